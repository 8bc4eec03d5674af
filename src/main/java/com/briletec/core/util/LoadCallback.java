/*
 * HttpTask calls only onError on failure. Otherwise it calls onResponseCode and onCookie, then
 * onSuccess for a saved file or onComplete for text.
 */
package com.briletec.core.util;

/**
 * 网络请求的回调，用到哪个就覆盖哪个。
 */
public interface LoadCallback {
    default void onResponseCode(int responseCode) {
    }

    default void onCookie(String url, String cookie) {
    }

    default void onComplete(String msg, String url, String html) {
    }

    default void onSuccess(String url, String file, String caption) {
    }

    default void onProgress(int progress) {
    }

    default void onError(String msg, String path) {
    }
}
