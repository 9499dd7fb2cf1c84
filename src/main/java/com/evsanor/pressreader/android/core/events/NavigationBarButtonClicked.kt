/*
 * Event carrying the name value of the navigation bar button clicked.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.navigation.NavigationBarController

class NavigationBarButtonClicked(val name: NavigationBarController.NavigationBarButtonName)
