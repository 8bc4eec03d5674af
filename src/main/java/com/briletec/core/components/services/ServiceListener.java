/*
 * Declares three callbacks, and only the bind callback receives data: the Intent used to bind.
 */
package com.briletec.core.components.services;

import android.content.Intent;

// S5dService 的事件监听器
public interface ServiceListener {
    void onServiceBind(Intent intent);

    void onServiceCreate();

    void onServiceDestroy();
}
