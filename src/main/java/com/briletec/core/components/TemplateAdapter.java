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
    private List holders = new ArrayList();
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
    private void bindHolders(View v, final int pos) {
        // AdapterView children and their descendants are skipped. Every other view must carry the
        // ItemListener tag set by bindItem.
        if (!(v instanceof AdapterView)) {
            ((ItemListener) v.getTag()).setPosition(pos);
            if (v instanceof ViewGroup) {
                for (int i = 0; i <= ((ViewGroup) v).getChildCount(); i++) {
                    try {
                        if (((ViewGroup) v).getChildAt(i) != null)
                            bindHolders(((ViewGroup) v).getChildAt(i), pos);
                    } catch (IllegalArgumentException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // Attaches click listeners to a new row and all its child components
    private void bindItem(VisualComponent com, int pos) {
        View v = com.createView();
        if (!(v instanceof AdapterView)) {
            ItemListener lis = new ItemListener(this, itemListener, com, pos);
            v.setOnClickListener(lis);
            v.setOnLongClickListener(lis);
            lis.tag = v.getTag();
            // The original tag is kept in lis.tag. Child tags are read below before their own
            // bindItem call replaces them, so each child tag must still be its VisualComponent.
            v.setTag(lis);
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

    public void setItemListener(ListComponent lis) {
        itemListener = lis;
    }

    @Override
    public int getCount() {
        return items.length == 0 ? 0 : items.length;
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
    public View getView(int pos, View v, ViewGroup parent) {
        if (v == null) {
            try {
                // Each row gets its own instance of the host form as template
                FormActivity lay = (FormActivity) host.getClass().newInstance();
                // Dispatched before 取布局, so the new instance's creation handlers run before its
                // layout is read.
                EventBinder.dispatch(lay, "正在创建");
                VisualComponent com = lay.取布局();
                v = com.createView();
                bindItem(com, pos);
                ((ItemListener) v.getTag()).tag = lay;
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
        FormActivity lay = (FormActivity) ((ItemListener) v.getTag()).tag;
        // Recycled rows get their listeners' positions rewritten so clicks report the row now
        // shown.
        bindHolders(lay.取布局().createView(), pos);
        ComponentContainer coms = lay.取组件容器();
        // holders grows by one on every getView call, including calls for recycled rows.
        holders.add(coms);
        EventBinder.dispatch(this, "加载项目", coms, pos);
        return v;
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
