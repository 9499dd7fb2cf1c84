/*
 * Receives images shared from other apps and forwards the shared image URI to the in-app search
 * screen.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class SearchByImageShareActivity extends AppCompatActivity {

  private static final String IMAGE_MIME_TYPE = "image/";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handleSharedImage();
  }

  private void handleSharedImage() {
    Intent intent = getIntent();
    // Only a send action with an image MIME type is forwarded; for example image/jpeg passes,
    // while text/plain or a missing type does nothing.
    if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getType() != null) {
      if (intent.getType().startsWith(IMAGE_MIME_TYPE)) {
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        SearchByImageInAppActivity.startFromExternalApp(this, imageUri);
      }
    }
  }
}
