/*
 * Click listener that holds an ELibraryDetailsPageActivity and a Dialog; each click passes both,
 * plus the clicked view, to a static method of that activity class, between Callback.onClick_ENTER
 * and onClick_EXIT.
 */
package com.quavalor.elibrary.catalogue.details.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ELibraryDetailsPageActivity$kVnbq3cWTasbuugOqEH8b5ehVek implements View.OnClickListener {
    private final ELibraryDetailsPageActivity f$0;
    /**
     * Both captures are final and set once in the constructor, so repeated clicks reach the same
     * activity and dialog.
     */
    private final Dialog f$1;

    public _$$Lambda$ELibraryDetailsPageActivity$kVnbq3cWTasbuugOqEH8b5ehVek(ELibraryDetailsPageActivity eLibraryDetailsPageActivity, Dialog dialog) {
        this.f$0 = eLibraryDetailsPageActivity;
        this.f$1 = dialog;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        ELibraryDetailsPageActivity._lambda$kVnbq3cWTasbuugOqEH8b5ehVek(this.f$0, this.f$1, view);
        Callback.onClick_EXIT();
    }
}
