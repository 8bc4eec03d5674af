/*
 * Tests the work window and its surroundings: the prompt at night, pay only within each job's
 * hours, death dialogs, random events on the way to work, and the prize station reached with a
 * lottery ticket. Helpers come from GameWindowTest. Screens.newGameState resets the static state
 * wherever one loop step must not see the last one's money or time.
 */
package com.welnelix;

import static com.welnelix.GameWindowTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Work, the way to work, the prize station; and the work hours. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    @Test
    public void workAsksAtNightPaysInHoursRefusesOutOfHoursAndShowsDeaths() {
        Game g = newGame();
        // At 23时, 工作 asks first, and the negative answer keeps the game window on top.
        VariableViewForm.时 = 23;
        Screens.click(g.工作);
        assertTrue(said().startsWith("你确定要加班吗？|"));
        Screens.answer(AlertDialog.BUTTON_NEGATIVE);
        assertSame(g, a.getTopForm());
        // At 6时 the work window opens with no prompt, and its 按钮1 goes back. At 5时 the prompt
        // returns, and the positive answer opens the window.
        VariableViewForm.时 = 6;
        Screens.click(g.工作);
        Screens.click(((WorkForm) a.getTopForm()).按钮1);
        VariableViewForm.时 = 5;
        VariableViewForm.精神 = 50;
        Screens.click(((Game) a.getTopForm()).工作);
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        WorkForm w = (WorkForm) a.getTopForm();
        assertEquals("50", Screens.text(w.精神状态));
        // Money and health are saved before the night job in row 6, which must add 300, take 25
        // health, set the clock to 12时0分 and leave 日 at 1.
        int m = VariableViewForm.金钱, h = VariableViewForm.健康;
        assertTrue(StartTest.texts(row(w.列表框1, 6)).contains("深夜游戏主播"));
        Screens.click(row(w.列表框1, 6));
        assertEquals("工作完成，工资已经到账！", toast());
        assertEquals((m + 300) + " " + (h - 25) + " 12时0分 1",
                Screens.text(w.金钱值) + " " + Screens.text(w.健康值) + " " + Screens.text(w.时间框) + " " + VariableViewForm.日);
        // At 12时, row 1 (hours 15 to 21) is refused and the money stays at m + 300.
        Screens.click(row(w.列表框1, 1));
        assertEquals("现在不是上班时间", toast());
        assertEquals(m + 300, VariableViewForm.金钱);
        VariableViewForm.水分 = VariableViewForm.饥饿 = VariableViewForm.健康 = VariableViewForm.精神 = 0;
        // With four stats at zero, one job tap shows a dialog for each cause. The loop joins the
        // text of every shown dialog and keeps the thirst one to press its negative button.
        Screens.click(row(w.列表框1, 0));
        String deaths = "";
        Dialog thirst = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            deaths += said(d);
            if (said(d).contains("缺水而死")) thirst = d;
        }
        assertTrue(deaths, deaths.contains("过度饥饿") && deaths.contains("健康值过低") && deaths.contains("精神值过低"));
        Screens.click(((AlertDialog) thirst).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("那是不可能的,身体才是革命的本钱！", toast());
        // The latest dialog's positive button must end with the process killed.
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(killed());
        VariableViewForm.健康 = 50;
        VariableViewForm.精神 = -5;
        // 死亡判断 raises 精神 from -5 to 0 and leaves 健康 at 50.
        w.死亡判断();
        assertEquals("0 50", VariableViewForm.精神 + " " + VariableViewForm.健康);
    }

    /** Every job at every hour: paid exactly in its hours (the night job from 23 through 5). */
    @Test
    public void workHours() {
        newGame();
        VariableViewForm.时 = 8;
        WorkForm w = Screens.show(a, new WorkForm());
        // Each row is start hour, end hour and daily pay; the row's text must name that pay.
        int[][] jobs = {{8, 12, 80}, {15, 21, 60}, {8, 22, 90}, {7, 18, 75}, {6, 12, 100}, {8, 18, 120}, {23, 5, 300}};
        for (int j = 0; j < 7; j++) {
            int[] job = jobs[j];
            assertTrue(StartTest.texts(row(w.列表框1, j)).contains("日薪" + job[2] + "元"));
            for (int h = 0; h < 24; h++) {
                // The state is reset for each hour so every tap starts from 100 money.
                Screens.newGameState();
                VariableViewForm.时 = h;
                Screens.click(row(w.列表框1, j));
                // When the start hour is after the end hour, the range wraps midnight. For {23,
                // 5}, h=3 pays and h=12 does not. Otherwise both ends count, so {8, 12} pays at 12
                // but not at 13.
                boolean in = job[0] <= job[1] ? h >= job[0] && h <= job[1] : h >= job[0] || h <= job[1];
                assertEquals(j + "@" + h, in ? 100 + job[2] : 100, VariableViewForm.金钱);
            }
        }
    }

    @Test
    public void wayToWorkEventsAndTheLotteryTicketOpenThePrizeStation() {
        newGame();
        WorkForm w = null;
        // The form is shown up to 5000 times with 1000 money until 兑奖 is set. Each change in money
        // must match its event toast: -15, +100, -10, +10 or +5. Any other change must be 0.
        for (int i = 0; i < 5000 && (w == null || w.兑奖 == null); i++) {
            VariableViewForm.金钱 = 1000;
            ShadowToast.reset();
            w = Screens.show(a, new WorkForm());
            int d = VariableViewForm.金钱 - 1000;
            String t = d == -15 ? "摔了一跤" : d == 100 ? "捡到了100块钱" : d == -10 ? "包子" : d == 10 ? "捡到了10块钱" : d == 5 ? "捡到了5块钱" : "";
            assertTrue(d + " " + toast(), t.isEmpty() ? d == 0 : toast().contains(t));
        }
        assertTrue(said().startsWith("你捡到了一张兑奖券！|"));
        VariableViewForm.分 = 0;
        // Accepting the ticket sets 奖券 to 1, moves 分 from 0 to 15 and opens the prize station.
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("1 15", VariableViewForm.奖券 + " " + VariableViewForm.分);
        assertTrue(a.getTopForm() instanceof PrizeStation);
    }

    @Test
    public void prizeStationWithoutTicketLosingAndWinning() {
        newGame();
        // The work window is shown first so that a win returns to it; assertSame checks this
        // later.
        WorkForm w = Screens.show(a, new WorkForm());
        PrizeStation p = Screens.show(a, new PrizeStation());
        VariableViewForm.奖券 = 0;
        Screens.click(p.领奖);
        assertEquals("你身上没有奖券哦！", toast());
        boolean lost = false;
        int won = 0;
        // Loops until one loss and two wins. Each claim uses up the ticket. A loss shows a toast.
        // A win shows a dialog whose digits must be between 1000000 and 6000000. The first win is
        // accepted and adds the prize; the second is declined and leaves 100. The post-increment
        // compares won before it grows.
        for (int i = 0; i < 5000 && (won < 2 || !lost); i++) {
            VariableViewForm.奖券 = 1;
            VariableViewForm.金钱 = 100;
            ShadowToast.reset();
            Screens.click(p.领奖);
            assertEquals(0, VariableViewForm.奖券);
            if (toast() != null) {
                assertEquals("很遗憾,什么都没有得到……", toast());
                lost = true;
            } else if (won < 2) {
                int prize = Integer.parseInt(said().replaceAll("\\D", ""));
                assertTrue(prize >= 1000000 && prize <= 6000000);
                Screens.answer(won == 0 ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
                assertEquals(won++ == 0 ? 100 + prize : 100, VariableViewForm.金钱);
                assertSame(w, a.getTopForm());
                // A win returns to the work window, so a new prize station must be shown for the
                // next claim.
                p = Screens.show(a, new PrizeStation());
            }
        }
        assertTrue(lost && won == 2);
    }
}
