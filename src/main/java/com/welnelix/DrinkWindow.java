/*
 * A drink shop screen where clicking one of eight listed drinks tries to buy it with the shared
 * static money in VariableViewForm, raising its 水分, 健康 and 体力 values. The list rows come from a
 * TemplateAdapter, and each row is filled by index from the parallel lists 饮品 and 介绍1. myInit
 * builds the layout and binds events, while the lists, adapter and stat labels are set up later in
 * 饮品窗$创建完毕, which must run before any row is loaded or clicked. The back button and the back key
 * both switch to ShopScreen.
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
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.util.CommonUtil;

public class DrinkWindow extends FormActivity {
    public DrinkWindow 饮品窗;
    /**
     * Attached as the list's event listener in 饮品窗$创建完毕.
     */
    public TouchComponent 监听 = new TouchComponent();
    /**
     * Descriptions in the same order as 饮品, so index i in both lists describes the same drink.
     */
    public TextList 介绍1;
    public TextComponent 水分值;
    public ButtonComponent 按钮1;
    public TextComponent 健康值;
    public ListComponent 列表框1;
    public TemplateAdapter 加载器1;
    public TextList 饮品;
    public TextComponent 体力值;
    public TextComponent 文本框1;

    /**
     * Builds the absolute layout with the drink list, a back button, a title label and three stat
     * labels; the stat texts set here are placeholders that 饮品窗$创建完毕 replaces with current values.
     */
    private VisualComponent buildLayout() {
        AbsoluteComponent layout = new AbsoluteComponent();
        layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setBackgroundColor("#FFFFFFFF");
        layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //1
        列表框1 = new ListComponent();
        layout.addChild(列表框1);

        列表框1.setXText("0.0009\u5bbd");

        列表框1.setYText("0.1649\u9ad8");

        列表框1.getView().setId(1);

        列表框1.setWidthText("-1");

        // Starts empty; rows appear only after the adapter is attached in 饮品窗$创建完毕.
        列表框1.setItems("{}");

        列表框1.setHeightText("0.7000\u9ad8");

        //2
        按钮1 = new ButtonComponent();
        layout.addChild(按钮1);

        按钮1.setXText("0.0046\u5bbd");

        按钮1.setYText("0.0730\u9ad8");

        按钮1.getView().setId(2);

        按钮1.setText("<");

        按钮1.setTextSize("25");

        按钮1.setWidthText("0.1389\u5bbd");

        按钮1.setCornerRadius(50.0f);

        按钮1.setStrokeWidth(5);

        按钮1.setHeightText("0.0862\u9ad8");

        //3
        文本框1 = new TextComponent();
        layout.addChild(文本框1);

        文本框1.setXText("0.3889\u5bbd");

        文本框1.setYText("0.1011\u9ad8");

        文本框1.getView().setId(3);

        文本框1.setText("\u996e\u54c1");

        文本框1.setTextSize("15");

        文本框1.setWidthText("0.2222\u5bbd");

        文本框1.setBold(true);

        文本框1.setCornerRadius(10.0f);

        文本框1.setStrokeWidth(5);

        文本框1.setGravity(Gravity.CENTER);

        文本框1.setHeightText("0.0603\u9ad8");

        //4
        体力值 = new TextComponent();
        layout.addChild(体力值);

        体力值.setXText("0.7259\u5bbd");

        体力值.setYText("0.0190\u9ad8");

        体力值.getView().setId(4);

        体力值.setText("\u4f53\u529b\u503c:100");

        体力值.setWidthText("0.2500\u5bbd");

        体力值.setCornerRadius(10.0f);

        体力值.setStrokeWidth(5);

        体力值.setGravity(Gravity.CENTER);

        体力值.setHeightText("-2");

        //5
        健康值 = new TextComponent();
        layout.addChild(健康值);

        健康值.setXText("0.7287\u5bbd");

        健康值.setYText("0.0603\u9ad8");

        健康值.getView().setId(5);

        健康值.setText("\u5065\u5eb7\u503c:100");

        健康值.setWidthText("0.2500\u5bbd");

        健康值.setCornerRadius(10.0f);

        健康值.setStrokeWidth(5);

        健康值.setGravity(Gravity.CENTER);

        健康值.setHeightText("-2");

        //6
        水分值 = new TextComponent();
        layout.addChild(水分值);

        水分值.setXText("0.7287\u5bbd");

        水分值.setYText("0.1011\u9ad8");

        水分值.getView().setId(6);

        水分值.setText("\u6c34\u5206\u503c:100");

        水分值.setWidthText("0.2500\u5bbd");

        水分值.setCornerRadius(10.0f);

        水分值.setStrokeWidth(5);

        水分值.setGravity(Gravity.CENTER);

        水分值.setHeightText("-2");

        return layout;
    }

    @Override
    public void initForm() {
        // Set before myInit so the field refers to this window when events are bound against it.
        饮品窗 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        EventBinder.bind(this, "\u996e\u54c1\u7a97", "\u521b\u5efa\u5b8c\u6bd5");
        EventBinder.bind(this, "\u52a0\u8f7d\u56681", "\u52a0\u8f7d\u9879\u76ee");
        EventBinder.bind(this, "\u996e\u54c1\u7a97", "\u6309\u4e0b\u67d0\u952e");
        EventBinder.bind(this, "\u6309\u94ae1", "\u88ab\u5355\u51fb");
        EventBinder.bind(this, "\u5217\u8868\u68461", "\u9879\u76ee\u88ab\u5355\u51fb");
    }

    //购买饮品
    public void 买水() {
	    CommonUtil.toast("购买成功，身体获得补充！");
    }
    //饮品购买界面响应
    public void 列表框1$项目被单击(int idx) {
	    // Added on every click before the switch, so it also counts purchases refused for lack of
	    // money and indexes outside 0 to 7.
	    VariableViewForm.分 += 20;
	    switch(idx) {
		    case 0:
			// The check uses >=, so paying exactly the price is allowed: 金钱 = 3 buys water and
			// leaves 0. When money is short, nothing changes apart from the toast.
			if(VariableViewForm.金钱 >=3) {
				VariableViewForm.金钱 -= 3;
				VariableViewForm.水分 += 30;
				买水();
			}else CommonUtil.toast("你的钱不够");
			break;
		    case 1:
			if(VariableViewForm.金钱 >=6) {
				VariableViewForm.金钱 -= 6;
				VariableViewForm.水分 += 15;
				VariableViewForm.健康 += 5;
				VariableViewForm.体力 += 10;
				买水();
			}else CommonUtil.toast("你的钱不够");
			break;
		    case 2:
			if(VariableViewForm.金钱 >=18) {
				VariableViewForm.金钱 -= 18;
				VariableViewForm.水分 += 12;
				VariableViewForm.健康 += 2;
				VariableViewForm.体力 += 12;
				买水();
			}else CommonUtil.toast("你的钱不够");
			break;
		    case 3:
			if(VariableViewForm.金钱 >=5) {
				VariableViewForm.金钱 -= 5;
				VariableViewForm.水分 += 20;
				VariableViewForm.健康 += 3;
				VariableViewForm.体力 += 6;
				买水();
			}else CommonUtil.toast("你的钱不够");
			break;
		    case 4:
			if(VariableViewForm.金钱 >=8) {
				VariableViewForm.金钱 -= 8;
				VariableViewForm.水分 += 20;
				VariableViewForm.健康 += 6;
				VariableViewForm.体力 += 5;
				买水();
			}else CommonUtil.toast("你的钱不够");
			break;
		    case 5:
			if(VariableViewForm.金钱 >=20) {
				VariableViewForm.金钱 -= 20;
				VariableViewForm.水分 += 18;
				VariableViewForm.健康 += 6;
				VariableViewForm.体力 += 40;
				买水();
			}else CommonUtil.toast("你的钱不够");
			break;
		    case 6:
			if(VariableViewForm.金钱 >=10) {
				VariableViewForm.金钱 -= 10;
				VariableViewForm.水分 += 16;
				VariableViewForm.健康 += 9;
				VariableViewForm.体力 += 2;
				买水();
			}else CommonUtil.toast("你的钱不够");	
			break;
		    case 7:
			if(VariableViewForm.金钱 >=12) {
				VariableViewForm.金钱 -= 12;
				VariableViewForm.水分 += 15;
				VariableViewForm.健康 += 18;
				VariableViewForm.体力 += 7;
				买水();
			}else CommonUtil.toast("你的钱不够");
			break;
	    }
	    // Runs after every purchase attempt and before the labels are refreshed, so the labels
	    // show the values as they stand after this call.
	    Game.指标极值();
	    健康值.setText("健康值:"+CommonUtil.toText(VariableViewForm.健康));
            体力值.setText("体力值:"+CommonUtil.toText(VariableViewForm.体力));
            水分值.setText("水分值:"+CommonUtil.toText(VariableViewForm.水分));	
    }

    //列表项：饮品名称、介绍与购买按钮
    public void 加载器1$加载项目(ComponentContainer container, int idx) {
        container.getTextComponent("文本框1").setText(饮品.get(idx));
        container.getTextComponent("文本框2").setText(介绍1.get(idx));
        container.getTextComponent("文本框3").setText("购买");
    }

    //回到商店
    public void 按钮1$被单击() {
        切换窗口(new ShopScreen(), 2);
    }

    //窗口初始化
    public void 饮品窗$创建完毕() {
        隐藏标题栏();
	健康值.setText("健康值:"+CommonUtil.toText(VariableViewForm.健康));
        体力值.setText("体力值:"+CommonUtil.toText(VariableViewForm.体力));
        水分值.setText("水分值:"+CommonUtil.toText(VariableViewForm.水分));
        饮品 = new TextList();
        饮品.add("矿泉水");
        饮品.add("甜牛奶");
        饮品.add("珍珠奶茶");
        饮品.add("统X绿茶");
        饮品.add("古井红茶");
        饮品.add("运动饮料");
        饮品.add("王老二凉茶");
        饮品.add("果粒橙");
        介绍1 = new TextList();
        介绍1.add("富含矿物质的水。价格3元");
        介绍1.add("加热后味道更佳哦！价格6元");
        介绍1.add("香甜好喝的奶茶.价格18元");
        介绍1.add("低糖茉莉味.价格5元");
        介绍1.add("茶艺大师专业调配的红茶.价格8元");
        介绍1.add("补充能量，焕发青春！价格20元");
        介绍1.add("怕上火，就喝王老二凉茶！价格10元");
        介绍1.add("美味橙汁，富含维C哦！价格12元");
        // Created only after both lists are filled, because each row reads from both of them by
        // index.
        加载器1 = new TemplateAdapter(new ListLayoutForm(), 饮品);
        列表框1.setAdapter(加载器1);
        列表框1.setEventListener(监听);
    }

    //返回键响应
    public void 饮品窗$按下某键(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                切换窗口(new ShopScreen(), 2);
                break;
        }
    }
}
