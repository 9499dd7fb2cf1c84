package com.quavalor.moremenu.inbox

import io.reactivex.functions.Function

class MarkReadErrorMapper {

    companion object : Function<Throwable, InboxMarkReadNotification> {
        override fun apply(throwable: Throwable): InboxMarkReadNotification {
            return toErrorResult(throwable)
        }

        private fun toErrorResult(throwable: Throwable): InboxMarkReadNotification {
            return InboxMarkReadNotification(-1, false)
        }
    }
}
