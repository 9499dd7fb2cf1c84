/*
 * Declares a Dagger module with one ContributesAndroidInjector method for each of seven widget
 * types, so dagger.android generates an injector subcomponent for each of them. Each widget can
 * then receive its injected fields through the dagger.android injection mechanism, provided this
 * module is included in a component that sets up dagger.android injection.
 */
package com.quavalor.baseui

import com.quavalor.baseui.widgets.DateWidget
import com.quavalor.baseui.widgets.FirstNameWidget
import com.quavalor.baseui.widgets.FormValidationDropdownField
import com.quavalor.baseui.widgets.FormValidationDropdownFieldNonAutofill
import com.quavalor.baseui.widgets.FormValidationEditText
import com.quavalor.baseui.widgets.PriceEditTextWidget
import com.quavalor.baseui.widgets.frequentflyer.FrequentFlyerWidget
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BaseUIInjectorsModule {

    @ContributesAndroidInjector
    fun contributesFormValidationEditTextInjector(): FormValidationEditText

    @ContributesAndroidInjector
    fun contributesFirstNameWidgetInjector(): FirstNameWidget

    @ContributesAndroidInjector
    fun contributesDateWidgetInjector(): DateWidget

    @ContributesAndroidInjector
    fun contributesPriceEditTextWidgetInjector(): PriceEditTextWidget

    @ContributesAndroidInjector
    fun contributesFrequentFlyerWidgetInjector(): FrequentFlyerWidget

    @ContributesAndroidInjector
    fun contributesFormValidationDropdownFieldInjector(): FormValidationDropdownField

    @ContributesAndroidInjector
    fun contributesFormValidationDropdownFieldNonAutofillInjector(): FormValidationDropdownFieldNonAutofill
}
