/*
 * Drives the settings screen. It reacts to switch streams and user choices, updates the view,
 * writes preferences through SettingsPreferenceProvider, and queues background sync work through
 * EnqueueUpdateWorks. setView must be called first, because most paths call the view, often from
 * subscription callbacks. Most subscriptions go into one CompositeDisposable, so unsubscribe
 * cancels them together and leaves the container reusable; onPushSettingsChanged is the exception,
 * because its subscription is not tracked. Push handling splits on whether push is enabled. When
 * it is, switch changes are sent to the push provider; when it is not, any selected switch is
 * forced back off.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.foundation.LocaleHook;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.moremenu.settings.calendarsync.MyTripsCalendarSyncStore;
import com.quavalor.moremenu.settings.workmanager.EnqueueUpdateWorks;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.saa.locale.SaaLocale;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.status.PushStatus;
import com.quavalor.support.push.status.PushStatusResult;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SettingsPresenterImpl implements SettingsContract.SettingsPresenter {

    private final PushProvider pushProvider;
    private final KrisFlyerLoginHelper krisFlyerLoginHelper;
    private final MoreMenuFeatureFlag moreMenuFeatureFlag;
    private final FingerprintManagerInterface fingerprintManager;
    private final LocaleDropdownMapper localeMapper;
    private final KrisFlyerPersistentStorage krisFlyerPersistentStorage;
    private final MyTripsLocalDataManager tripDataManager;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;

    private KrisFlyerAuth authenticationProvider;

    private final SettingsPreferenceProvider settingsPreferenceProvider;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final MyTripsCalendarSyncStore calendarSyncStore;

    private EnqueueUpdateWorks syncScheduler;
    private SettingsContract.SettingsView view;
    /**
     * Set after the first subscription in observeFingerprintToggle and never reset, not even by
     * unsubscribe. The switch stream is therefore observed at most once per presenter instance.
     */
    private boolean fingerprintObserved = false;

    @Inject
    public SettingsPresenterImpl(PushProvider pushProvider,
                                 KrisFlyerLoginHelper krisFlyerLoginHelper,
                                 MoreMenuFeatureFlag moreMenuFeatureFlag,
                                 FingerprintManagerInterface fingerprintManager,
                                 LocaleDropdownMapper localeMapper,
                                 KrisFlyerPersistentStorage krisFlyerPersistentStorage,
                                 SettingsPreferenceProvider settingsPreferenceProvider,
                                 MyTripsLocalDataManager tripDataManager,
                                 KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                                 MyTripsCalendarSyncStore calendarSyncStore,
                                 KrisFlyerAuth authenticationProvider,
                                 EnqueueUpdateWorks syncScheduler) {

        this.pushProvider = pushProvider;
        this.krisFlyerLoginHelper = krisFlyerLoginHelper;
        this.moreMenuFeatureFlag = moreMenuFeatureFlag;
        this.fingerprintManager = fingerprintManager;
        this.localeMapper = localeMapper;
        this.krisFlyerPersistentStorage = krisFlyerPersistentStorage;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.tripDataManager = tripDataManager;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.calendarSyncStore = calendarSyncStore;
        this.authenticationProvider = authenticationProvider;
        this.syncScheduler = syncScheduler;
    }

    @Override
    public void start(boolean isPushEnabled,
                      Observable<Boolean> flightAlertsCheckedStream,
                      Observable<Boolean> marketingCheckedStream,
                      Observable<Boolean> remindersStream,
                      Observable<Boolean> calendarSyncStream) {

        // Compares the device-level notification state with the isPushEnabled argument. When they
        // differ, the argument's value is sent to the provider; for example, device true and
        // isPushEnabled false calls updatePushForDeviceSettings(false). Errors from the state
        // stream are only printed.
        compositeDisposable.add(
                pushProvider.getDeviceNotificationState()
                        .subscribe(deviceNotificationEnabled -> {
                            if (deviceNotificationEnabled != isPushEnabled) {
                                compositeDisposable.add(updatePushDeviceSettings(isPushEnabled).subscribe());
                            }
                        }, Throwable::printStackTrace));

        if (isPushEnabled) {
            observePushSettings(flightAlertsCheckedStream, marketingCheckedStream, remindersStream);
            compositeDisposable.add(
                    pushProvider.getPushStatus()
                            .subscribe(pushStatusResult -> {
                                // Expects each emission to be a PushStatusResult.Status, whose
                                // three flags then set the switches.
                                PushStatus pushStatus = ((PushStatusResult.Status) pushStatusResult).getPushStatus();
                                updatePushStatusView(pushStatus);
                            }));
        } else {
            // Shows every switch off before observing, so the screen reflects disabled push even
            // if no stream emits.
            view.updatePushSettings(false, false, false);
            observePushFlags(flightAlertsCheckedStream, marketingCheckedStream, remindersStream);
        }
        // Runs in both branches, independent of push.
        observeCalendarSync(calendarSyncStream);
    }

    @Override
    public void setView(final SettingsContract.SettingsView view) {
        this.view = view;
    }

    @Override
    public void checkReAuthentication() {
        // Needs both device fingerprint support and the re-authentication flag. Otherwise the
        // option is disabled without checking the token.
        if (fingerprintManager.isFingerprintSupport() && krisFlyerFeatureFlag.enableReAuthentication()) {
            compositeDisposable.add(
                    authenticationProvider.hasValidToken().subscribe(tokenFound -> {
                        if (tokenFound) {
                            // The PIN-stored state is only updated when a token exists. With no
                            // token, the view keeps its previous value and the switch is disabled.
                            view.setFingerprintPinStored(krisFlyerPersistentStorage.getEncryptedKfPin() != null);
                        }
                        view.setFingerprintEnabled(tokenFound);
                    })
            );
        } else {
            view.setFingerprintEnabled(false);
        }
    }

    @Override
    public void observeFingerprintToggle(Observable<Boolean> fingerPrintSwitchObservable) {
        if (!fingerprintObserved) {
            compositeDisposable.add(
                    fingerPrintSwitchObservable.subscribe(
                            fingerprintEnabled -> {
                                // Switching off clears the stored encrypted PIN. Switching on
                                // checks in order: with no enrolled fingerprints a message is
                                // shown; with fingerprints but no stored PIN the setup prompt is
                                // shown; with both, nothing happens.
                                if (!fingerprintEnabled) {
                                    krisFlyerPersistentStorage.clearEncryptedKfPin();
                                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                                    view.showNoFingerprintsMessage();
                                } else if (!krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
                                    view.showFingerprintSetupPrompt();
                                }
                            }
                    )
            );
            fingerprintObserved = true;
        }
    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }

    @Override
    public void checkLogoutEnabled() {
        // With the logout flag off, neither item is touched and no token check runs.
        if (moreMenuFeatureFlag.enableSettingLogout()) {
            compositeDisposable.add(
                    authenticationProvider.hasValidToken().subscribe(hasValidToken -> {
                        if (hasValidToken) {
                            view.showLogoutItem();
                            view.hideLoginItem();
                        } else {
                            view.showLoginItem();
                            view.hideLogoutItem();
                        }
                    })
            );
        }
    }

    @Override
    public void onConfirmationRequested() {
        view.showConfirmationDialog();
    }

    @Override
    public void logout() {
        // onErrorComplete turns a failed logout into completion, so the same finishing steps run
        // either way. doAfterTerminate runs after the subscriber's completion callback, so
        // hideLoadingSpinner comes before setForceRefreshFlag(true) and onLogoutComplete.
        compositeDisposable.add(
                authenticationProvider.logout()
                        .onErrorComplete()
                        .doOnSubscribe(disposable -> view.showLoadingSpinner())
                        .doAfterTerminate(() -> {
                            tripDataManager.setForceRefreshFlag(true);
                            view.onLogoutComplete();
                        })
                        .subscribe(view::hideLoadingSpinner)
        );
    }

    @Override
    public void observeLoginAction() {
        compositeDisposable.add(
                krisFlyerLoginHelper.getLoginAction().subscribe(loginAction -> {
                    // Only these two actions reach the view; every other action is ignored.
                    switch (loginAction) {
                        case SHOW_FINGERPRINT_PROMPT:
                            view.showFingerprintPrompt();
                            break;
                        case SHOW_LOGIN:
                            view.showLoginScreen();
                            break;
                        default:
                            break;
                    }
                })
        );
    }

    @Override
    public void loadPreferences() {
        compositeDisposable.add(
                settingsPreferenceProvider.getPreferencesStore().subscribe(userPreferences -> view.showPreferences(userPreferences))
        );
    }

    @Override
    public void onLocaleSelected(SaaLocale selectedLocale) {
        // Compares the selected locale's country name with the stored location, so picking the
        // current one again does nothing. Sync is queued only after the new preferences arrive;
        // then the view is refreshed and told the locale changed.
        if (!selectedLocale.getCountryName().equals(settingsPreferenceProvider.getLocation())) {
            compositeDisposable.add(
                    settingsPreferenceProvider.getPreferencesForLocale(selectedLocale).subscribe(userPreferences -> {
                        rescheduleSync();
                        view.showPreferences(userPreferences);
                        notifyLocaleChanged();
                    })
            );
        }
    }

    @Override
    public void onCityChanged(String cityName, String airportCode) {
        // The city label is updated even when the name is unchanged. Only a different name is
        // stored and queues a sync.
        view.showCity(cityName);
        if (!cityName.equals(settingsPreferenceProvider.getCityName())) {
            settingsPreferenceProvider.updateCityName(cityName, airportCode);
            rescheduleSync();
        }
    }

    @Override
    public void loadLocales() {
        // The mapper reads the stored country code, so the list reflects the country saved when
        // this is called.
        List<DropdownViewModel<String>> locales = localeMapper.getViewModels();

        view.showLocales(locales);
    }

    @Override
    public void onLanguageChanged(String locale, String language) {
        // Sync is queued before the update runs, not after it succeeds. On success the language
        // label is shown, cached trips are flagged for refresh and then cleared (details, trips,
        // last update time), and the locale-changed notice goes out last. On error the success
        // callback is skipped, so no trip data is deleted.
        if (!locale.equals(settingsPreferenceProvider.getLocale())) {
            rescheduleSync();
            compositeDisposable.add(
                    settingsPreferenceProvider.updateLocaleAndOriginAirports(locale, language)
                            .doOnSubscribe(disposable -> view.showLoadingSpinner())
                            .doOnTerminate(() -> view.hideLoadingSpinner())
                            .subscribe(aBoolean -> {
                                view.showLanguage(language);

                                tripDataManager.setForceRefreshFlag(true);
                                tripDataManager.deleteAllTripDetails();
                                tripDataManager.deleteAllTrips();
                                tripDataManager.deleteMyTripsLastUpdateTime();

                                notifyLocaleChanged();
                            })
            );
        }
    }

    @Override
    public void loadCountryCode() {
        compositeDisposable.add(
                settingsPreferenceProvider.getPreferencesStore().subscribe(userPreferences -> view.showCountry(userPreferences.getCountryCode()))
        );
    }

    @Override
    public void checkFingerprintEnrolled() {
        // The view is only called when fingerprints are enrolled.
        if (fingerprintManager.hasEnrolledFingerprints()) {
            view.showFingerprintSetupPrompt();
        }
    }

    @Override
    public void checkComplexPassword() {
        // When either condition fails, the view is not called and keeps its current
        // complex-password state.
        if (fingerprintManager.hasEnrolledFingerprints() && krisFlyerFeatureFlag.enableReAuthentication()) {
            view.setComplexPasswordEnabled(krisFlyerFeatureFlag.enableComplexPassword());
        }
    }

    @Override
    public void checkLogoutOption() {
        view.setLogoutVisible(moreMenuFeatureFlag.enableSettingLogout());
    }

    @Override
    public void onCalendarSyncToggled(boolean checked) {
        // Writes the store directly. observeCalendarSync instead writes only when the switch turns
        // off, and shows a notice when it turns on.
        calendarSyncStore.setCalendarSyncEnabled(checked);
    }

    /**
     * Used when push is disabled. combineLatest emits, after all three streams have emitted,
     * whether any switch is on. If one is, all switches are forced off, the view is told push is
     * disabled, and the inner source completes without emitting. If none is, the inner source
     * forwards each push status from the provider. That provider subscription is added to
     * compositeDisposable rather than tied to the inner observer.
     */
    private void observePushFlags(Observable<Boolean> flightAlertsCheckedStream,
                                  Observable<Boolean> marketingStream, Observable<Boolean> remindersStream) {
        compositeDisposable.add(
                Observable.combineLatest(flightAlertsCheckedStream, marketingStream, remindersStream,
                        (flightAlerts, marketing, reminders) -> flightAlerts || marketing || reminders)
                        .flatMap(isPushSelected -> {
                            if (isPushSelected) {
                                view.updatePushSettings(false, false, false);
                                view.onPushDisabled();
                                // completes at once without emitting
                                return Observer::onComplete;
                            } else {
                                return new Observable<Object>() {
                                    @Override
                                    protected void subscribeActual(Observer<? super Object> observer) {
                                        compositeDisposable.add(
                                                pushProvider.getPushStatus().subscribe(observer::onNext)
                                        );
                                    }
                                };
                            }
                        })
                        .subscribe(pushStatusEvent -> {
                            // Results other than Status are ignored. A stored status with any flag
                            // set is shown as all off and queued as an all-off notification
                            // update.
                            if (pushStatusEvent instanceof PushStatusResult.Status) {
                                PushStatus pushStatus = ((PushStatusResult.Status) pushStatusEvent).getPushStatus();
                                if (pushStatus.isFlightAlerts() || pushStatus.isMarketing() || pushStatus.isReminders()) {
                                    view.updatePushSettings(false, false, false);
                                    applyPushSettingsSync(false, false, false);
                                }
                            }
                        })
        );
    }

    /**
     * Used when push is enabled. throttleWithTimeout emits a switch combination only after it has
     * stayed unchanged for 500 ms; for example, toggling marketing at 0 ms and back at 200 ms
     * sends only the 200 ms state, at 700 ms. skip(1) drops the first settled combination, which
     * is the starting state when all three streams emit their current value on subscribe. An error
     * from subscribePush is printed and replaced by an empty stream, so later changes are still
     * sent.
     */
    private void observePushSettings(Observable<Boolean> flightAlertsCheckedStream,
                                     Observable<Boolean> marketingCheckedStream,
                                     Observable<Boolean> remindersStream) {
        compositeDisposable.add(
                Observable.combineLatest(flightAlertsCheckedStream, marketingCheckedStream, remindersStream, NotificationSettings::new)
                        .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                        .skip(1)
                        .flatMap(pushSetting -> pushProvider.subscribePush(
                                pushSetting.getFlightAlerts(), pushSetting.getMarketing(), pushSetting.getReminders())
                                .doOnError(Throwable::printStackTrace)
                                .onErrorResumeNext(Observable.empty()))
                        .subscribe(result -> {
                        }, error -> {
                        })
        );
    }

    private void observeCalendarSync(Observable<Boolean> calendarSyncStream) {
        // With the flag off, neither the switch state nor the stream is touched.
        if (moreMenuFeatureFlag.enableCalendarSync()) {
            // The switch is set from the store before the stream is observed.
            view.setCalendarSyncChecked(calendarSyncStore.isCalendarSyncEnabled());

            compositeDisposable.add(
                    calendarSyncStream.subscribe(isChecked -> {
                        if (isChecked) {
                            view.showCalendarSyncNotice();
                        } else {
                            calendarSyncStore.setCalendarSyncEnabled(false);
                        }
                    })
            );
        }
    }

    private void updatePushStatusView(PushStatus pushStatus) {
        view.updatePushSettings(
                pushStatus.isFlightAlerts(),
                pushStatus.isMarketing(),
                pushStatus.isReminders());
    }

    private void notifyLocaleChanged() {
        // Sets LocaleHook's static locale-changed flag before the view is notified.
        LocaleHook.setIsLocaleChanged(true);
        view.onLocaleChanged();
    }

    private void rescheduleSync() {
        syncScheduler.enqueuePreferenceUpdate();
    }

    /**
     * The only caller here passes all false.
     */
    private void applyPushSettingsSync(boolean flightAlerts, boolean marketing, boolean reminders) {
        syncScheduler.enqueueNotificationUpdate(flightAlerts, marketing, reminders);
    }

    Completable updatePushDeviceSettings(boolean isPushEnabled) {
        // Ignores the provider's emitted items and turns any error into completion, so callers
        // never see a failure.
        return Completable.fromObservable(pushProvider.updatePushForDeviceSettings(isPushEnabled)).onErrorComplete();
    }

    @Override
    public void onPushSettingsChanged(boolean flightAlerts, boolean marketing, boolean reminders) {
        // The subscription is not added to compositeDisposable, so unsubscribe does not cancel it.
        // Only a difference from the stored status saves the new status and queues a sync; for
        // example, stored (true, false, false) and a request of (true, true, false) differ in
        // marketing, so both happen. Any error, including a failed cast, becomes true and is
        // dropped.
        pushProvider.getPushStatus()
                .map(pushStatusResult -> {
                    boolean pushStatusChanged = isPushStatusChanged(
                            flightAlerts, marketing, reminders, ((PushStatusResult.Status) pushStatusResult).getPushStatus());

                    if (pushStatusChanged) {
                        PushStatus newPushStatus = new PushStatus(flightAlerts, marketing, reminders);
                        pushProvider.savePushStatus(newPushStatus);
                        syncScheduler.enqueueNotificationUpdate(flightAlerts, marketing, reminders);
                    }
                    return true;
                })
                .onErrorReturnItem(true)
                .subscribe();
    }

    private boolean isPushStatusChanged(boolean flightAlerts, boolean marketing, boolean reminders, PushStatus pushStatus) {
        return pushStatus.isFlightAlerts() != flightAlerts ||
                pushStatus.isMarketing() != marketing ||
                pushStatus.isReminders() != reminders;
    }
}
