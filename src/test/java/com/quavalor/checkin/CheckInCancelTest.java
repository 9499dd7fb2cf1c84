/*
 * Tests the check-in cancel screen's presenter with real list builders and the replacement
 * server's check-in service. The coordinator loads a booking's segments into a shared session
 * provider, and onViewResumed then makes the presenter build its list from that session and show
 * it on a recording stub. Tests find rows by their item class, tick or untick them as the row's
 * check box would, and submit. They then read which row position the presenter flagged and whether
 * it proceeded. loadSession has to run before any tap, because positions come from the list shown
 * on resume.
 */
package com.quavalor.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.baseui.SegmentOdInfoFormatter;
import com.quavalor.baseui.passengerutils.NameFormatter;
import com.quavalor.checkin.cancel.CheckInCancelContract;
import com.quavalor.checkin.cancel.CheckInCancelFlightIdCollector;
import com.quavalor.checkin.cancel.CheckInCancelListItem;
import com.quavalor.checkin.cancel.CheckInCancelPassengerBuilder;
import com.quavalor.checkin.cancel.CheckInCancelPresenter;
import com.quavalor.checkin.cancel.CheckInCancelRequestBuilder;
import com.quavalor.checkin.cancel.CheckInCancelSelectionUpdater;
import com.quavalor.checkin.cancel.CheckInCancelViewModelFactory;
import com.quavalor.checkin.cancel.list.CheckInCancelSelectionHelper;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationItem;
import com.quavalor.checkin.cancel.list.overview.CheckInCancelOverviewItem;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerItem;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerItem;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.CheckInService;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Cancelling check-in: the cancel list built from the session, and the rules that a passenger and
 * the confirmation must be ticked (the cancel request itself is CheckInJobsTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInCancelTest {

    /** Keeps what the presenter last showed. */
    private static final class CancelScreen implements CheckInCancelContract.CheckInCancelViewContract {
        /**
         * Replaced on each showItems call, so taps and positions always refer to the last list
         * shown.
         */
        List<CheckInCancelListItem> items = new ArrayList<>();
        /**
         * Stays at -1 until the presenter flags a row.
         */
        int errorPosition = -1;
        boolean proceeded;
        String errorTitle;

        @Override public void showItems(List<CheckInCancelListItem> viewModels) {
            items = viewModels;
        }

        @Override public void showErrorAtPosition(int errorIndex) {
            errorPosition = errorIndex;
        }

        @Override public void showLoadingSpinner() {
        }

        @Override public void hideLoadingSpinner() {
        }

        @Override public void proceed() {
            proceeded = true;
        }

        /**
         * Only the title is kept, and the message is dropped.
         */
        @Override public void showErrorDialog(String title, String message) {
            errorTitle = title;
        }

        @Override public void showTimeoutError() {
            errorTitle = "timeout";
        }

        @Override public void showGenericError() {
            errorTitle = "generic";
        }
    }

    /**
     * The session is shared by the coordinator, which fills it when loading segments, and the
     * presenter, which builds its list from it.
     */
    private final CheckInSessionProvider session = new CheckInSessionProvider();
    private final CancelScreen screen = new CancelScreen();
    private CheckInCoordinator coordinator;
    private CheckInCancelPresenter presenter;

    @Before
    public void openTheCancelScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CheckInService service = CheckInServices.checkInService();
        coordinator = CheckInServices.coordinator(service, session);
        presenter = new CheckInCancelPresenter(session,
                new CheckInCancelViewModelFactory(new SegmentOdInfoFormatter(context), new CabinClassCodeConverter(),
                        new PassengerFilter(), new PassengerNameFormatter(new NameFormatter(context))),
                new CheckInCancelSelectionUpdater(), new CheckInCancelFlightIdCollector(),
                new CheckInCancelRequestBuilder(new CheckInCancelPassengerBuilder()), service,
                new CompositeDisposable(), new CheckInCancelSelectionHelper());
        presenter.attachView(screen);
    }

    /**
     * Order matters: the booking reference and last name must be in the session before
     * loadSegments, and the segments must be loaded before onViewResumed builds the list. A load
     * that is not a Success fails here rather than in a later assertion.
     */
    private void loadSession(String bookingReference, String lastName) {
        session.saveBookingReference(bookingReference);
        session.saveLastName(lastName);
        assertTrue(coordinator.loadSegments().blockingFirst() instanceof CheckInResult.Success);
        presenter.onViewResumed();
    }

    /**
     * Returns the first row whose item is an instance of the type, or -1 if there is none; with
     * one passenger listed, this finds that passenger's row.
     */
    private <T> int positionOf(Class<T> type) {
        for (int i = 0; i < screen.items.size(); i++) {
            if (type.isInstance(screen.items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** What the row's check box does when the user taps it. */
    private void tap(int position, boolean checked) {
        // The item's own checked flag is updated first, as the check box would do, and then the
        // presenter is told, with the whole list and the position. Any item that is not a
        // passenger row is cast to the confirmation row, so tapping another row type would throw
        // ClassCastException.
        CheckInCancelListItem item = screen.items.get(position);
        if (item instanceof CheckInCancelPassengerItem) {
            ((CheckInCancelPassengerItem) item).setChecked(checked);
        } else {
            ((CheckInCancelConfirmationItem) item).setChecked(checked);
        }
        presenter.onItemChecked(screen.items, position, checked);
    }

    @Test
    public void onlyCheckedInPassengersAreListedForCancelling() {
        loadSession("QVX7KD", "Tan");

        // Exactly one passenger row appears: passenger 1, shown with title and full name.
        assertEquals(1, screen.items.stream().filter(item -> item instanceof CheckInCancelPassengerItem).count());
        CheckInCancelPassengerItem passenger = (CheckInCancelPassengerItem) screen.items.get(positionOf(CheckInCancelPassengerItem.class));
        assertEquals("MS Mei Ling Tan", passenger.getPassengerName());
        assertEquals("1", passenger.getPassengerId());
        CheckInCancelOverviewItem overview = (CheckInCancelOverviewItem) screen.items.get(positionOf(CheckInCancelOverviewItem.class));
        // The header is checked only for the city name, not for its full wording.
        assertTrue(overview.getHeader().contains("Singapore"));
    }

    @Test
    public void cancellingWithoutAPassengerPointsAtThePassengerHeader() {
        loadSession("QVX7KD", "Tan");
        // passenger rows start ticked
        tap(positionOf(CheckInCancelPassengerItem.class), false);
        // With the passenger unticked and the confirmation ticked, the passenger choice is the
        // only missing step, so the error must point at the select-passenger header rather than at
        // the confirmation.
        tap(positionOf(CheckInCancelConfirmationItem.class), true);

        presenter.submitCancel(screen.items);

        int header = positionOf(CheckInCancelSelectPassengerItem.class);
        assertEquals(header, screen.errorPosition);
        // The header item itself records the not-checked state, which lets the list draw the error
        // on it.
        assertTrue(((CheckInCancelSelectPassengerItem) screen.items.get(header)).isNotChecked());
        assertFalse(screen.proceeded);
    }

    @Test
    public void cancellingWithoutTheConfirmationShowsItsError() {
        loadSession("QVX7KD", "Tan");

        // Nothing is tapped, so the passenger row stays ticked and the confirmation stays
        // unticked; only the confirmation is missing, and it is the row flagged.
        presenter.submitCancel(screen.items);

        int confirmation = positionOf(CheckInCancelConfirmationItem.class);
        assertEquals(confirmation, screen.errorPosition);
        assertTrue(((CheckInCancelConfirmationItem) screen.items.get(confirmation)).isUncheckErrorVisible());
        assertFalse(screen.proceeded);
    }
}
