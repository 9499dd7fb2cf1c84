package com.lorrovia.sdk.ubform.sdk.page.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * One page of a feedback form: its fields stacked top to bottom.
 */
public class PageView extends LinearLayout {

    public PageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
