/*
 * Tests for the shop screen and its food, drink and medicine lists. Taps go through Screens, and
 * list rows are read through the public 列表框1 field found by reflection. The tests check the help
 * dialog, the quoted prices, refusals when money is short, stat and clock changes from each
 * purchase, and the options menu's back item. They also check how the main window carries minutes
 * into hours and days after a long visit.
 */
package com.welnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import com.briletec.core.android.FormActivity;
import com.briletec.core.components.VisualComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Before
    public void playable() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static ListView rows(FormActivity form) throws Exception {
        // getField only finds a public field named 列表框1. On any other form, NoSuchFieldException
        // reaches the test.
        return (ListView) ((VisualComponent) form.getClass().getField("列表框1").get(form)).getView();
    }

    static android.view.View row(FormActivity form, int i) throws Exception {
        ListView list = rows(form);
        // With a null convertView, the adapter builds a fresh, detached view for row i. This lets
        // rows that are not laid out still be read or clicked.
        return list.getAdapter().getView(i, null, list);
    }

    /** Taps row i of the list on screen (a row below the visible ones as the adapter makes it). */
    static void buy(FormActivity form, int i) throws Exception {
        ListView list = rows(form);
        // getChildAt counts from the first visible row, so only indices below getChildCount use
        // views that are already on screen.
        Screens.click(i < list.getChildCount() ? list.getChildAt(i) : row(form, i));
    }

    @Test
    public void shopHelpListsBuyRefuseAndBack() throws Exception {
        MainActivity a = Screens.launch();
        Screens.click(Screens.newGame(a).跳转商店);
        ShopScreen shop = (ShopScreen) a.getTopForm();
        assertEquals("金钱:100", Screens.text(shop.金钱框));
        Screens.click(shop.按钮1);
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("帮助", shadowOf(help).getTitle());
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(help.isShowing());

        Screens.click(shop.食品);
        FoodWindow food = (FoodWindow) a.getTopForm();
        assertEquals(12, rows(food).getCount());
        // 水分 is set to 50 before the bread is bought, and the bread leaves it at 42 (-8) while 体力
        // stays at 100.
        VariableViewForm.水分 = 50;
        assertEquals("面包 香喷喷的现烤面包.价格10元 购买 ", StartTest.texts(rows(food).getChildAt(0)));
        buy(food, 0);
        assertEquals(90, VariableViewForm.金钱);
        assertEquals("水分值:42", Screens.text(food.水分值));
        assertEquals("体力值:100", Screens.text(food.体力值));
        // At 9, one below the 10-yuan price, the purchase is refused and the money is kept, yet 分
        // still reaches 70. Both food taps moved the clock by 35 minutes, so a refused tap costs
        // time too.
        VariableViewForm.金钱 = 9;
        buy(food, 0);
        assertTrue(ShadowToast.showedToast("你的钱不够"));
        assertEquals(9, VariableViewForm.金钱);
        assertEquals(70, VariableViewForm.分);
        Screens.click(food.按钮1);

        Screens.click(((ShopScreen) a.getTopForm()).饮料);
        DrinkWindow drink = (DrinkWindow) a.getTopForm();
        // The drink in row 0 takes money from 9 to 6 and raises 水分 from 42 to 72. It also adds 20
        // minutes to the clock.
        buy(drink, 0);
        assertEquals(6, VariableViewForm.金钱);
        assertEquals("水分值:72", Screens.text(drink.水分值));
        Screens.click(drink.按钮1);

        Screens.click(((ShopScreen) a.getTopForm()).药品);
        MedicineWindow medicine = (MedicineWindow) a.getTopForm();
        // Medicine row 1 costs the whole 12 and raises 健康 from 50 to 60. 分 reaches 120 because 70
        // + 20 + 30 = 120.
        VariableViewForm.健康 = 50;
        VariableViewForm.金钱 = 12;
        buy(medicine, 1);
        assertEquals(0, VariableViewForm.金钱);
        assertEquals("健康值:60", Screens.text(medicine.健康值));
        assertEquals(120, VariableViewForm.分);
        Screens.click(medicine.按钮1);

        Screens.click(((ShopScreen) a.getTopForm()).按钮2);
        Screens.click(((Game) a.getTopForm()).跳转商店);
        // The RoboMenu is filled by the activity's own onCreateOptionsMenu. Selecting item 0,
        // titled 返回, must bring the game window back on top.
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        a.onOptionsItemSelected(menu.getItem(0));
        assertEquals("返回", menu.getItem(0).getTitle());
        assertTrue(a.getTopForm() instanceof Game);
    }

    /** Every row charges exactly the price its text names: one less is refused, the price is enough. */
    @Test
    public void everyRowChargesItsQuotedPriceAndEveryClickMovesTheClock() throws Exception {
        MainActivity a = Screens.launch();
        FormActivity[] lists = {new FoodWindow(), new DrinkWindow(), new MedicineWindow()};
        // Minutes that one tap adds in each window, in the same order as the lists.
        int[] minutes = {35, 20, 30};
        for (int w = 0; w < lists.length; w++) {
            Screens.show(a, lists[w]);
            for (int i = 0; i < rows(lists[w]).getCount(); i++) {
                String texts = StartTest.texts(row(lists[w], i));
                // The regex keeps only the digits between 价格 and 元; (?s) lets .* cross line
                // breaks. A row without that pattern makes parseInt throw NumberFormatException.
                int price = Integer.parseInt(texts.replaceAll("(?s).*价格(\\d+)元.*", "$1"));
                // The refused tap and the paid tap each move the clock, so 分 ends at twice the
                // window's minutes, for example 70 for food.
                VariableViewForm.金钱 = price - 1;
                VariableViewForm.分 = 0;
                ShadowToast.reset();
                buy(lists[w], i);
                assertTrue(texts, ShadowToast.showedToast("你的钱不够"));
                assertEquals(texts, price - 1, VariableViewForm.金钱);
                VariableViewForm.金钱 = price;
                buy(lists[w], i);
                assertEquals(texts, 0, VariableViewForm.金钱);
                assertEquals(texts, 2 * minutes[w], VariableViewForm.分);
            }
        }
    }

    /** Back from a long visit, every whole 60 minutes is carried into the hours and every 24 hours into the days. */
    @Test
    public void backFromALongVisitTheMainWindowCarriesEveryHourAndDay() throws Exception {
        MainActivity a = Screens.launch();
        Game g = Screens.newGame(a);
        // Four drinks at 20 minutes each add 80 minutes to 22时50分. That makes 24:10, which the
        // main window shows as 0时10分 on 1年1月2日.
        VariableViewForm.时 = 22;
        VariableViewForm.分 = 50;
        Screens.click(g.跳转商店);
        Screens.click(((ShopScreen) a.getTopForm()).饮料);
        for (int i = 0; i < 4; i++) {
            buy(a.getTopForm(), 0);
        }
        Screens.click(((DrinkWindow) a.getTopForm()).按钮1);
        Screens.click(((ShopScreen) a.getTopForm()).按钮2);
        g = (Game) a.getTopForm();
        assertEquals("0时10分 1年1月2日", Screens.text(g.时间框) + " " + Screens.text(g.日期框));
    }
}
