/*
 * Holds direct references to the views of one card layout with eight required children, including
 * a placeholder image, so callers reach them as fields. inflate inflates the layout resource
 * detached, optionally adds it to a parent, and then calls bind. bind casts the root to CardView
 * and finds each child by id in turn. It either builds the holder or throws with the resource name
 * of the first id it could not find.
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
 * All fields are final and non-null with no setters, so a holder always reflects the tree it was
 * bound to.
 */
public final class KrisworldmediaAddedtoplaylistWithtwoimageviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself, not a child: bind passes the same cast root both here and as
   * rootView.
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
  public final ImageView playMediaicon;

  @NonNull
  public final ImageView seeAllMediaFirstimageview;

  /**
   * Looked up like every other child, so the layout must contain this id; without it bind throws.
   */
  @NonNull
  public final ImageView seeAllMediaImageviewFirstplaceholder;

  @NonNull
  public final ImageView seeAllMediaSecondimageview;

  @NonNull
  public final AppCompatTextView viewMediaText;

  private KrisworldmediaAddedtoplaylistWithtwoimageviewBinding(@NonNull CardView rootView,
      @NonNull CardView krisworldAddtoplaylistCardview,
      @NonNull ConstraintLayout krisworldAddtoplaylistFirstinnerview,
      @NonNull LinearLayout krisworldAddtoplaylistInnerview,
      @NonNull ConstraintLayout krisworldAddtoplaylistSecondinnerview,
      @NonNull ImageView playMediaicon, @NonNull ImageView seeAllMediaFirstimageview,
      @NonNull ImageView seeAllMediaImageviewFirstplaceholder,
      @NonNull ImageView seeAllMediaSecondimageview, @NonNull AppCompatTextView viewMediaText) {
    this.rootView = rootView;
    this.krisworldAddtoplaylistCardview = krisworldAddtoplaylistCardview;
    this.krisworldAddtoplaylistFirstinnerview = krisworldAddtoplaylistFirstinnerview;
    this.krisworldAddtoplaylistInnerview = krisworldAddtoplaylistInnerview;
    this.krisworldAddtoplaylistSecondinnerview = krisworldAddtoplaylistSecondinnerview;
    this.playMediaicon = playMediaicon;
    this.seeAllMediaFirstimageview = seeAllMediaFirstimageview;
    this.seeAllMediaImageviewFirstplaceholder = seeAllMediaImageviewFirstplaceholder;
    this.seeAllMediaSecondimageview = seeAllMediaSecondimageview;
    this.viewMediaText = viewMediaText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller must attach the result.
   */
  @NonNull
  public static KrisworldmediaAddedtoplaylistWithtwoimageviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldmediaAddedtoplaylistWithtwoimageviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the card and not parent. The addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.krisworldmedia_addedtoplaylist_withtwoimageview, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldmediaAddedtoplaylistWithtwoimageviewBinding bind(@NonNull View rootView) {
    // The cast is the first step, so a root of any other type fails with ClassCastException before
    // any child is looked up.
    CardView krisworldAddtoplaylistCardview = (CardView) rootView;

    // Updated before each lookup; after a break it still holds the id that was just searched for.
    int id;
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

      // Example: if only this placeholder is missing, the first five lookups succeed. The break
      // leaves id equal to R.id.see_all_media_imageview_firstplaceholder, and the message ends
      // with that id's resource name.
      id = R.id.see_all_media_imageview_firstplaceholder;
      ImageView seeAllMediaImageviewFirstplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaImageviewFirstplaceholder == null) {
        break missingId;
      }

      id = R.id.see_all_media_secondimageview;
      ImageView seeAllMediaSecondimageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaSecondimageview == null) {
        break missingId;
      }

      id = R.id.view_media_text;
      AppCompatTextView viewMediaText = ViewBindings.findChildViewById(rootView, id);
      if (viewMediaText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root is passed twice, as rootView
      // and as the card field.
      return new KrisworldmediaAddedtoplaylistWithtwoimageviewBinding((CardView) rootView,
          krisworldAddtoplaylistCardview, krisworldAddtoplaylistFirstinnerview,
          krisworldAddtoplaylistInnerview, krisworldAddtoplaylistSecondinnerview, playMediaicon,
          seeAllMediaFirstimageview, seeAllMediaImageviewFirstplaceholder,
          seeAllMediaSecondimageview, viewMediaText);
    }
    // getResourceName gives the package:type/entry form, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
