/*
 * Binds fragment_contextual_home: a LinearLayout root with a RecyclerView, an AppEngagementView, a
 * ContactVerificationView, an ImageView and an included login-detail section. Four children are
 * stored as views. The fifth is stored as its own ViewHomeLoginDetailBinding, so its inner views
 * are reached through a nested binding. inflate builds the tree unattached, attaches it on request
 * and calls bind. bind resolves every child or throws a NullPointerException naming the first
 * missing ID.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.appengagement.AppEngagementView;
import com.quavalor.contactverification.ContactVerificationView;

@SuppressWarnings("unused")
public final class FragmentContextualHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contextualHomeList;

  @NonNull
  public final AppEngagementView homeAppEngagementView;

  @NonNull
  public final ContactVerificationView homeContactVerificationView;

  @NonNull
  public final ImageView icBetaRibbon;

  /**
   * Holds a binding built from the view found under view_home_login_detail, not the view itself.
   * The included section's children are reached through this object.
   */
  @NonNull
  public final ViewHomeLoginDetailBinding viewHomeLoginDetail;

  @NonNull
  public static FragmentContextualHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContextualHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_contextual_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentContextualHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contextualHomeList,
      @NonNull AppEngagementView homeAppEngagementView,
      @NonNull ContactVerificationView homeContactVerificationView,
      @NonNull ImageView icBetaRibbon,
      @NonNull ViewHomeLoginDetailBinding viewHomeLoginDetail) {
    this.rootView = rootView;
    this.contextualHomeList = contextualHomeList;
    this.homeAppEngagementView = homeAppEngagementView;
    this.homeContactVerificationView = homeContactVerificationView;
    this.icBetaRibbon = icBetaRibbon;
    this.viewHomeLoginDetail = viewHomeLoginDetail;
  }

  @NonNull
  public static FragmentContextualHomeBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and id keeps the ID of the lookup in progress so the shared
    // error path can name it.
    int id;
    missingId: {
      id = R.id.contextual_home_list;
      RecyclerView contextualHomeList = ViewBindings.findChildViewById(rootView, id);
      if (contextualHomeList == null) {
        break missingId;
      }

      id = R.id.home_app_engagement_view;
      AppEngagementView homeAppEngagementView = ViewBindings.findChildViewById(rootView, id);
      if (homeAppEngagementView == null) {
        break missingId;
      }

      id = R.id.home_contact_verification_view;
      ContactVerificationView homeContactVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (homeContactVerificationView == null) {
        break missingId;
      }

      id = R.id.ic_beta_ribbon;
      ImageView icBetaRibbon = ViewBindings.findChildViewById(rootView, id);
      if (icBetaRibbon == null) {
        break missingId;
      }

      id = R.id.view_home_login_detail;
      // The included section is looked up as a plain View because only its ID is needed here. Its
      // typed children come from the nested bind call below.
      View viewHomeLoginDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeLoginDetail == null) {
        break missingId;
      }
      // Runs only after the outer lookup succeeded and before the constructor, so the nested
      // binding exists whenever the outer one does.
      ViewHomeLoginDetailBinding binding_viewHomeLoginDetail = ViewHomeLoginDetailBinding.bind(viewHomeLoginDetail);

      return new FragmentContextualHomeBinding((LinearLayout) rootView, contextualHomeList,
          homeAppEngagementView, homeContactVerificationView, icBetaRibbon,
          binding_viewHomeLoginDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
