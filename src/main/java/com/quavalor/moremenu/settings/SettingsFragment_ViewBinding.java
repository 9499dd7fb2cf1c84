/*
 * Binds SettingsFragment's views and click handlers from an inflated layout and later releases
 * them. The constructor looks up each required view by id and assigns it to the fragment's
 * package-private fields. For the five clickable views it installs DebouncingOnClickListeners that
 * call the fragment's handler methods, and it keeps those views in its own fields. unbind may run
 * once: it nulls the fragment's view fields and removes the listeners, so any later use of those
 * fields in the fragment finds null.
 */
package com.quavalor.moremenu.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialSwitch;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    /**
     * Clickable views are kept here so unbind can detach their listeners after the fragment's own
     * fields are cleared.
     */
    private View loginButtonView;

    private View logoutButtonView;

    private View languageContainerView;

    private View locationContainerView;

    private View cityContainerView;

    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.settings_login_button, "field 'loginButton' and method 'loginButtonClicked'");
        target.loginButton = Utils.castView(view, R.id.settings_login_button, "field 'loginButton'", TextView.class);
        loginButtonView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_logout_button, "field 'logoutButton' and method 'logoutButtonClicked'");
        target.logoutButton = Utils.castView(view, R.id.settings_logout_button, "field 'logoutButton'", TextView.class);
        logoutButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logoutButtonClicked();
            }
        });
        // findRequiredViewAsType also checks the view's class and fails with the field name if it
        // does not match.
        target.versionText = Utils.findRequiredViewAsType(source, R.id.settings_version, "field 'versionText'", TextView.class);
        target.flightAlertsSwitch = Utils.findRequiredViewAsType(source, R.id.settings_flight_alerts_switch, "field 'flightAlertsSwitch'", SqMaterialSwitch.class);
        target.marketingSwitch = Utils.findRequiredViewAsType(source, R.id.settings_marketing_switch, "field 'marketingSwitch'", SqMaterialSwitch.class);
        target.reminderSwitch = Utils.findRequiredViewAsType(source, R.id.settings_reminder_switch, "field 'reminderSwitch'", SqMaterialSwitch.class);
        // Container and root views are bound as plain View, since the fragment only changes their
        // visibility.
        target.preferencesContainer = Utils.findRequiredView(source, R.id.settings_preferences_container, "field 'preferencesContainer'");
        target.locationPreference = Utils.findRequiredViewAsType(source, R.id.settings_preferences_location, "field 'locationPreference'", TextView.class);
        target.cityPreference = Utils.findRequiredViewAsType(source, R.id.settings_preferences_city, "field 'cityPreference'", TextView.class);
        target.languagePreference = Utils.findRequiredViewAsType(source, R.id.settings_preferences_language, "field 'languagePreference'", TextView.class);
        target.securitySwitch = Utils.findRequiredViewAsType(source, R.id.settings_security_switch, "field 'securitySwitch'", SqMaterialSwitch.class);
        target.securityView = Utils.findRequiredView(source, R.id.settings_security_switch_root, "field 'securityView'");
        target.calendarSwitchRoot = Utils.findRequiredView(source, R.id.settings_calendar_sync_switch_root, "field 'calendarSwitchRoot'");
        target.calendarSwitch = Utils.findRequiredViewAsType(source, R.id.settings_calendar_sync_switch, "field 'calendarSwitch'", SqMaterialSwitch.class);
        // The three preference containers have a click handler but no matching field in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.settings_preferences_location_container, "method 'onClickLocationPickerContainer'");
        locationContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLocationPickerContainer();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_preferences_language_container, "method 'onClickLanguageDropdownContainer'");
        languageContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLanguageDropdownContainer();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_preferences_city_container, "method 'onClickCityPickerContainer'");
        cityContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCityPickerContainer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields marks this binding as released.
        this.target = null;

        target.loginButton = null;
        target.logoutButton = null;
        target.versionText = null;
        target.flightAlertsSwitch = null;
        target.marketingSwitch = null;
        target.reminderSwitch = null;
        target.preferencesContainer = null;
        target.locationPreference = null;
        target.cityPreference = null;
        target.languagePreference = null;
        target.securitySwitch = null;
        target.securityView = null;
        target.calendarSwitchRoot = null;
        target.calendarSwitch = null;

        // Removing the listeners drops the views' references to the fragment's handler methods.
        loginButtonView.setOnClickListener(null);
        this.loginButtonView = null;
        logoutButtonView.setOnClickListener(null);
        this.logoutButtonView = null;
        locationContainerView.setOnClickListener(null);
        this.locationContainerView = null;
        languageContainerView.setOnClickListener(null);
        this.languageContainerView = null;
        cityContainerView.setOnClickListener(null);
        this.cityContainerView = null;
    }
}
