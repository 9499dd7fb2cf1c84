package com.evsanor.pressreader.android.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsanor.pressreader.android.R;

/**
 * A row of the search field's suggestions: a history entry, a hotspot, or a link such as "clear
 * history".
 */
public class SearchListItem extends LinearLayout {
    public final TextView txtTitle;

    public SearchListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.search_list_item, this);
        txtTitle = findViewById(R.id.txtTitle);
    }
}
