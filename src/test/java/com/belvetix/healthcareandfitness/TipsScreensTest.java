/*
 * Walks the Low Fat Diet category from MainActivity's menu through Tab_Activity, its two tab
 * screens and DetailDemo. Each screen is built from the intent the previous one started, so the
 * extras are checked as the app passes them along. RealTabActivity lets the real tab host be
 * built. setUp zeroes the static DetailDemo.count, so the click counting starts the same in every
 * test. Favourites live in the favRecipe preferences under list, as '#'-prefixed row indexes such
 * as "#2#1", which storeFavourites and storedFavourites write and read directly.
 */
package com.belvetix.healthcareandfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowToast;

/** The tab screen, the category and favourite lists, and the detail screen, from the main menu on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TipsScreensTest.RealTabActivity.class)
public class TipsScreensTest {
    /** Lets TabActivity's own getTabHost run, so that Tab_Activity's tabs are built. */
    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivityGroup {
    }

    /**
     * The Low Fat Diet titles in row order; both row i of the category list and favourite index i
     * refer to LOW_FAT[i].
     */
    static final String[] LOW_FAT = {"Choose lean protein", "Bake, do not fry", "Read the labels"};
    /**
     * 2 is Low Fat Diet's place in MainActivity's menu, and it also indexes RecipeMenu's
     * DETAIL_BACK, LIST_BACK and ICON arrays.
     */
    static final int LOW_FAT_ID = 2;
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DetailDemo.count = 0;
    }

    /** Tab_Activity as MainActivity starts it for the Low Fat Diet category. */
    ActivityController<Tab_Activity> openTabs() {
        // Clicking the menu image yields the intent MainActivity would start, and Tab_Activity is
        // built from it, so the category extras come from MainActivity itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.row1_lowfat).performClick();
        return Robolectric.buildActivity(Tab_Activity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    static Intent tabIntent(Tab_Activity tab, String label) {
        // Tab specs are tagged "tab" plus their label, as in "tabFitness Tips", and the content
        // intent is what that tab would start.
        return shadowOf(shadowOf(tab.getTabHost()).getSpecByTag("tab" + label)).getContentAsIntent();
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** DetailDemo as RecipeMenu opens it for the given row. */
    DetailDemo openDetail(int row) {
        RecipeMenu menu = open(RecipeMenu.class, tabIntent(openTabs().get(), "Fitness Tips"));
        ((ListView) menu.findViewById(R.id.list)).performItemClick(null, row, row);
        return open(DetailDemo.class, shadowOf(menu).getNextStartedActivity());
    }

    void storeFavourites(String list) {
        context.getSharedPreferences("favRecipe", Context.MODE_PRIVATE).edit().putString("list", list).commit();
    }

    String storedFavourites() {
        return context.getSharedPreferences("favRecipe", Context.MODE_PRIVATE).getString("list", "");
    }

    static int resId(View view) {
        // Resolves a view's background back to the drawable resource it was created from, so
        // images can be compared by resource id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String rowText(ListView list, int row) {
        // Builds the row view straight from the adapter; child 1 is the title text and child 0 the
        // icon.
        return ((TextView) ((LinearLayout) list.getAdapter().getView(row, null, list)).getChildAt(1)).getText().toString();
    }

    @Test
    public void tabScreenShowsTheCategoryAndItsTwoTabsAndSwitchesOnPurchaseDetail() {
        ActivityController<Tab_Activity> controller = openTabs();
        Tab_Activity tab = controller.get();
        assertEquals("Low Fat Diet", text(tab, R.id.recipe_txt_title));
        String[][] tabs = {{"Fitness Tips", RecipeMenu.class.getName()}, {"Favourite Tips", FavouriteList.class.getName()}};
        for (String[] expected : tabs) {
            TabHost.TabSpec spec = shadowOf(tab.getTabHost()).getSpecByTag("tab" + expected[0]);
            // Each tab's indicator is a custom view, and the label is carried by its title
            // TextView.
            assertEquals(expected[0], ((TextView) shadowOf(spec).getIndicatorAsView().findViewById(R.id.title)).getText());
            Intent intent = shadowOf(spec).getContentAsIntent();
            assertEquals(expected[1], intent.getComponent().getClassName());
            assertEquals("Low Fat Diet", intent.getStringExtra("name"));
            assertEquals(LOW_FAT_ID, intent.getIntExtra("id", -1));
            assertEquals("belvetix.health.lowfat", intent.getStringExtra("product_id"));
            assertTrue(intent.hasExtra("status"));
        }

        String[] details = {"Fav", "All"};
        for (int i = 0; i < 2; i++) {
            // Pausing, delivering a new intent and resuming acts like a return to the running
            // Tab_Activity. "Fav" selects tab 1 and "All" tab 0, and afterwards the activity's
            // intent no longer holds the extra.
            controller.pause().newIntent(new Intent(context, Tab_Activity.class).putExtra("Purchase_Detail", details[i])).resume();
            assertEquals(1 - i, tab.getTabHost().getCurrentTab());
            assertFalse(tab.getIntent().hasExtra("Purchase_Detail"));
        }
    }

    @Test
    public void categoryListShowsEveryTitleAndOpensTheTappedEntry() {
        RecipeMenu menu = open(RecipeMenu.class, tabIntent(openTabs().get(), "Fitness Tips"));
        ListView list = menu.findViewById(R.id.list);
        // The list's background, and the first row's background and icon, come from RecipeMenu's
        // arrays at the category's index.
        assertEquals(RecipeMenu.DETAIL_BACK[LOW_FAT_ID], resId(list));
        assertEquals(LOW_FAT.length, list.getAdapter().getCount());
        for (int row = 0; row < LOW_FAT.length; row++) {
            assertEquals(LOW_FAT[row], rowText(list, row));
        }
        LinearLayout first = (LinearLayout) list.getAdapter().getView(0, null, list);
        assertEquals(RecipeMenu.LIST_BACK[LOW_FAT_ID], resId(first));
        assertEquals(RecipeMenu.ICON[LOW_FAT_ID], shadowOf(((ImageView) first.getChildAt(0)).getDrawable()).getCreatedFromResId());

        // Tapping row 1 must start DetailDemo with that row's title, its full text, the image
        // extra "noImage", the row's position, and the category's index and name.
        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(menu).getNextStartedActivity();
        assertEquals(DetailDemo.class.getName(), detail.getComponent().getClassName());
        assertEquals(LOW_FAT[1], detail.getStringExtra("menuItem"));
        assertEquals("Baking, grilling and steaming cook food well with little or no added oil.", detail.getStringExtra("detailsItem"));
        assertEquals("noImage", detail.getStringExtra("ImgItem"));
        assertEquals(1, detail.getIntExtra("pos", -1));
        assertEquals(LOW_FAT_ID, detail.getIntExtra("id", -1));
        assertEquals("Low Fat Diet", detail.getStringExtra("product"));
    }

    @Test
    public void detailShowsCleanedTextAndStepsUntilEverySixthClickWaitsForTheAd() {
        // The text holds a tab and the word null. DetailDemo shows it as "Lean  meat", so the tab
        // is dropped and "null" removed, which leaves the two spaces that surrounded it.
        Intent intent = new Intent(context, DetailDemo.class).putExtra("menuItem", LOW_FAT[0])
                .putExtra("detailsItem", "\tLean null meat").putExtra("ImgItem", "noImage")
                .putExtra("pos", 0).putExtra("id", LOW_FAT_ID).putExtra("product", "Low Fat Diet");
        DetailDemo detail = open(DetailDemo.class, intent);
        assertEquals(LOW_FAT[0], text(detail, R.id.rcpName_wgd));
        assertEquals("Lean  meat", text(detail, R.id.rcpDetail_wgd));
        View next = detail.findViewById(R.id.nxt_wgd);
        View prev = detail.findViewById(R.id.prev_wgd);
        // Next past the last row and prev at row 0 leave the row unchanged, so the rows shown
        // after these clicks are 1, 2, 2, 1 and 0.
        View[] clicks = {next, next, next, prev, prev};
        int[] shown = {1, 2, 2, 1, 0};
        for (int i = 0; i < clicks.length; i++) {
            clicks[i].performClick();
            assertEquals(LOW_FAT[shown[i]], text(detail, R.id.rcpName_wgd));
        }
        // After these two further clicks, next still moves to row 1 but is left disabled. Idling
        // the main looper runs the pending work that enables it again.
        prev.performClick();
        next.performClick();
        assertEquals(LOW_FAT[1], text(detail, R.id.rcpName_wgd));
        assertFalse(next.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());
        next.performClick();
        assertEquals(LOW_FAT[2], text(detail, R.id.rcpName_wgd));
        assertEquals("Compare the fat per serving on packaged foods and pick the lower one.", text(detail, R.id.rcpDetail_wgd));
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheEntry() {
        // The stored favourites are rows 2 and 1 of this category, so row 1 opens already marked.
        storeFavourites("#2#1");
        DetailDemo detail = openDetail(1);
        ImageButton fav = detail.findViewById(R.id.fav_wgd);
        assertEquals(R.drawable.favorites, resId(fav));
        // Removing row 1 strips "#1" from "#2#1" and leaves "#2"; adding it again appends "#1" at
        // the end.
        fav.performClick();
        assertEquals("#2", storedFavourites());
        assertEquals("Removed from Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.unfavorites, resId(fav));
        fav.performClick();
        assertEquals("#2#1", storedFavourites());
        assertEquals("Added To Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favorites, resId(fav));
    }

    @Test
    public void favouritesListShowsStoredEntriesAndStepsThroughThem() {
        // Favourites keep their stored order rather than row order, so rows 1, 0 and 2 show in
        // that sequence.
        storeFavourites("#1#0#2");
        FavouriteList favourites = open(FavouriteList.class, tabIntent(openTabs().get(), "Favourite Tips"));
        ListView list = favourites.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getCount());
        int[] stored = {1, 0, 2};
        for (int row = 0; row < stored.length; row++) {
            assertEquals(LOW_FAT[stored[row]], rowText(list, row));
        }

        // List position 1 holds stored row 0, so the detail opens on row 0 with pos 0 and the
        // fromFav flag set.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(favourites).getNextStartedActivity();
        assertEquals(LOW_FAT[0], intent.getStringExtra("menuItem"));
        assertEquals(0, intent.getIntExtra("pos", -1));
        assertTrue(intent.getBooleanExtra("fromFav", false));
        DetailDemo detail = open(DetailDemo.class, intent);
        // With fromFav set, next and prev follow the favourites order. From row 0, next goes to
        // row 2, the entry after it in "#1#0#2", and prev comes back to row 0.
        detail.findViewById(R.id.nxt_wgd).performClick();
        assertEquals(LOW_FAT[2], text(detail, R.id.rcpName_wgd));
        detail.findViewById(R.id.prev_wgd).performClick();
        assertEquals(LOW_FAT[0], text(detail, R.id.rcpName_wgd));

        // Opened from favourites, this button shows the back image and returns to Tab_Activity
        // with "Fav"; CLEAR_TOP brings back the existing instance instead of stacking a new one.
        ImageButton toFavourites = detail.findViewById(R.id.favlist_wgd);
        assertEquals(R.drawable.back, resId(toFavourites));
        toFavourites.performClick();
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(Tab_Activity.class.getName(), back.getComponent().getClassName());
        assertEquals("Fav", back.getStringExtra("Purchase_Detail"));
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void favouritesScreenOpensEmptyForAnAppThatTargetsCurrentAndroid() {
        // From Android 7 on, an app that targets it may not open world-readable preferences.
        context.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM;
        // Nothing is stored in this test, and the favourites list opens with no rows and without
        // failing.
        FavouriteList favourites = open(FavouriteList.class, tabIntent(openTabs().get(), "Favourite Tips"));
        assertEquals(0, ((ListView) favourites.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void goToFavouritesFromTheListingNeedsAStoredFavourite() {
        // From Android 7 on, an app that targets it may not open world-readable preferences.
        context.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM;
        // Row 0 is not a favourite, so the button shows goto_favorites; with nothing stored it
        // only toasts and starts no activity.
        DetailDemo detail = openDetail(0);
        ImageButton toFavourites = detail.findViewById(R.id.favlist_wgd);
        assertEquals(R.drawable.goto_favorites, resId(toFavourites));
        toFavourites.performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("No Item(s) marked as your Favourite", ShadowToast.getTextOfLatestToast());

        // Marking row 0 first makes the same button start Tab_Activity on its favourites tab.
        detail.findViewById(R.id.fav_wgd).performClick();
        toFavourites.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("Fav", intent.getStringExtra("Purchase_Detail"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void shareSendsTitleTextAndStoreLink() {
        DetailDemo detail = openDetail(2);
        detail.findViewById(R.id.mail_wgd).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Title:Read the labels\n Desc:Compare the fat per serving on packaged foods and pick the lower one."
                + "\n\n\nI am using." + DetailDemo.link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void screensAddABannerOnlineAndNoneOffline() {
        Tab_Activity tab = openTabs().get();
        String[] labels = {"Fitness Tips", "Favourite Tips"};
        Class<?>[] lists = {RecipeMenu.class, FavouriteList.class};
        for (int i = 0; i < lists.length; i++) {
            // DetailDemo.nxt_btn is static and is set to a new disabled button before each list
            // screen opens, so the check at the end of each round sees only that screen's effect.
            DetailDemo.nxt_btn = new ImageButton(context);
            DetailDemo.nxt_btn.setEnabled(false);
            Activity list = open(lists[i].asSubclass(Activity.class), tabIntent(tab, labels[i]));
            RelativeLayout ads = list.findViewById(R.id.adv_layout);
            // Online, each screen puts an AdView as the first child of its ad layout.
            assertTrue(ads.getChildAt(0) instanceof AdView);
            shadowOf(Looper.getMainLooper()).idle();
            // Only the answer to the list's interstitial request enables DetailDemo's buttons.
            assertTrue(DetailDemo.nxt_btn.isEnabled());
        }
        assertTrue(((RelativeLayout) openDetail(0).findViewById(R.id.adv_layout)).getChildAt(0) instanceof AdView);

        // With no active network, each screen takes its offline branch and adds no banner.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity menu = open(RecipeMenu.class, tabIntent(tab, "Fitness Tips"));
        // Offline, RecipeMenu and DetailDemo leave different ids in the shared static
        // Constant.banner_id; clearing it before FavouriteList opens shows that this screen sets
        // its own.
        assertEquals("ca-app-pub-0000000000000000/0000000000", Constant.banner_id);
        Activity detail = openDetail(0);
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID", Constant.banner_id);
        Constant.banner_id = null;
        Activity favourites = open(FavouriteList.class, tabIntent(tab, "Favourite Tips"));
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID", Constant.banner_id);
        for (Activity screen : new Activity[] {menu, detail, favourites}) {
            assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.adv_layout)).getChildCount());
        }
    }
}
