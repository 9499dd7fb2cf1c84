/*
 * Builds the flow screens' graph and fills each flow fragment's fields from it. The builder
 * collects two modules, making defaults for any left unset, plus the required core dependencies,
 * and build hands them to the component. Nothing is cached: every inject call makes a new view
 * model factory over a new map of providers. Each provider returns whatever the flow module's
 * matching method gives back for the view model it built.
 */
package com.evsanor.pressreader.android.flow.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.evsanor.pressreader.android.di.CoreDependencies;
import com.evsanor.pressreader.android.di.ViewModelFactoryProviderModule;
import com.evsanor.pressreader.android.flow.BookmarksFragment;
import com.evsanor.pressreader.android.flow.CategoryFragment;
import com.evsanor.pressreader.android.flow.NewsfeedFragment;
import com.evsanor.pressreader.android.flow.articles.ArticleCategoryFragment;
import com.evsanor.pressreader.android.flow.articles.ArticleFragment;
import com.evsanor.pressreader.android.flow.articles.ArticleFragmentViewModel;
import com.evsanor.pressreader.android.flow.articles.ArticleSimilarFragment;
import com.evsanor.pressreader.android.flow.base.FlowRouterFragment;
import com.evsanor.pressreader.android.flow.base.FlowRouterViewModel;
import com.evsanor.pressreader.android.flow.dataprovider.DataProviderFragment;
import com.evsanor.pressreader.android.flow.dataprovider.DataProviderViewModel;
import com.evsanor.pressreader.android.flow.homefeed.HomeFeedFragment;
import com.evsanor.pressreader.android.flow.homefeed.HomeFeedViewModel;
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.ArticlesViewModel;
import com.evsanor.pressreader.android.reading.nativeflow.viewmodel.CategoryViewModel;
import com.evsanor.pressreader.android.reading.nativeflow.viewmodel.CategoryViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The flow screens' graph, in the shape Dagger gives a component with a dependency: the view
 * models are made from the core graph's objects each time the factory is asked for one.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFlowComponent {
  // Not instantiable; the graph is made only through builder().
  private DaggerFlowComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ViewModelFactoryProviderModule viewModelFactoryProviderModule;

    private FlowViewModelModule flowViewModelModule;

    private CoreDependencies coreDependencies;

    private Builder() {
    }

    public Builder viewModelFactoryProviderModule(
        ViewModelFactoryProviderModule viewModelFactoryProviderModule) {
      // A null argument fails here with NullPointerException, so it is never mistaken for an unset
      // module and replaced by the default in build.
      this.viewModelFactoryProviderModule = Preconditions.checkNotNull(viewModelFactoryProviderModule);
      return this;
    }

    public Builder flowViewModelModule(FlowViewModelModule flowViewModelModule) {
      this.flowViewModelModule = Preconditions.checkNotNull(flowViewModelModule);
      return this;
    }

    public Builder coreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    /**
     * The two modules have no-argument defaults but the core dependencies do not, so build throws
     * IllegalStateException if coreDependencies was never called.
     */
    public FlowComponent build() {
      if (viewModelFactoryProviderModule == null) {
        this.viewModelFactoryProviderModule = new ViewModelFactoryProviderModule();
      }
      if (flowViewModelModule == null) {
        this.flowViewModelModule = new FlowViewModelModule();
      }
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      return new FlowComponentImpl(viewModelFactoryProviderModule, flowViewModelModule, coreDependencies);
    }
  }

  private static final class FlowComponentImpl implements FlowComponent {
    private final ViewModelFactoryProviderModule viewModelFactoryProviderModule;

    private final FlowViewModelModule flowViewModelModule;

    private final CoreDependencies coreDependencies;

    private FlowComponentImpl(ViewModelFactoryProviderModule viewModelFactoryProviderModule,
        FlowViewModelModule flowViewModelModule, CoreDependencies coreDependencies) {
      // The component keeps the builder's instances, so a module passed in is the one whose
      // methods every provider calls.
      this.viewModelFactoryProviderModule = viewModelFactoryProviderModule;
      this.flowViewModelModule = flowViewModelModule;
      this.coreDependencies = coreDependencies;
    }

    /**
     * This view model takes no dependencies, so each call simply makes a new one.
     */
    private DataProviderViewModel dataProviderViewModel() {
      return new DataProviderViewModel();
    }

    /**
     * A LinkedHashMap keeps insertion order, which decides what ViewModelFactory's subtype
     * fallback finds first. For example, a request for ViewModel itself gets the ArticlesViewModel
     * provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
      // Each entry is a lambda, so core objects are fetched and the view model built only when the
      // factory asks for that class, and again on every such request.
      map.put(ArticlesViewModel.class, () -> flowViewModelModule.articlesViewModel(
          new ArticlesViewModel(coreDependencies.provideAnalyticsService(),
              coreDependencies.provideAdvertisementFramework())));
      map.put(ArticleFragmentViewModel.class, () -> flowViewModelModule.articleFragmentViewModel(
          new ArticleFragmentViewModel(coreDependencies.provideAppConfiguration(),
              coreDependencies.provideServiceManager(), coreDependencies.provideAnalyticsService(),
              coreDependencies.provideAdvertisementFramework(),
              coreDependencies.provideAutoTranslationRepository())));
      map.put(DataProviderViewModel.class,
          () -> flowViewModelModule.dataProviderViewModel(dataProviderViewModel()));
      map.put(HomeFeedViewModel.class, () -> flowViewModelModule.homeFeedViewModel(
          new HomeFeedViewModel(coreDependencies.provideAppConfiguration(),
              coreDependencies.provideUserSettings(), coreDependencies.provideAnalyticsService())));
      map.put(FlowRouterViewModel.class, () -> flowViewModelModule.flowRouterViewModel(
          new FlowRouterViewModel(coreDependencies.provideUiArticlePreviewLayoutManager(),
              coreDependencies.provideAppConfiguration())));
      // CategoryViewModel comes from its factory's newInstance with no arguments, so it uses no
      // core objects.
      map.put(CategoryViewModel.class,
          () -> flowViewModelModule.categoryViewModel(CategoryViewModel_Factory.newInstance()));
      return map;
    }

    /**
     * Called by each inject, so no two fragments, nor two injections of one fragment, share a
     * factory or its map.
     */
    private ViewModelProvider.Factory viewModelFactory() {
      return viewModelFactoryProviderModule.provideViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * BookmarksFragment has nothing to inject from this graph, so this is a no-op.
     */
    @Override
    public void inject(BookmarksFragment bookmarksFragment) {
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
      // This fragment, like every other one but ArticleFragment and BookmarksFragment, gets only
      // the view model factory, fresh for each call.
      categoryFragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(NewsfeedFragment newsfeedFragment) {
      newsfeedFragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(ArticleCategoryFragment articleCategoryFragment) {
      articleCategoryFragment.viewModelProvider = viewModelFactory();
    }

    /**
     * Besides the factory, ArticleFragment takes three core objects directly; its analyticsTracker
     * field receives the analytics service.
     */
    @Override
    public void inject(ArticleFragment articleFragment) {
      articleFragment.viewModelProvider = viewModelFactory();
      articleFragment.adsRepository = coreDependencies.provideAdsRepository();
      articleFragment.advertisementFramework = coreDependencies.provideAdvertisementFramework();
      articleFragment.analyticsTracker = coreDependencies.provideAnalyticsService();
    }

    @Override
    public void inject(ArticleSimilarFragment articleSimilarFragment) {
      articleSimilarFragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(FlowRouterFragment flowRouterFragment) {
      flowRouterFragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(DataProviderFragment dataProviderFragment) {
      dataProviderFragment.viewModelProvider = viewModelFactory();
    }

    @Override
    public void inject(HomeFeedFragment homeFeedFragment) {
      homeFeedFragment.viewModelProvider = viewModelFactory();
    }
  }
}
