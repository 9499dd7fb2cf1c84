/*
 * ViewFlowBlock subtype that adds nothing, so type and itemId come from data.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vm

import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock

class PageSetViewFlowBlock(data: FlowBlock?) : ViewFlowBlock(data)
