/*
 * Starts the launcher screen as the system would, then waits for it to hand over to Main, once
 * with ads on and once with them off. The launcher activity is read from the manifest, so the test
 * follows whatever class is declared there, as long as it is a Splash. Afterwards, whether the
 * stub interstitial is still loaded tells if it was shown, because the stub's show() clears the
 * loaded flag.
 */
package com.sylabex.app.asahotak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher screen hands over to Main. Run alone, it prints what Main shows. */
public class SplashTest extends GameTestBase {

    private Splash launch() throws Exception {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher activity is not a Splash.
        Class<? extends Splash> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Splash.class);
        return Robolectric.buildActivity(screen, launcher).setup().get();
    }

    /** Waits for the splash thread's hand-over, as the main looper runs it. */
    private Intent handOver(Splash splash) throws InterruptedException {
        // Up to 50 tries, 100 ms apart (about five seconds in all), before the test fails.
        for (int i = 0; i < 50; i++) {
            idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("Splash did not open Main");
    }

    @Test
    public void splashShowsTheInterstitialThenOpensMain() throws Exception {
        Splash splash = launch();
        Intent next = handOver(splash);

        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertFalse("the interstitial was shown", splash.interstitialAd.isLoaded());
        assertTrue(splash.isFinishing());

        // Main is built from the intent that was handed over, to check that a fresh store opens at
        // level 1 with 10 coins.
        Main main = Robolectric.buildActivity(Main.class, next).setup().get();
        System.out.println("Main shows: " + text(main, R.id.lbllevel) + ", point " + text(main, R.id.lblcoin));
        assertEquals("Level 1", text(main, R.id.lbllevel));
        assertEquals("10", text(main, R.id.lblcoin));
    }

    @Test
    public void withAdsRemovedSplashOpensMainWithoutTheInterstitial() throws Exception {
        Prefs.write(context, "showads", false);
        Splash splash = launch();

        assertEquals(Main.class.getName(), handOver(splash).getComponent().getClassName());
        // The test expects the ad to have loaded but show() never to have been called.
        assertTrue("the interstitial was never shown", splash.interstitialAd.isLoaded());
    }
}
