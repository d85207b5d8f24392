package com.selrinex.mobile.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list adapter made of sections shown one after another. Each section has its own item view
 * type and layout; a section with a header view type (not 0) starts with a header row showing its
 * title. Positions are worked out again on every refresh.
 */
public class SectionedRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** One section: its items, and the view types and layouts of its item and header rows. */
    public static class Section<T> {
        public final int id;
        @Nullable
        public final CharSequence title;
        @NonNull
        public final List<T> items;
        public final int itemViewType;
        public final int itemLayoutId;
        public final int headerViewType;
        public final int headerLayoutId;

        public Section(int id, @Nullable CharSequence title, @NonNull List<T> items, int itemViewType, int itemLayoutId) {
            this(id, title, items, itemViewType, itemLayoutId, 0, 0);
        }

        public Section(int id, @Nullable CharSequence title, @NonNull List<T> items, int itemViewType, int itemLayoutId,
                       int headerViewType, int headerLayoutId) {
            this.id = id;
            this.title = title;
            this.items = items;
            this.itemViewType = itemViewType;
            this.itemLayoutId = itemLayoutId;
            this.headerViewType = headerViewType;
            this.headerLayoutId = headerLayoutId;
        }

        public int size() {
            return items.size();
        }
    }

    /** A header row shows its section's title when its view is a text view. */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(@Nullable CharSequence title) {
            if (itemView instanceof TextView) {
                ((TextView) itemView).setText(title);
            }
        }
    }

    /** Where an adapter position points: a section's header (index -1) or one of its items. */
    private static final class Row<T> {
        final Section<T> section;
        final int index;

        Row(Section<T> section, int index) {
            this.section = section;
            this.index = index;
        }
    }

    private final Context context;
    private final boolean showEmptySections;
    private List<Section<T>> sections = new ArrayList<>();
    private final List<Row<T>> rows = new ArrayList<>();

    public SectionedRecyclerAdapter(@NonNull Context context, @Nullable List<? extends Section<T>> sections) {
        this.context = context;
        this.showEmptySections = false;
        if (sections != null) {
            setSections(sections);
        }
    }

    /**
     * Starts with one empty section made from the given values; showEmptySections keeps the headers
     * of sections without items.
     */
    public SectionedRecyclerAdapter(@NonNull Context context, @Nullable CharSequence title, boolean showEmptySections,
                                    int id, int itemViewType, int itemLayoutId, int headerViewType, int headerLayoutId) {
        this.context = context;
        this.showEmptySections = showEmptySections;
        setSections(Collections.singletonList(new Section<>(id, title, new ArrayList<T>(), itemViewType, itemLayoutId,
                headerViewType, headerLayoutId)));
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public void setSections(@NonNull List<? extends Section<T>> sections) {
        this.sections = new ArrayList<>(sections);
        refresh(true);
    }

    /** Works the positions out again from the sections; notifies the list when asked. */
    public void refresh(boolean notify) {
        rows.clear();
        for (Section<T> section : sections) {
            if (section.headerViewType != 0 && (showEmptySections || section.size() > 0)) {
                rows.add(new Row<>(section, -1));
            }
            for (int i = 0; i < section.size(); i++) {
                rows.add(new Row<>(section, i));
            }
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /** The item at the position; null for a header row. */
    @Nullable
    public T getItem(int position) {
        Row<T> row = rows.get(position);
        return row.index < 0 ? null : row.section.items.get(row.index);
    }

    /** The position of the item (by equals), or -1. */
    public int positionOf(@Nullable T item) {
        for (int i = 0; i < rows.size(); i++) {
            Row<T> row = rows.get(i);
            if (row.index >= 0 && row.section.items.get(row.index).equals(item)) {
                return i;
            }
        }
        return -1;
    }

    public void insert(@NonNull Section<T> section, int index, @NonNull T item) {
        section.items.add(index, item);
        refresh(true);
    }

    public void remove(@Nullable T item) {
        int position = positionOf(item);
        if (position >= 0) {
            Row<T> row = rows.get(position);
            row.section.items.remove(row.index);
            refresh(true);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Row<T> row = rows.get(position);
        return row.index < 0 ? row.section.headerViewType : row.section.itemViewType;
    }

    /** Inflates the layout of the item or header rows with this view type. */
    @NonNull
    public View inflateView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutOf(viewType), parent, false);
    }

    private int layoutOf(int viewType) {
        for (Section<T> section : sections) {
            if (section.headerViewType != 0 && section.headerViewType == viewType) {
                return section.headerLayoutId;
            }
            if (section.itemViewType == viewType) {
                return section.itemLayoutId;
            }
        }
        throw new IllegalArgumentException("No section has view type " + viewType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeaderHolder(inflateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Row<T> row = rows.get(position);
        if (row.index < 0 && holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind(row.section.title);
        }
    }
}
