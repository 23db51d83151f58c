/*
 * Drives MainActivity through Robolectric and checks the intents its buttons start. Each of the
 * ten category images opens Tab_Activity with that category's name, index and product id, all
 * taken from MainActivity's parallel arrays. The settings button leads to SettingActivity, whose
 * four rows are then clicked one by one and their intents read back in turn.
 */
package com.belvetix.healthcareandfitness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu and the settings screen that its button opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The image ids in menu order. Index i here must match index i of MainActivity.image_full,
     * APP_NAME and ITEM_ID, because the test pairs them by position.
     */
    static final int[] CATEGORY_IDS = {R.id.row1_homeremedies, R.id.row1_healthtip, R.id.row1_lowfat,
            R.id.row2_teeth, R.id.row2_weightcontrol, R.id.row2_skincare, R.id.row3_carb,
            R.id.row3_snoring, R.id.row3_acnecare, R.id.row4_gainweight};

    @Test
    public void eachCategoryImageOpensItsTabScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ten is the length of CATEGORY_IDS. getNextStartedActivity takes each intent off the
        // queue, so every round of the loop reads only its own click.
        for (int i = 0; i < 10; i++) {
            ImageView image = main.findViewById(CATEGORY_IDS[i]);
            assertEquals(MainActivity.image_full[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            image.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Tab_Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(MainActivity.APP_NAME[i], intent.getStringExtra("name"));
            assertEquals(i, intent.getIntExtra("id", -1));
            assertEquals(MainActivity.ITEM_ID[i], intent.getStringExtra("product_id"));
        }
    }

    @Test
    public void settingsButtonAndEachSettingsRowStartTheirIntents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings view is looked up by its resource name at run time rather than through an
        // R.id constant.
        main.findViewById(main.getResources().getIdentifier("settings", "id", main.getPackageName())).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());

        // SettingActivity is built from the very intent MainActivity started, so the hand-off is
        // checked the way the app performs it.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        activity.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(DetailDemo.link), rate.getData());

        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser wraps the real send intent in EXTRA_INTENT, so its action, type and text
        // are read from that extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The expected text is the resolved app_name string, a line break and then
        // DetailDemo.link, matching what SettingActivity builds.
        assertEquals("Healthcare and Fitness\n" + DetailDemo.link, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.moreapps).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/search?q=pub:Belvetix"), more.getData());

        activity.findViewById(R.id.contactsup).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals("Healthcare and Fitness", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
