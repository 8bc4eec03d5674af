package com.welnelix;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.briletec.core.android.FormActivity;
import com.briletec.core.components.VisualComponent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * Test helpers: launch the app, show a window, click, read what the screen shows.
 */
final class Screens {
    /** The game state as a new game starts it (it is static and outlives one test). */
    static void newGameState() {
        VariableViewForm.金钱 = 100;
        VariableViewForm.体力 = VariableViewForm.健康 = VariableViewForm.饥饿 = VariableViewForm.水分 = VariableViewForm.精神 = 100;
        VariableViewForm.年 = VariableViewForm.月 = VariableViewForm.日 = 1;
        VariableViewForm.时 = VariableViewForm.分 = 0;
        VariableViewForm.奖券 = VariableViewForm.情况 = 0;
    }

    static MainActivity launch() {
        newGameState();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** 开始游戏, then ">>>": the main window of a new game (the intro creates the save files it reads). */
    static Game newGame(MainActivity activity) {
        click(find(activity, "开始游戏"));
        click(find(activity, ">>>"));
        return (Game) activity.getTopForm();
    }

    /** Clicks a button of the latest dialog. */
    static void answer(int button) {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
    }

    static <T extends FormActivity> T show(MainActivity activity, T form) {
        activity.showForm(form, 0);
        ShadowLooper.idleMainLooper();
        return form;
    }

    static FormActivity top(MainActivity activity) {
        return activity.getTopForm();
    }

    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void click(VisualComponent component) {
        click(component.getView());
    }

    static View find(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    static String text(VisualComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    static boolean shown(VisualComponent component) {
        return component.getView().getVisibility() == View.VISIBLE;
    }
}
