/*
 * Base class for fragments whose whole view is one layout resource, which each subclass names
 * through getLayoutResId.
 */
package com.quavalor.seatmapv2.seatmapview.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Passing false lets the fragment attach the view itself, while container still supplies the
    // layout parameters.
    return inflater.inflate(getLayoutResId(), container, false);
  }

  @LayoutRes
  protected abstract int getLayoutResId();
}
