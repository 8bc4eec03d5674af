/*
 * Relays WebView chrome events to the owning WebViewComponent. Progress updates feed the owner's
 * onProgress, its progress field and its progress bar, and titles go to onTitleReceived.
 * Full-screen custom views are shown and closed through the owner. File chooser requests start an
 * activity, and their callback is kept in WebViewComponent's static fileUploadCallback.
 */
package com.briletec.core.components;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeHandler extends WebChromeClient {
    final WebViewComponent owner;

 WebChromeHandler(WebViewComponent owner) {
        this.owner = owner;
    }

    @Override
    public View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
    }

    /**
     * A shown custom view is taken away; without one, the WebView is just made visible again.
     */
    @Override
    public void onHideCustomView() {
        if (owner.customView != null) {
            owner.closeCustomView();
        } else {
            owner.getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        owner.onProgress(progress);
        owner.progress = progress;
        // At 100 the bar is hidden. Any lower value makes it visible again and updates it.
        if (progress == 100) {
            owner.progressBar.setVisibility(View.GONE);
        } else {
            if (owner.progressBar.getVisibility() == View.GONE) {
                owner.progressBar.setVisibility(View.VISIBLE);
            }
            owner.progressBar.setProgress(progress);
        }
        super.onProgressChanged(view, progress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        owner.onTitleReceived(title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one custom view is kept: while one is showing, a new request closes it instead of
        // showing the new view.
        if (owner.customView != null) {
            onHideCustomView();
        } else {
            owner.showCustomView(view, callback);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A callback still pending from an earlier chooser is answered with null first, so that
        // request ends before the field is overwritten.
        if (WebViewComponent.fileUploadCallback != null) {
            WebViewComponent.fileUploadCallback.onReceiveValue(null);
        }
        WebViewComponent.fileUploadCallback = filePathCallback;

        Intent intent = fileChooserParams.createIntent();
        try {
            // The picked files come back in the activity's onActivityResult under request code
            // 5174; returning true tells WebView the callback will be answered.
            owner.getActivity().startActivityForResult(intent, 5174);
            return true;
        } catch (ActivityNotFoundException e) {
            // With no activity to handle the intent, false tells WebView the request was not
            // taken, so the stored callback is dropped unanswered.
            WebViewComponent.fileUploadCallback = null;
            return false;
        }
    }
}
