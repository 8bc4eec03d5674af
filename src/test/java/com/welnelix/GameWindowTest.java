/*
 * Tests of the game's main window: its options menu (help, save and exit, load, return) and what
 * showing the window does to rent, clock, time-of-day band, warnings and death dialogs. Game state
 * is held in static VariableViewForm fields, which the tests set directly before acting. newGame
 * stores the launched activity in the static field a, and menu, read and row all use it, so
 * newGame must run first in each test.
 */
package com.welnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Process;
import android.view.View;
import android.widget.ListView;

import com.briletec.core.components.VisualComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The main window's menu and what it does on arrival; helpers for WorkTest and InvestAndAchievementTest. */
@RunWith(RobolectricTestRunner.class)
public class GameWindowTest {
    static MainActivity a;

    /** Launch, 开始游戏, ">>>": the main window of a new game (the save files exist). */
    static Game newGame() {
        a = Screens.launch();
        return Screens.newGame(a);
    }

    /**
     * Builds a fresh menu, fills it through onCreateOptionsMenu and selects every item whose title
     * matches. If no title matches, nothing happens. Idling afterwards lets any work posted by the
     * item run.
     */
    static void menu(String title) {
        RoboMenu m = new RoboMenu(a);
        a.onCreateOptionsMenu(m);
        for (int i = 0; i < m.size(); i++) {
            if (m.getItem(i).getTitle().equals(title)) a.onOptionsItemSelected(m.getItem(i));
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Joins title and message with "|". The cast means only alert dialogs can be passed.
     */
    static String said(Dialog d) {
        return shadowOf((AlertDialog) d).getTitle() + "|" + shadowOf((AlertDialog) d).getMessage();
    }

    static String said() {
        return said(ShadowAlertDialog.getLatestAlertDialog());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads the killed flag and then clears it, so the next check starts from false.
     */
    static boolean killed() {
        boolean k = ShadowProcess.wasKilled(Process.myPid());
        ShadowProcess.clearKilledProcesses();
        return k;
    }

    /**
     * Measures and lays out the list at an exact 1080 x 4000 px so its rows exist before
     * getChildAt. An index past the created rows yields null.
     */
    static View row(VisualComponent list, int i) {
        ListView v = (ListView) list.getView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        return v.getChildAt(i);
    }

    static String read(String name) throws Exception {
        // Files live under the app's files directory and are read as UTF-8.
        return new String(Files.readAllBytes(new File(a.getFilesDir(), name).toPath()), "UTF-8");
    }

    @Test
    public void menuHelpSavesExitsLoadsAndGoesBack() throws Exception {
        Game g = newGame();
        menu("加载存档"); // 还没有存档：什么也不变
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        menu("游戏帮助");
        assertTrue(said().startsWith("游戏帮助|"));
        // Each value is distinct, so any field saved into the wrong slot shows up in the file
        // checks.
        VariableViewForm.体力 = 90; VariableViewForm.健康 = 80; VariableViewForm.饥饿 = 70; VariableViewForm.水分 = 60;
        VariableViewForm.精神 = 50; VariableViewForm.金钱 = 12345; VariableViewForm.年 = 2; VariableViewForm.月 = 3;
        VariableViewForm.日 = 4; VariableViewForm.时 = 6; VariableViewForm.分 = 5;
        menu("保存并退出");
        assertEquals("90/80/70/60/50", read("数据1.txt"));
        // Minutes (5) are written before hours (6), after money, year, month and day.
        assertEquals("12345/2/3/4/5/6", read("数据2.txt"));
        assertTrue(killed());
        // Screens.newGameState runs between save and load, so the values checked below come
        // through 加载存档.
        Screens.newGameState();
        menu("加载存档"); // 同一个主界面读出刚存的档
        assertEquals("12345 90 80 70 60 50", Screens.text(g.金钱值) + " " + Screens.text(g.体力值) + " " + Screens.text(g.健康值)
                + " " + Screens.text(g.饥饿值) + " " + Screens.text(g.水分值) + " " + Screens.text(g.精神值));
        assertEquals("2年3月4日 6时5分", Screens.text(g.日期框) + " " + Screens.text(g.时间框));
        // 精神 50 is below the bound that shows no warning, and hour 6 falls in the 早 band.
        assertTrue(Screens.shown(g.精神警告) && Screens.shown(g.早));
        menu("返回主界面");
        assertTrue(a.getTopForm() instanceof MainMenuForm);
    }

    @Test
    public void arrivalChargesRentRollsTimeWarnsAndShowsDeaths() {
        newGame();
        // 6000 less the rent leaves 1000, and 23时60分 rolls over into the next day at 0时0分.
        VariableViewForm.月 = 2; VariableViewForm.金钱 = 6000; VariableViewForm.时 = 23; VariableViewForm.分 = 60;
        // Each value is below the level that rentDayRollOverBandsAndWarningBounds shows as
        // warning-free, so all five warnings are expected.
        VariableViewForm.体力 = 29; VariableViewForm.健康 = 0; VariableViewForm.饥饿 = 0; VariableViewForm.水分 = 0; VariableViewForm.精神 = 59;
        Game g = Screens.show(a, new Game());
        assertEquals("房租已经缴纳成功！", toast());
        assertEquals("1000 1年2月3日 0时0分", Screens.text(g.金钱值) + " " + Screens.text(g.日期框) + " " + Screens.text(g.时间框));
        assertTrue(Screens.shown(g.晚) && !Screens.shown(g.早) && !Screens.shown(g.中));
        for (VisualComponent w : new VisualComponent[] {g.体力警告, g.健康警告, g.饥饿警告, g.水分警告, g.精神警告}) {
            assertTrue(Screens.shown(w));
        }
        String deaths = "";
        // Collects every shown dialog so that all three causes of death can be checked in one
        // string.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            deaths += said(d);
            d.onBackPressed(); // the back key leaves a death dialog on screen
            assertTrue(d.isShowing());
        }
        assertTrue(deaths, deaths.contains("缺水而死") && deaths.contains("极度饥饿而死") && deaths.contains("健康值为0"));
        // Accepting the death dialog is expected to kill the process.
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(killed());
    }

    /** Rules under arrival: the rent day, the roll-over, the hour bands, the warning thresholds. */
    @Test
    public void rentDayRollOverBandsAndWarningBounds() {
        Game g = newGame();
        // Example: {1,1,30,95} gives 95 min = 1 h 35 min, so 31 h becomes the next day at 7:35.
        // Only the case starting on 3月1日 loses money.
        int[][] cases = { // 月, 日, 时, 分 -> 金钱, 月, 日, 时, 分 (年 1, 金钱 6000 before)
            {1, 1, 0, 0, 6000, 1, 1, 0, 0}, {2, 2, 0, 0, 6000, 2, 2, 0, 0}, {3, 1, 0, 0, 1000, 3, 2, 0, 0},
            {1, 1, 23, 59, 6000, 1, 1, 23, 59}, {1, 1, 23, 60, 6000, 1, 2, 0, 0}, {1, 1, 30, 95, 6000, 1, 2, 7, 35}, {12, 30, 23, 60, 6000, 13, 1, 0, 0}};
        for (int[] c : cases) {
            VariableViewForm.年 = 1; VariableViewForm.金钱 = 6000;
            VariableViewForm.月 = c[0]; VariableViewForm.日 = c[1]; VariableViewForm.时 = c[2]; VariableViewForm.分 = c[3];
            Game.房租();
            Game.时间计算();
            // When the year rolls from 1 to 2, month 1 is shown as 13, so the December case can be
            // written as 13 1 0 0.
            int 月 = VariableViewForm.年 == 2 ? VariableViewForm.月 + 12 : VariableViewForm.月;
            assertEquals(c[4] + " " + c[5] + " " + c[6] + " " + c[7] + " " + c[8], VariableViewForm.金钱 + " " + 月 + " "
                    + VariableViewForm.日 + " " + VariableViewForm.时 + " " + VariableViewForm.分);
        }
        String bands = "";
        for (int h : new int[] {5, 6, 10, 11, 17, 18}) {
            VariableViewForm.时 = h;
            g.时间判断();
            bands += (Screens.shown(g.早) ? "早" : "") + (Screens.shown(g.中) ? "中" : "") + (Screens.shown(g.晚) ? "晚" : "");
        }
        // For the hours sampled, 6 and 10 give 早, 11 and 17 give 中, and 5 and 18 give 晚.
        assertEquals("晚早早中中晚", bands);
        // These are the lowest values tested that show no warning; the arrival test shows warnings
        // below them.
        VariableViewForm.体力 = 30; VariableViewForm.健康 = 65; VariableViewForm.饥饿 = 40; VariableViewForm.水分 = 30; VariableViewForm.精神 = 60;
        g.身体状况警告();
        for (VisualComponent w : new VisualComponent[] {g.体力警告, g.健康警告, g.饥饿警告, g.水分警告, g.精神警告}) {
            assertFalse(Screens.shown(w));
        }
    }
}
