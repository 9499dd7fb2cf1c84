package com.quavalor.elibrary.filter.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

// Forwards a dialog button click, together with the dialog, to the catalogue filter activity.
public final class DismissDialogClickListener implements View.OnClickListener {
   /**
    * Only the dialog is kept, because the static dismissDialog takes no activity.
    */
   private final Dialog dialog;

   public DismissDialogClickListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      ELibraryCatalogueFilterActivity.dismissDialog(this.dialog, view);
      Callback.onClick_EXIT();
   }
}
