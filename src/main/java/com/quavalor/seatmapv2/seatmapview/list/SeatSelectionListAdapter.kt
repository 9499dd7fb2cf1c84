/*
 * Shows a seat map as one flat RecyclerView list, where each SeatMapViewModel item carries an
 * integer type that picks both its layout and its view holder. setItems swaps in the whole list.
 * getItemViewType hands each item's type to RecyclerView, which calls onCreateViewHolder to
 * inflate the matching binding and build the holder, then onBindViewHolder to cast the holder and
 * the model to that type's classes and fill them. Seat holders get their click listeners once,
 * when they are built, and get the current passenger id and the adapter position each time they
 * are bound. The listener setters must therefore run before the first holder that needs each
 * listener is created, because reading an unset lateinit field throws.
 */
package com.quavalor.seatmapv2.seatmapview.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionAisleViewBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionBusinessSeatBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionColumnInfoBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionDescriptionBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionDescriptionLinkBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionEmptySpaceBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionExitBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionExtraLegRoomBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionFirstClassSeatBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionForwardZoneBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionGalleyBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionLavatoryBinding
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionNonReclineStandardSeatBinding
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
import com.quavalor.seatmapv2.seatmapview.list.descriptionlink.DescriptionLinkViewHolder
import com.quavalor.seatmapv2.seatmapview.list.descriptionlink.DescriptionLinkViewModel
import com.quavalor.seatmapv2.seatmapview.list.empty.EmptySpaceViewHolder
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
import com.quavalor.seatmapv2.seatmapview.list.premiumseat.PremiumEconomySeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.premiumseat.PremiumEconomySeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.premiumsoloseat.PremiumEconomySoloSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.premiumsoloseat.PremiumEconomySoloSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.rownumber.RowNumberViewHolder
import com.quavalor.seatmapv2.seatmapview.list.rownumber.RowNumberViewModel
import com.quavalor.seatmapv2.seatmapview.list.seat.StandardSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.list.seat.StandardSeatViewModel
import javax.inject.Inject

/**
 * Built by injection with a Context; the rest of its state is filled in afterwards through the
 * setters and setItems.
 */
