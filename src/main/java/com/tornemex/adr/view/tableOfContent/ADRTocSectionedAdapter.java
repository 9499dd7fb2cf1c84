/*
 * Presents a wrapped RecyclerView adapter behind one ordering header row and a set of section
 * title rows, and translates every list position back to the wrapped adapter's index. Position 0
 * is the header. The other positions form a header-less space where the SparseArray keys mark
 * section rows and every other slot is a wrapped item. setSections fills that array,
 * getPositionType classifies a position, and getWrappedPosition strips the header and the sections
 * before it before each call is forwarded. An observer on the wrapped adapter recomputes hasItems
 * and refreshes the whole list on every change, which hides the header and sections when the
 * wrapped list is empty.
 */
package com.tornemex.adr.view.tableOfContent;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.dynatrace.android.callback.Callback;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps an adapter and inserts an ordering header at the top and section
 * title rows at the positions given by {@link #setSections(Section[])}.
 */
final class ADRTocSectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view types share one space with the wrapped adapter's own types, so a wrapped type of
     * 0 or 1 would be built as a section or header holder by onCreateViewHolder.
     */
    private final static int HEADER_VIEW_TYPE = 1;
    private final static int SECTION_TYPE = 0;

    /** Layout id the section view will display */
    private final int sectionLayoutId;

    /** We need a wrapped adapter to get all of its functions and forward to this one. */
    private final RecyclerView.Adapter wrappedAdapter;

    /** We keep the positions we display section at. */
    private final SparseArray<Section> sections = new SparseArray<>();

    /** Used to know when to hide the adapter. */
    private boolean hasItems = true;
    /**
     * Must point to a live delegate before the header row is first created, because the header
     * holder calls get() on it in its constructor and on every click with no null check.
     */
    public WeakReference<OrderingHeaderViewHolder.OrderingHeaderDelegate> headerDelegate;

    /**
     * Registers an observer for the wrapped adapter's whole lifetime; each callback ignores the
     * range it is given and refreshes everything, since the header and section rows shift the
     * wrapped positions.
     */
    public ADRTocSectionedAdapter(int sectionLayoutId, RecyclerView.Adapter baseAdapter) {
        this.sectionLayoutId = sectionLayoutId;
        this.wrappedAdapter = baseAdapter;

        // We need to be aware of data change
        wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                // hasItems changes only in these callbacks, so until the wrapped adapter reports a
                // change it keeps its initial true and the header shows even for an empty list.
                hasItems = wrappedAdapter.getItemCount() > 0;
                ADRTocSectionedAdapter.this.notifyDataSetChanged();
            }


            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                hasItems = wrappedAdapter.getItemCount() > 0;
                ADRTocSectionedAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                hasItems = wrappedAdapter.getItemCount() > 0;
                ADRTocSectionedAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                hasItems = wrappedAdapter.getItemCount() > 0;
                ADRTocSectionedAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets all sections for the current Adapter and notifies the data change.
     *
     * @param sections array of {@link Section} elements to
     *                 display. Note that the Array will be ordered by this method.
     */
    public final void setSections(Section[] sections) {
        // Old sections are dropped first, so each call replaces the whole set rather than adding
        // to it.
        this.sections.clear();

        // Sorts the caller's array in place by position; Arrays.sort on objects is stable, so
        // sections sharing a position keep their given order and land on consecutive rows.
        Arrays.sort(sections, new Comparator<Section>() {
            public int compare(Section sec1, Section sec2) {
                if (sec1.position == sec2.position) {
                    return 0;
                }
                return sec1.position < sec2.position ? -1 : 1;
            }
        });

        // Each earlier section pushes later ones down one row, so adapterPosition = position +
        // number of sections before it; positions 0 and 3 get keys 0 and 4, giving header,
        // section, wrapped 0, 1, 2, section, wrapped 3.
        int offset = 0;
        for (Section section : sections) {
            section.adapterPosition = section.position + offset;
            // Keys arrive in ascending order, which append handles without a search.
            this.sections.append(section.adapterPosition, section);
            offset++;
        }
        notifyDataSetChanged();
    }

    /**
     * Maps a position (without the header) to a position in the wrapped adapter, plus one.
     *
     * @param sectionPos position without the header
     * @return the mapped position, or -1 if the next position is not a wrapped item
     */
    private int getWrappedPosition(int sectionPos) {

        // A header or section at the next full position is not a wrapped item, so there is no
        // wrapped index to return.
        if (getPositionType(sectionPos + 1) != -1) {
            return -1;
        }

        // Counts, as a negative offset, the sections whose key is at or before sectionPos; keys
        // are visited in ascending order, so the loop stops at the first later one. With keys 0
        // and 4, sectionPos 5 gives offset -2 and returns 4, which callers reduce to wrapped index
        // 3.
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).adapterPosition > sectionPos) {
                break;
            }
            --offset;
        }
        // The +1 adds the header back, which is why every caller subtracts one again.
        return sectionPos + offset + 1;
    }

    /**
     * @param section adapter position
     * @return {@link #HEADER_VIEW_TYPE}, {@link #SECTION_TYPE} or -1 for a wrapped item
     */
    private int getPositionType(int section) {
        // Section keys are in the header-less space, hence the lookup at section - 1 for any
        // position after the header.
        if (section == 0) {
            return HEADER_VIEW_TYPE;
        } else if (sections.get(section - 1) != null) {
            return SECTION_TYPE;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Section rows inflate the layout id given to the constructor, and the header uses the
        // fixed ordering layout. Any other type is passed on so the wrapped adapter builds its own
        // holder.
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(sectionLayoutId, parent, false);
            return new SectionViewHolder(view);
        } else if (viewType == HEADER_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adaptive_adr_toc_ordering_header, parent, false);
            // The holder keeps the reference that headerDelegate holds at creation time, so a
            // later reassignment of the field does not reach existing header holders.
            return new OrderingHeaderViewHolder(view, headerDelegate);
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getPositionType(position)) {
            // The header holder configures itself in its constructor, so binding has nothing to
            // do.
            case HEADER_VIEW_TYPE:
                break;
            // Only the title is bound, so a title changed through setTitle shows when the row is
            // next bound.
            case SECTION_TYPE:
                Section section = sections.get(position - 1);
                final String title = section.title;
                ((SectionViewHolder) holder).title.setText(title);
                break;
            default:
                // Removes the header before mapping and again afterwards, because
                // getWrappedPosition adds it back; the wrapped adapter then binds its own holder
                // at its own index.
                int offset = 1; // header
                wrappedAdapter.onBindViewHolder(holder, getWrappedPosition(position - offset) - offset);
        }
    }

    @Override
    public final long getItemId(int position) {
        if (getPositionType(position) == HEADER_VIEW_TYPE) {
            // The header has a fixed id of -42, which no section id can equal.
            return -42;
        }
        if (getPositionType(position) == SECTION_TYPE) {
            // Section ids count down from Integer.MAX_VALUE by the section's index in key order,
            // so each section row gets its own id.
            return Integer.MAX_VALUE - sections.indexOfKey(position - 1);
        }
        // Wrapped rows pass through the wrapped adapter's id for the mapped index.
        return wrappedAdapter.getItemId(getWrappedPosition(position - 1) - 1);
    }

    @Override
    public final int getItemCount() {
        // Counts wrapped items, one row per section and one header; 10 items with 2 sections give
        // 13 rows, and an empty wrapped list hides everything, sections included.
        return hasItems ? wrappedAdapter.getItemCount() + sections.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int type = getPositionType(position);

        // Only wrapped rows ask the wrapped adapter for a type; header and section rows return
        // their fixed types.
        if (type == -1) {
            int offset = 1; // header
            return wrappedAdapter.getItemViewType(getWrappedPosition(position - offset) - offset);
        }

        return type;
    }

    /**
     * The header row holds two buttons that switch the list between per-page and per-category
     * order through the delegate, and their backgrounds show which order is current.
     */
    public static class OrderingHeaderViewHolder extends RecyclerView.ViewHolder {

        public final Button mPerCategoryButton;
        public final Button mPerPageButton;
        public final WeakReference<OrderingHeaderDelegate> mDelegate;
        private final GradientDrawable selectedBackground;
        private final GradientDrawable unselectedBackground;

        /**
         * The holder reads the current type to decide what a click does and how to colour the
         * buttons, and writes a new type only when it differs.
         */
        public interface OrderingHeaderDelegate {
            TocOrderType orderingHeaderGetCurrentOrderType();

            void orderingHeaderSetCurrentOrderType(TocOrderType orderType);
        }


        public OrderingHeaderViewHolder(View itemView, WeakReference<OrderingHeaderDelegate> delegate) {
            super(itemView);

            mDelegate = delegate;
            mPerPageButton = (Button) itemView.findViewById(R.id.toc_per_page_button);
            mPerCategoryButton = (Button) itemView.findViewById(R.id.toc_per_category_button);

            // Colours and texts come from the shared design parameters and are read once, when the
            // holder is created.
            ADRDesignParameter designParameter = ADRManager.Singleton.get().getDesignParameter();
            itemView.setBackgroundColor(designParameter.getPrimaryDarkColorInt());
            mPerPageButton.setTextColor(designParameter.getTocOrderButtonTextColorInt());
            mPerPageButton.setText(designParameter.getTocOrderPerPageStringId());
            mPerCategoryButton.setText(designParameter.getTocOrderPerCategoryStringId());
            mPerCategoryButton.setTextColor(designParameter.getTocOrderButtonTextColorInt());

            // The two backgrounds are rounded rectangles with the same corner radius from
            // resources and differ only in colour. Both buttons share one instance of each.
            selectedBackground = new GradientDrawable();
            selectedBackground.setShape(GradientDrawable.RECTANGLE);
            selectedBackground.setCornerRadius(mPerPageButton.getContext().getResources().getDimensionPixelSize(R.dimen.adaptive_adr_article_cta_corner));
            selectedBackground.setColor(designParameter.getTocOrderButtonSelectedColorInt());

            unselectedBackground = new GradientDrawable();
            unselectedBackground.setShape(GradientDrawable.RECTANGLE);
            unselectedBackground.setCornerRadius(mPerPageButton.getContext().getResources().getDimensionPixelSize(R.dimen.adaptive_adr_article_cta_corner));
            unselectedBackground.setColor(designParameter.getTocOrderButtonUnselectedColorInt());

            mPerPageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit callbacks bracket the handler, and exit runs after the
                    // selection is redrawn.
                    Callback.onClick_ENTER(v);
                    // Switches to per-page only from per-category; a click on the order already
                    // selected changes nothing but still redraws.
                    switch (mDelegate.get().orderingHeaderGetCurrentOrderType()) {
                        case PER_CATEGORY:
                            mDelegate.get().orderingHeaderSetCurrentOrderType(TocOrderType.PER_PAGE);
                            break;
                        case PER_PAGE:
                            // Nothing to do
                            break;
                    }
                    updateSelection();
                    Callback.onClick_EXIT();
                }
            });
            mPerCategoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    // Mirrors the per-page handler: only a per-page order is changed to
                    // per-category.
                    switch (mDelegate.get().orderingHeaderGetCurrentOrderType()) {
                        case PER_CATEGORY:
                            // Nothing to do
                            break;
                        case PER_PAGE:
                            mDelegate.get().orderingHeaderSetCurrentOrderType(TocOrderType.PER_CATEGORY);
                            break;
                    }
                    updateSelection();
                    Callback.onClick_EXIT();
                }
            });
            // Paints the first selection, so the delegate must already be reachable while the
            // holder is built.
            updateSelection();
        }

        /**
         * Gives the button of the current order the selected background and the other button the
         * unselected one, so one button looks selected at a time.
         */
        private void updateSelection() {
            switch (mDelegate.get().orderingHeaderGetCurrentOrderType()) {
                case PER_CATEGORY:
                    mPerCategoryButton.setBackground(selectedBackground);
                    mPerPageButton.setBackground(unselectedBackground);
                    break;
                case PER_PAGE:
                    mPerPageButton.setBackground(selectedBackground);
                    mPerCategoryButton.setBackground(unselectedBackground);
                    break;
            }

        }
    }

    /**
     * The section title row takes its background and text colours from the design parameters, and
     * its text is set on each bind.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;

        public SectionViewHolder(View itemView) {
            super(itemView);
            itemView.setBackgroundColor(ADRManager.Singleton.get().getDesignParameter().getTocSectionBackgroundColorInt());
            title = (TextView) itemView.findViewById(R.id.section_title_view);
            title.setTextColor(ADRManager.Singleton.get().getDesignParameter().getTocSectionTextColorInt());
        }
    }

    /**
     * A simple class used to model a section. It has a title and a position on the
     * screen to display it.
     */
    public static class Section {
        /** position of the section in the list elements */
        final int position;

        /** Section's title */
        String title;
        /** correct position adjusted with the number of items in the displayed list */
        int adapterPosition;

        /**
         * Creates a new section with a title
         *
         * @param pos the initial position in the section
         */
        public Section(int pos, String title) {
            // position is the wrapped item index that the section row appears before.
            // adapterPosition stays unset until setSections computes it.
            this.position = pos;
            this.title = title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }
}
