package com.briletec.core.components;

import com.briletec.core.android.FormActivity;
import com.briletec.core.data.DataSource;

public class ag extends TemplateAdapter {
    public ag(FormActivity host, DataSource data) {
        super(host, data);
    }
}
