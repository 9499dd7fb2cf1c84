/*
 * Keeps the activity and the dialog it was built with, and on each click passes both, with the
 * clicked view, to the activity's static onResetConfirmed, between the Callback enter and exit
 * hooks.
 */
package com.quavalor.elibrary.filter.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

// Forwards a dialog button click, together with the dialog, to the catalogue filter activity.
public final class ResetConfirmedClickListener implements View.OnClickListener {
   private final ELibraryCatalogueFilterActivity activity;
   private final Dialog dialog;

   public ResetConfirmedClickListener(ELibraryCatalogueFilterActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      ELibraryCatalogueFilterActivity.onResetConfirmed(this.activity, this.dialog, view);
      Callback.onClick_EXIT();
   }
}
