/*
 * Builds the list of information entries shown for a seat and wraps it in a
 * StaticInformationViewModel. The entries depend on the seat equipment reported for the cabin's
 * amenities, on whether the seat is a bassinet seat, and on the cabin class code. Title and
 * message texts come from string resources through the injected Context, and the equipment entry
 * comes from StaticContentSeatEquipmentsModelFactory.
 */
package com.quavalor.seatmap.support;

import android.content.Context;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.list.staticinformation.StaticInformationModel;
import com.quavalor.seatmap.list.staticinformation.StaticInformationViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StaticContentViewModelFactory {

    private final Context context;
    private final StaticContentSeatEquipmentsModelFactory staticContentSeatEquipmentsModelFactory;

    @Inject
    public StaticContentViewModelFactory(Context context, StaticContentSeatEquipmentsModelFactory staticContentSeatEquipmentsModelFactory) {
        this.context = context;
        this.staticContentSeatEquipmentsModelFactory = staticContentSeatEquipmentsModelFactory;
    }

    /**
     * Entries are added in a fixed order: equipment if any, then the bassinet entry, then
     * class-specific entries. For example, a non-bassinet seat in class "Y" with no equipment
     * yields bassinet, extra legroom, and terms and conditions; class "J" yields bassinet plus
     * terms. cabinClass must be non-null whenever isBassinetSeat is false.
     */
    public StaticInformationViewModel getStaticInformation(int originalLabelOnSeatMap, String cabinClass, SeatMapData.CabinAmenities cabinAmenities, boolean isBassinetSeat) {
        List<StaticInformationModel> staticInformationModelList = new ArrayList<>();

        // The equipment entry is optional, and a null result simply leaves it out of the list.
        StaticInformationModel seatEquipment = staticContentSeatEquipmentsModelFactory.getSeatEquipment(cabinAmenities);
        if (seatEquipment != null) {
            staticInformationModelList.add(seatEquipment);

        }
        // The bassinet entry is added whatever the seat or cabin class, and it is the only entry
        // here given a drawable.
        staticInformationModelList.add(new StaticInformationModel(getString(R.string.seat_selection_more_info_bassinet_seat_title),
                getString(R.string.seat_selection_more_info_bassinet_seat_message),
                R.drawable.ic_info_bassinet));

        // For a bassinet seat the class-specific entries are skipped, leaving only the equipment
        // and bassinet entries.
        if (!isBassinetSeat) {
            // Classes "Y" and "S" get both the extra legroom entry and the terms entry. Each
            // passes -1 where the bassinet entry passes a drawable id.
            if (cabinClass.equals("Y") || cabinClass.equals("S")) {
                staticInformationModelList.add(new StaticInformationModel(getString(R.string.seat_selection_more_info_extra_legroom_title),
                        getString(R.string.seat_selection_more_info_extra_legroom_message),
                        -1));

                staticInformationModelList.add(new StaticInformationModel(getString(R.string.seat_selection_more_info_terms_and_conditions_title),
                        getString(R.string.seat_selection_more_info_terms_and_conditions_message),
                        -1));
            } else if (cabinClass.equals("J") || cabinClass.equals("F")) {
                // Classes "J" and "F" get only the terms entry. Any other class code adds nothing
                // beyond the equipment and bassinet entries.
                staticInformationModelList.add(new StaticInformationModel(getString(R.string.seat_selection_more_info_terms_and_conditions_title),
                        getString(R.string.seat_selection_more_info_terms_and_conditions_message),
                        -1));
            }
        }

        if (staticInformationModelList.isEmpty()) {
            return null;
        }

        return new StaticInformationViewModel(staticInformationModelList, originalLabelOnSeatMap);
    }

    /**
     * Reads a string resource through the injected Context.
     */
    private String getString(int resId) {
        return context.getString(resId);
    }
}
