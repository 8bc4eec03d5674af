/*
 * Items come as an Object array, and getCount reports their number separately.
 */
package com.briletec.core.data;

// 列表数据来源
public interface DataSource {
    Object[] getItems();

    int getCount();
}
