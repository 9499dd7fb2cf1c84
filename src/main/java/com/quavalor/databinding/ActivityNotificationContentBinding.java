/*
 * Binds the notification-content layout, a LinearLayout root holding an original message block and
 * a parallel translation block, into twenty-one public view fields. The translation block has its
 * own subject, date-time and content TextViews alongside loading, error, accordion and label
 * views, each stored as a separate field. inflate always ends in bind. bind resolves every child
 * in the same order the constructor takes them and throws on the first one absent, so a layout
 * lacking any of the twenty-one views cannot be bound.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ActivityNotificationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are the content, date-time and subject TextViews of the untranslated message. Their
   * counterparts are the three translationActivityMyFlights fields further down.
   */
  @NonNull
  public final TextView activityMyFlightsNotificationContentContent;

  @NonNull
  public final TextView activityMyFlightsNotificationContentDatetime;

  @NonNull
  public final TextView activityMyFlightsNotificationContentSubject;

  /**
   * Paired by name with icWarning; like every field here, it must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final TextView checkinCancelWarningMessage;

  @NonNull
  public final AppCompatImageView icWarning;

  /**
   * Typed as AppCompatImageView, so this label is an image, not text.
   */
  @NonNull
  public final AppCompatImageView labelTranslatedByGoogle;

  /**
   * Its id mirrors translationMyFlightsNotificationContentParent, but the two are separate objects
   * found by separate lookups.
   */
  @NonNull
  public final ConstraintLayout myFlightsNotificationContentParent;

  @NonNull
  public final TextView seeTranslationLabel;

  @NonNull
  public final TextView translatedContent;

  @NonNull
  public final TextView translatingLabel;

  /**
   * An AppCompatImageView; the binding only holds the reference and sets no listeners or state on
   * it.
   */
  @NonNull
  public final AppCompatImageView translationAccordion;

  @NonNull
  public final TextView translationActivityMyFlightsNotificationContentContent;

  @NonNull
  public final TextView translationActivityMyFlightsNotificationContentDatetime;

  @NonNull
  public final TextView translationActivityMyFlightsNotificationContentSubject;

  @NonNull
  public final ConstraintLayout translationErrorParent;

  /**
   * Also an AppCompatImageView rather than a progress widget; the binding starts no animation on
   * it.
   */
  @NonNull
  public final AppCompatImageView translationLoadingIndicator;

  /**
   * translationMessageParent and translationParent are distinct ConstraintLayouts; any nesting
   * between them comes from the layout, not from this class.
   */
  @NonNull
  public final ConstraintLayout translationMessageParent;

  @NonNull
  public final ConstraintLayout translationMyFlightsNotificationContentParent;

  @NonNull
  public final ConstraintLayout translationParent;

  @NonNull
  public final LinearLayoutCompat viewFindOutMoreLink;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewFindOutMoreLinkItemDivider;

  /**
   * Private and called only from bind, after each of the twenty-one lookups has returned non-null.
   * Parameter order must match the argument order at the return in bind: many neighbours share a
   * type, so a swap would still compile.
   */
  private ActivityNotificationContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMyFlightsNotificationContentContent,
      @NonNull TextView activityMyFlightsNotificationContentDatetime,
      @NonNull TextView activityMyFlightsNotificationContentSubject,
      @NonNull TextView checkinCancelWarningMessage, @NonNull AppCompatImageView icWarning,
      @NonNull AppCompatImageView labelTranslatedByGoogle,
      @NonNull ConstraintLayout myFlightsNotificationContentParent,
      @NonNull TextView seeTranslationLabel, @NonNull TextView translatedContent,
      @NonNull TextView translatingLabel, @NonNull AppCompatImageView translationAccordion,
      @NonNull TextView translationActivityMyFlightsNotificationContentContent,
      @NonNull TextView translationActivityMyFlightsNotificationContentDatetime,
      @NonNull TextView translationActivityMyFlightsNotificationContentSubject,
      @NonNull ConstraintLayout translationErrorParent,
      @NonNull AppCompatImageView translationLoadingIndicator,
      @NonNull ConstraintLayout translationMessageParent,
      @NonNull ConstraintLayout translationMyFlightsNotificationContentParent,
      @NonNull ConstraintLayout translationParent,
      @NonNull LinearLayoutCompat viewFindOutMoreLink,
      @NonNull View viewFindOutMoreLinkItemDivider) {
    this.rootView = rootView;
    this.activityMyFlightsNotificationContentContent = activityMyFlightsNotificationContentContent;
    this.activityMyFlightsNotificationContentDatetime = activityMyFlightsNotificationContentDatetime;
    this.activityMyFlightsNotificationContentSubject = activityMyFlightsNotificationContentSubject;
    this.checkinCancelWarningMessage = checkinCancelWarningMessage;
    this.icWarning = icWarning;
    this.labelTranslatedByGoogle = labelTranslatedByGoogle;
    this.myFlightsNotificationContentParent = myFlightsNotificationContentParent;
    this.seeTranslationLabel = seeTranslationLabel;
    this.translatedContent = translatedContent;
    this.translatingLabel = translatingLabel;
    this.translationAccordion = translationAccordion;
    this.translationActivityMyFlightsNotificationContentContent = translationActivityMyFlightsNotificationContentContent;
    this.translationActivityMyFlightsNotificationContentDatetime = translationActivityMyFlightsNotificationContentDatetime;
    this.translationActivityMyFlightsNotificationContentSubject = translationActivityMyFlightsNotificationContentSubject;
    this.translationErrorParent = translationErrorParent;
    this.translationLoadingIndicator = translationLoadingIndicator;
    this.translationMessageParent = translationMessageParent;
    this.translationMyFlightsNotificationContentParent = translationMyFlightsNotificationContentParent;
    this.translationParent = translationParent;
    this.viewFindOutMoreLink = viewFindOutMoreLink;
    this.viewFindOutMoreLinkItemDivider = viewFindOutMoreLinkItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false give a detached root with no container-derived layout params.
   */
  @NonNull
  public static ActivityNotificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens manually, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the view is already in the parent when the lookups happen. If
    // a child is missing, bind throws and the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Breaking from this labeled block skips the return below and reaches the throw, with id
    // holding the resource id of the failed lookup.
    missingId: {
      // findChildViewById is generic, so the cast to TextView happens on assignment. An element
      // with this id but another type throws ClassCastException instead of being reported as
      // missing.
      TextView activityMyFlightsNotificationContentContent = ViewBindings.findChildViewById(rootView, R.id.activityMyFlightsNotificationContentContent);
      if (activityMyFlightsNotificationContentContent == null) {
        id = R.id.activityMyFlightsNotificationContentContent;
        break missingId;
      }

      TextView activityMyFlightsNotificationContentDatetime = ViewBindings.findChildViewById(rootView, R.id.activityMyFlightsNotificationContentDatetime);
      if (activityMyFlightsNotificationContentDatetime == null) {
        id = R.id.activityMyFlightsNotificationContentDatetime;
        break missingId;
      }

      TextView activityMyFlightsNotificationContentSubject = ViewBindings.findChildViewById(rootView, R.id.activityMyFlightsNotificationContentSubject);
      if (activityMyFlightsNotificationContentSubject == null) {
        id = R.id.activityMyFlightsNotificationContentSubject;
        break missingId;
      }

      TextView checkinCancelWarningMessage = ViewBindings.findChildViewById(rootView, R.id.checkinCancelWarningMessage);
      if (checkinCancelWarningMessage == null) {
        id = R.id.checkinCancelWarningMessage;
        break missingId;
      }

      // Image lookups use AppCompatImageView, so a view with this id that is not an
      // AppCompatImageView fails the cast at assignment rather than counting as missing.
      AppCompatImageView icWarning = ViewBindings.findChildViewById(rootView, R.id.icWarning);
      if (icWarning == null) {
        id = R.id.icWarning;
        break missingId;
      }

      AppCompatImageView labelTranslatedByGoogle = ViewBindings.findChildViewById(rootView, R.id.labelTranslatedByGoogle);
      if (labelTranslatedByGoogle == null) {
        id = R.id.labelTranslatedByGoogle;
        break missingId;
      }

      ConstraintLayout myFlightsNotificationContentParent = ViewBindings.findChildViewById(rootView, R.id.myFlightsNotificationContentParent);
      if (myFlightsNotificationContentParent == null) {
        id = R.id.myFlightsNotificationContentParent;
        break missingId;
      }

      TextView seeTranslationLabel = ViewBindings.findChildViewById(rootView, R.id.seeTranslationLabel);
      if (seeTranslationLabel == null) {
        id = R.id.seeTranslationLabel;
        break missingId;
      }

      TextView translatedContent = ViewBindings.findChildViewById(rootView, R.id.translatedContent);
      if (translatedContent == null) {
        id = R.id.translatedContent;
        break missingId;
      }

      TextView translatingLabel = ViewBindings.findChildViewById(rootView, R.id.translatingLabel);
      if (translatingLabel == null) {
        id = R.id.translatingLabel;
        break missingId;
      }

      AppCompatImageView translationAccordion = ViewBindings.findChildViewById(rootView, R.id.translationAccordion);
      if (translationAccordion == null) {
        id = R.id.translationAccordion;
        break missingId;
      }

      // The translation block repeats the original message's three TextViews under distinct ids.
      // Swapping the two sets here would bind the wrong text view with no error, since both sets
      // are TextViews.
      TextView translationActivityMyFlightsNotificationContentContent = ViewBindings.findChildViewById(rootView, R.id.translationActivityMyFlightsNotificationContentContent);
      if (translationActivityMyFlightsNotificationContentContent == null) {
        id = R.id.translationActivityMyFlightsNotificationContentContent;
        break missingId;
      }

      TextView translationActivityMyFlightsNotificationContentDatetime = ViewBindings.findChildViewById(rootView, R.id.translationActivityMyFlightsNotificationContentDatetime);
      if (translationActivityMyFlightsNotificationContentDatetime == null) {
        id = R.id.translationActivityMyFlightsNotificationContentDatetime;
        break missingId;
      }

      TextView translationActivityMyFlightsNotificationContentSubject = ViewBindings.findChildViewById(rootView, R.id.translationActivityMyFlightsNotificationContentSubject);
      if (translationActivityMyFlightsNotificationContentSubject == null) {
        id = R.id.translationActivityMyFlightsNotificationContentSubject;
        break missingId;
      }

      // The translation section's containers are checked after its text views. In this order, a
      // layout missing both translationErrorParent and translationParent reports
      // translationErrorParent.
      ConstraintLayout translationErrorParent = ViewBindings.findChildViewById(rootView, R.id.translationErrorParent);
      if (translationErrorParent == null) {
        id = R.id.translationErrorParent;
        break missingId;
      }

      AppCompatImageView translationLoadingIndicator = ViewBindings.findChildViewById(rootView, R.id.translationLoadingIndicator);
      if (translationLoadingIndicator == null) {
        id = R.id.translationLoadingIndicator;
        break missingId;
      }

      ConstraintLayout translationMessageParent = ViewBindings.findChildViewById(rootView, R.id.translationMessageParent);
      if (translationMessageParent == null) {
        id = R.id.translationMessageParent;
        break missingId;
      }

      ConstraintLayout translationMyFlightsNotificationContentParent = ViewBindings.findChildViewById(rootView, R.id.translationMyFlightsNotificationContentParent);
      if (translationMyFlightsNotificationContentParent == null) {
        id = R.id.translationMyFlightsNotificationContentParent;
        break missingId;
      }

      ConstraintLayout translationParent = ViewBindings.findChildViewById(rootView, R.id.translationParent);
      if (translationParent == null) {
        id = R.id.translationParent;
        break missingId;
      }

      // This is LinearLayoutCompat rather than the platform LinearLayout, so the cast at
      // assignment needs that class or a subclass.
      LinearLayoutCompat viewFindOutMoreLink = ViewBindings.findChildViewById(rootView, R.id.viewFindOutMoreLink);
      if (viewFindOutMoreLink == null) {
        id = R.id.viewFindOutMoreLink;
        break missingId;
      }

      // This is the last lookup. It is assigned to plain View, so any element type with this id
      // passes.
      View viewFindOutMoreLinkItemDivider = ViewBindings.findChildViewById(rootView, R.id.viewFindOutMoreLinkItemDivider);
      if (viewFindOutMoreLinkItemDivider == null) {
        id = R.id.viewFindOutMoreLinkItemDivider;
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, and the root cast
      // requires a LinearLayout top element.
      return new ActivityNotificationContentBinding((LinearLayout) rootView,
          activityMyFlightsNotificationContentContent,
          activityMyFlightsNotificationContentDatetime,
          activityMyFlightsNotificationContentSubject, checkinCancelWarningMessage, icWarning,
          labelTranslatedByGoogle, myFlightsNotificationContentParent, seeTranslationLabel,
          translatedContent, translatingLabel, translationAccordion,
          translationActivityMyFlightsNotificationContentContent,
          translationActivityMyFlightsNotificationContentDatetime,
          translationActivityMyFlightsNotificationContentSubject, translationErrorParent,
          translationLoadingIndicator, translationMessageParent,
          translationMyFlightsNotificationContentParent, translationParent, viewFindOutMoreLink,
          viewFindOutMoreLinkItemDivider);
    }
    // getResourceName renders the id as package:type/entry, for example ending in
    // id/translationParent if that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although no null was dereferenced, so callers handling a
    // missing-view error must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
