/*
 * Yields ContactUsService for injection. Each get asks the stored Provider for a
 * ContactUsObjectGraph and passes it to OdPickerModule.providesContactUsService, which returns the
 * graph's contactUsService. The result is checked to be non-null. Because the graph is requested
 * again on each call, one get can also run the contact-us graph factory and its Retrofit lookup.
 */
package com.quavalor.odpicker;

import com.quavalor.msl.contactus.ContactUsObjectGraph;
import com.quavalor.msl.contactus.ContactUsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdPickerModule_ProvidesContactUsServiceFactory implements Factory<ContactUsService> {
  /**
   * Held as a Provider rather than a graph, so the graph is resolved on each get instead of at
   * construction.
   */
  private final Provider<ContactUsObjectGraph> contactUsObjectGraphProvider;

  public OdPickerModule_ProvidesContactUsServiceFactory(
      Provider<ContactUsObjectGraph> contactUsObjectGraphProvider) {
    this.contactUsObjectGraphProvider = contactUsObjectGraphProvider;
  }

  @Override
  public ContactUsService get() {
    return provideInstance(contactUsObjectGraphProvider);
  }

  public static ContactUsService provideInstance(
      Provider<ContactUsObjectGraph> contactUsObjectGraphProvider) {
    return proxyProvidesContactUsService(contactUsObjectGraphProvider.get());
  }

  public static OdPickerModule_ProvidesContactUsServiceFactory create(
      Provider<ContactUsObjectGraph> contactUsObjectGraphProvider) {
    return new OdPickerModule_ProvidesContactUsServiceFactory(contactUsObjectGraphProvider);
  }

  public static ContactUsService proxyProvidesContactUsService(
      ContactUsObjectGraph contactUsObjectGraph) {
    // Throws NullPointerException with this message when the graph returns no service.
    return Preconditions.checkNotNull(OdPickerModule.providesContactUsService(contactUsObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
