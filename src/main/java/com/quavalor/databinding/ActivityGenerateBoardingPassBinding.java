/*
 * Wraps the boarding-pass layout, a LinearLayout root holding one RecyclerView, and hands out
 * typed references to both. Both inflate overloads inflate the layout and pass the result to bind.
 * bind resolves the child once and throws if it is absent, so a caller gets either a fully
 * populated object or an exception.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ActivityGenerateBoardingPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView boardingPassList;

  private ActivityGenerateBoardingPassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView boardingPassList) {
    this.rootView = rootView;
    this.boardingPassList = boardingPassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params from it, but attaching is
    // done by hand below. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_generate_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateBoardingPassBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      RecyclerView boardingPassList = ViewBindings.findChildViewById(rootView, R.id.boarding_pass_list);
      if (boardingPassList == null) {
        id = R.id.boarding_pass_list;
        break missingId;
      }

      return new ActivityGenerateBoardingPassBinding((LinearLayout) rootView, boardingPassList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
