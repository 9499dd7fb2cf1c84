/*
 * Wraps an inbox list response, which may be null, as one result value.
 */
package com.quavalor.moremenu.inbox

import com.quavalor.msl.inbox.list.InboxListResponse

data class InboxGetMessageResult(val inboxGetMessagesResponse: InboxListResponse?)
