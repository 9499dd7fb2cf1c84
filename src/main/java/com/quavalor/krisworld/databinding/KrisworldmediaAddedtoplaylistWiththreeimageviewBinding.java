/*
 * Holds direct references to the views of one card layout, found once so callers can read them as
 * fields. inflate builds the view tree from the layout resource without attaching it first, then
 * passes it to bind. bind can also be called on its own for a tree the caller already has. bind
 * treats the root as the card and looks up eight children by id in a fixed order. It returns a
 * holder if all are found, or throws naming the first id it could not find.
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

/**
 * Instances never change after construction: every field is final and non-null, because bind
 * builds one only after every lookup succeeds.
 */
public final class KrisworldmediaAddedtoplaylistWiththreeimageviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the card root itself, not a child. bind casts the root once and passes that same
   * object here and as rootView.
   */
  @NonNull
  public final CardView krisworldAddtoplaylistCardview;

  @NonNull
  public final ConstraintLayout krisworldAddtoplaylistFirstinnerview;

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
  public final ImageView seeAllMediaSecondimageview;

  @NonNull
  public final ImageView seeAllMediaThirdimageview;

  @NonNull
  public final AppCompatTextView viewMediaText;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null.
   */
  private KrisworldmediaAddedtoplaylistWiththreeimageviewBinding(@NonNull CardView rootView,
      @NonNull CardView krisworldAddtoplaylistCardview,
      @NonNull ConstraintLayout krisworldAddtoplaylistFirstinnerview,
      @NonNull LinearLayout krisworldAddtoplaylistInnerview,
      @NonNull ConstraintLayout krisworldAddtoplaylistSecondinnerview,
      @NonNull ConstraintLayout krisworldAddtoplaylistThirdinnerview,
      @NonNull ImageView playMediaicon, @NonNull ImageView seeAllMediaFirstimageview,
      @NonNull ImageView seeAllMediaSecondimageview, @NonNull ImageView seeAllMediaThirdimageview,
      @NonNull AppCompatTextView viewMediaText) {
    this.rootView = rootView;
    this.krisworldAddtoplaylistCardview = krisworldAddtoplaylistCardview;
    this.krisworldAddtoplaylistFirstinnerview = krisworldAddtoplaylistFirstinnerview;
    this.krisworldAddtoplaylistInnerview = krisworldAddtoplaylistInnerview;
    this.krisworldAddtoplaylistSecondinnerview = krisworldAddtoplaylistSecondinnerview;
    this.krisworldAddtoplaylistThirdinnerview = krisworldAddtoplaylistThirdinnerview;
    this.playMediaicon = playMediaicon;
    this.seeAllMediaFirstimageview = seeAllMediaFirstimageview;
    this.seeAllMediaSecondimageview = seeAllMediaSecondimageview;
    this.seeAllMediaThirdimageview = seeAllMediaThirdimageview;
    this.viewMediaText = viewMediaText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static KrisworldmediaAddedtoplaylistWiththreeimageviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When it is false, parent only supplies layout params.
   */
  @NonNull
  public static KrisworldmediaAddedtoplaylistWiththreeimageviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the card rather than parent.
    // The manual addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.krisworldmedia_addedtoplaylist_withthreeimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CardView. Throws NullPointerException naming
   * the first required child id that cannot be found beneath it.
   */
  @NonNull
  public static KrisworldmediaAddedtoplaylistWiththreeimageviewBinding bind(@NonNull View rootView) {
    CardView krisworldAddtoplaylistCardview = (CardView) rootView;

    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Any break leaves this block and falls to the error path below. The return inside runs only
    // when all eight child lookups succeed.
    missingId: {
      id = R.id.krisworld_addtoplaylist_firstinnerview;
      ConstraintLayout krisworldAddtoplaylistFirstinnerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAddtoplaylistFirstinnerview == null) {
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

      // Example: if play_mediaicon is absent, the four views above are found, id stays at
      // R.id.play_mediaicon, and the exception names that id.
      id = R.id.play_mediaicon;
      ImageView playMediaicon = ViewBindings.findChildViewById(rootView, id);
      if (playMediaicon == null) {
        break missingId;
      }

      id = R.id.see_all_media_firstimageview;
      ImageView seeAllMediaFirstimageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaFirstimageview == null) {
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

      id = R.id.view_media_text;
      AppCompatTextView viewMediaText = ViewBindings.findChildViewById(rootView, id);
      if (viewMediaText == null) {
        break missingId;
      }

      return new KrisworldmediaAddedtoplaylistWiththreeimageviewBinding((CardView) rootView,
          krisworldAddtoplaylistCardview, krisworldAddtoplaylistFirstinnerview,
          krisworldAddtoplaylistInnerview, krisworldAddtoplaylistSecondinnerview,
          krisworldAddtoplaylistThirdinnerview, playMediaicon, seeAllMediaFirstimageview,
          seeAllMediaSecondimageview, seeAllMediaThirdimageview, viewMediaText);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
