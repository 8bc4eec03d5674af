package com.welnelix;

import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.ad;
import com.briletec.core.components.af;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.r;
import com.briletec.core.components.t;
import com.briletec.core.d.o;

public class MiniGameForm extends k{ 

@Override
public void initForm() {
        // Set before myInit so this field already points at the form while the layout is built and
        // the handlers are registered.
        小游戏 = this;
        myInit();
    }


public MiniGameForm 小游戏;
	public r 按钮1;
	public t 文本框1;
	public ad 编辑框1;
	public t 文本框2;
	public r 按钮2;
	
	
	/** 根布局 */
    private VisualComponent buildGameLayout() {
        af root = new af();
        root.h(-1);
        root.e("#FFFFFFFF");
        root.i(-1);
        
        按钮1 = new r();
        root.a(按钮1);
        按钮1.f("0.3769宽");
        按钮1.g("0.6126高");
        按钮1.h().setId(1);
        按钮1.a("确定");
        按钮1.c("#FFFFFFFF");
        按钮1.b("15");
        按钮1.h("-2");
        按钮1.b(true);
        按钮1.a(50.0F);
        按钮1.c(5);
        按钮1.i("-2");
        
        文本框1 = new t();
        root.a(文本框1);
        文本框1.f("0.3472宽");
        文本框1.g("0.2621高");
        文本框1.h().setId(2);
        文本框1.h("0.3000宽");
        文本框1.b(true);
        文本框1.a(60.0F);
        文本框1.c(10);
        文本框1.e(17);
        文本框1.i("0.1207高");
        
        编辑框1 = new ad();
        root.a(编辑框1);
        编辑框1.f("0.2889宽");
        编辑框1.g("0.5034高");
        编辑框1.h().setId(3);
        编辑框1.h("0.4167宽");
        编辑框1.l("输入你的数字");
        编辑框1.b(true);
        编辑框1.a(35.0F);
        编辑框1.c(6);
        编辑框1.e(17);
        编辑框1.i("0.0862高");
        
        文本框2 = new t();
        root.a(文本框2);
        文本框2.f("0.0713宽");
        文本框2.g("0.1678高");
        文本框2.h().setId(4);
        文本框2.a("请先在右上角的菜单项选择猜数范围再进行猜数哦！");
        文本框2.j("#FFFF0000");
        文本框2.h("-2");
        文本框2.i("-2");
        
        按钮2 = new r();
        root.a(按钮2);
        按钮2.f("0.0176宽");
        按钮2.g("0.0075高");
        按钮2.h().setId(5);
        按钮2.a("<");
        按钮2.b("20");
        按钮2.h("0.1611宽");
        按钮2.b(true);
        按钮2.a(60.0F);
        按钮2.c(6);
        按钮2.i("-2");
        
        
        
        return root;
    }
	public void myInit() {
		addView(buildGameLayout());
		
		// Each string pair must match a handler named name$event below, so renaming a field or
		// handler means changing its string here too.
		a.a(this, "小游戏", "创建完毕");
		a.a(this, "小游戏", "创建菜单");
		a.a(this, "小游戏", "菜单项被单击");
		a.a(this, "按钮1", "被单击");
		a.a(this, "按钮2", "被单击");
		a.a(this, "按钮2", "被按下");
		a.a(this, "按钮2", "被弹起");
	}
	
	//创建完毕
	public void 小游戏$创建完毕() {
		o.c("欢迎来到猜数小游戏！");
	}
	
	//创建菜单
	public void 小游戏$创建菜单() {
		添加菜单("1至100");
		添加菜单("1至1000");
		添加菜单("1至10000");
	}
	//系统随机产生的目标数，范围由所选菜单项决定
	public int 随机;
	//菜单被单击
	public void 小游戏$菜单项被单击(String item) {
		// Cases must equal the titles passed to 添加菜单 exactly. An unmatched title leaves 随机
		// unchanged but still shows the toast and clears 文本框1.
		switch(item) {
			case "1至100":
			随机 = com.briletec.core.d.t.a(1,100);
			
			break;
			
			case "1至1000":
			随机 = com.briletec.core.d.t.a(1, 1000);
			
			break;
			
			case "1至10000":
			随机 = com.briletec.core.d.t.a(1, 10000);
			
			break;
		}
		o.c("系统随机取数完成！祝您游戏愉快！");
		文本框1.a("");
	}
	//被单击
	public int 数;
	public void 按钮1$被单击() {
		// Empty input only prompts for a number; no comparison is made.
		if("".equals(编辑框1.getText2())) {
			o.c("请输入你猜想的数字");
			}
		else {
		数 = o.b(编辑框1.getText2());
		o.c("请先选择猜数范围！");
		// If no range has been chosen yet, 随机 is still the int default 0, so any guess above 0,
		// such as 5, reads as too big.
		if(数 > 随机) {
			文本框1.a("猜大了");
		}
		else if(数 < 随机) {
			文本框1.a("猜小了");
		}
		else {
			文本框1.a("猜对啦");
		}
		}
	}

	public void 按钮2$被单击() {
		切换窗口(new HomeForm(), 2);
	}

	public void 按钮2$被弹起(int x, int y) {
		按钮2.j("#FF000000");
		按钮2.c("#FFFFFFFF");//颜色
	}

	public void 按钮2$被按下(int x, int y) {
		// Pressing swaps the two colours set on release, so the button shows inverted while held.
		按钮2.j("#FFFFFFFF");
		按钮2.c("#FF000000");
	}
}
