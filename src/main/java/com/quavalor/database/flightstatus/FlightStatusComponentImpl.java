/*
 * Wires the flight-status objects from one FlightStatusModule and hands out repositories built on
 * them. Builder.build refuses to run until setModule has been called. initialize then wraps each
 * factory in DoubleCheck, so the database, DAO and segment converter are each created once per
 * component and reused. The DAO factory is given the memoized database provider, so the DAO always
 * works on that same database instance.
 */
package com.quavalor.database.flightstatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightStatusComponentImpl implements FlightStatusComponent {
  @NonNull
  private Provider<FlightStatusDao> daoProvider;

  @NonNull
  private Provider<FlightStatusSegmentConverter> serviceProvider;

  @NonNull
  private Provider<FlightStatusDatabase> databaseProvider;

  private FlightStatusComponentImpl(@NonNull Builder builder) {
    initialize(builder);
  }

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(@NonNull final Builder builder) {

    // This must come first because the DAO factory below takes databaseProvider as input;
    // reordering would hand it a null provider that fails on first use.
    this.databaseProvider = DoubleCheck.provider(DatabaseProviderFactory.create(builder.module));

    this.daoProvider = DoubleCheck.provider(DaoProviderFactory.create(builder.module, databaseProvider));

    this.serviceProvider = DoubleCheck.provider(ServiceProviderFactory.create(builder.module));

  }

  @Override
  @NonNull
  public FlightStatusRepositoryImpl getFlightStatusRepository() {
    // A new repository is made on every call, but the DAO and converter passed in are the shared
    // memoized instances.
    return new FlightStatusRepositoryImpl(daoProvider.get(), serviceProvider.get());
  }

  public static final class Builder {
    @Nullable
    private FlightStatusModule module;

    private Builder() {
    }

    @NonNull
    public FlightStatusComponent build() {
      // Calling build without setModule throws IllegalStateException naming the module class.
      if (module == null) {
        throw new IllegalStateException(FlightStatusModule.class.getCanonicalName() + " must be set");
      }
      return new FlightStatusComponentImpl(this);
    }

    @NonNull
    public Builder setModule(@NonNull final FlightStatusModule module) {
      // A null module fails here with a NullPointerException instead of later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
