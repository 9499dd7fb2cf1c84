/*
 * Marks a cost breakdown row and supplies its adapter view-type number.
 */
package com.quavalor.booking.costbreakdown.list;

public interface CostBreakdownItem {
  int getType();
}
