package com.evsanor.pressreader.android.mylibrary;

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.publications.thumbnail.NewspaperItemViewDownloadInterface;

/**
 * What the views of the library ask of it: to follow an issue's download in a view, and to pause or
 * go on with a download.
 */
public interface MyLibraryListener {

    void addDownloadState(MyLibraryGroup myLibraryGroup, NewspaperItemViewDownloadInterface view);

    void pauseChange(MyLibraryItem item, boolean isFiltered);
}
