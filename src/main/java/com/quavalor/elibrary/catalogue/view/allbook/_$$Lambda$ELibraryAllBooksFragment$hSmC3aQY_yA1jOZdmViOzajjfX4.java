/*
 * Click listener holding one ELibraryAllBooksFragment. Each onClick passes that fragment and the
 * clicked view to a static method on the fragment class, bracketed by Callback.onClick_ENTER and
 * onClick_EXIT.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ELibraryAllBooksFragment$hSmC3aQY_yA1jOZdmViOzajjfX4 implements View.OnClickListener {
    private final ELibraryAllBooksFragment f$0;

    public _$$Lambda$ELibraryAllBooksFragment$hSmC3aQY_yA1jOZdmViOzajjfX4(ELibraryAllBooksFragment eLibraryAllBooksFragment) {
        this.f$0 = eLibraryAllBooksFragment;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        ELibraryAllBooksFragment._lambda$hSmC3aQY_yA1jOZdmViOzajjfX4(this.f$0, view);
        Callback.onClick_EXIT();
    }
}
