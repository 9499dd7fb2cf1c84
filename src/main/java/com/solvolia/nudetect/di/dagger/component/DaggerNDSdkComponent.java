/*
 * Builds the SDK's Dagger object graph and hands out its parts. Builder takes a Context, and
 * build() creates the six modules and NDSdkComponentImpl, whose constructor assigns every
 * Provider, wrapping shared ones in DoubleCheck so each yields one instance per component. The
 * constructor, inject() and getRemoteSource() each run a reflective sequence through RuntimeBridge
 * before they finish: it reuses or rebuilds a stored Object[], passes parts of it to
 * dispatchDisplayHint, and any exception from it aborts the call. That sequence uses static state
 * shared by every instance: the byte tables and seeds behind the decode helpers, the
 * flowState/flowStep and decodeState/decodeStep counters, and RuntimeBridge.methodCache. Call
 * bindsContext with a non-null Context before build().
 */
package com.solvolia.nudetect.di.dagger.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.guard.runtime.IndexHolder;
import com.guard.runtime.reflect.RuntimeBridge;
import com.solvolia.nudetect.NuDetectComposableListener;
import com.solvolia.nudetect.NuDetectComposableListener_Factory;
import com.solvolia.nudetect.NuDetectSDK;
import com.solvolia.nudetect.NuDetectSDK_MembersInjector;
import com.solvolia.nudetect.SensorEventScheduler;
import com.solvolia.nudetect.SharedPreferencesManager;
import com.solvolia.nudetect.common.CoroutineScopeProvider;
import com.solvolia.nudetect.data.local.ClassChecker;
import com.solvolia.nudetect.data.local.ClassChecker_Factory;
import com.solvolia.nudetect.data.local.DeviceAttributesProvider;
import com.solvolia.nudetect.data.local.LocationCache;
import com.solvolia.nudetect.data.local.LocationCache_Factory;
import com.solvolia.nudetect.data.local.LocationLifecycle;
import com.solvolia.nudetect.data.local.LocationLifecycle_Factory;
import com.solvolia.nudetect.data.local.LocationPermissions;
import com.solvolia.nudetect.data.local.LocationPermissions_Factory;
import com.solvolia.nudetect.data.local.LocationUpdater;
import com.solvolia.nudetect.data.local.LocationUpdater_Factory;
import com.solvolia.nudetect.data.local.NuCookieStore;
import com.solvolia.nudetect.data.local.NuCookieStore_Factory;
import com.solvolia.nudetect.data.local.NuHttpCookieSerializer;
import com.solvolia.nudetect.data.local.NuHttpCookieSerializer_Factory;
import com.solvolia.nudetect.data.local.SymmetricalEncryption_Factory;
import com.solvolia.nudetect.data.local.factory.LocationErrorFactory;
import com.solvolia.nudetect.data.local.factory.LocationErrorFactory_Factory;
import com.solvolia.nudetect.data.local.factory.LocationRequestFactory_Factory;
import com.solvolia.nudetect.data.local.factory.LocationToStringFactory_Factory;
import com.solvolia.nudetect.data.local.ipr.IPRConfigurationLogger;
import com.solvolia.nudetect.data.local.ipr.IPRConfigurationLogger_Factory;
import com.solvolia.nudetect.data.local.ipr.SensorEventObserver;
import com.solvolia.nudetect.data.local.ipr.SensorEventObserver_Factory;
import com.solvolia.nudetect.data.local.source.DeviceDataSourceImpl;
import com.solvolia.nudetect.data.local.source.DeviceDataSourceImpl_Factory;
import com.solvolia.nudetect.data.local.source.LocationDataSourceImpl;
import com.solvolia.nudetect.data.local.source.LocationDataSourceImpl_Factory;
import com.solvolia.nudetect.data.local.source.NuCookieDataSourceImpl;
import com.solvolia.nudetect.data.local.source.NuCookieDataSourceImpl_Factory;
import com.solvolia.nudetect.data.local.source.PayloadObfuscatorDataSourceImpl;
import com.solvolia.nudetect.data.local.source.PayloadObfuscatorDataSourceImpl_Factory;
import com.solvolia.nudetect.data.remote.api.NDRestAPI;
import com.solvolia.nudetect.data.remote.factory.RestAPIServiceFactory;
import com.solvolia.nudetect.data.remote.factory.RestAPIServiceFactory_Factory;
import com.solvolia.nudetect.data.remote.source.RemoteDataSourceImpl;
import com.solvolia.nudetect.data.remote.source.RemoteDataSourceImpl_Factory;
import com.solvolia.nudetect.di.dagger.module.IPREventsModule;
import com.solvolia.nudetect.di.dagger.module.IPREventsModule_ProvidesSensorEventSchedulerFactory;
import com.solvolia.nudetect.di.dagger.module.LocationModule;
import com.solvolia.nudetect.di.dagger.module.LocationModule_ProvidesGoogleApiFactory;
import com.solvolia.nudetect.di.dagger.module.LocationModule_ProvidesLocationCoroutineProviderFactory;
import com.solvolia.nudetect.di.dagger.module.LocationModule_ProvidesLocationProviderClientFactory;
import com.solvolia.nudetect.di.dagger.module.NetworkModule;
import com.solvolia.nudetect.di.dagger.module.NetworkModule_ProvidesBaseUrlFactory;
import com.solvolia.nudetect.di.dagger.module.NetworkModule_ProvidesGsonFactory;
import com.solvolia.nudetect.di.dagger.module.NetworkModule_ProvidesNDRestAPIFactory;
import com.solvolia.nudetect.di.dagger.module.NetworkModule_ProvidesSSLContextFactory;
import com.solvolia.nudetect.di.dagger.module.NetworkModule_ProvidesTrustManagerFactoryFactory;
import com.solvolia.nudetect.di.dagger.module.SharedPreferenceModule;
import com.solvolia.nudetect.di.dagger.module.SharedPreferenceModule_ProvidesSharedPreferenceManager$nudetect_sdk_releaseFactory;
import com.solvolia.nudetect.di.dagger.module.TaskModule;
import com.solvolia.nudetect.di.dagger.module.TaskModule_ProvidesDeviceAttributesProviderFactory;
import com.solvolia.nudetect.di.dagger.module.TaskModule_ProvidesTaskCoroutineProviderFactory;
import com.solvolia.nudetect.di.dagger.module.UseCaseModule;
import com.solvolia.nudetect.di.dagger.module.UseCaseModule_ProvidesExecutionCoroutineFactory;
import com.solvolia.nudetect.domain.execution.ExecutionCoroutine;
import com.solvolia.nudetect.domain.source.DeviceDataSource;
import com.solvolia.nudetect.domain.source.LocationDataSource;
import com.solvolia.nudetect.domain.source.PayloadObfuscatorDataSource;
import com.solvolia.nudetect.domain.source.RemoteDataSource;
import com.solvolia.nudetect.domain.usecase.DisableLocationProcessingUseCase;
import com.solvolia.nudetect.domain.usecase.DisableLocationProcessingUseCase_Factory;
import com.solvolia.nudetect.domain.usecase.GetLastLocationUseCase;
import com.solvolia.nudetect.domain.usecase.GetLastLocationUseCase_Factory;
import com.solvolia.nudetect.domain.usecase.InitializationUseCase;
import com.solvolia.nudetect.domain.usecase.InitializationUseCase_Factory;
import com.solvolia.nudetect.domain.usecase.factory.InitParamFactory_Factory;
import com.solvolia.nudetect.presentation.InitializationTask;
import com.solvolia.nudetect.presentation.InitializationTask_Factory;
import com.solvolia.nudetect.presentation.LocationProcessingTask;
import com.solvolia.nudetect.presentation.LocationProcessingTask_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Holds the generated component. The private constructor keeps it from being instantiated, so
 * callers start from builder().
 */
@DaggerGenerated
public final class DaggerNDSdkComponent {
  private DaggerNDSdkComponent() {
  }

  public static NDSdkComponent.Builder builder() {
    // The no-argument Builder constructor is private, so the byte value selects the
    // package-private Builder(byte) overload; the value itself is ignored.
    return new Builder((byte) 0);
  }

  /**
   * The component implementation. Its constructor wires the provider graph, and its methods gate
   * access through the shared reflective sequence. The static members belong to the class, so
   * every component built in the process reads and advances the same tables, seeds and counters.
   */
  static final class NDSdkComponentImpl implements NDSdkComponent {
    /**
     * Source bytes for decodeString. initStringTable sets it in the static initializer, and class
     * initialization finishes before any constructor or method here can read it.
     */
    private static byte[] stringTable = null;

    /**
     * initStringTable sets this to 3. Callers build decodeString arguments from it, for example
     * stringSeed - 3 = 0 and stringSeed | 0x14 = 23.
     */
    private static int stringSeed;

    /**
     * Source bytes for decodeLongString. Callers also read entries 4, 7, 26, 41, 55, 109 and 118
     * directly to form that method's arguments.
     */
    private static byte[] longStringTable;

    private static int longStringSeed = 0;

    /**
     * Source bytes for decodeShortString. decodeCharString also uses its length to form one set of
     * arguments.
     */
    private static byte[] shortStringTable;

    /**
     * initShortStringTable sets this to 31. decodeCharString passes 31 >>> 2 = 7 and 31 & 3 = 3 on
     * to decodeShortString.
     */
    private static int shortStringSeed;

    /**
     * A mod-128 counter that decodeCharString updates from decodeStep at several points, and the
     * reverse (decodeState from decodeStep) at others.
     */
    private static int decodeState;

    /**
     * Starts at 1 in the static initializer. decodeCharString recomputes it from decodeState when
     * the reverse and shift steps run.
     */
    private static int decodeStep;

    /**
     * Mod-128 counters advanced by inject, injectNuDetectSDK and getRemoteSource. The parity of a
     * sum built from them chooses branches in injectNuDetectSDK and getRemoteSource. Both are
     * static and have no synchronization, so all instances and threads update the same pair.
     */
    private static int flowState;

    private static int flowStep;

    /**
     * The characters decodeCharString copies its output from. When this is non-null, each entry is
     * first passed through a reflectively resolved int-to-char method, but only in a local copy,
     * so the field itself never changes after the static initializer.
     */
    private static char[] charTable;

    private final NDSdkComponentImpl nDSdkComponentImpl = this;

    /**
     * Field initializers run before the constructor body, so this provider and the three after it
     * are ready before any module-dependent provider is created. The logger is memoized:
     * injectNuDetectSDK and NuDetectComposableListener_Factory both receive this same provider and
     * therefore the same logger.
     */
    private Provider<IPRConfigurationLogger> iPRConfigurationLoggerProvider = DoubleCheck.provider((Provider) IPRConfigurationLogger_Factory.create());

    private Provider<ClassChecker> classCheckerProvider = DoubleCheck.provider((Provider) ClassChecker_Factory.create());

    /**
     * Unscoped, so each get() builds a new DeviceDataSourceImpl. Every use case below takes
     * bindsDeviceDataSourceProvider instead, which memoizes this provider and makes them share one
     * instance.
     */
    private Provider<DeviceDataSourceImpl> deviceDataSourceImplProvider = DeviceDataSourceImpl_Factory.create(classCheckerProvider);

    private Provider<DeviceDataSource> bindsDeviceDataSourceProvider = DoubleCheck.provider((Provider) deviceDataSourceImplProvider);

