/*
 * Click listener that holds one ELibraryDetailsPageActivity; each click is forwarded with its view
 * to that activity's method _lambda$setUpListener$6$ELibraryDetailsPageActivity.
 */
package com.quavalor.elibrary.catalogue.details.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ELibraryDetailsPageActivity$exv4BLGz3aazdqVnJAScyB_LDbs implements View.OnClickListener {
    private final ELibraryDetailsPageActivity f$0;

    public _$$Lambda$ELibraryDetailsPageActivity$exv4BLGz3aazdqVnJAScyB_LDbs(ELibraryDetailsPageActivity eLibraryDetailsPageActivity) {
        this.f$0 = eLibraryDetailsPageActivity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // The call sits between Callback.onClick_ENTER and onClick_EXIT with no finally, so an
        // exception from it skips onClick_EXIT.
        this.f$0._lambda$setUpListener$6$ELibraryDetailsPageActivity(view);
        Callback.onClick_EXIT();
    }
}
