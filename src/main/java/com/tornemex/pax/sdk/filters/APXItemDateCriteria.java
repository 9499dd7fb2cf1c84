/*
 * Base class for criteria that compare one date of an item with a fixed reference date. Subclasses
 * choose which date to read and pass it to checkDate, which applies the BEFORE, AFTER or EQUAL
 * rule chosen at construction.
 */
package com.tornemex.pax.sdk.filters;

import java.util.Date;

public abstract class APXItemDateCriteria extends APXItemCriteria {

    private final Date date;
    private final Type type;

    public APXItemDateCriteria(Type type, Date date) {
        this.type = type;
        this.date = date;
    }

    protected boolean checkDate(Date date) {
        // An item without a date never matches, whatever the type.
        if(date != null) {
            boolean retVal = false;
            switch (this.type) {
                case BEFORE:
                    retVal = date.before(this.date);
                    break;
                case AFTER:
                    retVal = date.after(this.date);
                    break;
                default:
                    // EQUAL needs the same millisecond: a date one second after the reference
                    // compares nonzero and fails.
                    retVal = date.compareTo(this.date) == 0;
                    break;
            }
            return retVal;
        } else {
            return false;
        }
    }

    public enum Type {
        BEFORE,
        EQUAL,
        AFTER
    }
}
