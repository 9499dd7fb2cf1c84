/*
 * Binds the FAQ activity's RecyclerView field from its layout and clears it on unbind. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set when it runs.
 */
package com.quavalor.parallel.help.faq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class HelpFaqActivity_ViewBinding implements Unbinder {
    private HelpFaqActivity target;

    @UiThread
    public HelpFaqActivity_ViewBinding(HelpFaqActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpFaqActivity_ViewBinding(HelpFaqActivity target, View source) {
        this.target = target;
        // This fails, naming the field, when the id is missing or the view found is not a
        // RecyclerView.
        target.helpFaqList = Utils.findRequiredViewAsType(source, R.id.help_faq_list, "field 'helpFaqList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFaqActivity target = this.target;
        // Because target is set to null first, a second unbind throws.
        if (target != null) {
            this.target = null;
            target.helpFaqList = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
