package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;

/**
 * A wrapper class holding the attributes of a category media request to the
 * metadata service.
 **/
public final class CategoryMediaRequestAttrs {
    /**
     * Null until set. The option is stored by reference, so later changes to it show here.
     */
    private PagingOption mPagingOption;

    public final PagingOption getPagingOption() {
        return mPagingOption;
    }

    public final void setPagingOption(PagingOption option) {
        this.mPagingOption = option;
    }
}
