/*
 * Dagger module whose two providers always throw an Exception instead of returning a controller.
 * Any injection that gets these types through this module therefore fails at runtime.
 */
package com.evsanor.pressreader.android.di

import com.evsanor.pressreader.android.navigation.NavigationBarController
import com.evsanor.pressreader.android.navigation.NavigationController
import dagger.Module
import dagger.Provides

@Module
class NavigationControllerModule {

    @Provides
    fun provideNavigationController(): NavigationController {
        throw Exception("PageControllerModule: navigationController is null")
    }

    @Provides
    fun provideNavigationBarController(): NavigationBarController {
        throw Exception("PageControllerModule: navigationBarController is null")
    }
}
