package com.sylabex.app.asahotak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylabex.app.asahotak.puzzle.CrosswordData;
import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;

/** Game: one level as the player plays it, and the Score screen. */
public class GameTest extends GameTestBase {

    private Game play(int level, int coins) {
        Prefs.write(context, "jumlah_level", level);
        Prefs.write(context, "jumlah_koin", coins);
        return start(Game.class);
    }

    private static void type(Game game, CharSequence word) {
        for (int i = 0; i < word.length(); i++) {
            for (TextView key : game.keypadButtons) {
                if (key.getVisibility() == View.VISIBLE && key.getText().toString().equals("" + word.charAt(i))) {
                    key.performClick();
                    break;
                }
            }
        }
    }

    private static void waitForResult() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    private static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    private static void click(Game game, int id) {
        game.findViewById(id).performClick();
        idle();
    }

    @Test
    public void levelShowsClueCoinsCellsAndKeysHoldingTheAnswer() {
        Game game = play(1, 10);
        String answer = CrosswordData.answers[1];
        assertEquals("Level 2", text(game, R.id.lbltitle));
        assertEquals(CrosswordData.clues[1], text(game, R.id.lblsoal));
        assertEquals("10", text(game, R.id.lblcoin));
        assertEquals(answer.length(), ((LinearLayout) game.findViewById(R.id.layout_kolom)).getChildCount());
        assertEquals(6, ((LinearLayout) game.findViewById(R.id.layout_keypad_bottom)).getChildCount());

        StringBuilder keys = new StringBuilder();
        for (TextView key : game.keypadButtons) {
            keys.append(key.getText());
        }
        assertEquals(12, keys.length());
        for (char letter : answer.toCharArray()) {
            int at = keys.indexOf("" + letter);
            assertTrue(letter + " has no key", at >= 0);
            keys.deleteCharAt(at);
        }
    }

    @Test
    public void keyFillsTheFirstEmptyCellAndTappingTheCellGivesItBack() {
        Game game = play(0, 10);
        TextView first = game.keypadButtons[0];
        first.performClick();
        game.keypadButtons[1].performClick();
        assertEquals(first.getText().toString(), game.answerCells[0].getText().toString());
        assertEquals(View.INVISIBLE, first.getVisibility());

        game.answerCells[0].performClick();
        assertEquals("", game.answerCells[0].getText().toString());
        assertEquals(View.VISIBLE, first.getVisibility());

        game.keypadButtons[2].performClick();
        assertEquals(game.keypadButtons[2].getText().toString(), game.answerCells[0].getText().toString());
        assertEquals(game.keypadButtons[1].getText().toString(), game.answerCells[1].getText().toString());
    }

