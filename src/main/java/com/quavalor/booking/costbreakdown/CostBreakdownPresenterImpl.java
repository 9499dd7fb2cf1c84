/*
 * Presenter that turns the booking session into cost breakdown rows. CostBreakdownModelFactory
 * builds a summary from the surcharge, and CostBreakdownRowBuilder combines that summary with the
 * miles and currency details into rows. The rows are pushed straight to the attached view within
 * the same call.
 */
package com.quavalor.booking.costbreakdown;

import androidx.annotation.Nullable;

import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;

import java.math.BigDecimal;

import javax.inject.Inject;

public class CostBreakdownPresenterImpl implements CostBreakdownContract.Presenter {

    private final CostBreakdownRowBuilder itemMapper;
    private final CostBreakdownModelFactory modelFactory;

    /**
     * Set by attachView and dereferenced by loadCostBreakdown, so attachView must be called first.
     */
    private CostBreakdownContract.View view;

    @Inject
    public CostBreakdownPresenterImpl(CostBreakdownRowBuilder itemMapper, CostBreakdownModelFactory modelFactory) {
        this.itemMapper = itemMapper;
        this.modelFactory = modelFactory;
    }

    @Override
    public void attachView(CostBreakdownContract.View view) {
        this.view = view;
    }

    @Override
    public void loadCostBreakdown(@Nullable BigDecimal surcharge, @Nullable AllocateMilesDetails details, @Nullable MultiCurrencyDetail multiCurrencyDetail) {
        CostBreakdownSummary summary = modelFactory.create(surcharge);
        view.showCostBreakdown(itemMapper.buildRows(summary, details, multiCurrencyDetail));
    }
}
