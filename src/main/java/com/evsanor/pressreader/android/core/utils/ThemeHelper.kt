/*
 * When the configured app mode reports isSmartEdition, wraps the context in a light theme with a
 * dark action bar; otherwise returns the given context unchanged.
 */
package com.evsanor.pressreader.android.core.utils

import android.content.Context
import android.view.ContextThemeWrapper
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.di.ServiceLocator

class ThemeHelper {

    fun wrappedContextLightDarkActionBarIfNeeded(context: Context) =
        if (ServiceLocator.getInstance().appConfiguration.appMode.isSmartEdition) {
            ContextThemeWrapper(context, R.style.Theme_Pressreader_Light_DarkActionBar)
        } else {
            context
        }
}
