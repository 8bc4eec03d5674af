/*
 * Main play screen. It builds an absolute layout of stat labels, warning labels, clock and date
 * boxes and navigation buttons, then binds each 组件$事件 handler by name through EventBinder. The
 * game state it reads and writes is held in static fields of VariableViewForm. Both 游戏$创建完毕 and
 * the 加载存档 menu case run 房租, 时间计算 and 时间判断 over that state, copy it into the labels, and let
 * 身体状况警告 toggle the warnings. The menu saves the state to 数据1.txt and 数据2.txt in the files
 * directory as slash-separated fields and reads it back. Death dialogs cannot be cancelled and
 * exit the app; the other buttons switch to the shop, work, invest, achievement or home forms.
 */
package com.welnelix;

import android.media.AudioManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import com.briletec.core.android.FormActivity;
import com.briletec.core.event.EventBinder;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.DialogComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.util.Player;
import com.briletec.core.util.FilesDir;
import com.briletec.core.util.AssetUtil;
import com.briletec.core.util.StringUtil;
import com.briletec.core.util.VolumeUtil;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.ImageComponent;
import com.briletec.core.util.CommonUtil;

public class Game extends FormActivity
{
    @Override
    public void initForm()
    {
        // 游戏 must point at this form before 游戏$创建完毕 runs, because that handler sets the title
        // through it. 游戏 is also the name EventBinder uses for the form's own events.
        游戏=this; 
        myInit();
    }

    public TextComponent 中;
    public ButtonComponent 休息;
    public TextComponent 体力值;
    public TextComponent 体力警告;
    public TextComponent 健康值;
    public TextComponent 健康警告;
    public ImageComponent 图片框1;
    /**
     * Each dialog field gets a new DialogComponent each time its dialog is opened. The matching
     * button handler dismisses whatever the field holds, so it acts on the dialog most recently
     * created for that field.
     */
    public DialogComponent 对话;
    public DialogComponent 对话1;
    public DialogComponent 对话框1;
    public DialogComponent 对话框2;
    public DialogComponent 对话框3;
    public ButtonComponent 工作;
    public DialogComponent 帮助;
    public ButtonComponent 成就;
    public ButtonComponent 投资;
    public TextComponent 文本框1;
    public TextComponent 文本框10;
    public TextComponent 文本框11;
    public TextComponent 文本框2;
    public TextComponent 文本框3;
    public TextComponent 文本框4;
    public TextComponent 文本框5;
    public TextComponent 文本框8;
    public TextComponent 文本框9;
    public TextComponent 日期介绍;
    public TextComponent 日期框;
    public TextComponent 早;
    public TextComponent 时间框;
    public TextComponent 晚;
    public TextComponent 水分值;
    public TextComponent 水分警告;
    public Game 游戏;
    public TextComponent 精神值;
    public TextComponent 精神警告;
    /**
     * 调节 is replaced by a new VolumeUtil on every key press.
     */
    public VolumeUtil 调节;
    public ButtonComponent 跳转商店;
    public TextComponent 金钱值;
    public TextComponent 饥饿值;
    public TextComponent 饥饿警告;
    /**
     * Read when the form is constructed, and again by 加载存档, so a save made later in this
     * session is loaded too.
     */
    public String[] 加载1=StringUtil.split(AssetUtil.readText(FilesDir.getPath()+"/数据1.txt"),"/"); 
    /**
     * 数据2.txt holds six slash-separated fields in the order 金钱/年/月/日/分/时, with minutes before
     * hours. The save and load cases keep that order.
     */
    public String[] 加载2=StringUtil.split(AssetUtil.readText(FilesDir.getPath()+"/数据2.txt"),"/");

