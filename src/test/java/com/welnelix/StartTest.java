package com.welnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static View find(MainActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getTopForm() instanceof MainMenuForm);
        System.out.println("第一个窗口: " + texts(activity.getWindow().getDecorView()));
        find(activity, "开始游戏").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getTopForm() instanceof SelfIntroWindow);
        find(activity, ">>>").performClick();
        ShadowLooper.idleMainLooper();
        Game game = (Game) activity.getTopForm();
        assertTrue(new File(activity.getFilesDir(), "数据1.txt").exists());
        assertEquals("100", ((TextView) game.金钱值.getView()).getText().toString());
        assertEquals("1年1月1日", ((TextView) game.日期框.getView()).getText().toString());
        assertEquals(View.VISIBLE, game.晚.getView().getVisibility());
    }
}
