package com.quavalor.krisflyer.authentication

import com.quavalor.msl.authentication.AuthenticationRepository

/**
 * The access token, or null when there is none, as AuthenticationProvider.getTokenString gives it.
 */
typealias AuthenticationToken = AuthenticationRepository.TokenWrapper
