package com.evsanor.pressreader.android;

/**
 * An activity with the reader's navigation bar, whose popup may be open over the screen.
 */
public interface NavigationBarActivity {
    boolean isPopupVisible();
}
