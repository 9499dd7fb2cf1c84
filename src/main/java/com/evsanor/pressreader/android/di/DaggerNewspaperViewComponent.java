/*
 * The Builder gathers two radio modules and the required CoreDependencies.
 * NewspaperViewComponentImpl then gives each NewspaperView an app configuration and a radio
 * repository. The repository is built on the first injection from CoreDependencies' request helper
 * and the mapper module's item mapper, and every later injection reuses it. The app configuration
 * is asked of CoreDependencies again on each injection.
 */
package com.evsanor.pressreader.android.di;

import com.evsanor.pressreader.android.NewspaperView;
import com.evsanor.pressreader.android.NewspaperView_MembersInjector;
import com.evsanor.pressreader.android.core.net.di.ApiModule;
import com.evsanor.pressreader.android.radio.net.RadioRepository;
import com.evsanor.pressreader.android.radio.v2.di.RadioMapperModule;
import com.evsanor.pressreader.android.radio.v2.di.RadioNetworkModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The graph of the page view, in the shape Dagger gives a component with a dependency: the radio's
 * repository is kept for the life of the component, as its singleton scope asks.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewspaperViewComponent {
  private DaggerNewspaperViewComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // The deprecated setters throw on null but otherwise drop their argument, so calling them
  // changes nothing in the graph.
  public static final class Builder {
    private RadioNetworkModule radioNetworkModule;

    private RadioMapperModule radioMapperModule;

    private CoreDependencies coreDependencies;

    private Builder() {
    }

    /**
     * The page view's graph uses none of this module's bindings.
     */
    @Deprecated
    public Builder viewModelModule(ViewModelModule viewModelModule) {
      Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public Builder radioNetworkModule(RadioNetworkModule radioNetworkModule) {
      this.radioNetworkModule = Preconditions.checkNotNull(radioNetworkModule);
      return this;
    }

    public Builder radioMapperModule(RadioMapperModule radioMapperModule) {
      this.radioMapperModule = Preconditions.checkNotNull(radioMapperModule);
      return this;
    }

    /**
     * The page view's graph uses none of this module's bindings.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * The page view's graph uses none of this module's bindings.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    /**
     * Unset radio modules default to new instances. Only CoreDependencies must be supplied, or
     * checkBuilderRequirement throws.
     */
    public NewspaperViewComponent build() {
      if (radioNetworkModule == null) {
        this.radioNetworkModule = new RadioNetworkModule();
      }
      if (radioMapperModule == null) {
        this.radioMapperModule = new RadioMapperModule();
      }
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      return new NewspaperViewComponentImpl(radioNetworkModule, radioMapperModule, coreDependencies);
    }
  }

  private static final class NewspaperViewComponentImpl implements NewspaperViewComponent {
    private final RadioNetworkModule radioNetworkModule;

    private final RadioMapperModule radioMapperModule;

    private final CoreDependencies coreDependencies;

    /**
     * Stays null until radioRepository() first runs. After that it is never reset, so every call
     * returns the same object.
     */
    private RadioRepository radioRepository;

    private NewspaperViewComponentImpl(RadioNetworkModule radioNetworkModule,
        RadioMapperModule radioMapperModule, CoreDependencies coreDependencies) {
      this.radioNetworkModule = radioNetworkModule;
      this.radioMapperModule = radioMapperModule;
      this.coreDependencies = coreDependencies;
    }

    /**
     * synchronized on the component, so two threads injecting at once cannot both see null and
     * build two repositories. The null check and the assignment must both stay inside the lock.
     */
    private synchronized RadioRepository radioRepository() {
      if (radioRepository == null) {
        radioRepository = radioNetworkModule.provideRadioRepository(
            coreDependencies.provideDqRequestHelper(), radioMapperModule.provideRadioItemMapper());
      }
      return radioRepository;
    }

    /**
     * The configuration is set first. If building the repository throws, the view is left with
     * only the configuration injected.
     */
    @Override
    public void inject(NewspaperView newspaperView) {
      NewspaperView_MembersInjector.injectMAppConfiguration(newspaperView,
          coreDependencies.provideAppConfiguration());
      NewspaperView_MembersInjector.injectMRadioRepository(newspaperView, radioRepository());
    }
  }
}
