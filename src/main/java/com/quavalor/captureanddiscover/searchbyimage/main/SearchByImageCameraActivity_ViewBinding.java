/*
 * Connects a SearchByImageCameraActivity to its layout. The constructor finds the camera view and
 * the gallery thumbnail and stores them in the activity's fields. It then attaches debounced click
 * listeners that call photoView and takePhoto. unbind undoes all of this, and it can succeed only
 * once. The constructor has to run on the UI thread, after the layout exists and before the
 * activity reads those fields.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

import io.fotoapparat.view.CameraView;

public class SearchByImageCameraActivity_ViewBinding implements Unbinder {
  private SearchByImageCameraActivity target;
  private View galleryThumbnailClickView;
  private View takePhotoClickView;

  @UiThread
  public SearchByImageCameraActivity_ViewBinding(SearchByImageCameraActivity target, View source) {
    this.target = target;

    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    View view;
    // One lookup serves both the thumbnail field and the photoView click, so a missing id fails
    // with a message that names both.
    view = Utils.findRequiredView(source, R.id.gallery_thumbnail_view, "field 'galleryThumbnailView' and method 'photoView'");
    target.galleryThumbnailView = Utils.castView(view, R.id.gallery_thumbnail_view, "field 'galleryThumbnailView'", ImageView.class);
    // The click view is kept in this object so that unbind can still remove its listener after the
    // target reference has been dropped.
    galleryThumbnailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoView();
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_button, "method 'takePhoto'");
    takePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchByImageCameraActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.galleryThumbnailView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    galleryThumbnailClickView.setOnClickListener(null);
    galleryThumbnailClickView = null;
    takePhotoClickView.setOnClickListener(null);
    takePhotoClickView = null;
  }
}
