package com.quavalor.firebasesupport.database

/**
 * Field names must match the child keys under enableAkamaiBcp: brt, prd, uat.
 */
data class BcpStatusConfig (
    val brt: Boolean,
    val prd: Boolean,
    val uat: Boolean
){
    // Required Default Constructor to use GenericTypeIndicator to convert Firebase DataSnapshot to Kotlin Data Class
    constructor() : this(
        brt = false,
        prd = false,
        uat = false
    )
}
