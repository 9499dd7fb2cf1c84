/*
 * Limits String values annotated with it to the listed payment-type constants. Android lint checks
 * this when the code is compiled. Because retention is SOURCE, nothing of the annotation remains
 * at runtime.
 */
package com.quavalor.firebasesupport

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention.SOURCE

@StringDef(
    FirebasePaymentType.AP,
    FirebasePaymentType.AX,
    FirebasePaymentType.DC,
    FirebasePaymentType.FKK_CC,
    FirebasePaymentType.FKK_FKK,
    FirebasePaymentType.GO,
    FirebasePaymentType.JC,
    FirebasePaymentType.MC,
    FirebasePaymentType.VI)
@Retention(SOURCE)
annotation class FirebasePaymentType {
  companion object {
    const val AP = "AP"
    const val AX = "AX"
    const val DC = "DC"
    /**
     * Each FKK value is one string that contains a comma, not two separate codes.
     */
    const val FKK_CC = "FKK,CC"
    const val FKK_FKK = "FKK,FKK"
    const val GO = "GO"
    const val JC = "JC"
    const val MC = "MC"
    const val VI = "VI"
  }
}
