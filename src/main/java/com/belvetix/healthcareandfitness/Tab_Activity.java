/*
 * Shows a two-tab screen whose title comes from the launching intent's "name" extra, hosting the
 * tips list and the favourites list as child activities. onCreate reads the product extras into
 * fields, then setTabs hands them to each tab's intent through addTab, so the extras must be read
 * before the tabs are built. On each resume, a "Purchase_Detail" extra picks which tab is shown
 * and is then removed.
 */
package com.belvetix.healthcareandfitness;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;

import com.belvetix.healthcareandfitness.utils.AdMobUtils;

public class Tab_Activity extends TabActivity
{
	String TAB_TAG;
	TabHost tabHost;
	TextView title;
	AdMobUtils ad;
	String descact;
	TextView month_hdr;
	String productname,product,productstatus,productid;
	int mainid;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tab);
		// This local title shadows the field of the same name; the field ends up holding the label
		// view of the last tab added.
		TextView title = (TextView) findViewById(R.id.recipe_txt_title);
		productname = getIntent().getStringExtra("name");
		productstatus = getIntent().getStringExtra("status");
		productid = getIntent().getStringExtra("product_id");
		// Defaults to 0 when the caller gives no "id" extra.
		mainid = getIntent().getIntExtra("id", 0);

		title.setText(productname);
		System.out.println("name , id , status :" + productname);
		System.out.println("name , id , status :" + productstatus);
		System.out.println("name , id , status :" + mainid);
		setTabs();
	}

	public void SettingEvent(View v) {
		startActivity(new Intent(this, SettingActivity.class));
	}

	public void switchToTab(int tab)
	{
		// tabHost is only assigned inside addTab, so this relies on setTabs having already run.
		tabHost.setCurrentTab(tab);
	}

	public void setDefaultTab(String tag)
	{
		super.setDefaultTab(tag);
	}

	protected void onResume()
	{
		super.onResume();
		System.out.println("in onResume.................");

		onNewIntent(getIntent());

		descact = getIntent().getStringExtra("Purchase_Detail");
		System.out.println("Detail : " + descact);
		if (descact != null)
		{

			// Matching ignores case: "All" selects tab 0 and "Fav" selects tab 1; any other value
			// leaves the current tab as it is.
			if (descact.equalsIgnoreCase("All"))
			{
				switchToTab(0);
			}
			else if (descact.equalsIgnoreCase("Fav"))
			{
				switchToTab(1);
			}
		}
		else
		{
			System.out.println("no value");
		}

		// Removing the extra keeps a later resume from switching tabs again on the same intent.
		getIntent().removeExtra("Purchase_Detail");

	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		setIntent(intent);
	}

	public void setTabs()
	{

		addTab("Fitness Tips", RecipeMenu.class, 0);
		addTab("Favourite Tips", FavouriteList.class, 1);

	}

	public void addTab(String labelId, Class<?> c, int index)
	{
		tabHost = getTabHost();

		Intent intent = new Intent(this, c);
		// The tag is "tab" plus the label, for example "tabFitness Tips".
		TabHost.TabSpec spec = tabHost.newTabSpec("tab" + labelId);

		View tabIndicator = LayoutInflater.from(this)
				.inflate(R.layout.tab_indicator,getTabWidget(), false);
		title = (TextView) tabIndicator.findViewById(R.id.title);


		title.setText(labelId);

		intent.putExtra("name", productname);
		intent.putExtra("id", mainid);
		intent.putExtra("status", productstatus);
		intent.putExtra("product_id", productid);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);

		spec.setIndicator(tabIndicator);
		spec.setContent(intent);
		tabHost.setup();
		tabHost.getParent();
		tabHost.addTab(spec);

	}

}
