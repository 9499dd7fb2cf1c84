/*
 * Turns a Retrofit instance into a contact-us service through a Dagger component built once per
 * graph.
 */
package com.quavalor.msl.contactus;

import retrofit2.Retrofit;

public class ContactUsObjectGraph {
    private final ContactUsComponent contactUsComponent;

    public ContactUsObjectGraph(Retrofit retrofit) {
        this.contactUsComponent = DaggerContactUsComponent.builder()
                .contactUsServiceModule(new ContactUsServiceModule(retrofit))
                .build();
    }

    /**
     * Each call goes back through the component to the module, so Retrofit creates a new service
     * proxy every time.
     */
    public ContactUsService contactUsService() {
        return contactUsComponent.contactUsService();
    }
}
