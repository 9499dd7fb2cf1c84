/*
 * Pairs the presenter and view roles for the fare conditions screen. The activity implements View.
 * The presenter receives raw conditions and pushes grouped results back through
 * showFareConditions.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionGroup;
import com.quavalor.msl.fareconditions.full.FullFareCondition;

import java.util.List;

public class FullFareConditionsContract {
    public interface Presenter {
        void loadFareConditions(List<FullFareCondition> fullFareCondition);

        void attachView(View view);
    }

    public interface View {
        void showFareConditions(List<FullFareConditionGroup> fareConditionGroups);
    }
}
