package com.quavalor.booking.flightsearch.flexibledate;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderItem;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceItem;
import com.quavalor.booking.flightsearch.flexibledate.list.returnheader.ReturnDateHeaderItem;

import java.util.List;

import javax.inject.Inject;

public class FlexibleDateSelector {

  /**
   * Reset each time a selection is applied, and set to true when a price item is selected.
   */
  private boolean selectionMade = false;

  @Inject
  public FlexibleDateSelector() {
    // Required by Dagger
  }

  /**
   * Applies selection when the initial list is built.
   *
   * @param models the list models to select against.
   * @param outboundDate the outbound date.
   * @param inboundDate the inbound date.
   * @return a list of models with the correct selection applied.
   */
  public List<FlexibleDateViewModel> applySelection(
      List<FlexibleDateViewModel> models,
      String outboundDate,
      String inboundDate,
      String tripType) {
    // Changes the models in place and returns the same list. tripType must not be null.
    selectionMade = false;
    for(FlexibleDateViewModel model: models) {
      // Apply the return date selection.
      if (model instanceof ReturnDateHeaderItem) {
        ReturnDateHeaderItem headerItem = (ReturnDateHeaderItem) model;
        headerItem.setSelected(headerItem.getReturnDate().equals(inboundDate));
      }

      // Apply the price selection.
      if (model instanceof PriceItem) {
        PriceItem item = (PriceItem) model;
        // Round trip: a price is selected only when both its departure and return dates match.
        if(tripType.equals("R")) {
          boolean selected = item.getDepartureDate().equals(outboundDate) &&
              item.getReturnDate().equals(inboundDate);
          item.setSelected(selected);
          recordSelection(selected);
        }else if(tripType.equals("O")) {
          boolean selected = item.getDepartureDate().equals(outboundDate);
          item.setSelected(selected);
          recordSelection(selected);
        }
      }
    }

    return models;
  }

  /**
   * Selects a departure date, marking only the matching departure header as selected.
   *
   * @param models the list models to select against.
   * @param outboundDate the outbound date to select against.
   */
  public List<FlexibleDateViewModel> selectDepartureDate(
      List<FlexibleDateViewModel> models,
      String outboundDate) {
    for (int i = 0; i <= models.size() - 1; i++) {
      if (models.get(i) instanceof DepartDateHeaderItem) {
        DepartDateHeaderItem item = (DepartDateHeaderItem) models.get(i);
        item.setSelected(item.getDepartureDate().equals(outboundDate));
      }
    }
    return models;
  }

  private void recordSelection(boolean selected) {
    if (selected) {
      selectionMade = true;
    }
  }

  public boolean isSelectionMade() {
    return selectionMade;
  }
}
