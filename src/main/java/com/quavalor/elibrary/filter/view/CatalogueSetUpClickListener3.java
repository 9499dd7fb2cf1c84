package com.quavalor.elibrary.filter.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

// Forwards a click to one of the catalogue filter activity's setUpUI handlers.
public final class CatalogueSetUpClickListener3 implements View.OnClickListener {
   /**
    * The activity is held strongly while a view keeps this listener attached.
    */
   private final ELibraryCatalogueFilterActivity activity;

   public CatalogueSetUpClickListener3(ELibraryCatalogueFilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      this.activity.onSetUpUiThirdClick(view);
      Callback.onClick_EXIT();
   }
}
