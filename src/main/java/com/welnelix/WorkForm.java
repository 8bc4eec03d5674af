/*
 * Runs the work screen: it shows the values held in static fields of VariableViewForm, lists seven
 * jobs and applies a job's pay and costs when its row is clicked. initForm calls myInit, which
 * adds the layout from createLayout and binds the handlers by name. The 创建完毕 handler then rolls a
 * random event, runs the death check, fills the labels and both job lists, and attaches the
 * adapter. A row click runs the death check, applies that job's changes if the current hour is
 * inside its window, then refreshes the labels, their colours and the time label. Every change
 * goes to the shared static fields, so other forms such as Game see the same values.
 */
package com.welnelix;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.briletec.core.data.TextList;
import com.briletec.core.android.FormActivity;
import com.briletec.core.event.EventBinder;
import com.briletec.core.components.TouchComponent;
import com.briletec.core.components.ComponentContainer;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.TemplateAdapter;
import com.briletec.core.components.ListComponent;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.DialogComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.util.VolumeUtil;
import com.briletec.core.util.CommonUtil;
import com.briletec.core.util.RandomUtil;

public class WorkForm extends FormActivity {
    /**
     * Holds this form itself; initForm assigns it before myInit binds any handler under the name
     * 工作界面.
     */
    public WorkForm 工作界面;
    public TextComponent 体力值;
    public TextComponent 饥饿值;
    public TextComponent 健康值;
    public TextComponent 水分值;
    public TextComponent 金钱值;
    public    TextList 工作;
    public TextComponent 精神状态;
    public TextComponent 文本框12;
    public TextComponent 文本框1;
    public TextComponent 文本框2;
    public TextComponent 文本框3;
    public TextComponent 文本框5;
    public     TemplateAdapter 适配器1;
    public    TextComponent 文本框7;
    public ListComponent 列表框1;
    public    TextComponent 时间框;
    public    TextComponent 文本框9;
    /**
     * Job descriptions shown in the second text of each row; index i describes the job at index i
     * of 集合1.
     */
    public    TextList 集合m;

    public    ButtonComponent 按钮1;

    public    DialogComponent 对话框1;
    public      DialogComponent 对话框2;
    public      DialogComponent 对话框3;
    public    DialogComponent 对话框4;
    public   DialogComponent 兑奖;
    public   VolumeUtil 调节;

    public   int 猝死概率;
    
