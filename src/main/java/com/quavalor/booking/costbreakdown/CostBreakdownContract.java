/*
 * Pairs the cost breakdown screen with its presenter. The presenter receives the view once, then
 * builds rows from the optional surcharge, miles and currency details and hands them to
 * showCostBreakdown.
 */
package com.quavalor.booking.costbreakdown;

import androidx.annotation.Nullable;

import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;

import java.math.BigDecimal;
import java.util.List;

public interface CostBreakdownContract {

    interface View {

        void showCostBreakdown(List<CostBreakdownItem> rows);
    }

    interface Presenter {

        void attachView(View view);

        /**
         * Any of the three arguments may be null, as when the screen is opened through
         * startInstance.
         */
        void loadCostBreakdown(@Nullable BigDecimal surcharge, @Nullable AllocateMilesDetails details,
                @Nullable MultiCurrencyDetail multiCurrencyDetail);
    }
}
