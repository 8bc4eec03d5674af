/*
 * Chooses a file name for a WebView download and passes it, with the URL, MIME type and length, to
 * the owner's startDownload. The name starts as the URL's last path segment and is replaced by a
 * quoted Content-Disposition filename when that yields a usable base name.
 */
package com.briletec.core.components;

import android.net.Uri;
import android.webkit.DownloadListener;

class WebDownloadListener implements DownloadListener {
    final WebViewComponent owner;
    WebDownloadListener(WebViewComponent owner) {
        this.owner = owner;
    }


    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // getLastPathSegment returns null for a URL with no path, so fileName can reach
        // startDownload as null.
        String fileName = baseName(Uri.parse(url).getLastPathSegment());

        if (contentDisposition != null) {
            String marker = "filename=\"";
            int start = contentDisposition.indexOf(marker);
            if (start != -1) {
                int end = contentDisposition.indexOf('"', start + marker.length());
                // Rejects empty quotes such as filename=""; an unquoted filename=a.pdf is not
                // matched at all.
                if (end > start + marker.length()) {
                    String candidate = baseName(contentDisposition.substring(start + marker.length(), end));
                    if (candidate != null) {
                        fileName = candidate;
                    }
                }
            }
        }

        owner.startDownload(url, fileName, mimeType, contentLength);
    }

    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        // Keeps the text after the last slash or backslash, so "../docs/a.pdf" gives "a.pdf"; with
        // neither, the max is -1 and the whole name stays.
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.isEmpty() || base.equals(".") || base.equals("..")) {
            return null;
        }
        return base;
    }
}
