/*
 * Drives the baggage tag screen and its result screen end to end under Robolectric, with real
 * presenters wired to the replacement server's baggage service. The setup replaces the test
 * application's injector with a lambda that picks members by the instance's runtime type, so each
 * screen or widget the application injects afterwards gets its dependencies from here. The test
 * opens the tag screen from an explicit intent and raises the count to the allowance. It then
 * follows the launched intent into the result screen and hands that screen's result back to the
 * tag screen, so both end with RESULT_OK.
 */
package com.quavalor.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.InjectingDaggerTestApplication;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.BaggageGeneratedResultActivity;
import com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.BaggageGeneratedResultActivity_MembersInjector;
import com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.presentation.BaggageGeneratedResultPresenter;
import com.quavalor.checkin.generatebaggagetags.pooling.GenerateBaggageTagsActivity;
import com.quavalor.checkin.generatebaggagetags.pooling.GenerateBaggageTagsActivity_MembersInjector;
import com.quavalor.checkin.generatebaggagetags.pooling.GenerateBaggageTagsPresenter;
import com.quavalor.checkin.generatebaggagetags.widget.GenerateBaggageTagsCountWidget;
import com.quavalor.checkin.generatebaggagetags.widget.GenerateBaggageTagsCountWidget_MembersInjector;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.baggage.BaggageObjectGraph;
import com.quavalor.msl.baggage.BaggageService;
import com.quavalor.network.configurations.SchedulerConfiguration;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Generating baggage tags (job 22) on the tag screen of one checked-in passenger, started by its
 * intent (nothing in the app starts it and the app's graph does not inject it, so the screens get
 * their members through their generated injectors) against the API replacement server: booking
 * QVX7KD, Mei Ling Tan checked in on SQ322 in economy, two bags allowed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = InjectingDaggerTestApplication.class)
public class BaggageTagScreenTest {

    @Before
    public void injectTheScreens() throws Exception {
        // One service object is built per test and captured by the injector lambda, so every tag
        // screen presenter created during the test shares it.
        BaggageService service = new BaggageObjectGraph(ReplacementApi.retrofit()).baggageService();
        // The presenter gets the Android main-thread scheduler for view work and the RxJava io
        // pool for requests, so responses arrive off the calling thread; this is why the test's
        // last step waits with AppStart.idleUntil instead of asserting at once.
        SchedulerConfiguration schedulers = new SchedulerConfiguration() {
            @Override public Scheduler mainScheduler() {
                return AndroidSchedulers.mainThread();
            }

            @Override public Scheduler ioScheduler() {
                return Schedulers.io();
            }
        };
        ((InjectingDaggerTestApplication) RuntimeEnvironment.getApplication()).injector = instance -> {
            // The lambda dispatches on the instance's type, and the count widget needs only its
            // own fresh CompositeDisposable.
            if (instance instanceof GenerateBaggageTagsCountWidget) {
                GenerateBaggageTagsCountWidget_MembersInjector.injectDisposables((GenerateBaggageTagsCountWidget) instance, new CompositeDisposable());
            } else if (instance instanceof GenerateBaggageTagsActivity) {
                GenerateBaggageTagsActivity screen = (GenerateBaggageTagsActivity) instance;
                // The activity state handler belongs to the base activity, so it is set through
                // the base class's injector rather than the screen's own.
                BaseActivity_MembersInjector.injectActivityStateHandler(screen, ActivityStateHandler_Factory.newActivityStateHandler());
                GenerateBaggageTagsActivity_MembersInjector.injectAlertDialogFactory(screen, new AlertDialogFactory());
                // A new presenter and disposable set are built on each injection, so a recreated
                // screen never reuses a presenter from an earlier instance.
                GenerateBaggageTagsActivity_MembersInjector.injectPresenter(screen,
                        new GenerateBaggageTagsPresenter(service, schedulers, new CompositeDisposable()));
            } else {
                // Anything that is neither the widget nor the tag screen is cast to the result
                // screen, so injecting any other type while this lambda is installed throws
                // ClassCastException.
                BaggageGeneratedResultActivity screen = (BaggageGeneratedResultActivity) instance;
                BaseActivity_MembersInjector.injectActivityStateHandler(screen, ActivityStateHandler_Factory.newActivityStateHandler());
                BaggageGeneratedResultActivity_MembersInjector.injectAlertDialogFactory(screen, new AlertDialogFactory());
                // The result presenter reads feature flags from a provider built with no
                // arguments.
                BaggageGeneratedResultActivity_MembersInjector.injectPresenter(screen,
                        new BaggageGeneratedResultPresenter(new FeatureFlagConfigProvider()));
            }
        };
    }

