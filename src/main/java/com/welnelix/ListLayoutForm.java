package com.welnelix;

import com.briletec.core.android.k;
import com.briletec.core.components.af;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.t;

// 各列表共用的行布局：名称、其下的说明、右侧的操作字
public class ListLayoutForm extends k {
	public t 文本框1;
	public t 文本框2;
	public t 文本框3;

	private VisualComponent buildLayout() {
		af layout = new af();
		layout.h(-1);
		layout.i("0.1000高");
		文本框1 = new t();
		layout.a(文本框1);
		文本框1.f("0.0300宽");
		文本框1.g("0.0100高");
		文本框1.b("18");
		文本框1.b(true);
		文本框1.h("-2");
		文本框1.i("-2");
		文本框2 = new t();
		layout.a(文本框2);
		文本框2.f("0.0300宽");
		文本框2.g("0.0500高");
		文本框2.b("13");
		文本框2.h("0.7500宽");
		文本框2.i("-2");
		文本框3 = new t();
		layout.a(文本框3);
		文本框3.f("0.8200宽");
		文本框3.g("0.0300高");
		文本框3.b("16");
		文本框3.j("#FF1565C0");
		文本框3.h("-2");
		文本框3.i("-2");
		return layout;
	}

	@Override
	public void initForm() {
		addView(buildLayout());
	}
}
