/*
 * Contract that reports whether the native loading spinner is enabled.
 */
package com.quavalor.webview.support.mobilefirst.configurations

interface MobileFirstDeepLinkConfiguration {

    fun enableNativeLoadingSpinner(): Boolean
}
