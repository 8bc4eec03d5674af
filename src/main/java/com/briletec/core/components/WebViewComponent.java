/*
 * The constructor lays a 3 dp horizontal progress bar over the top of a WebView, turns on
 * JavaScript, and attaches a page client, a chrome client and a download listener, each given this
 * component. The public methods turn page starts, finishes, progress, titles and resource loads
 * into EventBinder events on this component. They also open app links, queue downloads, and show
 * or hide a full-screen custom view. The static file-upload callback is shared by every instance.
 */
package com.briletec.core.components;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.briletec.core.event.EventBinder;
import com.briletec.core.util.CommonUtil;

// 浏览框组件：网页视图，顶部一条细进度条
public class WebViewComponent extends VisualComponent {
    /**
     * 网页文件选择器等待回答的回调，由 S5dActivity.onActivityResult 回答。
     */
    public static ValueCallback<Uri[]> fileUploadCallback;

    public String currentUrl = "";
    public boolean canBack;
    public boolean canForward;
    // 打开应用前先询问
    public boolean askBeforeOpenApp = true;
    public int progress;
    ProgressBar progressBar;
    View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public WebViewComponent() {
        WebView web = (WebView) getView();
        // Horizontal style with a max of 100 matches the 0–100 progress a WebView reports.
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // WebView extends AbsoluteLayout, so these params place the bar at x 0, y 0, full width
        // and 3 dp tall, over the page.
        web.addView(progressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(3), 0, 0));
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new S5dWebClient(this));
        web.setWebChromeClient(new WebChromeHandler(this));
        web.setDownloadListener(new WebDownloadListener(this));
    }

    @Override
    protected View newView() {
        return new WebView(getActivity());
    }

    public void loadUrl(String url) {
        ((WebView) getView()).loadUrl(url);
    }

    public void pageStarted(String url) {
        EventBinder.dispatch(this, "开始载入", url);
    }

    public void pageFinished(String url) {
        EventBinder.dispatch(this, "载入完毕", url);
    }

    public void onProgress(int progress) {
        EventBinder.dispatch(this, "进度改变", progress);
    }

    public void onTitleReceived(String title) {
        EventBinder.dispatch(this, "收到标题", title);
    }

    public void resourceRequested(String url) {
        EventBinder.dispatch(this, "载入资源", url);
    }

    public void openApp(String url) {
        CommonUtil.openUrl(url);
    }

    /**
     * 交给系统的下载管理器，保存到公共下载目录。
     */
    public void startDownload(String url, String fileName, String mimeType, long contentLength) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // fileName serves as both the notification title and the file name inside the public
        // Downloads directory, and the notification stays after the download completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * 全屏视图盖在网页上（如视频全屏），网页先隐藏。
     */
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        customView = view;
        // Kept so that closeCustomView can tell the page the full-screen view has been dismissed.
        customViewCallback = callback;
        ((FrameLayout) getActivity().getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getView().setVisibility(View.GONE);
    }

    public void closeCustomView() {
        // With no custom view showing, this only makes the web view visible again, so a repeated
        // call does nothing more.
        if (customView != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
            customView = null;
            customViewCallback.onCustomViewHidden();
        }
        getView().setVisibility(View.VISIBLE);
    }
}
