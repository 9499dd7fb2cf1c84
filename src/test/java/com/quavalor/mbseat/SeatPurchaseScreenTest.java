/*
 * Drives the seat change screens used after booking, end to end under Robolectric against the
 * replacement API server, by filling each screen's members by hand through the test application's
 * injector hook. The setup builds one session cache, zone converter, data helper and fare factory,
 * and hands the same objects to the selection, seat map and cost breakdown screens, so a seat
 * picked on the map shows in the list and in the breakdown. No payment screen opens: the injected
 * launcher only records what it is given. Static helpers lay out recycler views, find seats by
 * content description, open the map from a row's edit button and pass a finished map's result back
 * to the selection. One test takes a paid exit row seat to payment and then a free seat to the
 * success screen; the other checks that a taken seat, declined conditions or leaving the map
 * change nothing.
 */
package com.quavalor.mbseat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.InjectingDaggerTestApplication;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.LocaleFormatPattern;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownActivity;
import com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownActivity_MembersInjector;
import com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownPresenter;
import com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownSummaryDataFactory;
import com.quavalor.mbseat.costbreakdown.SeatDetailTypeFormatter;
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListAdapter;
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListViewModelFactory;
import com.quavalor.mbseat.seatmapview.MbSeatMapViewActivity;
import com.quavalor.mbseat.seatmapview.MbSeatMapViewActivity_MembersInjector;
import com.quavalor.mbseat.seatmapview.MbSeatMapViewPresenter;
import com.quavalor.mbseat.seatselection.MbSeatSelectionActivity;
import com.quavalor.mbseat.seatselection.MbSeatSelectionActivity_MembersInjector;
import com.quavalor.mbseat.seatselection.MbSeatSelectionCheckInProvider;
import com.quavalor.mbseat.seatselection.MbSeatSelectionDataHelper;
import com.quavalor.mbseat.seatselection.MbSeatSelectionModelMapper;
import com.quavalor.mbseat.seatselection.MbSeatSelectionPresenter;
import com.quavalor.mbseat.seatselection.MbSeatSelectionProvider;
import com.quavalor.mbseat.seatselection.MbSeatSessionCache;
import com.quavalor.mbseat.seatselection.MbSeatZoneConverter;
import com.quavalor.mbseat.seatselection.PassengerSelectionCountFormatter;
import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListAdapter;
import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModelFactory;
import com.quavalor.mbseat.seatselection.list.overview.CarrierIconMapper;
import com.quavalor.mbseat.seatselection.list.passenger.MbSeatSelectionViewModelHelper;
import com.quavalor.mbseat.seatselection.payment.BookingMbPaymentInput;
import com.quavalor.mbseat.seatselection.payment.BookingMbPaymentInputFactory;
import com.quavalor.mbseat.seatselection.payment.SelectPaymentActivityLauncher;
import com.quavalor.mbseat.seatselection.payment.PaymentTypesProvider;
import com.quavalor.mbseat.seatselection.success.MbSeatSelectionSuccessActivity;
import com.quavalor.mbseat.seatselection.success.MbSeatSelectionSuccessActivity_MembersInjector;
import com.quavalor.mbseat.seatselection.success.MbSeatSelectionSuccessPresenter;
import com.quavalor.mbseat.seatselection.widget.TotalFareInputFactory;
import com.quavalor.mbseat.updateseat.MbSeatUpdateGenericFailureModelMapper;
import com.quavalor.mbseat.updateseat.MbSeatUpdateModelMapper;
import com.quavalor.mbseat.updateseat.MbSeatUpdateProvider;
import com.quavalor.mbseat.updateseat.MbSeatUpdateRequestFactory;
import com.quavalor.mbseat.updateseat.MbSeatUpdateResponseValidator;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentManager;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.mbseat.MbSeatService;
import com.quavalor.msl.odmessages.OdMessagesProvider;
import com.quavalor.msl.odmessages.OdMessagesRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesService;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.seatmapv2.SeatMapComponentManager;
import com.quavalor.seatmapv2.emergencyexitrow.EmergencyExitRowActivity;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.preferences.UserPreferences;
import com.quavalor.trip.details.TripDetailsProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;

