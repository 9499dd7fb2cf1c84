/*
 * Tests the boarding pass flow against the replacement server's check-in service, covering a
 * presenter whose view is a recording stub, the QR bitmap encoder and the pass details activity.
 * Passes are fetched synchronously through issued. passOf rewrites a pass's ids through a Gson
 * round trip to imitate a pass for a passenger who is not checked in. Each presenter test calls
 * one presenter method and then inspects the fields the stub last recorded. For the details
 * screen, an injector is installed before the activity is built, so the screen gets a date
 * formatter and a settings store that hold Singapore English preferences.
 */
package com.quavalor.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavalor.R;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity;
import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity_MembersInjector;
import com.quavalor.checkin.qrcode.QrCodeEncoder;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassContract;
import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassPresenter;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.BoardingPassService;
import com.quavalor.msl.checkin.boardingpass.CheckInViewBoardingPassForGoogleWalletResponse;
import com.quavalor.msl.checkin.boardingpass.GoogleWalletRequestFactory;
import com.quavalor.msl.checkin.boardingpass.Passenger;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.mytrips.details.BoardingPassRequestFactory;
import com.quavalor.support.preferences.UserPreferences;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The boarding pass: the passes of checked-in passengers from the API replacement server as the
 * boarding pass presenter shows them, the QR code drawn from a pass's data, a pass the wallet
 * refuses, and the pass's details screen. Booking QVX7KD: Mei Ling Tan is checked in on SQ322
 * (seat 41A), Wei Tan is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class BoardingPassTest {

    /** Keeps what the presenter last showed. */
    private static final class BoardingPassScreen implements CheckInViewBoardingPassContract.View {
        /**
         * Starts as an empty list rather than null, so a test can assert isEmpty when the
         * presenter never shows passes.
         */
        List<BoardingPass> passes = new ArrayList<>();
        CheckInViewBoardingPassForGoogleWalletResponse walletPass;
        /**
         * Every error callback writes a tag or title here, so a null value after a call means no
         * error of any kind was shown.
         */
        String errorTitle;
        String errorMessage;
        /**
         * Set by showWalletLoading and cleared by hideWalletLoading, so false at the end means the
         * wallet loading state was not left on.
         */
        boolean walletLoading;

        /**
         * The list is replaced, not appended to, so only the most recently shown passes are kept.
         */
        @Override public void showBoardingPasses(List<BoardingPass> boardingPasses) {
            passes = boardingPasses;
        }

        @Override public void showGatewayTimeoutError() {
            errorTitle = "timeout";
        }

        @Override public void showError() {
            errorTitle = "generic";
        }

        @Override public void showErrorDialog(String title, String body) {
            errorTitle = title;
            errorMessage = body;
        }

        @Override public void showGoogleWalletPass(CheckInViewBoardingPassForGoogleWalletResponse googleWalletResponse) {
            walletPass = googleWalletResponse;
        }

        /**
         * The spinner and last-updated callbacks are ignored, because no assertion here depends on
         * them.
         */
        @Override public void showLoadingSpinner() {
        }

        @Override public void hideLoadingSpinner() {
        }

        @Override public void showWalletLoading() {
            walletLoading = true;
        }

        @Override public void hideWalletLoading() {
            walletLoading = false;
        }

        @Override public void showLastUpdated(String lastUpdatedString) {
        }

        /**
         * The exception itself is dropped, and only the fact that a mismatch was reported is kept.
         */
        @Override public void showMismatchError(Throwable mismatchException) {
            errorTitle = "mismatch";
        }
    }

    /**
     * JUnit builds a new test object for each test method, so each test starts with a fresh stub.
     */
    private final BoardingPassScreen screen = new BoardingPassScreen();
    private CheckInService service;
    private CheckInViewBoardingPassPresenter presenter;

    @Before
    public void setUp() throws Exception {
        // The same service instance backs both the presenter's pass service and the issued helper.
        service = CheckInServices.checkInService();
        // the trips store and the date helper serve only the passes saved with a trip and the
        // last-updated line, which these jobs do not reach
        presenter = new CheckInViewBoardingPassPresenter(new BoardingPassRequestFactory(),
                new BoardingPassService(new GoogleWalletRequestFactory(), service), null, new CompositeDisposable(), null);
        presenter.setView(screen);
    }

    /** The pass of one passenger as the server issues it for the booking's first flight. */
    private BoardingPass issued(String passengerId) {
        // Builds a request for one passenger whose flight id is the booking reference, a 1 and the
        // passenger id, so passenger 1 gives QVX7KD-1-1. blockingFirst waits for the first
        // response, and the first pass in it is returned.
        return service.submitBoardingPass(new BoardingPassRequestFactory().toRequest("QVX7KD",
                Collections.singletonList(new Passenger(passengerId, "QVX7KD-1-" + passengerId)))).blockingFirst().getBoardingPasses().get(0);
    }

    /** Mei Ling's pass under another passenger's ids, as a pass of someone not checked in would come. */
    private BoardingPass passOf(BoardingPass pass, String passengerId) {
        Gson gson = new Gson();
        // Serialising to a JsonObject and back gives a separate BoardingPass with every other
        // field kept and only the two ids replaced; for passenger 2 the flight id becomes
        // QVX7KD-1-2.
        JsonObject json = gson.toJsonTree(pass).getAsJsonObject();
        json.addProperty("passengerId", passengerId);
        json.addProperty("flightId", "QVX7KD-1-" + passengerId);
        return gson.fromJson(json, BoardingPass.class);
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, wraps them as a luminance source, and lets ZXing
     * binarise and decode them. decode throws if no QR code is found, which fails the test.
     */
    private static String decodeQrCode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void aCheckedInPassengersPassIsShownWithItsQrCode() throws Exception {
        // The true flag lets the presenter refresh, and the single pass given is the one the
        // server issued for passenger 1.
        presenter.checkInBoardingPasses(true, "QVX7KD", Collections.singletonList(issued("1")));

        assertEquals(1, screen.passes.size());
        BoardingPass pass = screen.passes.get(0);
        assertEquals("Mei Ling", pass.getFirstName());
        assertEquals("SIN", pass.getOrigin().getAirportCode());
        assertEquals("322", pass.getOperatingAirline().getFlightNumber());
        assertEquals("41A", pass.getBoardingDetails().getSeat().getSeatSelected());
        assertEquals("B5", pass.getBoardingDetails().getBoardingGate());
        // 45 minutes before the 23:15 departure
        assertEquals("2030-03-03T22:30:00", pass.getBoardingDetails().getBoardingTime());
        // The QR payload is compared verbatim against the fixed string the server returns.
        assertEquals("M1TAN/MEI LING        EQVX7KD SINLHRSQ 0322 062Y041A0001 100", pass.getQrCodeData());

        // Encodes the payload at 300 by 300 pixels, and decoding the bitmap back to the same text
        // shows the data survived encoding.
        Bitmap qrCode = new QrCodeEncoder().generateQrBitmap(pass.getQrCodeData(), 300, 300);
        assertEquals(300, qrCode.getWidth());
        assertEquals(pass.getQrCodeData(), decodeQrCode(qrCode));
    }

    @Test
    public void noPassIsIssuedToAPassengerNotCheckedInAndTheShownPassesStay() {
        BoardingPass meiLing = issued("1");
        presenter.checkInBoardingPasses(true, "QVX7KD", Collections.singletonList(meiLing));

        // The second call carries only the rewritten pass. The shown list still holds passenger 1
        // and no error tag is set, so the refused pass neither replaces the list nor raises an
        // error.
        presenter.checkInBoardingPasses(true, "QVX7KD", Collections.singletonList(passOf(meiLing, "2")));

        assertEquals(1, screen.passes.size());
        assertEquals("1", screen.passes.get(0).getPassengerId());
        assertNull(screen.errorTitle);
    }

    @Test
    public void refreshingIsSkippedWhenTheScheduleRefreshIsOff() {
        // With the flag false the presenter shows nothing, so the stub's list keeps its initial
        // empty value.
        presenter.checkInBoardingPasses(false, "QVX7KD", Collections.singletonList(issued("1")));

        assertTrue(screen.passes.isEmpty());
    }

    @Test
    public void savingThePassOfAPassengerNotCheckedInShowsTheServersError() {
        // The server's refusal comes back as a titled error dialog instead of a wallet pass, and
        // the wallet loading state ends cleared.
        presenter.saveToGoogleWallet(passOf(issued("1"), "2"));

        assertNull(screen.walletPass);
        assertEquals("Not checked in", screen.errorTitle);
        assertEquals("Wei Tan is not checked in on this flight.", screen.errorMessage);
        assertFalse(screen.walletLoading);
    }

    private static String text(CheckInBoardingPassDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void thePassDetailsScreenShowsTheFlightTicketAndBookingOfThePass() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsPreferencesStoreImpl settings = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        // Preferences for Singapore with the en_SG locale are stored before the screen opens, and
        // the details screen reads them through the store injected below.
        settings.setPreferenceStore(new UserPreferences("Singapore", "SG", "Singapore", "en_SG", "en", "SIN"));
        ((InjectingTestApplication) context).injector = instance -> {
            // Any injected instance is cast to the details activity, so injecting another type
            // while this lambda is installed would throw ClassCastException.
            CheckInBoardingPassDetailsActivity screen = (CheckInBoardingPassDetailsActivity) instance;
            CheckInBoardingPassDetailsActivity_MembersInjector.setDateFormatter(screen, new DateFormatter(new LocaleFormatPattern()));
            CheckInBoardingPassDetailsActivity_MembersInjector.setSettingsPreferencesStore(screen, settings);
        };
        // The issued pass travels as an intent extra, so BoardingPass has to be a type an Intent
        // can carry.
        Intent intent = new Intent(context, CheckInBoardingPassDetailsActivity.class).putExtra("boardingPass", issued("1"));

        // setup drives the activity through create, start and resume, so its views are filled
        // before the assertions run.
        CheckInBoardingPassDetailsActivity screen = Robolectric.buildActivity(CheckInBoardingPassDetailsActivity.class, intent).setup().get();

        assertEquals("3", text(screen, R.id.boardingpassdetails_departure_terminal));
        assertEquals("23:15, 3 Mar 2030", text(screen, R.id.boardingpassdetails_scheduled_time_departure));
        assertEquals("6182401234581", text(screen, R.id.boardingpassdetails_eticket_number));
        assertEquals("QVX7KD", text(screen, R.id.boardingpassdetails_booking_reference));
        assertEquals("N", text(screen, R.id.boardingpassdetails_lounge_access));
        // no estimated times and no further information on this pass
        assertEquals(View.GONE, screen.findViewById(R.id.estimated_departure_time_container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.additional_information_container).getVisibility());
    }
}
