package com.briletec.core.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.briletec.core.android.FormActivity;
import com.briletec.core.data.CountSource;
import com.briletec.core.data.DataSource;
import com.briletec.core.event.EventBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds each row from a fresh instance of the host form's class and reports every row load with
 * its component container and position.
 */
public class TemplateAdapter extends BaseAdapter {

    private FormActivity host;
    private List containers = new ArrayList();
    private DataSource dataSource;
    private Object[] items;
    /**
     * The source's count when its items were last fetched; notifyDataSetChanged fetches them again
     * on every call, as the items may change while the count stays.
     */
    private int count;
    private ListComponent itemListener;
    private CountSource countSource;

    public TemplateAdapter(FormActivity host, DataSource data) {
        this.host = host;
        dataSource = data;
        items = data.getItems();
        count = data.getCount();
    }

    // Updates the position stored in the listeners of a recycled row
    private void updatePositions(View view, final int pos) {
        // AdapterView children and their descendants are skipped. Every other view must carry the
        // ItemListener tag set by bindItem.
        if (!(view instanceof AdapterView)) {
            ((ItemListener) view.getTag()).setPosition(pos);
            if (view instanceof ViewGroup) {
                for (int i = 0; i <= ((ViewGroup) view).getChildCount(); i++) {
                    try {
                        if (((ViewGroup) view).getChildAt(i) != null)
                            updatePositions(((ViewGroup) view).getChildAt(i), pos);
                    } catch (IllegalArgumentException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // Attaches click listeners to a new row and all its child components
    private void bindItem(VisualComponent component, int pos) {
        View v = component.createView();
        if (!(v instanceof AdapterView)) {
            ItemListener listener = new ItemListener(this, itemListener, component, pos);
            v.setOnClickListener(listener);
            v.setOnLongClickListener(listener);
            listener.tag = v.getTag();
            // The original tag is kept in listener.tag. Child tags are read below before their
            // own bindItem call replaces them, so each child tag must still be its VisualComponent.
            v.setTag(listener);
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    try {
                        if (((ViewGroup) v).getChildAt(i) != null)
                            bindItem((VisualComponent) ((ViewGroup) v).getChildAt(i).getTag(), pos);
                    } catch (IllegalArgumentException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void setItemListener(ListComponent listener) {
        itemListener = listener;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int pos) {
        return items.length == 0 ? null : items[pos];
    }

    @Override
    public long getItemId(int pos) {
        // The id is the position, so ids change when rows are inserted or removed.
        return pos;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        if (view == null) {
            try {
                // Each row gets its own instance of the host form as template
                FormActivity form = host.getClass().newInstance();
                // Dispatched before 取布局, so the new instance's creation handlers run before its
                // layout is read.
                EventBinder.dispatch(form, "正在创建");
                VisualComponent layout = form.取布局();
                view = layout.createView();
                bindItem(layout, pos);
                ((ItemListener) view.getTag()).tag = form;
            } catch (InstantiationException e) {
                e.printStackTrace();
                // No row is returned when the form class cannot be instantiated, for example when
                // it has no accessible no-argument constructor.
                return null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            }
        }
        // Both new and recycled rows reach here; the row's form instance is stored in the root
        // listener's tag.
        FormActivity form = (FormActivity) ((ItemListener) view.getTag()).tag;
        // Recycled rows get their listeners' positions rewritten so clicks report the row now
        // shown.
        updatePositions(form.取布局().createView(), pos);
        ComponentContainer container = form.取组件容器();
        // containers grows by one on every getView call, including calls for recycled rows.
        containers.add(container);
        EventBinder.dispatch(this, "加载项目", container, pos);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        if (dataSource != null) {
            items = dataSource.getItems();
            count = items.length;
        }
        if (countSource != null)
            if (countSource.getCount() != count)
                items = dataSource.getItems();
        super.notifyDataSetChanged();
    }

}