    /**
     * Builds every child of the form and stores each in its field. The handlers below read these
     * fields, so myInit adds this layout before binding any event.
     */
    private VisualComponent buildLayout() {
        AbsoluteComponent layout = new AbsoluteComponent();
        layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setBackgroundColor("#FFFFFFFF");
        layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        跳转商店 = new ButtonComponent();
        layout.addChild(跳转商店);
        跳转商店.setXText("0.1130宽");
        跳转商店.setYText("0.6241高");
        跳转商店.getView().setId(1);
        跳转商店.setText("商店");
        跳转商店.setWidthText("-2");
        跳转商店.setBold(true);
        跳转商店.setCornerRadius(50.0F);
        跳转商店.setStrokeWidth(8);
        跳转商店.setHeightText("-2");

        文本框1 = new TextComponent();
        layout.addChild(文本框1);
        文本框1.setXText("0.4528宽");
        文本框1.setYText("0.3121高");
        文本框1.getView().setId(3);
        文本框1.setText("金钱");
        文本框1.setWidthText("-2");
        文本框1.setHeightText("-2");

        文本框2 = new TextComponent();
        layout.addChild(文本框2);
        文本框2.setXText("0.4556宽");
        文本框2.setYText("0.1529高");
        文本框2.getView().setId(4);
        文本框2.setText("体力");
        文本框2.setWidthText("-2");
        文本框2.setHeightText("-2");

        文本框3 = new TextComponent();
        layout.addChild(文本框3);
        文本框3.setXText("0.4556宽");
        文本框3.setYText("0.0483高");
        文本框3.getView().setId(5);
        文本框3.setText("健康");
        文本框3.setWidthText("-2");
        文本框3.setHeightText("-2");

        文本框4 = new TextComponent();
        layout.addChild(文本框4);
        文本框4.setXText("0.4556宽");
        文本框4.setYText("0.0994高");
        文本框4.getView().setId(6);
        文本框4.setText("饥饿");
        文本框4.setWidthText("-2");
        文本框4.setHeightText("-2");

        文本框5 = new TextComponent();
        layout.addChild(文本框5);
        文本框5.setXText("0.4556宽");
        文本框5.setYText("0.2023高");
        文本框5.getView().setId(7);
        文本框5.setText("水分");
        文本框5.setWidthText("-2");
        文本框5.setHeightText("-2");

        金钱值 = new TextComponent();
        layout.addChild(金钱值);
        金钱值.setXText("0.5880宽");
        金钱值.setYText("0.3132高");
        金钱值.getView().setId(9);
        // The starting text 100 is a placeholder; 游戏$创建完毕 overwrites each value label from
        // VariableViewForm.
        金钱值.setText("100");
        金钱值.setWidthText("0.3333宽");
        金钱值.setCornerRadius(15.0F);
        金钱值.setStrokeWidth(5);
        金钱值.setGravity(Gravity.CENTER);
        金钱值.setHeightText("0.0345高");

        体力值 = new TextComponent();
        layout.addChild(体力值);
        体力值.setXText("0.5815宽");
        体力值.setYText("0.1546高");
        体力值.getView().setId(10);
        体力值.setText("100");
        体力值.setTextSize("15");
        体力值.setWidthText("0.0972宽");
        体力值.setCornerRadius(15.0F);
        体力值.setStrokeWidth(5);
        体力值.setGravity(Gravity.CENTER);
        体力值.setHeightText("-2");

        健康值 = new TextComponent();
        layout.addChild(健康值);
        健康值.setXText("0.5833宽");
        健康值.setYText("0.0500高");
        健康值.getView().setId(11);
        健康值.setText("100");
        健康值.setTextSize("15");
        健康值.setWidthText("0.0972宽");
        健康值.setCornerRadius(15.0F);
        健康值.setStrokeWidth(5);
        健康值.setGravity(Gravity.CENTER);
        健康值.setHeightText("-2");

        饥饿值 = new TextComponent();
        layout.addChild(饥饿值);
        饥饿值.setXText("0.5815宽");
        饥饿值.setYText("0.0989高");
        饥饿值.getView().setId(12);
        饥饿值.setText("100");
        饥饿值.setTextSize("15");
        饥饿值.setWidthText("0.0972宽");
        饥饿值.setCornerRadius(15.0F);
        饥饿值.setStrokeWidth(5);
        饥饿值.setGravity(Gravity.CENTER);
        饥饿值.setHeightText("-2");

        水分值 = new TextComponent();
        layout.addChild(水分值);
        水分值.setXText("0.5833宽");
        水分值.setYText("0.2023高");
        水分值.getView().setId(13);
        水分值.setText("100");
        水分值.setTextSize("15");
        水分值.setWidthText("0.0972宽");
        水分值.setCornerRadius(15.0F);
        水分值.setStrokeWidth(5);
        水分值.setGravity(Gravity.CENTER);
        水分值.setHeightText("0.0345高");

        图片框1 = new ImageComponent();
        layout.addChild(图片框1);
        图片框1.setXText("0.0639宽");
        图片框1.setYText("0.0402高");
        图片框1.getView().setId(14);
        图片框1.setWidthText("0.3333宽");
        图片框1.setBackgroundSource("icon.png");
        图片框1.setHeightText("0.2672高");

        工作 = new ButtonComponent();
        layout.addChild(工作);
        工作.setXText("0.6519宽");
        工作.setYText("0.6241高");
        工作.getView().setId(16);
        工作.setText("工作");
        工作.setWidthText("-2");
        工作.setBold(true);
        工作.setCornerRadius(50.0F);
        工作.setStrokeWidth(8);
        工作.setHeightText("-2");

        投资 = new ButtonComponent();
        layout.addChild(投资);
        投资.setXText("0.1139宽");
        投资.setYText("0.7408高");
        投资.getView().setId(17);
        投资.setText("投资");
        投资.setWidthText("-2");
        投资.setBold(true);
        投资.setCornerRadius(50.0F);
        投资.setStrokeWidth(8);
        投资.setHeightText("-2");

        健康警告 = new TextComponent();
        layout.addChild(健康警告);
        健康警告.setXText("0.7213宽");
        健康警告.setYText("0.0500高");
        健康警告.getView().setId(18);
        // The warning labels start with setVisible(false). This is the same state 身体状况警告 gives them when a
        // stat is at or above its threshold.
        健康警告.setText("亚健康");
        健康警告.setVisible(false);
        健康警告.setTextColor("#FFFF0000");
        健康警告.setWidthText("-2");
        健康警告.setHeightText("-2");

        饥饿警告 = new TextComponent();
        layout.addChild(饥饿警告);
        饥饿警告.setXText("0.7231宽");
        饥饿警告.setYText("0.1034高");
        饥饿警告.getView().setId(19);
        饥饿警告.setText("饥饿中");
        饥饿警告.setVisible(false);
        饥饿警告.setTextColor("#FFE0AD1B");
        饥饿警告.setWidthText("-2");
        饥饿警告.setHeightText("-2");

        体力警告 = new TextComponent();
        layout.addChild(体力警告);
        体力警告.setXText("0.7241宽");
        体力警告.setYText("0.1552高");
        体力警告.getView().setId(20);
        体力警告.setText("需要休息");
        体力警告.setVisible(false);
        体力警告.setTextColor("#FF17D81D");
        体力警告.setWidthText("-2");
        体力警告.setHeightText("-2");

        水分警告 = new TextComponent();
        layout.addChild(水分警告);
        水分警告.setXText("0.7222宽");
        水分警告.setYText("0.2040高");
        水分警告.getView().setId(21);
        水分警告.setText("口渴");
        水分警告.setVisible(false);
        水分警告.setTextColor("#FF07E2F3");
        水分警告.setWidthText("-2");
        水分警告.setHeightText("-2");

        日期介绍 = new TextComponent();
        layout.addChild(日期介绍);
        日期介绍.setXText("0.4352宽");
        日期介绍.setYText("0.4224高");
        日期介绍.getView().setId(22);
        日期介绍.setText("日期");
        日期介绍.setTextSize("18");
        日期介绍.setWidthText("0.1200宽");
        日期介绍.setBold(true);
        日期介绍.setHeightText("0.0400高");

        日期框 = new TextComponent();
        layout.addChild(日期框);
        日期框.setXText("0.5611宽");
        日期框.setYText("0.4230高");
        日期框.getView().setId(23);
        // Like the clock box below, this text is replaced in 游戏$创建完毕 with the stored date.
        日期框.setText("1年1月1日");
        日期框.setTextSize("18");
        日期框.setWidthText("0.4167宽");
        日期框.setCornerRadius(20.0F);
        日期框.setStrokeWidth(5);
        日期框.setGravity(Gravity.CENTER);
        日期框.setHeightText("0.0400高");

        文本框8 = new TextComponent();
        layout.addChild(文本框8);
        文本框8.setXText("0.4352宽");
        文本框8.setYText("0.3603高");
        文本框8.getView().setId(24);
        文本框8.setText("时间");
        文本框8.setTextSize("18");
        文本框8.setWidthText("0.1200宽");
        文本框8.setBold(true);
        文本框8.setHeightText("0.0400高");

        时间框 = new TextComponent();
        layout.addChild(时间框);
        时间框.setXText("0.5620宽");
        时间框.setYText("0.3615高");
        时间框.getView().setId(25);
        时间框.setText("0时0分");
        时间框.setTextSize("18");
        时间框.setWidthText("0.4167宽");
        时间框.setCornerRadius(20.0F);
        时间框.setStrokeWidth(5);
        时间框.setGravity(Gravity.CENTER);
        时间框.setHeightText("0.0400高");

        休息 = new ButtonComponent();
        layout.addChild(休息);
        休息.setXText("0.6481宽");
        休息.setYText("0.7408高");
        休息.getView().setId(26);
        休息.setText("回家");
        休息.setWidthText("-2");
        休息.setBold(true);
        休息.setCornerRadius(50.0F);
        休息.setStrokeWidth(8);
        休息.setHeightText("-2");

        早 = new TextComponent();
        layout.addChild(早);
        早.setXText("0.5657宽");
        早.setYText("0.4626高");
        早.getView().setId(27);
        早.setText("早上");
        // 早, 中 and 晚 start hidden, and 时间判断 picks which one to show from the hour.
        早.setVisible(false);
        早.setTextColor("#FF3FD909");
        早.setWidthText("0.0833宽");
        早.setBold(true);
        早.setGravity(Gravity.CENTER);
        早.setHeightText("-2");

        中 = new TextComponent();
        layout.addChild(中);
        中.setXText("0.6926宽");
        中.setYText("0.4626高");
        中.getView().setId(28);
        中.setText("中午");
        中.setVisible(false);
        中.setTextColor("#FF2CCDBD");
        中.setWidthText("0.0833宽");
        中.setBold(true);
        中.setGravity(Gravity.CENTER);
        中.setHeightText("-2");

        晚 = new TextComponent();
        layout.addChild(晚);
        晚.setXText("0.8130宽");
        晚.setYText("0.4626高");
        晚.getView().setId(29);
        晚.setText("晚上");
        晚.setVisible(false);
        晚.setTextColor("#FF0F63E9");
        晚.setWidthText("0.0833宽");
        晚.setGravity(Gravity.CENTER);
        晚.setHeightText("-2");

        成就 = new ButtonComponent();
        layout.addChild(成就);
        成就.setXText("0.3796宽");
        成就.setYText("0.6724高");
        成就.getView().setId(30);
        成就.setText("成就");
        成就.setWidthText("-2");
        成就.setBold(true);
        成就.setCornerRadius(50.0F);
        成就.setStrokeWidth(8);
        成就.setHeightText("-2");

        文本框9 = new TextComponent();
        layout.addChild(文本框9);
        文本框9.setXText("0.0917宽");
        文本框9.setYText("0.3402高");
        文本框9.getView().setId(31);
        文本框9.setText("房租:5000元/月");
        文本框9.setWidthText("0.2800宽");
        文本框9.setBold(true);
        文本框9.setCornerRadius(25.0F);
        文本框9.setStrokeWidth(5);
        文本框9.setGravity(Gravity.CENTER);
        文本框9.setHeightText("0.0431高");

        文本框10 = new TextComponent();
        layout.addChild(文本框10);
        文本框10.setXText("0.4546宽");
        文本框10.setYText("0.2534高");
        文本框10.getView().setId(32);
        文本框10.setText("精神");
        文本框10.setWidthText("-2");
        文本框10.setHeightText("-2");

        精神值 = new TextComponent();
        layout.addChild(精神值);
        精神值.setXText("0.5806宽");
        精神值.setYText("0.2546高");
        精神值.getView().setId(33);
        精神值.setText("100");
        精神值.setTextSize("15");
        精神值.setWidthText("0.0972宽");
        精神值.setCornerRadius(15.0F);
        精神值.setStrokeWidth(5);
        精神值.setGravity(Gravity.CENTER);
        精神值.setHeightText("0.0345高");

        精神警告 = new TextComponent();
        layout.addChild(精神警告);
        精神警告.setXText("0.7130宽");
        精神警告.setYText("0.2557高");
        精神警告.getView().setId(34);
        精神警告.setText("需要睡觉");
        精神警告.setVisible(false);
        精神警告.setTextColor("#FFD1C516");
        精神警告.setWidthText("-2");
        精神警告.setHeightText("-2");

        文本框11 = new TextComponent();
        layout.addChild(文本框11);
        文本框11.setXText("0.0000宽");
        文本框11.setYText("0.5799高");
        文本框11.getView().setId(35);
        文本框11.setWidthText("-1");
        文本框11.setCornerRadius(20.0F);
        文本框11.setStrokeWidth(6);
        文本框11.setHeightText("0.3000高");

        return layout;
    }

