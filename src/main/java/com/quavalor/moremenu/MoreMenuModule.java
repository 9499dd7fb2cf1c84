/*
 * Maps each presenter interface of the more-menu screens to its concrete class with @Binds, so
 * injecting the interface yields the implementation Dagger builds for that class. All four
 * injector subcomponents install this module, so each of them can resolve all five bindings, not
 * just the one its screen uses.
 */
package com.quavalor.moremenu;

import com.quavalor.moremenu.inbox.InboxContract;
import com.quavalor.moremenu.inbox.InboxPresenter;
import com.quavalor.moremenu.settings.SettingsContract;
import com.quavalor.moremenu.settings.SettingsPresenterImpl;
import com.quavalor.moremenu.settings.locale.city.CityPickerContract;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerPresenter;
import com.quavalor.moremenu.settings.locale.country.LocationPickerContract;
import com.quavalor.moremenu.settings.locale.country.LocationPickerPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MoreMenuModule {

    /**
     * No scope is declared on these bindings, so whether one presenter is shared depends only on
     * how the concrete class itself is bound.
     */
    @Binds
    abstract MoreMenuContract.Presenter providesMoreMenuPresenterPresenter(MoreMenuPresenter presenter);

    @Binds
    abstract InboxContract.InboxPresenter bindsInboxPresenter(InboxPresenter presenter);

    @Binds
    abstract SettingsContract.SettingsPresenter providesSettingsPresenter(SettingsPresenterImpl presenter);

    @Binds
    abstract CityPickerContract.Presenter providesSettingsCityPicker(SettingsCityPickerPresenter presenter);

    @Binds
    abstract LocationPickerContract.Presenter providesSettingsLocationPickerPresenter(LocationPickerPresenter presenter);
}
