/*
 * Click listener that holds one ELibraryDetailsPageActivity; each click is forwarded with its view
 * to that activity's method _lambda$setUpListener$5$ELibraryDetailsPageActivity.
 */
package com.quavalor.elibrary.catalogue.details.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ELibraryDetailsPageActivity$zN9H2k_HW7V7mJftrfrhDPNdTpE implements View.OnClickListener {
    private final ELibraryDetailsPageActivity f$0;

    public _$$Lambda$ELibraryDetailsPageActivity$zN9H2k_HW7V7mJftrfrhDPNdTpE(ELibraryDetailsPageActivity eLibraryDetailsPageActivity) {
        this.f$0 = eLibraryDetailsPageActivity;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // The call sits between Callback.onClick_ENTER and onClick_EXIT with no finally, so a
        // throwing handler leaves onClick_EXIT uncalled.
        this.f$0._lambda$setUpListener$5$ELibraryDetailsPageActivity(view);
        Callback.onClick_EXIT();
    }
}
