/*
 * Implements ELibraryStore by passing each call straight to the DAO, with no caching, so every
 * call runs synchronously on the caller's thread.
 */
package com.selvilor.elibrary.database

import javax.inject.Inject

class ELibraryRepository @Inject constructor(private val eLibraryDaoService: ELibraryDaoService) : ELibraryStore {

    override fun addFavoriteItem(eLibraryEntity: ELibraryEntity) {
        eLibraryDaoService.insertItem(eLibraryEntity)
    }

    override fun addDownloadedItem(eLibraryDownloadedEntity: ELibraryDownloadedEntity) {
        eLibraryDaoService.insertDownloadedItem(eLibraryDownloadedEntity)
    }

    /**
     * Removes every favorite with this uuid, since the favorites table is keyed by title.
     */
    override fun deleteFavoriteItem(uuid: String) {
        eLibraryDaoService.deleteItem(uuid)
    }

    override fun deleteDownloadedItem(uuid: String, issueDate: String) {
        eLibraryDaoService.deleteDownloadedItem(uuid, issueDate)
    }

    /**
     * Clears all downloads and leaves favorites untouched.
     */
    override fun deleteAllDownloadedItems() {
        eLibraryDaoService.deleteAllDownloadedItems()
    }

    /**
     * Each call reads the table again and returns a new list. Changing that list does not change
     * the database.
     */
    override fun getFavoriteEntities(): MutableList<ELibraryEntity> =
            eLibraryDaoService.getELibraryFavoriteItems()

    override fun getDownloadedItems(): MutableList<ELibraryDownloadedEntity> =
            eLibraryDaoService.getELibraryDownloadedItems()
}
