/*
 * Int codes for the four FAQ row kinds, returned by getType and received by onCreateViewHolder.
 * Because of source retention, IntDef only guides lint checks, so the values must stay distinct.
 */
package com.quavalor.parallel.help.faq;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        HelpFaqListViewType.LIST_HEADER,
        HelpFaqListViewType.LIST_ITEM,
        HelpFaqListViewType.LIST_FOOTER,
        HelpFaqListViewType.LIST_SEPARATOR
})
@Retention(RetentionPolicy.SOURCE)
public @interface HelpFaqListViewType {

    int LIST_HEADER = 0;
    int LIST_ITEM = 1;
    int LIST_FOOTER = 2;
    int LIST_SEPARATOR = 3;
}
