package com.welnelix;

import android.view.KeyEvent;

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

public class DrinkWindow extends k {
    public DrinkWindow 饮品窗;
    public a_2 监听 = new a_2();
    public b 介绍1;
    public t 水分值;
    public r 按钮1;
    public t 健康值;
    public b_2 列表框1;
    public ag 加载器1;
    public b 饮品;
    public t 体力值;
    public t 文本框1;

    private VisualComponent buildLayout() {
        af layout = new af();
        layout.h(-1);
        layout.e("#FFFFFFFF");
        layout.i(-1);

        //1
        列表框1 = new b_2();
        layout.a(列表框1);

        列表框1.f("0.0009\u5bbd");

        列表框1.g("0.1649\u9ad8");

        // View ids 1 to 6 are each used once within this layout.
        列表框1.h().setId(1);

        列表框1.h("-1");

        列表框1.a("{}");

        列表框1.i("0.7000\u9ad8");

        //2
        按钮1 = new r();
        layout.a(按钮1);

        按钮1.f("0.0046\u5bbd");

        按钮1.g("0.0730\u9ad8");

        按钮1.h().setId(2);

        按钮1.a("<");

        按钮1.b("25");

        按钮1.h("0.1389\u5bbd");

        按钮1.a(50.0f);

        按钮1.c(5);

        按钮1.i("0.0862\u9ad8");

        //3
        文本框1 = new t();
        layout.a(文本框1);

        文本框1.f("0.3889\u5bbd");

        文本框1.g("0.1011\u9ad8");

        文本框1.h().setId(3);

        文本框1.a("\u996e\u54c1");

        文本框1.b("15");

        文本框1.h("0.2222\u5bbd");

        文本框1.b(true);

        文本框1.a(10.0f);

        文本框1.c(5);

        文本框1.e(17);

        文本框1.i("0.0603\u9ad8");

        //4
        体力值 = new t();
        layout.a(体力值);

        体力值.f("0.7259\u5bbd");

        体力值.g("0.0190\u9ad8");

        体力值.h().setId(4);

        体力值.a("\u4f53\u529b\u503c:100");

        体力值.h("0.2500\u5bbd");

        体力值.a(10.0f);

        体力值.c(5);

        体力值.e(17);

        体力值.i("-2");

        //5
        健康值 = new t();
        layout.a(健康值);

        健康值.f("0.7287\u5bbd");

        健康值.g("0.0603\u9ad8");

        健康值.h().setId(5);

        健康值.a("\u5065\u5eb7\u503c:100");

        健康值.h("0.2500\u5bbd");

        健康值.a(10.0f);

        健康值.c(5);

        健康值.e(17);

        健康值.i("-2");

        //6
        水分值 = new t();
        layout.a(水分值);

        水分值.f("0.7287\u5bbd");

        水分值.g("0.1011\u9ad8");

        水分值.h().setId(6);

        水分值.a("\u6c34\u5206\u503c:100");

        水分值.h("0.2500\u5bbd");

        水分值.a(10.0f);

        水分值.c(5);

        水分值.e(17);

        水分值.i("-2");

        return layout;
    }

    @Override
    public void initForm() {
        // The self-reference is assigned before myInit so it is already set when the registrations
        // and handlers below run.
        饮品窗 = this;
        myInit();
    }

    public void myInit() {
        addView(buildLayout());
        a.a(this, "\u996e\u54c1\u7a97", "\u521b\u5efa\u5b8c\u6bd5");
        a.a(this, "\u52a0\u8f7d\u56681", "\u52a0\u8f7d\u9879\u76ee");
        a.a(this, "\u996e\u54c1\u7a97", "\u6309\u4e0b\u67d0\u952e");
        a.a(this, "\u6309\u94ae1", "\u88ab\u5355\u51fb");
        a.a(this, "\u5217\u8868\u68461", "\u9879\u76ee\u88ab\u5355\u51fb");
    }

