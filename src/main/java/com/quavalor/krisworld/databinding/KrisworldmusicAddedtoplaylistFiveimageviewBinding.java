/*
 * Binds the krisworldmusic_addedtoplaylist_fiveimageview layout to final typed fields: a CardView
 * root holding a LinearLayout, five ConstraintLayout inner views, five image views, a play icon
 * and a text view. Both inflate overloads end in bind, which walks thirteen id lookups in a fixed
 * order. It hands the results to the private constructor only if all of them succeed. On the first
 * missing view it stops and throws with that id's resource name. The card field and getRoot are
 * the same root object.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class KrisworldmusicAddedtoplaylistFiveimageviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final CardView krisworldAddtoplaylistCardview;

  @NonNull
  public final ConstraintLayout krisworldAddtoplaylistFifthinnerview;

  @NonNull
  public final ConstraintLayout krisworldAddtoplaylistFirstinnerview;

  @NonNull
  public final ConstraintLayout krisworldAddtoplaylistFourinnerview;

  /**
   * This is the only inner view typed as LinearLayout; the five numbered inner views are
   * ConstraintLayouts. The type comes from this field, so the layout must use matching classes.
   */
  @NonNull
  public final LinearLayout krisworldAddtoplaylistInnerview;

  @NonNull
  public final ConstraintLayout krisworldAddtoplaylistSecondinnerview;

  @NonNull
  public final ConstraintLayout krisworldAddtoplaylistThirdinnerview;

  @NonNull
  public final ImageView playMediaicon;

  @NonNull
  public final ImageView seeAllMediaFifthimageview;

  @NonNull
  public final ImageView seeAllMediaFirstimageview;

  @NonNull
  public final ImageView seeAllMediaFourimageview;

  @NonNull
  public final ImageView seeAllMediaSecondimageview;

  @NonNull
  public final ImageView seeAllMediaThirdimageview;

  @NonNull
  public final AppCompatTextView viewMediaText;

  /**
   * Receives the root twice, as rootView and as the card field, because bind passes the cast root
   * in both positions.
   */
  private KrisworldmusicAddedtoplaylistFiveimageviewBinding(@NonNull CardView rootView,
      @NonNull CardView krisworldAddtoplaylistCardview,
      @NonNull ConstraintLayout krisworldAddtoplaylistFifthinnerview,
      @NonNull ConstraintLayout krisworldAddtoplaylistFirstinnerview,
      @NonNull ConstraintLayout krisworldAddtoplaylistFourinnerview,
      @NonNull LinearLayout krisworldAddtoplaylistInnerview,
      @NonNull ConstraintLayout krisworldAddtoplaylistSecondinnerview,
      @NonNull ConstraintLayout krisworldAddtoplaylistThirdinnerview,
      @NonNull ImageView playMediaicon, @NonNull ImageView seeAllMediaFifthimageview,
      @NonNull ImageView seeAllMediaFirstimageview, @NonNull ImageView seeAllMediaFourimageview,
      @NonNull ImageView seeAllMediaSecondimageview, @NonNull ImageView seeAllMediaThirdimageview,
      @NonNull AppCompatTextView viewMediaText) {
    this.rootView = rootView;
    this.krisworldAddtoplaylistCardview = krisworldAddtoplaylistCardview;
    this.krisworldAddtoplaylistFifthinnerview = krisworldAddtoplaylistFifthinnerview;
    this.krisworldAddtoplaylistFirstinnerview = krisworldAddtoplaylistFirstinnerview;
    this.krisworldAddtoplaylistFourinnerview = krisworldAddtoplaylistFourinnerview;
    this.krisworldAddtoplaylistInnerview = krisworldAddtoplaylistInnerview;
    this.krisworldAddtoplaylistSecondinnerview = krisworldAddtoplaylistSecondinnerview;
    this.krisworldAddtoplaylistThirdinnerview = krisworldAddtoplaylistThirdinnerview;
    this.playMediaicon = playMediaicon;
    this.seeAllMediaFifthimageview = seeAllMediaFifthimageview;
    this.seeAllMediaFirstimageview = seeAllMediaFirstimageview;
    this.seeAllMediaFourimageview = seeAllMediaFourimageview;
    this.seeAllMediaSecondimageview = seeAllMediaSecondimageview;
    this.seeAllMediaThirdimageview = seeAllMediaThirdimageview;
    this.viewMediaText = viewMediaText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldmusicAddedtoplaylistFiveimageviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldmusicAddedtoplaylistFiveimageviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so root is this layout's own CardView. Attaching to the parent
    // happens separately below, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.krisworldmusic_addedtoplaylist_fiveimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldmusicAddedtoplaylistFiveimageviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be reported by name.
    int id;
    // Any break leaves this block for the throw below, with id holding the lookup that just
    // failed.
    missingId: {
      // Casting the root rather than looking it up means this entry cannot be missing, but a root
      // that is not a CardView throws ClassCastException before any lookup.
      CardView krisworldAddtoplaylistCardview = (CardView) rootView;

      // Lookups run in alphabetical order of id names, not first to fifth. If both the first and
      // fifth inner views are missing, the error names krisworld_addtoplaylist_fifthinnerview
      // because it is checked first.
      id = R.id.krisworld_addtoplaylist_fifthinnerview;
      // findChildViewById searches the root's descendants, and its generic result is cast to
      // ConstraintLayout on assignment. A view of another class under this id throws
      // ClassCastException here rather than reaching the null check.
      ConstraintLayout krisworldAddtoplaylistFifthinnerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAddtoplaylistFifthinnerview == null) {
        break missingId;
      }

      id = R.id.krisworld_addtoplaylist_firstinnerview;
      ConstraintLayout krisworldAddtoplaylistFirstinnerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAddtoplaylistFirstinnerview == null) {
        break missingId;
      }

      id = R.id.krisworld_addtoplaylist_fourinnerview;
      ConstraintLayout krisworldAddtoplaylistFourinnerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAddtoplaylistFourinnerview == null) {
        break missingId;
      }

      id = R.id.krisworld_addtoplaylist_innerview;
      LinearLayout krisworldAddtoplaylistInnerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAddtoplaylistInnerview == null) {
        break missingId;
      }

      id = R.id.krisworld_addtoplaylist_secondinnerview;
      ConstraintLayout krisworldAddtoplaylistSecondinnerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAddtoplaylistSecondinnerview == null) {
        break missingId;
      }

      id = R.id.krisworld_addtoplaylist_thirdinnerview;
      ConstraintLayout krisworldAddtoplaylistThirdinnerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAddtoplaylistThirdinnerview == null) {
        break missingId;
      }

      // The play icon and the five see-all images below are looked up after all six containers, so
      // a missing container is always reported ahead of a missing image.
      id = R.id.play_mediaicon;
      ImageView playMediaicon = ViewBindings.findChildViewById(rootView, id);
      if (playMediaicon == null) {
        break missingId;
      }

      id = R.id.see_all_media_fifthimageview;
      ImageView seeAllMediaFifthimageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaFifthimageview == null) {
        break missingId;
      }

      id = R.id.see_all_media_firstimageview;
      ImageView seeAllMediaFirstimageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaFirstimageview == null) {
        break missingId;
      }

      id = R.id.see_all_media_fourimageview;
      ImageView seeAllMediaFourimageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaFourimageview == null) {
        break missingId;
      }

      id = R.id.see_all_media_secondimageview;
      ImageView seeAllMediaSecondimageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaSecondimageview == null) {
        break missingId;
      }

      id = R.id.see_all_media_thirdimageview;
      ImageView seeAllMediaThirdimageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaThirdimageview == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirteen children were found.
      id = R.id.view_media_text;
      AppCompatTextView viewMediaText = ViewBindings.findChildViewById(rootView, id);
      if (viewMediaText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share a
      // type, so swapping two ImageViews or two ConstraintLayouts would compile and bind the wrong
      // views.
      return new KrisworldmusicAddedtoplaylistFiveimageviewBinding((CardView) rootView,
          krisworldAddtoplaylistCardview, krisworldAddtoplaylistFifthinnerview,
          krisworldAddtoplaylistFirstinnerview, krisworldAddtoplaylistFourinnerview,
          krisworldAddtoplaylistInnerview, krisworldAddtoplaylistSecondinnerview,
          krisworldAddtoplaylistThirdinnerview, playMediaicon, seeAllMediaFifthimageview,
          seeAllMediaFirstimageview, seeAllMediaFourimageview, seeAllMediaSecondimageview,
          seeAllMediaThirdimageview, viewMediaText);
    }
    // Reached only through a break; id is the failed lookup, and getResourceName turns it into
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