    /**
     * Returns the Context given to the builder. The constructor assigns it first because the
     * location client, location lifecycle, permissions, cookie store and composable listener
     * providers all read it.
     */
    private Provider<Context> bindsContextProvider;

    private Provider<FusedLocationProviderClient> providesLocationProviderClientProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module method again. LocationCache and
     * LocationUpdater both draw from this provider.
     */
    private Provider<CoroutineScopeProvider> providesLocationCoroutineProvider;

    private Provider<LocationCache> locationCacheProvider;

    private Provider<LocationLifecycle> locationLifecycleProvider;

    private Provider<LocationUpdater> locationUpdaterProvider;

    private Provider<GoogleApiAvailability> providesGoogleApiProvider;

    private Provider<LocationPermissions> locationPermissionsProvider;

    private Provider<LocationErrorFactory> locationErrorFactoryProvider;

    private Provider<LocationDataSourceImpl> locationDataSourceImplProvider;

    /**
     * The memoized LocationDataSource binding. The initialization, disable-location and
     * last-location use cases all receive this provider, so they share one LocationDataSourceImpl
     * per component.
     */
    private Provider<LocationDataSource> bindsLocationDataSourceProvider;

    private Provider<PayloadObfuscatorDataSourceImpl> payloadObfuscatorDataSourceImplProvider;

    private Provider<PayloadObfuscatorDataSource> bindsPayloadObfuscatorDataSourceProvider;

    /**
     * Not memoized. It feeds the NDRestAPI provider, which is memoized, so its value matters only
     * when that API object is first built.
     */
    private Provider<String> providesBaseUrlProvider;

    private Provider<NuHttpCookieSerializer> nuHttpCookieSerializerProvider;

    private Provider<SharedPreferencesManager> providesSharedPreferenceManager$nudetect_sdk_releaseProvider;

    /**
     * One cookie store per component, built from the Context, the memoized cookie serializer and
     * the shared-preference manager provider.
     */
    private Provider<NuCookieStore> nuCookieStoreProvider;

    private Provider<NuCookieDataSourceImpl> nuCookieDataSourceImplProvider;

    private Provider<TrustManagerFactory> providesTrustManagerFactoryProvider;

    private Provider<SSLContext> providesSSLContextProvider;

    private Provider<RestAPIServiceFactory> restAPIServiceFactoryProvider;

    /**
     * Memoized. It is built from the base URL and the memoized RestAPIServiceFactory, which in
     * turn depends on the cookie data source, trust-manager factory and SSL context.
     */
    private Provider<NDRestAPI> providesNDRestAPIProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;

    /**
     * The memoized RemoteDataSource that getRemoteSource returns. Every call on one component
     * therefore yields the same RemoteDataSourceImpl.
     */
    private Provider<RemoteDataSource> bindsRemoteDataSourceProvider;

    private Provider<ExecutionCoroutine> providesExecutionCoroutineProvider;

    private Provider<InitializationUseCase> initializationUseCaseProvider;

    private Provider<CoroutineScopeProvider> providesTaskCoroutineProvider;

    /**
     * Unscoped, so each get() creates a new InitializationTask, each with a fresh
     * InitializationUseCase.
     */
    private Provider<InitializationTask> initializationTaskProvider;

    private Provider<DisableLocationProcessingUseCase> disableLocationProcessingUseCaseProvider;

    private Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

    /**
     * Unscoped, so each get() builds a LocationProcessingTask from fresh disable-location and
     * last-location use cases.
     */
    private Provider<LocationProcessingTask> locationProcessingTaskProvider;

    private Provider<SensorEventScheduler> providesSensorEventSchedulerProvider;

    private Provider<SensorEventObserver> sensorEventObserverProvider;

    /**
     * Memoized listener built from the shared configuration logger, the memoized sensor observer
     * and the Context.
     */
    private Provider<NuDetectComposableListener> nuDetectComposableListenerProvider;

    private Provider<DeviceAttributesProvider> providesDeviceAttributesProvider;

    static {
      // Runs once at class initialization, in this order: the short table, then the long table,
      // then the main table, with decodeState and decodeStep reset to 0 and 1 between them. Class
      // initialization completes before any constructor or method can call a decode helper.
      stringSeed = 0;
      longStringTable = null;
      shortStringTable = null;
      shortStringSeed = 0;
      initShortStringTable();
      decodeState = 0;
      decodeStep = 1;
      initLongStringTable();
      initStringTable();
      flowState = 0;
      flowStep = 1;
      charTable = new char[]{};
    }

    /**
     * A package-private entry for Builder.build(). The trailing byte is ignored and exists only to
     * tell this overload apart from the private constructor.
     */
    NDSdkComponentImpl(NetworkModule networkModule, LocationModule locationModule, TaskModule taskModule,
        UseCaseModule useCaseModule, IPREventsModule iPREventsModule, SharedPreferenceModule sharedPreferenceModule,
        Context context, byte b) {
      this(networkModule, locationModule, taskModule, useCaseModule, iPREventsModule, sharedPreferenceModule, context);
    }

