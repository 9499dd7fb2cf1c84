/*
 * Models the deck selector row, whose column span is whatever the caller passes at construction
 * and whose type code is 105.
 */
package com.quavalor.seatmap.list.deck;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class DeckViewModel extends SeatMapViewModel {

    private int totalColumnSpan;

    public DeckViewModel(int totalColumnSpan){
        this.totalColumnSpan = totalColumnSpan;
    }

    @Override
    public int getTotalColumnSpan() {
        return totalColumnSpan;
    }

    @Override
    public int getType() {
        return 105;
    }
}
