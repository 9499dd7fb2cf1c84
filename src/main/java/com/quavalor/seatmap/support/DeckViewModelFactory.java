/*
 * Produces a deck item only when a flight's compartments lie on more than one location, and
 * returns null otherwise.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData.Compartment;
import com.quavalor.seatmap.list.deck.DeckViewModel;

import java.util.List;

import javax.inject.Inject;

public class DeckViewModelFactory {

    @Inject
    public DeckViewModelFactory() { }

    public DeckViewModel getDeckViewModel(List<Compartment> compartments, int colspan) {
        if (hasTwoDeck(compartments)) {
            return new DeckViewModel(colspan);
        }
        return null;
    }

    /**
     * Compares each compartment's location with the first one's. An empty list throws
     * IndexOutOfBoundsException from get(0), and a single compartment gives false.
     */
    private boolean hasTwoDeck(List<Compartment> compartments) {
        String currentLocation = compartments.get(0).getLocation();

        for (int i = 1; i < compartments.size(); i++) {
            if (!compartments.get(i).getLocation().equals(currentLocation)) {
                return true;
            }
        }

        return false;
    }
}
