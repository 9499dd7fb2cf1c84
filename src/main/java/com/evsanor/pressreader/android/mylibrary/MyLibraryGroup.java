package com.evsanor.pressreader.android.mylibrary;

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;

/**
 * An issue of the library as a view shows it.
 */
public class MyLibraryGroup {
    public final MyLibraryItem item;

    public MyLibraryGroup(MyLibraryItem item) {
        this.item = item;
    }
}
