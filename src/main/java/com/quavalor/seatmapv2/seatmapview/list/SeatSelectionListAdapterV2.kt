/*
 * Turns a flat list of seat-map view models into RecyclerView rows, using each model's integer
 * type as both the view type and the dispatch key. setItems stores the list and refreshes
 * everything. RecyclerView then asks getItemViewType for each position and calls
 * onCreateViewHolder with that number, which inflates a binding and builds the matching holder.
 * For seat types it also hands the holder the click listeners it needs. onBindViewHolder casts the
 * holder and model back by the same number and calls bindView, adding passengerId and position for
 * seats. The listener setters must run before any row that uses a listener is created, because
 * holder construction reads those lateinit fields.
 */
package com.quavalor.seatmapv2.seatmapview.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionAisleViewBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionBusinessSeatBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionColumnInfoBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionDescriptionBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionDescriptionEmptySpaceBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionDescriptionLinkBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionEmptySpaceBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionExitBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionExtraLegRoomBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionFirstClassSeatBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionForwardZoneBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionGalleyBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionLavatoryBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionNonReclineStandardSeatBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionOalMessageBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionPremiumEconomySeatBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionPremiumEconomySoloSeatBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionRowNumberInfoBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionStandardSeatBinding
import com.quavalor.seatmapv2.seatmapview.list.aisle.AisleViewHolder
import com.quavalor.seatmapv2.seatmapview.list.busniessseat.BusinessSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.busniessseat.BusinessSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.column.ColumnViewHolder
import com.quavalor.seatmapv2.seatmapview.list.column.ColumnViewModel
import com.quavalor.seatmapv2.seatmapview.list.description.DescriptionViewHolder
import com.quavalor.seatmapv2.seatmapview.list.description.DescriptionViewModel
import com.quavalor.seatmapv2.seatmapview.list.descriptionempty.DescriptionEmptySpaceViewHolder
import com.quavalor.seatmapv2.seatmapview.list.descriptionlink.DescriptionLinkViewHolder
import com.quavalor.seatmapv2.seatmapview.list.descriptionlink.DescriptionLinkViewModel
import com.quavalor.seatmapv2.seatmapview.list.empty.EmptySpaceViewHolder
import com.quavalor.seatmapv2.seatmapview.list.empty.EmptySpaceViewModel
import com.quavalor.seatmapv2.seatmapview.list.exit.ExitViewHolder
import com.quavalor.seatmapv2.seatmapview.list.exit.ExitViewModel
import com.quavalor.seatmapv2.seatmapview.list.extralegroom.ExtraLegRoomSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.extralegroom.ExtraLegRoomSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.firstclassseat.FirstClassSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.firstclassseat.FirstClassSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.forwardzone.ForwardZoneSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.forwardzone.ForwardZoneSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.galley.GalleyViewHolder
import com.quavalor.seatmapv2.seatmapview.list.lavatory.LavatoryViewHolder
import com.quavalor.seatmapv2.seatmapview.list.lavatory.LavatoryViewModel
import com.quavalor.seatmapv2.seatmapview.list.nonrecline.NonReclineSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.nonrecline.NonReclineSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.oalmessage.OalMessageViewHolder
import com.quavalor.seatmapv2.seatmapview.list.oalmessage.OalMessageViewModel
import com.quavalor.seatmapv2.seatmapview.list.premiumseat.PremiumEconomySeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.premiumseat.PremiumEconomySeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.premiumsoloseat.PremiumEconomySoloSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.premiumsoloseat.PremiumEconomySoloSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.rownumber.RowNumberViewHolder
import com.quavalor.seatmapv2.seatmapview.list.rownumber.RowNumberViewModel
import com.quavalor.seatmapv2.seatmapview.list.seat.StandardSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.seat.StandardSeatViewModel

/**
 * No listener field has a default, so onCreateViewHolder throws
 * UninitializedPropertyAccessException if it builds a holder whose listener was never set. Which
 * setters are required depends on the types in the list: a list holding only types 1, 2 and 7
 * needs just setOnSeatClickedListener, while any type 10 row needs seven listeners.
 */
