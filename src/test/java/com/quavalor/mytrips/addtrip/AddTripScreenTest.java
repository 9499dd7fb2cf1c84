package com.quavalor.mytrips.addtrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.database.trip.TripDataEncryptor;
import com.quavalor.database.trip.TripDatabase;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.dbencryption.EncryptionType;
import com.quavalor.dbencryption.FlowEncryptionService;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.mytrips.MyTripsApi;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequestFactory;
import com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequestFactory;
import com.quavalor.mytrips.AddTripHelperFactory;
import com.quavalor.mytrips.TripDetailsNavigator;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.parallel.uid.UidInMemoryStorage_Factory;
import com.quavalor.parallel.uid.UidStoreImpl;
import com.quavalor.support.uid.UidSharedPrefs_Factory;
import com.quavalor.support.uid.UidSupportLibrary;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;

/**
 * The add-trip form's rules (the job, adding a trip by reference or by a scanned boarding pass, is
 * MyTripsJobsTest's): the screen runs with its presenter and the trips repository as the graph
 * builds them, against the API replacement server; the trip details screen it would open is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class AddTripScreenTest {

    /** Robolectric has no AndroidKeyStore: the names of stored trip details are encrypted with it, which adding a trip never does. */
    private static final FlowEncryptionService NO_KEYSTORE = new FlowEncryptionService() {
        @Override
        public String encrypt(String data, EncryptionType flow) {
            throw new UnsupportedOperationException("no AndroidKeyStore");
        }

        @Override
        public String decrypt(String data, EncryptionType flow) {
            throw new UnsupportedOperationException("no AndroidKeyStore");
        }
    };

    /**
     * Firebase Remote Config, which the app's flags come from, does not start under Robolectric: the
     * flags as default_feature_flag.xml sets the one this screen reads (MYTRIPS_SCANBOARDINGPASS on).
     */
    private static final AppFeatureFlag SCAN_BOARDING_PASS_ON = (AppFeatureFlag) Proxy.newProxyInstance(
            AppFeatureFlag.class.getClassLoader(), new Class<?>[] {AppFeatureFlag.class},
            (proxy, method, args) -> method.getName().equals("enableScanBoardingPass"));

    private final List<String> openedTrips = new ArrayList<>();

    @Before
    public void injectTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Retrofit retrofit = ReplacementApi.retrofit();
        UidStoreImpl uidStore = new UidStoreImpl(
                UidSharedPrefs_Factory.newUidSharedPrefs(app.getSharedPreferences("uid", Context.MODE_PRIVATE)),
                UidInMemoryStorage_Factory.newUidInMemoryStorage());
        MyTripsRepository trips = new MyTripsRepository(
                new UidSupportLibrary(app, retrofit, uidStore).uidSharedRepository(),
                retrofit.create(MyTripsApi.class), null, null, null,
                new MyTripsDeleteTripRequestFactory(), new MyTripsAddTripRequestFactory(), null,
                // the trips database as the app's module opens it; adding a trip encrypts nothing
                new TripRepository(Room.databaseBuilder(app, TripDatabase.class, "trips_db_v2")
                        .allowMainThreadQueries().build().getTripDao(), new TripDataEncryptor(NO_KEYSTORE)),
                new DateFormatter(new LocaleFormatPattern()));
        TripDetailsNavigator navigator = (context, bookingReference, lastName) ->
                openedTrips.add(bookingReference + " " + lastName);

        ((InjectingTestApplication) app).injector = instance -> {
            MyTripsAddTripActivity screen = (MyTripsAddTripActivity) instance;
            BaseActivity_MembersInjector.injectAppFeatureFlag(screen, SCAN_BOARDING_PASS_ON);
            BaseActivity_MembersInjector.injectActivityStateHandler(screen, ActivityStateHandler_Factory.newActivityStateHandler());
            MyTripsAddTripActivityMembersInjector.injectPresenter(screen, new AddTripPresenter(trips, new CompositeDisposable(),
                    AddTripHelperFactory.proxyProvideAddTripHelper(), new FirebaseLogProvider(app)));
            MyTripsAddTripActivityMembersInjector.injectAlertDialogFactory(screen, new AlertDialogFactory());
            MyTripsAddTripActivityMembersInjector.injectTripLauncher(screen, navigator);
        };
    }

    private static MyTripsAddTripActivity openTheForm() {
        return Robolectric.buildActivity(MyTripsAddTripActivity.class).setup().get();
    }

    /**
     * A tap as ButterKnife's bound listeners take it. Their debounce re-enables taps through a
     * handler of the main looper it first saw, which an earlier screen test of this JVM may own, so
     * that re-enabling is run before the tap.
     */
    public static void tap(android.view.View view) {
        try {
            Field enableAgain = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
            enableAgain.setAccessible(true);
            ((Runnable) enableAgain.get(null)).run();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private static void fill(MyTripsAddTripActivity screen, String bookingReference, String lastName) {
        ((TextView) screen.findViewById(R.id.add_trip_booking_reference_ticket_number_edittext)).setText(bookingReference);
        ((TextView) screen.findViewById(R.id.add_trip_last_name_edittext)).setText(lastName);
        tap(screen.findViewById(R.id.add_trip_button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The alert the screen shows (the loading spinner is a dialog too); null when none. */
    private static AlertDialog alert() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static CharSequence error(MyTripsAddTripActivity screen, int layoutId) {
        TextInputLayout layout = screen.findViewById(layoutId);
        return layout.isErrorEnabled() ? layout.getError() : null;
    }

    @Test
    public void fieldErrorsAreShownAndNothingIsSentUntilBothFieldsPass() {
        MyTripsAddTripActivity screen = openTheForm();

        fill(screen, "", "Tan2");
        assertEquals(screen.getString(R.string.add_trip_booking_reference_ticket_number_textfield_empty_error),
                error(screen, R.id.add_trip_booking_reference_ticket_number));
        assertEquals(screen.getString(R.string.add_trip_last_name_textfield_error), error(screen, R.id.add_trip_last_name));

        // 13 to 20 digits pass as a ticket number; 7 letters do not pass as a reference
        fill(screen, "QVX7KDA", "");
        assertEquals(screen.getString(R.string.add_trip_booking_reference_ticket_number_textfield_error),
                error(screen, R.id.add_trip_booking_reference_ticket_number));
        assertEquals(screen.getString(R.string.add_trip_last_name_textfield_empty_error), error(screen, R.id.add_trip_last_name));
        assertNull(alert());

        // both pass: the request goes out (no such ticket, so the error comes back)
        fill(screen, "6181234567890", "Nair");
        assertEquals(screen.getString(R.string.add_trip_popup_error),
                ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
        assertTrue(openedTrips.isEmpty());
    }
}
