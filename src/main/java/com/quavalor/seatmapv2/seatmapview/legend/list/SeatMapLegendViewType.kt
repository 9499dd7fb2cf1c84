/*
 * Declares the integer view types for legend rows, which LegendAdapter uses as RecyclerView view
 * types. The @IntDef with SOURCE retention lets lint flag any other int assigned to an annotated
 * type. A new row type needs a distinct constant here, an entry in the IntDef, and a branch in
 * LegendAdapter.onCreateViewHolder.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list

import androidx.annotation.IntDef
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewType.Companion.BASSINET_SEAT
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewType.Companion.LEGEND
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewType.Companion.NON_RECLINING_SEAT
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewType.Companion.NOT_AVAILABLE
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewType.Companion.WINDOWLESS_SEAT

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    LEGEND,
    NOT_AVAILABLE,
    BASSINET_SEAT,
    WINDOWLESS_SEAT,
    NON_RECLINING_SEAT
)
annotation class SeatMapLegendViewType {

    companion object {
        const val LEGEND = 1
        const val NOT_AVAILABLE = 2
        const val BASSINET_SEAT = 3
        const val WINDOWLESS_SEAT = 4
        const val NON_RECLINING_SEAT = 5
    }
}
