/*
 * A companion PublishSubject relays Boolean values to current subscribers, shared by all
 * instances.
 */
package com.quavalor.msl.authentication

import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

@Singleton
class TokenSubject {
    companion object {
        var isAccessTokenValid: PublishSubject<Boolean> = PublishSubject.create()
    }
}
