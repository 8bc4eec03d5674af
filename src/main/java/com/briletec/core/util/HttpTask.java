/*
 * doInBackground runs the request and stores the status, message, Set-Cookie value and any error
 * in fields. It then either streams the body into savePath with percent progress or collects it as
 * UTF-8 text. onPostExecute reads those fields on the main thread. A stored error leads only to
 * onError; otherwise onResponseCode and onCookie come first, then onSuccess for a file or
 * onComplete for text.
 */
package com.briletec.core.util;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台取网址：有保存路径时把内容存成文件，否则返回文本。结果在主线程交给回调。
 */
public class HttpTask extends AsyncTask<String, Integer, String> {
    private final String url;
    private final String method;
    private final String cookie;
    private final String savePath;
    private final LoadCallback callback;
    /**
     * These fields are written on the background thread and read in onPostExecute; AsyncTask
     * finishes the background work before making that call.
     */
    private int responseCode;
    private String responseMessage;
    private String newCookie;
    private String error;

    public HttpTask(String url, String method, String cookie, String savePath, LoadCallback callback) {
        this.url = url;
        this.method = method;
        this.cookie = cookie;
        this.savePath = savePath;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        // execute 的参数作为查询串
        String address = params.length > 0 && params[0] != null ? url + (url.contains("?") ? "&" : "?") + params[0] : url;
        try {
            // For example, url "p" with argument "a=1" becomes "p?a=1", and url "p?x=2" becomes
            // "p?x=2&a=1".
            HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setRequestMethod(method);
            if (cookie != null) {
                conn.setRequestProperty("Cookie", cookie);
            }
            // A status of 400 or more makes getInputStream throw, so such replies reach onError
            // instead of onComplete.
            responseCode = conn.getResponseCode();
            responseMessage = conn.getResponseMessage();
            newCookie = conn.getHeaderField("Set-Cookie");
            InputStream in = conn.getInputStream();
            // 有保存路径时写进文件并报进度，否则收进内存当文本返回
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            OutputStream out = body;
            if (savePath != null) {
                File file = new File(savePath);
                FileUtil.createFile(file);
                out = new FileOutputStream(file);
            }
            // The length is -1 when unknown, which turns progress off. For example, 2048 of 8192
            // bytes publishes 25.
            long total = conn.getContentLengthLong();
            long done = 0;
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                done += len;
                if (savePath != null && total > 0) {
                    publishProgress((int) (done * 100 / total));
                }
            }
            out.close();
            in.close();
            // A saved file returns its path, but onPostExecute uses savePath rather than this
            // result.
            return savePath != null ? savePath : body.toString("UTF-8");
        } catch (Exception e) {
            error = e.toString();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        callback.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        if (error != null) {
            callback.onError(error, savePath);
            return;
        }
        callback.onResponseCode(responseCode);
        callback.onCookie(url, newCookie);
        if (savePath != null) {
            callback.onSuccess(url, savePath, new File(savePath).getName());
        } else {
            callback.onComplete(responseMessage, url, result);
        }
    }
}
