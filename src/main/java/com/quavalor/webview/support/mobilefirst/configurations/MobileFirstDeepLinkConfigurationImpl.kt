/*
 * Constructor-injectable implementation with no state that always enables the native loading
 * spinner.
 */
package com.quavalor.webview.support.mobilefirst.configurations

import javax.inject.Inject

class MobileFirstDeepLinkConfigurationImpl @Inject constructor() : MobileFirstDeepLinkConfiguration {

    override fun enableNativeLoadingSpinner(): Boolean {
        return true
    }
}
