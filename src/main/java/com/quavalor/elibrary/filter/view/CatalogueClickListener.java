package com.quavalor.elibrary.filter.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

// Forwards a click to a static handler of the catalogue filter activity.
public final class CatalogueClickListener implements View.OnClickListener {
   /**
    * The activity is captured at construction because the handler it calls is static.
    */
   private final ELibraryCatalogueFilterActivity activity;

   public CatalogueClickListener(ELibraryCatalogueFilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      // The static handler receives the captured activity along with the clicked view.
      ELibraryCatalogueFilterActivity.onCatalogueClicked(this.activity, view);
      Callback.onClick_EXIT();
   }
}
