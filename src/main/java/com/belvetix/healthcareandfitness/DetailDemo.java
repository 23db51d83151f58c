/*
 * Shows one entry of a category in full and lets the user step to neighbouring entries, mark them
 * as favourites, share them and open the favourites tab. onCreate reads the starting entry, its
 * index pos and the category id from the launching Intent, hands three empty parallel lists to
 * xmlAnalyzer, and wires up the buttons. Favourites live in the private preferences file favRecipe
 * under key list, as a '#'-separated string of indices that both this screen and FavouriteList
 * read and rewrite. When the screen is opened from favourites, next and previous move along that
 * stored string instead of the full list. Each sixth counted press of next or previous requests an
 * interstitial, and leaving the screen suppresses it again.
 */
package com.belvetix.healthcareandfitness;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.belvetix.healthcareandfitness.utils.AdMobUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;

public class DetailDemo extends Activity 
{
	
	/**
	 * Appended to the text that the mail button shares.
	 */
	public static String link = "https://play.google.com/store/apps/details?id=com.belvetix.healthcareandfitness";
	/**
	 * Static references that each onCreate replaces; the sixth-press branch disables whichever of
	 * them was pressed.
	 */
	public static ImageButton nxt_btn=null;
	public static ImageButton prev_btn=null;
	/**
	 * Counts presses of next and previous together. Because it is static, the count carries over
	 * between screens and resets to 0 only when it reaches 6: five presses on one screen and one
	 * more on a later screen trigger the interstitial.
	 */
	public static  int count=0;
	/**
	 * Index of the shown entry in the parallel lists, and also the number written to the
	 * favourites string; static, so every instance of this screen shares it.
	 */
	static int pos;
	/**
	 * Parallel lists in which one index gives an entry's detail text, name and image resource
	 * name; each onCreate replaces them with new lists.
	 */
	private static List<String> detailsItem = null, menuItem = null, ImgItem = null;
	String recipeName = null, recipeDetail = null, recipeImg = null, newRecipe = null,mainapp,productid;
	TextView rcpName_wgd = null, rcpDetail_wgd = null;
	ImageView rcpImage_wgd = null;
	ImageButton mail_wgd = null, fav_wgd = null,favList_wgd = null,fb_wgd=null;
	/**
	 * mainid picks the category backgrounds and defaults to 0 when the Intent carries no id.
	 */
	int temp = 10, mainid;
	xmlAnalyzer xAnalyzer = null;
	ListIterator<String> iterator;
	boolean fromFav=false;
	private AdMobUtils ad;
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// recipeDetail and recipeImg are dereferenced below without a null check, so the caller
		// must supply both the detailsItem and ImgItem extras.
		recipeName = getIntent().getStringExtra("menuItem");
		recipeDetail = getIntent().getStringExtra("detailsItem");
		recipeImg = getIntent().getStringExtra("ImgItem");
		pos = getIntent().getIntExtra("pos", 0);
		mainid=getIntent().getIntExtra("id", 0);
		mainapp=getIntent().getStringExtra("product");
		productid=getIntent().getStringExtra("product_id");
		System.out.println(" detail name :"+mainapp);
		System.out.println("detail id :"+mainid);
		/* true when opened from the favourite page,
		 * false when opened from the listing page*/
		fromFav=getIntent().getBooleanExtra("fromFav", false);
		
		setContentView(R.layout.detail_screen);
		ad = new AdMobUtils(this);
		
		// The banner is built only when BelvetixUtils reports a connection; otherwise the static
		// ad unit ids in Constant are set to fixed strings, which a later online screen then
		// reads.
		if(BelvetixUtils.isNetworkConnection(getApplicationContext()))
		     {
				AdView mAdView = new AdView(this);
				mAdView.setAdSize(AdSize.BANNER);
				mAdView.setAdUnitId(Constant.banner_id);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
				if(mAdView.getAdSize()!=null || mAdView.getAdUnitId()!=null)
					mAdView.loadAd(adRequest);
				
			    RelativeLayout rl = (RelativeLayout) findViewById(R.id.adv_layout);
			    rl.addView(mAdView);
			    
		     }
		else
		{
			Constant.banner_id = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
			Constant.full_id = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
		}
		
		RelativeLayout relayout = (RelativeLayout) findViewById(R.id.detail_scrn);
		RelativeLayout toolbar=(RelativeLayout) findViewById(R.id.toolbar);
 		// mainid must be a valid index into both RecipeMenu background arrays, for the detail
 		// screen and for the toolbar.
 		relayout.setBackgroundResource(RecipeMenu.DETAIL_BACK[mainid]);
 		toolbar.setBackgroundResource(RecipeMenu.LIST_BACK[mainid]);
		detailsItem = new ArrayList<String>();
		menuItem = new ArrayList<String>();
		ImgItem = new ArrayList<String>();
		
