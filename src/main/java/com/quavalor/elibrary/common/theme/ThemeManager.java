/*
 * Keeps the current ThemeColors for getTheme and pushes theme changes through a PublishSubject, to
 * which observeTheme subscribes callbacks. baseScheduler is set by member injection after the
 * constructor has returned, so observeTheme needs injection to be finished first.
 */
package com.quavalor.elibrary.common.theme;

import com.quavalor.krisworld.v2.schedule.SchedulerProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThemeManager {
    @Inject
    SchedulerProvider baseScheduler;
    private final LightTheme lightTheme;
    private final DarkTheme darkTheme;
    private ThemeColors currentTheme;
    private PublishSubject<ThemeColors> themeSource;

    @Inject
    public ThemeManager(LightTheme lightTheme, DarkTheme darkTheme) {
        this.lightTheme = lightTheme;
        this.darkTheme = darkTheme;
        themeSource = PublishSubject.create();
        // This runs before anyone can have subscribed, and a PublishSubject does not replay past
        // items, so this first emission reaches no observer. Subscribers must call getTheme to get
        // the initial value.
        updateTheme();
    }

    // Only the light theme is applied; observers are notified when it becomes current.
    public void updateTheme() {
        if (currentTheme != lightTheme) {
            currentTheme = lightTheme;
            themeSource.onNext(currentTheme);
        }
    }

    public ThemeColors getTheme() {
        return currentTheme;
    }

    public Disposable observeTheme(Consumer<ThemeColors> onThemeChanged) {
        return themeSource.subscribeOn(baseScheduler.io())
                .observeOn(baseScheduler.ui())
                .subscribe(onThemeChanged);
    }
}
