package com.welnelix;

import com.briletec.core.a.b;
import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.a_2;
import com.briletec.core.components.ComponentContainer;
import com.briletec.core.components.af;
import com.briletec.core.components.ag;
import com.briletec.core.components.b_2;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.r;
import com.briletec.core.components.t;
import com.briletec.core.d.o;

public class MedicineWindow extends k {
	// 自动生成界面
	private VisualComponent buildLayout() {
		af layout = new af();
		layout.h(-1);
		layout.e("#FFFFFFFF");
		layout.i(-1);
		列表框1 = new b_2();
		layout.a(列表框1);
		列表框1.f("0.0046宽");
		列表框1.g("0.1649高");
		列表框1.h().setId(1);
		列表框1.h("-1");
		列表框1.a("{}");
		列表框1.i("0.7000高");
		文本框1 = new t();
		layout.a(文本框1);
		文本框1.f("0.3870宽");
		文本框1.g("0.0989高");
		文本框1.h().setId(2);
		文本框1.a("药品");
		文本框1.b("15");
		文本框1.h("0.2222宽");
		文本框1.b(true);
		文本框1.a(10.0F);
		文本框1.c(5);
		文本框1.e(17);
		文本框1.i("0.0603高");
		按钮1 = new r();
		layout.a(按钮1);
		按钮1.f("0.0028宽");
		按钮1.g("0.0741高");
		按钮1.h().setId(3);
		按钮1.a("<");
		按钮1.b("20");
		按钮1.h("0.1389宽");
		按钮1.b(true);
		按钮1.a(50.0F);
		按钮1.c(5);
		按钮1.e(17);
		按钮1.i("0.0862高");
		体力值 = new t();
		layout.a(体力值);
		体力值.f("0.7269宽");
		体力值.g("0.0207高");
		体力值.h().setId(4);
		体力值.a("体力值:100");
		体力值.h("0.2500宽");
		体力值.a(10.0F);
		体力值.c(5);
		体力值.e(17);
		体力值.i("-2");
		健康值 = new t();
		layout.a(健康值);
		健康值.f("0.7269宽");
		健康值.g("0.0655高");
		健康值.h().setId(5);
		健康值.a("健康值:100");
		健康值.h("0.2500宽");
		健康值.a(10.0F);
		健康值.c(5);
		健康值.e(17);
		健康值.i("-2");
		水分值 = new t();
		layout.a(水分值);
		水分值.f("0.7269宽");
		水分值.g("0.1086高");
		水分值.h().setId(6);
		水分值.a("水分值:100");
		水分值.h("0.2500宽");
		水分值.a(10.0F);
		水分值.c(5);
		水分值.e(17);
		水分值.i("-2");
		return layout;
	}

	// ===============事件映射打包接口入口==================================================================================================================================
	public MedicineWindow 药品窗;
	public ag 适配器1;
	public b 药物;
	public t 文本框1;
	public r 按钮1;
	public b 介绍;
	public b_2 列表框1;
	public t 健康值;
	public t 体力值;
	public t 水分值;
	public a_2 监听 = new a_2();
	

	@Override
	public void initForm() {
		药品窗 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		a.a(this, "药品窗", "创建完毕");
		a.a(this, "适配器1", "加载项目");
		a.a(this, "列表框1", "项目被单击");
		a.a(this, "按钮1", "被单击");
		a.a(this, "药品窗", "按下某键");
	}

	public void 列表框1$项目被单击(int index) {
		// 分 advances before the price check, so a refused purchase still adds 30. 时 is not
		// advanced here.
		VariableViewForm.分 += 30;
		// Every case checks 金钱 against its own price before subtracting, so a purchase never takes
		// 金钱 below zero. An index outside 0–4 changes only 分.
		switch (index) {
		// Prices 18, 12, 20, 35, 28 for indices 0–4 are repeated in the 介绍 texts, so change both
		// together.
		case 0:
			if (VariableViewForm.金钱 >= 18) {
				VariableViewForm.金钱 -= 18;
				VariableViewForm.健康 += 15;
				VariableViewForm.水分 += 25;
				VariableViewForm.体力 += 5;
			} else {
				o.c("你的钱不够");
			}
			break;
		case 1:
			if (VariableViewForm.金钱 >= 12) {
				VariableViewForm.金钱 -= 12;
				VariableViewForm.健康 += 10;
				VariableViewForm.水分 += 8;
			} else {
				o.c("你的钱不够");
			}
			break;
		case 2:
			if (VariableViewForm.金钱 >= 20) {
				VariableViewForm.金钱 -= 20;
				// Cases 2 and 3 also raise 饥饿.
				VariableViewForm.饥饿 += 10;
				VariableViewForm.健康 += 18;
			} else {
				o.c("你的钱不够");
			}
			break;
		case 3:
			if (VariableViewForm.金钱 >= 35) {
				VariableViewForm.金钱 -= 35;
				VariableViewForm.饥饿 += 9;
				VariableViewForm.体力 += 10;
				VariableViewForm.健康 += 16;
			} else {
				o.c("你的钱不够");
			}
			break;
		case 4:
			if (VariableViewForm.金钱 >= 28) {
				VariableViewForm.金钱 -= 28;
				VariableViewForm.健康 += 30;
				VariableViewForm.体力 += 11;
			} else {
				o.c("你的钱不够");
			}
			break;
		}
		// Runs after any change and before the labels are rebuilt, so the labels show values as
		// left by Game.指标极值.
		Game.指标极值();
		健康值.a("健康值:" + o.a(VariableViewForm.健康));
		体力值.a("体力值:" + o.a(VariableViewForm.体力));
		水分值.a("水分值:" + o.a(VariableViewForm.水分));
	}

	public void 按钮1$被单击() {
		切换窗口(new ShopScreen(),2);
	}

	public void 药品窗$创建完毕() {
		隐藏标题栏();
		// Replaces the fixed "100" texts set in buildLayout with the current values.
		健康值.a("健康值:" + o.a(VariableViewForm.健康));
		体力值.a("体力值:" + o.a(VariableViewForm.体力));
		水分值.a("水分值:" + o.a(VariableViewForm.水分));
		// This order must match the case indices in 列表框1$项目被单击 and the order of 介绍.
		药物 = new b();
		药物.a("清心茶");
		药物.a("板蓝根颗粒");
		药物.a("健胃片");
		药物.a("维生素综合含片");
		药物.a("止痛片");
		介绍 = new b();
		介绍.a("心态不好，就喝它.价格18元");
		介绍.a("一种基础性的药物，小幅度提升健康值.价格12元");
		介绍.a("促进消化的药物.价格20元");
		介绍.a("富含多重维生素，可对身体多项值小幅度提升.价格35元");
		介绍.a("大幅度提升健康值！价格28元");
		适配器1 = new ag(new ListLayoutForm(), 药物);
		列表框1.a(适配器1);
		// 监听 is created at field initialisation, so it is non-null here.
		列表框1.a(监听);
	}

	public void 药品窗$按下某键(int keyCode) {
		switch (keyCode) {
		// 4 is Android's back key. Like 按钮1, it returns to ShopScreen.
		case 4:
			切换窗口(new ShopScreen(),2);
			break;
		}
	}

	public void 适配器1$加载项目(ComponentContainer item, int p1) {
		// 初始化项目UI，p1是position
		item.a("文本框1").a(药物.a(p1));
		// 药物 and 介绍 are read with the same p1, so they must have equal length.
		item.a("文本框2").a(介绍.a(p1));
		item.a("文本框3").a("购买");
	}

}
