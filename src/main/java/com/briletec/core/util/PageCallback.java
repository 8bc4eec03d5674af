/*
 * Callback for PageLoader that ignores response codes and cookies. When a page finishes, it
 * dispatches 取网页源码结束 from the loader with the URL and the HTML.
 */
package com.briletec.core.util;

import com.briletec.core.event.EventBinder;

/**
 * 获取网页
 *
 */
class PageCallback implements LoadCallback {
  
final PageLoader loader;

  PageCallback(PageLoader pageLoader){
    
    loader = pageLoader;
  }
  

  @Override
  public void onResponseCode(int responseCode) {
    
  }

  @Override
  public void onCookie(String url, String cookie) {
    
  }
  
  @Override
  public void onComplete(String msg, String url, String html) {
    EventBinder.dispatch(loader, "取网页源码结束", url, html);
  }

}
