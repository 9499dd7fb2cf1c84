/*
 * Forwards each click to a static ELibraryAllBooksFragment method, passing the stored fragment and
 * the clicked view. The call sits between Callback.onClick_ENTER and Callback.onClick_EXIT, which
 * receive the same view.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ELibraryAllBooksFragment$v3Y9QK80WKVT1hG0no1xjquPsCs implements View.OnClickListener {
    private final ELibraryAllBooksFragment f$0;

    public _$$Lambda$ELibraryAllBooksFragment$v3Y9QK80WKVT1hG0no1xjquPsCs(ELibraryAllBooksFragment eLibraryAllBooksFragment) {
        this.f$0 = eLibraryAllBooksFragment;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        ELibraryAllBooksFragment._lambda$v3Y9QK80WKVT1hG0no1xjquPsCs(this.f$0, view);
        Callback.onClick_EXIT();
    }
}
