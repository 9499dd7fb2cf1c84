/*
 * Checks the meal presenters without screens: each presenter is attached to a
 * java.lang.reflect.Proxy view that records each method name in calls and its arguments in
 * arguments at the same index. Both presenters use the trips helper from
 * MealsJobsTest.storedFlight and one meals service, so a dish saved by the dish presenter is read
 * back by the meals presenter. lastCall returns the arguments of the newest recorded call with a
 * given name.
 */
package com.quavalor.meals;

import static com.quavalor.meals.MealsJobsTest.SAME_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.quavalor.baseui.flightinfo.OperatingAirlineCodeHelper;
import com.quavalor.baseui.widgets.FlightInfoWidgetInput;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flights.support.CabinClassColorConverter;
import com.quavalor.meals.dishselection.DishListData;
import com.quavalor.meals.dishselection.MealsMenuDishSelectionPresenter;
import com.quavalor.meals.dishselection.MealsMenuDishSelectionView;
import com.quavalor.meals.dishselection.UpdateMealsInput;
import com.quavalor.meals.inflightmeals.InFlightMealData;
import com.quavalor.meals.inflightmeals.InFlightMealsPresenter;
import com.quavalor.meals.inflightmeals.InFlightMealsView;
import com.quavalor.meals.inflightmeals.InFlightMealsViewModel;
import com.quavalor.menu.inflightmenu.InFlightMenuDataFactory;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.meals.MealsService;
import com.quavalor.trip.details.InFlightMenuHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the meals pre-order rests on, against the replacement server: which screen a meal
 * service opens, a chosen dish saved and dropped again by reset, and the dish list's errors.
 */
@RunWith(RobolectricTestRunner.class)
public class MealsRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Entry i of this list belongs to entry i of arguments.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Holds the args array of each call, which the proxy receives as null for a method that takes
     * no parameters.
     */
    private final List<Object[]> arguments = new ArrayList<>();
    private InFlightMenuHelper trips;
    private MealsService meals;
    private InFlightMealsPresenter mealsPresenter;
    private MealsMenuDishSelectionPresenter dishPresenter;

    @Before
    public void setUp() throws Exception {
        // QVT8CN holds SQ322 (one passenger); QVK9CI does not
        trips = MealsJobsTest.storedFlight(app, "QVT8CN", "QVK9CI");
        meals = ReplacementApi.retrofit().create(MealsService.class);
        mealsPresenter = new InFlightMealsPresenter(meals, trips, new InFlightMenuDataFactory(new CabinClassCodeConverter(),
                new CabinClassColorConverter(), new OperatingAirlineCodeHelper()), SAME_THREAD, new CompositeDisposable());
        // Every call the presenter makes on its view is recorded by this proxy.
        mealsPresenter.attachView(recording(InFlightMealsView.class));
        dishPresenter = new MealsMenuDishSelectionPresenter(meals, trips, SAME_THREAD, new CompositeDisposable());
        dishPresenter.attachView(recording(MealsMenuDishSelectionView.class));
    }

    /** A view that records the calls it gets, with their arguments. */
    @SuppressWarnings("unchecked")
    private <T> T recording(Class<T> view) {
        // Answers null to every call. A view method with a primitive return type would fail on
        // unboxing, so only methods that return void or an object can be recorded.
        return (T) Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[] {view}, (proxy, method, args) -> {
            calls.add(method.getName());
            arguments.add(args);
            return null;
        });
    }

    private Object[] lastCall(String name) {
        // lastIndexOf picks the newest call with that name. If the name was never called it
        // returns -1, and get throws, which fails the test.
        return arguments.get(calls.lastIndexOf(name));
    }

    @Test
    public void aMealServiceWithOneCategoryOpensItsDishesAndOneWithMoreTheCategoryChoice() {
        InFlightMealData.MealCategory special = new InFlightMealData.MealCategory("Special meals", "SPM", null, "", null);
        InFlightMealData.MealCategory onBoard = new InFlightMealData.MealCategory("Inflight menu", "INF", null, "", null);
        FlightInfoWidgetInput flight = new FlightInfoWidgetInput(0, 0, "", "SQ 322", "SIN - LHR", "");

        // The same passenger and flight are used twice: first with a catalog that has only the
        // special category, then with one that has two categories.
        mealsPresenter.updateMeal("", "Grace Lim", "SUP", null,
                Collections.singletonList(new InFlightMealData.Catalog("SUP", Collections.singletonList(special))), flight,
                false, "QVT8CN", 0, "1", Collections.emptyList(), "SUP", "ADT");
        mealsPresenter.updateMeal("", "Grace Lim", "SUP", null,
                Collections.singletonList(new InFlightMealData.Catalog("SUP", Arrays.asList(onBoard, special))), flight,
                false, "QVT8CN", 0, "1", Collections.emptyList(), "SUP", "ADT");

        // One category goes straight to dish selection and two lead to the category choice, in
        // that order.
        assertEquals(Arrays.asList("launchDishSelection", "launchMenuSelection"), calls);
        // The first four arguments of the first call here are the category name, the catalog code,
        // null and the category code.
        assertEquals(Arrays.asList("Special meals", "SUP", null, "SPM"), Arrays.asList(arguments.get(0)).subList(0, 4));
    }

    @Test
    public void aChosenDishIsSavedForItsPassengerAndResetDropsIt() {
        DishListData.Meal kosher = new DishListData.Meal("Kosher meal", "Kosher", "Prepared under supervision", "KSML",
                Collections.emptyList(), null, Collections.emptyList());
        // The dish is saved for passenger 1 on segment 0 before loadMeals reads the booking again.
        dishPresenter.updateMeals("SUP", new UpdateMealsInput("QVT8CN", "1", 0, kosher, "SUP", "SPM", Collections.emptyList()));
        mealsPresenter.loadMeals(true, "QVT8CN", 0);
        // The shown model carries the saved dish's name, and its category code SPM.
        assertEquals("Kosher meal", mealDetails().getName());
        assertEquals("SPM", mealDetails().getCategoryCode());

        // Reset clears the dish's name and reports finishWithSuccess; the count covers every call
        // recorded in this test.
        mealsPresenter.resetMeals("QVT8CN", 0, "1", false);
        assertNull(mealDetails().getName());
        assertEquals(1, calls.stream().filter("finishWithSuccess"::equals).count());
    }

    private InFlightMealData.MealDetails mealDetails() {
        // Takes the newest showContent model, then its first page, first meal and first meal
        // detail; the booking has one passenger.
        InFlightMealsViewModel shown = (InFlightMealsViewModel) lastCall("showContent")[0];
        return shown.getPageViewModels().get(0).getPassenger().getMeals().get(0).getMealDetails().get(0);
    }

    @Test
    public void theDishesOfAFlightTheBookingDoesNotHoldShowTheServersMessageAndOfflineNothingIsAsked() {
        // For the booking that does not hold the flight, the server's title and message are the
        // two arguments passed to showMslError.
        dishPresenter.initialise("QVK9CI", 0, "SUP", "SPM", false, true, "1", "ADT");
        assertEquals(Arrays.asList("Meals not available", "No meal selection for SQ322 in this booking."),
                Arrays.asList(lastCall("showMslError")));

        // Only the names are compared below, so the names list is cleared on its own.
        calls.clear();
        // With only the sixth argument changed to false, the single view call is
        // showDismissibleError and no server error is shown.
        dishPresenter.initialise("QVT8CN", 0, "SUP", "SPM", false, false, "1", "ADT");
        assertEquals(Collections.singletonList("showDismissibleError"), calls);
    }
}
