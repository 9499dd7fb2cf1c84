/*
 * Assembles the app-engagement object graph: builder returns a Builder that collects a Context, a
 * HomeFeatureFlag and an AuthenticationProvider, and build turns them, plus a new
 * AppEngagementModule, into a component. The component's two accessors create their results by
 * calling the module factories' static helpers and constructors directly, with no scoping, so
 * every accessor call rebuilds the whole chain from SharedPreferences up.
 */
package com.quavalor.appengagement;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.basesupport.DateProvider;
import com.quavalor.featureflag.home.HomeFeatureFlag;
import com.quavalor.krisflyer.authentication.AuthenticationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAppEngagementComponent {
  private DaggerAppEngagementComponent() {
  }

  public static AppEngagementComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once via checkNotNull and can be called again to replace a value;
   * the last value set wins.
   */
  private static final class Builder implements AppEngagementComponent.Builder {
    private AuthenticationProvider authenticationProvider;

    private Context context;

    private HomeFeatureFlag homeFeatureFlag;

    @Override
    public Builder authenticationProvider(AuthenticationProvider authenticationProviderArg) {
      this.authenticationProvider = Preconditions.checkNotNull(authenticationProviderArg);
      return this;
    }

    @Override
    public Builder context(Context contextArg) {
      this.context = Preconditions.checkNotNull(contextArg);
      return this;
    }

    @Override
    public Builder homeFeatureFlag(HomeFeatureFlag homeFeatureFlagArg) {
      this.homeFeatureFlag = Preconditions.checkNotNull(homeFeatureFlagArg);
      return this;
    }

    @Override
    public AppEngagementComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type if a
      // setter was never called, so build fails before any object is made.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(homeFeatureFlag, HomeFeatureFlag.class);
      Preconditions.checkBuilderRequirement(authenticationProvider, AuthenticationProvider.class);
      return new AppEngagementComponentImpl(new AppEngagementModule(), context, homeFeatureFlag, authenticationProvider);
    }
  }

  private static final class AppEngagementComponentImpl implements AppEngagementComponent {
    private final AppEngagementComponentImpl appEngagementComponentImpl = this;

    private final AppEngagementModule appEngagementModule;

    private final HomeFeatureFlag homeFeatureFlag;

    private final AuthenticationProvider authenticationProvider;

    private final Context context;

    private AppEngagementComponentImpl(AppEngagementModule appEngagementModuleParam,
        Context contextParam, HomeFeatureFlag homeFeatureFlagParam,
        AuthenticationProvider authenticationProviderParam) {
      this.appEngagementModule = appEngagementModuleParam;
      this.homeFeatureFlag = homeFeatureFlagParam;
      this.authenticationProvider = authenticationProviderParam;
      this.context = contextParam;
    }

    /**
     * Each call creates a new DateProvider and, via appEngagementDateStore, a new store backed by
     * a fresh SharedPreferences lookup.
     */
    private AppEngagementDateValidation appEngagementDateValidation() {
      return new AppEngagementDateValidation(new DateProvider(), appEngagementDateStore());
    }

    private AppEngagementSharedPrefs appEngagementSharedPrefs() {
      return new AppEngagementSharedPrefs(namedSharedPreferences());
    }

    /**
     * Goes through the module factory's static helper, so a null from the module method is
     * rejected.
     */
    private SharedPreferences namedSharedPreferences() {
      return AppEngagementModule_ProvideAppEngagementSharedPreferencesFactory.provideAppEngagementSharedPreferences(appEngagementModule, context);
    }

    @Override
    public AppEngagementDateStore appEngagementDateStore() {
      return AppEngagementModule_ProvidesAppEngagementDateStoreFactory.providesAppEngagementDateStore(appEngagementModule, appEngagementSharedPrefs());
    }

    @Override
    public AppEngagementViewProvider appEngagementViewProvider() {
      // One call builds two separate AppEngagementDateStore objects, one inside the date
      // validation and one passed directly, and two DateProvider objects; they share no instance
      // unless the module method returns shared ones.
      return AppEngagementModule_ProvidesAppEngagementViewProviderFactory.providesAppEngagementViewProvider(appEngagementModule, homeFeatureFlag, authenticationProvider, appEngagementDateValidation(), appEngagementDateStore(), new DateProvider());
    }
  }
}
