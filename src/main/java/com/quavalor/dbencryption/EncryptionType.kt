package com.quavalor.dbencryption

/**
 * The flow whose data is encrypted; FlowEncryptionServiceImpl picks the key alias from it.
 */
enum class EncryptionType {
    MY_TRIPS
}
