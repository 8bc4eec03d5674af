/*
 * Unlike DataSource it declares no getItems, so users get a count and no items.
 */
package com.briletec.core.data;

// 只提供条数的数据来源
public interface CountSource {
    int getCount();
}