@Suppress("TooManyFunctions", "LongMethod", "ComplexMethod")
class SeatSelectionListAdapterV2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position, count and view type all come from this list. It is stored exactly as setItems
     * receives it, so replacing it must go through setItems for RecyclerView to be told.
     */
    private var viewModels: List<SeatMapViewModel> = emptyList()

    /**
     * This value is passed to every seat bindView (types 3 to 10). It changes only through
     * updatePassengerId.
     */
    private var passengerId: String = ""

    /**
     * Every seat holder, types 3 to 10, receives this listener.
     */
    private lateinit var seatClickedListener: OnSeatClickedListener

    /**
     * This listener goes to seat types 3, 4, 5, 6, 8, 9 and 10, but not to type 7.
     */
    private lateinit var windowLessListener: OnWindowLessSeatClickListener

    /**
     * This listener goes only to types 3, 4, 5, 8 and 9; types 6, 7 and 10 never receive it.
     */
    private lateinit var emergencyClickListener: OnEmergencySeatClickListener

    /**
     * This listener goes to types 3, 4, 5, 8, 9 and 10.
     */
    private lateinit var emergencyWindowlessListener: OnEmergencyAndWindowlessSeatClickListener

    /**
     * This listener goes to types 3, 4, 5, 8, 9 and 10.
     */
    private lateinit var bubbleEmergencyListener: OnBubbleEmergencySeatClickListener

    /**
     * This listener goes to types 3, 4, 5, 8, 9 and 10.
     */
    private lateinit var bubbleEmergencyWindowlessListener: OnBubbleEmergencyWindowlessSeatClickListener

    /**
     * Only type 201 description-link rows receive this listener.
     */
    private lateinit var linkClickedListener: OnDescriptionLinkClickedListener

    /**
     * Only type 10 non-recline seats receive this listener.
     */
    private lateinit var nonReclineListener: OnNonReclineSeatClickListener

    /**
     * Only type 10 non-recline seats receive this listener.
     */
    private lateinit var nonReclineEmergencyListener: OnNonReclineEmergencySeatListener

    /**
     * RecyclerView pools holders by this number and passes the same value to onCreateViewHolder. A
     * type with no branch there, for example 11, makes creation throw. A list of [column 1, row 2,
     * standard seat 3] yields types 1, 2, 3 for positions 0, 1, 2.
     */
    override fun getItemViewType(position: Int): Int = viewModels[position].type

    // For Item count
    override fun getItemCount() = viewModels.size

    // For Bind ViewModels to xml
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch re-reads the model's type instead of checking the holder class, so both casts
        // hold only if each model reports the type of its own class. A StandardSeatViewModel
        // reporting 4 would be cast to ExtraLegRoomSeatViewModel and throw ClassCastException.
        // Types -1, 0, 102 and 202 have no branch, so their holders get no bindView call here.
        when (viewModels[position].type) {
            -2 -> (holder as EmptySpaceViewHolder).bindView(viewModels[position] as EmptySpaceViewModel)
            1 -> (holder as ColumnViewHolder).bindView(viewModels[position] as ColumnViewModel)
            2 -> (holder as RowNumberViewHolder).bindView(viewModels[position] as RowNumberViewModel)
            // Seat branches 3 to 10 also pass passengerId and the adapter position. passengerId is
            // read at bind time, so a changed id appears only on rows bound after the change.
            3 ->
                (holder as StandardSeatViewHolder).bindView(viewModels[position] as StandardSeatViewModel,
                    passengerId, position)
            4 ->
                (holder as ExtraLegRoomSeatViewHolder).bindView(viewModels[position] as ExtraLegRoomSeatViewModel,
                    passengerId, position)
            5 ->
                (holder as ForwardZoneSeatViewHolder).bindView(viewModels[position] as ForwardZoneSeatViewModel,
                    passengerId, position)
            6 ->
                (holder as BusinessSeatViewHolder).bindView(viewModels[position] as BusinessSeatViewModel,
                    passengerId, position)
            7 ->
                (holder as FirstClassSeatViewHolder).bindView(viewModels[position] as FirstClassSeatViewModel,
                    passengerId, position)
            8 ->
                (holder as PremiumEconomySeatViewHolder)
                    .bindView(viewModels[position] as PremiumEconomySeatViewModel, passengerId, position)
            9 ->
                (holder as PremiumEconomySoloSeatViewHolder)
                    .bindView(viewModels[position] as PremiumEconomySoloSeatViewModel, passengerId, position)
            10 ->
                (holder as NonReclineSeatViewHolder)
                    .bindView(viewModels[position] as NonReclineSeatViewModel, passengerId, position)
            100 -> (holder as LavatoryViewHolder).bindView(viewModels[position] as LavatoryViewModel)
            101 -> (holder as ExitViewHolder).bindView(viewModels[position] as ExitViewModel)
            300 -> (holder as OalMessageViewHolder).bindView(viewModels[position] as OalMessageViewModel)
            200 -> (holder as DescriptionViewHolder).bindView(viewModels[position] as DescriptionViewModel)
            201 ->
                (holder as DescriptionLinkViewHolder)
                    .bindView(viewModels[position] as DescriptionLinkViewModel)
        }
    }

    /**
     * Each branch inflates with attachToRoot false because RecyclerView attaches the item view
     * itself. Holders keep the listener objects that were current when they were built. A setter
     * called later therefore does not reach holders already created or waiting in the recycled
     * pool.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -2, -1 -> EmptySpaceViewHolder(ViewSeatSelectionEmptySpaceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false))
            0 -> AisleViewHolder(ViewSeatSelectionAisleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> ColumnViewHolder(ViewSeatSelectionColumnInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> RowNumberViewHolder(ViewSeatSelectionRowNumberInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Types 3, 4, 5, 8 and 9 take the same six listeners in this order: seat, windowless,
            // emergency, emergency-windowless, bubble-emergency, bubble-emergency-windowless.
            3 -> StandardSeatViewHolder(ViewSeatSelectionStandardSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                seatClickedListener, windowLessListener, emergencyClickListener, emergencyWindowlessListener,
                bubbleEmergencyListener, bubbleEmergencyWindowlessListener)
            4 -> ExtraLegRoomSeatViewHolder(ViewSeatSelectionExtraLegRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                seatClickedListener, windowLessListener, emergencyClickListener, emergencyWindowlessListener,
                bubbleEmergencyListener, bubbleEmergencyWindowlessListener)
            5 -> ForwardZoneSeatViewHolder(ViewSeatSelectionForwardZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                seatClickedListener, windowLessListener, emergencyClickListener, emergencyWindowlessListener,
                bubbleEmergencyListener, bubbleEmergencyWindowlessListener)
            // Business seats receive only the seat and windowless listeners, so the emergency
            // setters are not needed for type 6.
            6 -> BusinessSeatViewHolder(ViewSeatSelectionBusinessSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                seatClickedListener, windowLessListener)
            // First-class seats receive only seatClickedListener.
            7 -> FirstClassSeatViewHolder(ViewSeatSelectionFirstClassSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                seatClickedListener)
            8 -> PremiumEconomySeatViewHolder(ViewSeatSelectionPremiumEconomySeatBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                seatClickedListener, windowLessListener, emergencyClickListener, emergencyWindowlessListener,
                bubbleEmergencyListener, bubbleEmergencyWindowlessListener)
            9 -> PremiumEconomySoloSeatViewHolder(ViewSeatSelectionPremiumEconomySoloSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                seatClickedListener, windowLessListener, emergencyClickListener,
                emergencyWindowlessListener, bubbleEmergencyListener, bubbleEmergencyWindowlessListener)
            // Type 10 takes seven listeners, and emergencyClickListener is not among them. The two
            // non-recline listeners come last, emergency first, which is the reverse of the field
            // order.
            10 -> NonReclineSeatViewHolder(ViewSeatSelectionNonReclineStandardSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                seatClickedListener, windowLessListener, emergencyWindowlessListener,
                bubbleEmergencyListener, bubbleEmergencyWindowlessListener,
                nonReclineEmergencyListener, nonReclineListener)
            100 -> LavatoryViewHolder(ViewSeatSelectionLavatoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            101 -> ExitViewHolder(ViewSeatSelectionExitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            102 -> GalleyViewHolder(ViewSeatSelectionGalleyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            300 -> OalMessageViewHolder(ViewSeatSelectionOalMessageBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))
            200 -> DescriptionViewHolder(ViewSeatSelectionDescriptionBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))
            // setOnDescriptionLinkClickedListener must run before any type 201 row is created.
            201 -> DescriptionLinkViewHolder(ViewSeatSelectionDescriptionLinkBinding.inflate(LayoutInflater.from(parent.context),
                parent, false), linkClickedListener)
            202 -> DescriptionEmptySpaceViewHolder(ViewSeatSelectionDescriptionEmptySpaceBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("Invalid viewType in seat map SeatSelectionListAdapter")
        }
    }

    /**
     * Stores the list and calls notifyDataSetChanged, so every visible row is rebound and
     * RecyclerView gets no per-item change to animate. Set the listeners before the first call,
     * since this refresh is what leads to holder creation.
     */
    fun setItems(viewModels: List<SeatMapViewModel>) {
        this.viewModels = viewModels
        this.notifyDataSetChanged()
    }

    /**
     * No notify follows, so visible seats keep the old id until they are rebound. Call this before
     * setItems, or follow it with setItems, for the id to show at once.
     */
    fun updatePassengerId(passengerId: String) {
        this.passengerId = passengerId
    }

    /**
     * Like the other setters below, this only stores the reference; holders built afterwards
     * receive it.
     */
    fun setOnBubbleEmergencySeatClickListener(bubbleEmergencyListener: OnBubbleEmergencySeatClickListener) {
        this.bubbleEmergencyListener = bubbleEmergencyListener
    }

    fun setOnBubbleEmergencyWindowlessSeatClickListener(bubbleEmergencyWindowlessSeatClickListener: OnBubbleEmergencyWindowlessSeatClickListener) {
        this.bubbleEmergencyWindowlessListener = bubbleEmergencyWindowlessSeatClickListener
    }

    fun setOnDescriptionLinkClickedListener(linkListener: OnDescriptionLinkClickedListener) {
        this.linkClickedListener = linkListener
    }

    fun setOnEmergencyAndWindowlessSeatClickListener(emergencyAndWindowlessSeatClickListener: OnEmergencyAndWindowlessSeatClickListener) {
        this.emergencyWindowlessListener = emergencyAndWindowlessSeatClickListener
    }

    fun setOnEmergencySeatClickListener(emergencyClickListener: OnEmergencySeatClickListener) {
        this.emergencyClickListener = emergencyClickListener
    }

    /**
     * Only non-recline seat holders (type 10) use this listener.
     */
    fun setOnNonReclineEmergencySeatClickedListener(seatListener: OnNonReclineEmergencySeatListener) {
        this.nonReclineEmergencyListener = seatListener
    }

    /**
     * Only non-recline seat holders (type 10) use this listener.
     */
    fun setOnNonReclineSeatClickListener(nonReclineSeatClickListener: OnNonReclineSeatClickListener) {
        this.nonReclineListener = nonReclineSeatClickListener
    }

    /**
     * Every seat type needs this listener, so it must be set before any row of type 3 to 10 is
     * created.
     */
    fun setOnSeatClickedListener(listener: OnSeatClickedListener) {
        this.seatClickedListener = listener
    }

    /**
     * Every seat type except first class (7) needs this listener.
     */
    fun setOnWindowLessSeatClickListener(windowLessListener: OnWindowLessSeatClickListener) {
        this.windowLessListener = windowLessListener
    }
}
