package com.quavalor.moremenu.inbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqTabLayout;

/**
 * The inbox's tab row: each tab shows its title with a badge of the unread count beside it.
 */
public class InboxSqTabLayout extends SqTabLayout {

    public InboxSqTabLayout(Context context) {
        super(context);
    }

    public InboxSqTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InboxSqTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.view_inbox_tab_view, this, false);
        ((TextView) tabView.findViewById(R.id.view_inbox_tab_view_title)).setText(tab.getText());
        tabView.findViewById(R.id.view_inbox_tab_view_unread_count_badge).setVisibility(GONE);
        // SqTabLayout gives each tab its plain text view as it adds it: the title and badge replace it after
        super.addTab(tab, position, setSelected);
        tab.setCustomView(null);
        tab.setCustomView(tabView);
    }

    /**
     * Shows the unread count on the tab at the position; a count of "0" hides the badge.
     */
    public void setUnreadCount(int position, String unreadCount) {
        Tab tab = getTabAt(position);
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView badge = tab.getCustomView().findViewById(R.id.view_inbox_tab_view_unread_count_badge);
        badge.setText(unreadCount);
        badge.setVisibility("0".equals(unreadCount) ? GONE : VISIBLE);
    }
}
