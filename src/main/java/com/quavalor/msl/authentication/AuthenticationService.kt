/*
 * Declares Retrofit calls for the OAuth token endpoint and for revoking a token. Each call returns
 * the raw Response, so callers can check the HTTP status.
 */
package com.quavalor.msl.authentication

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthenticationService {

    /**
     * The grant type defaults to password, so callers pass only a username and password, sent as
     * form fields.
     */
    @FormUrlEncoded
    @Headers("BASIC_AUTH_HEADER_MARKER:true")
    @POST("oauth/token")
    fun login(
            @Field("grant_type") passwordGrantType: String = "password",
            @Field("username") username: String,
            @Field("password") password: String
    ): Observable<Response<TokenResponse>>

    @FormUrlEncoded
    @Headers("BASIC_AUTH_HEADER_MARKER:true")
    @POST("oauth/token")
    fun refreshToken(
            @Field("grant_type") refreshTokenGrantType: String = "refresh_token",
            @Field("refresh_token") refreshToken: String
    ): Observable<Response<TokenResponse>>

    /**
     * Takes the bearer token as a header value; the response has no body, hence Void.
     */
    @DELETE("oauth/revoke-token")
    fun revokeToken(
            @Header("OAUTH_HEADER_MARKER") bearerToken: String
    ): Observable<Response<Void>>
}
