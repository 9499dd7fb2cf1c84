/*
 * Builds the settings-preferences component from an explicitly supplied
 * MslSettingsPreferencesModule and serves MslSettingsPreferencesService through it. Callers must
 * use builder, then mslSettingsPreferencesModule, then build. The module is copied into the
 * component once, in initialize.
 */
package com.quavalor.mslsettingspreference;

import dagger.internal.Preconditions;

public final class DaggerMslSettingsPreferencesComponent implements MslSettingsPreferencesComponent {
  private MslSettingsPreferencesModule mslSettingsPreferencesModule;

  private DaggerMslSettingsPreferencesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.mslSettingsPreferencesModule = builder.mslSettingsPreferencesModule;
  }

  @Override
  public MslSettingsPreferencesService mslSettingsPreferencesService() {
    // Each call asks the module again, and the component keeps no service instance.
    return MslSettingsPreferencesModule_ProvidesSettingsPreferencesServiceFactory.proxyProvidesSettingsPreferencesService(mslSettingsPreferencesModule);
  }

  public static final class Builder {
    private MslSettingsPreferencesModule mslSettingsPreferencesModule;

    private Builder() {  
    }

    public MslSettingsPreferencesComponent build() {  
      // There is no default module. If it is omitted, build throws IllegalStateException naming
      // the module class, and passing null to the setter throws NullPointerException instead.
      if(mslSettingsPreferencesModule == null) {
        throw new IllegalStateException(MslSettingsPreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMslSettingsPreferencesComponent(this);
    }

    public Builder mslSettingsPreferencesModule(MslSettingsPreferencesModule mslSettingsPreferencesModule) {  
      this.mslSettingsPreferencesModule = Preconditions.checkNotNull(mslSettingsPreferencesModule);
      return this;
    }
  }
}
