package com.evsanor.pressreader.android.navigation;

import android.content.Intent;

import com.evsanor.pressreader.android.core.RouterFragment;

/**
 * An activity that shows the reader's screens in two routers: the main one and the one of its
 * dialogs; screens opened for a result hand it back through it.
 */
public interface NavigationActivity {

    RouterFragment getMainRouter();

    RouterFragment getDialogRouter();

    void onNavigationActivityResult(int requestCode, int resultCode, Intent data);
}
