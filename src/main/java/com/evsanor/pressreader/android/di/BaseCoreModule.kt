/*
 * Dagger module that wraps the injected Context in three singleton helpers, for date formatting,
 * permissions and resources. Within a component, every request for one of these types gets the
 * same instance.
 */
package com.evsanor.pressreader.android.di

import android.content.Context
import com.evsanor.pressreader.android.core.DateFormatWrapper
import com.evsanor.pressreader.android.core.ResourcesManager
import com.evsanor.pressreader.android.permissions.PermissionHelperWrapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BaseCoreModule {

    @Provides
    @Singleton
    fun provideDateFormatWrapper(context: Context): DateFormatWrapper {
        return DateFormatWrapper(context)
    }

    @Provides
    @Singleton
    fun providePermissionHelperWrapper(context: Context): PermissionHelperWrapper {
        return PermissionHelperWrapper(context)
    }

    @Provides
    @Singleton
    fun provideResourcesManager(context: Context): ResourcesManager {
        return ResourcesManager(context)
    }
}
