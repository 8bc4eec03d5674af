/*
 * Shows an investment screen whose list offers four items and charges the chosen one against the
 * money held in VariableViewForm's static fields. myInit adds the layout and binds each handler by
 * a name pair that matches a method named owner$event. 创建完毕 later fills 投资项目 and 投资介绍 and sets the
 * adapter, and 加载项目 draws each row from those two lists by position. A list click checks the fee,
 * advances the shared clock and then settles a random win or loss that changes 金钱 and 健康. The back
 * key and the shortfall dialog's button both switch to Game.
 */
package com.welnelix;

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
import com.briletec.core.components.TextComponent;
import com.briletec.core.util.CommonUtil;
import com.briletec.core.util.RandomUtil;

public class InvestWindow extends FormActivity {
	// 自动生成界面
	private VisualComponent buildLayout() {
		AbsoluteComponent layout = new AbsoluteComponent();
		layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 列表框2 is assigned here and 创建完毕 calls setAdapter on it, so it stays null until
		// buildLayout has run.
		列表框2 = new ListComponent();
		layout.addChild(列表框2);
		列表框2.setXText("-0.0037宽");
		列表框2.setYText("0.0925高");
		列表框2.getView().setId(2);
		列表框2.setWidthText("-1");
		列表框2.setItems("{}");
		列表框2.setHeightText("0.6897高");
		投资总览 = new TextComponent();
		layout.addChild(投资总览);
		投资总览.setXText("0.3287宽");
		投资总览.setYText("0.0115高");
		投资总览.getView().setId(3);
		投资总览.setText("投资项目");
		投资总览.setTextSize("30");
		投资总览.setWidthText("0.3611宽");
		投资总览.setCornerRadius(15.0F);
		投资总览.setStrokeWidth(6);
		投资总览.setHeightText("0.0690高");
		文本框2 = new TextComponent();
		layout.addChild(文本框2);
		文本框2.setXText("0.2657宽");
		文本框2.setYText("0.8500高");
		文本框2.getView().setId(5);
		文本框2.setText("投资有风险，砸钱需谨慎！");
		文本框2.setWidthText("0.5100宽");
		文本框2.setCornerRadius(6.0F);
		文本框2.setStrokeWidth(2);
		文本框2.setHeightText("-2");
		return layout;
	}

	// ===============事件映射打包接口入口==================================================================================================================================
	public InvestWindow 投资窗口;
	public TemplateAdapter 适配器1;
	public ListComponent 列表框2;
	public TextComponent 文本框2;
	public TextComponent 投资总览;
	public TextList 投资项目;
	public String 数值;
	public TouchComponent 监听;
	public int 概率; // 随机数
	public int 随机; // 随机数
	public int 钱;
	public TextList 投资介绍;
	public DialogComponent 对话框1;

	@Override
	public void initForm() {
		// 投资窗口 is set before myInit binds events under the name "投资窗口".
		投资窗口 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		EventBinder.bind(this, "投资窗口", "按下某键");
		EventBinder.bind(this, "投资窗口", "创建完毕");
		EventBinder.bind(this, "适配器1", "加载项目");
		EventBinder.bind(this, "对话框1", "按钮1被单击");
		EventBinder.bind(this, "列表框2", "项目被单击");
	}