    /**
     * Builds every fixed view on an absolute layout and assigns the component fields the handlers
     * use, so it must run before any handler. Positions and sizes are passed as text: a decimal
     * followed by 宽 or 高, or a bare "-1" or "-2", which equal the values of MATCH_PARENT and
     * WRAP_CONTENT. Each component is added to the layout before its properties are set.
     */
    private VisualComponent createLayout() {
        AbsoluteComponent layout=new AbsoluteComponent();
        layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setBackgroundColor("#FFFFFFFF");
        layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        
        
        列表框1=new ListComponent();
        layout.addChild(列表框1);
        列表框1.setXText("-0.0009宽");
        列表框1.setYText("0.1954高");
        列表框1.getView().setId(1);
        列表框1.setWidthText("-1");
        列表框1.setCornerRadius(20.0f);
        列表框1.setStrokeWidth(5);
        列表框1.setHeightText("0.7500高");
        
        
        // The five value boxes share one column and size, and each starts at "100" until 创建完毕
        // overwrites it from VariableViewForm.
        体力值=new TextComponent();
        layout.addChild(体力值);
        体力值.setXText("0.8037宽");
        体力值.setYText("0.0098高");
        体力值.getView().setId(2);
        体力值.setText("100");
        体力值.setWidthText("0.0972宽");
        体力值.setCornerRadius(20.0f);
        体力值.setStrokeWidth(5);
        体力值.setGravity(Gravity.CENTER);
        体力值.setHeightText("-2");
        
        
        水分值=new TextComponent();
        layout.addChild(水分值);
        水分值.setXText("0.8037宽");
        水分值.setYText("0.0563高");
        水分值.getView().setId(3);
        水分值.setText("100");
        水分值.setWidthText("0.0972宽");
        水分值.setCornerRadius(20.0f);
        水分值.setStrokeWidth(5);
        水分值.setGravity(Gravity.CENTER);
        水分值.setHeightText("-2");
        
        
        饥饿值=new TextComponent();
        layout.addChild(饥饿值);
        饥饿值.setXText("0.8037宽");
        饥饿值.setYText("0.1040高");
        饥饿值.getView().setId(4);
        饥饿值.setText("100");
        饥饿值.setWidthText("0.0972宽");
        饥饿值.setCornerRadius(20.0f);
        饥饿值.setStrokeWidth(5);
        饥饿值.setGravity(Gravity.CENTER);
        饥饿值.setHeightText("-2");
        
        
        文本框1=new TextComponent();
        layout.addChild(文本框1);
        文本框1.setXText("0.6963宽");
        文本框1.setYText("0.0103高");
        文本框1.getView().setId(5);
        文本框1.setText("体力");
        文本框1.setWidthText("-2");
        文本框1.setHeightText("-2");
        
        
        文本框2=new TextComponent();
        layout.addChild(文本框2);
        文本框2.setXText("0.6963宽");
        文本框2.setYText("0.0552高");
        文本框2.getView().setId(6);
        文本框2.setText("水分");
        文本框2.setWidthText("-2");
        文本框2.setHeightText("-2");
        
        
        文本框3=new TextComponent();
        layout.addChild(文本框3);
        文本框3.setXText("0.6963宽");
        文本框3.setYText("0.1046高");
        文本框3.getView().setId(7);
        文本框3.setText("饥饿");
        文本框3.setWidthText("-2");
        文本框3.setHeightText("-2");
        
        
        金钱值=new TextComponent();
        layout.addChild(金钱值);
        金钱值.setXText("0.3454宽");
        金钱值.setYText("0.0115高");
        金钱值.getView().setId(8);
        金钱值.setText("100");
        金钱值.setWidthText("0.3000宽");
        金钱值.setCornerRadius(10.0f);
        金钱值.setStrokeWidth(5);
        金钱值.setGravity(Gravity.CENTER);
        金钱值.setHeightText("-2");
        
        
        文本框5=new TextComponent();
        layout.addChild(文本框5);
        文本框5.setXText("0.2565宽");
        文本框5.setYText("0.0098高");
        文本框5.getView().setId(9);
        文本框5.setText("金钱");
        文本框5.setWidthText("-2");
        文本框5.setHeightText("-2");
        
        
        // The only button on this form; its 被单击 handler leaves for Game.
        按钮1=new ButtonComponent();
        layout.addChild(按钮1);
        按钮1.setXText("-0.0111宽");
        按钮1.setYText("0.0575高");
        按钮1.getView().setId(10);
        按钮1.setText("<");
        按钮1.setTextSize("20");
        按钮1.setWidthText("0.1389宽");
        按钮1.setCornerRadius(30.0f);
        按钮1.setStrokeWidth(8);
        按钮1.setGravity(Gravity.CENTER);
        按钮1.setHeightText("0.0790高");
        
        
        健康值=new TextComponent();
        layout.addChild(健康值);
        健康值.setXText("0.8037宽");
        健康值.setYText("0.1511高");
        健康值.getView().setId(11);
        健康值.setText("100");
        健康值.setWidthText("0.0972宽");
        健康值.setCornerRadius(20.0f);
        健康值.setStrokeWidth(5);
        健康值.setGravity(Gravity.CENTER);
        健康值.setHeightText("-2");
        
        
        文本框7=new TextComponent();
        layout.addChild(文本框7);
        文本框7.setXText("0.6981宽");
        文本框7.setYText("0.1517高");
        文本框7.getView().setId(12);
        文本框7.setText("健康");
        文本框7.setWidthText("-2");
        文本框7.setHeightText("-2");
        
        
        时间框=new TextComponent();
        layout.addChild(时间框);
        时间框.setXText("0.3454宽");
        时间框.setYText("0.0667高");
        时间框.getView().setId(13);
        时间框.setText("0时0分");
        时间框.setWidthText("0.3000宽");
        时间框.setCornerRadius(10.0f);
        时间框.setStrokeWidth(5);
        时间框.setGravity(Gravity.CENTER);
        时间框.setHeightText("-2");
        
        
        文本框9=new TextComponent();
        layout.addChild(文本框9);
        文本框9.setXText("0.2565宽");
        文本框9.setYText("0.0672高");
        文本框9.getView().setId(14);
        文本框9.setText("时间");
        文本框9.setWidthText("-2");
        文本框9.setHeightText("-2");
        
        
        精神状态=new TextComponent();
        layout.addChild(精神状态);
        精神状态.setXText("0.3574宽");
        精神状态.setYText("0.1201高");
        精神状态.getView().setId(16);
        精神状态.setText("100");
        精神状态.setWidthText("0.0972宽");
        精神状态.setCornerRadius(20.0f);
        精神状态.setStrokeWidth(5);
        精神状态.setGravity(Gravity.CENTER);
        精神状态.setHeightText("-2");
        
        
        文本框12=new TextComponent();
        layout.addChild(文本框12);
        文本框12.setXText("0.2574宽");
        文本框12.setYText("0.1190高");
        文本框12.getView().setId(17);
        文本框12.setText("精神");
        文本框12.setWidthText("-2");
        文本框12.setHeightText("-2");
        
        return layout;
    }
    @Override
    public void initForm() {
        工作界面=this;
        
        myInit();
    }
    
    
    public void myInit(){
        // The layout is added before the bindings, so 列表框1 and 按钮1 already exist when their
        // handlers are bound.
        addView(createLayout());
        
        // 按名称绑定事件处理方法（组件名$事件名）
        EventBinder.bind(this, "工作界面", "创建完毕");
        // 适配器1 is still null at this point; it is only created later in 创建完毕.
        EventBinder.bind(this, "适配器1", "加载项目");
        EventBinder.bind(this, "列表框1", "项目被单击");
        // The dialog fields are also null here; 死亡判断 and 随机事件 create a new dialog each time one is
        // shown.
        EventBinder.bind(this, "对话框1", "按钮1被单击");
        EventBinder.bind(this, "对话框2", "按钮1被单击");
        EventBinder.bind(this, "对话框3", "按钮1被单击");
        // 对话框4 gets no 按钮2 binding because 死亡判断 gives it only a positive button.
        EventBinder.bind(this, "对话框4", "按钮1被单击");
        EventBinder.bind(this, "对话框1", "按钮2被单击");
        EventBinder.bind(this, "对话框2", "按钮2被单击");
        EventBinder.bind(this, "对话框3", "按钮2被单击");
        EventBinder.bind(this, "工作界面", "按下某键");
        EventBinder.bind(this, "按钮1", "被单击");
        EventBinder.bind(this, "兑奖", "按钮1被单击");
        EventBinder.bind(this, "兑奖", "按钮2被单击");
    }
    /**
     * Created once with the form; its seven job names are added in 创建完毕 and serve as the first
     * text of each list row.
     */
    public     TextList 集合1=new TextList();
    /**
     * Set as the event listener of 列表框1 in 创建完毕, before the adapter is attached.
     */
    public TouchComponent 监听=new TouchComponent();

