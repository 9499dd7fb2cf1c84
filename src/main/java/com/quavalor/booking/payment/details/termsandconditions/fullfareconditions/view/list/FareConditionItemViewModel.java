/*
 * Base type of every list row; getType picks the row's view holder.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

public abstract class FareConditionItemViewModel {

    public abstract int getType();

}
