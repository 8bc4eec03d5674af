package com.welnelix;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.WebViewComponent;
import com.briletec.core.components.af;
import com.briletec.core.components.ad;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.r;

// 上网：地址栏、打开按钮，下面是网页
public class BrowserForm extends k {
	public BrowserForm 浏览器;
	public r 按钮1;
	public ad 地址框;
	public r 打开;
	public WebViewComponent 浏览框;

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
		地址框 = new ad();
		layout.a(地址框);
		地址框.f("0.1600宽");
		地址框.g("0.0100高");
		地址框.l("输入网址");
		地址框.h("0.6000宽");
		地址框.i("-2");
		打开 = new r();
		layout.a(打开);
		打开.f("0.7800宽");
		打开.g("0.0100高");
		打开.a("打开");
		打开.h("0.2000宽");
		打开.i("-2");
		浏览框 = new WebViewComponent();
		layout.a(浏览框);
		浏览框.f("0");
		浏览框.g("0.1000高");
		浏览框.h(-1);
		浏览框.i("0.9000高");
		return layout;
	}

	@Override
	public void initForm() {
		浏览器 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		a.a(this, "按钮1", "被单击");
		a.a(this, "打开", "被单击");
		a.a(this, "浏览器", "按下某键");
	}

	public void 打开$被单击() {
		浏览框.loadUrl(地址框.getText2());
	}

	public void 按钮1$被单击() {
		切换窗口(new HomeForm(), 2);
	}

	// 返回键先在网页里后退，退到头再回家
	public void 浏览器$按下某键(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			WebView web = (WebView) 浏览框.getView();
			if (web.canGoBack()) {
				web.goBack();
			} else {
				切换窗口(new HomeForm(), 2);
			}
		}
	}
}
