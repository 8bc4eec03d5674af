/*
 * Tests for the invest window and the achievement window, both opened from the main game window,
 * using helpers statically imported from GameWindowTest. The invest test checks the 10000 entry
 * threshold, the refusals when funds are short, each project's fee, and the ranges of its random
 * outcomes. The achievement test checks how many rows appear at each money threshold.
 */
package com.welnelix;

import static com.welnelix.GameWindowTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Invest and achievements. */
@RunWith(RobolectricTestRunner.class)
public class InvestAndAchievementTest {
    @Test
    public void investNeedsTenThousandThenFiveThousandThenChargesAndPays() {
        Game g = newGame();
        // 9999 is one below the 10000 needed to open the window, so the game window stays on top.
        VariableViewForm.金钱 = 9999;
        Screens.click(g.投资);
        assertTrue(said().startsWith("金额不足|"));
        assertSame(g, a.getTopForm());
        VariableViewForm.金钱 = 10000;
        Screens.click(g.投资);
        InvestWindow w = (InvestWindow) a.getTopForm();
        assertEquals("祝你好运", toast());
        VariableViewForm.金钱 = 4999;
        // 4999 is one below row 1's fee of 5000. Neither money nor the clock changes.
        Screens.click(row(w.列表框2, 1));
        assertTrue(said().startsWith("你的资金不足哦！|"));
        assertEquals("4999 0", VariableViewForm.金钱 + " " + VariableViewForm.时);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        VariableViewForm.金钱 = 6000; // 不够房地产的 10000
        Screens.click(row(w.列表框2, 0));
        // A new dialog instance shows that row 0 gave its own refusal at 6000.
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("6000 0", VariableViewForm.金钱 + " " + VariableViewForm.时);
        // fee, gain from/to, loss from/to, health lost
        int[][] projects = {{10000, 20000, 28000, 2000, 6000, 10}, {5000, 6500, 10000, 1000, 3000, 6},
            {12000, 25000, 35000, 5000, 8000, 15}, {6000, 9000, 12000, 1000, 3000, 8}};
        // For each project, the state is reset and money is set to exactly the fee, so after the
        // click 金钱 is the signed outcome alone. For example, row 1 costs 5000: money goes to 0,
        // then either gains 6500-10000 with 健康 left at 100, or falls to between -1000 and -3000
        // with 健康 at 94. Every click moves the clock from 0:00 to 1时30分.
        for (int i = 0; i < 4; i++) {
            int[] p = projects[i];
            assertTrue(StartTest.texts(row(w.列表框2, i)).contains(p[0] + "元"));
            Screens.newGameState();
            VariableViewForm.金钱 = p[0];
            Screens.click(row(w.列表框2, i));
            assertEquals("1 30", VariableViewForm.时 + " " + VariableViewForm.分);
            int gain = VariableViewForm.金钱;
            boolean won = toast().contains("收益");
            assertTrue(gain + " " + toast(), won ? gain >= p[1] && gain <= p[2] && VariableViewForm.健康 == 100
                    : -gain >= p[3] && -gain <= p[4] && VariableViewForm.健康 == 100 - p[5]);
        }
        // With no money, choosing a project and answering the dialog positively returns to the
        // game window.
        VariableViewForm.金钱 = 0;
        Screens.click(row(w.列表框2, 0));
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.getTopForm() instanceof Game);
    }

    @Test
    public void achievementsShowOneRowPerThresholdReached() {
        Game g = newGame();
        VariableViewForm.金钱 = 1000000;
        Screens.click(g.成就);
        AchievementWindow w = (AchievementWindow) a.getTopForm();
        assertTrue(StartTest.texts(row(w.列表框1, 2)).contains("百万富翁"));
        assertEquals(3, ((ListView) w.列表框1.getView()).getChildCount());
        Screens.click(w.按钮1);
        assertTrue(a.getTopForm() instanceof Game);
        // Each pair is a money amount and its expected row count. The pairs 9999/10000 and
        // 99999999/100000000 sit one below and exactly at a threshold; the earlier check showed
        // 1000000 gives 3 rows.
        int[][] bounds = {{9999, 0}, {10000, 1}, {99999999, 4}, {100000000, 5}};
        for (int[] b : bounds) {
            VariableViewForm.金钱 = b[0];
            w = Screens.show(a, new AchievementWindow());
            row(w.列表框1, 0);
            assertEquals(b[0] + "", b[1], ((ListView) w.列表框1.getView()).getChildCount());
        }
    }
}
