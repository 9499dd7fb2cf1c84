/*
 * Builds the create-password component. A Builder collects a Retrofit instance, build validates it
 * and creates the component, and the component then serves CreatePasswordService objects through
 * CreatePasswordModule. The module and Retrofit are copied from the builder once, in initialize,
 * and are not reassigned afterwards.
 */
package com.quavalor.mslcreatepassword;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerCreatePasswordComponent implements CreatePasswordComponent {
  private Retrofit retrofit;

  private CreatePasswordModule createPasswordModule;

  private DaggerCreatePasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static CreatePasswordComponent.Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.createPasswordModule = builder.createPasswordModule;
    this.retrofit = builder.retrofit;
  }

  @Override
  public CreatePasswordService createPasswordService() {
    // The module is called on every request, so the component keeps no service instance between
    // calls.
    return CreatePasswordModule_ProvidesCreatePasswordServiceFactory.proxyProvidesCreatePasswordService(createPasswordModule, retrofit);
  }

  private static final class Builder implements CreatePasswordComponent.Builder {
    private CreatePasswordModule createPasswordModule;

    private Retrofit retrofit;

    private Builder() {  
    }

    @Override
    public CreatePasswordComponent build() {  
      // This builder has no setter for the module, so a fresh CreatePasswordModule is created
      // here.
      if(createPasswordModule == null) {
        this.createPasswordModule = new CreatePasswordModule();
      }
      // Retrofit has no default, so calling build without first calling retrofit fails here with
      // the class name in the message.
      if(retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreatePasswordComponent(this);
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {  
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }
  }
}
