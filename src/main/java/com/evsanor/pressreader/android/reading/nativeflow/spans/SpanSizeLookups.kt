package com.evsanor.pressreader.android.reading.nativeflow.spans

import androidx.recyclerview.widget.GridLayoutManager
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.FlowAdapter

/**
 * The span lookup of a flow's grid: by column on tablets, by each block's own width on phones.
 */
fun getSpanSizeLookup(isTablet: Boolean, adapter: FlowAdapter, columnCount: Int): GridLayoutManager.SpanSizeLookup =
    if (isTablet) TabletSpanSizeLookup(adapter, columnCount) else PhoneSpanSizeLookup(adapter)
