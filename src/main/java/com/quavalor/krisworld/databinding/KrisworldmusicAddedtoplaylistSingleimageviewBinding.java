/*
 * Binds the krisworldmusic_addedtoplaylist_singleimageview layout to typed final fields: a
 * CardView root with an inner LinearLayout, a play icon, a main image, a placeholder image and a
 * text view. The inflate overloads funnel into bind, which checks five child ids in order. It
 * builds the binding only when all five are present and otherwise throws with the missing id's
 * name. The card field is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class KrisworldmusicAddedtoplaylistSingleimageviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView krisworldAddtoplaylistCardview;

  @NonNull
  public final LinearLayout krisworldAddtoplaylistInnerview;

  @NonNull
  public final ImageView playMediaicon;

  @NonNull
  public final ImageView seeAllMediaImageview;

  /**
   * A separate required view from seeAllMediaImageview; bind fails if either one is absent.
   */
  @NonNull
  public final ImageView seeAllMediaImageviewPlaceholder;

  @NonNull
  public final AppCompatTextView viewMediaText;

  /**
   * Private; bind is the only caller and passes the cast root as both rootView and the card field.
   */
  private KrisworldmusicAddedtoplaylistSingleimageviewBinding(@NonNull CardView rootView,
      @NonNull CardView krisworldAddtoplaylistCardview,
      @NonNull LinearLayout krisworldAddtoplaylistInnerview, @NonNull ImageView playMediaicon,
      @NonNull ImageView seeAllMediaImageview,
      @NonNull ImageView seeAllMediaImageviewPlaceholder,
      @NonNull AppCompatTextView viewMediaText) {
    this.rootView = rootView;
    this.krisworldAddtoplaylistCardview = krisworldAddtoplaylistCardview;
    this.krisworldAddtoplaylistInnerview = krisworldAddtoplaylistInnerview;
    this.playMediaicon = playMediaicon;
    this.seeAllMediaImageview = seeAllMediaImageview;
    this.seeAllMediaImageviewPlaceholder = seeAllMediaImageviewPlaceholder;
    this.viewMediaText = viewMediaText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldmusicAddedtoplaylistSingleimageviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldmusicAddedtoplaylistSingleimageviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the CardView itself; attachment, when asked for, is done
    // afterwards via addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.krisworldmusic_addedtoplaylist_singleimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldmusicAddedtoplaylistSingleimageviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be reported by name.
    int id;
    // A break from any failed lookup skips the return and goes to the throw, with id left at that
    // lookup.
    missingId: {
      // The card is the root, not a child, so it is never missing; a root that is not a CardView
      // throws ClassCastException here.
      CardView krisworldAddtoplaylistCardview = (CardView) rootView;

      id = R.id.krisworld_addtoplaylist_innerview;
      LinearLayout krisworldAddtoplaylistInnerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldAddtoplaylistInnerview == null) {
        break missingId;
      }

      id = R.id.play_mediaicon;
      ImageView playMediaicon = ViewBindings.findChildViewById(rootView, id);
      if (playMediaicon == null) {
        break missingId;
      }

      id = R.id.see_all_media_imageview;
      ImageView seeAllMediaImageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaImageview == null) {
        break missingId;
      }

      // Checked after the main image, so if both images are missing the message names
      // see_all_media_imageview.
      id = R.id.see_all_media_imageview_placeholder;
      ImageView seeAllMediaImageviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaImageviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_media_text;
      AppCompatTextView viewMediaText = ViewBindings.findChildViewById(rootView, id);
      if (viewMediaText == null) {
        break missingId;
      }

      // Two ImageView arguments sit side by side; swapping them would still compile but would put
      // the placeholder in the main image field.
      return new KrisworldmusicAddedtoplaylistSingleimageviewBinding((CardView) rootView,
          krisworldAddtoplaylistCardview, krisworldAddtoplaylistInnerview, playMediaicon,
          seeAllMediaImageview, seeAllMediaImageviewPlaceholder, viewMediaText);
    }
    // getResourceName gives the id's full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
