package com.welnelix;

import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.af;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.o;
import com.briletec.core.components.r;
import com.briletec.core.components.t;
import com.briletec.core.util.j;
import com.briletec.core.util.n;
import com.briletec.core.util.q;
import com.briletec.core.util.x;

public class ShopScreen extends k {
	public ShopScreen 商店界面;
	public o 对话框1;
	public r 按钮1;
	public r 按钮2;
	public t 文本框1;
	public t 药品;
	public x 调节;
	public t 金钱框;
	public t 食品;
	public t 饮料;
	

    private VisualComponent createLayout() {
        af layout= new af();
layout.h(-1);
layout.e("#FFFFFFFF");
layout.i(-1);

        食品 = new t();
        layout.a(食品);
	食品.f("0.3833宽");
	食品.g("0.3443高");
	食品.h().setId(1);
	食品.a("食品");
	食品.b("20");
	食品.h("0.2222宽");
	食品.b(true);
	食品.a(20.0f);
	食品.c(10);
	食品.e(17);
	食品.i("0.0500高");


        药品 = new t();
        layout.a(药品);
	药品.f("0.3870宽");
	药品.g("0.6224高");
	药品.h().setId(2);
	药品.a("药品");
	药品.b("20");
	药品.h("0.2222宽");
	药品.b(true);
	药品.a(20.0f);
	药品.c(10);
	药品.e(17);
	药品.i("0.0500高");


        饮料 = new t();
        layout.a(饮料);
	饮料.f("0.3880宽");
	饮料.g("0.4833高");
	饮料.h().setId(3);
	饮料.a("饮料");
	饮料.b("20");
	饮料.h("0.2222宽");
	饮料.b(true);
	饮料.a(20.0f);
	饮料.c(10);
	饮料.e(17);
	饮料.i("0.0500高");


        文本框1 = new t();
        layout.a(文本框1);
	文本框1.f("0.2296宽");
	文本框1.g("0.1201高");
	文本框1.h().setId(8);
	文本框1.a("你想买什么？");
	文本框1.b("18");
	文本框1.h("0.5556宽");
	文本框1.b(true);
	文本框1.e(17);
	文本框1.i("0.0517高");


        按钮1 = new r();
        layout.a(按钮1);
	按钮1.f("0.8333宽");
	按钮1.g("0.0023高");
	按钮1.h().setId(9);
	按钮1.a("?");
	按钮1.b("25");
	按钮1.h("0.1667宽");
	按钮1.b(true);
	按钮1.a(100.0f);
	按钮1.c(9);
	按钮1.e(17);
	按钮1.i("0.0900高");


        金钱框 = new t();
        layout.a(金钱框);
	金钱框.f("0.3556宽");
	金钱框.g("0.2351高");
	金钱框.h().setId(10);
	金钱框.a("金钱:100");
	金钱框.h("0.2800宽");
	金钱框.b(true);
	金钱框.a(15.0f);
	金钱框.c(5);
	金钱框.e(17);
	金钱框.i("0.0328高");


        按钮2 = new r();
        layout.a(按钮2);
	按钮2.f("0.0065宽");
	按钮2.g("0.0029高");
	按钮2.h().setId(11);
	按钮2.a("<");
	按钮2.b("25");
	按钮2.h("0.1667宽");
	按钮2.b(true);
	按钮2.a(100.0f);
	按钮2.c(9);
	按钮2.i("0.0900高");

        return layout;
    }
@Override
    public void initForm() {
    			商店界面=this;
    			myInit();
    }
public void myInit(){
    addView(createLayout());
    // Each pair names a control and an event matching a handler method below as "控件$事件"; renaming
    // either side breaks the match.
    a.a(this, "商店界面", "创建完毕");
    a.a(this, "商店界面", "创建菜单");
    a.a(this, "商店界面", "菜单项被单击");
    a.a(this, "商店界面", "按下某键");
    a.a(this, "食品", "被单击");
    a.a(this, "饮料", "被单击");
    a.a(this, "药品", "被单击");
    a.a(this, "按钮2", "被单击");
    a.a(this, "按钮1", "被单击");
    a.a(this, "对话框1", "按钮1被单击");
    a.a(this, "按钮2", "被按下");
    a.a(this, "按钮2", "被弹起");
}

	public void 商店界面$创建完毕(){
	隐藏标题栏();
	// Replaces the placeholder "金钱:100" from the layout with the current VariableViewForm.金钱 once
	// the screen is created.
	金钱框.a("金钱:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.金钱)));
	}
	public void 商店界面$创建菜单(){
	// The label must match the "返回" case in 商店界面$菜单项被单击.
	添加菜单("返回");
	}
	public void 商店界面$按下某键(int keycode){
	调节=new x();
//键码(Android键名)
	switch(keycode){
	// Android key codes: 4 is Back, 24 Volume Up, 25 Volume Down; all other keys fall through and
	// do nothing.
	case 4:
	// The Back key, the "返回" menu item and 按钮2 each repeat these leave-and-restart-music steps;
	// keep all three alike when changing one.
	切换窗口(new Game(),2);
	j.a();
	q.c("gamemusic.mp3", (n.a()+"/gamemusic.mp3"));
	j.a(n.a()+"/gamemusic.mp3");
//返回
	break;
	case 24:
	x.a(3, x.a(3)+1);
//音量
	break;
	case 25:
	x.a(3, x.a(3)-1);
//降低
	break;
	}
	}
	public void 商店界面$菜单项被单击(String menuitem){
	j.a();
//单击项名
	switch(menuitem){
	case "返回":
	切换窗口(new Game(),2);
	q.c("gamemusic.mp3", (n.a()+"/gamemusic.mp3"));
	j.a(n.a()+"/gamemusic.mp3");
	break;
	}
	}
	public void 对话框1$按钮1被单击(){
	// 对话框1 is only assigned in 按钮1$被单击, so this relies on that dialog having been shown first.
	对话框1.b();
	}
	public void 按钮1$被单击(){
	对话框1=new o();
	对话框1.a("帮助");
	对话框1.b("目前商店功能为购买即可获得身体能力恢复，暂时没有背包功能！感谢您的理解！");
	对话框1.c("我知道了");
	对话框1.a();
	}
	public void 按钮2$被单击(){
	j.a();
	切换窗口(new Game(),2);
	q.c("gamemusic.mp3", (n.a()+"/gamemusic.mp3"));
	j.a(n.a()+"/gamemusic.mp3");
	}
	public void 按钮2$被弹起(int i, int j){
	// Press and release swap the same two colors, so the button looks inverted only while held.
	按钮2.j("#FF000000");
//颜色
	按钮2.c("#FFFFFFFF");
	}
	public void 按钮2$被按下(int i, int j){
	按钮2.j("#FFFFFFFF");
//颜色
	按钮2.c("#FF000000");
	}
	public void 食品$被单击(){
	切换窗口(new FoodWindow(),2);
	}
	public void 饮料$被单击(){
	切换窗口(new DrinkWindow(),2);
	}
	public void 药品$被单击(){
	切换窗口(new MedicineWindow(),2);
	}
}
