/*
 * Declares one RxJava Single source of the personal-detail response, implemented by
 * PersonalDetailRepository.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.personaldetails

import com.quavalor.msl.krisflyer.profile.personaldetail.PersonalDetailResponse
import io.reactivex.Single

interface PersonalDetailDataSource {

    fun loadPersonalDetail(): Single<PersonalDetailResponse>
}
