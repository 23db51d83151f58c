/*
 * Shows the entries for one health topic and opens the detail screen for the entry tapped.
 * onCreate sets the layout and, when the network is reachable, adds a banner ad and loads an
 * interstitial. onResume reads the topic name and index from the starting intent, has xmlAnalyzer
 * fill three parallel lists, and binds the entry titles to an IconifiedTextListAdapter.
 * onItemClick passes the tapped entry's title, details, image, position, topic index and name on
 * to DetailDemo. Interstitials are unsuppressed on creation and on each tap, and suppressed again
 * on back and on destroy.
 */
package com.belvetix.healthcareandfitness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import java.util.ListIterator;

public class RecipeMenu extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Topic display names, in the same ten-slot order as ITEM_ID, LIST_BACK, ICON and DETAIL_BACK,
     * so one index (mainid) picks a topic across all of them.
     */
    public static final String[] APP_NAME;
    public static final String BUY_ALL_APP = "belvetix.healthcare.all";
    /**
     * Detail background per topic; onResume applies DETAIL_BACK[mainid] to the list, e.g. mainid 3
     * gives teeth_details_bg.
     */
    public static int[] DETAIL_BACK;
    public static int[] LIST_BACK = {R.drawable.homeremedies_listing_bg, R.drawable.healthtips_listing_bg, R.drawable.lowfat_listing_bg, R.drawable.teeth_listing_bg, R.drawable.weightcontrol_listing_bg, R.drawable.skincare_listing_bg, R.drawable.carbdiet_listing_bg, R.drawable.snoring_listing_bg, R.drawable.acne_listing_bg, R.drawable.gainweight_listing_bg};
    /**
     * Product ids per topic, indexed the same way as APP_NAME.
     */
    public static final String[] ITEM_ID;
    public static int[] ICON = {R.drawable.homeremedies_listing_bullet, R.drawable.healthtips_listing_bullet, R.drawable.lowfat_listing_bullet, R.drawable.teeth_listing_bullet, R.drawable.weightcontrol_listing_bullet, R.drawable.skincare_listing_bullet, R.drawable.carbdiet_listing_bullet, R.drawable.snoring_listing_bullet, R.drawable.acne_listing_bullet, R.drawable.gainweight_listing_bullet};
    /**
     * Static, so the topic index from the last onResume is shared by every instance; it becomes 0
     * when the intent carries no "id" extra.
     */
    public static int mainid = 0;
    xmlAnalyzer xAnalyzer = null;
    /**
     * detailsItem, menuItem and ImgItem are parallel: position i in each belongs to the same
     * entry, which onItemClick relies on.
     */
    private List<String> detailsItem = null;
    private List<String> menuItem = null;
    private List<String> ImgItem = null;
    public String id = null;
    public String productid = null;
    public String productname = null;
    Context context = null;
    String purchasestate = null;
    AdMobUtils ad = null;
    IconifiedTextListAdapter itla = null;

    static {
        ITEM_ID = new String[]{"belvetix.health.remedies", "belvetix.health.fitness", "belvetix.health.lowfat", "belvetix.health.teethwhitening", "belvetix.health.weightcontrol", "belvetix.health.skincare", "belvetix.health.carbdiet", "belvetix.health.snoring", "belvetix.health.acnecare", "belvetix.health.gainweight"};
        APP_NAME = new String[]{"Homemade Remedie", "Healthcare Fitness", "Low Fat Diet", "Teeth Whitening", "Fast Weight Control", "Skin Care", "Carb Rotation Diet", "Prevent Snoring", "Acne Care", "Gain Weight"};
        DETAIL_BACK = new int[]{R.drawable.homeremedies_details_bg, R.drawable.healthtips_details_bg, R.drawable.lowfat_details_bg, R.drawable.teeth_details_bg, R.drawable.weightcontrol_details_bg, R.drawable.skincare_details_bg, R.drawable.carbdiet_details_bg, R.drawable.snoring_details_bg, R.drawable.acne_details_bg, R.drawable.gainweight_details_bg};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.recipe_list);
        this.ad = new AdMobUtils(this);
        // Ads are only set up with a network connection; offline, no banner is added and no
        // interstitial is loaded.
        if (BelvetixUtils.isNetworkConnection(getApplicationContext())) {
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(Constant.banner_id);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
            if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                mAdView.loadAd(adRequest);
            }
            ((RelativeLayout) findViewById(R.id.adv_layout)).addView(mAdView);
            this.ad.setInterstitialSuppressed(false);
            this.ad.loadInterstitial();
        } else {
            // Offline, the shared Constant ad ids are replaced with fixed strings, and any later
            // reader of Constant.banner_id or Constant.full_id sees these.
            Constant.banner_id = "ca-app-pub-0000000000000000/0000000000";
            Constant.full_id = "ca-app-pub-0000000000000000/1111111111";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.context = this;
        // Read in onResume rather than onCreate, so the list is rebuilt from the current intent
        // each time the screen comes back to the foreground.
        this.productname = getIntent().getStringExtra("name");
        this.productid = getIntent().getStringExtra("product_id");
        mainid = getIntent().getIntExtra("id", 0);
        System.out.println("name , id , status :" + this.productname);
        System.out.println("name , id , status :" + mainid);
        System.out.println("product id :" + this.productid);
        ListView lv = (ListView) findViewById(R.id.list);
        // New lists on every resume keep entries from piling up across repeated resumes.
        this.detailsItem = new ArrayList<>();
        this.menuItem = new ArrayList<>();
        this.ImgItem = new ArrayList<>();
        // The list is filled only when the intent's name matches MainActivity's name at the same
        // index; otherwise the screen stays empty and no click listener is set.
        if (this.productname.equals(MainActivity.APP_NAME[mainid])) {
            lv.setBackgroundResource(DETAIL_BACK[mainid]);
            // xmlAnalyzer gets the three empty lists and the topic name; menuItem is read right
            // after, so the lists must be filled by the time the constructor returns.
            this.xAnalyzer = new xmlAnalyzer(getApplicationContext(), this.detailsItem, this.menuItem, this.ImgItem, this.productname);
            this.itla = new IconifiedTextListAdapter();
            ListIterator<String> listIterator = this.menuItem.listIterator();
            System.out.println("Size of list " + this.menuItem.size());
            while (listIterator.hasNext()) {
                // One row view per title, each given mainid so the row can follow the topic.
                IconifiedTextView itv = new IconifiedTextView(getApplicationContext(), listIterator.next(), mainid);
                this.itla.addItem(itv);
            }
            lv.setAdapter(this.itla);
            lv.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
        System.out.println("Position " + position);
        Intent intent = new Intent(this, DetailDemo.class);
        // One position indexes all three lists, so they must stay the same length or get throws
        // for a tapped row.
        intent.putExtra("menuItem", this.menuItem.get(position));
        intent.putExtra("detailsItem", this.detailsItem.get(position));
        intent.putExtra("ImgItem", this.ImgItem.get(position));
        intent.putExtra("pos", position);
        intent.putExtra("id", mainid);
        intent.putExtra("product", this.productname);
        startActivity(intent);
        // Re-allows interstitials after leaving for the detail screen; back and destroy set
        // suppression again.
        this.ad.setInterstitialSuppressed(false);
    }

    @Override
    public void onBackPressed() {
        // Suppression is set before the activity is finished, so no interstitial is allowed while
        // this screen closes.
        this.ad.setInterstitialSuppressed(true);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.ad.setInterstitialSuppressed(true);
    }
}