class SeatSelectionListAdapter @Inject constructor(
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so getItemCount is 0 and RecyclerView creates and binds nothing until setItems
     * is called.
     */
    private var viewModels: List<SeatMapViewModel> = listOf()
    /**
     * This and the other lateinit listeners are read only in onCreateViewHolder; reading one
     * before its setter has run throws UninitializedPropertyAccessException, but only when an item
     * whose holder takes that listener first appears.
     */
    private lateinit var seatClickedListener: OnSeatClickedListener
    private lateinit var bubbleEmergencyListener: OnBubbleEmergencySeatClickListener
    private lateinit var emergencyClickListener: OnEmergencySeatClickListener
    private lateinit var windowLessListener: OnWindowLessSeatClickListener
    private lateinit var linkClickedListener: OnDescriptionLinkClickedListener
    private lateinit var nonReclineListener: OnNonReclineSeatClickListener
    private lateinit var nonReclineEmergencyListener: OnNonReclineEmergencySeatListener
    private lateinit var emergencyWindowlessListener: OnEmergencyAndWindowlessSeatClickListener
    private lateinit var bubbleEmergencyWindowlessListener: OnBubbleEmergencyWindowlessSeatClickListener

    /**
     * Read on every bind of a seat type (3 to 10) and passed to the holder, so a seat holder
     * reflects whatever id is stored at the moment that row is bound.
     */
    private var passengerId = ""

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which makes RecyclerView rebind
     * every visible row; there is no diffing, so any change to the list redraws all rows.
     */
    fun setItems(viewModels: List<SeatMapViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    /**
     * Stores the listener only: holders are given listeners in their constructors, so a listener
     * set after a holder exists does not reach that holder, even when the holder is later recycled
     * for another row.
     */
    fun setOnSeatClickedListener(listener: OnSeatClickedListener) {
        seatClickedListener = listener
    }

    /**
     * Passed to seat types 3, 4, 5, 8, 9 and 10; same construction-time rule as the other setters.
     */
    fun setOnBubbleEmergencySeatClickListener(bubbleEmergencyListener: OnBubbleEmergencySeatClickListener) {
        this.bubbleEmergencyListener = bubbleEmergencyListener
    }

    /**
     * Passed to seat types 3, 4, 5, 6, 8, 9 and 10, so business seats use it but first class seats
     * do not.
     */
    fun setOnWindowLessSeatClickListener(windowLessListener: OnWindowLessSeatClickListener) {
        this.windowLessListener = windowLessListener
    }

    /**
     * Passed to types 3, 4, 5, 8 and 9 but not to the non-recline type 10, which has its own
     * emergency listener.
     */
    fun setOnEmergencySeatClickListener(emergencyClickListener: OnEmergencySeatClickListener) {
        this.emergencyClickListener = emergencyClickListener
    }

    /**
     * Needed only when an item of type 201 is created; a list with no description-link rows never
     * reads it.
     */
    fun setOnDescriptionLinkClickedListener(linkListener: OnDescriptionLinkClickedListener) {
        this.linkClickedListener = linkListener
    }

    /**
     * Used only by non-recline seats, type 10.
     */
    fun setOnNonReclineSeatClickListener(nonReclineSeatClickListener: OnNonReclineSeatClickListener) {
        this.nonReclineListener = nonReclineSeatClickListener
    }

    /**
     * Also used only by type 10, in place of the plain emergency listener that the other seat
     * holders get.
     */
    fun setOnNonReclineEmergencySeatClickedListener(seatListener: OnNonReclineEmergencySeatListener) {
        this.nonReclineEmergencyListener = seatListener
    }

    /**
     * Passed to types 3, 4, 5, 8, 9 and 10.
     */
    fun setOnEmergencyAndWindowlessSeatClickListener(emergencyAndWindowlessSeatClickListener: OnEmergencyAndWindowlessSeatClickListener) {
        this.emergencyWindowlessListener = emergencyAndWindowlessSeatClickListener
    }

    /**
     * Passed to the same seat types as the emergency-and-windowless listener.
     */
    fun setOnBubbleEmergencyWindowlessSeatClickListener(bubbleEmergencyWindowlessSeatClickListener: OnBubbleEmergencyWindowlessSeatClickListener) {
        this.bubbleEmergencyWindowlessListener = bubbleEmergencyWindowlessSeatClickListener
    }

    /**
     * Does not notify RecyclerView, so rows already on screen keep the old id until they are
     * rebound, for example after setItems or after scrolling back into view.
     */
    fun updatePassengerId(passengerId: String) {
        this.passengerId = passengerId
    }

    /**
     * The count follows the current list directly; an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return viewModels.size
    }

    /**
     * The model's type is used as the RecyclerView view type, so holders are recycled only between
     * items of the same type; for example, a type 3 item is only ever bound to a
     * StandardSeatViewHolder made by the type 3 branch below.
     */
    override fun getItemViewType(position: Int): Int {
        return viewModels[position].type
    }

    // Types without data to bind (empty space, aisle, galley) are left untouched.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position indexes straight into the current list, which RecyclerView keeps within
        // getItemCount.
        val model = viewModels[position]

        // The cases match onCreateViewHolder's, so each cast below succeeds as long as an item's
        // type does not change while its holder is live; a type with no case here falls through
        // without binding.
        when (model.type) {
            2 -> (holder as RowNumberViewHolder).bindView(model as RowNumberViewModel)
            1 -> (holder as ColumnViewHolder).bindView(model as ColumnViewModel)
            // Seat holders also receive the adapter position; for example, a type 3 item at index
            // 12 is bound with passengerId and 12, so the holder's position matches the list index
            // as of this bind.
            3 -> (holder as StandardSeatViewHolder).bindView(model as StandardSeatViewModel, passengerId, position)
            // Exit (101) and lavatory (100) rows take only their model, with no listeners and no
            // passenger id.
            101 -> (holder as ExitViewHolder).bindView(model as ExitViewModel)
            100 -> (holder as LavatoryViewHolder).bindView(model as LavatoryViewModel)
            // Extra legroom (4), forward zone (5), business (6), first class (7), premium economy
            // (8), premium economy solo (9) and non-recline (10) are all bound the same way as
            // standard seats.
            4 -> (holder as ExtraLegRoomSeatViewHolder).bindView(model as ExtraLegRoomSeatViewModel, passengerId, position)
            5 -> (holder as ForwardZoneSeatViewHolder).bindView(model as ForwardZoneSeatViewModel, passengerId, position)
            6 -> (holder as BusinessSeatViewHolder).bindView(model as BusinessSeatViewModel, passengerId, position)
            7 -> (holder as FirstClassSeatViewHolder).bindView(model as FirstClassSeatViewModel, passengerId, position)
            8 -> (holder as PremiumEconomySeatViewHolder).bindView(model as PremiumEconomySeatViewModel, passengerId, position)
            9 -> (holder as PremiumEconomySoloSeatViewHolder).bindView(model as PremiumEconomySoloSeatViewModel, passengerId, position)
            10 -> (holder as NonReclineSeatViewHolder).bindView(model as NonReclineSeatViewModel, passengerId, position)
            // Description rows (200 and 201) take only their model; the link row's listener was
            // given when its holder was built.
            200 -> (holder as DescriptionViewHolder).bindView(model as DescriptionViewModel)
            201 -> (holder as DescriptionLinkViewHolder).bindView(model as DescriptionLinkViewModel)
        }
    }

    /**
     * Each branch inflates from the parent's context with attachToRoot false, because RecyclerView
     * attaches item views itself; an unknown type reaches the else branch and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val binding = ViewSeatSelectionRowNumberInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RowNumberViewHolder(binding)
            }

            1 -> {
                val binding = ViewSeatSelectionColumnInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ColumnViewHolder(binding)
            }

            3 -> {
                val binding = ViewSeatSelectionStandardSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Reads six lateinit listeners here, so all six setters must have run before the
                // first type 3 item is laid out.
                StandardSeatViewHolder(
                        binding,
                        seatClickedListener,
                        windowLessListener,
                        emergencyClickListener,
                        emergencyWindowlessListener,
                        bubbleEmergencyListener,
                        bubbleEmergencyWindowlessListener
                )
            }

            -2, -1 -> {
                // Types -2 and -1 share one empty-space layout and holder, and neither has a bind
                // case.
                val binding = ViewSeatSelectionEmptySpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptySpaceViewHolder(binding)
            }

            0 -> {
                // Aisle, type 0, takes no listener and has no bind case.
                val binding = ViewSeatSelectionAisleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AisleViewHolder(binding)
            }

            101 -> {
                val binding = ViewSeatSelectionExitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExitViewHolder(binding)
            }

            100 -> {
                val binding = ViewSeatSelectionLavatoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LavatoryViewHolder(binding)
            }

            4 -> {
                val binding = ViewSeatSelectionExtraLegRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Extra legroom seats take the same six listeners, in the same order, as standard
                // seats.
                ExtraLegRoomSeatViewHolder(
                        binding,
                        seatClickedListener,
                        windowLessListener,
                        emergencyClickListener,
                        emergencyWindowlessListener,
                        bubbleEmergencyListener,
                        bubbleEmergencyWindowlessListener
                )
            }

            5 -> {
                val binding = ViewSeatSelectionForwardZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Forward zone seats take the same six listeners as standard seats.
                ForwardZoneSeatViewHolder(
                        binding,
                        seatClickedListener,
                        windowLessListener,
                        emergencyClickListener,
                        emergencyWindowlessListener,
                        bubbleEmergencyListener,
                        bubbleEmergencyWindowlessListener
                )
            }

            6 -> {
                val binding = ViewSeatSelectionBusinessSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Business seats take only the seat-click and windowless listeners, so the
                // emergency setters do not need to have run for type 6.
                BusinessSeatViewHolder(
                        binding,
                        seatClickedListener,
                        windowLessListener
                )
            }

            7 -> {
                val binding = ViewSeatSelectionFirstClassSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // First class seats take only the seat-click listener.
                FirstClassSeatViewHolder(
                        binding,
                        seatClickedListener
                )
            }

            8 -> {
                val binding = ViewSeatSelectionPremiumEconomySeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Premium economy seats take the same six listeners as standard seats.
                PremiumEconomySeatViewHolder(
                        binding,
                        seatClickedListener,
                        windowLessListener,
                        emergencyClickListener,
                        emergencyWindowlessListener,
                        bubbleEmergencyListener,
                        bubbleEmergencyWindowlessListener
                )
            }

            9 -> {
                val binding = ViewSeatSelectionPremiumEconomySoloSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Premium economy solo seats take the same six listeners as standard seats.
                PremiumEconomySoloSeatViewHolder(
                        binding,
                        seatClickedListener,
                        windowLessListener,
                        emergencyClickListener,
                        emergencyWindowlessListener,
                        bubbleEmergencyListener,
                        bubbleEmergencyWindowlessListener
                )
            }

            10 -> {
                val binding = ViewSeatSelectionNonReclineStandardSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Non-recline seats take a different set: no plain emergency listener, but the two
                // non-recline listeners added at the end.
                NonReclineSeatViewHolder(
                        binding,
                        seatClickedListener,
                        windowLessListener,
                        emergencyWindowlessListener,
                        bubbleEmergencyListener,
                        bubbleEmergencyWindowlessListener,
                        nonReclineEmergencyListener,
                        nonReclineListener
                )
            }

            200 -> {
                val binding = ViewSeatSelectionDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Description rows, type 200, are built without any listener.
                DescriptionViewHolder(binding)
            }

            102 -> {
                // Galley, type 102, is inflated here but has no bind case, so it shows only what
                // its layout holds.
                val binding = ViewSeatSelectionGalleyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GalleyViewHolder(binding)
            }

            201 -> {
                val binding = ViewSeatSelectionDescriptionLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The link row holds the link listener from construction, so
                // setOnDescriptionLinkClickedListener must run before the first type 201 item is
                // laid out.
                DescriptionLinkViewHolder(
                        binding,
                        linkClickedListener
                )
            }

            else -> throw IllegalArgumentException("Invalid viewType in seat map SeatSelectionListAdapter")

        }
    }
}
