/*
 * Binds the views of the news-and-promotions layout into final fields: two checkbox-and-tooltip
 * rows, labels, a register button, a scroll view and two included containers. inflate inflates the
 * layout and passes its root to bind, which looks up each required child by id in a fixed order.
 * bind builds the binding through the private constructor only when every child is present. The
 * two containers are not stored as raw views: each found container is handed to its own binding
 * class's bind, and those nested bindings become fields. The first absent id is reported by
 * resource name in a NullPointerException.
 */
package com.quavalor.krisflyerregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.widgets.SqCheckboxTooltipLayout;
import com.quavalor.krisflyerregistration.R;

public final class ActivityJoinKrisflyerNewsAndPromoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object is also stored as
   * joinKrisflyerNewsAndPromoLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SqCheckboxTooltipLayout joinKrisflyerKfAndSiaGroupCheckbox;

  @NonNull
  public final LinearLayout joinKrisflyerNewsAndPromoCardHolder;

  @NonNull
  public final TextView joinKrisflyerNewsAndPromoLabel;

  @NonNull
  public final LinearLayout joinKrisflyerNewsAndPromoLayout;

  @NonNull
  public final TextView joinKrisflyerNewsAndPromoSubtitle;

  @NonNull
  public final TextView joinKrisflyerNewsAndPromoTitle;

  @NonNull
  public final Button joinKrisflyerRegisterButton;

  @NonNull
  public final SqCheckboxTooltipLayout joinKrisflyerSiaPartnerPromoCheckbox;

  @NonNull
  public final ScrollView newsAndPromoScrollView;

  /**
   * Nested binding built from the view with id privacy_tac_container; its own fields reach the
   * views inside that container, while this class only checks that the container exists.
   */
  @NonNull
  public final LayoutJoinKrisflyerPrivacyTacBinding privacyTacContainer;

  @NonNull
  public final LayoutJoinKrisflyerReferToKrisflyerBinding referToKrisflyerContainer;

  /**
   * Private, so instances come only from bind; the nested bindings arrive already built, not as
   * raw container views.
   */
  private ActivityJoinKrisflyerNewsAndPromoBinding(@NonNull LinearLayout rootView,
      @NonNull SqCheckboxTooltipLayout joinKrisflyerKfAndSiaGroupCheckbox,
      @NonNull LinearLayout joinKrisflyerNewsAndPromoCardHolder, @NonNull TextView joinKrisflyerNewsAndPromoLabel,
      @NonNull LinearLayout joinKrisflyerNewsAndPromoLayout, @NonNull TextView joinKrisflyerNewsAndPromoSubtitle,
      @NonNull TextView joinKrisflyerNewsAndPromoTitle, @NonNull Button joinKrisflyerRegisterButton,
      @NonNull SqCheckboxTooltipLayout joinKrisflyerSiaPartnerPromoCheckbox,
      @NonNull ScrollView newsAndPromoScrollView,
      @NonNull LayoutJoinKrisflyerPrivacyTacBinding privacyTacContainer,
      @NonNull LayoutJoinKrisflyerReferToKrisflyerBinding referToKrisflyerContainer) {
    this.rootView = rootView;
    this.joinKrisflyerKfAndSiaGroupCheckbox = joinKrisflyerKfAndSiaGroupCheckbox;
    this.joinKrisflyerNewsAndPromoCardHolder = joinKrisflyerNewsAndPromoCardHolder;
    this.joinKrisflyerNewsAndPromoLabel = joinKrisflyerNewsAndPromoLabel;
    this.joinKrisflyerNewsAndPromoLayout = joinKrisflyerNewsAndPromoLayout;
    this.joinKrisflyerNewsAndPromoSubtitle = joinKrisflyerNewsAndPromoSubtitle;
    this.joinKrisflyerNewsAndPromoTitle = joinKrisflyerNewsAndPromoTitle;
    this.joinKrisflyerRegisterButton = joinKrisflyerRegisterButton;
    this.joinKrisflyerSiaPartnerPromoCheckbox = joinKrisflyerSiaPartnerPromoCheckbox;
    this.newsAndPromoScrollView = newsAndPromoScrollView;
    this.privacyTacContainer = privacyTacContainer;
    this.referToKrisflyerContainer = referToKrisflyerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityJoinKrisflyerNewsAndPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinKrisflyerNewsAndPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout's own root for bind
    // rather than the parent; parent is still used to resolve the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_join_krisflyer_news_and_promo, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinKrisflyerNewsAndPromoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path with id still set to that view's id. The return
    // inside this block runs only when all ten lookups, including both containers, succeed.
    missingId: {
      id = R.id.join_krisflyer_kf_and_sia_group_checkbox;
      SqCheckboxTooltipLayout joinKrisflyerKfAndSiaGroupCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerKfAndSiaGroupCheckbox == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_news_and_promo_card_holder;
      LinearLayout joinKrisflyerNewsAndPromoCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerNewsAndPromoCardHolder == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_news_and_promo_label;
      TextView joinKrisflyerNewsAndPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerNewsAndPromoLabel == null) {
        break missingId;
      }

      // The root is reused as the layout field with no lookup, so id keeps the label's value. A
      // root that is not a LinearLayout fails this cast.
      LinearLayout joinKrisflyerNewsAndPromoLayout = (LinearLayout) rootView;

      id = R.id.join_krisflyer_news_and_promo_subtitle;
      TextView joinKrisflyerNewsAndPromoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerNewsAndPromoSubtitle == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_news_and_promo_title;
      TextView joinKrisflyerNewsAndPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerNewsAndPromoTitle == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_register_button;
      Button joinKrisflyerRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerRegisterButton == null) {
        break missingId;
      }

      id = R.id.join_krisflyer_sia_partner_promo_checkbox;
      SqCheckboxTooltipLayout joinKrisflyerSiaPartnerPromoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (joinKrisflyerSiaPartnerPromoCheckbox == null) {
        break missingId;
      }

      id = R.id.news_and_promo_scroll_view;
      ScrollView newsAndPromoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newsAndPromoScrollView == null) {
        break missingId;
      }

      id = R.id.privacy_tac_container;
      // Looked up as a plain View, because only the nested binding deals with the container's
      // inner views.
      View privacyTacContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyTacContainer == null) {
        break missingId;
      }
      // Runs after the null check and before the remaining container lookup, so any failure inside
      // it surfaces before refer_to_krisflyer_container is checked.
      LayoutJoinKrisflyerPrivacyTacBinding binding_privacyTacContainer = LayoutJoinKrisflyerPrivacyTacBinding.bind(privacyTacContainer);

      id = R.id.refer_to_krisflyer_container;
      View referToKrisflyerContainer = ViewBindings.findChildViewById(rootView, id);
      if (referToKrisflyerContainer == null) {
        break missingId;
      }
      // Built last; its container check is the final lookup before the binding is constructed.
      LayoutJoinKrisflyerReferToKrisflyerBinding binding_referToKrisflyerContainer = LayoutJoinKrisflyerReferToKrisflyerBinding.bind(referToKrisflyerContainer);

      // Arguments follow the constructor's parameter order, and the nested bindings are passed in
      // place of the container views.
      return new ActivityJoinKrisflyerNewsAndPromoBinding((LinearLayout) rootView,
          joinKrisflyerKfAndSiaGroupCheckbox, joinKrisflyerNewsAndPromoCardHolder, joinKrisflyerNewsAndPromoLabel,
          joinKrisflyerNewsAndPromoLayout, joinKrisflyerNewsAndPromoSubtitle,
          joinKrisflyerNewsAndPromoTitle, joinKrisflyerRegisterButton, joinKrisflyerSiaPartnerPromoCheckbox,
          newsAndPromoScrollView, binding_privacyTacContainer, binding_referToKrisflyerContainer);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message; for example, if the scroll view is absent, the
    // message names news_and_promo_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
