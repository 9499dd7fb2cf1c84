/*
 * Click listener that holds a Dialog; each click hands that dialog and the clicked view to a
 * static ELibraryDetailsPageActivity method.
 */
package com.quavalor.elibrary.catalogue.details.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ELibraryDetailsPageActivity$pvKIwCE_aJwTd2L_yuFqsvZtKw8 implements View.OnClickListener {
    private final Dialog f$0;

    public _$$Lambda$ELibraryDetailsPageActivity$pvKIwCE_aJwTd2L_yuFqsvZtKw8(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        ELibraryDetailsPageActivity._lambda$pvKIwCE_aJwTd2L_yuFqsvZtKw8(this.f$0, view);
        // The call has no finally block, so if the handler throws, onClick_EXIT is never reached.
        Callback.onClick_EXIT();
    }
}
