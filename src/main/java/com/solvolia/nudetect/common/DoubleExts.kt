/*
 * Renders a double's raw 64-bit pattern in hex with leading zeros dropped, so 1.0 gives
 * "3ff0000000000000" and 0.0 gives "0".
 */
package com.solvolia.nudetect.common

import java.nio.ByteBuffer

internal fun Double.to64BitHexString(): String {
    val buffer: ByteBuffer = ByteBuffer.allocate(8)
    val long: Long = ByteBuffer.wrap(buffer.putDouble(this).array()).long
    return java.lang.Long.toHexString(long)
}
