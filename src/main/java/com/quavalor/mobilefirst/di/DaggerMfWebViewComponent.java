/*
 * Builds the object graph behind MfWebViewSdk from a Context. factory returns a Factory whose
 * create checks the context and makes a component with fresh MfWebViewModule and MfNetworkModule
 * instances. The component assigns all of its providers once in initialize, and each
 * SwitchingProvider id constructs one type on demand by reading the component's other providers.
 * The SDK, the logger, the assets provider binding and the worker factory go through DoubleCheck,
 * so each component returns one shared instance of them. The other providers build a new object on
 * each get, and most dependencies are handed over as Lazy, so nothing is created until first use.
 */
package com.quavalor.mobilefirst.di;

import android.content.Context;

import com.quavalor.mobilefirst.MfWebViewSdk;
import com.quavalor.mobilefirst.logger.MfWebViewLogger;
import com.quavalor.mobilefirst.network.interceptor.MfAppTypeInterceptor;
import com.quavalor.mobilefirst.preload.helper.HtmlResourceMapper;
import com.quavalor.mobilefirst.preload.provider.MfPreloadWebAssetsProvider;
import com.quavalor.mobilefirst.preload.provider.MfWebAssetsProvider;
import com.quavalor.mobilefirst.preload.worker.MfWebViewWorkerConfiguration;
import com.quavalor.mobilefirst.preload.worker.MfWebViewWorkerFactory;
import com.quavalor.mobilefirst.preload.worker.MfWorkRequestBuilderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMfWebViewComponent {
  private DaggerMfWebViewComponent() {
  }

  public static MfWebViewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MfWebViewComponent.Factory {
    @Override
    public MfWebViewComponent create(Context context) {
      // A null context is rejected here, before any module or provider exists.
      Preconditions.checkNotNull(context);
      return new MfWebViewComponentImpl(new MfWebViewModule(), new MfNetworkModule(), context);
    }
  }

  private static final class MfWebViewComponentImpl implements MfWebViewComponent {
    /**
     * This self-reference is given to every SwitchingProvider so that its cases can read the
     * component's fields.
     */
    private final MfWebViewComponentImpl mfWebViewComponentImpl = this;

    private final Context context;

    private final MfNetworkModule mfNetworkModule;

    private final MfWebViewModule mfWebViewModule;

    /**
     * These fields are left unset at declaration and filled in initialize, because some providers
     * capture others and need them assigned first.
     */
    private Provider<OkHttpClient> providesOkHttpWithCacheProvider;

    private Provider<OkHttpClient> providesOkHttpWithoutCacheProvider;

    private Provider<MfWebViewSdk> providesMfWebViewSdkProvider;

    private Provider<MfWebViewLogger> providesMfWebViewLoggerProvider;

    private Provider<MfPreloadWebAssetsProvider> mfPreloadWebAssetsProvider;

    private Provider<MfWebAssetsProvider> bindsWebDataSourceProvider;

    private Provider<MfWebViewWorkerFactory> mfWebViewWorkerFactoryProvider;

    private Provider<MfWebViewWorkerConfiguration> mfWebViewWorkerConfigurationProvider;

    private Provider<MfWorkRequestBuilderImpl> mfWorkRequestBuilderImplProvider;

    private MfWebViewComponentImpl(MfWebViewModule mfWebViewModuleParam,
        MfNetworkModule mfNetworkModuleParam, Context contextParam) {
      this.context = contextParam;
      this.mfNetworkModule = mfNetworkModuleParam;
      this.mfWebViewModule = mfWebViewModuleParam;
      initialize(mfWebViewModuleParam, mfNetworkModuleParam, contextParam);
    }

    private void initialize(final MfWebViewModule mfWebViewModuleParam,
        final MfNetworkModule mfNetworkModuleParam, final Context contextParam) {
      this.providesOkHttpWithCacheProvider = new SwitchingProvider<>(mfWebViewComponentImpl, 4);
      this.providesOkHttpWithoutCacheProvider = new SwitchingProvider<>(mfWebViewComponentImpl, 5);
      // The SDK provider starts as an empty DelegateFactory because of a cycle. The SDK needs the
      // worker configuration, which needs the worker factory, which needs the assets provider,
      // which takes a Lazy of this same SDK provider. The real delegate is only set as the last
      // step of initialize.
      this.providesMfWebViewSdkProvider = new DelegateFactory<>();
      this.providesMfWebViewLoggerProvider = DoubleCheck.provider(new SwitchingProvider(mfWebViewComponentImpl, 6));
      this.mfPreloadWebAssetsProvider = new SwitchingProvider(mfWebViewComponentImpl, 3);
      // This line must come after the assignment above, because it captures that field's current
      // value. The DoubleCheck makes the assets provider one instance per component even though id
      // 3 itself is unscoped.
      this.bindsWebDataSourceProvider = DoubleCheck.provider((Provider) mfPreloadWebAssetsProvider);
      this.mfWebViewWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(mfWebViewComponentImpl, 2));
      this.mfWebViewWorkerConfigurationProvider = new SwitchingProvider<>(mfWebViewComponentImpl, 1);
      this.mfWorkRequestBuilderImplProvider = new SwitchingProvider<>(mfWebViewComponentImpl, 7);
      // The last step points the placeholder at a DoubleCheck over id 0. From then on,
      // mfWebViewSdk and every Lazy of the SDK yield the same instance.
      DelegateFactory.setDelegate(providesMfWebViewSdkProvider, DoubleCheck.provider(new SwitchingProvider(mfWebViewComponentImpl, 0)));
    }

    @Override
    public MfWebViewSdk mfWebViewSdk() {
      return providesMfWebViewSdkProvider.get();
    }

    /**
     * Maps an integer id to one binding, so all providers share a single class. The component's
     * fields are read when get runs, not when the provider is made, which is why ids can be
     * created before the providers they depend on are assigned.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final MfWebViewComponentImpl mfWebViewComponentImpl;

      private final int id;

      SwitchingProvider(MfWebViewComponentImpl mfWebViewComponentImpl, int id) {
        this.mfWebViewComponentImpl = mfWebViewComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quavalor.mobilefirst.MfWebViewSdk 
          // The SDK receives lazies of the worker configuration and the request builder, so
          // neither is built until the SDK uses it.
          return (T) MfWebViewModule_ProvidesMfWebViewSdkFactory.providesMfWebViewSdk(mfWebViewComponentImpl.mfWebViewModule, mfWebViewComponentImpl.context, DoubleCheck.lazy(mfWebViewComponentImpl.mfWebViewWorkerConfigurationProvider), DoubleCheck.lazy(mfWebViewComponentImpl.mfWorkRequestBuilderImplProvider));

          case 1: // com.quavalor.mobilefirst.preload.worker.MfWebViewWorkerConfiguration 
          return (T) new MfWebViewWorkerConfiguration(DoubleCheck.lazy(mfWebViewComponentImpl.mfWebViewWorkerFactoryProvider));

          case 2: // com.quavalor.mobilefirst.preload.worker.MfWebViewWorkerFactory 
          return (T) new MfWebViewWorkerFactory(DoubleCheck.lazy(mfWebViewComponentImpl.bindsWebDataSourceProvider));

          case 3: // com.quavalor.mobilefirst.preload.provider.MfPreloadWebAssetsProvider 
          // The SDK is passed as a Lazy, which breaks the cycle: building the assets provider does
          // not need the SDK to exist yet. The logger, by contrast, is resolved at once, and each
          // assets provider gets its own new HtmlResourceMapper.
          return (T) new MfPreloadWebAssetsProvider(DoubleCheck.lazy(mfWebViewComponentImpl.providesOkHttpWithCacheProvider), DoubleCheck.lazy(mfWebViewComponentImpl.providesOkHttpWithoutCacheProvider), DoubleCheck.lazy(mfWebViewComponentImpl.providesMfWebViewSdkProvider), new HtmlResourceMapper(), mfWebViewComponentImpl.providesMfWebViewLoggerProvider.get());

          case 4: // @com.quavalor.mobilefirst.di.MfOkHttpWithCache okhttp3.OkHttpClient 
          // Each HTTP client gets its own new MfAppTypeInterceptor, and only the cached variant
          // needs the context.
          return (T) MfNetworkModule_ProvidesOkHttpWithCacheFactory.providesOkHttpWithCache(mfWebViewComponentImpl.mfNetworkModule, mfWebViewComponentImpl.context, new MfAppTypeInterceptor());

          case 5: // @com.quavalor.mobilefirst.di.MfOkHttpWithoutCache okhttp3.OkHttpClient 
          return (T) MfNetworkModule_ProvidesOkHttpWithoutCacheFactory.providesOkHttpWithoutCache(mfWebViewComponentImpl.mfNetworkModule, new MfAppTypeInterceptor());

          case 6: // com.quavalor.mobilefirst.logger.MfWebViewLogger 
          return (T) MfWebViewModule_ProvidesMfWebViewLoggerFactory.providesMfWebViewLogger(mfWebViewComponentImpl.mfWebViewModule);

          case 7: // com.quavalor.mobilefirst.preload.worker.MfWorkRequestBuilderImpl 
          return (T) new MfWorkRequestBuilderImpl();

          // Only ids 0 to 7 are assigned in initialize, so any other id means a provider was built
          // with a wrong id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
