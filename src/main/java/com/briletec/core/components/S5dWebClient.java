/*
 * Passes a WebView's events to its WebViewComponent host: page start and finish, and every
 * requested resource URL. URLs that start with neither http nor file are opened as an app instead
 * of loaded, after a confirm dialog when the host asks for one. Certificate errors stop the load.
 */
package com.briletec.core.components;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class S5dWebClient extends WebViewClient {
	final WebViewComponent host;

	S5dWebClient(WebViewComponent host) {
		this.host = host;
	}

		/**
	   * 加载完成方法
	   *
	   */
	@Override
	public void onPageFinished(WebView view, String url) {
		host.pageFinished(url);
	}

		/**
	   * 网页加载开始方法
	   *
	   */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The host's URL and back/forward flags are updated before pageStarted, so the host reads
		// the new values there.
		host.currentUrl = url;
		host.canForward = ((WebView) host.createView()).canGoForward();
		host.canBack = ((WebView) host.createView()).canGoBack();
		host.pageStarted(url);
	}

		/**
	   * 证书错误时取消加载
	   *
	   */
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

		// Cancelling, rather than proceeding, means a page with a certificate error is not shown.
		handler.cancel();
	}

		/**
	  * 嗅探链接
	  *
	  */
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		// getUrl on a request needs API 21; on older systems the String overload below reports
		// each URL.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			host.resourceRequested(request.getUrl().toString());
		}
		// super would hand the request to the String overload below, which would report it again.
		return null;

	}

		/**
	  * 嗅探链接
	  *
	  */
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		host.resourceRequested(url);
		return super.shouldInterceptRequest(view, url);
	}

	/**
	   * 拦截URL加载方法
	   *
 	*/
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true tells the WebView not to load the URL itself; for http and file URLs the
		// result of super is used.
		boolean handled = true;
		// This is a prefix test, so https also counts as http and only other schemes get here.
		if (!url.startsWith("http") && !url.startsWith("file")) {
			if (host.askBeforeOpenApp) {
				new AlertDialog.Builder(host.getActivity())
					.setTitle("提示")
					.setMessage("该网页即将打开应用,是否允许？")

					.setPositiveButton("允许", new OpenAppClickListener(this, url))
					.setNegativeButton("取消", null)
					.setCancelable(false)
					.create().show();
				// Returns at once; the app opens later only if the user taps 允许, through
				// OpenAppClickListener.
				return handled;
			}
			// Not asked to ask first: the app is opened at once.
			host.openApp(url);
		} else {
			handled = super.shouldOverrideUrlLoading(view, url);
		}
		return handled;
	}
}
