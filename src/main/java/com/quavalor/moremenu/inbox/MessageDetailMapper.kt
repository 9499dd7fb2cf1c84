package com.quavalor.moremenu.inbox

import com.quavalor.msl.inbox.message.InboxMessageResponse
import io.reactivex.functions.Function

object MessageDetailMapper : Function<InboxMessageResponse, InboxMessage> {

    override fun apply(result: InboxMessageResponse): InboxMessage {
        return toMessage(result)
    }

    private fun toMessage(result: InboxMessageResponse): InboxMessage {
        return InboxMessage(result.id, result.title, result.date, result.kfNumber, result.body)
    }
}
