/*
 * Copies media fields between three shapes: detail screen models, KrisWorldMediaItemEntity, and
 * KrisWorldMediaItemView. The class holds no state, and the @Inject constructor lets the injector
 * supply it. Entity-to-view and view-to-entity pass the same ten fields, including itemType and
 * parentMediaUri, so those survive a round trip. Neither direction passes isAddedToPlayList. The
 * two detail mappers fix itemType at 1 or 2 instead of reading it.
 */
package com.quavalor.krisworld.v2

import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetail
import com.quavalor.krisworld.v2.detail.KrisWorldSubItemDetail
import javax.inject.Inject

class KrisWorldMediaEntityMapper @Inject constructor() {

    /**
     * Builds an entity from a top-level detail. itemType is always 1, and parentMediaUri is not
     * passed.
     */
    fun mapFromKrisWorldContentDetail(krisWorldContentDetail: KrisWorldContentDetail): KrisWorldMediaItemEntity {
        return KrisWorldMediaItemEntity(
                cast = krisWorldContentDetail.cast,
                id = krisWorldContentDetail.id,
                mediaUri = krisWorldContentDetail.mediaUri,
                posterUrl = krisWorldContentDetail.posterUrl,
                runtime = krisWorldContentDetail.runtime,
                title = krisWorldContentDetail.title,
                mediaCode = krisWorldContentDetail.mediaCode,
                subtitles = krisWorldContentDetail.subtitles,
                itemType = 1)
    }

    /**
     * Every argument here comes from the entity. Any view property not listed, such as
     * isAddedToPlayList, is left to the view's own construction.
     */
    fun mapFromKrisWorldMediaItemEntity(krisWorldMediaItemEntity: KrisWorldMediaItemEntity): KrisWorldMediaItemView {
        return KrisWorldMediaItemView(
                cast = krisWorldMediaItemEntity.cast,
                id = krisWorldMediaItemEntity.id,
                mediaUri = krisWorldMediaItemEntity.mediaUri,
                posterUrl = krisWorldMediaItemEntity.posterUrl,
                runtime = krisWorldMediaItemEntity.runtime,
                subtitles = krisWorldMediaItemEntity.subtitles,
                title = krisWorldMediaItemEntity.title,
                mediaCode = krisWorldMediaItemEntity.mediaCode,
                itemType = krisWorldMediaItemEntity.itemType,
                parentMediaUri = krisWorldMediaItemEntity.parentMediaUri
        )
    }

    fun mapFromKrisWorldMediaItemView(krisWorldMediaItemView: KrisWorldMediaItemView): KrisWorldMediaItemEntity {
        return KrisWorldMediaItemEntity(
                cast = krisWorldMediaItemView.cast,
                id = krisWorldMediaItemView.id,
                mediaUri = krisWorldMediaItemView.mediaUri,
                posterUrl = krisWorldMediaItemView.posterUrl,
                runtime = krisWorldMediaItemView.runtime,
                title = krisWorldMediaItemView.title,
                mediaCode = krisWorldMediaItemView.mediaCode,
                subtitles = krisWorldMediaItemView.subtitles,
                itemType = krisWorldMediaItemView.itemType,
                parentMediaUri = krisWorldMediaItemView.parentMediaUri
        )
    }

    /**
     * Mixes two sources. poster and mediaCode come from the parent detail, and the remaining
     * fields come from the sub-item. The parent's mediaUri becomes parentMediaUri, which links the
     * row back to its parent. itemType is always 2, and subtitles are not passed.
     */
    fun mapFromKrisWorldContentDetailAndSubItemDetail(krisWorldContentDetail: KrisWorldContentDetail,
                                                      krisWorldSubItemDetail: KrisWorldSubItemDetail): KrisWorldMediaItemEntity {
        return KrisWorldMediaItemEntity(
                cast = krisWorldSubItemDetail.cast,
                posterUrl = krisWorldContentDetail.posterUrl,
                runtime = krisWorldSubItemDetail.runtime,
                title = krisWorldSubItemDetail.title,
                id = krisWorldSubItemDetail.id,
                mediaUri = krisWorldSubItemDetail.mediaUri,
                mediaCode = krisWorldContentDetail.mediaCode,
                itemType = 2,
                parentMediaUri = krisWorldContentDetail.mediaUri
        )
    }
}
