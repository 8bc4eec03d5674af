/*
 * Robolectric tests for the home screen that a new game's 休息 button opens. They set the static
 * game state in VariableViewForm, click the form's buttons through Screens, and check toasts,
 * label texts, state fields and death dialogs. The first test covers arrival, the hour counter's
 * bounds, one sleep, two deaths and the ad button. The second test sleeps every hour count from 0
 * to 12 and checks each stat change against a table of bands.
 */
package com.welnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void playable() {
        // MediaInfo(500, 0) gives every data source a 500 ms duration and no preparation delay, so
        // ShadowMediaPlayer knows any sound the screens load.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /**
     * Starts a new game and clicks 休息. The cast assumes that click leaves a HomeForm on top;
     * anything else throws ClassCastException.
     */
    static HomeForm home(MainActivity a) {
        Screens.click(Screens.newGame(a).休息);
        return (HomeForm) a.getTopForm();
    }

    static void stats(int value) {
        // One chained assignment sets all five stats; 金钱 and the clock keep their values.
        VariableViewForm.饥饿 = VariableViewForm.体力 = VariableViewForm.水分 = VariableViewForm.健康 = VariableViewForm.精神 = value;
    }

    static void click(com.briletec.core.components.VisualComponent button, int times) {
        for (int i = 0; i < times; i++) {
            Screens.click(button);
        }
    }

    /**
     * The title must match exactly, but the message only needs to start with the given text. The
     * killed-process record is cleared before the positive button is pressed, so wasKilled only
     * sees a kill caused by that press once the main looper has run.
     */
    static void deathDialog(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(message));
        ShadowProcess.clearKilledProcesses();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void arrivalSleepHoursSleepingDeathAndAd() {
        MainActivity a = Screens.launch();
        // 精神 starts at 30 so that arriving home shows the sleepy toast.
        VariableViewForm.精神 = 30;
        HomeForm home = home(a);
        assertTrue(ShadowToast.showedToast("你很想睡觉了"));
        assertEquals("1年1月1日", Screens.text(home.日期框));
        // The one-coin find is random, so the form is shown again until 金钱 leaves 100, for at most
        // 1000 tries. It must then be exactly 101.
        for (int i = 0; i < 1000 && VariableViewForm.金钱 == 100; i++) {
            home = Screens.show(a, new HomeForm());
        }
        assertEquals(101, VariableViewForm.金钱);
        assertTrue(ShadowToast.showedToast("你在家里面捡到了一块钱"));

        // Thirteen presses are one more than the cap of 12: the counter stays at 12 and a toast
        // refuses. Thirteen presses down stop at 0 the same way, and five more leave the counter
        // at 5.
        click(home.增加, 13);
        assertEquals("12", Screens.text(home.计算框));
        assertTrue(ShadowToast.showedToast("最多只能睡12个小时哦！"));
        click(home.减小, 13);
        assertEquals("0", Screens.text(home.计算框));
        assertTrue(ShadowToast.showedToast("时间不可能倒流哦！"));
        click(home.增加, 5);

        stats(50);
        VariableViewForm.金钱 = 6000;
        VariableViewForm.月 = 2;
        VariableViewForm.时 = 20;
        // Sleeping 5 hours from 20时 passes midnight, giving 1时0分. The stat changes match the 4-6
        // band of the second test: 饥饿 50-6=44 and 精神 50+18=68.
        Screens.click(home.睡觉);
        assertEquals(1000, VariableViewForm.金钱);
        assertEquals("1时0分", Screens.text(home.时间框));
        assertEquals("1年2月3日", Screens.text(home.日期框));
        assertEquals("饥饿值:44", Screens.text(home.饥饿值));
        assertEquals("精神值:68", Screens.text(home.精神值));

        // With 饥饿 at 0, one sleep ends in the hunger death dialog. The stats are then reset and
        // only 水分 is zeroed, to reach the thirst death. The two titles are compared exactly and
        // differ only in their comma.
        VariableViewForm.饥饿 = 0;
        Screens.click(home.睡觉);
        deathDialog("很可惜，你死了", "死因:饥饿而死,你死的时候身上有1000元");
        stats(50);
        VariableViewForm.水分 = 0;
        Screens.click(home.睡觉);
        deathDialog("很可惜,你死了", "死因:脱水而死！你死的时候身上剩余1000元");

        Screens.click(home.广告);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        VariableViewForm.金钱 = 10000000; // a rich player's arrival shows the same, with the call roll as well
        VariableViewForm.时 = 15;
        VariableViewForm.分 = 20;
        VariableViewForm.体力 = 61;
        home = Screens.show(a, new HomeForm());
        assertEquals("15时20分 体力值:61", Screens.text(home.时间框) + " " + Screens.text(home.体力值));
        // Passes if another form covers home or if the action bar is hidden.
        assertTrue(a.getTopForm() != home || !a.getActionBar().isShowing());
    }

    /** Each hour from 0 to 12 falls in one band: 0 changes nothing, 1-3, 4-6, 7-9 and 10-12 each have their effect. */
    @Test
    public void eachSleepHourHasItsBandsEffect() {
        MainActivity a = Screens.launch();
        HomeForm home = home(a);
        // Rows are bands and columns are the changes to 饥饿, 体力, 水分, 健康 and 精神. The band index is
        // (h + 2) / 3: h=0 gives 0, 1-3 give 1, and so on up to 10-12, which give 4. For example,
        // h=5 gives 7/3=2, so 饥饿 ends at 50-6=44.
        int[][] bands = {{0, 0, 0, 0, 0}, {-3, 5, -4, 6, 15}, {-6, 8, -5, 8, 18}, {-7, 9, -8, 9, 21}, {-8, 10, -9, 10, 24}};
        for (int h = 0; h <= 12; h++) {
            stats(50);
            // The clock restarts at 0 so that after sleeping, 时 equals h with no wrap past
            // midnight.
            VariableViewForm.时 = 0;
            // Clearing the toasts means showedToast only sees this sleep's toast; the 0-hour
            // warning must appear for h=0 and for no other hour.
            ShadowToast.reset();
            Screens.click(home.睡觉);
            int[] d = bands[(h + 2) / 3];
            assertEquals("饥饿 " + h, 50 + d[0], VariableViewForm.饥饿);
            assertEquals("体力 " + h, 50 + d[1], VariableViewForm.体力);
            assertEquals("水分 " + h, 50 + d[2], VariableViewForm.水分);
            assertEquals("健康 " + h, 50 + d[3], VariableViewForm.健康);
            assertEquals("精神 " + h, 50 + d[4], VariableViewForm.精神);
            assertEquals(h, VariableViewForm.时);
            assertEquals(h == 0, ShadowToast.showedToast("你确定睡0个小时？"));
            // The counter keeps its value between sleeps, so each press sets up the next hour
            // count.
            Screens.click(home.增加);
        }
    }
}
