/*
 * Tab layout that gives every added tab an inflated TextView as its custom view, copying the tab's
 * text and the layout's tab text colors. It then switches that view's font between bold for the
 * selected tab and regular for the others. Fonts are applied once the layout attaches to a window:
 * the current tab is made bold, then a selection listener keeps fonts in step as the selection
 * changes.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.baseui.R;

public class SqTabLayout extends TabLayout {
    public SqTabLayout(Context context) {
        super(context);
    }

    public SqTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SqTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // With no selected tab, the position is -1 and getTabAt returns null, so the null check
        // skips the bold step.
        Tab currentTab = getTabAt(getSelectedTabPosition());
        if (currentTab != null) {
            setCustomViewFont(currentTab.getCustomView(), R.font.proxima_nova_bold);
        }

        // Runs on every attach, so a view that is attached again gets an extra listener that
        // applies the same fonts.
        setupSelectionFont();
    }

    private void setupSelectionFont() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                View tabView = tab.getCustomView();
                setCustomViewFont(tabView, R.font.proxima_nova_bold);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                View tabView = tab.getCustomView();
                setCustomViewFont(tabView, R.font.proxima_nova_regular);

            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * Only TextView custom views are changed; a null custom view or any other view type is left as
     * it is.
     */
    private void setCustomViewFont(View customView, @FontRes int fontResId) {
        if (customView instanceof TextView) {
            Typeface fontTypeface = ResourcesCompat.getFont(getContext(), fontResId);
            ((TextView) customView).setTypeface(fontTypeface);
        }
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        // Inflated with no parent, so layout params on the root of view_tab are not applied; the
        // cast fails if that root is not a TextView.
        TextView tabCustomView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_tab, null);
        tabCustomView.setGravity(Gravity.CENTER);
        tabCustomView.setText(tab.getText());
        tabCustomView.setTextColor(getTabTextColors());
        tab.setCustomView(tabCustomView);
        // The custom view is in place before the tab joins the layout.
        super.addTab(tab, position, setSelected);
    }
}
