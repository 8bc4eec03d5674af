/*
 * Robolectric tests that drive the app through MainActivity and check what a user would see: the
 * top form, toasts, menu titles, widget text and colours, the WebView shadow, music volume and
 * MediaPlayer shadow states. Forms are reached through the Screens and HomeTest helpers. Events
 * are fired by calling EventBinder.dispatch, onKeyDown and the menu callbacks directly.
 * VariableViewForm fields are static and shared, so tests that depend on money set it themselves
 * first.
 */
package com.welnelix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.briletec.core.android.FormActivity;
import com.briletec.core.event.EventBinder;
import com.briletec.core.util.FilesDir;
import com.briletec.core.util.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {
    @Before
    public void playable() {
        // Every source reports a 500 ms duration and no preparation delay, so songs start at once
        // and end after half a second.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static void key(MainActivity a, int code) {
        a.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        // Runs whatever the key posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bossCallsTheRichAtHomeAndPays() {
        MainActivity a = Screens.launch();
        HomeForm home = HomeTest.home(a);
        VariableViewForm.金钱 = 10000000;
        // Each re-dispatch of 创建完毕 counts as another arrival. The 300000 cap stops the loop if no
        // other form ever appears, and the cast below then fails.
        for (int i = 0; i < 300000 && a.getTopForm() == home; i++) { // arrive home again: one more roll
            EventBinder.dispatch(home, "创建完毕");
        }
        BossMaWindow boss = (BossMaWindow) a.getTopForm();
        // Set again so the offer starts from exactly 10000000.
        VariableViewForm.金钱 = 10000000;
        Screens.click(boss.按钮1);
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        // Three positive answers end 5000000 above the start, back on the home form.
        assertEquals(15000000, VariableViewForm.金钱);
        assertEquals(home, a.getTopForm());

        Screens.click(Screens.show(a, new BossMaWindow()).按钮1);
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        Screens.answer(AlertDialog.BUTTON_NEGATIVE);
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        // Positive, negative, positive adds 20000000, so 15000000 becomes 35000000.
        assertEquals(35000000, VariableViewForm.金钱);
        assertEquals(home, a.getTopForm());

        Screens.click(Screens.show(a, new BossMaWindow()).按钮1);
        // A negative first answer and the 按钮2 button both return home without changing the money.
        Screens.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(home, a.getTopForm());
        Screens.click(Screens.show(a, new BossMaWindow()).按钮2);
        assertEquals(home, a.getTopForm());
        assertEquals(35000000, VariableViewForm.金钱);
    }

    @Test
    public void guessNumberTellsTooBigTooSmallAndRight() {
        MainActivity a = Screens.launch();
        Screens.click(HomeTest.home(a).玩游戏);
        MiniGameForm game = (MiniGameForm) a.getTopForm();
        assertTrue(ShadowToast.showedToast("欢迎来到猜数小游戏！"));
        // RoboMenu stands in for the options menu. Calling onCreateOptionsMenu fires the game's
        // 创建菜单 handler, which adds the three ranges.
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        assertEquals("1至100", menu.getItem(0).getTitle());
        // Item 0 is 1至100, so the target is drawn for that range.
        a.onOptionsItemSelected(menu.getItem(0));
        assertTrue(ShadowToast.showedToast("系统随机取数完成！祝您游戏愉快！"));
        Screens.click(game.按钮1);
        assertEquals("请输入你猜想的数字", ShadowToast.getTextOfLatestToast());
        EditText box = (EditText) game.编辑框1.getView();
        // The test expects 0 to read as too small and 101 as too big under the 1至100 range,
        // whatever number was drawn.
        box.setText("0");
        Screens.click(game.按钮1);
        assertEquals("猜小了", Screens.text(game.文本框1));
        box.setText("101");
        Screens.click(game.按钮1);
        assertEquals("猜大了", Screens.text(game.文本框1));
        // This is a binary search: 2^7 = 128 covers 100 numbers, so 7 guesses are enough. For
        // example, target 70 is reached by 50, 75, 62, 68, 71, 69, 70.
        int low = 1, high = 100, tries = 0;
        while (!Screens.text(game.文本框1).equals("猜对啦") && tries++ < 7) {
            int guess = (low + high) / 2;
            box.setText(String.valueOf(guess));
            Screens.click(game.按钮1);
            if (Screens.text(game.文本框1).equals("猜大了")) high = guess - 1;
            else low = guess + 1;
        }
        assertEquals("猜对啦", Screens.text(game.文本框1));
        // 按钮2 returns to a new HomeForm.
        Screens.click(game.按钮2);
        assertTrue(a.getTopForm() instanceof HomeForm);
    }

    @Test
    public void browserOpensTheAddressAndGoesBack() {
        MainActivity a = Screens.launch();
        Screens.click(HomeTest.home(a).上网);
        BrowserForm browser = (BrowserForm) a.getTopForm();
        WebView web = (WebView) browser.浏览框.getView();
        for (String page : new String[] {"http://127.0.0.1/a", "http://127.0.0.1/b"}) {
            ((EditText) browser.地址框.getView()).setText(page);
            Screens.click(browser.打开);
            assertEquals(page, shadowOf(web).getLastLoadedUrl());
            shadowOf(web).pushEntryToHistory(page); // the host keeps no history of its own
        }
        key(a, KeyEvent.KEYCODE_BACK);
        // Two pages are in history, so back calls goBack once and the browser stays on top instead
        // of going home.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(browser, a.getTopForm());
        Screens.click(browser.按钮1);
        assertTrue(a.getTopForm() instanceof HomeForm);
    }

    @Test
    public void donationOpensAndGoesBack() {
        MainActivity a = Screens.launch();
        Screens.click(HomeTest.home(a).赞助);
        assertTrue(a.getTopForm() instanceof DonationForm);
        // Looks for the thanks sentence on screen by its opening words.
        assertTrue(Screens.find(a, "感谢你的支持") != null);
        Screens.click(((DonationForm) a.getTopForm()).按钮1);
        assertTrue(a.getTopForm() instanceof HomeForm);
    }

    static void touch(View v, int action, int text, int fill) {
        // Sends one touch at (1, 1) straight to the view; the background must be a
        // GradientDrawable for the fill check to work.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        assertEquals(text, ((TextView) v).getCurrentTextColor());
        assertEquals(fill, ((GradientDrawable) v.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void pressedButtonsSwapColoursUntilReleased() {
        MainActivity a = Screens.launch();
        // Each row holds a form, then the names of the components whose press and release colours
        // are checked.
        Object[][] windows = {{Screens.newGame(a), "休息", "成就", "跳转商店", "工作", "投资"},
                {new HomeForm(), "上班", "上网", "玩游戏", "广告", "赞助"},
                {new ShopScreen(), "按钮2"}, {new MiniGameForm(), "按钮2"}};
        for (Object[] w : windows) {
            FormActivity form = Screens.show(a, (FormActivity) w[0]);
            for (int i = 1; i < w.length; i++) {
                View v = form.取组件容器().getComponent((String) w[i]).getView();
                // Down must invert to white text on black, and up must restore black on white.
                touch(v, MotionEvent.ACTION_DOWN, Color.WHITE, Color.BLACK);
                touch(v, MotionEvent.ACTION_UP, Color.BLACK, Color.WHITE);
            }
        }
    }

    @Test
    public void backKeyGoesWhereEachWindowSaysAndVolumeKeysMoveMusicVolume() {
        MainActivity a = Screens.launch();
        Screens.show(a, new MiniGameForm());
        key(a, KeyEvent.KEYCODE_BACK); // no key handler: back closes the window and shows the one under it
        assertTrue(a.getTopForm() instanceof MainMenuForm);
        key(a, KeyEvent.KEYCODE_BACK); // and on the last window closes the app
        assertTrue(a.isFinishing());
        a = Screens.launch();
        Screens.newGame(a);
        // Each pair holds a form to show and the class expected on top after back; a failure
        // message names the form.
        Object[][] backs = {{new SelfIntroWindow(), MainMenuForm.class}, {new Game(), MainMenuForm.class},
                {new ShopScreen(), Game.class}, {new FoodWindow(), ShopScreen.class},
                {new DrinkWindow(), ShopScreen.class}, {new MedicineWindow(), ShopScreen.class},
                {new HomeForm(), Game.class}, {new WorkForm(), Game.class}, {new PrizeStation(), WorkForm.class},
                {new InvestWindow(), Game.class}, {new AchievementWindow(), Game.class},
                {new BrowserForm(), HomeForm.class}, {new DonationForm(), HomeForm.class},
                {new MiniGameForm(), HomeForm.class}, {new BossMaWindow(), HomeForm.class}};
        for (Object[] b : backs) {
            Screens.show(a, (FormActivity) b[0]);
            key(a, KeyEvent.KEYCODE_BACK);
            assertEquals(b[0].getClass().getSimpleName(), b[1], a.getTopForm().getClass());
        }
        AudioManager audio = a.getSystemService(AudioManager.class);
        // The expected step for one volume-up press is 1 for most forms and 5 for PrizeStation, so
        // 7 becomes 12 there. Volume-down must bring it back to 7.
        Object[][] volumes = {{new SelfIntroWindow(), 1}, {new Game(), 1}, {new ShopScreen(), 1},
                {new HomeForm(), 1}, {new PrizeStation(), 5}};
        for (Object[] v : volumes) {
            Screens.show(a, (FormActivity) v[0]);
            // Reset to 7 each time so every form starts from the same volume.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
            key(a, KeyEvent.KEYCODE_VOLUME_UP);
            assertEquals(7 + (int) v[1], audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            key(a, KeyEvent.KEYCODE_VOLUME_DOWN);
            assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    static void plays(ShadowMediaPlayer[] last, MainActivity a, String name, String copy) throws Exception {
        // The copy lives in the app files directory. Its bytes must equal the asset's, and the
        // newest player must use it and be started.
        File file = new File(FilesDir.getPath(), copy);
        assertEquals(DataSource.toDataSource(file.getPath()), last[0].getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, last[0].getState());
        assertArrayEquals(a.getAssets().open(name).readAllBytes(), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void homeWorkAndShopCopyTheirMusicAndPlayIt() throws Exception {
        ShadowMediaPlayer[] last = new ShadowMediaPlayer[1];
        // Keeps the shadow of the most recently made player, so the checks always look at the
        // latest song.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> last[0] = shadow);
        MainActivity a = Screens.launch();
        Screens.click(Screens.newGame(a).休息);
        // The home asset is expected under a different copy name, homememusic.mp3.
        plays(last, a, "homemusic.mp3", "homememusic.mp3");
        Screens.click(((HomeForm) a.getTopForm()).上班);
        plays(last, a, "gamemusic.mp3", "gamemusic.mp3");
        Screens.click(Screens.show(a, new Game()).跳转商店);
        plays(last, a, "shopmusic.mp3", "shopmusic.mp3");
    }

    /** After a song has ended, the music is stopped and changed without an error (the host acts as a device does). */
    @Test
    public void musicChangesAfterASongHasEnded() {
        // EMULATE makes the shadow respond to calls made in a wrong state as a device would,
        // instead of throwing. The finally block clears it so other tests keep the default.
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
        try {
            ShadowMediaPlayer[] last = new ShadowMediaPlayer[1];
            ShadowMediaPlayer.setCreateListener((player, shadow) -> last[0] = shadow);
            MainActivity a = Screens.launch();
            HomeTest.home(a);
            // 2 s is well past the 500 ms song, and by then the home player is expected to be in
            // END.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(ShadowMediaPlayer.State.END, last[0].getState());
            key(a, KeyEvent.KEYCODE_BACK);
            assertTrue(a.getTopForm() instanceof Game);
            Screens.click(((Game) a.getTopForm()).跳转商店);
            assertTrue(a.getTopForm() instanceof ShopScreen);
            // The absence of an alert dialog shows that switching music raised no error.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(ShadowMediaPlayer.State.STARTED, last[0].getState());
        } finally {
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior");
        }
    }

    /** A new song stops the one before, even one still preparing; a stream and a missing file are played and stopped without an error. */
    @Test
    public void eachSongStopsTheOneBefore() {
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
        try {
            List<ShadowMediaPlayer> made = new ArrayList<>();
            ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
            Screens.launch();
            Player.play("homemusic.mp3");
            // The stream starts while the first player may still be preparing. The first player
            // must end, and the stream must reach STARTED once the looper runs.
            Player.play("https://localhost/song.mp3");
            ShadowLooper.idleMainLooper();
            assertEquals(ShadowMediaPlayer.State.END, made.get(0).getState());
            assertEquals(ShadowMediaPlayer.State.STARTED, made.get(1).getState());
            // A missing file still makes a third player, and stop must take it to END.
            Player.play("/no/such.mp3");
            Player.stop();
            assertEquals(ShadowMediaPlayer.State.END, made.get(2).getState());
        } finally {
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior");
        }
    }
}
