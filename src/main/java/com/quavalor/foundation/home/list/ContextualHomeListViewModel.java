/*
 * Base type for rows of the contextual home list; each subclass reports its row layout through
 * getViewType.
 */
package com.quavalor.foundation.home.list;

public abstract class ContextualHomeListViewModel {
    public abstract int getViewType();
}
