/*
 * Shows the settings screen and sends all four of its rows through one click listener. Each row
 * starts an outside activity: a store page to rate the app, a share chooser, a store search for
 * the publisher's other apps, or a mail composer. The rate and share rows both use
 * DetailDemo.link, so they point at the same page.
 */
package com.belvetix.healthcareandfitness;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Settings rows: rate the app, share it, the publisher's other apps and a mail to the makers.
 */
public class SettingActivity extends Activity implements View.OnClickListener
{
	public static final String MORE_APPS = "https://play.google.com/store/search?q=pub:Belvetix";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the window throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting);
		findViewById(R.id.rate).setOnClickListener(this);
		findViewById(R.id.share).setOnClickListener(this);
		findViewById(R.id.moreapps).setOnClickListener(this);
		findViewById(R.id.contactsup).setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
		case R.id.rate:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DetailDemo.link)));
			break;
		case R.id.share:
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			// The shared text is the app_name string, a line break and then DetailDemo.link.
			sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + DetailDemo.link);
			startActivity(Intent.createChooser(sendIntent, "Share with.."));
			break;
		case R.id.moreapps:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS)));
			break;
		case R.id.contactsup:
			// ACTION_SENDTO with a bare mailto: URI leaves the choice to mail apps, and no
			// recipient is filled in.
			Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
			mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			startActivity(mail);
			break;
		}
	}
}
