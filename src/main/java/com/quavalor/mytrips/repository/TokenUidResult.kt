/*
 * Holds a token result and a uid result together as one value.
 */
package com.quavalor.mytrips.repository

import com.quavalor.msl.authentication.TokenResult
import com.quavalor.support.uid.UidResult

internal data class TokenUidResult(val tokenResult: TokenResult, val uid: UidResult)
