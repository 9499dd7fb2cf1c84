/*
 * Finds the row's title text view by id in the given item view and stores it on the holder. It
 * fails at once if the id is missing or is not an AppCompatTextView. unbind clears the field and
 * may run only once.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaSearchViewHolder_ViewBinding implements Unbinder {
    private KrisWorldMediaSearchViewHolder target;

    @UiThread
    public KrisWorldMediaSearchViewHolder_ViewBinding(KrisWorldMediaSearchViewHolder target, View source) {
        this.target = target;

        target.krisWorldMediaTitle = Utils.findRequiredViewAsType(source, R.id.media_list, "field 'krisWorldMediaTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KrisWorldMediaSearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the field is cleared, so a second unbind throws instead of
        // doing nothing.
        this.target = null;

        target.krisWorldMediaTitle = null;
    }
}
