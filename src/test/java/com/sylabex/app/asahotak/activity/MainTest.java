/*
 * Drives Main through Robolectric to check what each button does to the saved level, coins and
 * flags, and what the screen then shows. Each test starts from the base class's reset store, so a
 * purchase succeeds only after the test sets BillingHelper.paid. The stub ads deliver their load
 * and reward callbacks once the looper is idled. Progress is written to preferences before a
 * screen is built, because the assertions expect Main to read it when it starts or resumes.
 */
package com.sylabex.app.asahotak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.sylabex.app.asahotak.puzzle.BillingHelper;
import com.sylabex.app.asahotak.puzzle.BillingPurchase;
import com.sylabex.app.asahotak.puzzle.CrosswordData;
import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Main: its buttons, billing at start and the banner. */
public class MainTest extends GameTestBase {

    private void click(Main main, int id) {
        // The idle after the click lets dialogs, callbacks and label updates that were posted to
        // the main looper run before the test checks them.
        main.findViewById(id).performClick();
        idle();
    }

    @Test
    public void mainReadsLevelAndCoinsAgainOnResume() {
        // The stored level counts finished levels, so a stored 2 shows as "Level 3".
        Prefs.write(context, "jumlah_level", 2);
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        assertEquals("Level 3", text(controller.get(), R.id.lbllevel));

        // Coins are written only after the screen is set up, so the label can show 4 only if Main
        // reads them again on resume.
        Prefs.write(context, "jumlah_koin", 4);
        controller.pause().resume();
        assertEquals("4", text(controller.get(), R.id.lblcoin));
    }

    @Test
    public void playOpensGameUntilTheLastLevelIsDone() {
        Main main = start(Main.class);
        click(main, R.id.btnplay);
        assertEquals(Game.class.getName(), next(main));

        // With as many finished levels as there are clue sets, Play starts no screen and shows the
        // end dialog instead.
        Prefs.write(context, "jumlah_level", CrosswordData.clues.length);
        main = start(Main.class);
        click(main, R.id.btnplay);
        assertNull(next(main));
        assertEquals("Permainan Selesai", shadowOf(dialog()).getTitle());
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void soundToggleSilencesPlaySound() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created is recorded, so a silenced playSound shows up as no new
        // player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Main main = start(Main.class);
        ImageButton sound = main.findViewById(R.id.btnsound);
        // From a fresh store, one click stores sound_status as false and swaps the icon; a second
        // click turns sound back on.
        sound.performClick();

        assertFalse(Prefs.getBoolean(context, "sound_status", true));
        assertEquals(R.drawable.ic_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        int before = players.size();
        main.playSound(1);
        assertEquals(before, players.size());

        sound.performClick();
        assertEquals(R.drawable.ic_sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
        main.playSound(1);
        assertEquals(before + 1, players.size());
        // The sound must be started, not only created.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(before)).getState());
    }

    @Test
    public void resetAsksThenStartsAgainOnlyOnYa() {
        // The stored values differ from the reset values (level 0, coins 10, correct 0), so each
        // answer's outcome can be told apart.
        Prefs.write(context, "jumlah_level", 3);
        Prefs.write(context, "jumlah_koin", 25);
        Prefs.write(context, "jumlah_benar", 3);
        Main main = start(Main.class);

        click(main, R.id.btnulangi);
        assertEquals("Ulangi dari awal?", shadowOf(dialog()).getTitle());
        press(DialogInterface.BUTTON_NEGATIVE);
        // Each default differs from the stored value, so a key that was removed instead of kept
        // fails here.
        assertEquals(3, pref("jumlah_level", 0));
        assertEquals(25, pref("jumlah_koin", 10));

        click(main, R.id.btnulangi);
        press(DialogInterface.BUTTON_POSITIVE);
        // A default of -1 makes a removed key fail too, so the reset has to write 0, 10 and 0
        // itself.
        assertEquals(0, pref("jumlah_level", -1));
        assertEquals(10, pref("jumlah_koin", -1));
        assertEquals(0, pref("jumlah_benar", -1));
        assertEquals("Level 1", text(main, R.id.lbllevel));
        assertEquals("10", text(main, R.id.lblcoin));
    }

    @Test
    public void leaderboardOpensWhileConnectedElseSaysSo() {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        click(main, R.id.btnleaderboard);
        // Right after setup the stub client counts as connected, so the leaderboard opens for a
        // result carrying the id from resources.
        Intent leaderboard = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(main.getString(R.string.leaderboard_id),
                leaderboard.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));

        // After stop, the test expects the client to be disconnected, so a click gives a toast and
        // starts nothing.
        controller.pause().stop();
        click(main, R.id.btnleaderboard);
        assertEquals("Koneksi internet tidak tersedia", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void buyingPointsAddsThePackOnlyWhenPaid() {
        Main main = start(Main.class);
        // Unpaid, the stub store answers with a failure, so the coins stay at their starting 10.
        click(main, R.id.btnbeli_point);
        assertEquals("10", text(main, R.id.lblcoin));

        BillingHelper.paid = true;
        click(main, R.id.btnbeli_point);
        // A paid pack adds 10: 10 + 10 = 20, both saved and shown.
        assertEquals(20, pref("jumlah_koin", 10));
        assertEquals("20", text(main, R.id.lblcoin));
    }

    @Test
    public void removeAdsIsBoughtOnlyWhenPaidAndAdsAreOn() {
        Main main = start(Main.class);
        // There are three cases: unpaid, paid with ads already off, and paid with ads on; only the
        // last should leave the product in owned.
        click(main, R.id.btnhapus_iklan);
        assertTrue(BillingHelper.owned.isEmpty());

        BillingHelper.paid = true;
        Prefs.write(context, "showads", false);
        click(main, R.id.btnhapus_iklan);
        assertTrue(BillingHelper.owned.isEmpty());

        Prefs.write(context, "showads", true);
        click(main, R.id.btnhapus_iklan);
        assertTrue(BillingHelper.owned.containsKey(Bantuan.removeAdsSku));
    }

    @Test
    public void freeCoinsRewardAddsThePack() {
        Main main = start(Main.class);
        // The stub rewarded ad grants its reward as soon as it is shown, adding the same 10-coin
        // pack.
        click(main, R.id.btnkoin_gratis);
        assertEquals(20, pref("jumlah_koin", 10));
        assertEquals("20", text(main, R.id.lblcoin));
    }

    @Test
    public void ownedRemoveAdsHidesTheBannerAtStart() {
        Main main = start(Main.class);
        AdView banner = main.findViewById(R.id.adView);
        assertTrue(Prefs.getBoolean(context, "showads", false));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A failed load hides the banner.
        new BannerAdListener(main, banner).onAdFailedToLoad(3);
        assertEquals(View.GONE, banner.getVisibility());

        // When the remove-ads product is owned before start, the inventory query at start turns
        // showads off and hides the banner.
        BillingHelper.owned.put(Bantuan.removeAdsSku, new BillingPurchase(Bantuan.removeAdsSku, ""));
        main = start(Main.class);
        assertFalse(Prefs.getBoolean(context, "showads", true));
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
    }
}
