package com.evsanor.pressreader.android.view.listview;

import android.view.View;

/**
 * One row of the reader's menus and popups (CommonListItemBaseAdapter): type 0 is an action with
 * an icon and a title, type 1 a header. A click runs the row's ListItemAction when it has one,
 * else its listener.
 */
public class CommonListItem {

    public interface OnItemClickListener {
        void onClick(View view, CommonListItem item, Object data);
    }

    public interface OnBindListener {
        void onBind(View view);
    }

    public int mType;
    public int mIcon;
    public String mTitle;
    public ListItemAction mAction;
    public boolean mSelected;
    public Object mData;
    public int mCustomLayoutId;
    public int mCustomBackground;
    public int mIconTintColor;
    public int mContentDescription;
    protected String mCounter;
    protected boolean mEnabled = true;
    protected boolean mRequiresNetwork;
    protected OnItemClickListener mListener;
    protected OnBindListener mOnBind;

    public CommonListItem() {
    }

    public CommonListItem(int type, int icon, String title, ListItemAction action) {
        this(type, icon, title, action, false, null);
    }

    public CommonListItem(int type, int icon, String title, ListItemAction action, OnItemClickListener listener) {
        this(type, icon, title, action, false, listener);
    }

    public CommonListItem(int type, int icon, String title, ListItemAction action, boolean selected, OnItemClickListener listener) {
        mType = type;
        mIcon = icon;
        mTitle = title;
        mAction = action;
        mSelected = selected;
        mListener = listener;
    }

    /**
     * An action row without icon that shows a label at its end (a count) and, when selected, its
     * check mark.
     */
    public CommonListItem(String title, String endLabel, boolean showCheckMark) {
        this(0, 0, title, null, showCheckMark, null);
        mCounter = endLabel;
    }

    public int getIcon() {
        return mIcon;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getCounter() {
        return mCounter;
    }

    public void setCounter(String counter) {
        mCounter = counter;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isRequiresNetwork() {
        return mRequiresNetwork;
    }

    public boolean getRequiresNetwork() {
        return mRequiresNetwork;
    }

    public void setRequiresNetwork(boolean requiresNetwork) {
        mRequiresNetwork = requiresNetwork;
    }

    public void setCustomLayoutId(int layoutId) {
        mCustomLayoutId = layoutId;
    }

    public void setCustomBackground(int colorId) {
        mCustomBackground = colorId;
    }

    public void setIconTintColor(int colorId) {
        mIconTintColor = colorId;
    }

    public void setContentDescription(int stringId) {
        mContentDescription = stringId;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setOnBind(OnBindListener onBind) {
        mOnBind = onBind;
    }

    /**
     * Called by the adapter each time the row's view is bound.
     */
    public void onBind(View view) {
        if (mOnBind != null) {
            mOnBind.onBind(view);
        }
    }

    /**
     * Runs the row: its action if it has one, else its listener.
     */
    public void onClick(View view) {
        if (!mEnabled) {
            return;
        }
        if (mAction != null) {
            mAction.execute();
        } else if (mListener != null) {
            mListener.onClick(view, this, mData);
        }
    }
}
