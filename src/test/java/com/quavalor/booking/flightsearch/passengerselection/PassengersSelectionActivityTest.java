/*
 * Opens PassengersSelectionActivity under Robolectric with InjectingTestApplication. Before each
 * test, the application's injector hook is set to the generated MembersInjector, which gets null
 * from its first two providers and a fresh PassengersSelectionPresenter built with
 * CabinClassRules. screen passes cabin, counts and the redemption flag as intent extras, builds
 * and shows the activity, and drains the main looper. tap clicks and drains the looper again, so
 * each assertion sees the state after posted work has run. The tests check per-cabin caps, the
 * reset of counts on a cabin change, the result intent from Done and the redemption rule on
 * infants.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.booking.flightsearch.CabinClassRules;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The passengers and cabin screen of the search form (job: search flights), injected by its own
 * generated MembersInjector: the counts are capped by the cabin (CabinClassRules through the
 * presenter), a cabin change starts the counts over, and Done hands counts and cabin back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class PassengersSelectionActivityTest {

    @Before
    public void injectTheScreen() {
        InjectingTestApplication app = (InjectingTestApplication) RuntimeEnvironment.getApplication();
        // Set in @Before, so the hook is in place before screen builds the activity; every call to
        // the third provider makes a new presenter.
        app.injector = instance -> new PassengersSelectionActivity_MembersInjector(() -> null, () -> null,
                () -> new PassengersSelectionPresenter(new CompositeDisposable(), new CabinClassRules()))
                .injectMembers((PassengersSelectionActivity) instance);
    }

    private static PassengersSelectionActivity screen(String cabin, int adults, int children, int infants, boolean redeem) {
        // These extra keys are the ones the activity is launched with; a misspelt key would leave
        // that value at the activity's default.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassengersSelectionActivity.class)
                .putExtra("cabin_class", cabin).putExtra("adult", adults).putExtra("child", children)
                .putExtra("infant", infants).putExtra("redeem_flight", redeem);
        PassengersSelectionActivity activity = Robolectric.buildActivity(PassengersSelectionActivity.class, intent).setup().visible().get();
        // Runs work posted to the main looper during startup, so the counts and button states are
        // on screen before the first assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(Activity activity, int rowId) {
        return activity.findViewById(rowId);
    }

    private static View plus(Activity activity, int rowId) {
        // Every row reuses the same child ids, so plus and count search within one row to tell
        // adults, children and infants apart.
        return row(activity, rowId).findViewById(R.id.passengerselection_plus);
    }

    private static String count(Activity activity, int rowId) {
        return ((TextView) row(activity, rowId).findViewById(R.id.passengerselection_count)).getText().toString();
    }

    private static void tap(View view) {
        // Draining the looper after the click lets the presenter's posted updates reach the views
        // before they are read.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstClassTakesFourSeatedPassengersAndDoneHandsTheChoiceBack() {
        PassengersSelectionActivity activity = screen("F", 3, 0, 0, false);
        assertTrue(plus(activity, R.id.passenger_count_adult_widget).isEnabled());

        tap(plus(activity, R.id.passenger_count_adult_widget));

        // Three adults plus one tap make four, the first-class cap. Both the adult and the child
        // plus buttons turn off, so the cap counts adults and children together.
        assertEquals("4", count(activity, R.id.passenger_count_adult_widget));
        assertFalse(plus(activity, R.id.passenger_count_adult_widget).isEnabled());
        assertFalse(plus(activity, R.id.passenger_count_child_widget).isEnabled());
        // infants sit on a lap: one per adult
        assertTrue(plus(activity, R.id.passenger_count_infant_widget).isEnabled());
        tap(plus(activity, R.id.passenger_count_infant_widget));

        // Triggers the toolbar's Done item as if it were tapped.
        shadowOf(activity).clickMenuItem(R.id.toolbar_done_button);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The default of -1 tells a missing extra apart from a real zero.
        assertEquals(4, result.getIntExtra("result_adult", -1));
        assertEquals(0, result.getIntExtra("result_child", -1));
        assertEquals(1, result.getIntExtra("result_infant", -1));
        assertEquals("F", result.getStringExtra("result_cabin_class"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changingTheCabinStartsTheCountsOverUnderItsOwnCap() {
        PassengersSelectionActivity activity = screen("F", 4, 0, 0, false);
        // Starting at four first-class adults, already at the cap.
        assertFalse(plus(activity, R.id.passenger_count_adult_widget).isEnabled());

        tap(activity.findViewById(R.id.cabin_class_selection_economy));

        // Switching to economy resets adults to 1, not keeping the four.
        assertEquals("1", count(activity, R.id.passenger_count_adult_widget));
        assertTrue(plus(activity, R.id.passenger_count_adult_widget).isEnabled());
        // Eight taps from 1 reach 9, the economy cap, after which the adult plus is off.
        for (int i = 0; i < 8; i++) {
            tap(plus(activity, R.id.passenger_count_adult_widget));
        }
        // economy seats nine
        assertEquals("9", count(activity, R.id.passenger_count_adult_widget));
        assertFalse(plus(activity, R.id.passenger_count_adult_widget).isEnabled());
    }

    @Test
    public void aRedemptionSearchTakesNoInfants() {
        PassengersSelectionActivity activity = screen("Y", 2, 0, 1, true);

        // The one infant passed in is dropped on a redemption search: the count shows 0 and its
        // plus stays off.
        assertEquals("0", count(activity, R.id.passenger_count_infant_widget));
        assertFalse(plus(activity, R.id.passenger_count_infant_widget).isEnabled());
    }
}
