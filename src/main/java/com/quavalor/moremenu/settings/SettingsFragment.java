/*
 * Settings screen for login and logout, push notification switches, location, city and language
 * preferences, fingerprint security and calendar sync. It hands every decision to the injected
 * SettingsPresenter, which calls back through the SettingsView methods. onViewCreated wires the
 * presenter and gives it the OS notification state plus Rx streams of switch changes, and onPause
 * sends the push switch states back. Pickers and system screens are launched with request codes
 * that onActivityResult routes to presenter calls. The calendar permission request is completed in
 * onRequestPermissionsResult.
 */
package com.quavalor.moremenu.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqMaterialSwitch;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.verification.VerificationActivity;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity;
import com.quavalor.saa.locale.SaaLocale;
import com.quavalor.support.preferences.UserPreferences;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements SettingsContract.SettingsView {

    @Inject
    SettingsContract.SettingsPresenter presenter;

    @Inject
    ArrayAdapterFactory adapterFactory;

    @Inject
    AlertDialogFactory alertDialogFactory;

    @BindView(R.id.settings_login_button)
    TextView loginButton;
    @BindView(R.id.settings_logout_button)
    TextView logoutButton;
    @BindView(R.id.settings_version)
    TextView versionText;

    @BindView(R.id.settings_flight_alerts_switch)
    SqMaterialSwitch flightAlertsSwitch;
    @BindView(R.id.settings_marketing_switch)
    SqMaterialSwitch marketingSwitch;
    @BindView(R.id.settings_reminder_switch)
    SqMaterialSwitch reminderSwitch;
    @BindView(R.id.settings_preferences_container)
    View preferencesContainer;
    @BindView(R.id.settings_preferences_location)
    TextView locationPreference;
    @BindView(R.id.settings_preferences_city)
    TextView cityPreference;
    @BindView(R.id.settings_preferences_language)
    TextView languagePreference;

    @Inject
    AlertDialogFactory dialogFactory;

    @BindView(R.id.settings_security_switch)
    SqMaterialSwitch securitySwitch;

    @BindView(R.id.settings_security_switch_root)
    View securityView;

    @BindView(R.id.settings_calendar_sync_switch_root)
    View calendarSwitchRoot;

    @BindView(R.id.settings_calendar_sync_switch)
    SqMaterialSwitch calendarSwitch;

    /**
     * Request code for the KrisFlyer login screen. onActivityResult re-checks logout availability
     * only when that screen returns RESULT_OK.
     */
    private static final int PROFILE_UPDATE_LOGOUT_REQUEST = 301;

    /**
     * Both calendar permissions are requested together, and onRequestPermissionsResult reads their
     * results by position in this order.
     */
    private final String[] calendarPermissions = {
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
    };

    public static Fragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resets the security switch to off before the presenter reports the stored fingerprint
        // state.
        setFingerprintPinStored(false);
        // setView comes first because each following presenter call may report back through this
        // view.
        presenter.setView(this);
        presenter.checkLogoutOption();
        showVersion();

        // RxCompoundButton.checkedChanges emits the switch's current checked state on subscription
        // and then each change, so the presenter sees the starting values too.
        presenter.start(areNotificationsEnabled(),
                RxCompoundButton.checkedChanges(flightAlertsSwitch.getSwitchCompat()),
                RxCompoundButton.checkedChanges(marketingSwitch.getSwitchCompat()),
                RxCompoundButton.checkedChanges(reminderSwitch.getSwitchCompat()),
                RxCompoundButton.checkedChanges(calendarSwitch.getSwitchCompat()));

        presenter.loadPreferences();
        presenter.checkComplexPassword();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.settings_page_title;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when returning from the login, verification and settings
        // screens this fragment launches.
        presenter.checkReAuthentication();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reads the three push switches on every pause and passes them to the presenter.
        saveNotificationPreferences();
    }

    @Override
    public void onDestroyView() {
        // Presenter subscriptions are released before super.onDestroyView, while the views they
        // observe still exist.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        // dagger-android requires injection before super.onAttach so the injected fields are set
        // before any later lifecycle call.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PROFILE_UPDATE_LOGOUT_REQUEST && resultCode == Activity.RESULT_OK) {
            presenter.checkLogoutEnabled();

        } else if (requestCode == 302) {
            presenter.checkLogoutEnabled();
            if (resultCode == Activity.RESULT_OK) {
                securitySwitch.setSwitchState(true);
            } else {
                securitySwitch.setSwitchState(false);
            }

        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            // Result from the location picker started with code 400. The chosen locale comes back
            // as a parcelable extra.
            SaaLocale locale = data.getParcelableExtra("selectedSaaLocale");
            presenter.onLocaleSelected(locale);

        } else if (requestCode == 401 && resultCode == Activity.RESULT_OK) {
            // Result from the city picker started in showCountry with code 401. The city name and
            // airport code go to the presenter together.
            String cityName = data.getStringExtra("cityName");
            String airportCode = data.getStringExtra("airportCode");
            presenter.onCityChanged(cityName, airportCode);

        } else if (requestCode == 9999) {
            presenter.checkFingerprintEnrolled();
        }
    }

    @Override
    public void showLoginItem() {
        loginButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLogoutItem() {
        logoutButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoginItem() {
        loginButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLogoutItem() {
        logoutButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void showLoginScreen() {
        // Started for result so onActivityResult can re-check logout state after a successful
        // login.
        KrisFlyerLoginActivity.startForResult(this, PROFILE_UPDATE_LOGOUT_REQUEST);
    }

    @Override
    public void onLogoutComplete() {
        presenter.checkLogoutEnabled();
        presenter.checkReAuthentication();
    }

    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        presenter.logout();
    }

    @Override
    public void showConfirmationDialog() {
        // Only the listener passed here leads to logout. Which button carries it is decided inside
        // AlertDialogFactory.getLogoutConfirmation.
        DialogInterface.OnClickListener buttonClickListener = (dialog, which) -> onLogoutConfirmed(dialog, which);
        alertDialogFactory.getLogoutConfirmation(getContext(), R.string.settings_logout_popup_message, buttonClickListener).show();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void updatePushSettings(boolean flightAlerts, boolean marketing, boolean reminder) {
        // The switches are null-checked because unbinding sets these fields to null.
        if (flightAlertsSwitch != null) {
            flightAlertsSwitch.setSwitchState(flightAlerts);
        }
        if (marketingSwitch != null) {
            marketingSwitch.setSwitchState(marketing);
        }
        if (reminderSwitch != null) {
            reminderSwitch.setSwitchState(reminder);
        }
    }

    @Override
    public void onPushDisabled() {
        // The positive button opens this app's notification settings, and the negative one just
        // closes the dialog.
        alertDialogFactory.getAlertDialog(getActivity(),
                R.string.settings_notifications_popup_title,
                R.string.settings_notifications_popup_message,
                R.string.turn_on,
                R.string.back,
                (dialog, which) -> openNotificationSettings(dialog, which)
        ).show();
    }

    private void openNotificationSettings(DialogInterface dialog, int which) {
        // Puts the package into both the "app_package"/"app_uid" extras and
        // Settings.EXTRA_APP_PACKAGE, so the settings screen can find the app on platform versions
        // that read either form.
        final String packageName = getActivity().getPackageName();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", packageName);
        intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        // Finishing the host activity means the user does not come back to this screen from the
        // system settings page.
        getActivity().finish();
        startActivity(intent);
    }

    @Override
    public void showFingerprintPrompt() {
        // Cancelling re-checks logout and re-authentication state. The retry callback opens the
        // login screen again.
        FingerprintDialogFragment.Companion.show(getActivity(),
                dialog -> onFingerprintSetupCancelled(dialog),
                () -> retryLogin());
    }

    private void onFingerprintSetupCancelled(DialogInterface dialog) {
        presenter.checkLogoutEnabled();
        presenter.checkReAuthentication();
    }

    private void retryLogin() {
        showLoginScreen();
    }

    @Override
    public void showPreferences(UserPreferences prefs) {
        preferencesContainer.setVisibility(View.VISIBLE);
        locationPreference.setText(prefs.getLocation());
        cityPreference.setText(prefs.getCity());
        languagePreference.setText(prefs.getLanguage());
    }

    @Override
    public void setFingerprintEnabled(boolean enabled) {
        // The security switch's change stream is given to the presenter only when fingerprint
        // login is available. Otherwise the whole row is hidden.
        if (enabled) {
            securityView.setVisibility(View.VISIBLE);
            presenter.observeFingerprintToggle(RxCompoundButton.checkedChanges(securitySwitch.getSwitchCompat()));
        } else {
            securityView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFingerprintPinStored(boolean enabled) {
        securitySwitch.setSwitchState(enabled);
    }

    @Override
    public void showFingerprintSetupPrompt() {
        // 302 matches the onActivityResult branch that sets the security switch from the result.
        VerificationActivity.Launcher.start(this, 302);
    }

    @Override
    public void showCity(String city) {
        cityPreference.setText(city);
    }

    @Override
    public void showLocales(List<DropdownViewModel<String>> locales) {
        // The dialog lists the given locales. Choosing one reads that item back from the same
        // adapter by its position.
        DropdownAdapter dropdownAdapter = adapterFactory.getDropdownAdapter(getActivity(), locales);
        alertDialogFactory.getDialog(getActivity(), dropdownAdapter,
                (dialog, which) -> onDropdownItemSelected(dropdownAdapter, dialog, which)).show();
    }

    private void onDropdownItemSelected(DropdownAdapter dropdownAdapter, DialogInterface dialog, int which) {
        // The cast relies on the adapter holding the DropdownViewModel<String> items passed to
        // showLocales. Both the item's id and its text go to the presenter.
        DropdownViewModel<String> selectedLocale = (DropdownViewModel<String>) dropdownAdapter.getItem(which);
        presenter.onLanguageChanged(selectedLocale.getItemId(), selectedLocale.getItemText());
    }

    @Override
    public void showLanguage(String displayName) {
        languagePreference.setText(displayName);
    }

    @OnClick(R.id.settings_login_button)
    public void loginButtonClicked() {
        presenter.observeLoginAction();
    }

    @OnClick(R.id.settings_logout_button)
    public void logoutButtonClicked() {
        presenter.onConfirmationRequested();
    }

    @OnClick(R.id.settings_preferences_location_container)
    public void onClickLocationPickerContainer() {
        // 400 matches the locale branch in onActivityResult.
        SettingsLocationPickerActivity.launchFromFragment(this, 400);
    }

    @OnClick(R.id.settings_preferences_language_container)
    public void onClickLanguageDropdownContainer() {
        presenter.loadLocales();
    }

    @OnClick(R.id.settings_preferences_city_container)
    public void onClickCityPickerContainer() {
        // The city picker itself opens later, from showCountry, once the presenter supplies the
        // country.
        presenter.loadCountryCode();
    }

    @Override
    public void showNoFingerprintsMessage() {
        // The positive button opens system security settings for result, and the negative one
        // re-runs the re-authentication check.
        dialogFactory.getAlertDialog(getActivity(),
                R.string.krisflyer_login_fingerprint_authentication_disabled_popup_title,
                R.string.krisflyer_login_fingerprint_authentication_disabled_popup_message,
                R.string.enable,
                R.string.back,
                (dialog, which) -> openSecuritySettings(dialog, which),
                (dialog, which) -> onFingerprintDisabledDismissed(dialog, which),
                false)
                .show();
    }

    private void openSecuritySettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        // 9999 sends the return to checkFingerprintEnrolled in onActivityResult.
        startActivityForResult(intent, 9999);
    }

    private void onFingerprintDisabledDismissed(DialogInterface dialog, int which) {
        presenter.checkReAuthentication();
    }

    @Override
    public void showCountry(String country) {
        SettingsCityPickerActivity.launchFromFragment(this, country, 401);
    }

    /**
     * Recreating the host activity reloads its UI in the newly chosen locale. The cast requires
     * the host to be a FoundationOverflowActivity.
     */
    @Override
    public void onLocaleChanged() {
        ((FoundationOverflowActivity) getActivity()).recreateActivity();
    }

    @Override
    public void setComplexPasswordEnabled(boolean enabled) {
        String message;
        // The subtitle text under the security switch depends on whether a complex password is in
        // use.
        if (enabled) {
            message = getString(R.string.krisflyer_login_enable_fingerprint_authentication_info_message_password);
        } else {
            message = getString(R.string.krisflyer_login_enable_fingerprint_authentication_info_message);
        }
        securitySwitch.setSubTitle(message);
    }

    @Override
    public void setLogoutVisible(boolean enabled) {
        // When logout is allowed, the presenter decides between the login and logout items.
        // Otherwise both are hidden.
        if (enabled) {
            presenter.checkLogoutEnabled();
        } else {
            loginButton.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCalendarSyncChecked(boolean checked) {
        // The calendar row stays hidden until the presenter reports a state for it.
        calendarSwitchRoot.setVisibility(View.VISIBLE);
        calendarSwitch.setSwitchState(checked);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void showCalendarSyncNotice() {
        if (getActivity() != null) {
            // When both permissions are already granted, sync is turned on directly. Otherwise the
            // outcome arrives in onRequestPermissionsResult with code 1002.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                presenter.onCalendarSyncToggled(true);
            } else {
                requestPermissions(calendarPermissions, 1002);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1002) {
            // Counts as granted only when both calendar permissions were granted. An empty result
            // array, as when the request is interrupted, counts as denied.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED;

            // The presenter and the switch are updated either way, so a denial turns the switch
            // back off.
            updateCalendarSync(granted);

            // The dialog pointing to app settings appears on denial unless the system still wants
            // a rationale for both permissions, as it does not after a permanent denial.
            if (!granted && !shouldShowCalendarRationale()) {
                showCalendarPermissionDeniedDialog();
            }
        }
    }

    private void updateCalendarSync(boolean granted) {
        presenter.onCalendarSyncToggled(granted);
        calendarSwitch.setSwitchState(granted);
    }

    @NonNull
    private boolean areNotificationsEnabled() {
        // Reads the system-level notification switch for this app.
        return NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
    }

    private void showVersion() {
        // Fills the version string resource with a fixed version name and build number.
        versionText.setText(getString(R.string.settings_version, "22.8.3", String.valueOf(2001240918)));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean shouldShowCalendarRationale() {
        if (getActivity() != null) {
            // True only when both permissions want a rationale. If either does not, the method
            // returns false.
            return ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_CALENDAR)
                    && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CALENDAR);
        } else {
            // With no activity there is nothing to ask, so this reports false.
            return false;
        }
    }

    private void showCalendarPermissionDeniedDialog() {
        alertDialogFactory.getAlertDialog(
                getActivity(),
                R.string.settings_calendar_sync_unable_to_access_popup_title,
                R.string.settings_calendar_sync_unable_to_access_popup_message_android,
                R.string.settings,
                R.string.cancel,
                (dialogInterface, i) -> onCalendarSettingsConfirmed(dialogInterface, i),
                (dialogInterface, i) -> onCalendarDialogDismissed(dialogInterface, i)
        ).show();
    }

    private static void onCalendarDialogDismissed(DialogInterface dialogInterface, int i) {
        // no op
    }

    private void onCalendarSettingsConfirmed(DialogInterface dialogInterface, int i) {
        openAppSettings();
    }

    private void openAppSettings() {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package" URI selects this app's details page in system settings.
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    private void saveNotificationPreferences() {
        // Reads the checked state directly from the switch widgets at pause time.
        presenter.onPushSettingsChanged(flightAlertsSwitch.getSwitchCompat().isChecked(), marketingSwitch.getSwitchCompat().isChecked(), reminderSwitch.getSwitchCompat().isChecked());
    }
}
