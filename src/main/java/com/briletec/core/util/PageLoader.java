package com.briletec.core.util;

/**
 * 网页加载器, 算作工具类
 *
 */
public class PageLoader extends HttpHelper {




  /**
   * 读入网页
   * 
   * @param url
   *            网址
   */
  public void load(String url) {
    get(url, new PageCallback(this));

  }


}