    public void 工作界面$创建完毕() {
        // The random event runs before the death check, so a roll that lowers a stat is judged in
        // the same pass and the labels below show the values after both.
        随机事件();
       死亡判断();

        // Builds the clock text from the two shared fields, for example 时 = 9 and 分 = 5 gives
        // "9时5分".
        时间框.setText(CommonUtil.toText(VariableViewForm.时)+"时"+CommonUtil.toText(VariableViewForm.分)+"分");
        体力值.setText(CommonUtil.toText(VariableViewForm.体力));
        健康值.setText(CommonUtil.toText(VariableViewForm.健康));
        饥饿值.setText(CommonUtil.toText(VariableViewForm.饥饿));
        水分值.setText(CommonUtil.toText(VariableViewForm.水分));
        金钱值.setText(CommonUtil.toText(VariableViewForm.金钱));
        精神状态.setText(CommonUtil.toText(VariableViewForm.精神));
        隐藏标题栏();
        //赋给文字值
        集合m=new TextList();
        // The seven entries must stay in the same order as the job names below and as the cases in
        // 列表框1$项目被单击.
        集合m.add("上班时间:8:00～12:00.日薪80元");
        集合m.add("上班时间:15:00～21:00.日薪60元");
        集合m.add("上班时间:8:00～22:00.日薪90元");
        集合m.add("上班时间:7:00～18:00.日薪75元");
        集合m.add("上班时间:6:00:～12:00.日薪100元");
        集合m.add("上班时间:8:00～18:00.日薪120元");
        集合m.add("上班时间:23:00～5:00.高危职业,日薪300元");

        集合1.add("打字员");
        集合1.add("餐厅服务员");
        集合1.add("网吧管理员");
        集合1.add("商店收银员");
        集合1.add("小区清洁员");
        集合1.add("手机销售员");
        集合1.add("深夜游戏主播");


    工作=new TextList();
        列表框1.setEventListener(监听);
        // The adapter is made only after both lists are filled, so each row index from 0 to 6
        // finds text in both.
        适配器1=new TemplateAdapter(new ListLayoutForm(),集合1);
        列表框1.setAdapter(适配器1);

    }



