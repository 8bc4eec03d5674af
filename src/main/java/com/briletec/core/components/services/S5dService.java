/*
 * Service that forwards its create, bind and destroy events to listeners kept in one static list
 * that every instance shares.
 */
package com.briletec.core.components.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class S5dService extends Service {

  /**
   * Because the list is static, listeners added before the service starts still get its events;
   * each element is cast to ServiceListener when it is notified.
   */
  private static List listeners = new ArrayList();

  public static void addEventListener(ServiceListener listener) {
    listeners.add(listener);
  }

  public static void removeListener(ServiceListener listener) {
    listeners.remove(listener);
  }

  // 绑定时通知所有监听器
  @Override
  public IBinder onBind(Intent intent) {
    for (Object listener : listeners) {
      ((ServiceListener) listener).onServiceBind(intent);
    }
    // Returning null means clients get no interface to bind to.
    return null;
  }

  // Service被创建时触发的方法
  @Override
  public void onCreate() {
    super.onCreate();
    for (Object listener : listeners) {
      ((ServiceListener) listener).onServiceCreate();
    }
  }

  // Service被销毁时触发的方法
  @Override
  public void onDestroy() {
    super.onDestroy();
    for (Object listener : listeners) {
      ((ServiceListener) listener).onServiceDestroy();
    }

  }

}
