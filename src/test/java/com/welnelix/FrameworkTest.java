/*
 * Robolectric tests that build small forms in initForm, bind their components' events by name, and
 * check what reaches the form. Each bind call names a component field and an event, and the form's
 * field$event methods append to a shared record list in arrival order. The tests compare that list
 * with expected sequences. Touch input is driven by swipe and fling, which dispatch synthetic
 * MotionEvents, with the main looper idled so queued work runs. Other tests check the string,
 * JSON, number and dice helpers, a service's listener callbacks and the permission requester.
 */
package com.welnelix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.briletec.core.android.FormActivity;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.LinearComponent;
import com.briletec.core.components.ListComponent;
import com.briletec.core.components.TemplateAdapter;
import com.briletec.core.components.TextComponent;
import com.briletec.core.components.TimerComponent;
import com.briletec.core.components.TouchComponent;
import com.briletec.core.components.permissions.PermissionRequester;
import com.briletec.core.components.services.S5dService;
import com.briletec.core.components.services.ServiceListener;
import com.briletec.core.data.DataSource;
import com.briletec.core.event.EventBinder;
import com.briletec.core.exception.CoreException;
import com.briletec.core.util.CommonUtil;
import com.briletec.core.util.JsonUtil;
import com.briletec.core.util.RandomUtil;
import com.briletec.core.util.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    /** 测试自己的窗口：线性布局里放文本、按钮、列表、编辑框，另有定时器；收到的事件按先后记下。 */
    public static class 试验窗 extends FormActivity {
        /**
         * Fields are public so the tests can reach each component directly. Their names match the
         * strings passed to EventBinder.bind below.
         */
        public LinearComponent 布局;
        public TextComponent 文本框;
        public ButtonComponent 按钮;
        public ListComponent 列表;
        public EditComponent 编辑框;
        public TimerComponent 时钟;
        public TouchComponent 触摸;
        /**
         * Holds Strings from most handlers and boxed Integers from the long-press handler, so
         * tests compare it with mixed lists such as List.of(1, "12").
         */
        public final List<Object> 记录 = new ArrayList<>();

        @Override
        public void initForm() {
            布局 = new LinearComponent();
            文本框 = new TextComponent();
            文本框.setText("文本");
            布局.addChild(文本框);
            按钮 = new ButtonComponent();
            // The width of 100 is checked later as dpToPx(100). With height -1, the layout test
            // expects the button to be exactly as tall as the row.
            布局.addChildWithSize(按钮, 100, -1);
            列表 = new ListComponent();
            列表.setItems("{甲,乙,丙}");
            // linearLayoutPutsChildrenInARow checks this 200 as the list's pixel height through
            // dpToPx(200).
            布局.addChildWithSize(列表, 120, 200);
            编辑框 = new EditComponent();
            布局.addChild(编辑框);
            时钟 = new TimerComponent();
            布局.addChild(时钟);
            addView(布局);
            // Each event bound here needs a matching field$event method on this form for anything
            // to be recorded.
            EventBinder.bind(this, "时钟", "定时事件");
            EventBinder.bind(this, "列表", "项目被长按");
            for (String event : new String[]{"滚动到顶部", "滚动到底部", "正在上滚", "正在下滚"}) {
                EventBinder.bind(this, "列表", event);
            }
            EventBinder.bind(this, "编辑框", "内容被改变");
            触摸 = new TouchComponent();
            // The touch component listens on the button, so one gesture reaches both the 按钮
            // handlers and the 触摸 handlers; the touch test expects each button entry to come just
            // before its touch entry.
            按钮.setEventListener(触摸);
            for (String event : new String[]{"被按下", "被移动", "被弹起"}) {
                EventBinder.bind(this, "按钮", event);
                EventBinder.bind(this, "触摸", event);
            }
            EventBinder.bind(this, "按钮", "被单击");
        }

        public void 按钮$被按下(int x, int y) {
            记录.add("按下" + x + "," + y);
        }

        public void 按钮$被移动(int x, int y, int firstX, int firstY) {
            记录.add("移动" + x + "," + y + "/" + firstX + "," + firstY);
        }

        public void 按钮$被弹起(int x, int y) {
            记录.add("弹起" + x + "," + y);
        }

        public void 按钮$被单击() {
            记录.add("单击");
        }

        public void 触摸$被按下(int x, int y, int which) {
            记录.add("触摸按下" + x + "," + y + "#" + which);
        }

        public void 触摸$被移动(int x, int y, int firstX, int firstY, int which) {
            记录.add("触摸移动" + x + "," + y + "/" + firstX + "," + firstY + "#" + which);
        }

        /**
         * Only speed and which are recorded; the first argument is ignored.
         */
        public void 触摸$被弹起(int view, int speed, int which) {
            记录.add("触摸弹起" + speed + "#" + which);
        }

        public void 时钟$定时事件() {
            记录.add("定时");
        }

        /**
         * The position is boxed into the record, so the long press on row 1 appears as Integer 1.
         */
        public void 列表$项目被长按(int 位置) {
            记录.add(位置);
        }

        public void 列表$滚动到顶部() {
            记录.add("顶部");
        }

        public void 列表$滚动到底部() {
            记录.add("底部");
        }

        public void 列表$正在上滚() {
            记录.add("上滚");
        }

        public void 列表$正在下滚() {
            记录.add("下滚");
        }

        public void 文本框$被长按(int 位置) { // 长按不带参数：调用出错
        }

        public void 编辑框$内容被改变(String 内容) {
            // Throwing on empty text is what produces the error dialog that the list and edit test
            // checks after clearing the box.
            if (内容.isEmpty()) {
                throw new IllegalStateException("不能为空");
            }
            记录.add(内容);
        }
    }

    /** 两个编辑框，焦点的得失按先后记下。 */
    public static class 焦点窗 extends FormActivity {
        /**
         * The second form records only focus gains and losses of its two edit boxes, so a test can
         * check their order.
         */
        public LinearComponent 布局;
        public EditComponent 甲;
        public EditComponent 乙;
        public final List<String> 记录 = new ArrayList<>();

        @Override
        public void initForm() {
            布局 = new LinearComponent();
            // Both boxes get width 100 and height -2, and each is bound for focus gain and loss
            // below.
            布局.addChildWithSize(甲 = new EditComponent(), 100, -2);
            布局.addChildWithSize(乙 = new EditComponent(), 100, -2);
            addView(布局);
            for (String event : new String[]{"获得焦点", "失去焦点"}) {
                EventBinder.bind(this, "甲", event);
                EventBinder.bind(this, "乙", event);
            }
        }

        public void 甲$获得焦点() {
            记录.add("甲得");
        }

        public void 甲$失去焦点() {
            记录.add("甲失");
        }

        public void 乙$获得焦点() {
            记录.add("乙得");
        }

        public void 乙$失去焦点() {
            记录.add("乙失");
        }
    }

    /**
     * Each call launches the main activity and shows a new 试验窗 in it, so every test starts with an
     * empty record.
     */
    static 试验窗 show() {
        return Screens.show(Screens.launch(), new 试验窗());
    }

    @Test
    public void timerSendsTicksToTheForm() throws InterruptedException {
        试验窗 form = show();
        form.时钟.startTimer(10);
        // Polls at most 300 times, 10 ms apart (about 3 s), stopping once two ticks are recorded.
        // Idling the main looper on each pass lets any tick queued there run.
        for (int i = 0; i < 300 && form.记录.size() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ((Timer) ReflectionHelpers.getField(form.时钟, "timer")).cancel(); // 组件自己没有停止的方法
        assertEquals(List.of("定时", "定时"), form.记录.subList(0, 2));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void linearLayoutPutsChildrenInARow() {
        试验窗 form = show();
        form.文本框.setWidthText("40dp");
        form.文本框.setHeightText("30dp");
        // Under xhdpi the density is 2, so 40dp becomes 80 px and 30dp becomes 60 px.
        assertEquals("80x60", form.文本框.getView().getLayoutParams().width + "x" + form.文本框.getView().getLayoutParams().height);
        ViewGroup row = (ViewGroup) form.布局.getView();
        assertEquals(4, row.getChildCount()); // 定时器不是可视组件，不占位置
        View text = form.文本框.getView();
        View button = form.按钮.getView();
        assertTrue(text.getWidth() > 0);
        // Children sit edge to edge: text, then button, then list, with no gap between them.
        assertEquals(text.getRight(), button.getLeft());
        assertEquals(form.按钮.dpToPx(100), button.getWidth());
        assertEquals(row.getHeight(), button.getHeight());
        assertEquals(button.getRight(), form.列表.getView().getLeft());
        assertEquals(form.列表.dpToPx(200), form.列表.getView().getHeight());
    }

    @Test
    public void listLongPressAndEditChangeReachTheFormAndAFailingHandlerShowsError() {
        试验窗 form = show();
        assertSame(form.列表, form.取组件容器().getComponent("列表"));
        List<String> rows = new ArrayList<>(List.of("一", "二"));
        // The adapter reads from a live list through DataSource, so later edits to rows show up
        // after notifyDataSetChanged.
        TemplateAdapter adapter = new TemplateAdapter(form, new DataSource() {
            public Object[] getItems() {
                return rows.toArray();
            }

            public int getCount() {
                return rows.size();
            }
        });
        rows.add("三");
        adapter.notifyDataSetChanged();
        rows.remove(2);
        rows.set(0, "壹");
        adapter.notifyDataSetChanged();
        // After adding "三", then removing it and renaming row 0, the adapter reports 2 rows with
        // "壹" first.
        assertEquals("2 壹", adapter.getCount() + " " + adapter.getItem(0));
        ((ListView) form.列表.getView()).getChildAt(1).performLongClick();
        EditText edit = (EditText) form.编辑框.getView();
        edit.setText("12");
        assertEquals(List.of(1, "12"), form.记录);
        // Clearing the box makes the handler throw. The test expects that failure as a dialog
        // titled "错误" naming the event and the exception message.
        edit.setText("");
        ShadowAlertDialog error = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("错误", error.getTitle());
        assertEquals("事件: 编辑框:内容被改变\n错误: 不能为空", error.getMessage());
        EventBinder.bind(form, "文本框", "被单击"); // 没有处理方法：什么也不做
        EventBinder.bind(form, "文本框", "被长按");
        Screens.click(form.文本框);
        form.文本框.getView().performLongClick();
        // Only the prefix is checked, because the rest of the message comes from the failed call
        // to the one-argument handler.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("事件: 文本框:被长按\n错误: "));
    }

    /** 在视图的 x 处按下，每 5 毫秒移动一步，三步后在 toY 抬起。 */
    static void swipe(View view, int x, int fromY, int toY) {
        // Every event shares down time t, so the five events form one gesture. Event i is stamped
        // t + 5i, giving 20 ms from down to up.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 4; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The multiply happens before the divide. For 190 to 10 the y values are 190, 145,
            // 100, 55 and 10.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 5 * i, action, x, fromY + (toY - fromY) * i / 4, 0));
        }
    }

    /** 在列表上从 fromY 快速滑到 toY 后松手，再一帧一帧跑主线程，直到停下时的事件来到。 */
    static void fling(试验窗 form, int fromY, int toY) {
        // Counts entries already heard so the loop below waits only for new ones.
        int heard = form.记录.size();
        swipe(form.列表.getView(), 50, fromY, toY);
        // Runs at most 500 frames of 16 ms (about 8 s of looper time) and stops as soon as the
        // record grows by any entry. The assertions that follow expect both the end and the
        // direction entries by then.
        for (int i = 0; i < 500 && form.记录.size() == heard; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void listScrollComingToRestSendsEndAndDirection() {
        试验窗 form = show();
        // Adding rows makes the list longer than its 200dp view, so a fling can scroll it to
        // either end.
        for (int i = 3; i < 40; i++) {
            form.列表.addItem("项" + i);
        }
        ShadowLooper.idleMainLooper();
        // Dragging from y 190 up to 10 moves the content toward its end, so the test expects "底部"
        // and then "下滚".
        fling(form, 190, 10);
        assertEquals(List.of("底部", "下滚"), form.记录);
        fling(form, 10, 190);
        assertEquals(List.of("底部", "下滚", "顶部", "上滚"), form.记录);
    }

    @Test
    public void focusMovingBetweenEditBoxesReachesTheForm() {
        焦点窗 form = Screens.show(Screens.launch(), new 焦点窗());
        form.甲.getView().requestFocus();
        // Clearing after the first requestFocus keeps only the two later changes: focus moving to
        // 乙, then the tap moving it back to 甲.
        form.记录.clear();
        form.乙.getView().requestFocus();
        // Using the same start and end y makes the swipe a tap with no movement.
        swipe(form.甲.getView(), 5, 5, 5); // 点一下
        assertEquals(List.of("甲失", "乙得", "乙失", "甲得"), form.记录);
    }

    @Test
    public void touchOnAButtonReachesTheFormAndItsTouchComponent() {
        试验窗 form = show();
        swipe(form.按钮.getView(), 10, 10, 30);
        ShadowLooper.idleMainLooper();
        // firstX and firstY stay at the down point (10,10) throughout. The click comes last, after
        // both up handlers.
        assertEquals(List.of("按下10,10", "触摸按下10,10#0", "移动10,15/10,10", "触摸移动10,15/10,10#0",
                "移动10,20/10,10", "触摸移动10,20/10,10#0", "移动10,25/10,10", "触摸移动10,25/10,10#0",
                "弹起10,30", "触摸弹起1000#0", "单击"), form.记录); // 20 毫秒移动 20 像素：每秒 1000
    }

    @Test
    public void textJsonNumberAndDiceHelpers() {
        // A launched window is in place before alert is called at 342, whose dialog the test then
        // reads.
        Screens.launch();
        assertEquals("张三", JsonUtil.getString("{\"名\":\"张三\"}", "名"));
        assertEquals("", JsonUtil.getString("{\"名\":\"张三\"}", "岁"));
        assertEquals("", JsonUtil.getString("不是JSON", "名"));
        // Empty fields in the middle are kept. In the next case the trailing empty field and the
        // \r before \n do not appear in the result.
        assertArrayEquals(new String[]{"a", "", "b"}, StringUtil.split("a||b", "|"));
        assertArrayEquals(new String[]{"x", "y"}, StringUtil.split("x\r\ny\n", "\n"));
        assertEquals(0, StringUtil.split("", ",").length);
        assertEquals("1$2$3", StringUtil.replace("1.2.3", ".", "$"));
        assertEquals("ef", StringUtil.right("abcdef", 2));
        assertEquals("ab", StringUtil.right("ab", 5));
        assertEquals("", StringUtil.right("ab", 0));
        assertEquals(42, CommonUtil.toInt("42"));
        // Doubles are cut toward zero, so -3.9 becomes -3, not -4.
        assertEquals(-3, CommonUtil.toInt(-3.9));
        assertEquals(42, CommonUtil.toInt(Integer.valueOf(42)));
        assertEquals(42, CommonUtil.toInt(Long.valueOf(42)));
        assertThrows(CoreException.class, () -> CommonUtil.toInt("四十"));
        assertEquals("真", CommonUtil.toText(true));
        assertTrue(CommonUtil.toText(new String[]{"甲"}).endsWith("\n[0]:甲\n"));
        assertTrue(CommonUtil.toText(new int[]{4, 5}).endsWith("\n[0]:4\n\n[1]:5\n"));
        CommonUtil.alert("标题", 7);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("标题", dialog.getTitle());
        assertEquals("7", dialog.getMessage());
        Set<Integer> rolled = new HashSet<>();
        // Draws up to 2000 times until all four values from 2 to 5 have appeared, which shows both
        // bounds are included.
        for (int i = 0; i < 2000 && rolled.size() < 4; i++) {
            int roll = RandomUtil.randomInt(2, 5);
            assertTrue(roll >= 2 && roll <= 5);
            rolled.add(roll);
        }
        assertEquals(4, rolled.size());
        // Reversed bounds, or a negative lower bound as in the next line, give -1 instead of a
        // value in range.
        assertEquals(-1, RandomUtil.randomInt(5, 2));
        assertEquals(-1, RandomUtil.randomInt(-1, 3));
    }

    @Test
    public void serviceTellsItsListenersOfCreateBindAndDestroy() {
        List<String> heard = new ArrayList<>();
        ServiceListener listener = new ServiceListener() {
            public void onServiceBind(Intent intent) {
                heard.add("绑定 " + intent.getAction());
            }

            public void onServiceCreate() {
                heard.add("创建");
            }

            public void onServiceDestroy() {
                heard.add("销毁");
            }
        };
        S5dService.addEventListener(listener);
        // The controller runs create, bind and destroy in that order, with the intent action "连接"
        // passed to onServiceBind.
        Robolectric.buildService(S5dService.class, new Intent("连接")).create().bind().destroy();
        // The listener was added through a static call, so it is removed again once the lifecycle
        // has run.
        S5dService.removeListener(listener);
        assertEquals(List.of("创建", "绑定 连接", "销毁"), heard);
    }

    @Test
    public void permissionRequesterAsksForTheAppsPermissions() {
        MainActivity activity = Screens.launch();
        PermissionRequester requester = new PermissionRequester();
        requester.requestPermissions();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.INTERNET}, asked.requestedPermissions);
        // A package name that is not installed yields an empty array rather than an exception.
        assertEquals(0, requester.getRequestedPermissions("no.such.app").length);
    }
}
