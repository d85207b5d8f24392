/*
 * Shows the photos of a print order in a RecyclerView and tracks which of them the user has
 * selected. Long-pressing any row toggles its selection. Once at least one photo is selected,
 * plain taps toggle too, and the listener hears each toggle or plain tap with the photo and its
 * adapter position. PhotoSwipeCallback reads the same adapter's selection so swiping is offered
 * only while nothing is selected. Selection lives in a HashSet keyed by Photo, so it depends on
 * Photo's equals and hashCode, and setPhotos resets it.
 */
package com.selrinex.mobile.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.activity.helper.SwipeDecorationCallback;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.PhotoPrint;
import com.selrinex.mobile.photo.model.PrintFinish;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.view.PhotoPrintListItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PhotoPrintAdapter extends RecyclerView.Adapter<PhotoPrintAdapter.PhotoPrintViewHolder> {
    private final List<Photo> photos = new ArrayList<>();
    /**
     * Selection mode is defined by this set being non-empty; no separate flag is kept.
     */
    private final Set<Photo> selectedPhotos = new HashSet<>();
    private OnPhotoSelectionListener listener;
    /**
     * Both maps stay null until setPhotos is called. Rows never bind before then, because the
     * photo list is empty until setPhotos fills it.
     */
    private Map<Photo, List<PhotoPrint>> photoPrints;
    private Map<PrintProduct, Map<PrintFinish, Integer>> productFinishCounts;

    public PhotoPrintAdapter() {}

    @Override
    @NonNull
    public PhotoPrintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires list_item_photo_print to have a PhotoPrintListItem as its root view.
        PhotoPrintListItem itemView = (PhotoPrintListItem) LayoutInflater.from(parent.getContext())
                                                                         .inflate(R.layout.list_item_photo_print,
                                                                                  parent, false);
        return new PhotoPrintViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoPrintViewHolder holder, int position) {
        Photo photo = photos.get(position);
        boolean checked = selectedPhotos.contains(photo);
        holder.bind(photo);
        holder.setChecked(checked);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void setPhotos(List<Photo> photos, @NonNull Map<Photo, List<PhotoPrint>> initPrints,
                          @NonNull Map<PrintProduct, Map<PrintFinish, Integer>> productFinishCounts) {
        this.photos.clear();
        // Old selections are dropped with the old list, so a replaced list starts outside
        // selection mode. A null list is treated as empty. Both maps are stored as given rather
        // than copied.
        selectedPhotos.clear();
        if (photos != null) {
            this.photos.addAll(photos);
        }
        photoPrints = initPrints;
        this.productFinishCounts = productFinishCounts;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedPhotos.clear();
        notifyDataSetChanged();
    }

    public int indexOfPhoto(Photo photo) {
        return photos.indexOf(photo);
    }

    public void setListener(@Nullable OnPhotoSelectionListener listener) {
        this.listener = listener;
    }

    public int selectedCount() {
        return selectedPhotos.size();
    }

    public Set<Photo> getSelectedPhotos() {
        // Returns a new set, so callers cannot change the adapter's selection through it.
        return new HashSet<>(selectedPhotos);
    }

    public interface OnPhotoSelectionListener {
        void onPhotoSelectionToggled(Photo photo, int index);
        void onPhotoTapped(Photo photo, int index);
    }

    public static class PhotoSwipeCallback extends SwipeDecorationCallback {

        private OnPhotoSwipeListener swipeListener;
        private PhotoPrintAdapter adapter;

        public PhotoSwipeCallback(@NonNull Context context, PhotoPrintAdapter adapter) {
            super(context, mobile.selrinex.com.mfuel.R.drawable.icon_trash_24dp,
                  com.selrinex.mobile.selrinex.R.color.legacy_red);
            this.adapter = adapter;
        }
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {

            // Swiping is disabled while in selection mode; otherwise both START and END swipes are
            // allowed. Drag flags are 0, which matches onMove returning false.
            int swipeFlags = (adapter.selectedCount() == 0) ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
            return makeMovementFlags(0, swipeFlags);
        }
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            return false;
        }
        public void setSwipeListener(@Nullable OnPhotoSwipeListener swipeListener) {
            this.swipeListener = swipeListener;
        }

        public interface OnPhotoSwipeListener {
            void onPhotoSwiped(Photo photo, int index);
        }
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // Only reports the swipe, with the photo and its current adapter position; removing
            // the row is left to the listener.
            if (swipeListener != null && viewHolder instanceof PhotoPrintViewHolder) {
                swipeListener.onPhotoSwiped(((PhotoPrintViewHolder) viewHolder).photo, viewHolder.getAdapterPosition());
            }
        }
    }

    /**
     * An inner (non-static) class so it can read and change the adapter's selection set, listener
     * and maps directly.
     */
    class PhotoPrintViewHolder extends RecyclerView.ViewHolder {
        private PhotoPrintListItem itemView;
        private Photo photo;

        public PhotoPrintViewHolder(PhotoPrintListItem itemView) {
            super(itemView);
            this.itemView = itemView;
            this.itemView.setOnClickListener(this::onClick);
            this.itemView.setOnLongClickListener(this::onLongClick);
        }

        private void onClick(View v) {
            handleClick();
        }

        private boolean onLongClick(View v) {
            handleLongClick();
            // Returning true consumes the long press, so the same gesture does not also fire the
            // click listener.
            return true;
        }

        private void handleClick() {
            // Selection mode is judged before toggling. A tap that deselects the last photo still
            // reports onPhotoSelectionToggled.
            boolean isSelecting = selectedPhotos.size() > 0;
            if (isSelecting) {
                toggleSelection(photo);
            }

            if (listener != null) {
                if (isSelecting) {
                    listener.onPhotoSelectionToggled(photo, getAdapterPosition());
                } else {
                    // Outside selection mode, a plain tap is reported through onPhotoTapped.
                    listener.onPhotoTapped(photo, getAdapterPosition());
                }
            }
        }

        private boolean handleLongClick() {
            // A long press always toggles, whether or not selection mode is on, so it is the way
            // into selection mode. For example, with nothing selected it adds this photo, and
            // after that plain taps also toggle.
            toggleSelection(photo);

            if (listener != null) {
                listener.onPhotoSelectionToggled(photo, getAdapterPosition());
            }

            return true;
        }

        private void toggleSelection(Photo photo) {
            if (!selectedPhotos.contains(photo)) {
                selectedPhotos.add(photo);
                // Only this row's check state is updated here. The adapter is not notified, so
                // other rows keep their bound state.
                setChecked(true);
            } else {
                selectedPhotos.remove(photo);
                setChecked(false);
            }
        }

        public void bind(Photo photo) {
            this.photo = photo;
            itemView.setPrintData(photo,
                          photoPrints.get(photo),
                          productFinishCounts);
        }

        void setChecked(boolean checked) {
            itemView.setChecked(checked);
        }
    }
}
