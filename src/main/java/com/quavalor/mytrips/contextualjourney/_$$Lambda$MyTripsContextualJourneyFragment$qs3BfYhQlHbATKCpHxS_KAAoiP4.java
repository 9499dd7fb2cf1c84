/*
 * Implements the pull-to-refresh callback by holding the fragment it was created with and
 * forwarding each onRefresh call to that fragment's handler method.
 */
package com.quavalor.mytrips.contextualjourney;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final /* synthetic */ class _$$Lambda$MyTripsContextualJourneyFragment$qs3BfYhQlHbATKCpHxS_KAAoiP4 implements SwipeRefreshLayout.OnRefreshListener {
    private final /* synthetic */ MyTripsContextualJourneyFragment f$0;

    public /* synthetic */ _$$Lambda$MyTripsContextualJourneyFragment$qs3BfYhQlHbATKCpHxS_KAAoiP4(MyTripsContextualJourneyFragment myTripsContextualJourneyFragment) {
        this.f$0 = myTripsContextualJourneyFragment;
    }

    @Override
    public final void onRefresh() {
        this.f$0._lambda$onViewCreated$0$MyTripsContextualJourneyFragment();
    }
}
