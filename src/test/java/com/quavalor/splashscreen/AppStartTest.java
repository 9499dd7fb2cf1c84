package com.quavalor.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.onboarding.OnBoardingActivity;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationActivity;
import com.quavalor.termsandconditions.TermsAndConditionsActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (job 1) under the manifest's SqApplication, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class AppStartTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstStartGoesFromTheSplashThroughLocaleChoiceTermsAndOnboardingToTheHomeScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SqApplication);
        // the manifest's Picasso provider, which Robolectric does not start (the home page's banners use it)
        Robolectric.setupContentProvider(PicassoProvider.class);
        AppStart.save(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), "splash");

        Intent next = AppStart.nextScreen();
        assertEquals(PreferenceLocalizationActivity.class.getName(), screen(next));
        AppStart.open(next, "locale").findViewById(R.id.localization_preference_submit_button).performClick();

        next = AppStart.nextScreen();
        assertEquals(TermsAndConditionsActivity.class.getName(), screen(next));
        AppStart.open(next, "terms").findViewById(R.id.termsandconditions_accept_button).performClick();

        next = AppStart.nextScreen();
        assertEquals(OnBoardingActivity.class.getName(), screen(next));
        AppStart.open(next, "onboarding").findViewById(R.id.get_started_button).performClick();

        next = AppStart.nextScreen();
        assertEquals(FoundationActivity.class.getName(), screen(next));
        AppStart.open(next, "home");
    }
}
