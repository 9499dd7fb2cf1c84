/*
 * Wires the save-pax database objects from a SavePaxDetailsDbLibModule. The Builder requires the
 * module before build. The component then keeps one database and one DAO service for its lifetime
 * through DoubleCheck, and builds each one lazily on first use. Each
 * savePaxDetailsDatabaseProvider call wraps the shared DAO service in a new repository and a new
 * provider object.
 */
package com.quavalor.savepax.database;

import com.quavalor.savepax.database.dao.SavePaxDetailsDaoService;
import com.quavalor.savepax.database.repositories.SavePaxDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerSavePaxDetailsDbLibComponent {
  private DaggerSavePaxDetailsDbLibComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SavePaxDetailsDbLibModule savePaxDetailsDbLibModule;

    private Builder() {
    }

    public Builder savePaxDetailsDbLibModule(SavePaxDetailsDbLibModule savePaxDetailsDbLibModule) {
      // A null module is rejected here with an exception, so build never sees an explicitly passed
      // null.
      this.savePaxDetailsDbLibModule = Preconditions.checkNotNull(savePaxDetailsDbLibModule);
      return this;
    }

    public SavePaxDetailsDbLibComponent build() {
      // Throws IllegalStateException if the module setter was never called.
      Preconditions.checkBuilderRequirement(savePaxDetailsDbLibModule, SavePaxDetailsDbLibModule.class);
      return new SavePaxDetailsDbLibComponentImpl(savePaxDetailsDbLibModule);
    }
  }

  private static final class SavePaxDetailsDbLibComponentImpl implements SavePaxDetailsDbLibComponent {
    private final SavePaxDetailsDbLibComponentImpl savePaxDetailsDbLibComponentImpl = this;

    private Provider<SavePaxDetailsDb> providesSavePaxDetailsDatabaseProvider;

    private Provider<SavePaxDetailsDaoService> providesSavePaxDetailsDaoServiceProvider;

    private SavePaxDetailsDbLibComponentImpl(SavePaxDetailsDbLibModule savePaxDetailsDbLibModuleParam) {

      initialize(savePaxDetailsDbLibModuleParam);

    }

    private void initialize(final SavePaxDetailsDbLibModule savePaxDetailsDbLibModuleParam) {
      // The database provider must be assigned first, because the DAO factory captures this
      // field's current value. With the two lines swapped, the DAO factory would receive null.
      this.providesSavePaxDetailsDatabaseProvider = DoubleCheck.provider(SavePaxDetailsDbLibModule_ProvidesSavePaxDetailsDatabaseFactory.create(savePaxDetailsDbLibModuleParam));
      this.providesSavePaxDetailsDaoServiceProvider = DoubleCheck.provider(SavePaxDetailsDbLibModule_ProvidesSavePaxDetailsDaoServiceFactory.create(savePaxDetailsDbLibModuleParam, providesSavePaxDetailsDatabaseProvider));
    }

    /**
     * A new repository is built on every call; only the DAO service inside it is shared.
     */
    private SavePaxDetailsRepository savePaxDetailsRepository() {
      return new SavePaxDetailsRepository(providesSavePaxDetailsDaoServiceProvider.get());
    }

    @Override
    public SavePaxDetailsDbProviderImpl savePaxDetailsDatabaseProvider() {
      return new SavePaxDetailsDbProviderImpl(savePaxDetailsRepository());
    }
  }
}