/**
 * Changing a seat after booking through the seat purchase screens (nothing in the app starts them
 * and the app's graph does not inject them, so each screen gets its members through its generated
 * injector, joined as MbSeatSelectionModule and MbSeatMapViewModule join them; the payment screen of
 * seats after booking is not in the tree, so the test takes what is handed to it) against the API
 * replacement server: booking QVM5ST, Siti and Amir Rahman on SQ322 (row 40 the exit row of extra
 * legroom seats at 45.00, rows 41 to 45 standard seats at no charge).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = InjectingDaggerTestApplication.class)
public class SeatPurchaseScreenTest {

    /** A feature flag interface with every flag off. */
    @SuppressWarnings("unchecked")
    private static <T> T flagsOff(Class<T> flags) {
        // The handler answers false for any method whose return type is the primitive boolean and
        // null for every other method. The argument must therefore be an interface, since Proxy
        // rejects classes. Only flag interfaces whose other methods return references or void will
        // work, because a null returned for another primitive type, such as int, makes the proxy
        // call throw NullPointerException.
        return (T) Proxy.newProxyInstance(flags.getClassLoader(), new Class<?>[] {flags},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
    }

    /** What the seat selection handed to payment (the payment screen of seats after booking is not in the tree). */
    private final List<BookingMbPaymentInput> paymentsAsked = new ArrayList<>();

    /**
     * JUnit 4 runs this before each test on a new instance of the class, so each test starts with
     * its own session cache, services and empty paymentsAsked list. The injector is replaced
     * before any screen of that test is opened.
     */
    @Before
    public void injectTheScreens() throws Exception {
        // This is the application named in @Config, which is why it can be cast to
        // InjectingDaggerTestApplication when its injector is set below.
        Context app = RuntimeEnvironment.getApplication();
        // the seat map's component is kept for the process, made with the first context that asks:
        // made from this start's app, as on a fresh start, not from an earlier test's
        SeatMapComponentManager.INSTANCE.createComponent(app);
        // One Retrofit instance serves the seat, check-in and messages services made from it
        // below.
        Retrofit retrofit = ReplacementApi.retrofit();
        // This single service instance is shared by the selection, update, payment types and seat
        // map providers.
        MbSeatService service = retrofit.create(MbSeatService.class);
        // Backed by the app's private shared preferences file of that name; the same settings
        // object goes to the fare factory, the cost breakdown and the check-in preference
        // provider.
        SettingsPreferencesStoreImpl settings = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                app.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        // Stored before any screen opens, so every object holding this settings instance sees the
        // Singapore country and en_SG locale from the first render.
        settings.setPreferenceStore(new UserPreferences("Singapore", "SG", "Singapore", "en_SG", "en", "SIN"));
        CurrencyFormatter currency = new CurrencyFormatter();
        DateFormatter dates = new DateFormatter(new LocaleFormatPattern());
        // the seat session of the flow (the module's singleton)
        MbSeatSessionCache cache = new MbSeatSessionCache();
        // One converter, shared by the data helper and the seat map mapper.
        MbSeatZoneConverter zones = new MbSeatZoneConverter();
        // The data helper works on the shared cache, and the same helper goes to the selection
        // presenter, the seat map provider and its mapper; that shared helper and cache are how a
        // seat chosen on the map reaches the selection list.
        MbSeatSelectionDataHelper dataHelper = new MbSeatSelectionDataHelper(cache, zones);
        // Built once with the shared cache and given to the selection presenter, so the total fare
        // bar follows the seats that cache holds.
        TotalFareInputFactory totalFare = new TotalFareInputFactory(cache, new PassengerSelectionCountFormatter(app), settings, currency);

        ((InjectingDaggerTestApplication) app).injector = instance -> {
            // Each branch casts to and fills one screen type. The last branch takes any other
            // instance to be the success screen, so its cast throws ClassCastException for any
            // other activity handed to the injector.
            if (instance instanceof MbSeatSelectionActivity) {
                MbSeatSelectionActivity screen = (MbSeatSelectionActivity) instance;
                // Every branch first fills the two members each screen inherits, its state handler
                // and its loading dialog setup, and only then fills its own members.
                BaseActivityV2_MembersInjector.injectActivityStateHandler(screen, ActivityStateHandler_Factory.newActivityStateHandler());
                BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(screen, AppStart.plainSpinner());
                // The presenter's list factory, providers and payment input factory are new for
                // each screen, but the cache, service, settings, data helper and formatters passed
                // in are the shared ones from above.
                MbSeatSelectionActivity_MembersInjector.injectPresenter(screen, new MbSeatSelectionPresenter(
                        new MbSeatSelectionListViewModelFactory(new MbSeatSelectionViewModelHelper(new CabinClassCodeConverter(), currency,
                                new CarrierIconMapper()), cache),
                        new CompositeDisposable(), new MbSeatSelectionProvider(service, new MbSeatSelectionModelMapper()), totalFare, dataHelper,
                        new MbSeatUpdateProvider(service, new MbSeatUpdateRequestFactory(cache), new MbSeatUpdateModelMapper(),
                                new MbSeatUpdateResponseValidator(), new MbSeatUpdateGenericFailureModelMapper()),
                        // the trip list's refresh after a purchase, which this change does not reach
                        new TripDetailsProvider(app, new MyTripsRepository(null, null, null, null, null, null, null, null, null, null)),
                        new PaymentTypesProvider(service), cache, new BookingMbPaymentInputFactory(dates),
                        new MbSeatSelectionCheckInProvider(new CheckInSegmentManager(retrofit.create(CheckInService.class), new CheckInSegmentRequestFactory()),
                                new OdMessagesProvider(new OdMessagesRequestFactory(), retrofit.create(OdMessagesService.class)),
                                flagsOff(CheckInFeatureFlag.class), new SettingsPreferenceProvider(settings, null, null))));
                MbSeatSelectionActivity_MembersInjector.injectAlertDialogFactory(screen, new AlertDialogFactory());
                MbSeatSelectionActivity_MembersInjector.injectMbSeatSelectionListAdapter(screen, new MbSeatSelectionListAdapter());
                // Both overloads only record the payment input, so no payment screen opens and the
                // callback of the second overload is never called. The selection screen stays on
                // top, and the test keeps using its list.
                MbSeatSelectionActivity_MembersInjector.injectSelectPaymentActivityLauncher(screen, new SelectPaymentActivityLauncher() {
                    @Override
                    public void launchSelectPaymentActivity(Context context, BookingMbPaymentInput input) {
                        paymentsAsked.add(input);
                    }

                    @Override
                    public void launchSelectPaymentActivityForResult(Context context, BookingMbPaymentInput input, Function1<? super Intent, Unit> onResult) {
                        paymentsAsked.add(input);
                    }
                });
            } else if (instance instanceof MbSeatMapViewActivity) {
                MbSeatMapViewActivity screen = (MbSeatMapViewActivity) instance;
                BaseActivityV2_MembersInjector.injectActivityStateHandler(screen, ActivityStateHandler_Factory.newActivityStateHandler());
                BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(screen, AppStart.plainSpinner());
                // The map presenter gets the shared cache and data helper both directly and
                // through its provider, so the picks it makes land in the session the selection
                // screen reads.
                MbSeatMapViewActivity_MembersInjector.injectPresenter(screen, new MbSeatMapViewPresenter(new CompositeDisposable(),
                        new MbSeatMapProvider(service, new MbSeatMapRequestFactory(), new MbSeatMapMapper(zones, new MbSeatMapHelper(), dataHelper),
                                cache, dataHelper),
                        new MbSeatMapHelper(), flagsOff(BookingFeatureFlag.class), cache));
                // Link taps on the map do nothing here.
                MbSeatMapViewActivity_MembersInjector.injectLinkClickListener(screen, (activity, link) -> { });
                MbSeatMapViewActivity_MembersInjector.injectDialogFactory(screen, new AlertDialogFactory());
            } else if (instance instanceof MbSeatCostBreakdownActivity) {
                MbSeatCostBreakdownActivity screen = (MbSeatCostBreakdownActivity) instance;
                BaseActivityV2_MembersInjector.injectActivityStateHandler(screen, ActivityStateHandler_Factory.newActivityStateHandler());
                BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(screen, AppStart.plainSpinner());
                // The summary factory gets the shared cache and settings, which is how the
                // breakdown can list the seat just picked and its price.
                MbSeatCostBreakdownActivity_MembersInjector.injectPresenter(screen, new MbSeatCostBreakdownPresenter(
                        new MbSeatCostBreakdownListViewModelFactory(),
                        new MbSeatCostBreakdownSummaryDataFactory(app, cache, settings, currency, new SeatDetailTypeFormatter(), dates)));
                MbSeatCostBreakdownActivity_MembersInjector.injectMbSeatCostBreakdownListAdapter(screen, new MbSeatCostBreakdownListAdapter());
            } else {
                MbSeatSelectionSuccessActivity screen = (MbSeatSelectionSuccessActivity) instance;
                BaseActivityV2_MembersInjector.injectActivityStateHandler(screen, ActivityStateHandler_Factory.newActivityStateHandler());
                BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(screen, AppStart.plainSpinner());
                // The success presenter takes no dependencies.
                MbSeatSelectionSuccessActivity_MembersInjector.injectPresenter(screen, new MbSeatSelectionSuccessPresenter());
            }
        };
    }

    /** Lays the list out tall enough to hold every row. */
    private static RecyclerView layOut(RecyclerView list) {
        // Runs pending main looper work first, so list updates posted by the presenter are applied
        // before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        // A list not laid out yet reports a width of 0; in that case it is given 1080 pixels.
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        // An exact height of 8000 pixels lets the RecyclerView bind every row that fits in that
        // height, so later findViewById calls reach rows far down the list; rows past 8000 pixels
        // would stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        // The list keeps its own left and top and takes the measured width and the 8000 pixel
        // height.
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + 8000);
        return list;
    }

    /** The first view under the root whose content description starts with the prefix. */
    private static View described(View root, String prefix) {
        // Checks a node before its children, and the children in index order, so the first match
        // in that depth-first order wins. Views with no description are skipped, and null is
        // returned when nothing matches.
        if (root.getContentDescription() != null && root.getContentDescription().toString().startsWith(prefix)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = described(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lays out each RecyclerView and then still walks into its children, so a list nested inside
     * another list's rows is laid out after the outer list has bound those rows.
     */
    private static void layOutAll(View root) {
        if (root instanceof RecyclerView) {
            layOut((RecyclerView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                layOutAll(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** The seat map the list's edit button opens, once it shows the seat. */
    private static MbSeatMapViewActivity seatMap(RecyclerView list, String name) throws Exception {
        // findViewById returns the first view with the edit button's id in tree order, so this
        // taps the edit button of the first row that has one.
        layOut(list).findViewById(R.id.mbSeatSelectionEditButton).performClick();
        Intent intent = AppStart.nextScreen();
        // The click must have asked for the seat map and nothing else.
        assertEquals(MbSeatMapViewActivity.class.getName(), intent.getComponent().getClassName());
        MbSeatMapViewActivity map = AppStart.open(intent, name);
        // The whole window is laid out, nested seat rows included, so the seat buttons exist for
        // pick to find.
        layOutAll(map.getWindow().getDecorView());
        return map;
    }

    /** Taps the seat on the map for the passenger whose tab is selected. */
    private static void pick(MbSeatMapViewActivity map, String seatNumber) {
        // The trailing underscore ends the seat number, so the prefix cannot match a description
        // in which the seat number runs on.
        View seat = described(map.getWindow().getDecorView(), "seatButton_" + seatNumber + "_");
        assertTrue("no seat " + seatNumber, seat != null);
        seat.performClick();
        // The tap's effects are run first, then the map is laid out again so any rows it rebuilt
        // are measured before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
        layOutAll(map.getWindow().getDecorView());
    }

    /** The seat map's answer handed back to the seat selection, as the activity result reaches it. */
    private static void handBack(MbSeatSelectionActivity selection, Activity map) {
        // The map must already have finished with RESULT_OK, so this helper fits only an accepted
        // pick; the declined path in the second test passes its result back by hand.
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // Robolectric matches the result to the selection's earlier request through the intent
        // given as the first argument, so the map's own starting intent is passed.
        shadowOf(selection).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // Runs the work the result posts, so the list shows the new seat before it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The conditions ticked (a tap on their row when the box is clear), then the list's confirmation button. */
    private static void confirm(RecyclerView list) {
        // A tap on the container toggles the box, so it is tapped only when the box is clear; an
        // unconditional tap would clear a box that was already ticked when confirm is called a
        // second time.
        if (!((CheckBox) layOut(list).findViewById(R.id.mbSeatSelectionConfirmationCheckbox)).isChecked()) {
            list.findViewById(R.id.mbSeatSelectionCheckboxContainer).performClick();
        }
        list.findViewById(R.id.mbSeatSelectionConfirmationButton).performClick();
    }

    @Test
    public void anExitRowSeatGoesToPaymentAndAFreeSeatIsConfirmed() throws Exception {
        // A plain activity is set up so the seat selection has an activity to be started from.
        Activity trip = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the selection for a booking reference and a last name.
        MbSeatSelectionActivity.Companion.startInstance(trip, "QVM5ST", "Rahman");
        MbSeatSelectionActivity selection = AppStart.open(AppStart.nextScreen(), "seats-after-booking");
        // Laying the list out binds its rows so their texts can be read.
        RecyclerView list = layOut(selection.findViewById(R.id.mbSeatSelectionList));
        List<String> texts = HomeScreenTest.texts(list);
        assertTrue(texts.toString(), texts.toString().contains("Siti"));
        // Before any change, the list shows the seat already held, 44E.
        assertTrue(texts.toString(), texts.contains("44E"));
        // no seat picked yet: no total fare bar
        assertFalse(selection.findViewById(R.id.totalFareBar).isShown());

        // an exit row seat (extra legroom, 45.00) for Siti: the exit row's conditions come first
        MbSeatMapViewActivity map = seatMap(list, "seat-map");
        // A seat in row 40, the exit row, so that done leads to the conditions screen instead of
        // back to the list.
        pick(map, "40A");
        AppStart.save(map, "seat-map-40A");
        // the header's flight and passenger texts read on its bar
        int bar = HomeScreenTest.colourOf(((View) map.findViewById(R.id.passengersTab).getParent()).getBackground());
        // Each text must reach a contrast ratio of at least 3 against the colour of the bar behind
        // the passengers tab.
        for (String text : List.of("Quavalor Airlines", "Siti Rahman")) {
            TextView shown = (TextView) HomeScreenTest.showing(map.getWindow().getDecorView(), text);
            assertTrue(text + " on its bar", HomeScreenTest.contrast(shown.getCurrentTextColor(), bar) >= 3);
        }
        // With an exit row seat picked, done opens the conditions screen rather than finishing the
        // map.
        map.findViewById(R.id.seatMapV2DoneButton).performClick();
        Intent exitRow = AppStart.nextScreen();
        assertEquals(EmergencyExitRowActivity.class.getName(), exitRow.getComponent().getClassName());
        EmergencyExitRowActivity conditions = AppStart.open(exitRow, "seat-exit-row");
        assertEquals(conditions.getString(R.string.emergency_exit_row_seat_page_title), conditions.getSupportActionBar().getTitle().toString());
        ((CheckBox) conditions.findViewById(R.id.emergencyExitRowTncCheckbox)).setChecked(true);
        // The box is ticked first; proceed then finishes the conditions screen.
        conditions.findViewById(R.id.emergencyExitRowProceedButton).performClick();
        assertTrue(conditions.isFinishing());
        // The conditions screen's result is passed to the map by hand, so the map can finish with
        // its pick.
        shadowOf(map).receiveResult(exitRow, shadowOf(conditions).getResultCode(), shadowOf(conditions).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        handBack(selection, map);
        texts = HomeScreenTest.texts(layOut(list));
        assertTrue(texts.toString(), texts.contains("40A"));
        // Once a seat is picked, the total fare bar appears.
        assertTrue(selection.findViewById(R.id.totalFareBar).isShown());
        AppStart.save(selection, "seats-after-booking-40A");

        // the cost breakdown of the total fare bar lists Siti's seat with its price, and the total
        selection.findViewById(R.id.totalFareBar).performClick();
        Intent costs = AppStart.nextScreen();
        // The bar's tap must have opened the cost breakdown.
        assertEquals(MbSeatCostBreakdownActivity.class.getName(), costs.getComponent().getClassName());
        MbSeatCostBreakdownActivity breakdown = AppStart.open(costs, "seat-cost-breakdown");
        // The breakdown reads the shared cache, so its list holds the seat picked on the map.
        List<String> costTexts = HomeScreenTest.texts(layOut(breakdown.findViewById(R.id.mbSeatCostBreakdownList)));
        assertTrue(costTexts.toString(), costTexts.toString().contains("Siti Rahman"));
        assertTrue(costTexts.toString(), costTexts.contains("45.00"));

        // with the conditions ticked the seat is held and its price goes to payment
        confirm(list);
        // Runs the hold request and its response handling on the main looper before the payments
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one payment input was recorded, the one for the exit row seat's charge.
        assertEquals(1, paymentsAsked.size());
        assertEquals("QVM5ST", paymentsAsked.get(0).getBookingReference());
        assertEquals("SGD", paymentsAsked.get(0).getCurrency().getCode());

        // a standard seat instead, at no charge: no payment is asked for
        map = seatMap(list, "seat-map-again");
        // 45B is in the standard rows, so done ends the map directly, with no conditions step.
        pick(map, "45B");
        map.findViewById(R.id.seatMapV2DoneButton).performClick();
        // Runs the map's finishing work before its result is checked and passed on.
        shadowOf(Looper.getMainLooper()).idle();
        handBack(selection, map);
        texts = HomeScreenTest.texts(layOut(list));
        assertTrue(texts.toString(), texts.contains("45B"));

        // the change is sent and confirmed
        confirm(list);
        // For a seat at no charge, the confirmation leads straight to the success screen.
        Intent next = AppStart.nextScreen();
        assertEquals(MbSeatSelectionSuccessActivity.class.getName(), next.getComponent().getClassName());
        MbSeatSelectionSuccessActivity success = AppStart.open(next, "seat-change-confirmed");
        // The button closes the success screen with RESULT_OK.
        success.findViewById(R.id.goToSeatSelectionButton).performClick();
        assertTrue(success.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
    }

    @Test
    public void aTakenSeatTakesNothingAndADeclinedExitRowOrBackLeavesTheSeatsAsTheyWere() throws Exception {
        Activity trip = Robolectric.buildActivity(Activity.class).setup().get();
        MbSeatSelectionActivity.Companion.startInstance(trip, "QVM5ST", "Rahman");
        MbSeatSelectionActivity selection = AppStart.open(AppStart.nextScreen(), "seats-after-booking-kept");
        RecyclerView list = layOut(selection.findViewById(R.id.mbSeatSelectionList));
        // The list texts before any change, compared with the list at the end of the test.
        List<String> before = HomeScreenTest.texts(list);

        // 42C is another booking's: a tap takes nothing, so back leaves the map without asking
        MbSeatMapViewActivity map = seatMap(list, "seat-map-taken-seat");
        pick(map, "42C");
        map.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.isFinishing());
        // Cancelled, so there is no result for the selection to apply, and it is not passed back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());

        // the exit row's conditions left by back keep the map open; leaving it then asks first
        map = seatMap(list, "seat-map-exit-row-declined");
        pick(map, "40A");
        map.findViewById(R.id.seatMapV2DoneButton).performClick();
        Intent exitRow = AppStart.nextScreen();
        assertEquals(EmergencyExitRowActivity.class.getName(), exitRow.getComponent().getClassName());
        EmergencyExitRowActivity conditions = AppStart.open(exitRow, "seat-exit-row-declined");
        // Back on the conditions screen finishes it without the box ticked.
        conditions.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(conditions.isFinishing());
        // Its cancelled result goes to the map, which stays open with the exit row pick still in
        // place.
        shadowOf(map).receiveResult(exitRow, shadowOf(conditions).getResultCode(), shadowOf(conditions).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(map.isFinishing());
        // Back now asks before leaving, because a seat was picked.
        map.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the last dialog shown, here the prompt to leave.
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        // The positive button confirms leaving, and the map then finishes as cancelled.
        leave.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
        // Passed back by hand rather than through handBack, which expects RESULT_OK.
        shadowOf(selection).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The rows read exactly as they did before the first map opened.
        assertEquals(before, HomeScreenTest.texts(layOut(list)));
        // paymentsAsked belongs to this test's own instance, so any entry would have come from a
        // launch made in this test.
        assertTrue(paymentsAsked.isEmpty());
    }
}
