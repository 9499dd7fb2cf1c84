package com.quavalor.moremenu.inbox

interface InboxUpdateListener {
    fun onUpdate()
}
