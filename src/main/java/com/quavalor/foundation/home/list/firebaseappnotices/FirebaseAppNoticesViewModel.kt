/*
 * Holds one app notice built by FirebaseAppNoticesViewModelFactory: header string resource,
 * services text, display time, delay in milliseconds and message type. Its view type is 1.
 */
package com.quavalor.foundation.home.list.firebaseappnotices

import androidx.annotation.StringRes
import com.quavalor.foundation.home.list.ContextualHomeListViewModel

class FirebaseAppNoticesViewModel(
    @StringRes val header: Int,
    val services: String,
    val maintenanceTime: String,
    val delayTime: Long,
    val type: String
) : ContextualHomeListViewModel() {

    override fun getViewType(): Int = 1
}
