/*
 * These tests check BaseActivity behaviour, namely the loading dialog and the offline bar, and the
 * AlertDialogFactory dialogs, using the city picker as a real host screen. The @Before installs an
 * injector that builds the picker's presenter from a CityPickerBuilder. cityPicker() returns an
 * unstarted controller, so each test chooses how far to drive the lifecycle: setup, visible, or
 * setup then pause. The helpers idle the main looper before reading state, because fragment and
 * dialog changes only land once posted work has run.
 */
package com.quavalor.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.networkutils.ConnectivitySubject;
import com.quavalor.baseui.picker.BasePickerActivity;
import com.quavalor.checkin.passengerdetails.mapping.CityPickerBuilder;
import com.quavalor.saa.usstatecity.SaaUsCity;
import com.quavalor.ui.picker.city.CityPickerActivity;
import com.quavalor.ui.picker.city.CityPickerActivity_MembersInjector;
import com.quavalor.ui.picker.city.CityPickerListAdapter;
import com.quavalor.ui.picker.city.CityPickerPresenter;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * BaseActivity and AlertDialogFactory inside one of the app's screens that extends BaseActivity: the
 * city picker (through BasePickerActivity), injected by its own generated MembersInjector.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class BaseScreenTest {

    @Before
    public void injectCityPickers() {
        InjectingTestApplication app = (InjectingTestApplication) RuntimeEnvironment.getApplication();
        // The two null suppliers and the three factories fill the picker's injection points; each
        // injected instance is cast to CityPickerActivity.
        app.injector = instance -> CityPickerActivity_MembersInjector.create(
                () -> null, () -> null, () -> new CityPickerPresenter(new CityPickerBuilder()),
                KeyboardManager::new, CityPickerListAdapter::new).injectMembers((CityPickerActivity) instance);
    }

    /**
     * The controller is returned unstarted. The two cities give the list two letter groups of one
     * city each.
     */
    private ActivityController<CityPickerActivity> cityPicker() {
        ArrayList<SaaUsCity> cities = new ArrayList<>();
        cities.add(new SaaUsCity(1, "BOS", "Boston"));
        cities.add(new SaaUsCity(2, "NYC", "New York"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityPickerActivity.class)
                .putParcelableArrayListExtra(BasePickerActivity.DATA_LIST, cities);
        return Robolectric.buildActivity(CityPickerActivity.class, intent);
    }

    /**
     * With no active network the connectivity manager reports none; tests call this before setup
     * so the screen starts offline.
     */
    private static void takeTheNetworkDown() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    /**
     * Idling lets the dialog's fragment transaction run first. A null result means no fragment is
     * held under the SqLoadingDialog tag.
     */
    private static Fragment loadingDialog(CityPickerActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(SqLoadingDialog.class.getSimpleName());
    }

    @Test
    public void pickingACityReturnsItsCode() {
        CityPickerActivity activity = cityPicker().setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.base_picker_list);
        list.measure(0, 0);
        // After this layout the rows are B at position 0, Boston at 1, N at 2 and New York at 3,
        // so position 1 is Boston.
        list.layout(0, 0, 1080, 1920);

        // B, Boston, N, New York: the letters head each group
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.picker_item_container).performClick();

        // The picked city's code and name come back in the result intent, and the screen finishes
        // itself.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("BOS", result.getStringExtra(CityPickerActivity.CITY_CODE));
        assertEquals("Boston", result.getStringExtra(CityPickerActivity.CITY_NAME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadingSpinnerShowsAndHides() {
        CityPickerActivity activity = cityPicker().setup().get();

        activity.showSqLoadingDialog();
        Fragment shown = loadingDialog(activity);
        assertNotNull(shown);
        assertTrue(((DialogFragment) shown).getDialog().isShowing());

        activity.hideSqLoadingDialog();
        // Hiding removes the fragment itself, not only its dialog, so the lookup returns null.
        assertNull(loadingDialog(activity));
    }

    @Test
    public void leavingTheScreenHidesTheLoadingSpinner() {
        ActivityController<CityPickerActivity> controller = cityPicker().setup();
        controller.get().showSqLoadingDialog();
        assertNotNull(loadingDialog(controller.get()));

        // Pausing alone, with no hide call, is enough to remove the loading dialog.
        controller.pause();

        assertNull(loadingDialog(controller.get()));
    }

    @Test
    public void offlineBarShowsWhenTheNetworkIsDownAndHidesWhenItComesBack() {
        takeTheNetworkDown();
        CityPickerActivity activity = cityPicker().setup().get();
        View offlineBar = activity.findViewById(R.id.offline_bar);
        assertEquals(View.VISIBLE, offlineBar.getVisibility());

        // Pushing false into the offline subject stands in for the network coming back; the idle
        // lets the screen apply it.
        ConnectivitySubject.Companion.isAppOffline().onNext(false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, offlineBar.getVisibility());
    }

    @Test
    public void offlineBarStaysHiddenOnline() {
        // The network is left as the shadow starts it, so the offline bar stays GONE.
        CityPickerActivity activity = cityPicker().setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.offline_bar).getVisibility());
    }

    /**
     * Idling after show lets the dialog build its views before the findViewById lookups in text().
     */
    private static AlertDialog shown(AlertDialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * The title is read from the appcompat alertTitle view and the message from
     * android.R.id.message.
     */
    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void alertDialogShowsItsTitleAndButtonsAndThePositiveButtonRunsTheListener() {
        CityPickerActivity activity = cityPicker().setup().get();
        // A one-element array lets the lambda record the click.
        boolean[] confirmed = {false};

        AlertDialog dialog = shown(new AlertDialogFactory().getAlertDialog(activity, R.string.generic_error_popup_title,
                R.string.generic_error_popup_message, R.string.okay, R.string.cancel, (d, which) -> confirmed[0] = true));

        assertEquals(activity.getString(R.string.generic_error_popup_title), text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals(activity.getString(R.string.generic_error_popup_message), text(dialog, android.R.id.message));
        assertEquals(activity.getString(R.string.okay), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void negativeButtonOnlyDismisses() {
        CityPickerActivity activity = cityPicker().setup().get();
        boolean[] confirmed = {false};
        AlertDialog dialog = shown(new AlertDialogFactory().getAlertDialog(activity, R.string.generic_error_popup_title,
                R.string.generic_error_popup_message, R.string.okay, R.string.cancel, (d, which) -> confirmed[0] = true));

        // The negative button closes the dialog without ever calling the listener given to the
        // factory.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void negativeNotDismissDialogStaysOpenAndRunsItsListener() {
        CityPickerActivity activity = cityPicker().setup().get();
        // A counter rather than a flag shows that the listener ran exactly once per click.
        int[] negative = {0};
        // The positive listener passed here is null; only the negative listener is exercised.
        AlertDialog dialog = shown(new AlertDialogFactory().getAlertDialogNegativeNotDismiss(activity,
                R.string.generic_error_popup_title, R.string.generic_error_popup_message, R.string.okay, R.string.cancel,
                null, (d, which) -> negative[0]++, false));

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, negative[0]);
        // The dialog stays showing after the negative click.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void sessionTimeoutPopupNamesTheErrorCodeOnlyWhenThereIsOne() {
        CityPickerActivity activity = cityPicker().setup().get();
        AlertDialogFactory factory = new AlertDialogFactory();

        // A code such as "E42" is put into the message text.
        AlertDialog withCode = shown(factory.getSessionTimeoutErrorPopup(activity, "E42", null));
        assertTrue(text(withCode, android.R.id.message).contains("E42"));
        withCode.dismiss();

        AlertDialog withoutCode = shown(factory.getSessionTimeoutErrorPopup(activity, null, null));
        // A null code gives the plain timeout message and title.
        assertEquals(activity.getString(R.string.session_timeout_error_popup_message), text(withoutCode, android.R.id.message));
        assertEquals(activity.getString(R.string.session_timeout_error_popup_title), text(withoutCode, androidx.appcompat.R.id.alertTitle));
    }

    @Test
    public void listDialogHandsThePickedPositionToTheListener() {
        CityPickerActivity activity = cityPicker().setup().get();
        // The counter starts at -1 so that a listener that never fired cannot match any real
        // position.
        int[] picked = {-1};
        ArrayAdapter<String> items = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"Mobile", "Home"});
        AlertDialog dialog = shown(new AlertDialogFactory().getDialog(activity, items, (d, which) -> picked[0] = which));

        // Clicking position 1, "Home", hands 1 to the listener as which.
        dialog.getListView().performItemClick(null, 1, 1);

        assertEquals(1, picked[0]);
    }
}
