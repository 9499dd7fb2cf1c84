/*
 * Binds the krisworldmedia_addedtoplaylist_withfourimageview layout, whose root is a CardView
 * with, beneath it, a LinearLayout, four ConstraintLayouts, five image views and a text view. The
 * inflate methods create that tree from the layout and pass it to bind, and bind can also wrap a
 * tree the caller already has. bind takes the card from the root itself and then finds the eleven
 * other views by id in a fixed order. It returns a binding only when every lookup succeeds and
 * otherwise throws, naming the first missing id.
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

public final class KrisworldmediaAddedtoplaylistWithfourimageviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView object as rootView, because bind fills both from the one root, so any change
   * made through one field shows through the other.
   */
  @NonNull
  public final CardView krisworldAddtoplaylistCardview;

  @NonNull
  public final ConstraintLayout krisworldAddtoplaylistFirstinnerview;

  @NonNull
  public final ConstraintLayout krisworldAddtoplaylistFourinnerview;

  @NonNull
  public final LinearLayout krisworldAddtoplaylistInnerview;

  @NonNull
  public final ConstraintLayout krisworldAddtoplaylistSecondinnerview;

  @NonNull
  public final ConstraintLayout krisworldAddtoplaylistThirdinnerview;

  @NonNull
  public final ImageView playMediaicon;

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

  private KrisworldmediaAddedtoplaylistWithfourimageviewBinding(@NonNull CardView rootView,
      @NonNull CardView krisworldAddtoplaylistCardview,
      @NonNull ConstraintLayout krisworldAddtoplaylistFirstinnerview,
      @NonNull ConstraintLayout krisworldAddtoplaylistFourinnerview,
      @NonNull LinearLayout krisworldAddtoplaylistInnerview,
      @NonNull ConstraintLayout krisworldAddtoplaylistSecondinnerview,
      @NonNull ConstraintLayout krisworldAddtoplaylistThirdinnerview,
      @NonNull ImageView playMediaicon, @NonNull ImageView seeAllMediaFirstimageview,
      @NonNull ImageView seeAllMediaFourimageview, @NonNull ImageView seeAllMediaSecondimageview,
      @NonNull ImageView seeAllMediaThirdimageview, @NonNull AppCompatTextView viewMediaText) {
    this.rootView = rootView;
    this.krisworldAddtoplaylistCardview = krisworldAddtoplaylistCardview;
    this.krisworldAddtoplaylistFirstinnerview = krisworldAddtoplaylistFirstinnerview;
    this.krisworldAddtoplaylistFourinnerview = krisworldAddtoplaylistFourinnerview;
    this.krisworldAddtoplaylistInnerview = krisworldAddtoplaylistInnerview;
    this.krisworldAddtoplaylistSecondinnerview = krisworldAddtoplaylistSecondinnerview;
    this.krisworldAddtoplaylistThirdinnerview = krisworldAddtoplaylistThirdinnerview;
    this.playMediaicon = playMediaicon;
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
  public static KrisworldmediaAddedtoplaylistWithfourimageviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the card is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldmediaAddedtoplaylistWithfourimageviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.krisworldmedia_addedtoplaylist_withfourimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldmediaAddedtoplaylistWithfourimageviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any child is checked; this view comes from the root itself, so
      // it has no id check.
      CardView krisworldAddtoplaylistCardview = (CardView) rootView;

      // Lookups run in alphabetical order of their id names, so the inner views are checked as
      // first, four, plain innerview, second, third; if both the second and fourth inner views are
      // missing, the exception names krisworld_addtoplaylist_fourinnerview, because that check
      // runs earlier.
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

      id = R.id.play_mediaicon;
      ImageView playMediaicon = ViewBindings.findChildViewById(rootView, id);
      if (playMediaicon == null) {
        break missingId;
      }

      // The four numbered image views are checked in the same first, four, second, third order,
      // after the play icon.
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

      // Last of the eleven lookups; getting past it means every required child was found.
      id = R.id.view_media_text;
      AppCompatTextView viewMediaText = ViewBindings.findChildViewById(rootView, id);
      if (viewMediaText == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held as the card field,
      // so the binding stores it twice.
      return new KrisworldmediaAddedtoplaylistWithfourimageviewBinding((CardView) rootView,
          krisworldAddtoplaylistCardview, krisworldAddtoplaylistFirstinnerview,
          krisworldAddtoplaylistFourinnerview, krisworldAddtoplaylistInnerview,
          krisworldAddtoplaylistSecondinnerview, krisworldAddtoplaylistThirdinnerview,
          playMediaicon, seeAllMediaFirstimageview, seeAllMediaFourimageview,
          seeAllMediaSecondimageview, seeAllMediaThirdimageview, viewMediaText);
    }
    // Only a break reaches here, with id set to the lookup that failed; getResourceName resolves
    // it for the message, and the NullPointerException is thrown instead of returning a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
