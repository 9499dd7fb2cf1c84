/*
 * Finds the row's topic TextView by id in the item view and stores it in the holder's field;
 * unbind clears the field, and a second unbind throws.
 */
package com.quavalor.parallel.help.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class HelpFaqListItemViewHolder_ViewBinding implements Unbinder {
    private HelpFaqListItemViewHolder target;

    @UiThread
    public HelpFaqListItemViewHolder_ViewBinding(HelpFaqListItemViewHolder target, View source) {
        this.target = target;
        // This fails, naming the field in its error, when the id is missing or the view found is
        // not a TextView.
        target.faqTopic = Utils.findRequiredViewAsType(source, R.id.help_faq_topic, "field 'faqTopic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFaqListItemViewHolder target = this.target;
        // A null target means unbind already ran, and that case falls through to the exception.
        if (target != null) {
            this.target = null;
            target.faqTopic = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
