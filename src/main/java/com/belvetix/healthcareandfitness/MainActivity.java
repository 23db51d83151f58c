/*
 * Shows a home screen of ten tile images; tapping a tile opens Tab_Activity with that tile's name,
 * index and product id. setContentView triggers onContentChanged, which looks up the tiles before
 * onCreate attaches click listeners to them. With a network connection, onCreate starts two
 * background tasks: one fetches a promoted app and offers it in a dialog, and the other loads ad
 * unit ids into Constant and then adds a banner. Without a connection, Constant gets placeholder
 * ids and no banner is added. Init resets every tile image on each pause and resume.
 */
package com.belvetix.healthcareandfitness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.belvetix.healthcareandfitness.utils.AdMobUtils;
import com.belvetix.healthcareandfitness.utils.JSONParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Used only for the log line in onPause.
	 */
	private static final String TAG = "BillingService";
	AdMobUtils ad;
	private Effectstype effect;
	/**
	 * 90 * 1000 gives 90000 milliseconds, i.e. 90 seconds.
	 */
	public static final long NOTIFY_INTERVAL = 90 * 1000;
	public static final String BUY_ALL_APP = "belvetix.healthcare.all";
	/**
	 * Index i in APP_NAME, image, image_full and ITEM_ID all describe the same tile, and onClick
	 * uses that same order (row1_homeremedies is 0, row4_gainweight is 9). The four arrays each
	 * hold ten entries, so they must stay aligned.
	 */
	public static final String[] APP_NAME = { "Homemade Remedie",
			"Healthcare Fitness", "Low Fat Diet", "Teeth Whitening",
			"Fast Weight Control", "Skin Care", "Carb Rotation Diet",
			"Prevent Snoring", "Acne Care", "Gain Weight" };
	public static final int image[] = { R.drawable.home_remedieslock,
			R.drawable.health_and_fitness_tipslock, R.drawable.lowfat_tipslock,
			R.drawable.teeth_whitening_tipslock,
			R.drawable.weight_controllock, R.drawable.skin_carelock,
			R.drawable.carb_rotation_dietlock, R.drawable.snoring_tipslock,
			R.drawable.acne_care_treatmentlock, R.drawable.gain_weightlock };
	/**
	 * These are the same drawables that Init puts on the ten tiles, in the same order.
	 */
	public static final int image_full[] = { R.drawable.home_remedies,
			R.drawable.health_and_fitness_tips, R.drawable.lowfat_tips,
			R.drawable.teeth_whitening_tips, R.drawable.weight_control,
			R.drawable.skin_care, R.drawable.carb_rotation_diet,
			R.drawable.snoring_tips, R.drawable.acne_care_treatment,
			R.drawable.gain_weight };
	/**
	 * Sent to Tab_Activity as the "product_id" extra for the tapped tile.
	 */
	public static final String[] ITEM_ID = { "belvetix.health.remedies",
			"belvetix.health.fitness", "belvetix.health.lowfat",
			"belvetix.health.teethwhitening", "belvetix.health.weightcontrol",
			"belvetix.health.skincare", "belvetix.health.carbdiet",
			"belvetix.health.snoring", "belvetix.health.acnecare",
			"belvetix.health.gainweight" };
	protected boolean _active = true;
	protected int _splashTime = 2500;
	// list view
	ListView list;
	public static Handler mHandler = new Handler();
	/**
	 * These fields are null until onContentChanged assigns them, so they may only be used after
	 * setContentView.
	 */
	ImageView unlock1, unlock2, unlock3, unlock4, unlock5, unlock6, unlock7,
			unlock8, unlock9, unlock10;
	private Context mContext;
	View parent;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because Android rejects window features requested after
		// the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// This call triggers onContentChanged, which fills unlock1 to unlock10; the
		// setOnClickListener calls below depend on that ordering.
		setContentView(R.layout.activity_main);

		parent = findViewById(R.id.main_rel);
		ad = new AdMobUtils(MainActivity.this);
		mContext = this;
		unlock1.setOnClickListener(MainActivity.this);
		unlock2.setOnClickListener(MainActivity.this);
		unlock3.setOnClickListener(MainActivity.this);
		unlock4.setOnClickListener(MainActivity.this);
		unlock5.setOnClickListener(MainActivity.this);
		unlock6.setOnClickListener(MainActivity.this);
		unlock7.setOnClickListener(MainActivity.this);
		unlock8.setOnClickListener(MainActivity.this);
		unlock9.setOnClickListener(MainActivity.this);
		unlock10.setOnClickListener(MainActivity.this);

		
		// Only this branch starts the banner task, so the offline path below sets ids but never
		// adds a banner.
		if (BelvetixUtils.isNetworkConnection(getApplicationContext())) {
			new HttpAsyncTask().execute();
			new getAdMobid().execute();
		} else {
			Constant.banner_id = "YOUR_BANNER_AD_UNIT_ID";
			Constant.full_id = "YOUR_FULL_AD_UNIT_ID";
		}
	}

	

	
	/**
	 * Sets every tile to its image_full drawable. It runs on both pause and resume, so the tiles
	 * show this set no matter what changed them in between.
	 */
	public void Init() {
		unlock1.setImageResource(R.drawable.home_remedies);
		unlock2.setImageResource(R.drawable.health_and_fitness_tips);
		unlock3.setImageResource(R.drawable.lowfat_tips);
		unlock4.setImageResource(R.drawable.teeth_whitening_tips);
		unlock5.setImageResource(R.drawable.weight_control);
		unlock6.setImageResource(R.drawable.skin_care);
		unlock7.setImageResource(R.drawable.carb_rotation_diet);
		unlock8.setImageResource(R.drawable.snoring_tips);
		unlock9.setImageResource(R.drawable.acne_care_treatment);
		unlock10.setImageResource(R.drawable.gain_weight);

	}

	

	@Override
	protected void onPause() {
		Log.i(TAG, "onPause())");
		super.onPause();
		
		Init();

	}

	

	@Override
	protected void onResume() {

		super.onResume();
		// saveData runs before Init on every resume.
		BelvetixUtils.saveData(mContext, false);
		
		Init();

	}
	 /**
	  * Opens SettingActivity; the View argument is not read.
	  */
	 public void SettingEvent(View v)
     {
          startActivity(new Intent(this,SettingActivity.class));
     }

	/**
	 * Android calls this from setContentView, which makes it the place where the ten tile views
	 * get looked up.
	 */
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		unlock1 = (ImageView) findViewById(R.id.row1_homeremedies);
		unlock2 = (ImageView) findViewById(R.id.row1_healthtip);
		unlock3 = (ImageView) findViewById(R.id.row1_lowfat);
		unlock4 = (ImageView) findViewById(R.id.row2_teeth);
		unlock5 = (ImageView) findViewById(R.id.row2_weightcontrol);
		unlock6 = (ImageView) findViewById(R.id.row2_skincare);
		unlock7 = (ImageView) findViewById(R.id.row3_carb);
		unlock8 = (ImageView) findViewById(R.id.row3_snoring);
		unlock9 = (ImageView) findViewById(R.id.row3_acnecare);
		unlock10 = (ImageView) findViewById(R.id.row4_gainweight);

	}

	@Override
	public void onClick(View v) {

		// Each case maps one tile id to an index from 0 to 9. Any other view id matches no case
		// and does nothing.
		switch (v.getId()) {
		case R.id.row1_homeremedies:

			// Example: tapping row2_teeth takes index 3 and sends name "Teeth Whitening", id 3 and
			// product_id "belvetix.health.teethwhitening". This first case is the only one that
			// also prints the name and id.
			Intent intentCategory0 = new Intent(getBaseContext(),
					Tab_Activity.class);
			String msg = APP_NAME[0];
			System.out.println("name : " + msg);
			System.out.println("id :" + 0);
			intentCategory0.putExtra("name", msg);
			intentCategory0.putExtra("id", 0);
			intentCategory0.putExtra("product_id", ITEM_ID[0]);
			startActivity(intentCategory0);

			break;

		

		case R.id.row1_healthtip:
			Intent intentCategory1 = new Intent(getBaseContext(),
					Tab_Activity.class);
			String msg1 = APP_NAME[1];
			intentCategory1.putExtra("name", msg1);
			intentCategory1.putExtra("id", 1);
			intentCategory1.putExtra("product_id", ITEM_ID[1]);
			startActivity(intentCategory1);

			break;
		case R.id.row1_lowfat:
			Intent intentCategory2 = new Intent(getBaseContext(),
					Tab_Activity.class);
			String msg2 = APP_NAME[2];
			intentCategory2.putExtra("name", msg2);
			intentCategory2.putExtra("id", 2);
			intentCategory2.putExtra("product_id", ITEM_ID[2]);
			startActivity(intentCategory2);

			break;

		case R.id.row2_teeth:

			Intent intentCategory3 = new Intent(getBaseContext(),
					Tab_Activity.class);
			String msg3 = APP_NAME[3];
			intentCategory3.putExtra("name", msg3);
			intentCategory3.putExtra("id", 3);
			intentCategory3.putExtra("product_id", ITEM_ID[3]);
			startActivity(intentCategory3);

			break;

		case R.id.row2_weightcontrol:

			Intent intentCategory4 = new Intent(getBaseContext(),
					Tab_Activity.class);
			String msg4 = APP_NAME[4];
			intentCategory4.putExtra("name", msg4);
			intentCategory4.putExtra("id", 4);
			intentCategory4.putExtra("product_id", ITEM_ID[4]);
			startActivity(intentCategory4);

			break;

		case R.id.row2_skincare:

			Intent intentCategory5 = new Intent(getBaseContext(),
					Tab_Activity.class);
			String msg5 = APP_NAME[5];
			intentCategory5.putExtra("name", msg5);
			intentCategory5.putExtra("id", 5);
			intentCategory5.putExtra("product_id", ITEM_ID[5]);
			startActivity(intentCategory5);

			break;

		case R.id.row3_carb:

			Intent intentCategory6 = new Intent(getBaseContext(),
					Tab_Activity.class);
			String msg6 = APP_NAME[6];
			intentCategory6.putExtra("name", msg6);
			intentCategory6.putExtra("id", 6);
			intentCategory6.putExtra("product_id", ITEM_ID[6]);
			startActivity(intentCategory6);

			break;

		case R.id.row3_snoring:

			Intent intentCategory7 = new Intent(getBaseContext(),
					Tab_Activity.class);
			String msg7 = APP_NAME[7];
			intentCategory7.putExtra("name", msg7);
			intentCategory7.putExtra("id", 7);
			intentCategory7.putExtra("product_id", ITEM_ID[7]);
			startActivity(intentCategory7);

			break;

		case R.id.row3_acnecare:

			Intent intentCategory8 = new Intent(getBaseContext(),
					Tab_Activity.class);
			String msg8 = APP_NAME[8];
			intentCategory8.putExtra("name", msg8);
			intentCategory8.putExtra("id", 8);
			intentCategory8.putExtra("product_id", ITEM_ID[8]);
			startActivity(intentCategory8);

			break;

		case R.id.row4_gainweight:

			Intent intentCategory9 = new Intent(getBaseContext(),
					Tab_Activity.class);
			String msg9 = APP_NAME[9];
			intentCategory9.putExtra("name", msg9);
			intentCategory9.putExtra("id", 9);
			intentCategory9.putExtra("product_id", ITEM_ID[9]);
			startActivity(intentCategory9);

			break;

		}
	}

	// Loads a promoted app from the server and offers it in a dialog
	class HttpAsyncTask extends AsyncTask<String, Void, String> {

		/**
		 * These fields are written in doInBackground and read in onPostExecute and the dialog's
		 * click listener. AsyncTask makes the background writes visible on the UI thread.
		 */
		public String appName, app_desc, url;
		public String big_img, small_img;
		

		@Override
		protected String doInBackground(String... urls) {
			StringBuilder builder = new StringBuilder();
			HttpClient client = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet(BelvetixUtils.WEB_URL);
			try {
				HttpResponse response = client.execute(httpGet);
				StatusLine statusLine = response.getStatusLine();
				int statusCode = statusLine.getStatusCode();
				// Only a 200 response is read; any other status skips to the final return "".
				if (statusCode == 200) {
					HttpEntity entity = response.getEntity();
					InputStream content = entity.getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(content));
					String line;
					// readLine strips line breaks, so the body is joined without separators; this
					// is harmless for JSON parsing.
					while ((line = reader.readLine()) != null) {
						builder.append(line);
					}
					reader.close();
					JSONObject jObject = new JSONObject(builder.toString());
					// "message" is read before "error" is checked, so a response without a message
					// array throws JSONException and ends in "" even when error is not "0".
					JSONArray jArr = jObject.getJSONArray("message");
					String error = jObject.getString("error");
					// The fields are filled only when error is "0", and only from the
					// "Advertisement" object of the first message entry. In that case app_name,
					// app_desc and url must all be present.
					if (error.equals("0")) {
						JSONObject jsonObj = jArr.getJSONObject(0);
						JSONObject jObj = jsonObj
								.getJSONObject("Advertisement");
						appName = jObj.getString("app_name");
						System.out.println("App name:" + appName);
						app_desc = jObj.getString("app_desc");
						url = jObj.getString("url");
					}
					Log.e("Stringname", appName + "\n" + app_desc);
					// The raw error string is returned, and onPostExecute shows the dialog only
					// for "0".
					return error;
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				Log.e("Not Response", "Not");
				e.printStackTrace();
			} finally {
				// Runs on every path, including exceptions, so the client's connections are
				// released.
				client.getConnectionManager().shutdown();
			}
			// Non-200 responses and caught exceptions return "" rather than null, so result.equals
			// in onPostExecute does not throw.
			return "";
		}

		@Override
		protected void onPostExecute(String result) {

			if (result.equals("0")) {
				System.out.println("Result:" + result);
				effect = Effectstype.Fliph;
				// The builder is final so both button listeners can cancel the dialog it builds.
				final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder
						.getInstance(MainActivity.this);
				// Touching outside the dialog does not dismiss it; "Yes" opens the promoted url
				// and "No" just closes it.
				dialogBuilder.withTitle(appName).withTitleColor("#f1f1f1")
				.withDividerColor("#2E2E2E").withMessage(app_desc)
				.withMessageColor("#3B3B3B").withDialogColor("#E7E7E7")
				.isCancelableOnTouchOutside(false)
				.withDuration(1000).withEffect(effect).withButton1Text("Yes")
				.withButton2Text("No").setButton1Click(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The url comes from the server response and is opened as a browsable VIEW
						// intent before the dialog is cancelled.
						Intent rate = new Intent(Intent.ACTION_VIEW);
						rate.addCategory(Intent.CATEGORY_BROWSABLE);
						rate.setData(Uri.parse(url));
						startActivity(rate);
						dialogBuilder.cancel();
					}
				}).setButton2Click(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogBuilder.cancel();
					}
				}).show();
			}

		}

		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
		}
	}

	// Fetches the ad unit ids from the server and shows the banner
	class getAdMobid extends AsyncTask<Void, Void, Void> {
		int id;
		String name, url, thumb;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The response text is parsed as JSON below; the meaning of the second argument is
			// defined in JSONParser.
			String responce = new JSONParser()
					.makeServiceCall(
							"http://ads-config.example/admob/packages/com.belvetix.healthcareandfitness",
							2);
			try {
				JSONObject object = new JSONObject(responce);
				String strError = object.getString("error");
				// An error of "1" selects placeholder ids; any other value reads banner_id and
				// full_id from the first message entry. On a JSONException, Constant keeps
				// whatever ids it already held.
				if (strError.equals("1")) {
					Constant.banner_id = "YOUR_BANNER_AD_UNIT_ID";
					Constant.full_id = "YOUR_FULL_AD_UNIT_ID";
				} else {
					JSONArray array = object.getJSONArray("message");
					Log.e("json array", "" + array);

					JSONObject jsonObject = array.getJSONObject(0);

					// Constant is static, so these ids remain available to onPostExecute and to
					// other screens after this task finishes.
					Constant.banner_id = jsonObject.getString("banner_id");
					Constant.full_id = jsonObject.getString("full_id");
					Log.e("banner id", Constant.banner_id);
					Log.e("full id", Constant.full_id);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// Runs on the UI thread after doInBackground and always builds a banner from
			// Constant.banner_id, including when that is the placeholder.
			AdView mAdView = new AdView(MainActivity.this);
			mAdView.setAdSize(AdSize.BANNER);
			mAdView.setAdUnitId(Constant.banner_id);
			// The emulator is registered as a test device for this request.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			// The ad size was set just above, so this check passes and the ad is requested.
			if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
				mAdView.loadAd(adRequest);
			}
			// The banner is added to the adv_layout container in activity_main; every completed
			// run of this task adds one more AdView.
			RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adv_layout);
			relativeLayout.addView(mAdView);

			super.onPostExecute(result);
		}
	}
}
