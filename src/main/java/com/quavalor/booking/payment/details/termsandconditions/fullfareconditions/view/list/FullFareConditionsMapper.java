/*
 * Converts fare conditions into grouped list rows, keeping the input order. Each condition becomes
 * one group named by its two airport codes. The group opens with one heading row built from the
 * city names, followed by one condition row per entry, in the condition's own order. Entry keys
 * become titles through the title lookup, and a fare family value is swapped for its display text.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionTitles;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition.FareConditionListItem;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo.OdInfoListItem;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.msl.fareconditions.full.Condition;
import com.quavalor.msl.fareconditions.full.FullFareCondition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FullFareConditionsMapper {

    private final Context context;
    private final FareFamilyCodeConverter fareFamilyConverter;

    private final FullFareConditionTitles titleProvider;

    @Inject
    FullFareConditionsMapper(Context context,
                             FareFamilyCodeConverter fareFamilyConverter,
                             FullFareConditionTitles titleProvider) {
        this.context = context;
        this.fareFamilyConverter = fareFamilyConverter;
        this.titleProvider = titleProvider;
    }

    /**
     * An empty input gives an empty list; otherwise there is exactly one group per condition.
     */
    public List<FullFareConditionGroup> mapConditions(List<FullFareCondition> conditions) {
        List<FullFareConditionGroup> groups = new ArrayList<>();

        for (FullFareCondition condition : conditions) {
            // For the codes AMS and JFK this yields "AMS - JFK".
            String name = condition.getOriginAirportCode() + " - " + condition.getDestinationAirportCode();
            List<FareConditionItemViewModel> items = new ArrayList<>();

            // The city names fill the two arguments of the formatting resource, origin first.
            String odTitle = context.getString(R.string.full_fare_conditions_od_format_title, condition.getOriginCityName(), condition.getDestinationCityName());
            items.add(new OdInfoListItem(odTitle));

            for (Condition entry : condition.getConditions()) {
                String description = entry.getValue();
                // The key is matched ignoring case, so "fare_family" also counts; a null key
                // throws NullPointerException here.
                if (entry.getKey().equalsIgnoreCase("FARE_FAMILY")) {
                    // The converter maps the raw value to a string resource id, which is resolved
                    // here; every other key keeps its raw value.
                    description = context.getString(fareFamilyConverter.getFareFamilyStringRes(entry.getValue()));
                }
                String code = titleProvider.getTitleForCode(entry.getKey());
                items.add(new FareConditionListItem(code, description, entry.getDescription()));
            }

            groups.add(new FullFareConditionGroup(name, items));
        }
        return groups;
    }
}
