package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FareConditionItemViewModel;

/**
 * One fare condition row: its title (the condition's name), its value as the subtitle and its longer
 * description; an empty subtitle or description is not shown.
 */
public class FareConditionListItem extends FareConditionItemViewModel {

    private final String title;
    private final String subTitle;
    private final String description;

    public FareConditionListItem(String title, String subTitle, String description) {
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getType() {
        return 1;
    }
}