	// ==========================自定义事件开始=============================
	public void 列表框2$项目被单击(int index) {
		// Each item's fee, in the order of 投资项目 and of the cases below.
		int 费用 = index == 0 ? 10000 : index == 2 ? 12000 : index == 3 ? 6000 : 5000;
		// The dialog is raised before the guard, so a click with less than the item's fee shows it
		// and then changes nothing else.
		资金不足警告(费用);
		// 资金不足时不进行投资
		if (VariableViewForm.金钱 < 费用) {
			return;
		}
		// Reached only when 金钱 covers the fee; each investment adds one to 时 and 30 to 分, with no
		// carry from 分 into 时 in this method.
		VariableViewForm.时 += 1;
		VariableViewForm.分 += 30;
		// Each case charges its fee first, then either adds a payout or takes an extra loss plus
		// health. The guard ensures the fee; only the extra loss can leave 金钱 below zero.
		switch (index) {
		case 0:
			VariableViewForm.金钱 -= 10000;//投资费用
			// A draw of 85 or more wins here. For example, with 金钱 at 12000 the fee leaves 2000,
			// and a loss draw of 4000 ends at -2000 with 健康 down 10.
			概率 = RandomUtil.randomInt(0, 100);
			if (概率 >= 85) {//成功条件
				随机 = RandomUtil.randomInt(20000, 28000);
				VariableViewForm.金钱 += 随机;
				CommonUtil.toast("恭喜你,投资获得收益！");
			}else {//失败条件与导致的损失
			随机 = RandomUtil.randomInt(2000, 6000);
			VariableViewForm.金钱 -= 随机;
			VariableViewForm.健康 -= 10;
			CommonUtil.toast("很可惜,你投资亏损了");
			}
			break;
		// Index 1 has no branch of its own in the fee expression and gets the 5000 default, which
		// matches the amount charged here.
		case 1:
			VariableViewForm.金钱 -= 5000;
			概率 = RandomUtil.randomInt(0, 100);
			if (概率>= 65) {
				随机 = RandomUtil.randomInt(6500,10000);
				VariableViewForm.金钱 += 随机;
				CommonUtil.toast("恭喜你,投资获得收益！");
			}else {
				随机 = RandomUtil.randomInt(1000,3000);
				VariableViewForm.金钱 -= 随机;
				VariableViewForm.健康 -= 6;
				CommonUtil.toast("很可惜,你的投资亏损了");
			}
			break;
		case 2:
			VariableViewForm.金钱 -= 12000;
			概率 = RandomUtil.randomInt(0, 100);
			if (概率 >= 92) {
				随机 = RandomUtil.randomInt(25000,35000);
				VariableViewForm.金钱 += 随机;
				CommonUtil.toast("恭喜你,投资获得收益！");
			}else {
				随机 = RandomUtil.randomInt(5000,8000);
				VariableViewForm.金钱 -= 随机;
				VariableViewForm.健康 -= 15;
				CommonUtil.toast("很可惜，你的投资亏损了");
			}
			break;
		case 3:
			VariableViewForm.金钱 -= 6000;
			概率 = RandomUtil.randomInt(0, 100);
			// Unlike cases 0 to 2, success here is the low end of the draw, 40 or below.
			if (概率 <= 40) {
				随机 = RandomUtil.randomInt(9000,12000);
				VariableViewForm.金钱 += 随机;
				CommonUtil.toast("恭喜你,投资获得收益！");
			}else {
				随机 = RandomUtil.randomInt(1000,3000);
				VariableViewForm.金钱 -= 随机;
				VariableViewForm.健康 -= 8;
				CommonUtil.toast("很可惜,你的投资亏损");
			}
			break;
		}
	}
	
	/**
	 * Button handler of the shortfall dialog; it leaves for Game without changing any money or
	 * stats.
	 */
	public void 对话框1$按钮1被单击() {
		切换窗口(new Game(),2);
	}
	//==========================自定义事件开始=============================
	public void 投资窗口$创建完毕() {
		隐藏标题栏();
		投资项目 = new TextList();
		投资项目.add("房地产开发投资");
		投资项目.add("教育基金投资");
		投资项目.add("股票金融投资");
		投资项目.add("银行利率投资");
		// 投资介绍 is read at the same position as 投资项目 in 加载项目, so both lists need the same length
		// and order.
		投资介绍 = new TextList();
		投资介绍.add("10000元投资一次,中等风险，收益较高");
		投资介绍.add("5000元投资一次,低风险，低回报，收益稳定");
		投资介绍.add("12000元的投资项目,高风险，高收益，收成不稳定");
		投资介绍.add("6000元投资一次，中低风险，中等收益");
		监听 = new TouchComponent();
		// The adapter pairs the ListLayoutForm row template with 投资项目 as its item source, and its
		// 加载项目 event fills each row.
		适配器1 = new TemplateAdapter(new ListLayoutForm(), 投资项目);
		列表框2.setAdapter(适配器1);
		CommonUtil.toast("祝你好运");
	}

	public void 投资窗口$按下某键(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			切换窗口(new Game(),2);
			break;
		}
	}

	/**
	 * Builds and shows a new dialog on each call where 金钱 is below the fee and stores it in 对话框1;
	 * otherwise it does nothing.
	 */
	public void 资金不足警告(int 费用) {
		if(VariableViewForm.金钱 < 费用) {
			对话框1 = new DialogComponent();
			对话框1.setTitle2("你的资金不足哦！");
			对话框1.setMessage("系统发现你的资金已经不足，所以无法进行投资！点击确定将返回角色操作界面！");
			对话框1.setPositiveButton("确定");
			对话框1.show();
		}
	}
	public void 适配器1$加载项目(ComponentContainer item, int position) {
		// 初始化项目UI
		item.getTextComponent("文本框1").setText(投资项目.get(position));
		// Row text comes from the two lists at the same position, while 文本框3 gets a fixed label.
		item.getTextComponent("文本框2").setText(投资介绍.get(position));
		item.getTextComponent("文本框3").setText("确定");
	}

}
