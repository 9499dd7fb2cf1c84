package aero.panasonic.inflight.services.common.v2;

/**
 * One page of a result list: the offset of its first item and the number of items.
 */
public class PagingOption {
    private final int startOffset;
    private final int pageSize;

    public PagingOption(int startOffset, int pageSize) {
        this.startOffset = startOffset;
        this.pageSize = pageSize;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getPageSize() {
        return pageSize;
    }
}
