package com.quavalor.elibrary.filter.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

// Forwards a click to one of the catalogue filter activity's setUpUI handlers.
public final class CatalogueSetUpClickListener1 implements View.OnClickListener {
   /**
    * A strong reference to the activity is held for as long as a view keeps this listener.
    */
   private final ELibraryCatalogueFilterActivity activity;

   public CatalogueSetUpClickListener1(ELibraryCatalogueFilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      this.activity.onSetUpUiFirstClick(view);
      Callback.onClick_EXIT();
   }
}
