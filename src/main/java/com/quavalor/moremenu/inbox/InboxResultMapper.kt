package com.quavalor.moremenu.inbox

import com.quavalor.msl.inbox.list.InboxListResponse
import io.reactivex.functions.Function

class InboxResultMapper {
    companion object : Function<InboxListResponse, InboxGetMessageResult> {
        override fun apply(result: InboxListResponse) = InboxGetMessageResult(result)
    }
}
