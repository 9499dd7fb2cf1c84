/*
 * Holds five independent boolean flags describing the seat map screens: bottom button clicked,
 * background loading, pull-to-refresh, and two user actions taken during background loading. Each
 * flag has a plain getter and setter, all start false, and clear resets them together.
 */
package com.quavalor.seatmap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SeatMapStateProvider {

    private boolean isBottomBtnClicked = false;
    private boolean isBgLoading = false;
    private boolean isPullingToRefresh = false;
    private boolean isUserCloseOnFirstSegmentWhileBg = false;
    private boolean isUserBackOnNonFirstSegmentWhileBg = false;

    @Inject
    public SeatMapStateProvider() {
    }

    public void setPullingToRefresh(boolean pullingToRefresh) {
        isPullingToRefresh = pullingToRefresh;
    }

    public boolean isPullingToRefresh() {
        return isPullingToRefresh;
    }

    public boolean isUserCloseOnFirstSegmentWhileBg() {
        return isUserCloseOnFirstSegmentWhileBg;
    }

    public void setUserCloseOnFirstSegmentWhileBg(boolean userCloseOnFirstSegmentWhileBg) {
        isUserCloseOnFirstSegmentWhileBg = userCloseOnFirstSegmentWhileBg;
    }

    public boolean isUserBackOnNonFirstSegmentWhileBg() {
        return isUserBackOnNonFirstSegmentWhileBg;
    }

    public void setUserBackOnNonFirstSegmentWhileBg(boolean userBackOnNonFirstSegmentWhileBg) {
        isUserBackOnNonFirstSegmentWhileBg = userBackOnNonFirstSegmentWhileBg;
    }

    public boolean isBottomBtnClicked() {
        return isBottomBtnClicked;
    }

    public void setBottomBtnClicked(boolean bottomBtnClicked) {
        isBottomBtnClicked = bottomBtnClicked;
    }

    public boolean isBgLoading() {
        return isBgLoading;
    }

    public void setBgLoading(boolean bgLoading) {
        isBgLoading = bgLoading;
    }

    /**
     * Resets all five flags to their starting false values, so later reads behave as they would on
     * a new instance.
     */
    public void clear() {
        isUserCloseOnFirstSegmentWhileBg = false;
        isUserBackOnNonFirstSegmentWhileBg = false;
        isPullingToRefresh = false;
        isBgLoading = false;
        isBottomBtnClicked = false;
    }
}
