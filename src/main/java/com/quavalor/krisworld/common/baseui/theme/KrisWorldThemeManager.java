/*
 * Holds which theme variant is current and broadcasts changes to subscribers. The constructor
 * selects the light handler. setKrisWorldLightTheme and setKrisWorldDarkTheme swap the current
 * handler by reference and push it through a PublishSubject only when it actually changes.
 * Subscribers receive only later changes, not the current value, so they should read
 * getKrisWorldThemeHandlerInterface first.
 */
package com.quavalor.krisworld.common.baseui.theme;

import androidx.annotation.NonNull;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KrisWorldThemeManager {

    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private final KrisWorldLightThemeHandler krisWorldLightTheme;
    private final KrisWorldDarkThemeHandler krisWorldDarkTheme;
    private BaseSchedulerProvider baseSchedulerProvider;
    /**
     * PublishSubject keeps no last value, so the light handler emitted from the constructor
     * reaches no one.
     */
    private PublishSubject<KrisWorldThemeHandlerInterface> themeSource;

    @Inject
    KrisWorldThemeManager(KrisWorldLightThemeHandler krisWorldLightTheme,
                          KrisWorldDarkThemeHandler krisWorldDarkTheme,
                          BaseSchedulerProvider baseSchedulerProvider) {
        this.krisWorldLightTheme = krisWorldLightTheme;
        this.krisWorldDarkTheme = krisWorldDarkTheme;
        this.baseSchedulerProvider = baseSchedulerProvider;

        themeSource = PublishSubject.create();
        setKrisWorldLightTheme();
    }

    /**
     * Only subscriptions made after this call pick up the new provider; chains already built keep
     * their schedulers.
     */
    public void setBaseSchedulerProvider(@NonNull BaseSchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    public void setKrisWorldLightTheme() {
        // Reference check: selecting the theme that is already current emits nothing.
        if (krisWorldThemeHandlerInterface != krisWorldLightTheme) {
            krisWorldThemeHandlerInterface = krisWorldLightTheme;
            themeSource.onNext(krisWorldThemeHandlerInterface);
        }

    }

    public void setKrisWorldDarkTheme() {
        if (krisWorldThemeHandlerInterface != krisWorldDarkTheme) {
            krisWorldThemeHandlerInterface = krisWorldDarkTheme;
            themeSource.onNext(krisWorldThemeHandlerInterface);
        }

    }

    public KrisWorldThemeHandlerInterface getKrisWorldThemeHandlerInterface() {
        return krisWorldThemeHandlerInterface;
    }

    /**
     * The consumer runs on the ui scheduler; updates continue until the returned Disposable is
     * disposed.
     */
    public Disposable subscribeKrisWorldTheme(Consumer<KrisWorldThemeHandlerInterface> eventConsumer) {
        return themeSource.subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(eventConsumer);
    }

    /**
     * True only while the dark handler is current; the constructor's light selection means the
     * field is set before any call.
     */
    public boolean isDarkTheme() {
        return krisWorldThemeHandlerInterface != null && krisWorldThemeHandlerInterface == krisWorldDarkTheme;
    }
}
