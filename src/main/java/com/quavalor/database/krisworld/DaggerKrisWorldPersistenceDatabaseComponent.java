/*
 * Builds the database component, which holds no state: create() and Builder.build() each return a
 * new instance, and the deprecated module setter only rejects a null argument with an exception
 * before returning the same builder, keeping nothing for build() to use.
 */
package com.quavalor.database.krisworld;

import dagger.internal.Preconditions;

public final class DaggerKrisWorldPersistenceDatabaseComponent implements KrisWorldPersistenceDatabaseComponent {

  private DaggerKrisWorldPersistenceDatabaseComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static KrisWorldPersistenceDatabaseComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {}

    public KrisWorldPersistenceDatabaseComponent build() {
      return new DaggerKrisWorldPersistenceDatabaseComponent(this);
    }

    @Deprecated
    public Builder krisWorldPersistenceDatabaseModule(
        KrisWorldPersistenceDatabaseModule krisWorldPersistenceDatabaseModule) {
      Preconditions.checkNotNull(krisWorldPersistenceDatabaseModule);
      return this;
    }
  }
}