    //购买饮品
    public void 买水() {
	    o.c("购买成功，身体获得补充！");
    }
    //饮品购买界面响应
    public void 列表框1$项目被单击(int idx) {
	    // 分 grows by 20 on every click, before the switch, so a purchase refused for lack of money
	    // still adds to it.
	    VariableViewForm.分 += 20;
	    // idx is the clicked row, so case n must match entry n of 饮品 and the price quoted in entry
	    // n of 介绍1. For example, row 0 costs 3 and adds 30 to 水分. An idx outside 0 to 7 changes no
	    // stat.
	    switch(idx) {
		    case 0:
			// The price is checked before deducting, so a purchase never leaves 金钱 negative.
			// Holding exactly the price is enough.
			if(VariableViewForm.金钱 >=3) {
				VariableViewForm.金钱 -= 3;
				VariableViewForm.水分 += 30;
				买水();
			}else o.c("你的钱不够");
			break;
		    case 1:
			if(VariableViewForm.金钱 >=6) {
				VariableViewForm.金钱 -= 6;
				VariableViewForm.水分 += 15;
				VariableViewForm.健康 += 5;
				VariableViewForm.体力 += 10;
				买水();
			}else o.c("你的钱不够");
			break;
		    case 2:
			if(VariableViewForm.金钱 >=18) {
				VariableViewForm.金钱 -= 18;
				VariableViewForm.水分 += 12;
				VariableViewForm.健康 += 2;
				VariableViewForm.体力 += 12;
				买水();
			}else o.c("你的钱不够");
			break;
		    case 3:
			if(VariableViewForm.金钱 >=5) {
				VariableViewForm.金钱 -= 5;
				VariableViewForm.水分 += 20;
				VariableViewForm.健康 += 3;
				VariableViewForm.体力 += 6;
				买水();
			}else o.c("你的钱不够");
			break;
		    case 4:
			if(VariableViewForm.金钱 >=8) {
				VariableViewForm.金钱 -= 8;
				VariableViewForm.水分 += 20;
				VariableViewForm.健康 += 6;
				VariableViewForm.体力 += 5;
				买水();
			}else o.c("你的钱不够");
			break;
		    case 5:
			if(VariableViewForm.金钱 >=20) {
				VariableViewForm.金钱 -= 20;
				VariableViewForm.水分 += 18;
				VariableViewForm.健康 += 6;
				VariableViewForm.体力 += 40;
				买水();
			}else o.c("你的钱不够");
			break;
		    case 6:
			if(VariableViewForm.金钱 >=10) {
				VariableViewForm.金钱 -= 10;
				VariableViewForm.水分 += 16;
				VariableViewForm.健康 += 9;
				VariableViewForm.体力 += 2;
				买水();
			}else o.c("你的钱不够");	
			break;
		    case 7:
			if(VariableViewForm.金钱 >=12) {
				VariableViewForm.金钱 -= 12;
				VariableViewForm.水分 += 15;
				VariableViewForm.健康 += 18;
				VariableViewForm.体力 += 7;
				买水();
			}else o.c("你的钱不够");
			break;
	    }
	    // The labels are rebuilt only after Game.指标极值() so they show the stats as that call leaves
	    // them.
	    Game.指标极值();
	    健康值.a("健康值:"+o.a(VariableViewForm.健康));
            体力值.a("体力值:"+o.a(VariableViewForm.体力));
            水分值.a("水分值:"+o.a(VariableViewForm.水分));	
    }

    //列表项：饮品名称、介绍与购买按钮
    public void 加载器1$加载项目(ComponentContainer container, int idx) {
        // Row views are looked up by name, so these names have to exist in ListLayoutForm, the row
        // layout given to the loader.
        container.a("文本框1").a(饮品.a(idx));
        container.a("文本框2").a(介绍1.a(idx));
        container.a("文本框3").a("购买");
    }

    //回到商店
    public void 按钮1$被单击() {
        切换窗口(new ShopScreen(), 2);
    }

    //窗口初始化
    public void 饮品窗$创建完毕() {
        隐藏标题栏();
	// This replaces the ":100" placeholder text set in buildLayout with the current values.
	健康值.a("健康值:"+o.a(VariableViewForm.健康));
        体力值.a("体力值:"+o.a(VariableViewForm.体力));
        水分值.a("水分值:"+o.a(VariableViewForm.水分));
        // 饮品 and 介绍1 are filled in the same order and must stay the same length, because 加载项目
        // reads both at the same index.
        饮品 = new b();
        饮品.a("矿泉水");
        饮品.a("甜牛奶");
        饮品.a("珍珠奶茶");
        饮品.a("统X绿茶");
        饮品.a("古井红茶");
        饮品.a("运动饮料");
        饮品.a("王老二凉茶");
        饮品.a("果粒橙");
        介绍1 = new b();
        // The prices in these texts are display only. The amounts actually charged are in the
        // switch of 列表框1$项目被单击, and both must be changed together.
        介绍1.a("富含矿物质的水。价格3元");
        介绍1.a("加热后味道更佳哦！价格6元");
        介绍1.a("香甜好喝的奶茶.价格18元");
        介绍1.a("低糖茉莉味.价格5元");
        介绍1.a("茶艺大师专业调配的红茶.价格8元");
        介绍1.a("补充能量，焕发青春！价格20元");
        介绍1.a("怕上火，就喝王老二凉茶！价格10元");
        介绍1.a("美味橙汁，富含维C哦！价格12元");
        // The loader is attached only after both lists are filled, since 加载项目 dereferences them.
        加载器1 = new ag(new ListLayoutForm(), 饮品);
        列表框1.a(加载器1);
        列表框1.a(监听);
    }

    //返回键响应
    public void 饮品窗$按下某键(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // This uses the same target as 按钮1$被单击, so the back key and the on-screen button
                // leave the window the same way.
                切换窗口(new ShopScreen(), 2);
                break;
        }
    }
}
