/*
 * Dagger module whose unscoped provider builds a new DeviceManagementViewModel from the injected
 * Context on every request.
 */
package com.evsanor.pressreader.android.di

import android.content.Context
import com.evsanor.pressreader.android.devicemanagement.DeviceManagementViewModel
import dagger.Module
import dagger.Provides

@Module
class CustomViewModelModule {

    @Provides
    fun providesDeviceManagementViewModel(context: Context): DeviceManagementViewModel {
        return DeviceManagementViewModel(context)
    }
}
