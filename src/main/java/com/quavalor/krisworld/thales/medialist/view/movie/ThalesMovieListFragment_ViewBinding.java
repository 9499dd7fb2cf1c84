/*
 * Binds the fragment's view fields to views in the inflated layout by ID and links the search
 * field's text changes to the fragment's onTextChanged. Each lookup fails at once if its ID is
 * missing or the view has another type. unbind reverses all of this: it nulls the fragment's
 * fields and removes the text watcher, and it can run only once per binding.
 */
package com.quavalor.krisworld.thales.medialist.view.movie;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMovieListFragment_ViewBinding implements Unbinder {
  private ThalesMovieListFragment target;

  /**
   * Kept so that unbind can remove this exact watcher from this exact view.
   */
  private View movieSearchView;

  private TextWatcher movieSearchTextWatcher;

  @UiThread
  public ThalesMovieListFragment_ViewBinding(ThalesMovieListFragment target, View source) {
    this.target = target;

    View view;
    target.movieListRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_movie_list_recyclerview, "field 'movieListRecyclerView'", RecyclerView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_movie_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.movieListFilter = Utils.findRequiredViewAsType(source, R.id.thales_movie_list_movie_filter, "field 'movieListFilter'", TextView.class);
    // The search view is looked up once as a plain View, because it serves both as the movieSearch
    // field and as the target of the text listener.
    view = Utils.findRequiredView(source, R.id.thales_movie_search_edittext, "field 'movieSearch' and method 'onTextChanged'");
    target.movieSearch = Utils.castView(view, R.id.thales_movie_search_edittext, "field 'movieSearch'", EditText.class);
    movieSearchView = view;
    movieSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The text of an EditText is an Editable, so the cast to the Editable parameter of the
        // fragment's method succeeds for this view.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(movieSearchTextWatcher);
    target.movieSearchImageView = Utils.findRequiredViewAsType(source, R.id.thales_movie_search_imageview, "field 'movieSearchImageView'", ImageView.class);
    target.movieNestedScrollView = Utils.findRequiredViewAsType(source, R.id.thales_movie_nestedScrollView, "field 'movieNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMovieListFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target was set to null the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieListRecyclerView = null;
    target.loadingSpinner = null;
    target.movieListFilter = null;
    target.movieSearch = null;
    target.movieSearchImageView = null;
    target.movieNestedScrollView = null;

    ((TextView) movieSearchView).removeTextChangedListener(movieSearchTextWatcher);
    movieSearchTextWatcher = null;
    movieSearchView = null;
  }
}
