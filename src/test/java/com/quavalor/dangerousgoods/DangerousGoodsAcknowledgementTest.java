/*
 * Drives DangerousGoodsPresenterV2 with a Screen that records navigation, a flag proxy and the
 * real trip-details preferences of the Robolectric application. Each onProceedClick passes a
 * button index, whether the box is ticked, a booking reference, origin, destination and a name.
 * The assertions read the key "dangerous_goods_" plus reference, origin and destination joined by
 * underscores. A fresh application per test keeps these preferences empty at the start of each
 * test.
 */
package com.quavalor.dangerousgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.dangerousgoods.v2.DangerousGoodsContractV2;
import com.quavalor.dangerousgoods.v2.DangerousGoodsPresenterV2;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.mytrips.contextualjourneyv3.ContextualJourneyStore;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.trip.details.TripDetailsProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dangerous-goods acknowledgement after check-in: nothing is kept and no boarding pass opens
 * until the prohibited-items box is ticked; then the acknowledgement is kept for the booking and
 * flight in the trips store that the trip details design reads, and the boarding pass opens from
 * where the screen was started.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerousGoodsAcknowledgementTest {

    /**
     * calls keeps the order of navigation. boxTicked is a Boolean, so null means the presenter
     * never reported the box state. Spinner calls are not recorded.
     */
    private static final class Screen implements DangerousGoodsContractV2.View {
        final List<String> calls = new ArrayList<>();
        Boolean boxTicked;

        @Override public void showProhibitedElectronicDevicesInfo() { calls.add("devices info"); }
        @Override public void goToMyTripsBoardingPass() { calls.add("my trips boarding pass"); }
        @Override public void goToMyTripsBoardingPassSecondary() { calls.add("my trips secondary boarding pass"); }
        @Override public void goToBoardingPass() { calls.add("boarding pass"); }
        @Override public void showOrHideProhibitedItemsCheckboxError(boolean checked) { boxTicked = checked; }
        @Override public void finishDangerousGoods() { calls.add("finish"); }
        @Override public void showLoadingSpinner() { }
        @Override public void hideLoadingSpinner() { }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Screen screen = new Screen();

    private DangerousGoodsPresenterV2 presenter(boolean tripsRedesign) {
        // Every flag query on this proxy answers tripsRedesign, so one boolean switches the
        // presenter between the check-in and the trips-redesign destinations.
        CheckInFeatureFlag flags = (CheckInFeatureFlag) Proxy.newProxyInstance(CheckInFeatureFlag.class.getClassLoader(),
                new Class<?>[] {CheckInFeatureFlag.class}, (proxy, method, args) -> tripsRedesign);
        // the trips list's repository serves refresh only, which the acknowledgement does not reach
        MyTripsRepository trips = new MyTripsRepository(null, null, null, null, null, null, null, null, null, null);
        DangerousGoodsPresenterV2 presenter = new DangerousGoodsPresenterV2(new TripDetailsProvider(app, trips), flags,
                new ContextualJourneyStore(app), new CompositeDisposable());
        // The view must be set before onProceedClick, which reports to it.
        presenter.setView(screen);
        return presenter;
    }

    private SharedPreferences tripDetails() {
        // Must be the same file name the trip details store writes to, or the assertions would
        // read an empty file.
        return app.getSharedPreferences("MyTripTripDetailsSharedPrefs", Context.MODE_PRIVATE);
    }

    @Test
    public void anUntickedBoxShowsItsErrorAndKeepsNothing() {
        // Button 0 with the box unticked.
        presenter(false).onProceedClick(0, false, "QVX7KD", "SIN", "LHR", "Tan");

        assertEquals(Boolean.FALSE, screen.boxTicked);
        assertTrue(screen.calls.isEmpty());
        // Neither an error nor a key is written; the only effect is the box state reported as
        // false.
        assertFalse(tripDetails().contains("dangerous_goods_QVX7KD_SIN_LHR"));
    }

    @Test
    public void theAcknowledgementIsKeptForTheFlightAndTheBoardingPassOpensFromCheckIn() {
        presenter(false).onProceedClick(0, true, "QVX7KD", "SIN", "LHR", "Tan");

        assertEquals(Boolean.TRUE, screen.boxTicked);
        assertTrue(tripDetails().getBoolean("dangerous_goods_QVX7KD_SIN_LHR", false));
        // The key is directional: the reverse route gets no entry.
        assertFalse(tripDetails().contains("dangerous_goods_QVX7KD_LHR_SIN"));
        // The boarding pass opens first and the screen finishes after it.
        assertEquals("[boarding pass, finish]", screen.calls.toString());
    }

    @Test
    public void withTheTripsRedesignTheSecondaryButtonOpensItsBoardingPass() {
        // Button index 2 with the redesign flag on leads to the secondary boarding pass.
        presenter(true).onProceedClick(2, true, "QVC4NL", "SIN", "BKK", "Sato");

        assertTrue(tripDetails().getBoolean("dangerous_goods_QVC4NL_SIN_BKK", false));
        assertEquals("[my trips secondary boarding pass, finish]", screen.calls.toString());
    }
}
