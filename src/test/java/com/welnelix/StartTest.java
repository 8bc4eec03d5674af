/*
 * Tests the launch path: the main menu comes first, its title's bold paint flag can be switched
 * off, and 开始游戏 then >>> lead to the game window. The test also checks the created data file and
 * the starting labels. texts flattens a view tree's text for these checks and for other test
 * classes.
 */
package com.welnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Walks the tree depth first and appends each TextView's text followed by one space. A view
     * that is neither a TextView nor a ViewGroup adds nothing, so a row with two TextViews reads
     * as "a b ".
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void launcherShowsMainMenuAndNewGameOpensMainWindow() {
        MainActivity activity = Screens.launch();
        assertTrue(activity.getTopForm() instanceof MainMenuForm);
        Paint title = ((TextView) ((MainMenuForm) activity.getTopForm()).文本框1.getView()).getPaint();
        // The mask isolates the two flags so other paint flags cannot affect the check.
        // setBold(false) must clear fake bold and keep anti-aliasing.
        assertEquals(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG, title.getFlags() & (Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG));
        ((MainMenuForm) activity.getTopForm()).文本框1.setBold(false);
        assertEquals(Paint.ANTI_ALIAS_FLAG, title.getFlags() & (Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG));
        System.out.println("第一个窗口: " + texts(activity.getWindow().getDecorView()));
        Screens.click(Screens.find(activity, "开始游戏"));
        assertTrue(activity.getTopForm() instanceof SelfIntroWindow);
        Screens.click(Screens.find(activity, ">>>"));
        Game game = (Game) activity.getTopForm();
        // Passing through the intro must have written 数据1.txt into the app's files directory.
        assertTrue(new File(activity.getFilesDir(), "数据1.txt").exists());
        assertEquals("100", Screens.text(game.金钱值));
        assertEquals("1年1月1日", Screens.text(game.日期框));
        assertEquals("0时0分", Screens.text(game.时间框));
        assertTrue(Screens.shown(game.晚));
    }
}
