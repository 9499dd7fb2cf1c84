/*
 * Merges a media-details response into an existing KrisWorldContentDetail, mutating it in place
 * and returning that same instance. Each nullable top-level field overwrites the detail only when
 * present, so absent fields keep their earlier values.
 */
package com.quavalor.krisworld.v2.detail

import com.quavalor.msl.krisworld.v2.KrisWorldMediaDetailsResponse
import javax.inject.Inject

class KrisWorldMediaDetailHelper @Inject constructor() {

  fun getViewModels(
    krisWorldContentDetail: KrisWorldContentDetail,
    mediaDetailsResponse: KrisWorldMediaDetailsResponse,
    mediaCode: Int
  ): KrisWorldContentDetail {

    mediaDetailsResponse.bannerUrl?.let {
      krisWorldContentDetail.bannerUrl = it
    }

    mediaDetailsResponse.trailerUrl?.let {
      krisWorldContentDetail.trailerUrl = it
    }

    mediaDetailsResponse.cast?.let {
      krisWorldContentDetail.cast = it
    }

    mediaDetailsResponse.runtime?.let {
      krisWorldContentDetail.runtime = it
    }

    mediaDetailsResponse.director?.let {
      krisWorldContentDetail.director = it
    }

    mediaDetailsResponse.description?.let {
      krisWorldContentDetail.description = it
    }

    mediaDetailsResponse.country?.let {
      krisWorldContentDetail.country = it
    }

    mediaDetailsResponse.rating?.let {
      krisWorldContentDetail.rating = it
    }

    // The sub-item list is always replaced; a null subItem gives an empty list. A null runtime
    // becomes "". New items keep the default playlist flag false and progress 0.
    krisWorldContentDetail.subKrisWorldMediaItem =
      mediaDetailsResponse.subItem.orEmpty().map {
        KrisWorldSubItemDetail(
          cast = it.cast,
          id = it.id,
          mediaUri = it.mediaUri,
          runtime = it.runtime ?: "",
          title = it.title,
          description = it.description
        )
      }.filter {
        // Sub-items without a description are kept only for media code 3
        it.description.isNotEmpty() || mediaCode == 3
      }.toList()
    // Set after the sub-item filter, which uses the mediaCode parameter rather than this field.
    krisWorldContentDetail.mediaCode = mediaCode

    return krisWorldContentDetail
  }
}