    public void myInit()
    {
        // The layout goes in before the bindings so the component fields named in them already
        // exist.
        addView(buildLayout());
        // 按组件名与事件名绑定“组件名$事件名”处理方法
        EventBinder.bind(this, "游戏", "创建完毕");
        EventBinder.bind(this, "游戏", "创建菜单");
        EventBinder.bind(this, "游戏", "菜单项被单击");
        EventBinder.bind(this, "按钮1", "被单击");
        EventBinder.bind(this, "跳转商店", "被单击");
        EventBinder.bind(this, "工作", "被单击");
        EventBinder.bind(this, "对话1", "按钮1被单击");
        EventBinder.bind(this, "对话1", "按钮2被单击");
        EventBinder.bind(this, "投资", "被单击");
        EventBinder.bind(this, "对话", "按钮1被单击");
        EventBinder.bind(this, "游戏", "按下某键");
        EventBinder.bind(this, "对话框1", "按钮1被单击");
        EventBinder.bind(this, "对话框2", "按钮1被单击");
        EventBinder.bind(this, "对话框3", "按钮1被单击");
        EventBinder.bind(this, "休息", "被单击");
        EventBinder.bind(this, "成就", "被单击");
        EventBinder.bind(this, "休息", "被按下");
        EventBinder.bind(this, "休息", "被弹起");
        EventBinder.bind(this, "成就", "被按下");
        EventBinder.bind(this, "成就", "被弹起");
        EventBinder.bind(this, "跳转商店", "被按下");
        EventBinder.bind(this, "跳转商店", "被弹起");
        EventBinder.bind(this, "工作", "被按下");
        EventBinder.bind(this, "工作", "被弹起");
        EventBinder.bind(this, "投资", "被按下");
        EventBinder.bind(this, "投资", "被弹起");
    }

