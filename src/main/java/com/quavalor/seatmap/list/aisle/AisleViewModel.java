/*
 * Describes an aisle cell as a model that always spans one column and reports type code 1.
 */
package com.quavalor.seatmap.list.aisle;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class AisleViewModel extends SeatMapViewModel {

    @Override
    public int getTotalColumnSpan() {
        return 1;
    }

    @Override
    public int getType() {
        return 1;
    }

}
