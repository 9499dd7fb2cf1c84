package com.evsanor.pressreader.android.core.catalog;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of titles from the catalog's "groups" element, shown together once it holds at
 * least minItems of them.
 */
public class NewspaperGroup {
    public long serviceId;
    public String name;
    public int minItems;
    public final List<String> cids = new ArrayList<>();
}
