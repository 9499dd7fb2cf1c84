/*
 * Drives the meal pre-order screens under Robolectric against the meals service of the
 * ReplacementApi Retrofit instance, with a new in-memory trips store for each test. startServer
 * calls AppStart.prepare once for the class. Before each test a trip is stored and the test
 * application's injector is set, so each screen created afterwards gets its presenter and helpers,
 * chosen by the screen's type. The tests start screens through AppStart, wait for text with the
 * recursive find helpers, tap views, and pass activity results back by hand from the dish screen
 * up to the meals screen. storedFlight and SAME_THREAD are also used by MealsRulesTest.
 */
package com.quavalor.meals;

import static com.quavalor.mytrips.airportmap.AirportMapTest.NO_KEYSTORE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;

import com.quavalor.AppStart;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivityV2;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.flightinfo.OperatingAirlineCodeHelper;
import com.quavalor.database.trip.TripDataEncryptor;
import com.quavalor.database.trip.TripDatabase;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.database.trip.entity.FlightStatus;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flights.support.CabinClassColorConverter;
import com.quavalor.meals.dishdetails.MealsMenuDishDetailsActivity;
import com.quavalor.meals.dishdetails.MealsMenuDishDetailsPresenter;
import com.quavalor.databinding.DishSelectionKisaConsentBinding;
import com.quavalor.meals.dishselection.DishSelectionInput;
import com.quavalor.meals.dishselection.MealsMenuDishListSelectionPageAdapter;
import com.quavalor.meals.dishselection.MealsMenuDishSelectionActivity;
import com.quavalor.meals.dishselection.MealsMenuDishSelectionPresenter;
import com.quavalor.meals.inflightmeals.InFlightMealsActivity;
import com.quavalor.meals.kisaconsent.DishSelectionKisaConsentActivity;
import com.quavalor.meals.kisaconsent.DishSelectionKisaConsentPresenter;
import com.quavalor.meals.inflightmeals.InFlightMealsAdapter;
import com.quavalor.meals.inflightmeals.InFlightMealsPresenter;
import com.quavalor.menu.inflightfood.LaunchInFlightFoodsImpl;
import com.quavalor.menu.inflightmenu.InFlightMenuDataFactory;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.meals.MealsService;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.trip.details.InFlightMenuHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Pre-ordering a meal for a booked flight that the device holds: the meals screen shows each
 * passenger's meal services from the replacement server, a meal category leads to its dishes, a
 * dish shows its details, and the dish chosen (after the confirmation) is saved and shown on the
 * passenger's page; the meal information consent lets the dishes open only once both consents are
 * given. Nothing in the app opens the meals or consent screens yet (the in-flight menu that opens
 * the meals screen is started by nothing; no file names the consent screen's contract), so the tests
 * open them by their own starts, with the screens' injections as the graph would make them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MealsJobsTest {

    /**
     * Robolectric's application, whose injector field is replaced before each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set again for each test from a new in-memory store, so the injector's presenters see only
     * that test's trip.
     */
    private InFlightMenuHelper trips;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test of the class.
        AppStart.prepare();
    }

    @Before
    public void storeTheTripAndInjectTheScreens() throws Exception {
        // Stores the booking used by both tests, with its flight at segment index 0.
        trips = storedFlight(app, "QVM5ST");
        // One meals service is shared by the meals and dish presenters the injector creates.
        MealsService meals = ReplacementApi.retrofit().create(MealsService.class);
        ((InjectingTestApplication) app).injector = instance -> {
            // Every screen this injector handles is cast to BaseActivityV2 and given the plain
            // spinner from AppStart as its loading dialog.
            BaseActivityV2<?> screen = (BaseActivityV2<?>) instance;
            screen.sqLoadingDialogConfiguration = AppStart.plainSpinner();
            // Screens are told apart by their type. Each branch sets the fields that dependency
            // injection would set, using this test's trips helper and meals service.
            if (instance instanceof InFlightMealsActivity) {
                InFlightMealsActivity mealsScreen = (InFlightMealsActivity) instance;
                // The presenter is given the test's trips helper, so it reads the flight that
                // storedFlight saved for this test.
                mealsScreen.presenter = new InFlightMealsPresenter(meals, trips, new InFlightMenuDataFactory(new CabinClassCodeConverter(),
                        new CabinClassColorConverter(), new OperatingAirlineCodeHelper()), SAME_THREAD, new CompositeDisposable());
                // The remaining fields are set to new plain instances, one for each field the
                // screen uses.
                mealsScreen.alertDialogFactory = new AlertDialogFactory();
                mealsScreen.adapter = new InFlightMealsAdapter();
                mealsScreen.networkUtils = new NetworkConnectivityUtil();
                mealsScreen.firebaseLogProvider = new FirebaseLogProvider(app);
                mealsScreen.launchInFlightFoods = new LaunchInFlightFoodsImpl();
            } else if (instance instanceof MealsMenuDishSelectionActivity) {
                MealsMenuDishSelectionActivity dishes = (MealsMenuDishSelectionActivity) instance;
                // Both presenters share the meals service and the trips helper, so a dish chosen
                // on the dish screen can appear on the meals screen.
                dishes.presenter = new MealsMenuDishSelectionPresenter(meals, trips, SAME_THREAD, new CompositeDisposable());
                // The other fields of the dish screen get new instances, in the same way as the
                // meals screen.
                dishes.mealsMenuDishListSelectionPageAdapter = new MealsMenuDishListSelectionPageAdapter();
                dishes.alertDialogFactory = new AlertDialogFactory();
                dishes.networkConnectivityUtil = new NetworkConnectivityUtil();
                dishes.firebaseLogProvider = new FirebaseLogProvider(app);
            } else if (instance instanceof DishSelectionKisaConsentActivity) {
                ((DishSelectionKisaConsentActivity) instance).presenter = new DishSelectionKisaConsentPresenter(new FirebaseLogProvider(app));
            } else if (instance instanceof MealsMenuDishDetailsActivity) {
                ((MealsMenuDishDetailsActivity) instance).presenter = new MealsMenuDishDetailsPresenter();
            }
        };
    }

    /** Calls answered on the caller's thread. */
    static final SchedulerConfiguration SAME_THREAD = ReplacementApi.SAME_THREAD;

    /** The trips store holding flight SQ322 (Singapore to London, economy) as the first flight of each booking. */
    static InFlightMenuHelper storedFlight(Application app, String... bookingReferences) throws Exception {
        // The in-memory Room database lasts only as long as this store. Main-thread queries are
        // allowed because Robolectric runs the test on the main thread.
        TripRepository store = new TripRepository(Room.inMemoryDatabaseBuilder(app, TripDatabase.class)
                .allowMainThreadQueries().build().getTripDao(), new TripDataEncryptor(NO_KEYSTORE));
        // Each reference gets its own trip with one segment at index 0, which matches the segment
        // index 0 that the tests pass.
        for (String reference : bookingReferences) {
            // The same flight is stored for every reference, so the references differ only in what
            // the meals service answers for them.
            store.insertOrUpdateTripDetails(new TripDetails(reference, false, "2030-03-01T10:00:00.000", false,
                    new ManageBooking(reference, "https://airline.example/manage", "", "MB"), Collections.singletonList(
                    new FlightSegmentEntity(reference, 0, "SQ", null, "SQ322", "SQ322", null, "HK", "359", null, "13:30", "Y",
                            new FlightStatus("SIN", "Changi", "3", "Singapore", null, "2030-03-05T23:55", null, "+08:00"),
                            new FlightStatus("LHR", "Heathrow", "2", "London", null, "2030-03-06T06:20", null, "+00:00"),
                            null, null, null, null, null, false, null, null, Collections.emptyList(), Collections.emptyList(),
                            null, null, Collections.emptyList(), null, false, false, false))));
        }
        // The repository is given the trips store and null for its other nine arguments, and the
        // helper reads trips through it.
        return new InFlightMenuHelper(new MyTripsRepository(null, null, null, null, null, null, null, null, store, null));
    }

    @Test
    public void aPassengerChoosesASpecialMealWithItsDetailsAndSeesItOnTheirPage() throws Exception {
        // The meals screen is started from a bare activity for segment 0 of the stored booking.
        InFlightMealsActivity.Companion.startInstance(Robolectric.buildActivity(Activity.class).setup().get(), "QVM5ST", 0, false);
        // The intent that startInstance produced is taken and the meals screen is built from it.
        InFlightMealsActivity mealsScreen = AppStart.open(AppStart.nextScreen(), "meals-passengers");
        // Waits until the passenger page shows the empty supper label, which shows that the meal
        // services have arrived.
        AppStart.idleUntil(() -> find(mealsScreen, "Supper: No meal chosen") != null);
        AppStart.tap(find(mealsScreen, "Select meal"));

        // The intent is kept so that the category screen's result can be delivered against it
        // later with receiveResult.
        Intent categories = AppStart.nextScreen();
        Activity categoryScreen = AppStart.open(categories, "meals-categories");
        assertNotNull(find(categoryScreen, "Inflight menu"));
        AppStart.tap(find(categoryScreen, "Special meals"));

        // Kept for the same reason, so the dish screen's result can be handed to the category
        // screen.
        Intent dishes = AppStart.nextScreen();
        MealsMenuDishSelectionActivity dishScreen = AppStart.open(dishes, "meals-dishes");
        AppStart.idleUntil(() -> find(dishScreen, "Vegetarian Indian meal") != null);
        AppStart.tap(find(dishScreen, "Vegetarian Indian meal"));
        // Tapping a dish opens its details screen. Waiting for a dish name shows that the details
        // have loaded.
        Activity details = AppStart.open(AppStart.nextScreen(), "meals-dish-details");
        AppStart.idleUntil(() -> find(details, "Dal tadka") != null);

        // The choose button is searched for in the dish screen's view tree; the details screen is
        // not closed first.
        AppStart.tap(find(dishScreen, "Choose this dish"));
        // The confirmation is taken as the newest dialog, and its positive button confirms the
        // choice.
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        AppStart.tap(confirmation.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming finishes the dish screen with RESULT_OK.
        assertTrue(dishScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dishScreen).getResultCode());

        // Robolectric does not deliver activity results by itself, so the dish screen's result is
        // handed to the category screen by hand, and the category screen then finishes.
        shadowOf(categoryScreen).receiveResult(dishes, Activity.RESULT_OK, new Intent());
        assertTrue(categoryScreen.isFinishing());
        // The category result is handed to the meals screen in the same way, after which the
        // supper label shows the chosen dish.
        shadowOf(mealsScreen).receiveResult(categories, Activity.RESULT_OK, new Intent());
        AppStart.idleUntil(() -> find(mealsScreen, "Supper: Vegetarian Indian meal") != null);
        // the other passenger's meal stays unchosen
        assertNotNull(find(mealsScreen, "Supper: No meal chosen"));
        // Saves the meals screen under its own name once the choice is shown.
        AppStart.save(mealsScreen, "meals-chosen");
    }

    @Test
    public void theConsentOpensTheDishesOnlyOnceBothConsentsAreGiven() throws Exception {
        // Input for the special-meals catalog SPM for passenger 1 on segment 0. SPM is the value
        // checked on the dish screen's intent at the end.
        DishSelectionInput input = new DishSelectionInput("Special meals", "QVM5ST", 0, "SUP", "SPM", false, "1",
                Collections.emptyList(), "ADT");
        // The intent is built with the consent screen's own result contract, as a caller of that
        // contract would build it.
        DishSelectionKisaConsentActivity consent = AppStart.open(
                new DishSelectionKisaConsentActivity.KisaConsentResultContract().createIntent(app, input), "meals-consent");
        // The form's binding gives direct access to the checkboxes, error labels and submit
        // button.
        DishSelectionKisaConsentBinding form = consent.getBinding();

        // Submitting with nothing checked shows both error labels and starts no screen.
        AppStart.tap(form.kisaMealSelectionSubmitButton);
        assertEquals(View.VISIBLE, form.kisaMealSelectionAgreeAllCheckboxError.getVisibility());
        assertEquals(View.VISIBLE, form.kisaMealSelectionInfoProcessCheckboxError.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Checking the two consents one at a time also checks agree-all and hides its error.
        AppStart.tap(form.kisaMealSelectionInfoCollectionCheckbox);
        AppStart.tap(form.kisaMealSelectionInfoProcessCheckbox);
        assertTrue(form.kisaMealSelectionAgreeAllCheckbox.isChecked());
        assertEquals(View.GONE, form.kisaMealSelectionAgreeAllCheckboxError.getVisibility());
        // Once both consents are given, submit starts the dish screen.
        AppStart.tap(form.kisaMealSelectionSubmitButton);
        Intent dishes = AppStart.nextScreen();
        assertEquals(MealsMenuDishSelectionActivity.class.getName(), dishes.getComponent().getClassName());
        // The catalog code from the input is passed on as the catalogCode extra.
        assertEquals("SPM", dishes.getStringExtra("catalogCode"));
    }

    /** The first view whose text starts with the given text, in the screen's view tree. */
    private static TextView find(Activity screen, String text) {
        // Starting at the decor view covers the activity's whole window, not only its content
        // view.
        return find(screen.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // A match needs a shown TextView whose text contains the given text, so a label found by
        // its opening words still matches. Hidden views, and views under a hidden parent, are
        // skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        // Children are searched depth first and in order, and the first match found in that order
        // is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches, which is what the idleUntil conditions test for.
        return null;
    }
}
