package com.quavalor.elibrary.v3

import com.selvilor.elibrary.database.ELibraryEntity
import com.selvilor.elibrary.database.ELibraryRepository
import io.reactivex.Single
import javax.inject.Inject

/** The user's favourite titles, kept in the e-library's database (by title, with the title's uuid). */
class ELibraryFavoriteManager @Inject constructor(private val repository: ELibraryRepository) {

    fun getFavorites(): List<ELibraryEntity> = repository.getFavoriteEntities()

    fun isFavorite(uuid: String): Single<Boolean> =
        Single.fromCallable { repository.getFavoriteEntities().any { it.uuid == uuid } }

    fun addFavorite(title: String, uuid: String) = repository.addFavoriteItem(ELibraryEntity(title, uuid))

    fun removeFavorite(uuid: String) = repository.deleteFavoriteItem(uuid)

    /** The cover of a favourite: the one its downloaded issue keeps, or none. */
    fun coverUrl(uuid: String): String =
        repository.getDownloadedItems().firstOrNull { it.uuid == uuid }?.imageUrl.orEmpty()
}