    public void 工作界面$按下某键(int keyCode) {
        调节=new VolumeUtil();
        switch (keyCode){
            // Back returns to Game in the same way as the < button.
            case KeyEvent.KEYCODE_BACK:
                // Only the Back key is handled; any other key code falls through the switch and
                // does nothing.
                切换窗口(new Game(),2);

                break;
        }

    }

    public void 按钮1$被单击() {
        切换窗口(new Game(),2);
    }

    //死亡判断--------------------
    public void 死亡判断() {
        // Each stat is checked on its own, so several dialogs can open together when more than one
        // value is at or below zero. Each check pins the tested stat at 0 before its dialog is shown.
        if (VariableViewForm.水分<=0){
            VariableViewForm.水分=0;
             对话框1 = new DialogComponent();
            对话框1.setTitle2("很抱歉,你死了");
            对话框1.setMessage("死因:缺水而死.你死的时候身上有" + CommonUtil.toText(VariableViewForm.金钱) + "元");
            对话框1.setPositiveButton("我知道了");
            对话框1.setNegativeButton("不行，我要继续工作");
            // The dialog is made non-cancelable, so a choice between its buttons is what closes
            // it.
            对话框1.setCancelable(false);
            对话框1.show();

        }
        if (VariableViewForm.饥饿<=0){
            VariableViewForm.饥饿=0;
            对话框2 = new DialogComponent();
            对话框2.setTitle2("很抱歉,你死了");
            对话框2.setMessage("死因:过度饥饿.你死的时候身上有:" + CommonUtil.toText(VariableViewForm.金钱) + "元");
            对话框2.setPositiveButton("我知道了");
            对话框2.setNegativeButton("不行,我要继续工作");
            对话框2.setCancelable(false);
            对话框2.show();


        }
        if (VariableViewForm.健康<=0){
            VariableViewForm.健康=0;
            对话框3 = new DialogComponent();
            对话框3.setTitle2("很抱歉,你死了");
            对话框3.setMessage("死因:健康值过低.你死的时候身上有:" + CommonUtil.toText(VariableViewForm.金钱) + "元");
            对话框3.setPositiveButton("我知道了");
            对话框3.setNegativeButton("不行,我要继续工作");
            对话框3.setCancelable(false);
            对话框3.show();
        }
        if (VariableViewForm.精神<=0){
            VariableViewForm.精神=0;
            // This dialog sets only a positive button, so exiting is its only choice.
            对话框4 = new DialogComponent();
            对话框4.setTitle2("很抱歉,你死了");
            对话框4.setMessage("死因，精神值过低崩溃而死,你死的时候身上有" + CommonUtil.toText(VariableViewForm.金钱) + "元");
            对话框4.setPositiveButton("我知道了");
            对话框4.setCancelable(false);
            对话框4.show();

        }

    }




    public void 对话框1$按钮1被单击() {
        // Ends the whole app, not just this form, so the game stops at the death screen.
        CommonUtil.exitApp();

    }

    public void 对话框1$按钮2被单击() {
        // Only shows a toast; the pinned stat stays at 0 and nothing else changes.
        CommonUtil.toast("那是不可能的,身体才是革命的本钱！");

    }

    public void 对话框2$按钮1被单击() {
        CommonUtil.exitApp();

    }

