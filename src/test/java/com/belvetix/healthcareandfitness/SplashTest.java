/*
 * Checks in real time that Splash hands off to MainActivity. The test starts the screen and polls
 * every 100 ms, for at most 10 s, for the next started activity. It then checks that at least 2.4
 * s passed, that Splash is finishing and that MainActivity was the target.
 */
package com.belvetix.healthcareandfitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: Splash waits its 2.5 s, then finishes and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashOpensMainActivityAfterItsWait() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        long start = System.currentTimeMillis();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        Intent next = null;
        // Peeking leaves the intent queued, and the 10 s limit makes a Splash that never moves on
        // fail instead of hanging.
        while (next == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(100);
            next = shadowOf(splash).peekNextStartedActivity();
        }
        assertNotNull(next);
        // 2400 rather than 2500 leaves 100 ms of slack, since Splash's timer may start during
        // setup, before start is read.
        assertTrue(System.currentTimeMillis() - start >= 2400);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