    @Test
    public void rightAnswerEarnsPointsAndTheNextLevelAfterTheDialog() {
        Game game = play(0, 10);
        type(game, CrosswordData.answers[0]);
        assertEquals("Jawaban anda benar", dialogText(R.id.lbltitle));
        assertEquals("+2", dialogText(R.id.lblbonus_coin));
        assertEquals(0, pref("jumlah_level", 0));

        waitForResult();
        assertEquals(1, pref("jumlah_level", 0));
        assertEquals(12, pref("jumlah_koin", 10));
        assertEquals(1, pref("jumlah_benar", 0));
        assertEquals(Game.class.getName(), next(game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void wrongAnswerCostsPointsAndReplaysTheLevel() {
        Game game = play(0, 10);
        type(game, new StringBuilder(CrosswordData.answers[0]).reverse());
        assertEquals("Jawaban anda salah", dialogText(R.id.lbltitle));

        waitForResult();
        assertEquals(0, pref("jumlah_level", 0));
        assertEquals(8, pref("jumlah_koin", 10));
        assertEquals(1, pref("jumlah_salah", 0));
        assertEquals(Game.class.getName(), next(game));
    }

    @Test
    public void lastLevelHasNoSkipAndItsRightAnswerOpensScore() {
        int last = CrosswordData.clues.length - 1;
        Game game = play(last, 10);
        assertEquals(View.GONE, game.findViewById(R.id.btnlompat_level).getVisibility());

        type(game, CrosswordData.answers[last]);
        waitForResult();
        assertEquals(Score.class.getName(), next(game));
    }

    @Test
    public void skipAsksThenCostsThreePointsForTheNextLevel() {
        Game game = play(0, 10);
        click(game, R.id.btnlompat_level);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(next(game));
        assertEquals(10, pref("jumlah_koin", 10));

        click(game, R.id.btnlompat_level);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, pref("jumlah_level", 0));
        assertEquals(7, pref("jumlah_koin", 10));
        assertEquals(1, pref("jumlah_bantuan", 0));
        assertEquals(Game.class.getName(), next(game));
    }

    @Test
    public void helpsWithTooFewPointsOnlySaySo() {
        Game game = play(0, 0);
        click(game, R.id.btnhilangkan_huruf);
        assertEquals("Jumlah point anda tidak cukup!", shadowOf(dialog()).getMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
        click(game, R.id.btntampilkan_huruf_awal);
        assertEquals("Jumlah point anda tidak cukup!", shadowOf(dialog()).getMessage());
        click(game, R.id.btnlompat_level);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Jumlah point anda tidak cukup!", shadowOf(dialog()).getMessage());

        assertEquals(0, pref("jumlah_bantuan", 0));
        assertEquals(0, pref("jumlah_level", 0));
        assertEquals(0, pref("jumlah_koin", 10));
    }

    @Test
    public void removingWrongLettersAndRevealingTheFirstCostOnePointEach() {
        Game game = play(0, 10);
        String answer = CrosswordData.answers[0];
        int wrongKeys = 0;
        for (TextView key : game.keypadButtons) {
            wrongKeys += answer.contains(key.getText()) ? 0 : 1;
        }
        click(game, R.id.btnhilangkan_huruf);
        int hidden = 0;
        for (TextView key : game.keypadButtons) {
            if (key.getVisibility() == View.INVISIBLE) {
                hidden++;
                assertFalse(answer.contains(key.getText()));
            }
        }
        assertEquals(Math.min(3, wrongKeys), hidden);
        assertEquals("9", text(game, R.id.lblcoin));

        TextView other = null;
        for (TextView key : game.keypadButtons) {
            if (key.getVisibility() == View.VISIBLE && key.getText().charAt(0) != answer.charAt(0)) {
                other = key;
            }
        }
        other.performClick();
        click(game, R.id.btntampilkan_huruf_awal);
        assertEquals(answer.substring(0, 1), game.answerCells[0].getText().toString());
        assertEquals(View.VISIBLE, other.getVisibility());
        assertEquals(8, pref("jumlah_koin", 10));
        assertEquals(2, pref("jumlah_bantuan", 0));
    }

    @Test
    public void shareAsksForStorageThenSharesTheSavedScreenshot() {
        Game game = play(0, 10);
        click(game, R.id.btnshare_soal);
        assertEquals(200, shadowOf(game).getLastRequestedPermission().requestCode);
        String[] storage = shadowOf(game).getLastRequestedPermission().requestedPermissions;
        shadowOf(game).getNextStartedActivity(); // the system's permission screen
        game.onRequestPermissionsResult(200, storage, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(next(game));

        game.onRequestPermissionsResult(200, storage, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Tanya Temanmu?", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.getPath().endsWith(".jpg"));
        assertTrue(new File(image.getPath()).length() > 0);
    }

    @Test
    public void backAsksAndLeavesThroughTheInterstitialOnlyOnYa() {
        Game game = play(0, 10);
        click(game, R.id.btnback);
        assertEquals("Yakin ingin kembali?", shadowOf(dialog()).getMessage());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());

        game.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
        assertFalse("the interstitial was shown", game.interstitialAd.isLoaded());
    }

    @Test
    public void scoreShowsTheTotalsAndItsBackButtonClosesIt() {
        Prefs.write(context, "jumlah_benar", 4);
        Prefs.write(context, "jumlah_salah", 1);
        Prefs.write(context, "jumlah_bantuan", 2);
        Prefs.write(context, "jumlah_koin", 13);
        Score score = start(Score.class);
        assertEquals("Jawaban benar: 4", text(score, R.id.lbljumlah_benar));
        assertEquals("Jawaban salah: 1", text(score, R.id.lbljumlah_salah));
        assertEquals("Bantuan: 2", text(score, R.id.lbljumlah_bantuan));
        assertEquals("Point: 13", text(score, R.id.lbljumlah_koin));

        score.findViewById(R.id.btnback).performClick();
        assertTrue(score.isFinishing());
    }
}
