/*
 * Connects the activity's view fields to views in its layout and releases them again. The
 * constructor looks up each view by id under source and assigns it to the matching field of the
 * activity; unbind clears those fields and the stored target. Binding must happen before any code
 * reads the fields, and unbind may run only once per binding.
 */
package com.quavalor.elibrary.filter.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryCatalogueFilterActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ELibraryCatalogueFilterActivity target;

  @UiThread
  public ELibraryCatalogueFilterActivity_ViewBinding(ELibraryCatalogueFilterActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout and names the field in the
    // message; this field is a plain View, so no type check is needed.
    target.eLibraryFilterLayout = Utils.findRequiredView(source, AppResources.ViewIds.elibrary_filter_layout, "field 'eLibraryFilterLayout'");
    // findRequiredViewAsType also checks the found view against the given class, so a layout
    // holding a different widget type fails here rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, AppResources.ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, AppResources.ViewIds.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.closeFilterImageView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.close_filter_image_view, "field 'closeFilterImageView'", ImageView.class);
    target.resetTextView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.rest_text_view, "field 'resetTextView'", AppCompatTextView.class);
    target.languagesGroupTextView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.languages_group, "field 'languagesGroupTextView'", AppCompatTextView.class);
    target.categoriesGroupTextView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.categories_group, "field 'categoriesGroupTextView'", AppCompatTextView.class);
    target.languagesContainerView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.language_container, "field 'languagesContainerView'", RelativeLayout.class);
    target.categoriesContainerView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.categories_container, "field 'categoriesContainerView'", RelativeLayout.class);
    target.applyButton = Utils.findRequiredViewAsType(source, AppResources.ViewIds.apply_filter_button, "field 'applyButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryCatalogueFilterActivity target = this.target;
    // A second unbind fails fast instead of clearing an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so none of them can be used
    // after unbind.
    target.eLibraryFilterLayout = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.closeFilterImageView = null;
    target.resetTextView = null;
    target.languagesGroupTextView = null;
    target.categoriesGroupTextView = null;
    target.languagesContainerView = null;
    target.categoriesContainerView = null;
    target.applyButton = null;
  }
}
