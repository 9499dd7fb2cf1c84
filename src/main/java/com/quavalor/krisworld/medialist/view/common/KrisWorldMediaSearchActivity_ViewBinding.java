/*
 * Looks up the search screen's views by id, stores them in fields of KrisWorldMediaSearchActivity,
 * and clears those fields again on unbind. Every lookup is required, so a layout that lacks an id,
 * or holds a view of another type, fails at construction rather than later. unbind may run only
 * once, because the target reference is dropped on the first call.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaSearchActivity_ViewBinding implements Unbinder {
    private KrisWorldMediaSearchActivity target;

    @UiThread
    public KrisWorldMediaSearchActivity_ViewBinding(KrisWorldMediaSearchActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or none of the ids will be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KrisWorldMediaSearchActivity_ViewBinding(KrisWorldMediaSearchActivity target,
            View source) {
        this.target = target;

        // The quoted field name is used only in the error message raised when the id is absent or
        // the view has the wrong class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field" +
                " 'toolbarTitle'", AppCompatTextView.class);
        target.krisWorldSearchRecyclerview = Utils.findRequiredViewAsType(source, R.id
                .search_recyclerview, "field 'krisWorldSearchRecyclerview'", RecyclerView.class);
        target.krisWorldMediaSearch = Utils.findRequiredViewAsType(source, R.id
                .krisworldmedia_search, "field 'krisWorldMediaSearch'", SearchView.class);
        target.krisWorldCancelSearch = Utils.findRequiredViewAsType(source, R.id
                .cancel_search, "field 'krisWorldCancelSearch'", ImageView.class);
        // The container is needed only as a plain View, so no type check is made on it.
        target.krisWorldMediaSearchContainer = Utils.findRequiredView(source, R.id
                .krisworldmedia_search_container, "field 'krisWorldMediaSearchContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        KrisWorldMediaSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.krisWorldSearchRecyclerview = null;
        target.krisWorldMediaSearch = null;
        target.krisWorldCancelSearch = null;
        target.krisWorldMediaSearchContainer = null;
    }
}
