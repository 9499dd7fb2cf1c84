/*
 * Retrofit interface for the KrisFlyer profile, miles statement, e-card and personal-detail GET
 * endpoints, each returning an RxJava Observable. Every call sends the access token in a header
 * named OAUTH_HEADER_MARKER. The Accept media type selects which API version the server answers
 * with.
 */
package com.quavalor.msl.krisflyer;

import com.quavalor.msl.krisflyer.ecard.KrisFlyerProfileECardResponse;
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse;
import com.quavalor.msl.krisflyer.profile.KrisFlyerProfileResponse;
import com.quavalor.msl.krisflyer.profile.personaldetail.PersonalDetailResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface MslKrisFlyerProfileService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("kf/profile")
    Observable<KrisFlyerProfileResponse> getProfile(@Header("OAUTH_HEADER_MARKER") String accessToken);

    /**
     * The response type is the nested MilesStatementTransactionResponse, not the outer
     * MilesStatementResponse.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("kf/statement")
    Observable<MilesStatementResponse.MilesStatementTransactionResponse> getMilesStatement(@Header("OAUTH_HEADER_MARKER")
                                                                                           String accessToken);

    /**
     * Same path as getProfile; only the v2 media type in the Accept header differs, so the server
     * picks the response version.
     */
    @Headers("Accept:application/vnd.msl.v2+json")
    @GET("kf/profile")
    Observable<KrisFlyerProfileResponse> getProfileV2(@Header("OAUTH_HEADER_MARKER") String accessToken);

    @Headers("Accept:application/vnd.msl.v2+json")
    @GET("kf/ecard")
    Observable<KrisFlyerProfileECardResponse> getECard(@Header("OAUTH_HEADER_MARKER") String accessToken);

    /**
     * Same path as getECard but with the v3 media type; both versions are parsed into
     * KrisFlyerProfileECardResponse.
     */
    @Headers("Accept:application/vnd.msl.v3+json")
    @GET("kf/ecard")
    Observable<KrisFlyerProfileECardResponse> getECardV3(@Header("OAUTH_HEADER_MARKER")
                                                         String accessToken);

    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("kf/personaldetails")
    Observable<PersonalDetailResponse.PersonalDetail> getPersonalDetail(@Header("OAUTH_HEADER_MARKER") String accessToken);

}
