/*
 * Storage contract for e-library favorites and downloads. Favorites are removed by uuid alone, and
 * downloads by uuid plus issue date or all at once.
 */
package com.selvilor.elibrary.database

interface ELibraryStore {

    fun addFavoriteItem(eLibraryEntity: ELibraryEntity)

    fun addDownloadedItem(eLibraryDownloadedEntity: ELibraryDownloadedEntity)

    fun deleteFavoriteItem(uuid: String)

    fun deleteDownloadedItem(uuid: String, issueDate: String)

    fun deleteAllDownloadedItems()

    fun getFavoriteEntities(): MutableList<ELibraryEntity>

    fun getDownloadedItems(): MutableList<ELibraryDownloadedEntity>
}
