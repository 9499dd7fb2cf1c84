/*
 * Registers Dagger Android injectors for the more-menu fragment, the inbox and settings fragments,
 * and the location and city picker activities. Each declaration gets its own subcomponent that
 * includes MoreMenuModule, so all five screens draw on that module's bindings.
 */
package com.quavalor.moremenu;

import com.quavalor.moremenu.inbox.InboxFragment;
import com.quavalor.moremenu.settings.SettingsFragment;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class MoreMenuInjectorModule {

  /**
   * The abstract methods are never called; the annotation makes Dagger build an injector for the
   * return type.
   */
  @ContributesAndroidInjector(modules = MoreMenuModule.class)
  abstract MoreMenuFragment contributeMoreMenuFragmentInjector();

  @ContributesAndroidInjector(modules = MoreMenuModule.class)
  abstract InboxFragment contributesInboxFragmentInjector();

  @ContributesAndroidInjector(modules = MoreMenuModule.class)
  abstract SettingsFragment contributesSettingsFragmentInjector();

  @ContributesAndroidInjector(modules = MoreMenuModule.class)
  abstract SettingsLocationPickerActivity contributesSettingsLocationPickerActivityInjector();

  @ContributesAndroidInjector(modules = MoreMenuModule.class)
  abstract SettingsCityPickerActivity contributesSettingsCityPickerActivityInjector();
}