    @Test
    public void twoTagsForTheTwoBagsAllowedAreIssued() throws Exception {
        // The extras carry the booking, passenger and flight ids plus the allowance, and the
        // allowance of 2 is what caps the count checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenerateBaggageTagsActivity.class)
                .putExtra("bookingReference", "QVX7KD").putExtra("lastName", "Tan").putExtra("baggageAllowance", 2)
                .putExtra("flightId", "QVX7KD-1-1").putExtra("passengerId", "1").putExtra("passengerName", "Mei Ling Tan");
        GenerateBaggageTagsActivity tags = AppStart.open(intent, "baggage-tags");
        assertEquals("Mei Ling Tan", ((TextView) tags.findViewById(R.id.passengerNameText)).getText().toString());
        // the screen's bar heads it with its title and its back mark
        Toolbar bar = tags.findViewById(R.id.toolbar);
        // The null check runs first, so a missing toolbar fails with this message instead of a
        // NullPointerException.
        assertTrue("no bar on the tag screen", bar != null && bar.isShown());
        assertEquals(tags.getString(CheckInStrings.generateBaggageTagsTitle), bar.getTitle().toString());
        assertTrue(bar.getNavigationIcon() != null);
        // the info button beside the count shows a mark to tap
        ImageView info = tags.findViewById(R.id.infoButton);
        // An intrinsic width above zero rules out a drawable that is present but has no size.
        assertTrue("the info button shows no image", info.getDrawable() != null && info.getDrawable().getIntrinsicWidth() > 0);

        // two taps on + reach the allowance, and + no longer adds, and no longer looks as it did
        Drawable canAdd = tags.findViewById(R.id.incrementButton).getBackground().getCurrent();
        // Two taps take the count from 0 to 1 to 2; at 2 the count equals the allowance, so the +
        // button is expected to be disabled.
        tags.findViewById(R.id.incrementButton).performClick();
        tags.findViewById(R.id.incrementButton).performClick();
        assertEquals("2", ((TextView) tags.findViewById(R.id.countText)).getText().toString());
        assertFalse(tags.findViewById(R.id.incrementButton).isEnabled());
        // The background's current drawable was captured before the taps, and assertNotSame checks
        // that the disabled state selected a different drawable object, so the button's look
        // changed with its state.
        assertNotSame(canAdd, tags.findViewById(R.id.incrementButton).getBackground().getCurrent());
        AppStart.save(tags, "baggage-tags-two");

        tags.findViewById(R.id.getTagsButton).performClick();
        // Robolectric records started activities instead of launching them, so the intent the tag
        // screen sent is fetched, checked to name the result activity, and then opened by hand.
        Intent next = AppStart.nextScreen();
        assertEquals(BaggageGeneratedResultActivity.class.getName(), next.getComponent().getClassName());
        BaggageGeneratedResultActivity result = AppStart.open(next, "baggage-tags-issued");
        // Straight after opening, the result screen's title shows the loading title string.
        assertEquals(result.getString(CheckInStrings.loadingTitle), ((TextView) result.findViewById(R.id.titleText)).getText().toString());

        // continuing hands the success back to the tag screen, which closes with it
        result.findViewById(R.id.actionButton).performClick();
        assertTrue(result.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        // Robolectric does not pass results between activities, so the result screen's code and
        // data are delivered to the tag screen by hand, together with the intent that launched it.
        shadowOf(tags).receiveResult(next, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        // The tag screen handles the result asynchronously, so the test idles until it is
        // finishing before checking its own result code.
        AppStart.idleUntil(tags::isFinishing);
        assertTrue(tags.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tags).getResultCode());
    }
}
