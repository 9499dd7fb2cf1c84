package com.quavalor.elibrary.v3

import io.reactivex.Observable

/** The downloads' progress, as the e-library's lists follow it. */
interface ELibraryDownloadManager2 {
    fun observeDownloadProgress(): Observable<List<ELibraryDownloadProgressItem>>
}
