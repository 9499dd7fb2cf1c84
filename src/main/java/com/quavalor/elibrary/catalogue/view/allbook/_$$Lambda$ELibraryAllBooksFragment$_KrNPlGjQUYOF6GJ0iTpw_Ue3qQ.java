/*
 * Click listener bound to one ELibraryAllBooksFragment. Each onClick hands the clicked view to
 * that fragment's _lambda$setUpUi$1$ELibraryAllBooksFragment method, between
 * Callback.onClick_ENTER and Callback.onClick_EXIT.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ELibraryAllBooksFragment$_KrNPlGjQUYOF6GJ0iTpw_Ue3qQ implements View.OnClickListener {
    private final ELibraryAllBooksFragment f$0;

    public _$$Lambda$ELibraryAllBooksFragment$_KrNPlGjQUYOF6GJ0iTpw_Ue3qQ(ELibraryAllBooksFragment eLibraryAllBooksFragment) {
        this.f$0 = eLibraryAllBooksFragment;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$setUpUi$1$ELibraryAllBooksFragment(view);
        Callback.onClick_EXIT();
    }
}
