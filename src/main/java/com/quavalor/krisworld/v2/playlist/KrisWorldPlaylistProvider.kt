/*
 * Turns the repository's live list of playlist item entities into a KrisWorldPlaylistViewModel
 * grouped by media code, and hands it to one listener. startObserve stores the listener, fetches
 * the LiveData and attaches the observer with observeForever. Each emission is then mapped,
 * grouped and delivered. Because observeForever is not tied to a lifecycle, stopObserve is the
 * only place the observer is detached. It must come after startObserve, since reading the unset
 * lateinit liveData throws.
 */
package com.quavalor.krisworld.v2.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quavalor.database.v2.krisworld.KrisWorldPlaylistManagerInterface
import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity
import com.quavalor.krisworld.v2.KrisWorldMediaEntityMapper
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import javax.inject.Inject

class KrisWorldPlaylistProvider @Inject constructor(
    private var krisWorldPlaylistRepository: KrisWorldPlaylistManagerInterface,
    private var krisWorldMediaEntityMapper: KrisWorldMediaEntityMapper
) {

    /**
     * Runs on every LiveData emission. The safe call means an emission that arrives while no
     * listener is set is mapped and then dropped.
     */
    private var observer: Observer<List<KrisWorldMediaItemEntity>> =
        Observer { itemEntities ->
            val map: Map<Int, List<KrisWorldMediaItemView>> = listToMap(itemEntities)
            dataChangedCallback?.onDataChanged(KrisWorldPlaylistViewModel(map))
        }

    private var dataChangedCallback: OnDataChangedListener? = null
    private lateinit var liveData: LiveData<List<KrisWorldMediaItemEntity>>

    interface OnDataChangedListener {
        fun onDataChanged(krisWorldPlaylistViewModel: KrisWorldPlaylistViewModel)
    }

    // Groups the mapped items by their media code, keeping insertion order.
    private fun listToMap(itemEntities: List<KrisWorldMediaItemEntity>): Map<Int, List<KrisWorldMediaItemView>> {
        val map = mutableMapOf<Int, MutableList<KrisWorldMediaItemView>>()

        // map is used only for its side effect. For items with media codes 1, 2 and 1 (a, b, c),
        // the result is {1: [a, c], 2: [b]}. An empty input gives an empty map.
        itemEntities.map {
            val item: KrisWorldMediaItemView = krisWorldMediaEntityMapper.mapFromKrisWorldMediaItemEntity(it)
            if (map.containsKey(item.mediaCode)) {
                map[item.mediaCode]?.add(item)
            } else {
                map[item.mediaCode] = mutableListOf(item)
            }
        }

        return map
    }

    /**
     * Replaces any earlier listener, and fetches a fresh LiveData on each call.
     */
    fun startObserve(listener: OnDataChangedListener) {
        dataChangedCallback = listener
        liveData = krisWorldPlaylistRepository.getAllPlaylistItems()
        liveData.observeForever(observer)
    }

    fun stopObserve() {
        liveData.removeObserver(observer)
        dataChangedCallback = null
    }


}
