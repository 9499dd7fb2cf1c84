/*
 * Turns each CommonListItem into a row view. getView picks a layout per item and reuses a recycled
 * view only when its tag holds that same layout id. It fills the standard views through
 * CommonListItemHolder unless the item brings its own layout, then applies the enabled state, the
 * click handler and the item's onBind hook.
 */
package com.evsanor.pressreader.android.view.listview;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.evsanor.pressreader.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows CommonListItem rows in a list or popup: headers (type 1) in mHeaderLayout, actions (type 0)
 * in mItemLayout or the row's own layout. A click on an enabled row runs it.
 */
public class CommonListItemBaseAdapter extends BaseAdapter {

    /**
     * Possibly a ContextThemeWrapper; inflation and color lookups go through it so the theme
     * applies to every row.
     */
    protected final Context mContext;
    /**
     * This is the caller's list itself, not a copy, so changes made to it show after
     * notifyDataSetChanged.
     */
    protected final List<CommonListItem> mData;
    protected int mItemLayout = R.layout.menu_list_item_light;
    protected int mHeaderLayout = R.layout.menu_list_item_header;

    public CommonListItemBaseAdapter(Context context, List<CommonListItem> data) {
        this(context, data, 0);
    }

    /**
     * A theme of 0 leaves the given context unwrapped; a null list becomes an empty one, so
     * getCount returns 0.
     */
    public CommonListItemBaseAdapter(Context context, List<CommonListItem> data, int theme) {
        mContext = theme != 0 ? new ContextThemeWrapper(context, theme) : context;
        mData = data != null ? data : new ArrayList<>();
    }

    /**
     * Rows tagged with the old layout ids no longer pass the reuse check in getView, so the
     * refresh inflates fresh ones.
     */
    public void setLayouts(int itemLayout, int headerLayout) {
        mItemLayout = itemLayout;
        mHeaderLayout = headerLayout;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CommonListItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        CommonListItem item = getItem(position);
        return item.mType == 0 && item.isEnabled();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonListItem item = getItem(position);
        // A custom layout wins over the type; otherwise type 1 takes the header layout and every
        // other type takes the item layout.
        int layout = item.mCustomLayoutId != 0 ? item.mCustomLayoutId : item.mType == 1 ? mHeaderLayout : mItemLayout;
        // Rows of other layouts are not reused for this one.
        View view = convertView != null && Integer.valueOf(layout).equals(convertView.getTag())
                ? convertView
                : LayoutInflater.from(mContext).inflate(layout, parent, false);
        // The tag is what the reuse check above compares against on the next call for this row.
        view.setTag(layout);

        if (item.mCustomLayoutId == 0) {
            // A new holder is made on each bind; the title view is used without a null check,
            // unlike the image, count and right-image views.
            CommonListItemHolder holder = new CommonListItemHolder(view);
            holder.getTxtTitle().setText(item.getTitle());
            if (holder.getImage() != null) {
                holder.getImage().setVisibility(item.mIcon != 0 ? View.VISIBLE : View.GONE);
                if (item.mIcon != 0) {
                    holder.getImage().setImageResource(item.mIcon);
                    if (item.mIconTintColor != 0) {
                        holder.getImage().setColorFilter(ContextCompat.getColor(mContext, item.mIconTintColor));
                    } else {
                        // A recycled row may carry an earlier item's tint, so an icon with no tint
                        // color clears it.
                        holder.getImage().clearColorFilter();
                    }
                }
            }
            if (holder.getTxtCount() != null && item.getCounter() != null) {
                holder.getTxtCount().setText(item.getCounter());
                holder.getTxtCount().setVisibility(View.VISIBLE);
            } else if (holder.getTxtCount() != null) {
                holder.getTxtCount().setVisibility(View.GONE);
            }
            if (holder.getImageRightParent() != null) {
                holder.getImageRightParent().setVisibility(item.mSelected ? View.VISIBLE : View.GONE);
            }
        }
        if (item.mCustomBackground != 0) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, item.mCustomBackground));
        }
        // Reset to null for id 0 so a recycled row drops an earlier item's description.
        view.setContentDescription(item.mContentDescription != 0 ? mContext.getString(item.mContentDescription) : null);
        view.setEnabled(item.isEnabled());
        view.setAlpha(item.isEnabled() ? 1f : 0.5f);
        if (item.mType == 0) {
            view.setOnClickListener(v -> item.onClick(v));
        }
        // Runs last, so the item can override anything set above; rows with a custom layout get
        // their content only here.
        item.onBind(view);
        return view;
    }
}
