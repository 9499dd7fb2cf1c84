/*
 * Turns a fare-conditions response into one FareFamilyConditions per fare family, each holding
 * rows ready for the adapter. For each family it builds a name row, then a title row, then one row
 * per condition, then a footer. Icon, label and name resources come from the converter and
 * resolver, looked up by family code or condition type.
 */
package com.quavalor.booking.showflights.comparefare.list;

import com.quavalor.booking.FareConditionMapper;
import com.quavalor.booking.showflights.comparefare.list.footer.FooterItem;
import com.quavalor.booking.showflights.comparefare.list.title.TitleItem;
import com.quavalor.booking.showflights.comparefare.list.farecondition.FareConditionItem;
import com.quavalor.booking.showflights.comparefare.list.farefamilyname.FareFamilyNameItem;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.msl.fareconditions.Condition;
import com.quavalor.msl.fareconditions.FareCondition;
import com.quavalor.msl.fareconditions.FareConditionsResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareConditionsMapper {
    private final FareFamilyCodeConverter fareFamilyCodeConverter;
    private final FareConditionMapper conditionResolver;

    @Inject
    public FareConditionsMapper(FareFamilyCodeConverter fareFamilyCodeConverter, FareConditionMapper conditionResolver) {
        this.fareFamilyCodeConverter = fareFamilyCodeConverter;
        this.conditionResolver = conditionResolver;
    }

    public List<FareFamilyConditions> mapResponse(FareConditionsResponse fareConditionsResponse) {
        List<FareFamilyConditions> fareConditions = new ArrayList<>();
        // The output keeps the response's family order, and an empty response gives an empty list.
        for (FareCondition fareCondition : fareConditionsResponse.getFareConditions()) {
            List<FareConditionsListItem> items = new ArrayList<>();

            items.add(new FareFamilyNameItem(fareFamilyCodeConverter.getFareFamilyStringRes(fareCondition.getFareFamilyCode())));
            items.add(new TitleItem());

            // A family with no conditions still yields three rows: name, title and footer. A
            // family with two conditions yields five.
            for (Condition condition : fareCondition.getConditions()) {
                items.add(new FareConditionItem(
                        conditionResolver.getFareConditionIconRes(condition.getType()),
                        conditionResolver.getFareConditionLabelRes(condition.getType()),
                        condition.getValue()));
            }
            items.add(new FooterItem());
            // The raw family code, not its display resource, is stored beside the rows.
            fareConditions.add(new FareFamilyConditions(fareCondition.getFareFamilyCode(), items));
        }
        return fareConditions;
    }
}
