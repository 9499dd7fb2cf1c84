/*
 * Builds one page view model per leg in InFlightAmenitiesData, keeping the leg order. A leg with
 * items becomes a header, one entry per item and a footer. A leg whose items are null or empty
 * becomes a page with an empty list, which the page view holder shows as its empty state.
 */
package com.quavalor.menu.inflightamenities

import com.quavalor.menu.inflightamenities.list.InFlightAmenitiesListItemViewModel
import javax.inject.Inject

/*
* This class converts Amenities data to page view model and list item view model
*/
class InFlightAmenitiesViewModelFactory
@Inject
constructor(private val amenitiesIconMapper: AmenitiesIconMapper) {

    fun generateInFlightAmenitiesViewModels(inFlightAmenitiesData: InFlightAmenitiesData): List<InFlightAmenitiesViewModel> {
        val viewModels = mutableListOf<InFlightAmenitiesViewModel>()

        inFlightAmenitiesData.amenitiesList.forEach { amenities ->
            val itemViewModelList = mutableListOf<InFlightAmenitiesListItemViewModel>()
            if (amenities.items?.isNotEmpty() == true) {
                // The cabin class appears in the header only when there is exactly one leg; with
                // two or more legs every header gets null.
                when {
                // for single leg flights only
                    inFlightAmenitiesData.amenitiesList.size == 1 -> itemViewModelList.add(
                            InFlightAmenitiesListItemViewModel.Header(amenities.header, amenities.cabinClass, amenities.writeUp)
                    )
                // for multi stop flights
                    else -> itemViewModelList.add(
                            InFlightAmenitiesListItemViewModel.Header(amenities.header, null, amenities.writeUp)
                    )
                }
                // An item whose iconId maps to a drawable becomes an Item with that icon. When the
                // mapper returns null, it becomes ItemWithOutImage, so every item yields exactly
                // one entry.
                amenities.items.forEach { amenitiesItem ->
                    amenitiesIconMapper.getAmenitiesIconDrawable(amenitiesItem.iconId)?.also { amenitiesIcon ->
                        itemViewModelList.add(
                                InFlightAmenitiesListItemViewModel.Item(
                                        amenitiesItem.itemName,
                                        amenitiesItem.itemDescription,
                                        amenitiesIcon
                                )
                        )
                    } ?: apply {
                        itemViewModelList.add(
                                InFlightAmenitiesListItemViewModel.ItemWithOutImage(
                                        amenitiesItem.itemName,
                                        amenitiesItem.itemDescription
                                )
                        )
                    }
                }
                // For example, a leg with three items yields five entries: header, three items,
                // footer.
                itemViewModelList.add(InFlightAmenitiesListItemViewModel.Footer())
                viewModels.add(InFlightAmenitiesViewModel(amenities.legInfo, itemViewModelList))
            } else {
                viewModels.add(InFlightAmenitiesViewModel(amenities.legInfo, emptyList()))
            }
        }
        return viewModels
    }
}
