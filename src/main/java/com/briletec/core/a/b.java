package com.briletec.core.a;

import com.briletec.core.data.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本列表，可直接作为列表框的数据来源。
 */
public class b implements DataSource {
    private final List<String> items = new ArrayList<>();

    public void a(String text) {
        items.add(text);
    }

    public String a(int index) {
        return items.get(index);
    }

    @Override
    public Object[] getItems() {
        return items.toArray();
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
