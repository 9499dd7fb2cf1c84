/*
 * Looks up the fragment's search bar, search icon and text, filter label, book list and three
 * state containers (no filter results, offline, no content) in the fragment's root view, and
 * assigns each to a field of the fragment. unbind clears the same fields again. Each lookup uses
 * Utils.findRequiredView or findRequiredViewAsType, so a missing id or a view of the wrong class
 * fails during binding, with the quoted field name in the message. The constructor must run before
 * the fragment reads these fields, and unbind may be called only once per instance.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.AppResources;

public class ELibraryAllBooksFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it is set to null on unbind, which is how a second
   * unbind is detected.
   */
  private ELibraryAllBooksFragment boundFragment;

  @UiThread
  public ELibraryAllBooksFragment_ViewBinding(ELibraryAllBooksFragment boundFragment, View fragmentsSource) {
    this.boundFragment = boundFragment;

    // Bound as a plain View because no class is requested. The quoted string names the field in
    // the error raised when the id is absent.
    boundFragment.eLibrarySearchContainer = Utils.findRequiredView(fragmentsSource, AppResources.id.search_filter_container,
        "field 'eLibrarySearchContainer'");
    boundFragment.eLibrarySearchView = Utils.findRequiredViewAsType(fragmentsSource, AppResources.id.elibrary_search_container, "field 'eLibrarySearchView'", LinearLayout.class);
    boundFragment.eLibrarySearchImage = Utils.findRequiredViewAsType(fragmentsSource, AppResources.id.elibrary_search_imageview, "field 'eLibrarySearchImage'", ImageView.class);
    boundFragment.eLibrarySearchText = Utils.findRequiredViewAsType(fragmentsSource, AppResources.id.elibrary_search_view, "field 'eLibrarySearchText'", AppCompatTextView.class);
    boundFragment.eLibraryFilterText = Utils.findRequiredViewAsType(fragmentsSource, AppResources.id.elibrary_filter, "field 'eLibraryFilterText'", AppCompatTextView.class);
    boundFragment.eLibraryRecyclerView = Utils.findRequiredViewAsType(fragmentsSource, AppResources.id.elibrary_list_recyclerview, "field 'eLibraryRecyclerView'", RecyclerView.class);
    boundFragment.noFilterResultsContainer = Utils.findRequiredViewAsType(fragmentsSource, AppResources.id.no_filter_results_container, "field 'noFilterResultsContainer'", RelativeLayout.class);
    boundFragment.offlineScreenContainer = Utils.findRequiredViewAsType(fragmentsSource, AppResources.id.offline_screen_container, "field 'offlineScreenContainer'", RelativeLayout.class);
    boundFragment.noContentScreenContainer = Utils.findRequiredViewAsType(fragmentsSource, AppResources.id.nocontent_screen_container, "field 'noContentScreenContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    ELibraryAllBooksFragment fragment = boundFragment;
    // A repeat unbind throws instead of silently doing nothing, because the first call already
    // nulled boundFragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    boundFragment = null;

    // Nulling every field means the fragment no longer holds its views once unbound, so none of
    // them may be used after this point.
    fragment.eLibrarySearchContainer = null;
    fragment.eLibrarySearchView = null;
    fragment.eLibrarySearchImage = null;
    fragment.eLibrarySearchText = null;
    fragment.eLibraryFilterText = null;
    fragment.eLibraryRecyclerView = null;
    fragment.noFilterResultsContainer = null;
    fragment.offlineScreenContainer = null;
    fragment.noContentScreenContainer = null;
  }
}
