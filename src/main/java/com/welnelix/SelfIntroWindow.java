package com.welnelix;

import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.af;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.r;
import com.briletec.core.components.t;
import com.briletec.core.util.n;
import com.briletec.core.util.q;
import com.briletec.core.util.x;

public class SelfIntroWindow extends k {
	// 自动生成界面
	private VisualComponent buildLayout() {
		af layout = new af();
		layout.h(-1);
		layout.e("#FFFFFFFF");
		layout.i(-1);
		文本框2 = new t();
		layout.a(文本框2);
		文本框2.f("0.2287宽");
		文本框2.g("0.1414高");
		文本框2.h().setId(2);
		文本框2.a("我是一名刚刚来到社会的年轻人");
		文本框2.b("16");
		文本框2.h("0.5556宽");
		文本框2.b(true);
		文本框2.e(17);
		文本框2.i("0.1034高");
		文本框3 = new t();
		layout.a(文本框3);
		文本框3.f("0.2278宽");
		文本框3.g("0.2851高");
		文本框3.h().setId(3);
		文本框3.a("我的梦想是努力工作，成为一名亿万富翁");
		文本框3.b("16");
		文本框3.h("0.5556宽");
		文本框3.b(true);
		文本框3.e(17);
		文本框3.i("0.1034高");
		文本框4 = new t();
		layout.a(文本框4);
		文本框4.f("0.2287宽");
		文本框4.g("0.4287高");
		文本框4.h().setId(4);
		文本框4.a("但是我身上只有一百块钱");
		文本框4.b("16");
		文本框4.h("0.5556宽");
		文本框4.b(true);
		文本框4.e(17);
		文本框4.i("0.1034高");
		文本框5 = new t();
		layout.a(文本框5);
		文本框5.f("0.2287宽");
		文本框5.g("0.5948高");
		文本框5.h().setId(5);
		文本框5.a("因此，我决定在社会上奋力工作，努力实现我的亿万富翁的梦想……");
		文本框5.b("16");
		文本框5.h("0.5556宽");
		文本框5.b(true);
		文本框5.e(17);
		文本框5.i("0.1034高");
		按钮1 = new r();
		layout.a(按钮1);
		按钮1.f("0.7787宽");
		按钮1.g("0.8029高");
		按钮1.h().setId(6);
		按钮1.a(">>>"); //游戏进入按钮
		按钮1.b("16");
		按钮1.h("0.1667宽");
		按钮1.b(true);
		按钮1.a(60.0F);
		按钮1.c(6);
		按钮1.e(17);
		按钮1.i("-2");
		return layout;
	}

	// ===============事件映射打包接口入口==================================================================================================================================
	public r 按钮1;
	public t 文本框2;
	public t 文本框3;
	public t 文本框4;
	public t 文本框5;
	public x 调节;
	public SelfIntroWindow 自述;

	@Override
	public void initForm() {
		自述 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		a.a(this, "自述", "创建完毕");
		a.a(this, "按钮1", "被单击");
		a.a(this, "自述", "按下某键");
	}

	public void 按钮1$被单击() {
		// q.a runs on the two paths only when q.b is false for both. If it is true for just one,
		// neither path is passed to q.a.
		if (q.b(n.a() + "/数据1.txt") || q.b(n.a() + "/数据2.txt")) {
			切换窗口(new Game(),2);
		}else{
		q.a(n.a() + "/数据1.txt");
		q.a(n.a() + "/数据2.txt");
		切换窗口(new Game(),2);
		}
	}

	public void 自述$创建完毕() {
		隐藏标题栏();
	}

	public void 自述$按下某键(int keyCode) {
		// 实例化调节对象
		调节 = new x();
		// Android key codes: 4 is back, 24 is volume up, 25 is volume down.
		switch (keyCode) {
		case 4:
			// Back returns to the main menu here, not to Game as the button does.
			切换窗口(new MainMenuForm(),2);
			break;
			//控制音量
		case 24: // 调大音量
			// Reads the value for 3 and writes it back one step higher. Nothing here bounds the
			// result.
			调节.a(3, 调节.a(3) + 1);
			break;
		case 25: // 调小音量
			调节.a(3, 调节.a(3) - 1);
			break;
		}
	}

}
