/*
 * Process-wide stream of offline flags; subscribers see only values sent after subscribing.
 */
package com.quavalor.baseui.networkutils

import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

@Singleton
class ConnectivitySubject {
    companion object {
        var isAppOffline: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    }
}
