package com.quavalor.moremenu

import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The unread inbox count of the running session: the inbox manager puts each new count in, and
 * the home shell and the more menu show the latest one.
 */
@Singleton
class UnreadMessageCountSession @Inject constructor() {

    val unreadInboxCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()
}
