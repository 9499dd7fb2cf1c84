/*
 * Base for the app's fragments: onCreateView inflates the layout the subclass names, binds its
 * annotated views and sets the action bar title, and onDestroyView releases those bindings.
 */
package com.quavalor.elibrary.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

public abstract class ElibraryBaseFragment extends Fragment{

  /**
   * Created in onCreateView and released in onDestroyView, so bound view fields hold views only
   * between those two calls.
   */
  private Unbinder unbinder;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // A fragment that is not ready closes its host activity once it has been created.
    if (!isReady()) {
      getActivity().finish();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflating without attaching lets the container supply layout parameters while the fragment
    // system adds the view itself.
    final View view = inflater.inflate(getLayoutResId(), container, false);
    unbinder = ButterKnife.bind(this, view);

    setupToolbarTitle(getToolbarTitle());

    return view;
  }

  @Override public void onDestroyView() {
    // This clears the bound view fields, so subclasses that override onDestroyView must touch
    // their views before calling super.
    unbinder.unbind();
    super.onDestroyView();
  }

  private void setupToolbarTitle(@StringRes int toolbarTitle) {
    // A title id of zero means the subclass wants no title set.
    if (getToolbarTitle() != 0) {
      if (getSupportActionBar() != null) {
        getSupportActionBar().setTitle(toolbarTitle);
      }
    }
  }

  protected abstract int getToolbarTitle();

  private ActionBar getSupportActionBar() {
    // The cast requires an AppCompatActivity host; any other activity throws ClassCastException.
    AppCompatActivity activity = ((AppCompatActivity) getActivity());
    return activity.getSupportActionBar();
  }

  @LayoutRes protected abstract int getLayoutResId();

  protected void setUpUiFromTheme() {}

  public abstract boolean isReady();

  protected void setUpListener() {

  }

  protected void clearPicassoMemoryBitmap(@NonNull final Context context) {
    Glide.get(context).clearMemory();
  }

  protected void destroyObj() {
  }
}
