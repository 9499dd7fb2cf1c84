/*
 * Holds the LinearLayout root and the nine views of the fragment_about layout. bind looks up each
 * id in declaration order. The first eight are required, and a missing one ends bind with a
 * NullPointerException naming it; ll_button_online_view is looked up last with no check. inflate
 * only creates the view tree and defers to bind.
 */
package com.evsanor.pressreader.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.R;

/**
 * View binding of layout/fragment_about.xml.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout llButtonFacebook;

  @NonNull
  public final LinearLayout llButtonTwitter;

  @NonNull
  public final LinearLayout llButtonInstagram;

  @NonNull
  public final LinearLayout llButtonYoutube;

  @NonNull
  public final LinearLayout llButtonPrivacyPolicy;

  @NonNull
  public final LinearLayout llButtonLegal;

  /**
   * The one nullable field: it is null whenever the bound tree has no ll_button_online_view, so
   * callers must check it before use.
   */
  @Nullable
  public final LinearLayout llButtonOnlineView;

  /**
   * Called only from bind, after the eight required views were found.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo1, @NonNull TextView tvVersion, @NonNull LinearLayout llButtonFacebook, @NonNull LinearLayout llButtonTwitter, @NonNull LinearLayout llButtonInstagram, @NonNull LinearLayout llButtonYoutube, @NonNull LinearLayout llButtonPrivacyPolicy, @NonNull LinearLayout llButtonLegal, @Nullable LinearLayout llButtonOnlineView) {
    this.rootView = rootView;
    this.ivLogo1 = ivLogo1;
    this.tvVersion = tvVersion;
    this.llButtonFacebook = llButtonFacebook;
    this.llButtonTwitter = llButtonTwitter;
    this.llButtonInstagram = llButtonInstagram;
    this.llButtonYoutube = llButtonYoutube;
    this.llButtonPrivacyPolicy = llButtonPrivacyPolicy;
    this.llButtonLegal = llButtonLegal;
    this.llButtonOnlineView = llButtonOnlineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // With attachToParent true, the root is added to parent here rather than by the inflater,
    // which only uses parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the message after a break.
    int id;
    missingId: {
      id = R.id.iv_logo1;
      ImageView ivLogo1 = rootView.findViewById(id);
      if (ivLogo1 == null) {
        break missingId;
      }
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }
      id = R.id.ll_button_facebook;
      LinearLayout llButtonFacebook = rootView.findViewById(id);
      if (llButtonFacebook == null) {
        break missingId;
      }
      id = R.id.ll_button_twitter;
      LinearLayout llButtonTwitter = rootView.findViewById(id);
      if (llButtonTwitter == null) {
        break missingId;
      }
      id = R.id.ll_button_instagram;
      LinearLayout llButtonInstagram = rootView.findViewById(id);
      if (llButtonInstagram == null) {
        break missingId;
      }
      id = R.id.ll_button_youtube;
      LinearLayout llButtonYoutube = rootView.findViewById(id);
      if (llButtonYoutube == null) {
        break missingId;
      }
      id = R.id.ll_button_privacy_policy;
      LinearLayout llButtonPrivacyPolicy = rootView.findViewById(id);
      if (llButtonPrivacyPolicy == null) {
        break missingId;
      }
      // Last required id: past this point nothing can break to the throw.
      id = R.id.ll_button_legal;
      LinearLayout llButtonLegal = rootView.findViewById(id);
      if (llButtonLegal == null) {
        break missingId;
      }
      // Still assigned to id, but no break follows, so a missing online view never reaches the
      // exception.
      id = R.id.ll_button_online_view;
      // Null here when absent; for example, binding a tree without that id yields
      // llButtonOnlineView == null while the other fields are set.
      LinearLayout llButtonOnlineView = rootView.findViewById(id);
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentAboutBinding((LinearLayout) rootView, ivLogo1, tvVersion, llButtonFacebook, llButtonTwitter, llButtonInstagram, llButtonYoutube, llButtonPrivacyPolicy, llButtonLegal, llButtonOnlineView);
    }
    // getResourceName turns the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
