/*
 * Drives capture and discover through real activities under Robolectric. Each test opens the fare
 * deals screen, taps the explorer button, picks a choice from the bottom dialog and then follows
 * the started intents screen by screen with AppStart, saving snapshots on the way. The
 * recommendation test sends a typed question and walks from an answered destination to one place's
 * detail screen. The two image tests point the image search host at the replacement server through
 * a system property. They feed in a camera shot or a gallery pick and expect the not-recognised
 * title. Native graphics mode lets real bitmaps be compressed and laid out.
 */
package com.quavalor.captureanddiscover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.captureanddiscover.askforrecommendation.main.AskForRecommendationActivity;
import com.quavalor.captureanddiscover.searchbyimage.di.SearchByImageApiModule;
import com.quavalor.captureanddiscover.searchbyimage.main.PlaceOrEventDetailActivity;
import com.quavalor.captureanddiscover.searchbyimage.main.SearchByImageCameraActivity;
import com.quavalor.captureanddiscover.searchbyimage.main.SearchByImageInAppActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.parallel.faredeals.ExplorerFareDealBottomDialog;
import com.quavalor.parallel.faredeals.FareDealsJobsTest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Capture and discover as a user reaches it: the fare deals screen's explorer, under the app's
 * SqApplication against the API replacement server (and its stand-in of the image annotation service).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class CaptureAndDiscoverJobsTest {

    /**
     * AppStart.prepare runs once for the class, before the first test opens any screen.
     */
    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The screen the explorer's choice starts, as the system resolves the app's intent. */
    private static Intent explorerChoice(int choice) throws Exception {
        // Each call starts again from the fare deals list that FareDealsJobsTest builds, and takes
        // the host activity from the list's context.
        RecyclerView deals = FareDealsJobsTest.fareDeals();
        AppCompatActivity screen = (AppCompatActivity) deals.getContext();
        screen.findViewById(R.id.search_des_with_ai).performClick();
        // Idling the main looper lets the click's fragment transaction commit, so the dialog can
        // be found by its tag right after.
        shadowOf(Looper.getMainLooper()).idle();
        ExplorerFareDealBottomDialog choices = (ExplorerFareDealBottomDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(ExplorerFareDealBottomDialog.class.getSimpleName());
        // choice is a view id inside the dialog, such as R.id.ask_for_recommendation or
        // R.id.search_by_image.
        choices.getDialog().findViewById(choice).performClick();
        Intent next = AppStart.nextScreen();
        // The started intent may carry no component. Resolving it through the package manager and
        // setting the class name gives AppStart.open an explicit target, and callers then check
        // that class name.
        return next.setClassName(screen, screen.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    /** Taps the row that shows the text. */
    private static void tap(AppCompatActivity screen, String text) {
        View view = HomeScreenTest.showing(screen.getWindow().getDecorView(), text);
        // When nothing shows the text, the failure message lists every text on the screen so the
        // actual state can be seen.
        assertTrue("nothing shows " + text + ": " + HomeScreenTest.texts(screen.getWindow().getDecorView()), view != null);
        // Climbs from the text view through its parents until one has a click listener. If none
        // does, the top-most view is tapped.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppStart.tap(view);
    }

    @Test
    public void aQuestionToTheRecommendationScreenIsAnsweredWithDestinationsWhosePlacesOpen() throws Exception {
        // The permission is granted on the shadow application before the screen starts, so the
        // screen finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Intent next = explorerChoice(R.id.ask_for_recommendation);
        assertEquals(AskForRecommendationActivity.class.getName(), next.getComponent().getClassName());
        AskForRecommendationActivity screen = AppStart.open(next, "ask-for-recommendation");
        String welcome = "Sorry, I did not get that. Try asking for a beach, a city break or a museum trip.";
        // waitForText returns the texts it saw, and they serve as the failure message if the
        // welcome line never appears.
        assertTrue(HomeScreenTest.waitForText(screen, welcome).toString(), HomeScreenTest.texts(screen.getWindow().getDecorView()).contains(welcome));

        EditText question = screen.findViewById(R.id.message_input);
        question.setText("A beach please");
        // The send editor action submits the question, and the input is then expected to be
        // cleared back to an empty string.
        question.onEditorAction(EditorInfo.IME_ACTION_SEND);

        List<String> shown = HomeScreenTest.waitForText(screen, "Sydney");
        AppStart.save(screen, "ask-for-recommendation-answered");
        assertTrue(shown.toString(), shown.contains("Sun and sea it is. These are our picks:"));
        assertTrue(shown.toString(), shown.contains("Sydney"));
        assertEquals("", question.getText().toString());
        // the answer stands in full above its destinations, and no row shows a placeholder
        View answer = HomeScreenTest.showing(screen.getWindow().getDecorView(), "Sun and sea it is. These are our picks:");
        Rect seen = new Rect();
        // getGlobalVisibleRect returns true only when part of the view is on screen. Equal heights
        // mean none of it is clipped.
        assertTrue(answer.getGlobalVisibleRect(seen) && seen.height() == answer.getHeight());
        assertFalse(shown.toString(), shown.contains("Content"));

        // the chosen destination's places, and one of them in full
        tap(screen, "Sydney");
        // the results panel's pages are made as the screen lays them out
        AppStart.idleUntil(() -> {
            // Each poll advances the main looper by 100 ms until the place row shows, so pages
            // laid out later get created.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return HomeScreenTest.showing(screen.getWindow().getDecorView(), "Sydney Opera House") != null;
        });
        AppStart.save(screen, "ask-for-recommendation-places");
        tap(screen, "Sydney Opera House");
        // Tapping a place starts the detail screen, and the test opens that intent itself to read
        // its texts.
        Intent place = AppStart.nextScreen();
        assertEquals(PlaceOrEventDetailActivity.class.getName(), place.getComponent().getClassName());
        shown = HomeScreenTest.texts(AppStart.open(place, "place-details").getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Sydney Opera House", "Performing arts centre on Bennelong Point.")));
    }

    @Test
    public void aPictureTakenWithTheCameraIsSearchedAndTheScreenSaysWhenNothingIsRecognised() throws Exception {
        // The property is set before any screen is opened and cleared in the finally block, so the
        // redirected host does not carry over into later tests.
        System.setProperty(SearchByImageApiModule.VISION_HOST_SETTING, ReplacementApi.server().getBaseUrl());
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE);
            Intent next = explorerChoice(R.id.search_by_image);
            assertEquals(SearchByImageCameraActivity.class.getName(), next.getComponent().getClassName());
            SearchByImageCameraActivity camera = AppStart.open(next, "search-by-image-camera");

            // Tapping the shutter is expected to start the search screen, and AppStart.nextScreen
            // returns that intent.
            AppStart.tap(camera.findViewById(R.id.take_photo_button));
            next = AppStart.nextScreen();
            assertEquals(SearchByImageInAppActivity.class.getName(), next.getComponent().getClassName());
            SearchByImageInAppActivity search = AppStart.open(next, "search-by-image");

            // the annotation service's stand-in recognises nothing in the camera's picture
            String failed = search.getString(R.string.fare_deals_capture_discover_results_failed_title);
            List<String> shown = HomeScreenTest.waitForText(search, failed);
            AppStart.save(search, "search-by-image-not-recognised");
            assertTrue(shown.toString(), shown.contains(failed));
        } finally {
            System.clearProperty(SearchByImageApiModule.VISION_HOST_SETTING);
        }
    }
    @Test
    public void aPictureChosenFromTheGalleryIsSearched() throws Exception {
        System.setProperty(SearchByImageApiModule.VISION_HOST_SETTING, ReplacementApi.server().getBaseUrl());
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE);
            SearchByImageCameraActivity camera = AppStart.open(explorerChoice(R.id.search_by_image), "search-by-image-gallery");
            AppStart.tap(camera.findViewById(R.id.gallery_thumbnail_view));
            // The gallery button starts an ACTION_OPEN_DOCUMENT picker. Robolectric only records
            // it, so the test answers it itself below.
            Intent pick = shadowOf(camera).getNextStartedActivity();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());

            // the picture the user picks, as the documents provider hands it over
            Uri picture = Uri.parse("content://com.example.documents/picture/7");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // A 64 by 48 bitmap compressed to JPEG at quality 90 gives real image bytes behind the
            // picked URI.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            // The shadow content resolver returns these bytes when the app opens the URI.
            shadowOf(camera.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg.toByteArray()));
            // Delivers RESULT_OK with the URI as data back to the camera screen, as if the picker
            // had returned. That is expected to start the search screen.
            shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
            Intent next = AppStart.nextScreen();
            assertEquals(SearchByImageInAppActivity.class.getName(), next.getComponent().getClassName());
            SearchByImageInAppActivity search = AppStart.open(next, "search-by-image-picked");

            String failed = search.getString(R.string.fare_deals_capture_discover_results_failed_title);
            assertTrue(HomeScreenTest.waitForText(search, failed).contains(failed));
        } finally {
            System.clearProperty(SearchByImageApiModule.VISION_HOST_SETTING);
        }
    }
}
