/*
 * Wraps a ListView that shows plain strings through an ArrayAdapter or, after setAdapter, rows
 * built by a TemplateAdapter. newView wires the item click, long click and scroll listeners, which
 * call back into the on... methods; each of those sends a named event through EventBinder. While a
 * template adapter is set, setItems and addItem change nothing.
 */
package com.briletec.core.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.briletec.core.event.EventBinder;
import com.briletec.core.android.S5dActivity;

import java.util.ArrayList;
import java.util.List;

public class ListComponent extends VisualComponent {

    private ArrayAdapter adapter;
    private List items;
    private TemplateAdapter templateAdapter;
    /**
     * True only while ListScrollListener replays onScroll once the list has come to rest; edge and
     * direction events depend on it.
     */
    boolean scrollSettled = false;

    public ListComponent() {

    }

    @Override
    protected View newView() {
        ListView listView = new ListView(S5dActivity.getInstance());
        // items and adapter are created here, so addItem needs newView to have run first.
        items = new ArrayList();
        adapter = new ArrayAdapter(S5dActivity.getInstance(), android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this));

        listView.setOnItemLongClickListener(new ListItemLongClickListener(this));

        listView.setOnScrollListener(new ListScrollListener(this, listView));
        // Blocking focus for descendants keeps focusable content inside a row from taking focus,
        // so item clicks still reach the list.
        listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return listView;
    }

    public void onItemClick(int pos) {
        EventBinder.dispatch(this, "项目被单击", pos);
    }

    public void onItemLongClick(int pos) {
        EventBinder.dispatch(this, "项目被长按", pos);
    }

    public void onScrollUp() {
        EventBinder.dispatch(this, "正在上滚");
    }

    public void onScrollDown() {
        EventBinder.dispatch(this, "正在下滚");
    }

    public void onScrollTop() {
        EventBinder.dispatch(this, "滚动到顶部");
    }

    public void onScrollBottom() {
        EventBinder.dispatch(this, "滚动到底部");
    }


    public void setAdapter(final TemplateAdapter template) {
        // The adapter learns about this list first, so its row listeners can report item clicks
        // here.
        template.setItemListener(this);
        templateAdapter = template;
        ((ListView) createView()).setAdapter(template);
    }

    // Accepts a list written as "{a,b,c}"
    public void setItems(String text) {
        // For "{a, b,c}", spaces and braces are removed, giving "a,b,c", which adds a, b and c.
        // "{a}" adds just a, "{}" adds one empty string, and text without both braces adds
        // nothing.
        if (templateAdapter == null && text.contains("{") && text.contains("}")) {
            text = text.replace(" ", "").replace("{", "").replace("}", "");
            if (text.contains(",")) {
                for (String item : text.split(",")) {
                    addItem(item);
                }
            } else addItem(text);
        }
    }


    public void addItem(String item) {
        if (templateAdapter == null) {
            items.add(item);
            adapter.notifyDataSetChanged();
        }
    }

}
