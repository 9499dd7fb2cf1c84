package com.quavalor.livechat.list

/**
 * Both flags start false, and subclasses may override them.
 */
abstract class MessageErrorViewModel(
    //whether the failure message is shown
    open var showFailure: Boolean = false,
    //whether the sending progress is shown
    open var showSendingLoading: Boolean = false
)
