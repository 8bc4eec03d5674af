/*
 * Backed by an ArrayList, so items keep insertion order and duplicates.
 */
package com.briletec.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本列表，可直接作为列表框的数据来源。
 */
public class TextList implements DataSource {
    private final List<String> items = new ArrayList<>();

    public void add(String text) {
        items.add(text);
    }

    public String get(int index) {
        // An index outside 0..getCount()-1 throws IndexOutOfBoundsException.
        return items.get(index);
    }

    @Override
    public Object[] getItems() {
        // toArray returns a new array on each call, so changing that array leaves the list
        // unchanged.
        return items.toArray();
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
