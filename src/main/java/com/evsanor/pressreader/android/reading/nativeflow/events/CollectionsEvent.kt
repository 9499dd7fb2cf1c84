/*
 * Describes an event about collections, as an integer type code with an optional Collection. Both
 * constructors are private, so callers can only build instances through the companion factory
 * methods.
 */
package com.evsanor.pressreader.android.reading.nativeflow.events

import com.evsanor.pressreader.android.reading.nativeflow.model.Collection

internal class CollectionsEvent {

    var type: Int
        private set
    /**
     * Stays null only for the open-create and collections-changed events, the two built through
     * the one-argument constructor.
     */
    var collection: Collection? = null
        private set

    private constructor(type: Int) {
        this.type = type
    }

    private constructor(type: Int, collection: Collection) {
        this.type = type
        this.collection = collection
    }

    companion object {

        const val EVENT_DELETE_COLLECTION = 0
        const val EVENT_OPEN_CREATE_NEW_COLLECTION = 1
        /**
         * The codes are not contiguous: 2 is unused here.
         */
        const val EVENT_EDIT_COLLECTION = 3
        const val EVENT_COLLECTION_CLICKED = 4
        const val EVENT_COLLECTIONS_CHANGED = 5
        /**
         * This code is private, so outside code can create a selected event through
         * collectionSelectedEvent but cannot name this code when comparing type.
         */
        private const val EVENT_COLLECTION_SELECTED = 6

        @JvmStatic
        fun deleteCollectionEvent(collection: Collection) =
            CollectionsEvent(EVENT_DELETE_COLLECTION, collection)

        @JvmStatic
        fun openCreateNewCollectionEvent() =
            CollectionsEvent(EVENT_OPEN_CREATE_NEW_COLLECTION)

        @JvmStatic
        fun editCollectionEvent(collection: Collection) =
            CollectionsEvent(EVENT_EDIT_COLLECTION, collection)

        @JvmStatic
        fun collectionClickedEvent(collection: Collection) =
            CollectionsEvent(EVENT_COLLECTION_CLICKED, collection)

        @JvmStatic
        fun collectionsChangedEvent() =
            CollectionsEvent(EVENT_COLLECTIONS_CHANGED)

        @JvmStatic
        fun collectionSelectedEvent(collection: Collection) =
            CollectionsEvent(EVENT_COLLECTION_SELECTED, collection)
    }
}
