/*
 * Lists the two orders the table of contents can be shown in, per page or per category.
 */
package com.tornemex.adr.view.tableOfContent;

enum TocOrderType {
    PER_PAGE,
    PER_CATEGORY
}
