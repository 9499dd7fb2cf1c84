/*
 * Keeps KrisWorld playlist items and their user order in step: items live in one table, and the
 * order is kept as a list of media URIs per mediaCode in another. Reads merge the two, putting
 * ordered URIs first and the rest after. Removals prune the stored order and drop it once it is
 * empty, and updates overwrite it wholesale.
 */
package com.quavalor.database.v2.krisworld

import androidx.lifecycle.LiveData

import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity
import com.quavalor.database.v2.krisworld.entity.KrisWorldPlayListSequence

import java.util.LinkedList

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KrisWorldPlaylistRepository @Inject constructor() : KrisWorldPlaylistManagerInterface {

    /**
     * Field-injected; it must be set before any method runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var krisWorldPersistenceDaoService: KrisWorldPersistenceDaoService

    /**
     * Example: items A, B, C and stored order C, X, A give C, A, B. X has no item and is skipped,
     * and B keeps its query position after the ordered ones.
     */
    private fun reOrderPlaylist(mediaCode: Int, krisWorldMediaEntities: List<KrisWorldMediaItemEntity>): MutableList<KrisWorldMediaItemEntity> {
        val playlistSequenceByMediaCode = krisWorldPersistenceDaoService.getPlaylistSequenceByMediaCode(mediaCode)
        val temp: MutableList<KrisWorldMediaItemEntity> = krisWorldMediaEntities.toMutableList()
        val newList: MutableList<KrisWorldMediaItemEntity> = LinkedList<KrisWorldMediaItemEntity>();
        playlistSequenceByMediaCode.sequences.forEach { item ->
            krisWorldMediaEntities.forEach { newItem ->
                if (newItem.mediaUri == item) {
                    temp.remove(newItem);
                    newList.add(newItem)
                }
            }
        }
        newList.addAll(temp)
        return newList;
    }

    private fun removeListSequenceByMediaCode(mediaCode: Int) {
        krisWorldPersistenceDaoService.deletePlaylistSequenceByMediaCode(mediaCode)
    }

    override fun getAllPlaylistItems(): LiveData<List<KrisWorldMediaItemEntity>> {
        return krisWorldPersistenceDaoService.getPlayListItems()
    }

    override fun getItemsByMediaCode(mediaCode: Int): List<KrisWorldMediaItemEntity> {
        return krisWorldPersistenceDaoService.getPlayListItemsByMediaCode(mediaCode)
    }

    override fun getPlaylistByMediaCodeWithOrder(mediaCode: Int): List<KrisWorldMediaItemEntity> {
        // No items means the order is never looked up. The order is read only after checking that
        // it exists, since its getter is non-null.
        val itemEntityList = getItemsByMediaCode(mediaCode);
        if (itemEntityList.isEmpty())
            return emptyList()
        return if (krisWorldPersistenceDaoService.isMediaCodeSequenceExits(mediaCode))
            reOrderPlaylist(mediaCode, itemEntityList)
        else
            itemEntityList
    }

    override fun insertItems(itemEntityList: List<KrisWorldMediaItemEntity>) {
        krisWorldPersistenceDaoService.insertItems(itemEntityList)
    }

    /**
     * Rows with these URIs are deleted under every mediaCode first. The URIs are then stripped
     * from this mediaCode's order, and an emptied order is deleted so that reads fall back to
     * query order.
     */
    override fun removeItems(mediaUriList: List<String>, mediaCode: Int) {
        krisWorldPersistenceDaoService.deleteItems(mediaUriList)
        if (krisWorldPersistenceDaoService.isMediaCodeSequenceExits(mediaCode)) {
            val playlistSequenceByMediaCode = krisWorldPersistenceDaoService.getPlaylistSequenceByMediaCode(mediaCode)
            mediaUriList.forEach {
                playlistSequenceByMediaCode.sequences.remove(it)
            }
            if (playlistSequenceByMediaCode.sequences.isEmpty()) {
                this.removeListSequenceByMediaCode(mediaCode)
            } else {
                krisWorldPersistenceDaoService.updatePlaylistSequence(playlistSequenceByMediaCode)
            }
        }
    }

    /**
     * URIs are stored in list order, replacing any earlier order for this mediaCode; an empty list
     * still stores a sequence row.
     */
    override fun updateListSequence(mediaItemEntities: List<KrisWorldMediaItemEntity>, mediaCode: Int) {
        val playlistSequence = LinkedList<String>();
        mediaItemEntities.forEach {
            playlistSequence.add(it.mediaUri)
        }
        val krisWorldPlayListSequence = KrisWorldPlayListSequence(mediaCode, playlistSequence)
        krisWorldPersistenceDaoService.updatePlaylistSequence(krisWorldPlayListSequence)
    }
}
