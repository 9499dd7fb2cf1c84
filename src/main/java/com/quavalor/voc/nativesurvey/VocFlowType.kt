/*
 * Three named flow types, declared with no fields or behavior.
 */
package com.quavalor.voc.nativesurvey

enum class VocFlowType {
    CIB,
    MTC,
    ORB
}