    /**
     * The second argument of copyAsset must be the same path that play plays on the next line.
     */
    public void 休息$被单击()
    {
        // The current track is stopped first. The home track is then copied from the assets into
        // the files directory and started, and only after that is the form switched to HomeForm.
        Player.stop();
        AssetUtil.copyAsset("homemusic.mp3", FilesDir.getPath()+"/homememusic.mp3");
        Player.play(FilesDir.getPath()+"/homememusic.mp3");
        切换窗口(new HomeForm(), 2);
    }

    /**
     * Builds a fresh death dialog for a health value of 0, with the current money in its message.
     */
    public void 健康死亡弹窗()
    {
        对话框3=new DialogComponent();
        对话框3.setTitle2("很可惜，你死了");
        对话框3.setMessage("死因:健康值为0……  ,你死的时候身上有"+CommonUtil.toText(VariableViewForm.金钱)+"元,截个图纪念一下吧！");
        对话框3.setPositiveButton("确定");
        // The dialog cannot be cancelled, so the only way out is its button, whose handler
        // 对话框3$按钮1被单击 exits the app.
        对话框3.setCancelable(false);
        对话框3.show();
    }

    public void 对话$按钮1被单击()
    {
        对话.dismiss();
    }

    /**
     * Confirming the overtime prompt goes on to WorkForm; 对话1$按钮2被单击 only closes the prompt.
     */
    public void 对话1$按钮1被单击()
    {
        切换窗口(new WorkForm(), 2);
    }

