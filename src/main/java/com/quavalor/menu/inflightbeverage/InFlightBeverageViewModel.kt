/*
 * One beverage page: its category name and the rows shown on it.
 */
package com.quavalor.menu.inflightbeverage

import com.quavalor.menu.inflightbeverage.list.InFlightBeverageItemListItemViewModel

data class InFlightBeverageViewModel(val beverageName: String?, val inFlightBeverageList: List<InFlightBeverageItemListItemViewModel>)
