/*
 * Download callback used by setBackgroundSource for http pictures: on success the saved file is
 * decoded and set as the owner view's background, while progress and errors are ignored.
 */
package com.briletec.core.components;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.briletec.core.util.LoadCallback;

class ImageDownloadCallback implements LoadCallback {
    final VisualComponent owner;
    final String filePath;
 ImageDownloadCallback(VisualComponent owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }


    @Override
    public void onSuccess(String url, String file, String caption) {
        // Uses the path given at construction, not the file argument.
        owner.getView().setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeFile(filePath)));
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(String msg, String path) {
    }
}
