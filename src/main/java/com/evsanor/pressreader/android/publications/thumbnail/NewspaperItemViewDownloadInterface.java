package com.evsanor.pressreader.android.publications.thumbnail;

import com.evsanor.pressreader.android.mylibrary.MyLibraryGroup;

/**
 * A view that shows an issue of the library and its download progress.
 */
public interface NewspaperItemViewDownloadInterface {

    MyLibraryGroup getMyLibraryGroupItem();

    void setMylibraryGroup(MyLibraryGroup myLibraryGroup);

    /**
     * Redraws the progress of the download.
     */
    void invalidateProgress();
}
