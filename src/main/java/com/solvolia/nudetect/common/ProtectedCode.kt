package com.solvolia.nudetect.common

/**
 * Stands for a string decoder, table or call target of the protected build whose code is not in
 * the tree. The strings it would give stay hidden, so every call fails.
 */
internal fun protectedCodeMissing(): Nothing =
    throw UnsupportedOperationException("this part of the protected build is not in the tree")
