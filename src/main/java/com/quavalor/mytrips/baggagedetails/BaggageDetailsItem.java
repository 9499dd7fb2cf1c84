/*
 * Row model whose view-type code tells the adapter which layout and holder to use.
 */
package com.quavalor.mytrips.baggagedetails;

public interface BaggageDetailsItem {
    int getViewType();
}
