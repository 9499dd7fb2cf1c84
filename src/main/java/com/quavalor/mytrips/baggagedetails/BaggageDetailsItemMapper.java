/*
 * Flattens passengers and their bag tags into the ordered row list the baggage adapter shows. It
 * looks up each tag's status and formats its time through the formatter, then adds a bag-count
 * header and a closing divider.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsBagInfoItem;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsDividerItem;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsFooterItem;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsHeaderItem;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsPassengerNameItem;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsSpacerItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsItemMapper {

    private final BaggageDetailsFormatter formatter;

    @Inject
    public BaggageDetailsItemMapper(BaggageDetailsFormatter formatter) {
        this.formatter = formatter;
    }

    public List<BaggageDetailsItem> buildItems(List<Passengers> passengers, List<BagStatus> bagStatusList,
            String airlineCode, String flightNumber, String origin, String destination, String dateLabel,
            String bagNumberLabel) {

        int bagCount = 0;
        List<BaggageDetailsItem> viewModels = new ArrayList<>();
        // Passengers with a null or empty tag list produce no rows at all and add nothing to the
        // count.
        if (passengers != null && !passengers.isEmpty()) {
            for (Passengers passenger : passengers) {
                if (passenger.getBagTags() != null && !passenger.getBagTags().isEmpty()) {
                    viewModels.add(new BaggageDetailsPassengerNameItem(passenger.getName()));
                    for (int i = 0; i < passenger.getBagTags().size(); i++) {
                        bagCount++;
                        BagStatus bagStatus = formatter.findBagStatus(passenger.getBagTags().get(i), bagStatusList);
                        viewModels.add(new BaggageDetailsBagInfoItem(
                                String.format(bagNumberLabel, bagStatus.getBagTagNumber()),
                                bagStatus.getStatus(),
                                formatter.formatDateTime(bagStatus.getDateTime(), dateLabel)));
                        // Spacers sit between a passenger's bags but not after the last one, where
                        // a footer row follows instead.
                        if (i != passenger.getBagTags().size() - 1) {
                            viewModels.add(new BaggageDetailsSpacerItem());
                        }
                    }
                    viewModels.add(new BaggageDetailsFooterItem());
                }
            }
        }
        // The header goes in front only after the loop, once the count is known. For two
        // passengers with two and zero bags, the list is header "2", name, bag, spacer, bag,
        // footer, divider. The subtitle reads origin - destination , airline flight, and a null
        // field appears as "null".
        viewModels.add(0, new BaggageDetailsHeaderItem(Integer.toString(bagCount),
                origin + " - " + destination + " , " + airlineCode + " " + flightNumber));
        viewModels.add(new BaggageDetailsDividerItem());

        return viewModels;
    }
}
