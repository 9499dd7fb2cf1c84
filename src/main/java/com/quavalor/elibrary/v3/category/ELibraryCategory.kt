package com.quavalor.elibrary.v3.category

/** A row of the all-titles tab: a catalogue category with its titles. */
class ELibraryCategory(val categoryId: Int, val title: String, val items: List<ELibraryItemViewModel>) {

    class ELibraryItemViewModel(val contentId: String, val title: String, val categoryName: String) {
        private var status = ""

        val downloadStatus: String
            get() = status

        fun setDownloadStatus(downloadStatus: String) {
            status = downloadStatus
        }
    }
}