    public void 对话框2$按钮2被单击() {
        CommonUtil.toast("那是不存在的,没了生命,赚钱毫无意义！");

    }

    public void 对话框3$按钮1被单击() {
        CommonUtil.exitApp();

    }

    public void 对话框3$按钮2被单击() {
        CommonUtil.toast("那是绝对不可能的，赚再多钱也比不上一副健康的身体重要！");

    }

    public void 对话框4$按钮1被单击() {
        CommonUtil.exitApp();

    }

    //死亡判断-结束-------------------
    //开始赚钱--------------
    public void 赚钱() {
        CommonUtil.toast("工作中");
        CommonUtil.toast("工作完成，工资已经到账！");

        }

        //结束赚钱
    public void 适配器1$加载项目(ComponentContainer container, int position) {
        // One position reads both lists, so 集合1 and 集合m must keep the same length and order. The
        // same position arrives in 列表框1$项目被单击. For example, row 0 is 打字员 with 8:00～12:00 and
        // 80元, matching case 0.
        container.getTextComponent("文本框1").setText(集合1.get(position));
        container.getTextComponent("文本框2").setText(集合m.get(position));
        container.getTextComponent("文本框3").setText("确定");
    }

    public void 随机事件(){
        // The roll is kept in a shared static field. Branches are tested in order and the first
        // match wins, so a number listed in two branches only triggers the earlier one.
        VariableViewForm.情况=RandomUtil.randomInt(0,1000);

        // A roll of 250 is caught here, so the later branch that also lists 250 never handles it.
        if (VariableViewForm.情况==520||VariableViewForm.情况==250
        ){
            // No upper bound is applied; 体力 at 95 becomes 111.
            VariableViewForm.体力=VariableViewForm.体力+16;
            CommonUtil.toast("上班路上扶老奶奶过马路，获得赞赏，你的心情变好了！");

        }else if (VariableViewForm.情况==666||VariableViewForm.情况==888||VariableViewForm.情况==233){
        // A new dialog is built for each draw; its two buttons reach the 兑奖 handlers bound in
        // myInit.
        兑奖 = new DialogComponent();
         兑奖.setTitle2("你捡到了一张兑奖券！");
         兑奖.setMessage("奖券还没有过期，要不要去兑奖？！");
         兑奖.setPositiveButton("要");
         兑奖.setNegativeButton("还是算了");
         兑奖.show();

        }else if(VariableViewForm.情况==111||VariableViewForm.情况==222||
                VariableViewForm.情况==333){
            VariableViewForm.体力=VariableViewForm.体力-3;
            // Money is not floored, so 金钱 at 10 becomes -5 here.
            VariableViewForm.金钱=VariableViewForm.金钱-15;
            CommonUtil.toast("上班路上摔了一跤，受伤了，去诊所包扎伤口花了15元");

        }else if (VariableViewForm.情况==123||VariableViewForm.情况==321||VariableViewForm.情况==300 ||VariableViewForm.情况==200){
            VariableViewForm.金钱=VariableViewForm.金钱+100;
            CommonUtil.toast("你捡到了100块钱");

        }else if (VariableViewForm.情况==10||VariableViewForm.情况==20||VariableViewForm.情况==30){
            VariableViewForm.饥饿=VariableViewForm.饥饿+25;
            VariableViewForm.金钱=VariableViewForm.金钱-10;
            CommonUtil.toast("你遇到了小吃店开张活动，买了许多包子，你吃得很饱！");

        }else if (VariableViewForm.情况==25||VariableViewForm.情况==250||VariableViewForm.情况==1250){
            VariableViewForm.金钱=VariableViewForm.金钱+10;
            CommonUtil.toast("你捡到了10块钱");

        }else if(VariableViewForm.情况==2||VariableViewForm.情况==999){
            VariableViewForm.金钱=VariableViewForm.金钱+5;
            CommonUtil.toast("你捡到了5块钱");

        }else if (VariableViewForm.金钱>=500&&VariableViewForm.情况<=700){
            VariableViewForm.体力=VariableViewForm.体力+8;
            VariableViewForm.健康=VariableViewForm.健康+9;
            VariableViewForm.水分=VariableViewForm.水分+10;
            CommonUtil.toast("今天你心情很好，精力充沛！");

        }else if (VariableViewForm.情况==985||VariableViewForm.情况==211){
            CommonUtil.toast("你今天会很欧气！");
        }
    }




