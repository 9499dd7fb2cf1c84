/*
 * Swipe-to-refresh listener bound to one SeatSelectionFragment. Each onRefresh calls that
 * fragment's _lambda$onViewCreated$0$SeatSelectionFragment between Callback.onRefresh_ENTER and
 * Callback.onRefresh_EXIT.
 */
package com.quavalor.seatmap;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$SeatSelectionFragment$rdmEW4i15rDuFjoheqVY63_lJy4 implements SwipeRefreshLayout.OnRefreshListener {
   private final SeatSelectionFragment f$0;

   public _$$Lambda$SeatSelectionFragment$rdmEW4i15rDuFjoheqVY63_lJy4(SeatSelectionFragment fragment) {
      this.f$0 = fragment;
   }

   @Override
   public final void onRefresh() {
      Callback.onRefresh_ENTER();
      this.f$0._lambda$onViewCreated$0$SeatSelectionFragment();
      Callback.onRefresh_EXIT();
   }
}
