/*
 * Maps raw fare conditions into display groups and hands them to the attached view in the same
 * call, on the caller's thread.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionGroup;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionsMapper;
import com.quavalor.msl.fareconditions.full.FullFareCondition;

import java.util.List;

import javax.inject.Inject;

public class FullFareConditionsPresenter implements FullFareConditionsContract.Presenter {
    private final FullFareConditionsMapper mapper;
    /**
     * Set only by attachView. loadFareConditions dereferences it, so a load before attach throws
     * NullPointerException.
     */
    private FullFareConditionsContract.View view;

    @Inject
    public FullFareConditionsPresenter(FullFareConditionsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void attachView(FullFareConditionsContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFareConditions(List<FullFareCondition> fullFareCondition) {
        // Whatever the mapper returns, including an empty list, is passed on unchanged. The view
        // then decides how to present zero groups.
        List<FullFareConditionGroup> conditionViewModels = mapper.mapConditions(fullFareCondition);
        view.showFareConditions(conditionViewModels);
    }
}
