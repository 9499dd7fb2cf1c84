/*
 * Defines the string codes that identify each card family, as stored in CreditCardPattern.
 * @StringDef lets Android lint flag places annotated with PaymentIssuer that receive any other
 * string. SOURCE retention means the annotation is absent from compiled classes.
 */
package com.quavalor.support.formvalidation.creditcard;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        PaymentIssuer.AMEX_CARD,
        PaymentIssuer.DINERS_CARD,
        PaymentIssuer.MASTER_CARD,
        PaymentIssuer.VISA,
        PaymentIssuer.INVALID_CARD,
        PaymentIssuer.JAPANESE_CARD,
        PaymentIssuer.DISCOVER,
        PaymentIssuer.UATP_CARD,
        PaymentIssuer.MAESTRO_CARD
})
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentIssuer {
    String VISA = "VI";
    String MASTER_CARD  = "MC";
    String AMEX_CARD = "AX";
    String DINERS_CARD  = "DC";
    String JAPANESE_CARD = "JC";
    String DISCOVER = "DI";
    String UATP_CARD = "TP";
    String MAESTRO_CARD = "TO"; //MaestroCard ID
    String INVALID_CARD = "";

}
