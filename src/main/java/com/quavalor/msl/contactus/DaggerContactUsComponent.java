/*
 * A concrete ContactUsComponent assembled by its Builder, which must be given a
 * ContactUsServiceModule before build is called. The component keeps that module. It answers each
 * service request by calling the module through the provider class's static proxy method, with a
 * null check on the result.
 */
package com.quavalor.msl.contactus;

import dagger.internal.Preconditions;

public final class DaggerContactUsComponent implements ContactUsComponent {
    private ContactUsServiceModule contactUsServiceModule;

    private DaggerContactUsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.contactUsServiceModule = builder.contactUsServiceModule;
    }

    @Override
    public ContactUsService contactUsService() {
        return ContactUsServiceModule_ProvidesHelpServiceFactory.proxyProvidesHelpService(contactUsServiceModule);
    }

    public static final class Builder {
        private ContactUsServiceModule contactUsServiceModule;

        private Builder() {
        }

        public ContactUsComponent build() {
            // If the module was never set, build fails at once with an IllegalStateException that
            // names the module class.
            if (contactUsServiceModule == null) {
                throw new IllegalStateException(ContactUsServiceModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerContactUsComponent(this);
        }

        public Builder contactUsServiceModule(ContactUsServiceModule contactUsServiceModule) {
            // A null module is rejected here with a NullPointerException, so build only has to
            // detect a module that was never set.
            this.contactUsServiceModule = Preconditions.checkNotNull(contactUsServiceModule);
            return this;
        }
    }
}
