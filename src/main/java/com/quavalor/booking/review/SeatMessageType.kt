package com.quavalor.booking.review

enum class SeatMessageType
{
    SCOOT_PLUS_OAL, //scoot plus plus oal
    SCOOT_ECONOMY_OAL, //scoot economy plus oal
    SCOOT_PLUS, //scoot plus
    SCOOT_ECONOMY, // scoot economy
    OAL, //oal only
    NONE
}
