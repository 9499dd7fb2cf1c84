/*
 * Callback that receives the index of a tab to navigate to.
 */
package com.quavalor.krisworld.common.baseui;

public interface TabsNavigationListener {
    void navigateToTabsFromPlaylist(int tabIndex);
}
