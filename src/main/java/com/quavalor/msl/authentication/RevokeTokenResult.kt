/*
 * Outcome of revoking a token; neither case carries data.
 */
package com.quavalor.msl.authentication

sealed class RevokeTokenResult {
    class Success : RevokeTokenResult()
    class Failure : RevokeTokenResult()
}
