/*
 * Binds the view_explore_the_city_list_item layout: a LinearLayout row whose root also serves as
 * etcItemContainer, with one image and four text views for description, rating, title and type.
 * The inflate overloads inflate detached, add the root to the parent only on request, and then
 * call bind. bind casts the root first and then resolves the five child ids in order. It returns a
 * binding with every field set, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.quavalor.destinationcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.destinationcontent.R;

public final class ViewExploreTheCityListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout etcItemContainer;

  @NonNull
  public final AppCompatTextView etcItemDescription;

  @NonNull
  public final AppCompatImageView etcItemImage;

  @NonNull
  public final AppCompatTextView etcItemRating;

  @NonNull
  public final AppCompatTextView etcItemTitle;

  @NonNull
  public final AppCompatTextView etcItemType;

  private ViewExploreTheCityListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout etcItemContainer, @NonNull AppCompatTextView etcItemDescription,
      @NonNull AppCompatImageView etcItemImage, @NonNull AppCompatTextView etcItemRating,
      @NonNull AppCompatTextView etcItemTitle, @NonNull AppCompatTextView etcItemType) {
    this.rootView = rootView;
    this.etcItemContainer = etcItemContainer;
    this.etcItemDescription = etcItemDescription;
    this.etcItemImage = etcItemImage;
    this.etcItemRating = etcItemRating;
    this.etcItemTitle = etcItemTitle;
    this.etcItemType = etcItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreTheCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreTheCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the row root itself even when a parent is given
    // for layout params.
    View root = inflater.inflate(R.layout.view_explore_the_city_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreTheCityListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never take the missing-id
      // path. A root that is not a LinearLayout throws ClassCastException before any child is
      // searched.
      LinearLayout etcItemContainer = (LinearLayout) rootView;

      id = R.id.etcItemDescription;
      // A view found with this id but of another class throws ClassCastException on assignment,
      // not the missing-id exception.
      AppCompatTextView etcItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (etcItemDescription == null) {
        break missingId;
      }

      id = R.id.etcItemImage;
      AppCompatImageView etcItemImage = ViewBindings.findChildViewById(rootView, id);
      if (etcItemImage == null) {
        break missingId;
      }

      // The rating view is just as required as the others; an item layout without it fails binding
      // here.
      id = R.id.etcItemRating;
      AppCompatTextView etcItemRating = ViewBindings.findChildViewById(rootView, id);
      if (etcItemRating == null) {
        break missingId;
      }

      id = R.id.etcItemTitle;
      AppCompatTextView etcItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (etcItemTitle == null) {
        break missingId;
      }

      id = R.id.etcItemType;
      AppCompatTextView etcItemType = ViewBindings.findChildViewById(rootView, id);
      if (etcItemType == null) {
        break missingId;
      }

      // rootView and etcItemContainer receive the same object.
      return new ViewExploreTheCityListItemBinding((LinearLayout) rootView, etcItemContainer,
          etcItemDescription, etcItemImage, etcItemRating, etcItemTitle, etcItemType);
    }
    // id holds the id that failed. For example, if the description, image and rating are found but
    // the title is not, id is R.id.etcItemTitle and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
