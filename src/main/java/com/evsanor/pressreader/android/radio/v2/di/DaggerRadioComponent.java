/*
 * Builds the radio's object graph by hand in Dagger's component form. The builder collects the
 * modules and the required CoreDependencies. The component injects a view-model factory into the
 * fragment, and a repository, browse tree and analytics into the service. The service connection
 * and the repository are created once per component, on first use, and then reused. Every other
 * object is made new on each request, and all core objects come from the CoreDependencies given to
 * the builder.
 */
package com.evsanor.pressreader.android.radio.v2.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.evsanor.pressreader.android.core.crashreporting.FabricCrashReportService;
import com.evsanor.pressreader.android.di.CoreDependencies;
import com.evsanor.pressreader.android.radio.net.RadioRepository;
import com.evsanor.pressreader.android.radio.v2.service.BrowseTree;
import com.evsanor.pressreader.android.radio.v2.service.RadioService;
import com.evsanor.pressreader.android.radio.v2.service.RadioServiceConnection;
import com.evsanor.pressreader.android.radio.v2.ui.RadioFragment;
import com.evsanor.pressreader.android.radio.v2.ui.RadioViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The radio's graph, in the shape Dagger gives a component with a dependency: the connection to
 * the media service and the repository are kept for the life of the component, as their
 * singleton scope asks.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRadioComponent {
  // Not instantiable; builder() is the only way in.
  private DaggerRadioComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RadioModule radioModule;

    private RadioNetworkModule radioNetworkModule;

    private RadioMapperModule radioMapperModule;

    private CoreDependencies coreDependencies;

    private Builder() {
    }

    /**
     * Each setter rejects null at once, so a missing value fails where it is set rather than at
     * build.
     */
    public Builder radioModule(RadioModule radioModule) {
      this.radioModule = Preconditions.checkNotNull(radioModule);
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

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    /**
     * Modules left unset are created with their no-argument constructors. CoreDependencies has no
     * default, so build fails unless coreDependencies was called first.
     */
    public RadioComponent build() {
      if (radioModule == null) {
        this.radioModule = new RadioModule();
      }
      if (radioNetworkModule == null) {
        this.radioNetworkModule = new RadioNetworkModule();
      }
      if (radioMapperModule == null) {
        this.radioMapperModule = new RadioMapperModule();
      }
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      return new RadioComponentImpl(radioModule, radioNetworkModule, radioMapperModule, coreDependencies);
    }
  }

  private static final class RadioComponentImpl implements RadioComponent {
    private final RadioModule radioModule;

    private final RadioNetworkModule radioNetworkModule;

    private final RadioMapperModule radioMapperModule;

    private final CoreDependencies coreDependencies;

    /**
     * Both cached fields start null and are filled by their accessors on the first request.
     */
    private RadioServiceConnection radioServiceConnection;

    private RadioRepository radioRepository;

    private RadioComponentImpl(RadioModule radioModule, RadioNetworkModule radioNetworkModule,
        RadioMapperModule radioMapperModule, CoreDependencies coreDependencies) {
      this.radioModule = radioModule;
      this.radioNetworkModule = radioNetworkModule;
      this.radioMapperModule = radioMapperModule;
      this.coreDependencies = coreDependencies;
    }

    /**
     * Synchronized so that two threads asking for the first time still share one connection.
     */
    private synchronized RadioServiceConnection radioServiceConnection() {
      if (radioServiceConnection == null) {
        radioServiceConnection = radioModule.provideRadioServiceConnection(coreDependencies.provideContext());
      }
      return radioServiceConnection;
    }

    /**
     * The mapper is made fresh here, but only once per component, because the repository that
     * holds it is cached.
     */
    private synchronized RadioRepository radioRepository() {
      if (radioRepository == null) {
        radioRepository = radioNetworkModule.provideRadioRepository(
            coreDependencies.provideDqRequestHelper(), radioMapperModule.provideRadioItemMapper());
      }
      return radioRepository;
    }

    /**
     * A new BrowseTree, with a new crash report service built from the app configuration, is made
     * on each call; the repository inside it is the shared one.
     */
    private BrowseTree browseTree() {
      return radioModule.provideBrowseTree(coreDependencies.provideContext(),
          coreDependencies.provideNewspaperDbAdapter(), coreDependencies.provideMyLibraryCatalog(),
          radioRepository(), coreDependencies.provideServiceManager(),
          coreDependencies.provideAnalyticsService(),
          new FabricCrashReportService(coreDependencies.provideAppConfiguration()));
    }

    /**
     * The factory knows only RadioViewModel. Each call of the provider builds a new view model,
     * and all of them share the cached service connection.
     */
    private ViewModelProvider.Factory viewModelFactory() {
      Provider<ViewModel> radioViewModelProvider = () -> radioModule.radioViewModel(
          new RadioViewModel(radioServiceConnection(), coreDependencies.provideServiceManager(),
              radioModule.provideReadingMapHelper()));
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map =
          Collections.singletonMap(RadioViewModel.class, radioViewModelProvider);
      return radioModule.provideViewModelFactory(map);
    }

    @Override
    public void inject(RadioFragment fragment) {
      // Every injected fragment receives its own factory instance.
      fragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(RadioService service) {
      // The service's fields are assigned directly, so they must not be private in RadioService.
      service.radioRepository = radioRepository();
      service.browseTree = browseTree();
      service.analyticsService = coreDependencies.provideAnalyticsService();
    }
  }
}
