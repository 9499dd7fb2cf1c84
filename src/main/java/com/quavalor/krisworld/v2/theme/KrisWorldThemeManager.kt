/*
 * Keeps one app-wide current theme, either the injected light or dark instance, and pushes each
 * real change to subscribers through a PublishSubject. The two setters change the field and emit
 * only when the theme differs, so repeated calls emit nothing. Because a PublishSubject does not
 * replay, a new subscriber must call getTheme for the current value and then receives only later
 * changes.
 */
package com.quavalor.krisworld.v2.theme

import com.quavalor.krisworld.v2.schedule.SchedulerProvider
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KrisWorldThemeManager @Inject constructor(private var krisWorldThemeLight: KrisWorldThemeLight,
                                                private val krisWorldThemeDark: KrisWorldThemeDark) {
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private var krisWorldTheme: KrisWorldTheme = krisWorldThemeLight
    private val themeSource = PublishSubject.create<KrisWorldTheme>()

    fun getTheme(): KrisWorldTheme {
        return krisWorldTheme
    }

    fun isDarkTheme(): Boolean {
        return krisWorldTheme == krisWorldThemeDark
    }

    init {
        // The field already starts as the light instance, so this call changes nothing and emits
        // nothing.
        setKrisWorldThemeLight()
    }

    fun setKrisWorldDarkTheme() {
        if (krisWorldTheme != krisWorldThemeDark) {
            krisWorldTheme = krisWorldThemeDark
            themeSource.onNext(krisWorldThemeDark)
        }
    }

    fun setKrisWorldThemeLight() {
        if (krisWorldTheme != krisWorldThemeLight) {
            krisWorldTheme = krisWorldThemeLight
            themeSource.onNext(krisWorldThemeLight)
        }
    }

    /**
     * schedulerProvider is field-injected, so call this only after injection; consumers are called
     * on the ui scheduler.
     */
    fun subscribeTheme(krisWorldThemeConsumer: Consumer<KrisWorldTheme>): Disposable =
            themeSource
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(krisWorldThemeConsumer)
}