    public void 对话1$按钮2被单击()
    {
        对话1.dismiss();
    }

    public void 对话框1$按钮1被单击()
    {
        对话框1.dismiss();
        // Each death dialog ends the app after it is dismissed: 对话框1 is for water, 对话框2 for hunger
        // and 对话框3 for health.
        CommonUtil.exitApp();
    }

    public void 对话框2$按钮1被单击()
    {
        对话框2.dismiss();
        CommonUtil.exitApp();
    }

    public void 对话框3$按钮1被单击()
    {
        对话框3.dismiss();
        CommonUtil.exitApp();
    }

    public void 工作$被单击()
    {
        // A confirmation is shown only from 23 until 6. At any other hour the player goes straight
        // to WorkForm.
        if(VariableViewForm.时>=23||VariableViewForm.时<6)
        {
            对话1=new DialogComponent();
            对话1.setTitle2("你确定要加班吗？");
            对话1.setMessage("加班有概率会猝死，特别警告！");
            对话1.setPositiveButton("当然，钱最重要！");
            对话1.setNegativeButton("算了,生命重要！");
            对话1.show();
        }
        else
        {
            切换窗口(new WorkForm(), 2);
        }
    }

    public void 时间判断()
    {
        // Hours 6 to 10 show 早 and hours 11 to 17 show 中. For example, 时=10 shows 早 and 时=11 shows
        // 中.
        if(VariableViewForm.时>=6&&VariableViewForm.时<=10)
        {
            早.setVisible(true);
        }
        else
        {
            早.setVisible(false);

        }
        if(VariableViewForm.时>10&&VariableViewForm.时<=17)
        {
            中.setVisible(true);
        }
        else
        {
            中.setVisible(false);

        }
        // 晚 shows outside 6 to 17, so hours 18 to 23 and 0 to 5 both count as 晚. For whole hours 0
        // to 23, exactly one of 早, 中 and 晚 is visible.
        if(VariableViewForm.时<=17&&VariableViewForm.时>=6)
        {
            晚.setVisible(false);
        }
        else
        {
            晚.setVisible(true);

        }
    }

    /**
     * Every whole 60 minutes goes into the hours and every whole 24 hours into the days, and one
     * call can cascade all the way. For example, 23时60分 on 30日12月 becomes 0时0分 on 1日1月 of the
     * next year. Months are fixed at 30 days. 分 and 时 keep what runs past 60 and 24, so 22时 plus
     * 8 hours is 6时 of the next day.
     */
    public static void 时间计算()
    {
        while(VariableViewForm.分>=60)
        {
            VariableViewForm.分-=60;
            VariableViewForm.时++;
        }
        while(VariableViewForm.时>=24)
        {
            VariableViewForm.时-=24;
            VariableViewForm.日++;
        }
        if(VariableViewForm.日>30)
        {
            VariableViewForm.日=1;
            VariableViewForm.月++;
        }
        if(VariableViewForm.月>12)
        {
            VariableViewForm.月=1;
            VariableViewForm.年++;
        }

    }

    /**
     * Each 被弹起 handler restores black text on a white fill, undoing the colours set by the
     * matching 被按下 handler.
     */
    public void 休息$被弹起(int x, int y)
    {
        休息.setTextColor("#FF000000");
        休息.setFillColorName("#FFFFFFFF");
    }

    public void 工作$被弹起(int x, int y)
    {
        工作.setTextColor("#FF000000");
        工作.setFillColorName("#FFFFFFFF");
    }

    public void 成就$被单击()
    {
        切换窗口(new AchievementWindow(), 2);
    }

