/*
 * Merges, in place, runs of adjacent galley items and runs of adjacent lavatory items of one type
 * into single wider items. combineGalleyOrLavatory scans the list and collects each run. When a
 * run ends, combine inserts one merged item where the run began and records the originals, and all
 * of these are removed after the scan.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.facilities.galley.GalleyViewModel;
import com.quavalor.seatmap.list.facilities.lavatory.LavatoryViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FacilityTransformer {

    @Inject
    public FacilityTransformer() {
    }

    /**
     * Each insertion lands before the current position and shifts the current item one place
     * forward, so the next pass examines it again. The contains checks stop a revisited item from
     * joining a run twice, and a lavatory that ended a run of another type starts its own run on
     * its revisit. Example: [G, G, seat] becomes [G2, G, G, seat] at i=2, and removing the
     * originals leaves [G2, seat].
     */
    public void combineGalleyOrLavatory(List<SeatMapViewModel> displayViewModelList) {
        List<GalleyViewModel> galleyViewModelList = new ArrayList<>();
        List<LavatoryViewModel> lavatoryViewModelList = new ArrayList<>();
        List<SeatMapViewModel> combinedViewModels = new ArrayList<>();
        LavatoryViewModel previousLavatoryViewModel = null;

        for (int i = 0; i < displayViewModelList.size(); i++) {
            SeatMapViewModel seatMapViewModel = displayViewModelList.get(i);

            if (seatMapViewModel instanceof GalleyViewModel) {
                if (!galleyViewModelList.contains(seatMapViewModel)) {
                    galleyViewModelList.add((GalleyViewModel) seatMapViewModel);
                }
            } else if (!galleyViewModelList.isEmpty()) {
                combine(displayViewModelList, galleyViewModelList, combinedViewModels);
            }

            // At the last item, open runs are flushed and the loop stops, since no later item
            // could end them.
            if (i == displayViewModelList.size() - 1 && !galleyViewModelList.isEmpty()) {
                combine(displayViewModelList, galleyViewModelList, combinedViewModels);
                if (!lavatoryViewModelList.isEmpty()) {
                    combine(displayViewModelList, lavatoryViewModelList, combinedViewModels);
                }
                break;
            }

            // previousLavatoryViewModel holds the first lavatory of the current run, and a
            // lavatory continues the run only if its type matches that one.
            if (seatMapViewModel instanceof LavatoryViewModel
                    && (previousLavatoryViewModel == null
                    || previousLavatoryViewModel.getLavatoryType().equals(LavatoryViewModel.class.cast(seatMapViewModel).getLavatoryType()))) {
                if (previousLavatoryViewModel == null) {
                    previousLavatoryViewModel = (LavatoryViewModel) seatMapViewModel;
                }

                if (!lavatoryViewModelList.contains(seatMapViewModel)) {
                    lavatoryViewModelList.add((LavatoryViewModel) seatMapViewModel);
                }
            } else if (!lavatoryViewModelList.isEmpty()) {
                combine(displayViewModelList, lavatoryViewModelList, combinedViewModels);
                previousLavatoryViewModel = null;
            }

            if (i == displayViewModelList.size() - 1 && !lavatoryViewModelList.isEmpty()) {
                combine(displayViewModelList, lavatoryViewModelList, combinedViewModels);
                break;
            }
        }

        if (!combinedViewModels.isEmpty()) {
            displayViewModelList.removeAll(combinedViewModels);
        }
    }

    /**
     * The run list may hold galleys or lavatories despite the parameter name. The merged item
     * keeps the first item's span offset, cabin code and lavatory type, and its column count is
     * the first item's count times the run length; for example, three lavatories of count 1 give
     * count 3. The run list is cleared so the caller can start the next run.
     */
    private void combine(List<SeatMapViewModel> displayViewModelList, List<? extends SeatMapViewModel> galleyViewModelList, List<SeatMapViewModel> combinedViewModels) {
        int numberOfViewModels = galleyViewModelList.size();

        SeatMapViewModel firstGalley = galleyViewModelList.get(0);
        SeatMapViewModel newSeatMapViewModel = null;

        if (firstGalley instanceof GalleyViewModel) {
            newSeatMapViewModel = new GalleyViewModel(firstGalley.getColumnCount() * numberOfViewModels, firstGalley.getColumnSpanOffset(), firstGalley.getCabinClassCode());
        } else if (firstGalley instanceof LavatoryViewModel) {
            LavatoryViewModel newLavatory = (LavatoryViewModel) firstGalley;
            newSeatMapViewModel = new LavatoryViewModel(newLavatory.getLavatoryType(), newLavatory.getColumnCount() * numberOfViewModels, newLavatory.getColumnSpanOffset(), newLavatory.getCabinClassCode());
        }

        //combine all galley / lavatory
        combinedViewModels.addAll(galleyViewModelList);

        displayViewModelList.add(displayViewModelList.indexOf(firstGalley), newSeatMapViewModel);
        galleyViewModelList.clear();
    }
}
