package com.solvolia.nudetect.data.local

/**
 * The payload cipher. Its key words are expanded by the string-protection runtime
 * (see SymmetricalEncryption_Factory), which is not in the tree, so it has no working cipher here.
 */
class SymmetricalEncryption {

    fun encrypt(plain: String): String =
        throw UnsupportedOperationException("the payload cipher's key schedule is part of the missing protection runtime")
}