		// The lists go in empty and are read later by pos in the next and previous handlers, so
		// those reads depend on what xmlAnalyzer puts into them for the product name mainapp.
		xAnalyzer = new xmlAnalyzer(getApplicationContext(), detailsItem, menuItem, ImgItem, mainapp);

		rcpName_wgd = (TextView) findViewById(R.id.rcpName_wgd);
		rcpName_wgd.setText(recipeName);

		rcpDetail_wgd = (TextView) findViewById(R.id.rcpDetail_wgd);
		// replaceAll takes a regex: the first call drops tab characters, and the second drops
		// every literal null text, even inside a longer word (annulled becomes aned).
		recipeDetail = recipeDetail.replaceAll("\\t", "");
		recipeDetail = recipeDetail.replaceAll("null", "");
		
			rcpDetail_wgd.setText(recipeDetail);
			

        rcpImage_wgd = (ImageView) findViewById(R.id.rcpImage_wgd);
		// noImage marks an entry without a picture. Otherwise the name is resolved as a raw
		// resource of this package and the detail text is anchored below the image; with no image,
		// the text is anchored below the name and the image is hidden but still takes up its
		// space.
		if(!recipeImg.equals("noImage")) {

			Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + recipeImg);
			rcpImage_wgd.setImageURI(uri);
			rcpImage_wgd.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams param= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			param.addRule(RelativeLayout.BELOW, R.id.rcpImage_wgd);
			rcpDetail_wgd.setLayoutParams(param);

			
		} else {
			RelativeLayout.LayoutParams param= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			param.addRule(RelativeLayout.BELOW, R.id.rcpName_wgd);
			rcpDetail_wgd.setLayoutParams(param);
			rcpImage_wgd.setVisibility(View.INVISIBLE);

		}

		
		//To save recipe as favourite or remove it again
		fav_wgd = (ImageButton) findViewById(R.id.fav_wgd);
		// Toggles pos in the stored favourites. With list #3#7, pos 3 is found on the first pass,
		// the second pass rebuilds the string as #7 and the icon switches to unfavorites; for pos
		// 5 the string becomes #3#7#5. StringTokenizer skips empty tokens, so the leading '#' does
		// no harm and an empty list yields no tokens.
		fav_wgd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor prefsEditor;
				SharedPreferences myPrefs = getSharedPreferences("favRecipe",
						MODE_PRIVATE);
				String favList = myPrefs.getString("list", "");
				boolean flag = false;
				StringTokenizer tokens = new StringTokenizer(favList, "#");
				while (tokens.hasMoreTokens()) {
					// Integer.parseInt throws on any token that is not a number, so the stored
					// string must hold only '#'-separated integers.
					int currentToken = Integer.parseInt(tokens.nextToken());
					if (pos == currentToken)
						flag = true;
				}
				if (flag) {
					Toast.makeText(getApplicationContext(),
							"Removed from Favourites", 5)
							.show();
					String newList = "";
					tokens = new StringTokenizer(favList, "#");
					while (tokens.hasMoreTokens()) {
						int currentToken = Integer.parseInt(tokens
								.nextToken());
						if (pos != currentToken)
							newList += "#" + currentToken;
					}
					prefsEditor = myPrefs.edit();
					prefsEditor.putString("list", newList);
					// commit writes synchronously, so the new string is in place before
					// FavouriteList reads it again in onResume.
					prefsEditor.commit();
					fav_wgd.setBackgroundResource(R.drawable.unfavorites);
				} else {
					prefsEditor = myPrefs.edit();
					prefsEditor.putString("list", favList + "#" + pos);
					prefsEditor.commit();
					Toast.makeText(getApplicationContext(),
							"Added To Favourites", 5).show();
					fav_wgd.setBackgroundResource(R.drawable.favorites);
				}
			}
		});
		// Sets the starting icon with the same membership test the click handler uses, run once
		// for the initial pos.
		SharedPreferences myPrefs = getSharedPreferences("favRecipe",
				MODE_PRIVATE);
		String favList = myPrefs.getString("list", "");
		boolean flag = false;
		StringTokenizer tokens = new StringTokenizer(favList, "#");
		while (tokens.hasMoreTokens()) {
			int currentToken = Integer.parseInt(tokens.nextToken());
			if (pos == currentToken)
				flag = true;
		}

		if (flag == false)
			fav_wgd.setBackgroundResource(R.drawable.unfavorites);
		else
			fav_wgd.setBackgroundResource(R.drawable.favorites);

		nxt_btn = (ImageButton) findViewById(R.id.nxt_wgd);
		nxt_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// count rises before the bounds check, so presses on the last entry still count
				// toward the sixth.
				count++;
				// On the sixth press the button is disabled, the counter returns to 0, and
				// suppression is lifted before the interstitial is requested.
				if(count==6)
				{
					nxt_btn.setEnabled(false);
			    	count=0;
			    	ad.setInterstitialSuppressed(false);
			    	ad.loadInterstitial();
				}
				// The move happens only while pos is below the last index of the full list, and
				// this check applies in favourite mode too.
				if (pos < menuItem.size() - 1)
				{
                   System.out.println("pOS " + pos);
					// In favourite mode pos becomes the stored index that follows it. With #2#5#9,
					// pos 5 gives 9. For pos 9 the scan stops on 9 with no token after it, so pos
					// stays 9. If pos is not in the string, the scan ends on the last stored index
					// and pos takes that value.
					if(fromFav)
					{
					SharedPreferences myPrefs = getSharedPreferences("favRecipe",
							MODE_PRIVATE);
					String favList = myPrefs.getString("list", "");
					StringTokenizer tokens = new StringTokenizer(favList, "#");
					int num=0;
					while (tokens.hasMoreTokens()) 
					{
					   num=Integer.parseInt(tokens.nextToken());
					   System.out.println("num "+num);
					   if(num==pos)
						break;
			        }
					if(tokens.hasMoreTokens()) {
						num=Integer.parseInt(tokens.nextToken());
					}
					System.out.println("next pos " + num);
					pos=num;
					}
					else
					{
						// Outside favourite mode the step is plain pos+1, and the favourite icon
						// is recomputed for the new entry.
						pos++;
						SharedPreferences myPrefs = getSharedPreferences("favRecipe",
								MODE_PRIVATE);
						String favList = myPrefs.getString("list", "");
						boolean flag = false;
						StringTokenizer tokens = new StringTokenizer(favList, "#");
						while (tokens.hasMoreTokens()) {
							int currentToken = Integer.parseInt(tokens.nextToken());
							if (pos == currentToken)
								flag = true;
						}

						if (flag == false)
							fav_wgd.setBackgroundResource(R.drawable.unfavorites);
						else
							fav_wgd.setBackgroundResource(R.drawable.favorites);
					}
					// Redraws the name, the cleaned detail and the image for the new pos the same
					// way onCreate does, and keeps recipeName and recipeDetail current for the
					// share button.
					rcpName_wgd.setText(menuItem.get(pos));
					recipeName = menuItem.get(pos);
					recipeDetail = detailsItem.get(pos);
					
					recipeDetail = recipeDetail.replaceAll("\\t", "");
					recipeDetail = recipeDetail.replaceAll("null", "");
						rcpDetail_wgd.setText(recipeDetail);


					if (!ImgItem.get(pos).equals("noImage")) {

						Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + ImgItem.get(pos));
						rcpImage_wgd.setImageURI(uri);
						rcpImage_wgd.setVisibility(View.VISIBLE);
						RelativeLayout.LayoutParams param= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						param.addRule(RelativeLayout.BELOW, R.id.rcpImage_wgd);
						rcpDetail_wgd.setLayoutParams(param);
						
						
					} else {
						
						RelativeLayout.LayoutParams param= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						param.addRule(RelativeLayout.BELOW, R.id.rcpName_wgd);
						rcpDetail_wgd.setLayoutParams(param);
						rcpImage_wgd.setVisibility(View.INVISIBLE);
						
						
					}

				}
			}
		});

		prev_btn = (ImageButton) findViewById(R.id.prev_wgd);
		prev_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Previous moves only when pos is above 0; unlike next, count rises only when a
				// move is possible.
				if (pos >0)
				{
					count++;
					if(count==6)
					{
						prev_btn.setEnabled(false);
				    	count=0;
				    	ad.setInterstitialSuppressed(false);
				    	ad.loadInterstitial();
					}
					System.out.println("pOS " + pos);
					// prev tracks the last stored index seen before pos. With #2#5#9, pos 5 gives
					// 2. For pos 2, which comes first, prev keeps its starting value and pos stays
					// 2. If pos is not stored, prev ends on the last stored index.
					if (fromFav) {
						SharedPreferences myPrefs = getSharedPreferences("favRecipe",
								MODE_PRIVATE);
						String favList = myPrefs.getString("list", "");
						StringTokenizer tokens = new StringTokenizer(favList, "#");
						int prev = pos;
						while (tokens.hasMoreTokens()) {
							int num = Integer.parseInt(tokens.nextToken());
							System.out.println("num " + num);
							if (num == pos)
								break;
							else
								prev = num;
						}
						System.out.println("next prev " + prev);
						pos = prev;
					} else {
						// Plain pos-1, followed by the same favourite icon recompute that next
						// performs.
						pos--;
						SharedPreferences myPrefs = getSharedPreferences("favRecipe",
								MODE_PRIVATE);
						String favList = myPrefs.getString("list", "");
						boolean flag = false;
						StringTokenizer tokens = new StringTokenizer(favList, "#");
						while (tokens.hasMoreTokens()) {
							int currentToken=Integer.parseInt(tokens.nextToken());
							if(pos==currentToken)
								flag = true;
						}

						if (flag == false)
							fav_wgd.setBackgroundResource(R.drawable.unfavorites);
						else
							fav_wgd.setBackgroundResource(R.drawable.favorites);
					}
					rcpName_wgd.setText(menuItem.get(pos));
					recipeName = menuItem.get(pos);
					recipeDetail = detailsItem.get(pos);
					recipeDetail = recipeDetail.replaceAll("\\t", "");
					recipeDetail = recipeDetail.replaceAll("null", "");

					rcpDetail_wgd.setText(recipeDetail);

					if (!ImgItem.get(pos).equals("noImage")) {

						Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + ImgItem.get(pos));
						rcpImage_wgd.setImageURI(uri);
						rcpImage_wgd.setVisibility(View.VISIBLE);
						RelativeLayout.LayoutParams param= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						param.addRule(RelativeLayout.BELOW, R.id.rcpImage_wgd);
						rcpDetail_wgd.setLayoutParams(param);
						} else {
						RelativeLayout.LayoutParams param= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						param.addRule(RelativeLayout.BELOW, R.id.rcpName_wgd);
						rcpDetail_wgd.setLayoutParams(param);
						rcpImage_wgd.setVisibility(View.INVISIBLE);
					}

				}
			}
		});

		mail_wgd = (ImageButton) findViewById(R.id.mail_wgd);
		// Shares the currently shown name and detail as plain text through a chooser, with the
		// store link appended.
		mail_wgd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.putExtra(Intent.EXTRA_TEXT,"Title:"+recipeName+"\n Desc:"+recipeDetail+"\n\n\n"+"I am using."+link);
					sendIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
					startActivity(Intent.createChooser(sendIntent,"Share with.." ));	 
				
			}
		});
		
		favList_wgd = (ImageButton) findViewById(R.id.favlist_wgd);
		// When opened from favourites, this button serves as a back button.
		if(fromFav)
			favList_wgd.setBackgroundResource(R.drawable.back);
		else
			favList_wgd.setBackgroundResource(R.drawable.goto_favorites);
		
		favList_wgd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// From favourites it always returns to Tab_Activity with the Fav extra. From the
				// listing it opens Tab_Activity only if at least one favourite is stored, and
				// otherwise shows a toast. FLAG_ACTIVITY_CLEAR_TOP reuses a Tab_Activity already
				// in the back stack and finishes the activities above it.
				if(fromFav)
				{
					Intent it=new Intent(getApplicationContext(),Tab_Activity.class);
					it.putExtra("Purchase_Detail","Fav");
					it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(it);
				}
				else
				{
					SharedPreferences myPrefs = getSharedPreferences("favRecipe",MODE_PRIVATE);
					String favList = myPrefs.getString("list", "");
					StringTokenizer tokens = new StringTokenizer(favList, "#");
					if (tokens.hasMoreTokens())
					{
						Intent it=new Intent(getApplicationContext(),Tab_Activity.class);
						it.putExtra("Purchase_Detail","Fav");
						it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						System.out.println("Fav is put");
						startActivity(it);
					}
					else
					Toast.makeText(getApplicationContext(),
							"No Item(s) marked as your Favourite",
							5).show();
				}


			}
		});
		
		
    	
	}
	public void onBackPressed()
	{
		// Suppresses the interstitial before the screen closes. onDestroy repeats this for
		// exits that do not go through Back.
		ad.setInterstitialSuppressed(true);
		super.onBackPressed();
	}
	@Override
	protected void onDestroy() {

		ad.setInterstitialSuppressed(true);
		super.onDestroy();
	}
	
	
}
