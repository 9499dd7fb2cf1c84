/*
 * Camera screen for image search that either captures a photo with Fotoapparat or lets the user
 * pick one from the gallery, then hands it to SearchByImageInAppActivity. onCreate creates the
 * camera on the CameraView and asks for camera and storage permission together. Denying the camera
 * closes the screen, and granting storage also shows the newest gallery image as a thumbnail. A
 * captured photo is scaled down, rotated by the negative of its reported rotation, JPEG-compressed
 * and passed on as bytes, while a picked image is passed on as its content URI. The camera runs
 * only between onStart and onStop.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;

import dagger.android.AndroidInjection;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.view.CameraView;

import java.io.ByteArrayOutputStream;

import kotlin.Unit;

public class SearchByImageCameraActivity extends BaseActivity {
    
    private Fotoapparat fotoapparat;

    @BindView(R.id.gallery_thumbnail_view)
    public ImageView galleryThumbnailView;

    @BindView(R.id.camera_view)
    public CameraView cameraView;

    /**
     * Both permissions are requested together. The camera result gates the screen, the storage result the thumbnail.
     */
    private String[] CameraAndStoragePermission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_by_image_camera;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_capture_discover_camera_page_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        // Needs cameraView to be bound already; onStart and onStop then start and stop this
        // instance.
        fotoapparat = new Fotoapparat(this, cameraView);
        // Request code 1011 is matched in onRequestPermissionsResult, where results follow this
        // array's order: index 0 is camera, index 1 is storage.
        ActivityCompat.requestPermissions(this, CameraAndStoragePermission, 1011);
    }

    @OnClick(R.id.gallery_thumbnail_view)
    public void photoView() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to images that can be
        // opened as streams; request code 101 is checked in onActivityResult.
        Intent pickPhoto = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pickPhoto.addCategory(Intent.CATEGORY_OPENABLE);
        pickPhoto.setType("image/*");
        startActivityForResult(pickPhoto, 101);
    }

    @OnClick(R.id.image_view_camera)
    public void takePhoto() {
        fotoapparat.takePicture()
                .toBitmap()
                .whenAvailable(photo -> {
                    handleCapturedPhoto(photo);
                    return null;
                });
    }

    private Unit handleCapturedPhoto(BitmapPhoto photo) {

        // Scaling first means the rotation works on the smaller bitmap.
        Bitmap scaledBitmap = scaleBitmap(photo.bitmap);
        Bitmap rotatedBitmap = rotateBitmap(scaledBitmap, -photo.rotationDegrees);
        // createBitmap may hand back its source unchanged, so the scaled bitmap is recycled only
        // when a separate rotated copy exists.
        if (scaledBitmap != rotatedBitmap) {
            scaledBitmap.recycle();
        }
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            // JPEG at quality 70 out of 100.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
            byte[] byteArray = stream.toByteArray();
            // Recycled after the bytes are copied out and before the next screen starts; if
            // compress throws, this recycle is skipped and the error is only logged.
            rotatedBitmap.recycle();
            SearchByImageInAppActivity.startWithImageBytes(this, byteArray);
        } catch (Exception e) {
            Log.e("CADCameraActivity", "getPhoto Error: " + e.getMessage());
        }
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fotoapparat.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fotoapparat.stop();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 101 is forwarded; a cancelled picker returns
        // another result code and is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            SearchByImageInAppActivity.startWithImageUri(this, data.getData());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1011) {
            // An empty array, which Android returns when the request is interrupted, or a denied
            // camera finishes the activity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A denied storage permission only leaves the thumbnail unset; the camera still
                // works.
                if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    loadLatestThumbnail(this, galleryThumbnailView);
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Caps the width at 1224 while keeping the aspect ratio, e.g. 4000x3000 becomes 1224x918 (3000
     * * 1224 / 4000); images 1224 wide or narrower keep their size.
     */
    private Bitmap scaleBitmap(Bitmap photo) {
        int bitmapWidth = photo.getWidth();
        int bitmapHeight = photo.getHeight();

        int targetWidth = bitmapWidth;
        int targetHeight = bitmapHeight;

        int MAX_WIDTH = 1224;

        if (bitmapWidth > MAX_WIDTH) {
            targetWidth = MAX_WIDTH;
            // The int product is divided by a double, and the cast then truncates toward zero,
            // e.g. 1000 * 1224 / 2000.0 gives 612.
            targetHeight = (int) (bitmapHeight * MAX_WIDTH / (double) bitmapWidth);
        }

        return Bitmap.createScaledBitmap(photo, targetWidth, targetHeight, true);
    }

    private Bitmap rotateBitmap(Bitmap srcBitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // With a rotation matrix, createBitmap sizes the result to the rotated bounds, so width
        // and height swap for 90 or 270 degrees.
        return Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
    }

    private void loadLatestThumbnail(Context context, ImageView imageView) {
        String[] proj = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.ImageColumns.MIME_TYPE
        };
        // Sorted by DATE_TAKEN descending so the first row is the most recent image.
        Cursor imageCursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj,
                null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        if (imageCursor.moveToFirst()) {
            long imageId = imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            // MICRO_KIND asks the media store for its smallest thumbnail; a null result leaves the
            // image view as it was.
            Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getApplicationContext().getContentResolver(), imageId, MediaStore.Images.Thumbnails.MICRO_KIND, null);
            // The cursor is closed on both branches, here right after the id has been read.
            imageCursor.close();
            if (bitmap != null) {
                Glide.with(context)
                        .load(bitmap)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into(imageView);
            }
        } else {
            imageCursor.close();
        }
    }
}
