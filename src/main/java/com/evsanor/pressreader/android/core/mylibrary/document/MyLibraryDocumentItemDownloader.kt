package com.evsanor.pressreader.android.core.mylibrary.document

import com.evsanor.pressreader.android.core.ThreadPool
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItemDownloader

/**
 * Downloads a document of the library: its files come the way an issue's do.
 */
class MyLibraryDocumentItemDownloader(
    item: MyLibraryDocumentItem,
    threadPool: ThreadPool
) : MyLibraryItemDownloader(item, threadPool)
