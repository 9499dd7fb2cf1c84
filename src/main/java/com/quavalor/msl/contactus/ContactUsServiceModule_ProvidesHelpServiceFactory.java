/*
 * Supplies the contact-us service from ContactUsServiceModule. The calls get, then
 * provideInstance, then proxyProvidesHelpService form one chain that ends in the module's provides
 * method and null-checks its result. The create method and the constructor both just wrap the
 * module.
 */
package com.quavalor.msl.contactus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsServiceModule_ProvidesHelpServiceFactory implements Factory<ContactUsService> {
    private final ContactUsServiceModule module;

    public ContactUsServiceModule_ProvidesHelpServiceFactory(ContactUsServiceModule module) {
        this.module = module;
    }

    @Override
    public ContactUsService get() {
        return provideInstance(module);
    }

    public static ContactUsService provideInstance(ContactUsServiceModule module) {
        return proxyProvidesHelpService(module);
    }

    /**
     * This gives the same result as the constructor and does not null-check the module. A null
     * module fails only when get is called.
     */
    public static ContactUsServiceModule_ProvidesHelpServiceFactory create(ContactUsServiceModule module) {
        return new ContactUsServiceModule_ProvidesHelpServiceFactory(module);
    }

    /**
     * If the module returns null, this throws NullPointerException with the given message, so no
     * caller ever receives a null service.
     */
    public static ContactUsService proxyProvidesHelpService(ContactUsServiceModule instance) {
        return Preconditions.checkNotNull(instance.providesHelpService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
