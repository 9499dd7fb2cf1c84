package com.quavalor.database.v2.krisworld

import androidx.lifecycle.LiveData

import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity

/**
 * This interface define required operations which all Kris World Play List Manager Provides
 */
interface KrisWorldPlaylistManagerInterface {

    /**
     * Return [LiveData] of the [KrisWorldMediaItemEntity] List
     */
    fun getAllPlaylistItems(): LiveData<List<KrisWorldMediaItemEntity>>

    /**
     * Get the Item List by media code
     */
    fun getItemsByMediaCode(mediaCode: Int): List<KrisWorldMediaItemEntity>

    /**
     * Function that return the play list with order
     */
    fun getPlaylistByMediaCodeWithOrder(mediaCode: Int): List<KrisWorldMediaItemEntity>

    /**
     * Function Insert List of Media Entity
     */
    fun insertItems(itemEntityList: List<KrisWorldMediaItemEntity>)

    /**
     * Function Remove Items by list of media
     */
    fun removeItems(mediaUriList: List<String>, mediaCode: Int)

    /**
     * Stores the mediaUri order of the given list as the whole sequence for mediaCode. When read
     * back, items left out of that list follow the listed ones.
     */
    fun updateListSequence(mediaItemEntities: List<KrisWorldMediaItemEntity>, mediaCode: Int)


}
