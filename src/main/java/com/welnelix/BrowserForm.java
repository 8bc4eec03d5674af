/*
 * The 打开 button loads the typed address into the web view. The 按钮1 button goes to a new HomeForm,
 * and so does the back key once the page has no history left. Handlers are found through the
 * strings bound in myInit and the public fields of the same names.
 */
package com.welnelix;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.briletec.core.android.FormActivity;
import com.briletec.core.event.EventBinder;
import com.briletec.core.components.WebViewComponent;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.ButtonComponent;

// 上网：地址栏、打开按钮，下面是网页
public class BrowserForm extends FormActivity {
	public BrowserForm 浏览器;
	public ButtonComponent 按钮1;
	public EditComponent 地址框;
	public ButtonComponent 打开;
	public WebViewComponent 浏览框;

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
		地址框 = new EditComponent();
		layout.addChild(地址框);
		地址框.setXText("0.1600宽");
		地址框.setYText("0.0100高");
		地址框.setHint("输入网址");
		地址框.setWidthText("0.6000宽");
		地址框.setHeightText("-2");
		打开 = new ButtonComponent();
		layout.addChild(打开);
		打开.setXText("0.7800宽");
		打开.setYText("0.0100高");
		打开.setText("打开");
		打开.setWidthText("0.2000宽");
		打开.setHeightText("-2");
		浏览框 = new WebViewComponent();
		layout.addChild(浏览框);
		浏览框.setXText("0");
		浏览框.setYText("0.1000高");
		浏览框.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		浏览框.setHeightText("0.9000高");
		return layout;
	}

	@Override
	public void initForm() {
		// Set before myInit so the field named 浏览器 already holds this form; its key binding reads
		// the field when a key is dispatched.
		浏览器 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		EventBinder.bind(this, "按钮1", "被单击");
		EventBinder.bind(this, "打开", "被单击");
		// This handler receives every key, so dispatch returns true and S5dActivity consumes all
		// keys, not only back.
		EventBinder.bind(this, "浏览器", "按下某键");
	}

	public void 打开$被单击() {
		浏览框.loadUrl(地址框.getText());
	}

	public void 按钮1$被单击() {
		切换窗口(new HomeForm(), 2);
	}

	// 返回键先在网页里后退，退到头再回家
	public void 浏览器$按下某键(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			WebView web = (WebView) 浏览框.getView();
			// Back steps back inside the page while history remains. Only after that is a HomeForm
			// pushed, leaving this form under it.
			if (web.canGoBack()) {
				web.goBack();
			} else {
				切换窗口(new HomeForm(), 2);
			}
		}
	}
}
