/*
 * Holds the LinearLayout root of the fragment_device_management layout with its toolbar,
 * RecyclerView and LoadingStatusView. inflate creates the tree and passes it to bind, which looks
 * up the three ids in that order and builds the binding only when all are found.
 */
package com.evsanor.pressreader.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.view.LoadingStatusView;

/**
 * View binding of layout/fragment_device_management.xml.
 */
public final class FragmentDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A custom view type; the view under data_status_view must be a LoadingStatusView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingStatusView dataStatusView;

  private FragmentDeviceManagementBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull LoadingStatusView dataStatusView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.dataStatusView = dataStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind expects; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.toolbar is also used by ArticleviewContentBinding; lookups here stay under this root.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.data_status_view;
      LoadingStatusView dataStatusView = rootView.findViewById(id);
      if (dataStatusView == null) {
        break missingId;
      }
      // Root cast to LinearLayout; any other type throws ClassCastException.
      return new FragmentDeviceManagementBinding((LinearLayout) rootView, toolbar, recyclerView, dataStatusView);
    }
    // Names the first missing id; with recycler_view and data_status_view both absent, it names
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
