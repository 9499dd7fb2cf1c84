/*
 * A Builder gathers the two view model modules and the core graph, then FragmentComponentImpl
 * serves seven fragment types. Every inject call builds a new class-to-provider map and passes it
 * to ViewModelModule.provideViewModelFactory. The result goes into the fragment's
 * viewModelProvider field. No binding is cached, so each injected fragment's factory comes from a
 * map of its own.
 */
package com.evsanor.pressreader.android.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.evsanor.pressreader.android.core.autodelivery.ui.AutoDeliveryFragment;
import com.evsanor.pressreader.android.core.autodelivery.viewmodel.AutoDeliveryViewModel;
import com.evsanor.pressreader.android.devicemanagement.DeviceManagementFragment;
import com.evsanor.pressreader.android.devicemanagement.DeviceManagementViewModel;
import com.evsanor.pressreader.android.fragment.ArticleDetailsFragment;
import com.evsanor.pressreader.android.fragment.ArticleDetailsViewModel;
import com.evsanor.pressreader.android.paymentflow.PremiumConfirmationFragment;
import com.evsanor.pressreader.android.paymentflow.PremiumConfirmationViewModel;
import com.evsanor.pressreader.android.reading.nativeflow.comments.ui.CommentsThreadDialogFragment;
import com.evsanor.pressreader.android.reading.nativeflow.comments.ui.CommentsThreadDialogViewModel;
import com.evsanor.pressreader.android.ui.about.AboutFragment;
import com.evsanor.pressreader.android.ui.about.AboutViewModel;
import com.evsanor.pressreader.android.userinterests.EmptyUserInterestsFragment;
import com.evsanor.pressreader.android.userinterests.EmptyUserInterestsViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The graph of the screens that are fragments of their own, in the shape Dagger gives a component
 * with a dependency: each view model is made from the core graph's objects when the factory is
 * asked for it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each setter throws at once on null. Leaving a module unset is allowed, but coreDependencies
  // has no default.
  public static final class Builder {
    private ViewModelModule viewModelModule;

    private CustomViewModelModule customViewModelModule;

    private CoreDependencies coreDependencies;

    private Builder() {
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public Builder customViewModelModule(CustomViewModelModule customViewModelModule) {
      this.customViewModelModule = Preconditions.checkNotNull(customViewModelModule);
      return this;
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    /**
     * Unset modules become fresh instances. A missing CoreDependencies makes
     * checkBuilderRequirement throw, so build never returns a component without one.
     */
    public FragmentComponent build() {
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      if (customViewModelModule == null) {
        this.customViewModelModule = new CustomViewModelModule();
      }
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      return new FragmentComponentImpl(viewModelModule, customViewModelModule, coreDependencies);
    }
  }

  // Holds only its three inputs. None of the bindings below is scoped, so the component keeps
  // nothing between calls.
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final ViewModelModule viewModelModule;

    private final CustomViewModelModule customViewModelModule;

    private final CoreDependencies coreDependencies;

    private FragmentComponentImpl(ViewModelModule viewModelModule,
        CustomViewModelModule customViewModelModule, CoreDependencies coreDependencies) {
      this.viewModelModule = viewModelModule;
      this.customViewModelModule = customViewModelModule;
      this.coreDependencies = coreDependencies;
    }

    /**
     * The only view model here built by a module rather than by its constructor. It gets the
     * Context that CoreDependencies returns at the moment the provider runs.
     */
    private DeviceManagementViewModel deviceManagementViewModel() {
      return customViewModelModule.providesDeviceManagementViewModel(coreDependencies.provideContext());
    }

    /**
     * LinkedHashMap keeps the order of the puts below. Each value is a lambda, so no view model
     * exists until the factory calls get(). Each call makes a new instance and passes it through
     * the ViewModelModule method of the same name. That method's result is what the provider
     * returns.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
      map.put(CommentsThreadDialogViewModel.class,
          () -> viewModelModule.commentsThreadDialogViewModel(new CommentsThreadDialogViewModel()));
      map.put(EmptyUserInterestsViewModel.class,
          () -> viewModelModule.emptyUserInterestsViewModel(new EmptyUserInterestsViewModel()));
      // GeneralInfo and AppConfiguration are read from CoreDependencies when this provider runs,
      // not when the map is filled.
      map.put(AboutViewModel.class, () -> viewModelModule.aboutViewModel(
          new AboutViewModel(coreDependencies.provideGeneralInfo(), coreDependencies.provideAppConfiguration())));
      map.put(DeviceManagementViewModel.class,
          () -> viewModelModule.deviceManagementViewModel(deviceManagementViewModel()));
      map.put(ArticleDetailsViewModel.class,
          () -> viewModelModule.articleDetailsViewModel(new ArticleDetailsViewModel()));
      map.put(PremiumConfirmationViewModel.class,
          () -> viewModelModule.premiumConfirmationViewModel(new PremiumConfirmationViewModel()));
      // The resources manager is likewise read only when an AutoDeliveryViewModel is asked for.
      map.put(AutoDeliveryViewModel.class, () -> viewModelModule.autoDeliveryViewModel(
          new AutoDeliveryViewModel(coreDependencies.provideResourcesManager())));
      return map;
    }

    /**
     * Called once per inject, so every fragment gets a factory built from a fresh map.
     */
    private ViewModelProvider.Factory viewModelFactory() {
      return viewModelModule.provideViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Every inject method only sets viewModelProvider. This is the only place the component sets
     * that field, so a fragment must be injected before it asks for a view model.
     */
    @Override
    public void inject(CommentsThreadDialogFragment fragment) {
      fragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(EmptyUserInterestsFragment fragment) {
      fragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(AboutFragment fragment) {
      fragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(DeviceManagementFragment fragment) {
      fragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(ArticleDetailsFragment fragment) {
      fragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(PremiumConfirmationFragment fragment) {
      fragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(AutoDeliveryFragment fragment) {
      fragment.viewModelProvider = viewModelFactory();
    }
  }
}