    public void 兑奖$按钮1被单击() {
        兑奖.dismiss();
        // The dialog is closed, and the ticket and 15 minutes on 分 are recorded before the switch
        // to PrizeStation.
        VariableViewForm.奖券++;
        VariableViewForm.分=VariableViewForm.分+15;
        // The switch happens after the ticket and time are recorded, so PrizeStation sees the new
        // counts.
        切换窗口(new PrizeStation());

    }

    public void 兑奖$按钮2被单击() {
        // Declining only closes the dialog; no shared value changes.
        兑奖.dismiss();

    }




    public void 列表框1$项目被单击(int position) {
        // The death check runs on the values from before this job, so a job that drives a stat to
        // 0 or below is only judged on the next click or the next 创建完毕.
        死亡判断();

        // position is the clicked row index, which matches the order of 集合1 and 集合m.
        switch (position){
            case 0:
                // Only the start hour is checked, with both ends included: at 时 = 12 the job is
                // still accepted and 时 becomes 16.
                if (VariableViewForm.时>=8&&VariableViewForm.时<=12){
                    VariableViewForm.金钱=VariableViewForm.金钱+80;
                    VariableViewForm.体力=VariableViewForm.体力-15;
                    VariableViewForm.健康=VariableViewForm.健康-8;
                    VariableViewForm.水分=VariableViewForm.水分-14;
                    VariableViewForm.饥饿=VariableViewForm.饥饿-10;
                    VariableViewForm.精神=VariableViewForm.精神-8;
                    // Only 时 moves; 分 is left as it is and Game.时间计算 runs after the switch.
                    VariableViewForm.时=VariableViewForm.时+4;
                    赚钱();
                    }else {
                    CommonUtil.toast("现在不是上班时间");
                    }
                break;
            case 1:
                if (VariableViewForm.时>=15&&VariableViewForm.时<=21){
                    VariableViewForm.金钱=VariableViewForm.金钱+60;
                    VariableViewForm.体力=VariableViewForm.体力-25;
                    VariableViewForm.健康=VariableViewForm.健康-9;
                    VariableViewForm.饥饿=VariableViewForm.饥饿-16;
                    VariableViewForm.水分=VariableViewForm.水分-12;
                    VariableViewForm.精神=VariableViewForm.精神-7;
                    VariableViewForm.时=VariableViewForm.时+3;
                    赚钱();

                    }else {
                    CommonUtil.toast("现在不是上班时间");
                    }
                break;

            case 2:
                if (VariableViewForm.时>=8&&VariableViewForm.时<=22){
                    VariableViewForm.金钱=VariableViewForm.金钱+90;
                    VariableViewForm.体力=VariableViewForm.体力-20;
                    VariableViewForm.健康=VariableViewForm.健康-10;
                    VariableViewForm.饥饿=VariableViewForm.饥饿-18;
                    VariableViewForm.水分=VariableViewForm.水分-18;
                    VariableViewForm.精神=VariableViewForm.精神-10;
                    VariableViewForm.时=VariableViewForm.时+6;
                    赚钱();

                    }else {
                    CommonUtil.toast("现在不是上班时间");
                    }
                break;
            case 3:
                // At 时 = 18 this job is accepted and 时 becomes 26 before Game.时间计算 is called.
                if (VariableViewForm.时>=7&&VariableViewForm.时<=18){
                    VariableViewForm.金钱=VariableViewForm.金钱+75;
                    VariableViewForm.体力=VariableViewForm.体力-30;
                    VariableViewForm.健康=VariableViewForm.健康-11;
                    VariableViewForm.饥饿=VariableViewForm.饥饿-24;
                    VariableViewForm.水分=VariableViewForm.水分-21;
                    VariableViewForm.精神=VariableViewForm.精神-9;
                    VariableViewForm.时=VariableViewForm.时+8;
                    赚钱();

                    }else {
                    CommonUtil.toast("现在不是上班时间");
                    }
                break;


            case 4:
                if (VariableViewForm.时>=6&&VariableViewForm.时<=12){
                    VariableViewForm.金钱=VariableViewForm.金钱+100;
                    VariableViewForm.体力=VariableViewForm.体力-35;
                    VariableViewForm.健康=VariableViewForm.健康-20;
                    VariableViewForm.饥饿=VariableViewForm.饥饿-24;
                    VariableViewForm.水分=VariableViewForm.水分-23;
                    VariableViewForm.精神=VariableViewForm.精神-11;
                    VariableViewForm.时=VariableViewForm.时+5;
                    赚钱();

                    }else {
                    CommonUtil.toast("现在不是上班时间");
                    }  break;


            case 5:
                if (VariableViewForm.时>=8&&VariableViewForm.时<=18){
                    VariableViewForm.金钱=VariableViewForm.金钱+120;
                    VariableViewForm.体力=VariableViewForm.体力-18;
                    VariableViewForm.水分=VariableViewForm.水分-16;
                    VariableViewForm.健康=VariableViewForm.健康-5;
                    VariableViewForm.饥饿=VariableViewForm.饥饿-15;
                    VariableViewForm.精神=VariableViewForm.精神-11;
                    VariableViewForm.时=VariableViewForm.时+8;
                    赚钱();

                    }else {
                    CommonUtil.toast("现在不是上班时间");
                    }  break;


            case 6:
                // The test is inverted: the job runs when 时 is below 6 or at 23 and above. For
                // example, 时 = 23 becomes 30 and 时 = 5 becomes 12, while 时 = 6 only shows the
                // toast.
                if (VariableViewForm.时<23&&VariableViewForm.时>=6){
                    CommonUtil.toast("现在不是上班时间……");}
                else {
                    // Unlike the other jobs, this one leaves 体力 unchanged.
                    VariableViewForm.时=VariableViewForm.时+7;
                    VariableViewForm.健康=VariableViewForm.健康-25;
                    VariableViewForm.饥饿=VariableViewForm.饥饿-18;
                    VariableViewForm.水分=VariableViewForm.水分-15;
                    VariableViewForm.金钱=VariableViewForm.金钱+300;
                    VariableViewForm.精神=VariableViewForm.精神-16;
                    赚钱();
                    }  break;

            }

        // The labels are refreshed after every click, including rejected ones, when they just show
        // the unchanged values again.
        金钱值.setText(CommonUtil.toText(VariableViewForm.金钱));
        体力值.setText(CommonUtil.toText(VariableViewForm.体力));
        水分值.setText(CommonUtil.toText(VariableViewForm.水分));
        饥饿值.setText(CommonUtil.toText(VariableViewForm.饥饿));
        健康值.setText(CommonUtil.toText(VariableViewForm.健康));
        精神状态.setText(CommonUtil.toText(VariableViewForm.精神));
        //带颜色警告
        颜色警告();
        // Called after the job's changes and before the clock label is rebuilt, so the label
        // reflects whatever this static method leaves in 时 and 分.
        Game.时间计算();
        时间框.setText(CommonUtil.toText(VariableViewForm.时)+"时"+CommonUtil.toText(VariableViewForm.分)+"分");

    }

    /**
     * Colours each stat box on its own threshold and sets it back to black once the value rises
     * above it, so a warning clears without any extra call. The colours are ARGB hex strings.
     */
    public void 颜色警告(){
        if (VariableViewForm.体力<=30){
            体力值.setTextColor("#FF17D81D");
        }else    体力值.setTextColor("#FF000000");

        // The test includes the threshold: 健康 at 65 turns red, and at 66 it is black.
        if (VariableViewForm.健康<=65) {
            健康值.setTextColor("#FFFF0000");
        }else    健康值.setTextColor("#FF000000");

    if (VariableViewForm.饥饿<=40){
        饥饿值.setTextColor("#FFE0AD1B");
    }else     饥饿值.setTextColor("#FF000000");

        if (VariableViewForm.水分<=30){
            水分值.setTextColor("#FF07E2F3");
        }else     水分值.setTextColor("#FF000000");

    // 精神 warns at 60 or below, a higher threshold than 体力 and 水分 at 30 or 饥饿 at 40.
    if (VariableViewForm.精神<=60){
            精神状态.setTextColor("#FFD1C516");
        }else     精神状态.setTextColor("#FF000000");

   }





}