    /**
     * Assigns providers in dependency order. Each factory's create() receives the current value of
     * the fields passed to it, so a provider must be assigned before any line that passes it on.
     * Moving the locationPermissionsProvider line below locationErrorFactoryProvider, for example,
     * would pass a still-null field to LocationErrorFactory_Factory.
     */
    private NDSdkComponentImpl(NetworkModule networkModule, LocationModule locationModule, TaskModule taskModule,
        UseCaseModule useCaseModule, IPREventsModule iPREventsModule, SharedPreferenceModule sharedPreferenceModule,
        Context context) {
      // Catches every throwable, including checked reflection exceptions such as
      // ClassNotFoundException and NoSuchFieldException. The catch rethrows it unchanged through
      // rethrow, so build() callers see the original type even though this constructor declares
      // none.
      try {
        // InstanceFactory wraps the builder's Context and returns that same object on every get().
        bindsContextProvider = InstanceFactory.create(context);
        // The location client is memoized. LocationCache and LocationUpdater therefore share one
        // FusedLocationProviderClient per component.
        providesLocationProviderClientProvider = DoubleCheck.provider((Provider) LocationModule_ProvidesLocationProviderClientFactory.create(locationModule,
            bindsContextProvider));
        providesLocationCoroutineProvider = LocationModule_ProvidesLocationCoroutineProviderFactory.create(locationModule);
        locationCacheProvider = LocationCache_Factory.create(providesLocationProviderClientProvider, providesLocationCoroutineProvider);
        locationLifecycleProvider = LocationLifecycle_Factory.create(bindsContextProvider);
        locationUpdaterProvider = LocationUpdater_Factory.create(providesLocationProviderClientProvider, LocationRequestFactory_Factory.create(),
            providesLocationCoroutineProvider);
        // One GoogleApiAvailability per component, used by LocationPermissions together with the
        // Context.
        providesGoogleApiProvider = DoubleCheck.provider((Provider) LocationModule_ProvidesGoogleApiFactory.create(locationModule));
        locationPermissionsProvider = LocationPermissions_Factory.create(bindsContextProvider, providesGoogleApiProvider);
        locationErrorFactoryProvider = LocationErrorFactory_Factory.create(locationPermissionsProvider);
        // Combines the cache, lifecycle, updater, error factory, a fresh LocationToStringFactory
        // provider and the permissions. The permissions provider is passed here and also,
        // separately, through LocationErrorFactory.
        locationDataSourceImplProvider = LocationDataSourceImpl_Factory.create(locationCacheProvider, locationLifecycleProvider, locationUpdaterProvider,
            locationErrorFactoryProvider, LocationToStringFactory_Factory.create(), locationPermissionsProvider);
        // The location sub-graph is complete at this point. The steps below run before any
        // payload, network, use-case or task provider is assigned, so an exception from them
        // aborts construction and no component is returned.
        bindsLocationDataSourceProvider = DoubleCheck.provider((Provider) locationDataSourceImplProvider);
        // Runtime integrity check run between the provider setup steps.
        byte[] bs;
        // i keeps stringSeed and bs keeps stringTable from the first lookup. Later decodeString
        // calls in this block derive their arguments from them, such as i - 3, i | 0x14 and
        // -bs[5].
        int i;
        Object[] os;
        // The labeled blocks act as branches. Leaving l2 leads to the rebuild code after it.
        // Leaving l1 skips the rebuild, with a usable Object[] already in os.
        l1: {
          l2: {
            try {
              // Resolves a class through RuntimeBridge and reads the static long field named by
              // decodeString. A value of -1 in that field leads straight to the rebuild path.
              Class c = (Class) RuntimeBridge.resolveClass(536
                  - View.getDefaultSize(0, 0), (char) (17346 - ImageFormat.getBitsPerPixel(0)),
                  19 - View.MeasureSpec.getMode(0));
              bs = stringTable;
              byte b = (byte) (bs[14] + 1);
              byte b1 = (byte) (bs[16] + 1);
              i = stringSeed;
              Object[] os1 = new Object[1];
              decodeString(b, b1, (byte) (i | 0x14), os1);
              long l = c.getField((String) os1[0]).getLong(null);
              if (l == -1L) {
                break l2;
              }
              int[] is = {};
              Object[] os2 = new Object[1];
              decodeCharString(is, "",
                  true, os2);
              // Resolves a class and a no-argument static method by names from decodeCharString,
              // then calls it for a long to compare against the stored value.
              Class<?> c1 = Class.forName((String) os2[0]);
              int[] is1 = {};
              Object[] os3 = new Object[1];
              decodeCharString(is1, "", false, os3);
              // Also rebuilds when the stored long plus 1958 is below that method's result. A
              // stored 1000 with a result of 3000 gives 2958 < 3000 and rebuilds. A result of 2500
              // keeps the stored array.
              if (l + 1958L < ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null)).longValue()) {
                break l2;
              }
            } catch (Exception e) {
              throw new RuntimeException();
            }
            // Reuse path. It reads the stored object from a second static field on the resolved
            // class, whose name comes from decodeString(i - 3, (i - 3) | 0x21, -bs[5]).
            Class c = (Class) RuntimeBridge.resolveClass(535
                - TextUtils.lastIndexOf("", '0', 0), (char) (TextUtils.indexOf("", "") + 17347),
                ExpandableListView.getPackedPositionGroup(0L) + 19);
            byte b = (byte) (i - 3);
            byte b1 = (byte) -bs[5];
            Object[] os1 = new Object[1];
            decodeString(b, (byte) (b | 0x21), b1, os1);
            Object o = c.getField((String) os1[0]).get(null);
            Map methodCache;
            Integer integer;
            // Looks up a static two-int method once and caches it in RuntimeBridge.methodCache
            // under 1722716304. It is called with 1062384764 and 0 to get the Integer that goes
            // with the stored object. Later calls anywhere in this class reuse the cached Method.
            try {
              Object[] os2 = new Object[2];
              os2[1] = 0;
              os2[0] = 1062384764;
              methodCache = RuntimeBridge.methodCache;
              Object o1 = methodCache.get(1722716304);
              if (o1 == null) {
                int i1 = (KeyEvent.getMaxKeyCode() >> 16) + 536;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class c1 = (Class) RuntimeBridge.resolveClass(i1,
                    (char) (17347
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19);
                byte b2 = (byte) (i - 3);
                byte b3 = (byte) -bs[5];
                Object[] os3 = new Object[1];
                decodeString(b2, (byte) (b2 | 0x21), b3, os3);
                String s = (String) os3[0];
                Class[] cs = new Class[2];
                cs[1] = cs[0] = int.class;
                o1 = c1.getMethod(s, cs);
                methodCache.put(1722716304, o1);
              }
              integer = (Integer) ((Method) o1).invoke(null, os2);
              // Unboxing here throws a NullPointerException if the reflected method returned null.
              integer.intValue();
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Hands the stored object and that Integer to the static dispatchDisplayHint(Object[],
            // int), also cached under 353799526. Its Object[] result becomes os, and leaving l1
            // skips the rebuild.
            try {
              Object[] os2 = {o, integer};
              Object o1 = methodCache.get(353799526);
              if (o1 == null) {
                o1 = ((Class) RuntimeBridge.resolveClass(2609
                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) (View.MeasureSpec.getMode(0) + 39130),
                    33 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, o1);
              }
              os = (Object[]) ((Method) o1).invoke(null, os2);
              break l1;
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          // Rebuild path. A reflectively named static method receives this component and returns
          // an int. A three-int method, cached under -2113176882, then gets that int, 0 and
          // 1062384764 and returns a new Object[].
          int[] is = {};
          Object[] os1 = new Object[1];
          decodeCharString(is, "", false,
              os1);
          Class<?> c = Class.forName((String) os1[0]);
          int[] is1 = {};
          Object[] os2 = new Object[1];
          decodeCharString(is1, "",
              false, os2);
          int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] os3 = new Object[3];
            os3[2] = 1062384764;
            os3[1] = 0;
            os3[0] = intValue;
            Map methodCache = RuntimeBridge.methodCache;
            Object o = methodCache.get(-2113176882);
            if (o == null) {
              Class c1 = (Class) RuntimeBridge.resolveClass(536
                  - TextUtils.indexOf("", ""), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 17348),
                  View.MeasureSpec.getSize(0) + 19);
              byte b = (byte) -bs[20];
              byte b1 = (byte) (b - 1);
              Object[] os4 = new Object[1];
              decodeString(b, b1, (byte) b1, os4);
              String s = (String) os4[0];
              Class[] cs = new Class[3];
              Class<Integer> c2 = int.class;
              cs[0] = c2;
              cs[1] = c2;
              cs[2] = c2;
              o = c1.getMethod(s, cs);
              methodCache.put(-2113176882, o);
            }
            os = (Object[]) ((Method) o).invoke(null, os3);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Writes the new array into the same static field the reuse path reads, so a later call
          // whose comparison passes can skip the rebuild.
          Class c1 = (Class) RuntimeBridge.resolveClass(View.MeasureSpec.getSize(0)
              + 536, (char) (17347 - (android.os.Process.myPid() >> 22)),
              19 - (ViewConfiguration.getEdgeSlop() >> 16));
          byte b = (byte) (i - 3);
          byte b1 = (byte) -bs[5];
          Object[] os3 = new Object[1];
          decodeString(b, (byte) (b | 0x21), b1, os3);
          c1.getField((String) os3[0]).set(null, os);
          // Reads the current long from the same no-argument method the comparison uses and writes
          // it to the long field, replacing a -1. Later checks then reuse the array while that
          // method's result stays at or below this value plus 1958.
          long longValue;
          try {
            int[] is2 = {};
            Object[] os4 = new Object[1];
            decodeCharString(is2, "",
                true, os4);
            Class<?> c2 = Class.forName((String) os4[0]);
            int[] is3 = {};
            Object[] os5 = new Object[1];
            decodeCharString(is3, "", false, os5);
            longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long l = longValue;
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int i1 = 537 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
          char c2 = (char) (17347 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
          long uptimeMillis = SystemClock.uptimeMillis();
          Class c3 = (Class) RuntimeBridge.resolveClass(i1, c2,
              20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
          byte b2 = (byte) (bs[14] + 1);
          byte b3 = (byte) (bs[16] + 1);
          Object[] os4 = new Object[1];
          decodeString(b2, b3, (byte) (i | 0x14), os4);
          c3.getField((String) os4[0]).set(null, l);
        }
        // Relies on this shape of os: os[0] and os[1] are int arrays whose first elements are
        // compared, os[2] to os[8] are Strings, and os[9] is an int array. Any other shape fails
        // with ClassCastException or ArrayIndexOutOfBoundsException.
        int i1 = ((int[]) os[1])[0];
        int i2 = ((int[]) os[0])[0];
        // Equal first elements. The cached two-int method gets os[9][0] and 0, and its Integer
        // goes to dispatchDisplayHint together with os; that call's result is not kept.
        if (i2 == i1) {
          int i3 = ((int[]) os[9])[0];
          Map methodCache;
          Integer integer;
          try {
            Object[] os1 = new Object[2];
            os1[1] = 0;
            os1[0] = i3;
            methodCache = RuntimeBridge.methodCache;
            Object o = methodCache.get(1722716304);
            if (o == null) {
              Class c = (Class) RuntimeBridge.resolveClass(536
                  - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                  (char) (TextUtils.indexOf("", "", 0, 0) + 17347),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19);
              byte b = (byte) (i - 3);
              byte b1 = (byte) -bs[5];
              Object[] os2 = new Object[1];
              decodeString(b, (byte) (b | 0x21), b1, os2);
              String s = (String) os2[0];
              Class[] cs = new Class[2];
              cs[1] = cs[0] = int.class;
              o = c.getMethod(s, cs);
              methodCache.put(1722716304, o);
            }
            integer = (Integer) ((Method) o).invoke(null, os1);
            integer.intValue();
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            Object[] os1 = {os, integer};
            Object o = methodCache.get(353799526);
            if (o == null) {
              o = ((Class) RuntimeBridge.resolveClass(2609
                  - Drawable.resolveOpacity(0, 0), (char) (Drawable.resolveOpacity(0, 0) + 39130),
                  32 - android.os.Process.getGidForName("")))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, o);
            }
            ((Method) o).invoke(null, os1);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        } else {
          // Unequal first elements. The seven Strings are collected, a long is derived from the
          // two ints, and a reflectively named two-long static method receives it before the same
          // os[9] dispatch as the equal branch.
          List list = new ArrayList<>();
          list.add((String) os[2]);
          list.add((String) os[3]);
          list.add((String) os[4]);
          list.add((String) os[5]);
          list.add((String) os[6]);
          list.add((String) os[7]);
          list.add((String) os[8]);
          // i1 ^ i2 is an int that is sign-extended to long before the XOR with a constant whose
          // low 32 bits are zero. With i1 = 5 and i2 = 3, the low word is 6 and the high word is
          // the constant's own. A negative XOR such as -1 flips every high bit. The XOR is never
          // zero here because this branch runs only when the two ints differ.
          long l = i1 ^ i2 ^ 0x4f6a687500000000L;
          try {
            Object[] os1 = new Object[2];
            os1[1] = 1332373620L;
            os1[0] = l;
            // decodeLongString supplies both the class and the method name, using arguments read
            // from longStringTable itself. The method's second argument is the fixed long
            // 1332373620.
            byte[] bs1 = longStringTable;
            byte b = (byte) bs1[55];
            byte b1 = (byte) bs1[7];
            byte b2 = (byte) -bs1[118];
            Object[] os2 = new Object[1];
            decodeLongString(b, b1, b2, os2);
            Class<?> c = Class.forName((String) os2[0]);
            byte b3 = (byte) bs1[41];
            Object[] os3 = new Object[1];
            decodeLongString((byte) 28, b3, (byte) (b3 >>> 1), os3);
            String s = (String) os3[0];
            Class[] cs = new Class[2];
            cs[1] = cs[0] = long.class;
            c.getMethod(s, cs).invoke(null, os1);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The same resolve-once two-int call and dispatchDisplayHint hand-off as the equal
          // branch, so both outcomes end with os passed to dispatchDisplayHint.
          int i3 = ((int[]) os[9])[0];
          Map methodCache;
          Integer integer;
          try {
            Object[] os1 = new Object[2];
            os1[1] = 0;
            os1[0] = i3;
            methodCache = RuntimeBridge.methodCache;
            Object o = methodCache.get(1722716304);
            if (o == null) {
              Class c = (Class) RuntimeBridge.resolveClass(536
                  - KeyEvent.normalizeMetaState(0),
                  (char) ((byte) KeyEvent.getModifierMetaStateMask() + 17348),
                  ExpandableListView.getPackedPositionChild(0L) + 20);
              byte b = (byte) (i - 3);
              byte b1 = (byte) -bs[5];
              Object[] os2 = new Object[1];
              decodeString(b, (byte) (b | 0x21), b1, os2);
              String s = (String) os2[0];
              Class[] cs = new Class[2];
              cs[1] = cs[0] = int.class;
              o = c.getMethod(s, cs);
              methodCache.put(1722716304, o);
            }
            integer = (Integer) ((Method) o).invoke(null, os1);
            integer.intValue();
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          try {
            Object[] os1 = {os, integer};
            Object o = methodCache.get(353799526);
            if (o == null) {
              o = ((Class) RuntimeBridge.resolveClass(View.combineMeasuredStates(0,
                  0) + 2609, (char) (KeyEvent.normalizeMetaState(0) + 39130),
                  33 - ExpandableListView.getPackedPositionGroup(0L)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, o);
            }
            ((Method) o).invoke(null, os1);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // The rest of the graph is built only after the sequence above returns normally: payload
        // encryption, networking, use cases, tasks and sensor wiring.
        payloadObfuscatorDataSourceImplProvider = PayloadObfuscatorDataSourceImpl_Factory.create(SymmetricalEncryption_Factory.create());
        bindsPayloadObfuscatorDataSourceProvider = DoubleCheck.provider((Provider) payloadObfuscatorDataSourceImplProvider);
        providesBaseUrlProvider = NetworkModule_ProvidesBaseUrlFactory.create(networkModule);
        nuHttpCookieSerializerProvider = DoubleCheck.provider((Provider) NuHttpCookieSerializer_Factory.create());
        providesSharedPreferenceManager$nudetect_sdk_releaseProvider = SharedPreferenceModule_ProvidesSharedPreferenceManager$nudetect_sdk_releaseFactory.create(sharedPreferenceModule);
        // The cookie store reads the Context, the memoized serializer and the shared-preference
        // manager provider. NuCookieDataSourceImpl wraps it and is memoized as well.
        nuCookieStoreProvider = DoubleCheck.provider((Provider) NuCookieStore_Factory.create(bindsContextProvider,
            nuHttpCookieSerializerProvider, providesSharedPreferenceManager$nudetect_sdk_releaseProvider));
        nuCookieDataSourceImplProvider = DoubleCheck.provider((Provider) NuCookieDataSourceImpl_Factory.create(nuCookieStoreProvider));
        // The trust-manager factory, SSL context and cookie data source are all memoized and all
        // go into RestAPIServiceFactory, which is memoized too. Every NDRestAPI built here
        // therefore uses the same factory instance.
        this.providesTrustManagerFactoryProvider = DoubleCheck.provider((Provider) NetworkModule_ProvidesTrustManagerFactoryFactory.create(networkModule));
        providesSSLContextProvider = DoubleCheck.provider((Provider) NetworkModule_ProvidesSSLContextFactory.create(networkModule));
        restAPIServiceFactoryProvider = DoubleCheck.provider((Provider) RestAPIServiceFactory_Factory.create((Provider) nuCookieDataSourceImplProvider,
            this.providesTrustManagerFactoryProvider, providesSSLContextProvider));
        providesNDRestAPIProvider = DoubleCheck.provider((Provider) NetworkModule_ProvidesNDRestAPIFactory.create(networkModule,
            providesBaseUrlProvider, restAPIServiceFactoryProvider));
        providesGsonProvider = DoubleCheck.provider((Provider) NetworkModule_ProvidesGsonFactory.create(networkModule));
        // Unscoped, built from the memoized API and Gson. The memoized binding on the next line
        // makes getRemoteSource and InitializationUseCase share one instance.
        remoteDataSourceImplProvider = RemoteDataSourceImpl_Factory.create(providesNDRestAPIProvider, providesGsonProvider);
        bindsRemoteDataSourceProvider = DoubleCheck.provider((Provider) remoteDataSourceImplProvider);
        providesExecutionCoroutineProvider = UseCaseModule_ProvidesExecutionCoroutineFactory.create(useCaseModule);
        // The initialization use case pulls together the device, location, payload and remote
        // sources, a fresh InitParamFactory provider and the execution coroutine provider.
        initializationUseCaseProvider = InitializationUseCase_Factory.create(bindsDeviceDataSourceProvider, bindsLocationDataSourceProvider,
            bindsPayloadObfuscatorDataSourceProvider, bindsRemoteDataSourceProvider, InitParamFactory_Factory.create(),
            providesExecutionCoroutineProvider);
        providesTaskCoroutineProvider = TaskModule_ProvidesTaskCoroutineProviderFactory.create(taskModule);
        // InitializationTask pairs the initialization use case with the task coroutine provider.
        // Neither is memoized, so each task gets its own use case.
        initializationTaskProvider = InitializationTask_Factory.create(initializationUseCaseProvider, providesTaskCoroutineProvider);
        disableLocationProcessingUseCaseProvider = DisableLocationProcessingUseCase_Factory.create(bindsLocationDataSourceProvider, bindsDeviceDataSourceProvider);
        getLastLocationUseCaseProvider = GetLastLocationUseCase_Factory.create(bindsDeviceDataSourceProvider, bindsLocationDataSourceProvider);
        // The location processing task combines the disable-location and last-location use cases.
        // Both read the same memoized location and device sources.
        locationProcessingTaskProvider = LocationProcessingTask_Factory.create(disableLocationProcessingUseCaseProvider, getLastLocationUseCaseProvider);
        providesSensorEventSchedulerProvider = IPREventsModule_ProvidesSensorEventSchedulerFactory.create(iPREventsModule);
        // One SensorEventObserver per component, driven by the scheduler from IPREventsModule. The
        // composable listener and the SDK object share it.
        sensorEventObserverProvider = DoubleCheck.provider((Provider) SensorEventObserver_Factory.create(providesSensorEventSchedulerProvider));
        nuDetectComposableListenerProvider = DoubleCheck.provider((Provider) NuDetectComposableListener_Factory.create(iPRConfigurationLoggerProvider,
            sensorEventObserverProvider, bindsContextProvider));
        // Device attributes come from TaskModule and are memoized, so the SDK object's Lazy and
        // any other holder share one instance.
        providesDeviceAttributesProvider = DoubleCheck.provider((Provider) TaskModule_ProvidesDeviceAttributesProviderFactory.create(taskModule));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    // Decodes a string from stringTable into os[0].
    private static void decodeString(short s, int i, byte b, Object[] os) {
      // Produces 19 - s bytes. The first is i + 67 cut to a byte. Each later byte subtracts the
      // next stringTable entry plus 5 from the previous value, reading upward from index 27 - b.
      // For s = 15 that is 4 bytes, using entries 27 - b, 28 - b and 29 - b.
      byte[] bs = stringTable;
      int i1 = 26 - b;
      int i2 = i + 67;
      byte[] bs1 = new byte[19 - s];
      int i3 = 18 - s;
      int i4 = -1;
      // With a null table, the first byte comes from b and s instead of i: 26 - b - (18 - s) - 5.
      if (bs == null) {
        i2 = i1 + -i3 - 5;
      }
      while (true) {
        i1++;
        i4++;
        bs1[i4] = (byte) i2;
        if (i4 == i3) {
          // String(byte[], int) is the hibyte constructor: each byte becomes the char (0 << 8) |
          // (byte & 0xff), so values map to chars 0 to 255 without any charset.
          os[0] = new String(bs1, 0);
          return;
        }
        i2 = i2 + -bs[i1] - 5;
      }
    }

    // Decodes a string from charTable into os[0]; is holds offset, length, shift and rotation.
    private static void decodeCharString(int[] is, String s, boolean z, Object[] os) {
      try {
        Object o = s;
        int i = decodeStep + 73;
        decodeState = i % 128;
        if (i % 2 != 0) {
          throw null;
        }
        // The ISO-8859-1 bytes of s act as one flag per position, because that charset maps each
        // char from 0 to 255 to one byte. A 1 selects one mapping method and anything else the
        // other. A null s skips the mapping pass entirely.
        byte[] bs = (byte[]) (s != null ? s.getBytes("ISO-8859-1") : o);
        IndexHolder list = new IndexHolder();
        // An array with fewer than four entries throws ArrayIndexOutOfBoundsException here, before
        // any table is read.
        int i1 = is[0];
        int i2 = is[1];
        int i3 = is[2];
        int i4 = is[3];
        char[] table = NDSdkComponentImpl.charTable;
        Throwable e;
        l1: {
          // Each table char is mapped through a one-int static method, resolved once and cached
          // under 1108041239, whose name comes from decodeShortString. The mapped copy replaces
          // table only for this call.
          if (table != null) {
            int length = table.length;
            char[] cs = new char[length];
            for (int i5 = 0; i5 < length; i5++) {
              char c = table[i5];
              char charValue;
              try {
                Object[] os1 = {(int) c};
                Map methodCache = RuntimeBridge.methodCache;
                Object o1 = methodCache.get(1108041239);
                if (o1 == null) {
                  int i6 = View.MeasureSpec.getMode(0) + 536;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class c1 = (Class) RuntimeBridge.resolveClass(i6,
                      (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                      + 17346), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19);
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  Object[] os2 = new Object[1];
                  decodeShortString(b, b1, (byte) b1, os2);
                  o1 = c1.getMethod((String) os2[0], int.class);
                  methodCache.put(1108041239, o1);
                }
                charValue = (Character) ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break l1;
              }
              cs[i5] = charValue;
            }
            table = cs;
          }
          // Copies is[1] chars starting at table index is[0]. System.arraycopy throws
          // IndexOutOfBoundsException if that range runs past the table.
          char[] cs = new char[i2];
          System.arraycopy(table, i1, cs, 0, i2);
          // Mapping pass. Each output char comes from the copied char and the previous output char
          // c (0 at position 0), computed by one of two cached two-int methods chosen by the flag
          // byte.
          if (bs != null) {
            decodeState = (decodeStep + 71) % 128;
            char[] cs1 = new char[i2];
            list.index = 0;
            char c = '\0';
            while (true) {
              int position = list.index;
              if (position >= i2) {
                cs = cs1;
                break;
              }
              if (bs[position] == 1) {
                char c1 = cs[position];
                char charValue;
                try {
                  Object[] os1 = new Object[2];
                  os1[1] = (int) c;
                  os1[0] = (int) c1;
                  Map methodCache = RuntimeBridge.methodCache;
                  Object o1 = methodCache.get(-1340894522);
                  if (o1 == null) {
                    Class c2 = (Class) RuntimeBridge.resolveClass(1912
                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 19);
                    // The method name's arguments are the table length as a byte and that value
                    // minus 4, so this lookup depends on shortStringTable's size.
                    byte b = (byte) shortStringTable.length;
                    byte b1 = (byte) (b - 4);
                    Object[] os2 = new Object[1];
                    decodeShortString(b, b1, (byte) b1, os2);
                    String s1 = (String) os2[0];
                    Class[] cs2 = new Class[2];
                    cs2[1] = cs2[0] = int.class;
                    o1 = c2.getMethod(s1, cs2);
                    methodCache.put(-1340894522, o1);
                  }
                  charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break l1;
                }
                cs1[position] = charValue;
              } else {
                char c1 = cs[position];
                char charValue;
                try {
                  Object[] os1 = new Object[2];
                  os1[1] = (int) c;
                  os1[0] = (int) c1;
                  Map methodCache = RuntimeBridge.methodCache;
                  Object o1 = methodCache.get(1945712780);
                  if (o1 == null) {
                    Class c2 = (Class) RuntimeBridge.resolveClass(2298
                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (8767 - (byte) KeyEvent.getModifierMetaStateMask()),
                        20 - TextUtils.getOffsetAfter("", 0));
                    byte b = (byte) (shortStringSeed >>> 2);
                    byte b1 = (byte) 0;
                    Object[] os2 = new Object[1];
                    decodeShortString(b, b1, (byte) b1, os2);
                    String s1 = (String) os2[0];
                    Class[] cs2 = new Class[2];
                    cs2[1] = cs2[0] = int.class;
                    o1 = c2.getMethod(s1, cs2);
                    methodCache.put(1945712780, o1);
                  }
                  charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                  e = e1;
                  break l1;
                }
                cs1[position] = charValue;
              }
              // c carries this output char into the next position, so each result depends on the
              // one before it.
              c = cs1[list.index];
              // The loop ends only when list.index reaches is[1], and this reflective call on
              // (list, list), cached under 680864082, is the only code in the loop that can change
              // list.index.
              try {
                Object[] os1 = {list, list};
                Map methodCache = RuntimeBridge.methodCache;
                Object o1 = methodCache.get(680864082);
                if (o1 == null) {
                  Class c1 = (Class) RuntimeBridge.resolveClass(TextUtils.indexOf("",
                      '0') + 1613, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                      19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                  byte b = (byte) (shortStringSeed & 3);
                  byte b1 = (byte) (b - 3);
                  Object[] os2 = new Object[1];
                  decodeShortString(b, b1, (byte) b1, os2);
                  o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                  methodCache.put(680864082, o1);
                }
                ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break l1;
              }
            }
          }
          int i5;
          // Rotates left by is[3]: the first is[3] chars move to the end. For length 5 and
          // rotation 2, ABCDE becomes CDEAB, since cs1[0..2) lands at index 3 and cs1[2..5) at
          // index 0. Rotation runs after mapping, so the chaining through c follows the unrotated
          // positions.
          if (i4 > 0) {
            char[] cs1 = new char[i2];
            i5 = 0;
            System.arraycopy(cs, 0, cs1, 0, i2);
            int i6 = i2 - i4;
            System.arraycopy(cs1, 0, cs, i6, i4);
            System.arraycopy(cs1, i4, cs, 0, i6);
          } else {
            i5 = 0;
          }
          // Reverses when z is true: for length 4, the new index 0 gets old index 3 and the new
          // index 3 gets old index 0.
          if (z) {
            decodeStep = (decodeState + 99) % 128;
            char[] cs1 = new char[i2];
            while (true) {
              list.index = i5;
              i5 = list.index;
              if (i5 >= i2) {
                break;
              }
              cs1[i5] = cs[i2 - i5 - 1];
              i5++;
            }
            cs = cs1;
          }
          // Subtracts is[2] from every char with char wrap-around. With a shift of 3, 100 becomes
          // 97 and 1 becomes 65534.
          if (i3 > 0) {
            decodeStep = (decodeState + 27) % 128;
            int i6 = 0;
            while (true) {
              list.index = i6;
              i6 = list.index;
              if (i6 >= i2) {
                break;
              }
              cs[i6] -= is[2];
              i6++;
            }
          }
          os[0] = new String(cs);
          return;
        }
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    // Decodes a string from longStringTable into os[0].
    private static void decodeLongString(byte b, int i, int i1, Object[] os) {
      // Produces 53 - b bytes. The first is i1 * 3 + 36 cut to a byte. Each later byte subtracts
      // the next longStringTable entry plus 1, reading upward from index i + 5. For b = 50 that is
      // 3 bytes, using entries i + 5 and i + 6.
      int i2 = i + 4;
      byte[] bs = longStringTable;
      int i3 = i1 * 3 + 36;
      byte[] bs1 = new byte[53 - b];
      int i4 = 52 - b;
      int i5;
      // With a null table, the first byte is (i + 4) - (52 - b) - 1.
      if (bs == null) {
        i5 = 0;
        i3 = i2 + -i4 - 1;
      } else {
        i5 = 0;
      }
      while (true) {
        i2++;
        bs1[i5] = (byte) i3;
        if (i5 == i4) {
          os[0] = new String(bs1, 0);
          return;
        }
        i5++;
        i3 = i3 + -bs[i2] - 1;
      }
    }

    // Decodes a string from shortStringTable into os[0].
    private static void decodeShortString(int i, byte b, short s, Object[] os) {
      // Produces 1 - 4b bytes, so b must be 0 or below. A positive b gives a negative size and
      // NegativeArraySizeException. With b = 0, one byte, i + 109 cut to a byte, is returned
      // without reading the table. With b = -2, nine bytes are produced, and each later byte
      // subtracts shortStringTable entries read upward from index 4 - 2s.
      int i1 = i + 109;
      byte[] bs = shortStringTable;
      int i2 = b * 4;
      int i3 = 4 - s * 2;
      byte[] bs1 = new byte[1 - i2];
      int i4 = 0 - i2;
      int i5 = -1;
      // With a null table, the first byte is 4 - 2s + 4b, and table reads would start one index
      // higher.
      if (bs == null) {
        int i6 = i3;
        i6++;
        i1 = i3 + -i4;
        i3 = i6;
      }
      while (true) {
        i5++;
        bs1[i5] = (byte) i1;
        if (i5 == i4) {
          os[0] = new String(bs1, 0);
          return;
        }
        byte b1 = bs[i3];
        i3++;
        i1 += -b1;
      }
    }

    /**
     * Called from the static initializer after the short and long tables are set. It fills the
     * main table and sets stringSeed to 3, which every decodeString caller builds arguments from.
     */
    static void initStringTable() {
      stringTable = new byte[]{};
      stringSeed = 3;
    }

    /**
     * Called once from the static initializer. It fills the table that decodeLongString reads and
     * that the dispatch branches index directly.
     */
    static void initLongStringTable() {
      longStringTable = new byte[]{};
      longStringSeed = 245;
    }

    /**
     * Runs first in the static initializer. It sets the table and seed decodeCharString needs to
     * name its mapping methods.
     */
    static void initShortStringTable() {
      shortStringTable = new byte[]{};
      shortStringSeed = 31;
    }

    /**
     * Fills the SDK object's members with DoubleCheck.lazy wrappers, so no dependency is created
     * until the SDK first asks for it, and each Lazy keeps its value afterwards. The configuration
     * logger and initialization task are set before the gating sequence and the other four after
     * it. If the sequence throws, the SDK object is left with only those two members.
     */
    private NuDetectSDK injectNuDetectSDK(NuDetectSDK sdk) {
      try {
        NuDetectSDK_MembersInjector.injectConfigurationLogger(sdk, DoubleCheck.lazy(iPRConfigurationLoggerProvider));
        NuDetectSDK_MembersInjector.injectInitializationTask(sdk, DoubleCheck.lazy(initializationTaskProvider));
        // flowState becomes (flowStep + 55) % 128, and the parity of the same sum picks one of two
        // branches that read the stored long. With flowStep at 87, the sum 142 is even, so the
        // first branch runs.
        int i = flowStep + 55;
        flowState = i % 128;
        int i1 = i % 2;
        Throwable e;
        l1: {
          Object[] os;
          l2: {
            l3: {
              l4: {
                long l;
                Exception e1;
                l5: {
                  try {
                    if (i1 == 0) {
                      Class c = (Class) RuntimeBridge.resolveClass(536
                          - (ViewConfiguration.getTapTimeout() >> 16),
                          (char) (KeyEvent.normalizeMetaState(0) + 17347),
                          19 - View.resolveSize(0, 0));
                      byte[] bs = stringTable;
                      byte b = (byte) (bs[14] + 1);
                      byte b1 = (byte) (bs[16] + 1);
                      byte b2 = (byte) (stringSeed | 0x14);
                      Object[] os1 = new Object[1];
                      decodeString(b, b1, b2, os1);
                      l = c.getField((String) os1[0]).getLong(null);
                      // A value other than -1 goes on to the comparison, and -1 goes straight to
                      // the rebuild path.
                      if (l != -1L) {
                        break l5;
                      }
                      break l3;
                    }
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i2 = (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 536;
                    char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17347);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class c1 = (Class) RuntimeBridge.resolveClass(i2, c,
                        19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte[] bs = stringTable;
                    byte b = (byte) (bs[14] + 1);
                    byte b1 = (byte) (bs[16] + 1);
                    byte b2 = (byte) (stringSeed | 0x14);
                    Object[] os1 = new Object[1];
                    decodeString(b, b1, b2, os1);
                    l = c1.getField((String) os1[0]).getLong(null);
                  } catch (Exception e2) {
                    e1 = e2;
                    break l4;
                  }
                  try {
                    try {
                      int i2 = 48 / 0;
                    } catch (Exception e2) {
                      e1 = e2;
                      break l4;
                    }
                  } catch (Throwable e2) {
                    throw e2;
                  }
                  if (l == -1L) {
                    break l3;
                  }
                }
                try {
                  int[] is = {};
                  Object[] os1 = new Object[1];
                  decodeCharString(is, "",
                      true, os1);
                  Class<?> c = Class.forName((String) os1[0]);
                  int[] is1 = {};
                  Object[] os2 = new Object[1];
                  decodeCharString(is1, "", false, os2);
                  // The same rule as the constructor, with 1874 in place of 1958. A stored 1000
                  // rebuilds once the method returns more than 2874.
                  if (l + 1874L
                      < ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue()) {
                    break l3;
                  }
                } catch (Exception e2) {
                  e1 = e2;
                  break l4;
                }
                // Reuse path. It reads the stored object from the second static field, named by
                // decodeString(stringSeed - 3, …, -stringTable[5]).
                int i2 = 536 - Drawable.resolveOpacity(0, 0);
                char c = (char) (17347 - View.getDefaultSize(0, 0));
                float minVolume = AudioTrack.getMinVolume();
                Class c1 = (Class) RuntimeBridge.resolveClass(i2, c,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19);
                int i3 = stringSeed;
                byte b = (byte) (i3 - 3);
                byte[] bs = stringTable;
                byte b1 = (byte) -bs[5];
                Object[] os1 = new Object[1];
                decodeString(b, (byte) (b | 0x21), b1, os1);
                Object o = c1.getField((String) os1[0]).get(null);
                // The same resolve-once pattern as the constructor, with 1636164035 and 0 as the
                // two-int method's arguments. The rebuild path passes the same 1636164035 to the
                // three-int method.
                try {
                  Object[] os2 = new Object[2];
                  os2[1] = 0;
                  os2[0] = 1636164035;
                  Map methodCache = RuntimeBridge.methodCache;
                  Object o1 = methodCache.get(1722716304);
                  if (o1 == null) {
                    Class c2 = (Class) RuntimeBridge.resolveClass((ViewConfiguration.getTapTimeout()
                        >> 16) + 536, (char) (TextUtils.indexOf("", '0', 0) + 17348),
                        67 - AndroidCharacter.getMirror('0'));
                    byte b2 = (byte) (i3 - 3);
                    byte b3 = (byte) -bs[5];
                    Object[] os3 = new Object[1];
                    decodeString(b2, (byte) (b2 | 0x21), b3, os3);
                    String s = (String) os3[0];
                    Class[] cs = new Class[2];
                    cs[1] = cs[0] = int.class;
                    o1 = c2.getMethod(s, cs);
                    methodCache.put(1722716304, o1);
                  }
                  Object[] os3 = new Object[2];
                  os3[0] = o;
                  Integer integer = (Integer) ((Method) o1).invoke(null, os2);
                  os3[1] = integer;
                  integer.intValue();
                  Object o2 = methodCache.get(353799526);
                  if (o2 == null) {
                    o2 = ((Class) RuntimeBridge.resolveClass(TextUtils.indexOf("",
                        '0') + 2610,
                        (char) (39130 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        33 - (android.os.Process.myPid() >> 22)))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, o2);
                  }
                  os = (Object[]) ((Method) o2).invoke(null, os3);
                  break l2;
                } catch (Throwable e2) {
                  e = e2;
                  break l1;
                }
              }
              throw new RuntimeException();
            }
            // Rebuild path. The reflectively named method receives this component, its int seeds
            // the cached three-int method, and the resulting array is stored with a fresh long.
            int[] is = {};
            Object[] os1 = new Object[1];
            decodeCharString(is, "", false,
                os1);
            Class<?> c = Class.forName((String) os1[0]);
            int[] is1 = {};
            Object[] os2 = new Object[1];
            decodeCharString(is1, "",
                false, os2);
            int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this))
                .intValue();
            try {
              Object[] os3 = new Object[3];
              os3[2] = 1636164035;
              os3[1] = 0;
              os3[0] = intValue;
              Map methodCache = RuntimeBridge.methodCache;
              Object o = methodCache.get(-2113176882);
              if (o == null) {
                int i2 = 535 - TextUtils.lastIndexOf("", '0');
                long uptimeMillis = SystemClock.uptimeMillis();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class c1 = (Class) RuntimeBridge.resolveClass(i2,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17346),
                    19 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                byte b = (byte) -stringTable[20];
                byte b1 = (byte) (b - 1);
                Object[] os4 = new Object[1];
                decodeString(b, b1, (byte) b1, os4);
                String s = (String) os4[0];
                Class[] cs = new Class[3];
                Class<Integer> c2 = int.class;
                cs[0] = c2;
                cs[1] = c2;
                cs[2] = c2;
                o = c1.getMethod(s, cs);
                methodCache.put(-2113176882, o);
              }
              os = (Object[]) ((Method) o).invoke(null, os3);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
            // Stores the new array and then the current long, so the next caller can take the
            // reuse path.
            Class c1 = (Class) RuntimeBridge.resolveClass(536 - Color.red(0),
                (char) (17347 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                TextUtils.getCapsMode("", 0, 0) + 19);
            int i2 = stringSeed;
            byte b = (byte) (i2 - 3);
            byte[] bs = stringTable;
            byte b1 = (byte) -bs[5];
            Object[] os3 = new Object[1];
            decodeString(b, (byte) (b | 0x21), b1, os3);
            c1.getField((String) os3[0]).set(null, os);
            long longValue;
            try {
              int[] is2 = {};
              Object[] os4 = new Object[1];
              decodeCharString(is2, "",
                  true, os4);
              Class<?> c2 = Class.forName((String) os4[0]);
              int[] is3 = {};
              Object[] os5 = new Object[1];
              decodeCharString(is3, "", false, os5);
              longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
            } catch (Exception e1) {
              throw new RuntimeException();
            }
            Long l = longValue;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class c2 = (Class) RuntimeBridge.resolveClass((zoomControlsTimeout < 0L
                ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 535,
                (char) (17346 - TextUtils.indexOf("", '0', 0)),
                19 - (ViewConfiguration.getLongPressTimeout() >> 16));
            byte b2 = (byte) (bs[14] + 1);
            byte b3 = (byte) (bs[16] + 1);
            Object[] os4 = new Object[1];
            decodeString(b2, b3, (byte) (i2 | 0x14), os4);
            c2.getField((String) os4[0]).set(null, l);
          }
          // The same os layout as the constructor: the first elements of os[0] and os[1] decide
          // the branch, and os[9][0] feeds the dispatch.
          int i2 = ((int[]) os[1])[0];
          int i3 = ((int[]) os[0])[0];
          if (i3 == i2) {
            int i4 = ((int[]) os[9])[0];
            try {
              Object[] os1 = new Object[2];
              os1[1] = 0;
              os1[0] = i4;
              Map methodCache = RuntimeBridge.methodCache;
              Object o = methodCache.get(1722716304);
              if (o == null) {
                Class c = (Class) RuntimeBridge.resolveClass((ViewConfiguration.getScrollBarFadeDuration()
                    >> 16) + 536, (char) (KeyEvent.getDeadChar(0, 0) + 17347),
                    TextUtils.getCapsMode("", 0, 0) + 19);
                byte b = (byte) (stringSeed - 3);
                byte b1 = (byte) -stringTable[5];
                Object[] os2 = new Object[1];
                decodeString(b, (byte) (b | 0x21), b1, os2);
                String s = (String) os2[0];
                Class[] cs = new Class[2];
                cs[1] = cs[0] = int.class;
                o = c.getMethod(s, cs);
                methodCache.put(1722716304, o);
              }
              Object[] os2 = new Object[2];
              os2[0] = os;
              Integer integer = (Integer) ((Method) o).invoke(null, os1);
              os2[1] = integer;
              integer.intValue();
              Object o1 = methodCache.get(353799526);
              if (o1 == null) {
                int i5 = 2609 - TextUtils.getOffsetAfter("", 0);
                char c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 39130);
                float length = PointF.length(0.0F, 0.0F);
                o1 = ((Class) RuntimeBridge.resolveClass(i5, c,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, o1);
              }
              ((Method) o1).invoke(null, os2);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
          } else {
            List list = new ArrayList<>();
            list.add((String) os[2]);
            list.add((String) os[3]);
            list.add((String) os[4]);
            list.add((String) os[5]);
            list.add((String) os[6]);
            list.add((String) os[7]);
            list.add((String) os[8]);
            // Same derivation as the constructor with a different constant. The low word is i2 ^
            // i3, which is nonzero here. flowStep then advances to (flowState + 29) % 128.
            long l = i2 ^ i3 ^ 0x23e9c60100000000L;
            flowStep = (flowState + 29) % 128;
            // Both names come from decodeLongString with arguments from longStringTable entries
            // 109, 118, 26, 4 and 55. The two-long method gets the derived value and 602523136.
            try {
              Object[] os1 = new Object[2];
              os1[1] = 602523136L;
              os1[0] = l;
              byte[] bs = longStringTable;
              byte b = (byte) -bs[109];
              byte b1 = (byte) -bs[118];
              Object[] os2 = new Object[1];
              decodeLongString(b, (byte) (b | 0x48), b1, os2);
              Class<?> c = Class.forName((String) os2[0]);
              byte b2 = (byte) bs[26];
              byte b3 = (byte) bs[4];
              byte b4 = (byte) bs[55];
              Object[] os3 = new Object[1];
              decodeLongString(b2, b3, b4, os3);
              String s = (String) os3[0];
              Class[] cs = new Class[2];
              cs[1] = cs[0] = long.class;
              c.getMethod(s, cs).invoke(null, os1);
            } catch (Throwable e1) {
              Throwable cause = e1.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e1;
            }
            int i4 = ((int[]) os[9])[0];
            try {
              Object[] os1 = new Object[2];
              os1[1] = 0;
              os1[0] = i4;
              Map methodCache = RuntimeBridge.methodCache;
              Object o = methodCache.get(1722716304);
              if (o == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class c = (Class) RuntimeBridge.resolveClass((elapsedRealtimeNanos
                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 535,
                    (char) (17348
                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    ExpandableListView.getPackedPositionType(0L) + 19);
                byte b = (byte) (stringSeed - 3);
                byte b1 = (byte) -stringTable[5];
                Object[] os2 = new Object[1];
                decodeString(b, (byte) (b | 0x21), b1, os2);
                String s = (String) os2[0];
                Class[] cs = new Class[2];
                cs[1] = cs[0] = int.class;
                o = c.getMethod(s, cs);
                methodCache.put(1722716304, o);
              }
              Object[] os2 = new Object[2];
              os2[0] = os;
              Integer integer = (Integer) ((Method) o).invoke(null, os1);
              os2[1] = integer;
              integer.intValue();
              Object o1 = methodCache.get(353799526);
              if (o1 == null) {
                o1 = ((Class) RuntimeBridge.resolveClass((ViewConfiguration.getTapTimeout()
                    >> 16) + 2609, (char) (39130 - TextUtils.indexOf("", "")),
                    33 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, o1);
              }
              ((Method) o1).invoke(null, os2);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
          }
          // Reached only when the sequence returns normally. The composable listener, sensor
          // observer and device attributes providers are memoized, so the SDK object shares those
          // instances with the rest of the graph. The location processing task provider is not
          // memoized, so its Lazy builds a task of its own on first access.
          NuDetectSDK_MembersInjector.injectLocationProcessingTask(sdk, DoubleCheck.lazy(locationProcessingTaskProvider));
          NuDetectSDK_MembersInjector.injectComposableListener(sdk, DoubleCheck.lazy(nuDetectComposableListenerProvider));
          NuDetectSDK_MembersInjector.injectSensorEventObserver(sdk, DoubleCheck.lazy(sensorEventObserverProvider));
          NuDetectSDK_MembersInjector.injectDeviceAttributesProvider(sdk, DoubleCheck.lazy(providesDeviceAttributesProvider));
          return sdk;
        }
        // Unwraps InvocationTargetException so the reflected method's own exception reaches the
        // caller.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    /**
     * Runs the gating sequence and then returns the memoized RemoteDataSource. A failure in the
     * first field read, or in the comparison's method call, ends as a plain RuntimeException
     * thrown after block l1.
     */
    @Override
    public final RemoteDataSource getRemoteSource() {
      try {
        l1: {
          byte[] bs;
          int i;
          long l;
          Exception e;
          try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class c = (Class) RuntimeBridge.resolveClass((elapsedRealtime < 0L ? -1
                : elapsedRealtime == 0L ? 0 : 1) + 535, (char) (17347 - Color.argb(0, 0, 0, 0)),
                19 - TextUtils.indexOf("", ""));
            bs = stringTable;
            byte b = (byte) (bs[14] + 1);
            byte b1 = (byte) (bs[16] + 1);
            i = stringSeed;
            Object[] os = new Object[1];
            decodeString(b, b1, (byte) (i | 0x14), os);
            l = c.getField((String) os[0]).getLong(null);
          } catch (Exception e1) {
            e = e1;
            break l1;
          }
          Throwable e1;
          l2: {
            Object[] os;
            l3: {
              // A stored value other than -1 advances flowState, and the array is reused only if
              // that value plus 1973 is at least the method's result. A stored 1000 with a result
              // of 2900 is reused, and with 3000 it is rebuilt.
              if (l != -1L) {
                flowState = (flowStep + 105) % 128;
                long l1 = l + 1973L;
                long longValue;
                try {
                  int[] is = {};
                  Object[] os1 = new Object[1];
                  decodeCharString(is, "",
                      true, os1);
                  Class<?> c = Class.forName((String) os1[0]);
                  int[] is1 = {};
                  Object[] os2 = new Object[1];
                  decodeCharString(is1, "", false, os2);
                  longValue = ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue();
                } catch (Exception e2) {
                  e = e2;
                  break l1;
                }
                if (l1 >= longValue) {
                  flowStep = (flowState + 91) % 128;
                  Class c = (Class) RuntimeBridge.resolveClass(TextUtils.lastIndexOf("",
                      '0') + 537, (char) (17347 - TextUtils.getCapsMode("", 0, 0)),
                      TextUtils.lastIndexOf("", '0') + 20);
                  byte b = (byte) (i - 3);
                  byte b1 = (byte) -bs[5];
                  Object[] os1 = new Object[1];
                  decodeString(b, (byte) (b | 0x21), b1, os1);
                  // Reuse path. The stored object and the Integer from the two-int method, called
                  // with 266137950 and 0, go to dispatchDisplayHint, whose result becomes os.
                  Object o = c.getField((String) os1[0]).get(null);
                  try {
                    Object[] os2 = new Object[2];
                    os2[1] = 0;
                    os2[0] = 266137950;
                    Map methodCache = RuntimeBridge.methodCache;
                    Object o1 = methodCache.get(1722716304);
                    if (o1 == null) {
                      int i1 = TextUtils.indexOf("", "", 0) + 536;
                      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                          0);
                      Class c1 = (Class) RuntimeBridge.resolveClass(i1,
                          (char) ((packedPositionForChild < 0L ? -1
                          : packedPositionForChild == 0L ? 0 : 1) + 17348),
                          MotionEvent.axisFromString("") + 20);
                      byte b2 = (byte) (i - 3);
                      byte b3 = (byte) -bs[5];
                      Object[] os3 = new Object[1];
                      decodeString(b2, (byte) (b2 | 0x21), b3, os3);
                      String s = (String) os3[0];
                      Class[] cs = new Class[2];
                      cs[1] = cs[0] = int.class;
                      o1 = c1.getMethod(s, cs);
                      methodCache.put(1722716304, o1);
                    }
                    Object[] os3 = new Object[2];
                    os3[0] = o;
                    Integer integer = (Integer) ((Method) o1).invoke(null, os2);
                    os3[1] = integer;
                    integer.intValue();
                    Object o2 = methodCache.get(353799526);
                    if (o2 == null) {
                      float length = PointF.length(0.0F, 0.0F);
                      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                      o2 = ((Class) RuntimeBridge.resolveClass(2609
                          - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                          (char) ((complexToFraction > 0.0F ? 1
                          : complexToFraction == 0.0F ? 0 : -1) + 39130),
                          TextUtils.indexOf("", '0', 0, 0) + 34))
                          .getMethod("dispatchDisplayHint", Object[].class, int.class);
                      methodCache.put(353799526, o2);
                    }
                    os = (Object[]) ((Method) o2).invoke(null, os3);
                    break l3;
                  } catch (Throwable e2) {
                    e1 = e2;
                    break l2;
                  }
                }
              }
              // Rebuild path. The int from the reflectively named method, 0 and 266137950 go to
              // the cached three-int method, and the result is stored with a fresh long.
              int[] is = {};
              Object[] os1 = new Object[1];
              decodeCharString(is, "",
                  false, os1);
              Class<?> c = Class.forName((String) os1[0]);
              int[] is1 = {};
              Object[] os2 = new Object[1];
              decodeCharString(is1, "",
                  false, os2);
              int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this))
                  .intValue();
              try {
                Object[] os3 = new Object[3];
                os3[2] = 266137950;
                os3[1] = 0;
                os3[0] = intValue;
                Map methodCache = RuntimeBridge.methodCache;
                Object o = methodCache.get(-2113176882);
                if (o == null) {
                  Class c1 = (Class) RuntimeBridge.resolveClass((ViewConfiguration.getScrollBarFadeDuration()
                      >> 16) + 536,
                      (char) (17347 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                      19 - (ViewConfiguration.getTapTimeout() >> 16));
                  byte b = (byte) -bs[20];
                  byte b1 = (byte) (b - 1);
                  Object[] os4 = new Object[1];
                  decodeString(b, b1, (byte) b1, os4);
                  String s = (String) os4[0];
                  Class[] cs = new Class[3];
                  Class<Integer> c2 = int.class;
                  cs[0] = c2;
                  cs[1] = c2;
                  cs[2] = c2;
                  o = c1.getMethod(s, cs);
                  methodCache.put(-2113176882, o);
                }
                os = (Object[]) ((Method) o).invoke(null, os3);
              } catch (Throwable e2) {
                e1 = e2;
                break l2;
              }
              Class c1 = (Class) RuntimeBridge.resolveClass(536
                  - (KeyEvent.getMaxKeyCode() >> 16), (char) (Color.argb(0, 0, 0, 0) + 17347),
                  (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19);
              byte b = (byte) (i - 3);
              byte b1 = (byte) -bs[5];
              Object[] os3 = new Object[1];
              decodeString(b, (byte) (b | 0x21), b1, os3);
              c1.getField((String) os3[0]).set(null, os);
              long longValue;
              try {
                int[] is2 = {};
                Object[] os4 = new Object[1];
                decodeCharString(is2, "",
                    true, os4);
                Class<?> c2 = Class.forName((String) os4[0]);
                int[] is3 = {};
                Object[] os5 = new Object[1];
                decodeCharString(is3, "", false, os5);
                longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
              } catch (Exception e2) {
                throw new RuntimeException();
              }
              Long l1 = longValue;
              Class c2 = (Class) RuntimeBridge.resolveClass(TextUtils.indexOf("",
                  "", 0, 0) + 536, (char) (17347 - Gravity.getAbsoluteGravity(0, 0)),
                  19 - Drawable.resolveOpacity(0, 0));
              byte b2 = (byte) (bs[14] + 1);
              byte b3 = (byte) (bs[16] + 1);
              Object[] os4 = new Object[1];
              decodeString(b2, b3, (byte) (i | 0x14), os4);
              c2.getField((String) os4[0]).set(null, l1);
            }
            int i1 = ((int[]) os[1])[0];
            int i2 = ((int[]) os[0])[0];
            if (i2 == i1) {
              // flowStep becomes (flowState + 77) % 128, and that sum's parity picks the
              // arguments. An even sum uses os[55][0] with 1, so os must hold at least 56
              // elements. An odd sum uses os[9][0] with 0. With flowState at 10, the sum 87 is
              // odd, so the os[9] branch runs.
              int i3 = flowState + 77;
              flowStep = i3 % 128;
              if (i3 % 2 == 0) {
                int i4 = ((int[]) os[55])[0];
                try {
                  Object[] os1 = new Object[2];
                  os1[1] = 1;
                  os1[0] = i4;
                  Map methodCache = RuntimeBridge.methodCache;
                  Object o = methodCache.get(1722716304);
                  if (o == null) {
                    int i5 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 536;
                    char c = (char) (Color.green(0) + 17347);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class c1 = (Class) RuntimeBridge.resolveClass(i5, c,
                        20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte b = (byte) (i - 3);
                    byte b1 = (byte) -bs[5];
                    Object[] os2 = new Object[1];
                    decodeString(b, (byte) (b | 0x21), b1, os2);
                    String s = (String) os2[0];
                    Class[] cs = new Class[2];
                    cs[1] = cs[0] = int.class;
                    o = c1.getMethod(s, cs);
                    methodCache.put(1722716304, o);
                  }
                  Object[] os2 = new Object[2];
                  os2[0] = os;
                  Integer integer = (Integer) ((Method) o).invoke(null, os1);
                  os2[1] = integer;
                  integer.intValue();
                  Object o1 = methodCache.get(353799526);
                  if (o1 == null) {
                    int i5 = TextUtils.indexOf("", '0') + 2610;
                    char c = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 39130);
                    float maxVolume = AudioTrack.getMaxVolume();
                    o1 = ((Class) RuntimeBridge.resolveClass(i5, c,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, o1);
                  }
                  ((Method) o1).invoke(null, os2);
                } catch (Throwable e2) {
                  e1 = e2;
                  break l2;
                }
              } else {
                int i4 = ((int[]) os[9])[0];
                try {
                  Object[] os1 = new Object[2];
                  os1[1] = 0;
                  os1[0] = i4;
                  Map methodCache = RuntimeBridge.methodCache;
                  Object o = methodCache.get(1722716304);
                  if (o == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class c = (Class) RuntimeBridge.resolveClass((maxVolume
                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 535,
                        (char) (17347 - Color.red(0)),
                        19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    byte b = (byte) (i - 3);
                    byte b1 = (byte) -bs[5];
                    Object[] os2 = new Object[1];
                    decodeString(b, (byte) (b | 0x21), b1, os2);
                    String s = (String) os2[0];
                    Class[] cs = new Class[2];
                    cs[1] = cs[0] = int.class;
                    o = c.getMethod(s, cs);
                    methodCache.put(1722716304, o);
                  }
                  Object[] os2 = new Object[2];
                  os2[0] = os;
                  Integer integer = (Integer) ((Method) o).invoke(null, os1);
                  os2[1] = integer;
                  integer.intValue();
                  Object o1 = methodCache.get(353799526);
                  if (o1 == null) {
                    o1 = ((Class) RuntimeBridge.resolveClass(Color.red(0)
                        + 2609, (char) (TextUtils.lastIndexOf("", '0', 0) + 39131),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 33))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, o1);
                  }
                  ((Method) o1).invoke(null, os2);
                } catch (Throwable e2) {
                  e1 = e2;
                  break l2;
                }
              }
            } else {
              // Unequal first elements. A long is derived as i1 ^ i2 ^ 0x6b4dde9600000000L and
              // passed with 1800265367 to the reflectively named two-long method before the os[9]
              // dispatch.
              List list = new ArrayList<>();
              list.add((String) os[2]);
              list.add((String) os[3]);
              list.add((String) os[4]);
              list.add((String) os[5]);
              list.add((String) os[6]);
              list.add((String) os[7]);
              list.add((String) os[8]);
              long l1 = i1 ^ i2 ^ 0x6b4dde9600000000L;
              try {
                Object[] os1 = new Object[2];
                os1[1] = 1800265367L;
                os1[0] = l1;
                byte[] bs1 = longStringTable;
                byte b = (byte) -bs1[109];
                byte b1 = (byte) -bs1[118];
                Object[] os2 = new Object[1];
                decodeLongString(b, (byte) (b | 0x48), b1, os2);
                Class<?> c = Class.forName((String) os2[0]);
                byte b2 = (byte) bs1[26];
                byte b3 = (byte) bs1[4];
                byte b4 = (byte) bs1[55];
                Object[] os3 = new Object[1];
                decodeLongString(b2, b3, b4, os3);
                String s = (String) os3[0];
                Class[] cs = new Class[2];
                cs[1] = cs[0] = long.class;
                c.getMethod(s, cs).invoke(null, os1);
              } catch (Throwable e2) {
                Throwable cause = e2.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e2;
              }
              int i3 = ((int[]) os[9])[0];
              try {
                Object[] os1 = new Object[2];
                os1[1] = 0;
                os1[0] = i3;
                Map methodCache = RuntimeBridge.methodCache;
                Object o = methodCache.get(1722716304);
                if (o == null) {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class c = (Class) RuntimeBridge.resolveClass(537
                      - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                      (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 17347),
                      ExpandableListView.getPackedPositionChild(0L) + 20);
                  byte b = (byte) (i - 3);
                  byte b1 = (byte) -bs[5];
                  Object[] os2 = new Object[1];
                  decodeString(b, (byte) (b | 0x21), b1, os2);
                  String s = (String) os2[0];
                  Class[] cs = new Class[2];
                  cs[1] = cs[0] = int.class;
                  o = c.getMethod(s, cs);
                  methodCache.put(1722716304, o);
                }
                Object[] os2 = new Object[2];
                os2[0] = os;
                Integer integer = (Integer) ((Method) o).invoke(null, os1);
                os2[1] = integer;
                integer.intValue();
                Object o1 = methodCache.get(353799526);
                if (o1 == null) {
                  int i4 = TextUtils.indexOf("", "", 0) + 2609;
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  o1 = ((Class) RuntimeBridge.resolveClass(i4,
                      (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                      + 39129),
                      34
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, o1);
                }
                ((Method) o1).invoke(null, os2);
              } catch (Throwable e2) {
                e1 = e2;
                break l2;
              }
            }
            // Returned only after one of the dispatch branches finishes without throwing.
            return bindsRemoteDataSourceProvider.get();
          }
          Throwable cause = e1.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e1;
        }
        throw new RuntimeException();
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    /**
     * Runs the gating sequence and then calls injectNuDetectSDK, which runs its own copy. One
     * inject call therefore goes through the sequence twice before the SDK object gets its last
     * four members.
     */
    @Override
    public final void inject(NuDetectSDK sdk) {
      try {
        // flowState becomes (flowStep + 95) % 128, and flowStep then (flowState + 119) % 128. From
        // a flowStep of 1 that gives 96 and then 87.
        flowStep = ((flowState = (flowStep + 95) % 128) + 119) % 128;
        Throwable e;
        l1: {
          byte[] bs;
          int i;
          Object[] os;
          l2: {
            l3: {
              try {
                Class c = (Class) RuntimeBridge.resolveClass(Gravity.getAbsoluteGravity(0,
                    0) + 536, (char) (17347 - TextUtils.indexOf("", "")),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19);
                bs = stringTable;
                byte b = (byte) (bs[14] + 1);
                byte b1 = (byte) (bs[16] + 1);
                i = stringSeed;
                Object[] os1 = new Object[1];
                decodeString(b, b1, (byte) (i | 0x14), os1);
                long l = c.getField((String) os1[0]).getLong(null);
                if (l == -1L) {
                  break l3;
                }
                int[] is = {};
                Object[] os2 = new Object[1];
                decodeCharString(is, "",
                    true, os2);
                Class<?> c1 = Class.forName((String) os2[0]);
                int[] is1 = {};
                Object[] os3 = new Object[1];
                decodeCharString(is1, "", false, os3);
                // The threshold here is 1946. A stored 1000 is rebuilt once the method returns
                // more than 2946.
                if (l + 1946L < ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null)).longValue()) {
                  break l3;
                }
              } catch (Exception e1) {
                throw new RuntimeException();
              }
              int i1 = 536 - (android.os.Process.myPid() >> 22);
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class c = (Class) RuntimeBridge.resolveClass(i1,
                  (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                  + 17348), 18 - TextUtils.lastIndexOf("", '0', 0, 0));
              byte b = (byte) (i - 3);
              byte b1 = (byte) -bs[5];
              Object[] os1 = new Object[1];
              decodeString(b, (byte) (b | 0x21), b1, os1);
              // Reuse path, with 1754257924 and 0 as the two-int method's arguments. The rebuild
              // path passes the same 1754257924 to the three-int method.
              Object o = c.getField((String) os1[0]).get(null);
              try {
                Object[] os2 = new Object[2];
                os2[1] = 0;
                os2[0] = 1754257924;
                Map methodCache = RuntimeBridge.methodCache;
                Object o1 = methodCache.get(1722716304);
                if (o1 == null) {
                  Class c1 = (Class) RuntimeBridge.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                      + 537, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 17347),
                      19 - (ViewConfiguration.getTouchSlop() >> 8));
                  byte b2 = (byte) (i - 3);
                  byte b3 = (byte) -bs[5];
                  Object[] os3 = new Object[1];
                  decodeString(b2, (byte) (b2 | 0x21), b3, os3);
                  String s = (String) os3[0];
                  Class[] cs = new Class[2];
                  cs[1] = cs[0] = int.class;
                  o1 = c1.getMethod(s, cs);
                  methodCache.put(1722716304, o1);
                }
                Object[] os3 = new Object[2];
                os3[0] = o;
                Integer integer = (Integer) ((Method) o1).invoke(null, os2);
                os3[1] = integer;
                integer.intValue();
                Object o2 = methodCache.get(353799526);
                if (o2 == null) {
                  o2 = ((Class) RuntimeBridge.resolveClass(2608
                      - TextUtils.indexOf("", '0', 0),
                      (char) (39130 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                      32 - MotionEvent.axisFromString("")))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  methodCache.put(353799526, o2);
                }
                os = (Object[]) ((Method) o2).invoke(null, os3);
                break l2;
              } catch (Throwable e1) {
                e = e1;
                break l1;
              }
            }
            // Rebuild path. It creates a new array from this component's int, stores it, and then
            // stores the current long read from the no-argument method.
            int[] is = {};
            Object[] os1 = new Object[1];
            decodeCharString(is, "", false,
                os1);
            Class<?> c = Class.forName((String) os1[0]);
            int[] is1 = {};
            Object[] os2 = new Object[1];
            decodeCharString(is1, "",
                false, os2);
            int intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this))
                .intValue();
            try {
              Object[] os3 = new Object[3];
              os3[2] = 1754257924;
              os3[1] = 0;
              os3[0] = intValue;
              Map methodCache = RuntimeBridge.methodCache;
              Object o = methodCache.get(-2113176882);
              if (o == null) {
                int i1 = ExpandableListView.getPackedPositionType(0L) + 536;
                char c1 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 17347);
                float minVolume = AudioTrack.getMinVolume();
                Class c2 = (Class) RuntimeBridge.resolveClass(i1, c1,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19);
                byte b = (byte) -bs[20];
                byte b1 = (byte) (b - 1);
                Object[] os4 = new Object[1];
                decodeString(b, b1, (byte) b1, os4);
                String s = (String) os4[0];
                Class[] cs = new Class[3];
                Class<Integer> c3 = int.class;
                cs[0] = c3;
                cs[1] = c3;
                cs[2] = c3;
                o = c2.getMethod(s, cs);
                methodCache.put(-2113176882, o);
              }
              os = (Object[]) ((Method) o).invoke(null, os3);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
            Class c1 = (Class) RuntimeBridge.resolveClass(TextUtils.getCapsMode("", 0,
                0) + 536, (char) (17347 - TextUtils.getCapsMode("", 0, 0)),
                View.combineMeasuredStates(0, 0) + 19);
            byte b = (byte) (i - 3);
            byte b1 = (byte) -bs[5];
            Object[] os3 = new Object[1];
            decodeString(b, (byte) (b | 0x21), b1, os3);
            c1.getField((String) os3[0]).set(null, os);
            long longValue;
            try {
              int[] is2 = {};
              Object[] os4 = new Object[1];
              decodeCharString(is2, "",
                  true, os4);
              Class<?> c2 = Class.forName((String) os4[0]);
              int[] is3 = {};
              Object[] os5 = new Object[1];
              decodeCharString(is3, "", false, os5);
              longValue = ((Long) c2.getDeclaredMethod((String) os5[0]).invoke(null)).longValue();
            } catch (Exception e1) {
              throw new RuntimeException();
            }
            Long l = longValue;
            float minVolume = AudioTrack.getMinVolume();
            Class c2 = (Class) RuntimeBridge.resolveClass((minVolume > 0.0F ? 1
                : minVolume == 0.0F ? 0 : -1) + 536, (char) (17347 - Color.blue(0)),
                19 - View.resolveSize(0, 0));
            byte b2 = (byte) (bs[14] + 1);
            byte b3 = (byte) (bs[16] + 1);
            Object[] os4 = new Object[1];
            decodeString(b2, b3, (byte) (i | 0x14), os4);
            c2.getField((String) os4[0]).set(null, l);
          }
          // Compares the first elements of os[0] and os[1]. Both branches end with os passed to
          // dispatchDisplayHint, and the unequal branch first reports a derived long.
          int i1 = ((int[]) os[1])[0];
          int i2 = ((int[]) os[0])[0];
          if (i2 == i1) {
            int i3 = ((int[]) os[9])[0];
            try {
              Object[] os1 = new Object[2];
              os1[1] = 0;
              os1[0] = i3;
              Map methodCache = RuntimeBridge.methodCache;
              Object o = methodCache.get(1722716304);
              if (o == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class c = (Class) RuntimeBridge.resolveClass((convertQuartSecToDecDegrees
                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 536,
                    (char) (17347 - TextUtils.getTrimmedLength("")),
                    ImageFormat.getBitsPerPixel(0) + 20);
                byte b = (byte) (i - 3);
                byte b1 = (byte) -bs[5];
                Object[] os2 = new Object[1];
                decodeString(b, (byte) (b | 0x21), b1, os2);
                String s = (String) os2[0];
                Class[] cs = new Class[2];
                cs[1] = cs[0] = int.class;
                o = c.getMethod(s, cs);
                methodCache.put(1722716304, o);
              }
              Object[] os2 = new Object[2];
              os2[0] = os;
              Integer integer = (Integer) ((Method) o).invoke(null, os1);
              os2[1] = integer;
              integer.intValue();
              Object o1 = methodCache.get(353799526);
              if (o1 == null) {
                o1 = ((Class) RuntimeBridge.resolveClass(2609 - Color.red(0),
                    (char) (39129 - MotionEvent.axisFromString("")), 33 - Color.alpha(0)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, o1);
              }
              ((Method) o1).invoke(null, os2);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
          } else {
            List list = new ArrayList<>();
            list.add((String) os[2]);
            list.add((String) os[3]);
            list.add((String) os[4]);
            list.add((String) os[5]);
            list.add((String) os[6]);
            list.add((String) os[7]);
            list.add((String) os[8]);
            // The low word is i1 ^ i2, nonzero because the two differ in this branch. flowStep
            // then advances to (flowState + 39) % 128, and the two-long method also receives
            // 861913607.
            long l = i1 ^ i2 ^ 0x335fc20600000000L;
            flowStep = (flowState + 39) % 128;
            try {
              Object[] os1 = new Object[2];
              os1[1] = 861913607L;
              os1[0] = l;
              byte[] bs1 = longStringTable;
              byte b = (byte) -bs1[109];
              byte b1 = (byte) -bs1[118];
              Object[] os2 = new Object[1];
              decodeLongString(b, (byte) (b | 0x48), b1, os2);
              Class<?> c = Class.forName((String) os2[0]);
              byte b2 = (byte) bs1[26];
              byte b3 = (byte) bs1[4];
              byte b4 = (byte) bs1[55];
              Object[] os3 = new Object[1];
              decodeLongString(b2, b3, b4, os3);
              String s = (String) os3[0];
              Class[] cs = new Class[2];
              cs[1] = cs[0] = long.class;
              c.getMethod(s, cs).invoke(null, os1);
            } catch (Throwable e1) {
              Throwable cause = e1.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e1;
            }
            int i3 = ((int[]) os[9])[0];
            try {
              Object[] os1 = new Object[2];
              os1[1] = 0;
              os1[0] = i3;
              Map methodCache = RuntimeBridge.methodCache;
              Object o = methodCache.get(1722716304);
              if (o == null) {
                Class c = (Class) RuntimeBridge.resolveClass(536
                    - KeyEvent.keyCodeFromString(""),
                    (char) ((android.os.Process.myPid() >> 22) + 17347),
                    19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                byte b = (byte) (i - 3);
                byte b1 = (byte) -bs[5];
                Object[] os2 = new Object[1];
                decodeString(b, (byte) (b | 0x21), b1, os2);
                String s = (String) os2[0];
                Class[] cs = new Class[2];
                cs[1] = cs[0] = int.class;
                o = c.getMethod(s, cs);
                methodCache.put(1722716304, o);
              }
              Object[] os2 = new Object[2];
              os2[0] = os;
              Integer integer = (Integer) ((Method) o).invoke(null, os1);
              os2[1] = integer;
              integer.intValue();
              Object o1 = methodCache.get(353799526);
              if (o1 == null) {
                float length = PointF.length(0.0F, 0.0F);
                o1 = ((Class) RuntimeBridge.resolveClass((length > 0.0F ? 1
                    : length == 0.0F ? 0 : -1) + 2609,
                    (char) (KeyEvent.normalizeMetaState(0) + 39130),
                    33 - KeyEvent.keyCodeFromString("")))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, o1);
              }
              ((Method) o1).invoke(null, os2);
            } catch (Throwable e1) {
              e = e1;
              break l1;
            }
          }
          // Member injection starts only after the dispatch returns normally, and flowStep then
          // moves to (flowState + 59) % 128.
          injectNuDetectSDK(sdk);
          flowStep = (flowState + 59) % 128;
          return;
        }
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never fails, and the original throwable
      // leaves unchanged. The RuntimeException return type lets callers write throw rethrow(t), so
      // the compiler treats that path as ending.
      throw (T) thrown;
    }
  }

  /**
   * Collects the one required input, a Context. Each build() creates fresh modules and a new
   * component, so two builds have separate memoized instances, while the static counters, tables
   * and method cache stay shared.
   */
  static final class Builder implements NDSdkComponent.Builder {
    /**
     * Stays null until bindsContext is called, and build() refuses to proceed while it is null.
     */
    private Context bindsContext;

    /**
     * Lets DaggerNDSdkComponent.builder() construct a Builder while the no-argument constructor
     * stays private. The byte is ignored.
     */
    Builder(byte b) {
      this();
    }

    private Builder() {
    }

    @Override
    public final NDSdkComponent.Builder bindsContext(Context context) {
      // Preconditions.checkNotNull throws a NullPointerException for a null Context, so a null
      // never reaches the graph. A second call replaces the earlier Context.
      bindsContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public final NDSdkComponent build() {
      // Throws if bindsContext was never called. The six modules take no arguments and are created
      // here, one new set for each build() call.
      Preconditions.checkBuilderRequirement(bindsContext, Context.class);
      return new NDSdkComponentImpl(new NetworkModule(), new LocationModule(), new TaskModule(),
          new UseCaseModule(), new IPREventsModule(), new SharedPreferenceModule(), bindsContext, (byte) 0);
    }
  }
}
