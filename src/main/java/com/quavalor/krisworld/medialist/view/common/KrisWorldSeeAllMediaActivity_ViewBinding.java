/*
 * Connects KrisWorldSeeAllMediaActivity's view fields to views in its layout through ButterKnife,
 * and detaches them in unbind. Binding looks up five ids under a root view and stores each match
 * on the activity. unbind nulls the same five fields and this binding's own target, so it can
 * succeed only once.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

public class KrisWorldSeeAllMediaActivity_ViewBinding implements Unbinder {
    private KrisWorldSeeAllMediaActivity target;

    @UiThread
    public KrisWorldSeeAllMediaActivity_ViewBinding(KrisWorldSeeAllMediaActivity target) {
        // Uses the window's decor view as the lookup root, so this must run after the content view
        // is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KrisWorldSeeAllMediaActivity_ViewBinding(KrisWorldSeeAllMediaActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or has another type; the quoted
        // field name only appears in that error message.
        target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view,
                "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
        target.movieSeeAlllRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_seeall_recyclerview,
                "field 'movieSeeAlllRecyclerView'", RecyclerView.class);
        target.krisWorldmedia_seeall_container = Utils.findRequiredView(source,
                R.id.krisworldmedia_seeall_container, "field 'krisWorldmedia_seeall_container'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner,
                "field 'loadingSpinner'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KrisWorldSeeAllMediaActivity target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.krisWorldMediaRemoteView = null;
        target.movieSeeAlllRecyclerView = null;
        target.krisWorldmedia_seeall_container = null;
        target.toolbar = null;
        target.loadingSpinner = null;
    }
}
