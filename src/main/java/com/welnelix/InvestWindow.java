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
import com.briletec.core.components.o;
import com.briletec.core.components.t;

public class InvestWindow extends k {
	// 自动生成界面
	private VisualComponent buildLayout() {
		af layout = new af();
		layout.h(-1);
		layout.i(-1);
		列表框2 = new b_2();
		layout.a(列表框2);
		列表框2.f("-0.0037宽");
		列表框2.g("0.0925高");
		列表框2.h().setId(2);
		列表框2.h("-1");
		列表框2.a("{}");
		列表框2.i("0.6897高");
		投资总览 = new t();
		layout.a(投资总览);
		投资总览.f("0.3287宽");
		投资总览.g("0.0115高");
		投资总览.h().setId(3);
		投资总览.a("投资项目");
		投资总览.b("30");
		投资总览.h("0.3611宽");
		投资总览.a(15.0F);
		投资总览.c(6);
		投资总览.i("0.0690高");
		文本框2 = new t();
		layout.a(文本框2);
		文本框2.f("0.2657宽");
		文本框2.g("0.8500高");
		文本框2.h().setId(5);
		文本框2.a("投资有风险，砸钱需谨慎！");
		文本框2.h("0.5100宽");
		文本框2.a(6.0F);
		文本框2.c(2);
		文本框2.i("-2");
		return layout;
	}

	// ===============事件映射打包接口入口==================================================================================================================================
	public InvestWindow 投资窗口;
	public ag 适配器1;
	public b_2 列表框2;
	public t 文本框2;
	public t 投资总览;
	public b 投资项目;
	public String 数值;
	public a_2 监听;
	public int 概率; // 随机数
	public int 随机; // 随机数
	public int 钱;
	public b 投资介绍;
	public o 对话框1;

	@Override
	public void initForm() {
		投资窗口 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		a.a(this, "投资窗口", "按下某键");
		a.a(this, "投资窗口", "创建完毕");
		a.a(this, "适配器1", "加载项目");
		a.a(this, "对话框1", "按钮1被单击");
		a.a(this, "列表框2", "项目被单击");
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
		// Time advances for every click that passes the guard, even an index outside 0–3, which
		// matches no case.
		VariableViewForm.时 += 1;
		VariableViewForm.分 += 30;
		// Each case charges its fee first, then either adds a payout or takes an extra loss plus
		// health. The guard ensures the fee; only the extra loss can leave 金钱 below zero.
		switch (index) {
		case 0:
			VariableViewForm.金钱 -= 10000;//投资费用
			概率 = com.briletec.core.d.t.a(0, 100);
			// Worked case 0: pay 10000, then on success get back 20000–28000 (net +10000 to
			// +18000). Otherwise lose 2000–6000 more (net −12000 to −16000) and 10 health.
			if (概率 >= 85) {//成功条件
				随机 = com.briletec.core.d.t.a(20000, 28000);
				VariableViewForm.金钱 += 随机;
				com.briletec.core.d.o.c("恭喜你,投资获得收益！");
			}else {//失败条件与导致的损失
			随机 = com.briletec.core.d.t.a(2000, 6000);
			VariableViewForm.金钱 -= 随机;
			VariableViewForm.健康 -= 10;
			com.briletec.core.d.o.c("很可惜,你投资亏损了");
			}
			break;
		case 1:
			VariableViewForm.金钱 -= 5000;
			概率 = com.briletec.core.d.t.a(0, 100);
			if (概率>= 65) {
				随机 = com.briletec.core.d.t.a(6500,10000);
				VariableViewForm.金钱 += 随机;
				com.briletec.core.d.o.c("恭喜你,投资获得收益！");
			}else {
				随机 = com.briletec.core.d.t.a(1000,3000);
				VariableViewForm.金钱 -= 随机;
				VariableViewForm.健康 -= 6;
				com.briletec.core.d.o.c("很可惜,你的投资亏损了");
			}
			break;
		case 2:
			VariableViewForm.金钱 -= 12000;
			概率 = com.briletec.core.d.t.a(0, 100);
			if (概率 >= 92) {
				随机 = com.briletec.core.d.t.a(25000,35000);
				VariableViewForm.金钱 += 随机;
				com.briletec.core.d.o.c("恭喜你,投资获得收益！");
			}else {
				随机 = com.briletec.core.d.t.a(5000,8000);
				VariableViewForm.金钱 -= 随机;
				VariableViewForm.健康 -= 15;
				com.briletec.core.d.o.c("很可惜，你的投资亏损了");
			}
			break;
		case 3:
			VariableViewForm.金钱 -= 6000;
			概率 = com.briletec.core.d.t.a(0, 100);
			// Unlike the other cases, success here is 概率 at or below 40, not at or above a
			// threshold.
			if (概率 <= 40) {
				随机 = com.briletec.core.d.t.a(9000,12000);
				VariableViewForm.金钱 += 随机;
				com.briletec.core.d.o.c("恭喜你,投资获得收益！");
			}else {
				随机 = com.briletec.core.d.t.a(1000,3000);
				VariableViewForm.金钱 -= 随机;
				VariableViewForm.健康 -= 8;
				com.briletec.core.d.o.c("很可惜,你的投资亏损");
			}
			break;
		}
	}
	
	public void 对话框1$按钮1被单击() {
		// Same destination as the back key.
		切换窗口(new Game(),2);
	}
	//==========================自定义事件开始=============================
	public void 投资窗口$创建完毕() {
		隐藏标题栏();
		// This order must match the case indices in 列表框2$项目被单击 and the order of 投资介绍.
		投资项目 = new b();
		投资项目.a("房地产开发投资");
		投资项目.a("教育基金投资");
		投资项目.a("股票金融投资");
		投资项目.a("银行利率投资");
		投资介绍 = new b();
		投资介绍.a("10000元投资一次,中等风险，收益较高");
		投资介绍.a("5000元投资一次,低风险，低回报，收益稳定");
		投资介绍.a("12000元的投资项目,高风险，高收益，收成不稳定");
		投资介绍.a("6000元投资一次，中低风险，中等收益");
		监听 = new a_2();
		适配器1 = new ag(new ListLayoutForm(), 投资项目);
		列表框2.a(适配器1);
		com.briletec.core.d.o.c("祝你好运");
	}

	public void 投资窗口$按下某键(int keyCode) {
		switch (keyCode) {
		// 4 is Android's back key code.
		case 4:
			切换窗口(new Game(),2);
			break;
		}
	}

	public void 资金不足警告(int 费用) {
		if(VariableViewForm.金钱 < 费用) {
			对话框1 = new o();
			对话框1.a("你的资金不足哦！");
			对话框1.b("系统发现你的资金已经不足，所以无法进行投资！点击确定将返回角色操作界面！");
			对话框1.c("确定");
			对话框1.a();
		}
	}
	public void 适配器1$加载项目(ComponentContainer item, int p1) {
		// 初始化项目UI，p1是position
		item.a("文本框1").a(投资项目.a(p1));
		item.a("文本框2").a(投资介绍.a(p1));
		item.a("文本框3").a("确定");
	}

}
