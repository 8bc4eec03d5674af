package com.welnelix;

import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.af;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.r;
import com.briletec.core.components.t;

// 主菜单
public class MainMenuForm extends k {
	public MainMenuForm 主菜单;
	public t 文本框1;
	public r 开始游戏;

	private VisualComponent buildLayout() {
		af layout = new af();
		layout.h(-1);
		layout.e("#FFFFFFFF");
		layout.i(-1);
		文本框1 = new t();
		layout.a(文本框1);
		文本框1.f("0.2000宽");
		文本框1.g("0.2000高");
		文本框1.a("亿万富翁梦");
		文本框1.b("28");
		文本框1.h("0.6000宽");
		文本框1.b(true);
		文本框1.e(17);
		文本框1.i("-2");
		开始游戏 = new r();
		layout.a(开始游戏);
		开始游戏.f("0.3000宽");
		开始游戏.g("0.5000高");
		开始游戏.a("开始游戏");
		开始游戏.b("20");
		开始游戏.h("0.4000宽");
		开始游戏.i("-2");
		return layout;
	}

	@Override
	public void initForm() {
		主菜单 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		a.a(this, "开始游戏", "被单击");
	}

	public void 开始游戏$被单击() {
		切换窗口(new SelfIntroWindow(), 2);
	}
}
