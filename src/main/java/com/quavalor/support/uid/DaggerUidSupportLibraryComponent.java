/*
 * Implements UidSupportLibraryComponent by wiring its object graph directly. The Builder collects
 * a Context, Retrofit and UidStore, build() checks them, and the component copies the module,
 * Retrofit and store into fields. Each uidSharedRepository() call then builds a new chain: an
 * MslUidLibrary from Retrofit, its MslUidService, a UidRepository over that service and the store,
 * and a UidSharedRepository with its own SharedObservableManager. No object in the chain is
 * cached, so repositories from separate calls do not share in-flight lookups.
 */
package com.quavalor.support.uid;

import android.content.Context;

import com.quavalor.uid.MslUidLibrary;
import com.quavalor.uid.MslUidService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerUidSupportLibraryComponent implements UidSupportLibraryComponent {
  private UidSupportLibraryModule uidSupportLibraryModule;

  private Retrofit retrofit;

  private UidStore uidStore;

  private DaggerUidSupportLibraryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set context, retrofit and uidStore on the returned Builder before build(), or
   * build() throws.
   */
  public static UidSupportLibraryComponent.Builder builder() {
    return new Builder();
  }

  private MslUidLibrary getMslUidLibrary() {
    return UidSupportLibraryModule_ProvidesMslUidLibraryFactory.proxyProvidesMslUidLibrary(uidSupportLibraryModule, retrofit);
  }

  private MslUidService getMslUidService() {
    return UidSupportLibraryModule_ProvidesUidServiceFactory.proxyProvidesUidService(uidSupportLibraryModule, getMslUidLibrary());
  }

  /**
   * Builds a fresh UidRepository, and with it a fresh service and library, on every call.
   */
  private UidRepository getUidRepository() {
    return new UidRepository(getMslUidService(), uidStore);
  }

  /**
   * Copies the builder's values into fields; the Context is checked by build() but not kept, since
   * nothing in this component reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.uidSupportLibraryModule = builder.uidSupportLibraryModule;
    this.retrofit = builder.retrofit;
    this.uidStore = builder.uidStore;
  }

  @Override
  public UidSharedRepository uidSharedRepository() {
    // A new SharedObservableManager per call means lookups are shared only among callers of the
    // same returned repository; two calls give two independent repositories.
    return new UidSharedRepository(getUidRepository(), new SharedObservableManager<UidResult>());
  }

  private static final class Builder implements UidSupportLibraryComponent.Builder {
    private UidSupportLibraryModule uidSupportLibraryModule;

    private Context context;

    private Retrofit retrofit;

    private UidStore uidStore;

    @Override
    public UidSupportLibraryComponent build() {
      // A missing module is replaced by a default one, while each bound instance below is required
      // and fails with an IllegalStateException naming its class.
      if (uidSupportLibraryModule == null) {
        this.uidSupportLibraryModule = new UidSupportLibraryModule();
      }
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      if (retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      if (uidStore == null) {
        throw new IllegalStateException(UidStore.class.getCanonicalName() + " must be set");
      }
      return new DaggerUidSupportLibraryComponent(this);
    }

    @Override
    public Builder context(final Context context) {
      // checkNotNull rejects null when the value is set, so a null argument fails here rather than
      // at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder retrofit(final Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public Builder uidStore(final UidStore uidStore) {
      this.uidStore = Preconditions.checkNotNull(uidStore);
      return this;
    }
  }
}
