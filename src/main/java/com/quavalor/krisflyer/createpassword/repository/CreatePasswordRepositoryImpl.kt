/*
 * Submits a new password with the current access token and turns every outcome into a
 * PasswordChangeResult. The flow fetches a token and sends the create-password call on success.
 * Token failures and HTTP 400/401 errors also mark the stored token as expired.
 */
package com.quavalor.krisflyer.createpassword.repository

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.krisflyer.auth.PasswordEncoder
import com.quavalor.krisflyer.createpassword.CreatePasswordRequestProvider
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.mslcreatepassword.CreatePasswordService
import com.quavalor.mslcreatepassword.createPassword.CreatePasswordMslResponse
import com.quavalor.network.MslException
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import retrofit2.HttpException

class CreatePasswordRepositoryImpl @Inject constructor(
        private val createPasswordService: CreatePasswordService,
        private val authenticationRepository: AuthenticationRepository,
        private val createPasswordRequestProvider: CreatePasswordRequestProvider,
        private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
        private val passwordEncoder: PasswordEncoder
) : CreatePasswordRepository {

  /**
   * The Single never errors: onErrorReturn maps every failure, including an empty service stream,
   * to a result. A 401 or 400 sets the token as expired and clears it before returning
   * Unauthorized or BadRequest. An MslException keeps its message, and any other failure becomes
   * UnknownError.
   */
  override fun changePassword(newPassword: String): Single<PasswordChangeResult> {
    return authenticationRepository.getToken()
            .flatMap { tokenResult ->
              if (tokenResult is TokenResult.Success) {
                createPassword(tokenResult.token.accessToken, newPassword)
              } else {
                handleNonSuccessToken(tokenResult)
              }
            }.onErrorReturn { throwable ->
              when {
                throwable is HttpException && throwable.code() == HTTP_UNAUTHORIZED -> {
                  clearAuthentication(true)
                  PasswordChangeResult.Unauthorized()
                }
                throwable is HttpException && throwable.code() == HTTP_BAD_REQUEST -> {
                  clearAuthentication(true)
                  PasswordChangeResult.BadRequest()
                }
                throwable is MslException ->
                  PasswordChangeResult.PasswordCreationError(throwable.message)
                else ->
                  PasswordChangeResult.UnknownError()
              }
            }
  }

  private companion object {
    const val HTTP_BAD_REQUEST = 400
    const val HTTP_UNAUTHORIZED = 401
    private val RESPONSE_MAPPER = MslResponseMapper()
  }

  /**
   * When the feature flag is on, the password is encoded before it goes into the request. Only the
   * first service emission is used, and an empty stream fails with NoSuchElementException, which
   * changePassword maps to UnknownError.
   */
  private fun createPassword(accessToken: String, newPassword: String): Single<PasswordChangeResult> {
    var password = newPassword
    if(krisFlyerFeatureFlag.enableKfPasswordEncode()){
      password = passwordEncoder.encode(password)
    }
    return createPasswordService.createPassword(accessToken, createPasswordRequestProvider.createPasswordRequest(password))
            .map(RESPONSE_MAPPER)
            .firstOrError()
  }

  /**
   * The token is always marked as expired, while shouldClear decides what clearToken is told.
   */
  private fun clearAuthentication(shouldClear: Boolean) {
    authenticationRepository.setTokenExpired(true)
    authenticationRepository.clearToken(shouldClear)
  }

  /**
   * RefreshFailed clears the tokens and NotAuthenticated only marks them as expired; both return
   * Unauthorized. Any other non-success result returns UnknownError and leaves the tokens
   * unchanged.
   */
  private fun handleNonSuccessToken(tokenResult: TokenResult): Single<PasswordChangeResult> {
    val clearTokens = tokenResult is TokenResult.RefreshFailed

    return if (clearTokens || tokenResult is TokenResult.NotAuthenticated) {
      clearAuthentication(clearTokens)
      Single.just(PasswordChangeResult.Unauthorized())
    } else
      Single.just(PasswordChangeResult.UnknownError())
  }

  private class MslResponseMapper : Function<CreatePasswordMslResponse, PasswordChangeResult> {
    override fun apply(t: CreatePasswordMslResponse): PasswordChangeResult {
      return PasswordChangeResult.CreatePasswordResponse(t)
    }
  }
}
