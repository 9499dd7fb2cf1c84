/*
 * List entry with no data of its own; its only content is row type 2.
 */
package com.quavalor.parallel.faredeals.list.staticitems;

import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;

public class FareDealsTermsAndConditionsViewModel extends FareDealsListViewModel {
    @Override
    public int getType() {
        return 2;
    }
}
