/*
 * Base for rows of the Od message URL list. getType tells the URL list adapter which holder to
 * build and bind.
 */
package com.quavalor.checkin.summary.odmessage;

public abstract class CheckInOdMessageListItem {
    public abstract int getType();
}
