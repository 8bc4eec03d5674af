/*
 * Shows a medicine shop whose five list items each cost a fixed price and raise some of the shared
 * stats held in VariableViewForm's static fields. myInit adds the layout and binds events by name.
 * 创建完毕 then shows the current stats, fills 药物 and 介绍, and attaches the adapter and the 监听 listener
 * to the list. A click charges and applies the item only when 金钱 covers its price, then calls
 * Game.指标极值 and redraws the three stat labels. 按钮1 and the back key both switch to ShopScreen.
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

public class MedicineWindow extends FormActivity {
	// 自动生成界面
	private VisualComponent buildLayout() {
		AbsoluteComponent layout = new AbsoluteComponent();
		layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setBackgroundColor("#FFFFFFFF");
		layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 列表框1 and the three stat labels are created here, so 创建完毕 and the click handler depend on
		// buildLayout having run first.
		列表框1 = new ListComponent();
		layout.addChild(列表框1);
		列表框1.setXText("0.0046宽");
		列表框1.setYText("0.1649高");
		列表框1.getView().setId(1);
		列表框1.setWidthText("-1");
		列表框1.setItems("{}");
		列表框1.setHeightText("0.7000高");
		文本框1 = new TextComponent();
		layout.addChild(文本框1);
		文本框1.setXText("0.3870宽");
		文本框1.setYText("0.0989高");
		文本框1.getView().setId(2);
		文本框1.setText("药品");
		文本框1.setTextSize("15");
		文本框1.setWidthText("0.2222宽");
		文本框1.setBold(true);
		文本框1.setCornerRadius(10.0F);
		文本框1.setStrokeWidth(5);
		文本框1.setGravity(Gravity.CENTER);
		文本框1.setHeightText("0.0603高");
		按钮1 = new ButtonComponent();
		layout.addChild(按钮1);
		按钮1.setXText("0.0028宽");
		按钮1.setYText("0.0741高");
		按钮1.getView().setId(3);
		按钮1.setText("<");
		按钮1.setTextSize("20");
		按钮1.setWidthText("0.1389宽");
		按钮1.setBold(true);
		按钮1.setCornerRadius(50.0F);
		按钮1.setStrokeWidth(5);
		按钮1.setGravity(Gravity.CENTER);
		按钮1.setHeightText("0.0862高");
		体力值 = new TextComponent();
		layout.addChild(体力值);
		体力值.setXText("0.7269宽");
		体力值.setYText("0.0207高");
		体力值.getView().setId(4);
		// This "100" text is only a placeholder; 创建完毕 replaces it with the stored 体力 value.
		体力值.setText("体力值:100");
		体力值.setWidthText("0.2500宽");
		体力值.setCornerRadius(10.0F);
		体力值.setStrokeWidth(5);
		体力值.setGravity(Gravity.CENTER);
		体力值.setHeightText("-2");
		健康值 = new TextComponent();
		layout.addChild(健康值);
		健康值.setXText("0.7269宽");
		健康值.setYText("0.0655高");
		健康值.getView().setId(5);
		健康值.setText("健康值:100");
		健康值.setWidthText("0.2500宽");
		健康值.setCornerRadius(10.0F);
		健康值.setStrokeWidth(5);
		健康值.setGravity(Gravity.CENTER);
		健康值.setHeightText("-2");
		水分值 = new TextComponent();
		layout.addChild(水分值);
		水分值.setXText("0.7269宽");
		水分值.setYText("0.1086高");
		水分值.getView().setId(6);
		水分值.setText("水分值:100");
		水分值.setWidthText("0.2500宽");
		水分值.setCornerRadius(10.0F);
		水分值.setStrokeWidth(5);
		水分值.setGravity(Gravity.CENTER);
		水分值.setHeightText("-2");
		return layout;
	}

	// ===============事件映射打包接口入口==================================================================================================================================
	public MedicineWindow 药品窗;
	public TemplateAdapter 适配器1;
	public TextList 药物;
	public TextComponent 文本框1;
	public ButtonComponent 按钮1;
	public TextList 介绍;
	public ListComponent 列表框1;
	public TextComponent 健康值;
	public TextComponent 体力值;
	public TextComponent 水分值;
	/**
	 * Unlike the other fields, the listener is created with the window; it is attached to 列表框1 in
	 * 创建完毕.
	 */
	public TouchComponent 监听 = new TouchComponent();
	

	@Override
	public void initForm() {
		// 药品窗 is set before myInit binds events under that name.
		药品窗 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		EventBinder.bind(this, "药品窗", "创建完毕");
		EventBinder.bind(this, "适配器1", "加载项目");
		EventBinder.bind(this, "列表框1", "项目被单击");
		EventBinder.bind(this, "按钮1", "被单击");
		EventBinder.bind(this, "药品窗", "按下某键");
	}

	public void 列表框1$项目被单击(int index) {
		// Thirty minutes pass on every click, before the price check, so a refused purchase still
		// costs time.
		VariableViewForm.分 += 30;
		switch (index) {
		case 0:
			// The check uses >=, so the exact price is enough: with 金钱 at 18, item 0 is bought and
			// 0 is left.
			if (VariableViewForm.金钱 >= 18) {
				VariableViewForm.金钱 -= 18;
				VariableViewForm.健康 += 15;
				VariableViewForm.水分 += 25;
				VariableViewForm.体力 += 5;
			} else {
				CommonUtil.toast("你的钱不够");
			}
			break;
		case 1:
			if (VariableViewForm.金钱 >= 12) {
				VariableViewForm.金钱 -= 12;
				VariableViewForm.健康 += 10;
				VariableViewForm.水分 += 8;
			} else {
				CommonUtil.toast("你的钱不够");
			}
			break;
		case 2:
			if (VariableViewForm.金钱 >= 20) {
				VariableViewForm.金钱 -= 20;
				// Items 2 and 3 raise 饥饿, which has no label on this screen, so only their 健康 and
				// 体力 changes show.
				VariableViewForm.饥饿 += 10;
				VariableViewForm.健康 += 18;
			} else {
				CommonUtil.toast("你的钱不够");
			}
			break;
		case 3:
			if (VariableViewForm.金钱 >= 35) {
				VariableViewForm.金钱 -= 35;
				VariableViewForm.饥饿 += 9;
				VariableViewForm.体力 += 10;
				VariableViewForm.健康 += 16;
			} else {
				CommonUtil.toast("你的钱不够");
			}
			break;
		case 4:
			if (VariableViewForm.金钱 >= 28) {
				VariableViewForm.金钱 -= 28;
				VariableViewForm.健康 += 30;
				VariableViewForm.体力 += 11;
			} else {
				CommonUtil.toast("你的钱不够");
			}
			break;
		}
		// Runs after every click, bought or not, and the labels below read the stats after this
		// call.
		Game.指标极值();
		健康值.setText("健康值:" + CommonUtil.toText(VariableViewForm.健康));
		体力值.setText("体力值:" + CommonUtil.toText(VariableViewForm.体力));
		水分值.setText("水分值:" + CommonUtil.toText(VariableViewForm.水分));
	}

	public void 按钮1$被单击() {
		切换窗口(new ShopScreen(),2);
	}

	public void 药品窗$创建完毕() {
		隐藏标题栏();
		// Stats are shown as soon as the window is created, before any purchase.
		健康值.setText("健康值:" + CommonUtil.toText(VariableViewForm.健康));
		体力值.setText("体力值:" + CommonUtil.toText(VariableViewForm.体力));
		水分值.setText("水分值:" + CommonUtil.toText(VariableViewForm.水分));
		药物 = new TextList();
		药物.add("清心茶");
		药物.add("板蓝根颗粒");
		药物.add("健胃片");
		药物.add("维生素综合含片");
		药物.add("止痛片");
		介绍 = new TextList();
		// Prices in these texts repeat the amounts in the click handler, so a price change must be
		// made in both places.
		介绍.add("心态不好，就喝它.价格18元");
		介绍.add("一种基础性的药物，小幅度提升健康值.价格12元");
		介绍.add("促进消化的药物.价格20元");
		介绍.add("富含多重维生素，可对身体多项值小幅度提升.价格35元");
		介绍.add("大幅度提升健康值！价格28元");
		// The adapter uses the ListLayoutForm row template with 药物 as its items, and 加载项目 fills
		// each row by position.
		适配器1 = new TemplateAdapter(new ListLayoutForm(), 药物);
		列表框1.setAdapter(适配器1);
		列表框1.setEventListener(监听);
	}

	public void 药品窗$按下某键(int keyCode) {
		switch (keyCode) {
		// Like 按钮1, the back key returns to ShopScreen.
		case KeyEvent.KEYCODE_BACK:
			切换窗口(new ShopScreen(),2);
			break;
		}
	}

	public void 适配器1$加载项目(ComponentContainer item, int position) {
		// 初始化项目UI
		item.getTextComponent("文本框1").setText(药物.get(position));
		// 药物 and 介绍 are read with the same position, so they must have equal length.
		item.getTextComponent("文本框2").setText(介绍.get(position));
		// Every row's third text gets the same 购买 label, whatever the item.
		item.getTextComponent("文本框3").setText("购买");
	}

}
