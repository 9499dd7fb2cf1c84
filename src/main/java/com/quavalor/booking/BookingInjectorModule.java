/*
 * Dagger module that registers a subcomponent able to inject SessionExpiryActivity, built through
 * the standard AndroidInjector builder for that type.
 */
package com.quavalor.booking;

import com.quavalor.booking.base.SessionExpiryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {BookingInjectorModule.BookingSubcomponent.class})
public abstract class BookingInjectorModule {

    // No modules are listed here, so this subcomponent only sees bindings from its parent.
    @Subcomponent
    public interface BookingSubcomponent extends AndroidInjector<SessionExpiryActivity> {
        @Subcomponent.Builder
        abstract class BookingSubcomponentBuilder extends AndroidInjector.Builder<SessionExpiryActivity> {
        }
    }
}
