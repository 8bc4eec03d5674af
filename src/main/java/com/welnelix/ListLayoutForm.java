/*
 * Only builds the layout: it binds no events and keeps no field naming itself, so its three text
 * fields are reached through the public fields or 取组件容器. The root has a width and a height but no
 * background colour, unlike the full-screen forms.
 */
package com.welnelix;

import android.view.ViewGroup;

import com.briletec.core.android.FormActivity;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.TextComponent;

// 各列表共用的行布局：名称、其下的说明、右侧的操作字
public class ListLayoutForm extends FormActivity {
	public TextComponent 文本框1;
	public TextComponent 文本框2;
	public TextComponent 文本框3;

	private VisualComponent buildLayout() {
		AbsoluteComponent layout = new AbsoluteComponent();
		layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// The height is set from text like the children's, not to MATCH_PARENT as in the screen
		// forms.
		layout.setHeightText("0.1000高");
		文本框1 = new TextComponent();
		layout.addChild(文本框1);
		文本框1.setXText("0.0300宽");
		文本框1.setYText("0.0100高");
		文本框1.setTextSize("18");
		文本框1.setBold(true);
		文本框1.setWidthText("-2");
		文本框1.setHeightText("-2");
		文本框2 = new TextComponent();
		layout.addChild(文本框2);
		文本框2.setXText("0.0300宽");
		文本框2.setYText("0.0500高");
		文本框2.setTextSize("13");
		文本框2.setWidthText("0.7500宽");
		文本框2.setHeightText("-2");
		文本框3 = new TextComponent();
		layout.addChild(文本框3);
		文本框3.setXText("0.8200宽");
		文本框3.setYText("0.0300高");
		文本框3.setTextSize("16");
		文本框3.setTextColor("#FF1565C0");
		文本框3.setWidthText("-2");
		文本框3.setHeightText("-2");
		return layout;
	}

	@Override
	public void initForm() {
		addView(buildLayout());
	}
}
