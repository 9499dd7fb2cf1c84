/*
 * Checks the screenshot round trip under Robolectric's native graphics on a 400x600 mdpi screen. A
 * red 800x600 PNG is written to the cache directory, read back through its file URI and encoded to
 * base64. The result is then decoded to a bitmap that must fit the screen's width, keep the 4:3
 * shape, stay red inside and have transparent corners.
 */
package com.lorrovia.sdk.ubform.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.lorrovia.sdk.ubform.sdk.field.UBScreenshotType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h600dp-mdpi")
public class UBScreenshotTest {

    @Test
    public void aScreenshotFileIsSentAsBase64FittedToTheScreenWithRoundedCorners() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(context.getCacheDir(), "screenshot.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // A second UBScreenshot of the BASE64 type decodes the string, so the checks cover the
        // whole round trip and not only the reading of the URI.
        String base64 = new UBScreenshot(Uri.fromFile(file).toString(), UBScreenshotType.URI).getBase64Encoded(context);
        Bitmap sent = new UBScreenshot(base64, UBScreenshotType.BASE64).getBitmap(context);

        // The narrower side of the 400x600 screen sets the width; the height keeps 4:3, give or
        // take the integer steps of the scaling.
        assertEquals(400, sent.getWidth());
        // Fitting 800 to the width of 400 scales by 0.5, so 600 becomes 300.
        assertEquals(300, sent.getHeight(), 1);
        // The centre pixel lies far from every corner, so the rounding leaves it the source
        // colour.
        assertEquals(Color.RED, sent.getPixel(200, 150));
        // The top-left pixel lies outside the arc of the rounded corner, so it must be fully
        // transparent rather than red.
        assertEquals(0, Color.alpha(sent.getPixel(0, 0)));
    }
}
