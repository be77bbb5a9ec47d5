package com.sylabex.app.asahotak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sylabex.app.asahotak.puzzle.BillingHelper;
import com.sylabex.app.asahotak.puzzle.BillingPurchase;
import com.sylabex.app.asahotak.puzzle.CrosswordData;
import com.sylabex.app.asahotak.puzzle.Prefs;
import com.sylabex.app.tekateki.R;

import org.junit.Test;

/** Bantuan: help pages, purchases, owned purchases, restart and skip. */
public class BantuanTest extends GameTestBase {

    private static void click(Bantuan bantuan, int id) {
        bantuan.findViewById(id).performClick();
        idle();
    }

    private static void own(String sku, String payload) {
        BillingHelper.owned.put(sku, new BillingPurchase(sku, payload));
    }

    @Test
    public void bantuanOpensFromMainAndItsBackButtonClosesIt() {
        Main main = start(Main.class);
        main.findViewById(R.id.btnbantuan).performClick();
        assertEquals(Bantuan.class.getName(), next(main));

        Bantuan bantuan = start(Bantuan.class);
        click(bantuan, R.id.btnback);
        assertTrue(bantuan.isFinishing());
    }

    @Test
    public void pagesTurnAndStopAtBothEnds() {
        Bantuan bantuan = start(Bantuan.class);
        String[] pages = bantuan.getResources().getStringArray(R.array.halaman_bantuan);
        click(bantuan, R.id.btnprev);
        assertEquals(pages[0], text(bantuan, R.id.lblhalaman));
        click(bantuan, R.id.btnnext);
        assertEquals(pages[1], text(bantuan, R.id.lblhalaman));
        for (int i = 0; i < pages.length; i++) {
            click(bantuan, R.id.btnnext);
        }
        assertEquals(pages[pages.length - 1], text(bantuan, R.id.lblhalaman));
        click(bantuan, R.id.btnprev);
        assertEquals(pages[pages.length - 2], text(bantuan, R.id.lblhalaman));
    }

    @Test
    public void boughtPointsAreConsumedAndGrantedOnlyWhenPaid() {
        Bantuan bantuan = start(Bantuan.class);
        click(bantuan, R.id.btnbeli_point);
        assertEquals(10, pref("jumlah_koin", 10));

        BillingHelper.paid = true;
        click(bantuan, R.id.btnbeli_point);
        assertEquals(20, pref("jumlah_koin", 10));
        assertTrue(BillingHelper.owned.isEmpty());
    }

    @Test
    public void boughtAdRemovalTurnsAdsOff() {
        Bantuan bantuan = start(Bantuan.class);
        click(bantuan, R.id.btnhapus_iklan);
        assertTrue(Prefs.getBoolean(context, "showads", false));

        BillingHelper.paid = true;
        click(bantuan, R.id.btnhapus_iklan);
        assertFalse(Prefs.getBoolean(context, "showads", true));
        assertTrue(BillingHelper.owned.containsKey(Bantuan.removeAdsSku));
    }

    @Test
    public void ownedVerifiedPurchasesAreGrantedAtStartAndOthersLeftAlone() {
        Bantuan owner = new Bantuan();
        own(owner.skuOne, "payload of another app");
        own(owner.skuTwo, "bantuan");
        own(owner.skuThree, "bantuan");
        own(owner.skuFour, "bantuan");
        own(Bantuan.removeAdsSku, "bantuan");
        start(Bantuan.class);

        assertEquals(10 + 25 + 50 + 100, pref("jumlah_koin", 10));
        assertEquals(2, BillingHelper.owned.size());
        assertTrue(BillingHelper.owned.containsKey(owner.skuOne));
        assertFalse(Prefs.getBoolean(context, "showads", true));
    }

    @Test
    public void restartGoesBackToTheFirstLevel() {
        Prefs.write(context, "jumlah_level", 3);
        Bantuan bantuan = start(Bantuan.class);
        click(bantuan, R.id.btnulangi);
        assertEquals(0, pref("jumlah_level", -1));
        assertEquals(Game.class.getName(), next(bantuan));
    }

    @Test
    public void skipFollowsGamesRule() {
        Bantuan bantuan = start(Bantuan.class);
        click(bantuan, R.id.btnlompat_level);
        assertEquals(1, pref("jumlah_level", 0));
        assertEquals(7, pref("jumlah_koin", 10));
        assertEquals(1, pref("jumlah_bantuan", 0));
        assertEquals(Game.class.getName(), next(bantuan));

        Prefs.write(context, "jumlah_koin", 2);
        bantuan = start(Bantuan.class);
        click(bantuan, R.id.btnlompat_level);
        assertEquals("Jumlah point anda tidak cukup!", shadowOf(dialog()).getMessage());
        assertEquals(1, pref("jumlah_level", 0));

        Prefs.write(context, "jumlah_koin", 10);
        Prefs.write(context, "jumlah_level", CrosswordData.clues.length - 1);
        bantuan = start(Bantuan.class);
        click(bantuan, R.id.btnlompat_level);
        assertEquals("Permainan Selesai", shadowOf(dialog()).getTitle());
        assertEquals(10, pref("jumlah_koin", 10));
    }
}
