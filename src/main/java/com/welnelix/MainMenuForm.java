/*
 * Shows a title text and one button; clicking 开始游戏 pushes a SelfIntroWindow with the slide
 * animation. With no key binding, back falls through to S5dActivity's default and closes this
 * form, which ends the activity when it is the last form.
 */
package com.welnelix;

import android.view.Gravity;
import android.view.ViewGroup;

import com.briletec.core.android.FormActivity;
import com.briletec.core.event.EventBinder;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;

// 主菜单
public class MainMenuForm extends FormActivity {
	public MainMenuForm 主菜单;
	public TextComponent 文本框1;
	public ButtonComponent 开始游戏;

	private VisualComponent buildLayout() {
		AbsoluteComponent layout = new AbsoluteComponent();
		layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setBackgroundColor("#FFFFFFFF");
		layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		文本框1 = new TextComponent();
		layout.addChild(文本框1);
		文本框1.setXText("0.2000宽");
		文本框1.setYText("0.2000高");
		文本框1.setText("亿万富翁梦");
		文本框1.setTextSize("28");
		文本框1.setWidthText("0.6000宽");
		文本框1.setBold(true);
		文本框1.setGravity(Gravity.CENTER);
		文本框1.setHeightText("-2");
		开始游戏 = new ButtonComponent();
		layout.addChild(开始游戏);
		开始游戏.setXText("0.3000宽");
		开始游戏.setYText("0.5000高");
		开始游戏.setText("开始游戏");
		开始游戏.setTextSize("20");
		开始游戏.setWidthText("0.4000宽");
		开始游戏.setHeightText("-2");
		return layout;
	}

	@Override
	public void initForm() {
		// Set to this before myInit, as in the other forms, although only 开始游戏 is bound below.
		主菜单 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		// The string must match both the public field 开始游戏 and the handler name 开始游戏$被单击.
		EventBinder.bind(this, "开始游戏", "被单击");
	}

	public void 开始游戏$被单击() {
		切换窗口(new SelfIntroWindow(), 2);
	}
}
