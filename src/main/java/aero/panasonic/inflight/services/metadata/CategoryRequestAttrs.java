package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;

/**
 * A wrapper class holding the attributes of a category request to the
 * metadata service.
 **/

public final class CategoryRequestAttrs {

    /**
     * Null until set, and stored by reference rather than copied.
     */
    private PagingOption mPagingOption;

    public final PagingOption getPagingOption() {
        return mPagingOption;
    }

    public final void setPagingOption(PagingOption option) {
       this.mPagingOption = option;
    }
}