    public void 成就$被弹起(int x, int y)
    {
        成就.setTextColor("#FF000000");
        成就.setFillColorName("#FFFFFFFF");
    }

    /**
     * Each 被按下 handler inverts its button to white text on a black fill while it is touched.
     */
    public void 成就$被按下(int x, int y)
    {
        成就.setTextColor("#FFFFFFFF");
        成就.setFillColorName("#FF000000");
    }

    public void 投资$被单击()
    {
        // The invest form needs at least 10000. At 9999 the 金额不足 dialog opens instead, and its
        // button only dismisses it.
        if(VariableViewForm.金钱>=10000)
        {
            切换窗口(new InvestWindow(), 2);
        }
        else
        {
            对话=new DialogComponent();
            对话.setTitle2("金额不足");
            对话.setMessage("很抱歉，您的金额不足10000元，因此无法进入投资界面！");
            对话.setPositiveButton("我知道了");
            对话.show();
        }
    }

    public void 投资$被弹起(int x, int y)
    {
        投资.setTextColor("#FF000000");
        投资.setFillColorName("#FFFFFFFF");
    }

    public void 投资$被按下(int x, int y)
    {
        投资.setTextColor("#FFFFFFFF");
        投资.setFillColorName("#FF000000");
    }

    public void 游戏$创建完毕()
    {
        // Order matters here. 房租 runs before 时间计算, so a day that reaches 1 only through this
        // call's rollover is not charged in this call. 时间判断 and the two boxes read the values
        // after the rollover.
        身体状况警告();
        房租(); 
        时间计算();
        时间判断();
        时间框.setText(CommonUtil.toText(VariableViewForm.时)+"时"+CommonUtil.toText(VariableViewForm.分)+"分");
        日期框.setText(CommonUtil.toText(VariableViewForm.年)+"年"+CommonUtil.toText(VariableViewForm.月)+"月"+CommonUtil.toText(VariableViewForm.日)+"日");
        身体状况警告();
        金钱值.setText(CommonUtil.toText(VariableViewForm.金钱));
        体力值.setText(CommonUtil.toText(VariableViewForm.体力));
        健康值.setText(CommonUtil.toText(VariableViewForm.健康));
        水分值.setText(CommonUtil.toText(VariableViewForm.水分));
        饥饿值.setText(CommonUtil.toText(VariableViewForm.饥饿));
        精神值.setText(CommonUtil.toText(VariableViewForm.精神));
        // The labels were filled before these checks, so a stat below 0 is shown as it was read
        // while the stored value is set to 0. Each check is separate, so two or three death
        // dialogs can open at once.
        if(VariableViewForm.水分<=0)
        {
            VariableViewForm.水分=0;
            缺水死亡弹窗();
        }
        if(VariableViewForm.饥饿<=0)
        {
            VariableViewForm.饥饿=0;
            饥饿死亡弹窗();
        }
        if(VariableViewForm.健康<=0)
        {
            VariableViewForm.健康=0;
            健康死亡弹窗();
        }

        // 标题 is called through 游戏, the self reference set in initForm.
        游戏.标题("角色操作");
    }


    public static void 房租()
    {
        // Rent is 5000 on the 1st of every month from month 2 on, so month 1 of each year is
        // skipped. Moving 日 on to 2 stops a later call on the same day from charging again. For
        // example, 1日3月 with 金钱 6000 leaves 1000 and 2日3月. 金钱 is not checked first and can drop
        // below 0.
        if(VariableViewForm.月>=2&&VariableViewForm.日==1)
        {
            VariableViewForm.金钱-=5000;
            VariableViewForm.日++;
            CommonUtil.toast("房租已经缴纳成功！");

        }
    }

    /**
     * Caps 健康, 饥饿, 水分 and 体力 at 100, so 130 becomes 100. 精神 is not capped, and no lower limit is
     * set. The toast shows on every call, whether or not any value changed.
     */
    public static void 指标极值()
    {
        if(VariableViewForm.健康>=100)
        {
            VariableViewForm.健康=100;
        }
        if(VariableViewForm.饥饿>=100)
        {
            VariableViewForm.饥饿=100;
        }
        if(VariableViewForm.水分>=100)
        {
            VariableViewForm.水分=100;
        }
        if(VariableViewForm.体力>=100)
        {
            VariableViewForm.体力=100;
        }

        CommonUtil.toast("身体获得恢复");
    }

    public void 游戏$创建菜单()
    {

        // The menu texts must match the case labels in 游戏$菜单项被单击 exactly, because that switch
        // compares the item string.
        添加菜单("返回主界面");

        添加菜单("游戏帮助");

        添加菜单("保存并退出");

        添加菜单("加载存档");
    }

