/*
 * Runs MainActivity against a local HTTP server that answers the promoted-app and ad-unit-id
 * requests from JSON files in a temporary folder, and checks the dialog it shows and the banner id
 * it uses. serve writes both files and starts the server, and startMain builds the activity and
 * idles until the banner appears. stopServer frees the port after each test, so the next test can
 * bind it again. An error field of "0" marks an answer as usable, while ERROR, with "1", leads to
 * no dialog or to the default ids.
 */
package com.belvetix.healthcareandfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.R.id;
import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import adconfig.AdConfigServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's promoted-app dialog and ad unit ids, answered by the ad-config stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    static final String PROMOTED = "{\"error\":\"0\",\"message\":[{\"Advertisement\":{\"app_name\":\"Sleep Well\","
            + "\"app_desc\":\"Better sleep in a week.\",\"url\":\"https://example.org/sleep\"}}]}";
    static final String IDS = "{\"error\":\"0\",\"message\":[{\"banner_id\":\"banner-7\",\"full_id\":\"full-7\"}]}";
    static final String ERROR = "{\"error\":\"1\"}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The server reads both files anew on each request, so a test can rewrite one of them between
     * two starts; it listens on port 80 of the loopback address.
     */
    void serve(String promoted, String ids) throws Exception {
        Files.writeString(new File(folder.getRoot(), "advertisement.json").toPath(), promoted);
        Files.writeString(new File(folder.getRoot(), "admob.json").toPath(), ids);
        server = AdConfigServer.start(folder.getRoot());
    }

    /** Starts MainActivity and waits for getAdMobid, which runs after HttpAsyncTask, to add its banner. */
    static MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RelativeLayout ads = main.findViewById(R.id.adv_layout);
        // Up to 200 rounds of 50 ms, about 10 s in all. The answers arrive asynchronously, so each
        // round sleeps to let them come and then idles the main looper to run what they posted.
        for (int i = 0; i < 200 && ads.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ads.getChildCount());
        return main;
    }

    static AdView banner(MainActivity main) {
        return (AdView) ((RelativeLayout) main.findViewById(R.id.adv_layout)).getChildAt(0);
    }

    @Test
    public void promotedAppDialogOpensItsUrlOnYesAndClosesOnNo() throws Exception {
        serve(PROMOTED, IDS);
        MainActivity main = startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sleep Well", ((TextView) dialog.findViewById(id.alertTitle)).getText().toString());
        assertEquals("Better sleep in a week.", ((TextView) dialog.findViewById(id.message)).getText().toString());
        // button1 is the positive button: clicking it must start a browsable VIEW intent for the
        // advertised URL and dismiss the dialog, while button2 below only dismisses it.
        dialog.findViewById(id.button1).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse("https://example.org/sleep"), view.getData());
        assertFalse(dialog.isShowing());

        main = startMain();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id.button2).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void adUnitIdsComeFromTheServerOrFallBackToTheDefaults() throws Exception {
        // With ERROR on the promoted-app path no dialog appears, yet the IDS answer still sets
        // both ids and the banner's unit id.
        serve(ERROR, IDS);
        MainActivity main = startMain();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("banner-7", Constant.banner_id);
        assertEquals("full-7", Constant.full_id);
        assertEquals("banner-7", banner(main).getAdUnitId());

        // Only admob.json changes, and the running server returns the new contents on the next
        // request, so MainActivity ends up with its default ids.
        Files.writeString(new File(folder.getRoot(), "admob.json").toPath(), ERROR);
        main = startMain();
        assertEquals("YOUR_BANNER_AD_UNIT_ID", Constant.banner_id);
        assertEquals("YOUR_FULL_AD_UNIT_ID", Constant.full_id);
        assertEquals("YOUR_BANNER_AD_UNIT_ID", banner(main).getAdUnitId());
    }

    @Test
    public void withoutAServerNoDialogShows() throws Exception {
        // No server is started here, so neither request gets an answer from these files; the
        // banner is still added and no dialog is shown.
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineMainActivityAsksNothingAndSetsTheDefaults() throws Exception {
        serve(PROMOTED, IDS);
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes BelvetixUtils.isNetworkConnection return false, so
        // MainActivity takes its offline branch.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Clearing banner_id first shows that the defaults are set during setup itself and are not
        // left over from an earlier test.
        Constant.banner_id = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("YOUR_BANNER_AD_UNIT_ID", Constant.banner_id);
        assertEquals("YOUR_FULL_AD_UNIT_ID", Constant.full_id);
        // Half a second of waiting plus an idle gives any request time to land; the empty ad
        // layout and the missing dialog show that none was made.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RelativeLayout) main.findViewById(R.id.adv_layout)).getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
