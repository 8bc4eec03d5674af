/*
 * A static thank-you screen whose only actions return home: 按钮1 and the back key both push a new
 * HomeForm with the slide animation.
 */
package com.welnelix;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.briletec.core.android.FormActivity;
import com.briletec.core.event.EventBinder;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;

// 赞助：只有一句感谢，不出售任何东西
public class DonationForm extends FormActivity {
	public DonationForm 赞助窗;
	public ButtonComponent 按钮1;
	public TextComponent 文本框1;
	public TextComponent 文本框2;

	private VisualComponent buildLayout() {
		AbsoluteComponent layout = new AbsoluteComponent();
		layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setBackgroundColor("#FFFFFFFF");
		layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		按钮1 = new ButtonComponent();
		layout.addChild(按钮1);
		按钮1.setXText("0.0100宽");
		按钮1.setYText("0.0100高");
		按钮1.setText("<");
		按钮1.setTextSize("20");
		按钮1.setWidthText("0.1400宽");
		按钮1.setHeightText("-2");
		文本框1 = new TextComponent();
		layout.addChild(文本框1);
		文本框1.setXText("0.3000宽");
		文本框1.setYText("0.1000高");
		文本框1.setText("赞助");
		文本框1.setTextSize("22");
		文本框1.setBold(true);
		文本框1.setWidthText("0.4000宽");
		文本框1.setGravity(Gravity.CENTER);
		文本框1.setHeightText("-2");
		文本框2 = new TextComponent();
		layout.addChild(文本框2);
		文本框2.setXText("0.1000宽");
		文本框2.setYText("0.3000高");
		文本框2.setText("感谢你的支持，祝你早日成为亿万富翁！");
		文本框2.setTextSize("16");
		文本框2.setWidthText("0.8000宽");
		文本框2.setGravity(Gravity.CENTER);
		文本框2.setHeightText("-2");
		return layout;
	}

	@Override
	public void initForm() {
		// Assigned before myInit because the 按下某键 binding names this field and looks it up when a
		// key arrives.
		赞助窗 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		EventBinder.bind(this, "按钮1", "被单击");
		// Binding this form to 按下某键 makes every key count as handled, so the host's own back
		// handling never runs on this screen.
		EventBinder.bind(this, "赞助窗", "按下某键");
	}

	public void 按钮1$被单击() {
		切换窗口(new HomeForm(), 2);
	}

	public void 赞助窗$按下某键(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Other keys are consumed without any action. Back does not close this form; it stacks
			// a HomeForm on top.
			切换窗口(new HomeForm(), 2);
		}
	}
}
