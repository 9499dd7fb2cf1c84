/*
 * Builds the application-wide BaseAppComponent, which injects the application, hands out one
 * shared BaseScopeManager, and creates flight-search subcomponents. The builder takes no real
 * state, so build() and create() produce equivalent components. Inside the component, the scope
 * manager is created lazily once, and both application injector fields receive
 * DispatchingAndroidInjector objects built over empty maps. Each subcomponent keeps a reference to
 * the parent component and likewise returns an injector with empty maps.
 */
package com.quavalor.basecomponent;

import android.app.Activity;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;

@DaggerGenerated
public final class DaggerBaseAppComponent {
  private DaggerBaseAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static BaseAppComponent create() {
    return builder().build();
  }

  public static final class Builder {
    private Builder() {}

    /**
     * @deprecated The module instance is not used in the component; this method only checks the argument for null.
     */
    @Deprecated
    public Builder baseAppModule(BaseAppModule baseAppModule) {
      Preconditions.checkNotNull(baseAppModule);
      return this;
    }

    public BaseAppComponent build() {
      return new BaseAppComponentImpl();
    }
  }

  private static final class BaseAppComponentImpl implements BaseAppComponent {
    /**
     * A self-reference that is handed to subcomponent builders so they can reach this component.
     */
    private final BaseAppComponentImpl baseAppComponentImpl = this;

    /**
     * Not final because it is assigned in initialize(), which the constructor calls.
     */
    private Provider<BaseScopeManager> baseScopeManagerProvider;

    private BaseAppComponentImpl() {

      initialize();

    }

    @Override
    public void inject(BaseSqApplication app) {
      injectBaseSqApplication(app);
    }

    @Override
    public BaseScopeManager bookingScopeManager() {
    // DoubleCheck makes the first call construct the BaseScopeManager and every later call return
    // that same object, with thread-safe locking.
    return baseScopeManagerProvider.get();
    }

    @Override
    public BaseFlightSearchComponent.Builder flightSearchComponentV2Builder() {
      return new BaseFlightSearchComponentBuilder(baseAppComponentImpl);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Both maps are empty, so the injector has no injector factories to dispatch to.
      return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    private void initialize()  {
      this.baseScopeManagerProvider = DoubleCheck.provider(BaseScopeManager_Factory.create());
    }

    private BaseSqApplication injectBaseSqApplication(BaseSqApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // dispatchingAndroidInjectorOfObject is called separately for each field, so the inherited
      // field and the subclass field get separate objects built from the same empty maps.
      BaseSqApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Carries the parent component so that each subcomponent it builds is linked to the same
   * application component.
   */
  private static final class BaseFlightSearchComponentBuilder implements BaseFlightSearchComponent.Builder {
    private final BaseAppComponentImpl baseAppComponentImpl;

    private BaseFlightSearchComponentBuilder(BaseAppComponentImpl baseAppComponentImpl) {
      this.baseAppComponentImpl = baseAppComponentImpl;
    }

    @Override
    public BaseFlightSearchComponent build() {
      return new BaseFlightSearchComponentImpl(baseAppComponentImpl);
    }
  }

  private static final class BaseFlightSearchComponentImpl implements BaseFlightSearchComponent {
    private final BaseFlightSearchComponentImpl baseFlightSearchComponentImpl = this;

    private final BaseAppComponentImpl baseAppComponentImpl;

    private BaseFlightSearchComponentImpl(BaseAppComponentImpl baseAppComponentImpl) {
      this.baseAppComponentImpl = baseAppComponentImpl;
    }

    @Override
    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector() {
      // A new injector over empty maps is built on every call; nothing is cached per subcomponent.
      return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }
  }
}
