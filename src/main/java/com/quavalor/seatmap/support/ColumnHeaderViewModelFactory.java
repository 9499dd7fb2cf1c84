/*
 * Builds the header row of column letters for a compartment: a leading space, then one letter item
 * per column, with an aisle item wherever AisleValidator reports one. Equal side padding is added
 * when the window is wider than the content. The validator's memory is cleared in a finally block,
 * so the next row starts fresh even if building throws.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData.Column;
import com.quavalor.seatmap.SeatMapData.Compartment;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.aisle.AisleViewModel;
import com.quavalor.seatmap.list.indicator.ColumnIndicatorViewModel;
import com.quavalor.seatmap.list.space.SpaceViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ColumnHeaderViewModelFactory {

    private final AisleValidator aisleValidator;

    @Inject
    public ColumnHeaderViewModelFactory(AisleValidator aisleValidator) {
        this.aisleValidator = aisleValidator;
    }

    List<SeatMapViewModel> getHeaderViewModel(Compartment compartment, int columnSpanOffset, String cabinCodeForColour, int windowWidth, int widthToFit) {
        List<SeatMapViewModel> indicatorViewModels = new ArrayList<>();

        try {
            indicatorViewModels.add(new SpaceViewModel(columnSpanOffset));

            for (Column column : compartment.getColumns()) {
                indicatorViewModels.add(new ColumnIndicatorViewModel(column.getDesignator(), columnSpanOffset, cabinCodeForColour));
                if (aisleValidator.isAisleView(column.getCharacteristics())) {
                    indicatorViewModels.add(new AisleViewModel());
                }
            }

            // Example: windowWidth 1080 and widthToFit 1000 give an offset of 80, so a space of
            // width 40 goes at each end. An odd offset loses one unit to integer division, and no
            // padding is added when the window is not wider.
            if (windowWidth > widthToFit) {
                int offsetForCentering = windowWidth - widthToFit;

                indicatorViewModels.add(0, new SpaceViewModel(1, offsetForCentering / 2, cabinCodeForColour));
                indicatorViewModels.add(new SpaceViewModel(1, offsetForCentering / 2, cabinCodeForColour));
            }
        } finally {
            aisleValidator.clearLastCharacteristics();
        }

        return indicatorViewModels;
    }
}