    public void 游戏$按下某键(int keyCode)
    {
        调节=new VolumeUtil();
        // Back returns to MainMenuForm, volume up and down step the music stream by 1, and any
        // other key does nothing.
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
            {
                切换窗口(new MainMenuForm(), 2);
            }
            break;
            case KeyEvent.KEYCODE_VOLUME_UP:
            {
                // The music volume read from 调节 is written back one higher. The volume-down key
                // writes it back one lower.
                调节.setVolume(AudioManager.STREAM_MUSIC,调节.getVolume(AudioManager.STREAM_MUSIC)+1);
            }
            break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            {
                调节.setVolume(AudioManager.STREAM_MUSIC,调节.getVolume(AudioManager.STREAM_MUSIC)-1);
            }
            break;
        }
    }

    public void 游戏$菜单项被单击(final String item) 
    {
        switch (item) {
            case "返回主界面":
            {
                切换窗口(new MainMenuForm());
            }
            break;
            case "游戏帮助":
            {
                帮助=new DialogComponent();
                帮助.setTitle2("游戏帮助");
                帮助.setMessage("用你手里仅有的的一百块钱创造财富，努力生活下去");
                帮助.setPositiveButton("我知道了");
                帮助.show();
            }
            break;
            case "保存并退出":
            {
                // Both files are created only when neither exists. If either one is already there,
                // the else branch writes both without creating them.
                if(!AssetUtil.exists(FilesDir.getPath()+"/数据1.txt")&&!AssetUtil.exists(FilesDir.getPath()+"/数据2.txt"))
                {
                    AssetUtil.createFile(FilesDir.getPath()+"/数据1.txt");
                    AssetUtil.createFile(FilesDir.getPath()+"/数据2.txt");
                    // 数据1.txt gets five fields, 体力/健康/饥饿/水分/精神, for example 80/70/60/50/90.
                    // 数据2.txt gets 金钱/年/月/日/分/时, so 12000 at 14时30分 on 5日3月 of year 1 is written
                    // as 12000/1/3/5/30/14.
                    AssetUtil.writeText(FilesDir.getPath()+"/数据1.txt",CommonUtil.toText(VariableViewForm.体力)+"/"+CommonUtil.toText(VariableViewForm.健康)+"/"+CommonUtil.toText(VariableViewForm.饥饿)+"/"+CommonUtil.toText(VariableViewForm.水分)+"/"+CommonUtil.toText(VariableViewForm.精神));
                    AssetUtil.writeText(FilesDir.getPath()+"/数据2.txt",CommonUtil.toText(VariableViewForm.金钱)+"/"+CommonUtil.toText(VariableViewForm.年)+"/"+CommonUtil.toText(VariableViewForm.月)+"/"+CommonUtil.toText(VariableViewForm.日)+"/"+CommonUtil.toText(VariableViewForm.分)+"/"+CommonUtil.toText(VariableViewForm.时));
                    // The app exits right after saving, in both branches.
                    CommonUtil.exitApp();
                }
                else
                {
                    AssetUtil.writeText(FilesDir.getPath()+"/数据1.txt",CommonUtil.toText(VariableViewForm.体力)+"/"+CommonUtil.toText(VariableViewForm.健康)+"/"+CommonUtil.toText(VariableViewForm.饥饿)+"/"+CommonUtil.toText(VariableViewForm.水分)+"/"+CommonUtil.toText(VariableViewForm.精神));
                    AssetUtil.writeText(FilesDir.getPath()+"/数据2.txt",CommonUtil.toText(VariableViewForm.金钱)+"/"+CommonUtil.toText(VariableViewForm.年)+"/"+CommonUtil.toText(VariableViewForm.月)+"/"+CommonUtil.toText(VariableViewForm.日)+"/"+CommonUtil.toText(VariableViewForm.分)+"/"+CommonUtil.toText(VariableViewForm.时));
                    CommonUtil.exitApp();
                }
            }
            break;
            case "加载存档":
            {
                加载1=StringUtil.split(AssetUtil.readText(FilesDir.getPath()+"/数据1.txt"),"/");
                加载2=StringUtil.split(AssetUtil.readText(FilesDir.getPath()+"/数据2.txt"),"/");
                // With no save yet, the files are empty and nothing is loaded.
                if (加载1.length < 5 || 加载2.length < 6) {
                    break;
                }
                // The indices follow the saved order: 加载1[0] to 加载1[4] are 体力, 健康, 饥饿, 水分 and 精神,
                // and in 加载2, index 4 holds minutes and index 5 holds hours.
                VariableViewForm.体力=CommonUtil.toInt(加载1[0]);
                VariableViewForm.健康=CommonUtil.toInt(加载1[1]);
                VariableViewForm.饥饿=CommonUtil.toInt(加载1[2]);
                VariableViewForm.水分=CommonUtil.toInt(加载1[3]);
                VariableViewForm.精神=CommonUtil.toInt(加载1[4]);
                VariableViewForm.金钱=CommonUtil.toInt(加载2[0]);
                VariableViewForm.年=CommonUtil.toInt(加载2[1]);
                VariableViewForm.月=CommonUtil.toInt(加载2[2]);
                VariableViewForm.日=CommonUtil.toInt(加载2[3]);
                VariableViewForm.分=CommonUtil.toInt(加载2[4]);
                VariableViewForm.时=CommonUtil.toInt(加载2[5]);
                // Runs the same refresh as 游戏$创建完毕, including the rent check, but without the
                // death checks or the title.
                身体状况警告();
                房租(); 
                时间计算();
                时间判断();
                时间框.setText(CommonUtil.toText(VariableViewForm.时)+"时"+CommonUtil.toText(VariableViewForm.分)+"分");
                日期框.setText(CommonUtil.toText(VariableViewForm.年)+"年"+CommonUtil.toText(VariableViewForm.月)+"月"+CommonUtil.toText(VariableViewForm.日)+"日");
                身体状况警告();
                金钱值.setText(CommonUtil.toText(VariableViewForm.金钱));
                体力值.setText(CommonUtil.toText(VariableViewForm.体力));
                健康值.setText(CommonUtil.toText(VariableViewForm.健康));
                水分值.setText(CommonUtil.toText(VariableViewForm.水分));
                饥饿值.setText(CommonUtil.toText(VariableViewForm.饥饿));
                精神值.setText(CommonUtil.toText(VariableViewForm.精神));

            }
            break;
        }
    }

    public void 缺水死亡弹窗()
    {
        // Opened from 游戏$创建完毕 when 水分 is at or below 0. It cannot be cancelled, and its button
        // handler exits the app.
        对话框1=new DialogComponent();
        对话框1.setTitle2("很可惜，你死了");
        对话框1.setMessage("死因:缺水而死. 你死的时候身上有"+CommonUtil.toText(VariableViewForm.金钱)+"元,截个图纪念一下吧！");
        对话框1.setPositiveButton("确定");
        对话框1.setCancelable(false);
        对话框1.show();
    }

    public void 跳转商店$被单击()
    {
        // Music is stopped and the form switch is requested, and only then is the shop track
        // copied to the files directory and played; 休息$被单击 instead starts its track before
        // switching.
        Player.stop();
        切换窗口(new ShopScreen(), 2);
        AssetUtil.copyAsset("shopmusic.mp3", FilesDir.getPath()+"/shopmusic.mp3");
        Player.play(FilesDir.getPath()+"/shopmusic.mp3");
    }

    public void 跳转商店$被弹起(int x, int y)
    {
        跳转商店.setTextColor("#FF000000");
        跳转商店.setFillColorName("#FFFFFFFF");
    }

    public void 跳转商店$被按下(int x, int y)
    {
        跳转商店.setTextColor("#FFFFFFFF");
        跳转商店.setFillColorName("#FF000000");
    }

    public void 休息$被按下(int x, int y)
    {
        休息.setTextColor("#FFFFFFFF");
        休息.setFillColorName("#FF000000");
    }

    public void 工作$被按下(int x, int y)
    {
        工作.setTextColor("#FFFFFFFF");
        工作.setFillColorName("#FF000000");
    }

    /**
     * Each warning shows when its stat falls below its threshold: 体力 30, 健康 65, 饥饿 40, 水分 30 and
     * 精神 60. For example, 健康 at 64 shows 健康警告, and 健康 at 65 hides it.
     */
    public void 身体状况警告()
    {
        if(VariableViewForm.体力>=30)
        {
            体力警告.setVisible(false);
        }
        else
        {
            体力警告.setVisible(true);
        }
        if(VariableViewForm.健康>=65)
        {
            健康警告.setVisible(false);
        }
        else
        {
            健康警告.setVisible(true);
        }
        if(VariableViewForm.饥饿>=40)
        {
            饥饿警告.setVisible(false);
        }
        else
        {
            饥饿警告.setVisible(true);
        }
        if(VariableViewForm.水分>=30)
        {
            水分警告.setVisible(false);
        }
        else
        {
            水分警告.setVisible(true);
        }
        if(VariableViewForm.精神>=60)
        {
            精神警告.setVisible(false);
        }
        else
        {
            精神警告.setVisible(true);
        }
    }

    public void 按钮1$被单击()
    {
        // 帮助 is assigned only by the 游戏帮助 menu case, so that case must have run before this
        // dismiss.
        帮助.dismiss();
    }


    public void 饥饿死亡弹窗()
    {
        // Opened when 饥饿 is at or below 0. Like the other death dialogs it cannot be cancelled,
        // and 对话框2$按钮1被单击 exits the app.
        对话框2=new DialogComponent();
        对话框2.setTitle2("很可惜，你死了");
        对话框2.setMessage("死因:极度饥饿而死. 你死的时候身上有"+CommonUtil.toText(VariableViewForm.金钱)+"元,截个图纪念一下吧！");
        对话框2.setPositiveButton("确定");
        对话框2.setCancelable(false);
        对话框2.show();
    }


}
