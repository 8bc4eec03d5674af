package com.welnelix;

import android.view.KeyEvent;

import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.af;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.r;
import com.briletec.core.components.t;

// 赞助：只有一句感谢，不出售任何东西
public class DonationForm extends k {
	public DonationForm 赞助窗;
	public r 按钮1;
	public t 文本框1;
	public t 文本框2;

	private VisualComponent buildLayout() {
		af layout = new af();
		layout.h(-1);
		layout.e("#FFFFFFFF");
		layout.i(-1);
		按钮1 = new r();
		layout.a(按钮1);
		按钮1.f("0.0100宽");
		按钮1.g("0.0100高");
		按钮1.a("<");
		按钮1.b("20");
		按钮1.h("0.1400宽");
		按钮1.i("-2");
		文本框1 = new t();
		layout.a(文本框1);
		文本框1.f("0.3000宽");
		文本框1.g("0.1000高");
		文本框1.a("赞助");
		文本框1.b("22");
		文本框1.b(true);
		文本框1.h("0.4000宽");
		文本框1.e(17);
		文本框1.i("-2");
		文本框2 = new t();
		layout.a(文本框2);
		文本框2.f("0.1000宽");
		文本框2.g("0.3000高");
		文本框2.a("感谢你的支持，祝你早日成为亿万富翁！");
		文本框2.b("16");
		文本框2.h("0.8000宽");
		文本框2.e(17);
		文本框2.i("-2");
		return layout;
	}

	@Override
	public void initForm() {
		赞助窗 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		a.a(this, "按钮1", "被单击");
		a.a(this, "赞助窗", "按下某键");
	}

	public void 按钮1$被单击() {
		切换窗口(new HomeForm(), 2);
	}

	public void 赞助窗$按下某键(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			切换窗口(new HomeForm(), 2);
		}
	}
}
