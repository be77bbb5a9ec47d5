/*
 * Gives every screen test the same starting state and a few short helpers. Before each test, the
 * shadow media player is told every clip lasts 100 ms with no preparation delay. The stubbed store
 * is also reset to unpaid with nothing owned. The helpers start a screen through its full
 * lifecycle, drain the main looper, read a label, a stored number or the latest dialog, and report
 * which screen was started next.
 */
package com.sylabex.app.asahotak.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sylabex.app.asahotak.puzzle.BillingHelper;
import com.sylabex.app.asahotak.puzzle.Prefs;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts screens as the app does, with sound clips known to the media player and an unpaid store. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetDevice() {
        // Without media info for a data source, Robolectric's shadow player throws when a clip is
        // set, so every source gets one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // paid and owned are static, so a purchase made in one test would carry into the next
        // without this reset.
        BillingHelper.paid = false;
        BillingHelper.owned.clear();
    }

    static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // setup runs create, start, resume and visible, but work those steps posted to the main
        // looper, such as the stub ads' callbacks, runs only here.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    int pref(String key, int defaultValue) {
        return Prefs.getInt(context, key, defaultValue);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * button is a DialogInterface.BUTTON_ constant; the click acts on the latest dialog, so one
     * must be showing.
     */
    static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    static String next(Activity activity) {
        // This consumes the oldest recorded start and returns null once none is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
