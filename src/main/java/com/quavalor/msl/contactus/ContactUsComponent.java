/*
 * A singleton-scoped Dagger component that exposes the contact-us service bound in
 * ContactUsServiceModule.
 */
package com.quavalor.msl.contactus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContactUsServiceModule.class})
public interface ContactUsComponent {

    ContactUsService contactUsService();
}
