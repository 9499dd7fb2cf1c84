package com.quavalor.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.common.BuildInfoProviderImpl;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.home.HomeModule;
import com.quavalor.foundation.home.VersionInMemoryStorage;
import com.quavalor.foundation.home.VersionSharedPrefs;
import com.quavalor.foundation.home.VersionStoreImpl;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.mytrips.repository.TripDetailsResult;
import com.quavalor.onboarding.OnBoardingVersionSharedPrefs;
import com.quavalor.onboarding.OnBoardingVersionStoreImpl;
import com.quavalor.splashscreen.forceupdate.ForceUpdateActivity;
import com.quavalor.support.version.VersionNameConverter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Method;

/**
 * Where the splash screen sends the user, under the app's own start: to the store when the app's
 * version is below the minimum, and straight home for a user who has chosen a locale, accepted the
 * terms and seen this version's onboarding, and to the trips tab when a trip the device keeps lands within
 * the next 30 days.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class SplashRoutingTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** What the app keeps of a user who went through the first start of this version. */
    static void returningUser() {
        Context app = RuntimeEnvironment.getApplication();
        VersionNameConverter versions = new VersionNameConverter();
        new SplashScreenNavigationPrefs(app.getSharedPreferences(SplashScreenNavigationPrefs.SHARED_PREFS_ID, Context.MODE_PRIVATE))
                .updateState(3);
        new OnBoardingVersionStoreImpl(new OnBoardingVersionSharedPrefs(
                app.getSharedPreferences(HomeModule.ON_BOARDING_VERSION_SHARED_PREFS, Context.MODE_PRIVATE), versions))
                .setVersion(versions.getVersion(new BuildInfoProviderImpl().getVersionName()));
    }

    private static Intent screenAfterTheSplash() throws Exception {
        AppStart.save(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), "splash");
        return AppStart.nextScreen();
    }

    @Test
    public void aVersionBelowTheMinimumGoesToTheForceUpdateScreen() throws Exception {
        returningUser();
        Context app = RuntimeEnvironment.getApplication();
        VersionNameConverter versions = new VersionNameConverter();
        // the minimum an earlier check found, kept until the app is updated
        new VersionStoreImpl(new VersionSharedPrefs(app.getSharedPreferences(HomeModule.VERSION_SHARED_PREFS, Context.MODE_PRIVATE), versions),
                new VersionInMemoryStorage()).persist(versions.getVersion("26.0.0"), "market://details?id=com.quavalor", "");

        Intent next = screenAfterTheSplash();
        assertEquals(ForceUpdateActivity.class.getName(), next.getComponent().getClassName());
        ForceUpdateActivity update = AppStart.open(next, "force-update");
        // the update button opens the store at the address the version check gave
        AppStart.tap(update.findViewById(R.id.forceupdate_update_button));
        Intent store = AppStart.nextScreen();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.quavalor", store.getDataString());
    }

    @Test
    public void aReturningUserGoesStraightHome() throws Exception {
        returningUser();

        Intent next = screenAfterTheSplash();
        assertEquals(FoundationActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("foundationTab"));
    }

    /** The first answer of a call of the app, with the main thread running meanwhile (the app answers on it). */
    private static <T> T first(Observable<T> call) throws InterruptedException {
        TestObserver<T> answer = call.take(1).test();
        long deadline = System.currentTimeMillis() + 20_000;
        while (answer.valueCount() == 0 && answer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        answer.assertNoErrors();
        return answer.values().get(0);
    }

    @Test
    public void aTripOnTheDeviceWithinThirtyDaysOpensMyTrips() throws Exception {
        returningUser();
        // the trips repository the app's graph builds, as the trips screen uses it when a trip is added
        Method trips = SqApplication.getInstance().getAppComponent().getClass().getDeclaredMethod("getTripProvider");
        trips.setAccessible(true);
        MyTripsRepository repository = (MyTripsRepository) trips.invoke(SqApplication.getInstance().getAppComponent());
        first(repository.addTrip("QVU8PC", "Tan"));
        first(repository.loadTripListing());
        assertTrue(first(repository.loadTripDetails("QVU8PC", "Tan")) instanceof TripDetailsResult.Details);

        Intent next = screenAfterTheSplash();
        assertEquals(FoundationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.id.action_my_trips, next.getIntExtra("foundationTab", -1));
    }
}
