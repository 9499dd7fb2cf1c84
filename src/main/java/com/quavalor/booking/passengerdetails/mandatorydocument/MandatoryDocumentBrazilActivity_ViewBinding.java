/*
 * Fills MandatoryDocumentBrazilActivity.mandatoryDocumentDesc with the required TextView found in
 * source, and unbind sets it back to null. There are no click handlers, so the binder keeps only
 * the target reference. unbind can run once; a second call throws IllegalStateException.
 */
package com.quavalor.booking.passengerdetails.mandatorydocument;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class MandatoryDocumentBrazilActivity_ViewBinding implements Unbinder {
    private MandatoryDocumentBrazilActivity target;

    @UiThread
    public MandatoryDocumentBrazilActivity_ViewBinding(MandatoryDocumentBrazilActivity target,
                                                       View source) {
        this.target = target;

        // Throws if the id is missing from source or the view found is not a TextView.
        target.mandatoryDocumentDesc =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.mandantorydocument_linked_description,
                        "field 'mandatoryDocumentDesc'",
                        TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied to a local before the field is nulled, so its view field can
        // still be cleared below.
        MandatoryDocumentBrazilActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mandatoryDocumentDesc = null;
    }
}
