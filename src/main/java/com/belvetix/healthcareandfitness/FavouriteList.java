/*
 * Lists the entries stored as favourites for one category and opens the chosen one in DetailDemo
 * in favourite mode. onCreate shows a banner and requests an interstitial when online, then reads
 * the product name and category id. onResume rebuilds the parallel lists and the adapter on every
 * return, so changes made in DetailDemo appear. Rows follow the order of the '#'-separated indices
 * in the favRecipe preferences, and a click maps a row back to its index by walking that same
 * string.
 */
package com.belvetix.healthcareandfitness;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.belvetix.healthcareandfitness.utils.AdMobUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class FavouriteList extends Activity implements AdapterView.OnItemClickListener {

	xmlAnalyzer xAnalyzer = null;
	String recipeXML = "file:///android_asset/recipe.xml";
	/**
	 * Parallel lists indexed by stored favourite number, rebuilt in every onResume.
	 */
	private List<String> detailsItem = null, menuItem = null, ImgItem = null;
	IconifiedTextListAdapter itla = null;
	protected boolean _active = true;
	protected int _splashTime = 2500;
	boolean handlerRun = true;
	/**
	 * Each array holds ten backgrounds, one per category and indexed by mainid, so valid ids here
	 * run from 0 to 9; onResume applies DETAIL_BACK to the list.
	 */
	public static int[] DETAIL_BACK = {R.drawable.homeremedies_details_bg,R.drawable.healthtips_details_bg,R.drawable.lowfat_details_bg,R.drawable.teeth_details_bg,R.drawable.weightcontrol_details_bg,R.drawable.skincare_details_bg,R.drawable.carbdiet_details_bg,R.drawable.snoring_details_bg,R.drawable.acne_details_bg,R.drawable.gainweight_details_bg};
	public static int[] LIST_BACK={R.drawable.homeremedies_listing_bg,R.drawable.healthtips_listing_bg,R.drawable.lowfat_listing_bg,R.drawable.teeth_listing_bg,R.drawable.weightcontrol_listing_bg,R.drawable.skincare_listing_bg,R.drawable.carbdiet_listing_bg,R.drawable.snoring_listing_bg,R.drawable.acne_listing_bg,R.drawable.gainweight_listing_bg};
	public static int[] ICON={R.drawable.homeremedies_listing_bullet,R.drawable.healthtips_listing_bullet,R.drawable.lowfat_listing_bullet,R.drawable.teeth_listing_bullet,R.drawable.weightcontrol_listing_bullet,R.drawable.skincare_listing_bullet,R.drawable.carbdiet_listing_bullet,R.drawable.snoring_listing_bullet,R.drawable.acne_listing_bullet,R.drawable.gainweight_listing_bullet};
	AdMobUtils ad;
	String productname;
	int mainid;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.recipe_list);
		ad = new AdMobUtils(this);
		// Unlike DetailDemo, this screen also lifts suppression and requests an interstitial
		// straight away when online.
		if (BelvetixUtils.isNetworkConnection(getApplicationContext())) {
			AdView mAdView = new AdView(this);
			mAdView.setAdSize(AdSize.BANNER);
			mAdView.setAdUnitId(Constant.banner_id);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null)
				mAdView.loadAd(adRequest);
			RelativeLayout rl = (RelativeLayout) findViewById(R.id.adv_layout);
			rl.addView(mAdView);
			ad.setInterstitialSuppressed(false);
			ad.loadInterstitial();
		}
		else {
			Constant.banner_id = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
			Constant.full_id = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
		}
        productname=getIntent().getStringExtra("name");
		// mainid defaults to 0 when the Intent carries no id.
		mainid=getIntent().getIntExtra("id",0);

	}
	@Override
	protected void onResume() {
		super.onResume();
		// The lists and rows are rebuilt here rather than in onCreate, so favourites added or
		// removed in DetailDemo show up when the user comes back.
		ListView lv = (ListView) findViewById(R.id.list);
		lv.setBackgroundResource(DETAIL_BACK[mainid]);
		detailsItem = new ArrayList<String>();
		menuItem = new ArrayList<String>();
		ImgItem = new ArrayList<String>();

		xAnalyzer = new xmlAnalyzer(getApplicationContext(), detailsItem, menuItem, ImgItem,productname);
		itla = new IconifiedTextListAdapter();
		System.out.println("Size of list " + menuItem.size());
		lv.setOnItemClickListener(this);

		SharedPreferences myPrefs = getSharedPreferences("favRecipe",
				MODE_PRIVATE);
		String favList = myPrefs.getString("list", "");
		StringTokenizer tokens = new StringTokenizer(favList, "#");
		// Each stored index becomes one row labelled with that entry's name, in stored order; an
		// empty string gives an empty list, and an index beyond menuItem throws.
		while (tokens.hasMoreTokens()) {
			int index = Integer.parseInt(tokens.nextToken());
			itla.addItem(new IconifiedTextView(getApplicationContext(), menuItem
					.get(index),mainid));
		}

		lv.setAdapter(itla);

	}
	/**
	 * position is a row number, not an entry index. With #4#1#8, position 1 reads 4 and then 1, so
	 * num ends at 1. This works only while the string is unchanged since onResume built the rows.
	 */
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		System.out.println("Position " + position);
		Intent intent = new Intent(this, DetailDemo.class);
		SharedPreferences myPrefs = getSharedPreferences("favRecipe",
				MODE_PRIVATE);
		String favList = myPrefs.getString("list", "");
		StringTokenizer tokens = new StringTokenizer(favList, "#");
		int num=0;
		// the clicked row is the (position + 1)-th stored favourite index
		while(position>=0)
		{
			num=Integer.parseInt(tokens.nextToken());
			position--;
		}
		intent.putExtra("menuItem", menuItem.get(num));
		System.out.println("Item size" + menuItem.size());
		intent.putExtra("detailsItem", detailsItem.get(num));
		System.out.println("Item size" + detailsItem.size());
		intent.putExtra("ImgItem", ImgItem.get(num));
		intent.putExtra("pos", num);
		// fromFav true switches DetailDemo's next, previous and favourite-list buttons to
		// favourite mode; product and id let it rebuild the same lists and backgrounds.
		intent.putExtra("fromFav",true);
		intent.putExtra("product",productname);
		intent.putExtra("id",mainid);
		System.out.println("Item size" + ImgItem.size());
		startActivity(intent);

	}




	public void onBackPressed()
	{
		ad.setInterstitialSuppressed(true);
		super.onBackPressed();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ad.setInterstitialSuppressed(true);
	}


}
