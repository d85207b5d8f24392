/*
 * Shows the photos in the current print order as a list, where each photo can be removed by
 * swiping or by selecting several in a contextual action mode, and a snackbar offers undo. Each
 * removal records the affected positions in selectedPhotos and the prints returned by
 * photoOrderManager in pendingRemovals, and undo reads both back, so a new removal replaces what
 * the last one left. Removing every photo goes through a confirmation dialog that clears the whole
 * order and navigates up to the landing screen. After every change refreshPhotoList redraws the
 * adapter and the footer summary from photoOrderManager, which holds the order state.
 */
package com.selrinex.mobile.photo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.selrinex.mobile.selrinex.activity.shoppinglist.adapter.ColorLineDividerItemDecoration;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.adapter.PhotoPrintAdapter;
import com.selrinex.mobile.photo.databinding.PhotoCustomPrintReviewBinding;
import com.selrinex.mobile.photo.di.PhotoFeatureActivity;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.PhotoPrint;
import com.selrinex.mobile.utils.alert.AlertDialogBuilder2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PhotoCustomPrintReviewActivity extends PhotoFeatureActivity
        implements PhotoPrintAdapter.PhotoSwipeCallback.OnPhotoSwipeListener, PhotoPrintAdapter.OnPhotoSelectionListener {

    private PhotoCustomPrintReviewBinding binding;

    private PhotoPrintAdapter photoAdapter;

    /**
     * Snapshot of the order's photos taken in onCreate; onResume compares the manager's current
     * list against it to decide whether to redraw.
     */
    private List<Photo> photos;

    /**
     * Set while clearing everything and leaving, so a continue tap in that window does not open
     * the print summary; onResume resets it.
     */
    private boolean exiting = false;

    /**
     * Maps list position to photo for the latest removal; it is kept after the removal so undo can
     * put each photo back at its position.
     */
    private SparseArray<Photo> selectedPhotos;

    /**
     * Prints removed together with the photos in the latest removal, re-added by undo.
     */
    private List<PhotoPrint> pendingRemovals;

    /**
     * Non-null only while the selection action mode is showing; onDestroyActionMode sets it back
     * to null.
     */
    private ActionMode actionMode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoCustomPrintReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getNavigationHelper().setupNavigation();

        // With no photo files there is nothing to review, so go up to the landing screen and skip
        // the list setup.
        if (userManager.getPhotoFiles().isEmpty()) {
            NavUtils.navigateUpTo(this, PhotoIntents.landingIntent(this, true));
            return;
        }

        binding.photoList.setLayoutManager(new LinearLayoutManager(this));
        photoAdapter = new PhotoPrintAdapter();
        photoAdapter.setListener(this);
        binding.photoList.setAdapter(photoAdapter);
        binding.photoList.addItemDecoration(
                new ColorLineDividerItemDecoration.Builder(this)
                        .setColorRes(com.selrinex.mobile.selrinex.R.color.legacy_gray_medium_2).build());

        photos = new ArrayList<>(photoOrderManager.getPhotos());
        refreshPhotoList();

        attachSwipeToDelete(photoAdapter);

        selectedPhotos = new SparseArray<>();
        pendingRemovals = new ArrayList<>();

        binding.addPhotosButton.setOnClickListener(this::onAddPhotosClick);
        binding.reviewOrderButton.setOnClickListener(this::onContinueClick);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.activity_photo_custom_print_review, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_clear) {
            showClearAllDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        exiting = false;

        // An empty order sends the user back to photo selection.
        if (photoOrderManager.getPhotoCount() == 0) {
            NavUtils.navigateUpTo(this, PhotoIntents.selectedPhotosIntent(this, false));
        }

        final List<Photo> photos = photoOrderManager.getPhotos();
        // Redraws only when the photo set differs, e.g. a snapshot of 3 photos against a current
        // list of 2 differs by size; equal sizes with any current photo missing from the snapshot
        // also redraw.
        if (this.photos.size() != photos.size() || !this.photos.containsAll(photos)) {
            refreshPhotoList();
        }
    }

    private void clearAllAndExit() {
        exiting = true;

        photoOrderManager.clearAll(fileList());
        NavUtils.navigateUpTo(this, PhotoIntents.landingIntent(this, false));
    }

    @Override
    public void onPhotoSwiped(final Photo photo, final int index) {
        // A swipe removes one photo: selectedPhotos is rebuilt as a single entry keyed by the
        // swiped index, with the photo read from the manager at that index. Passing false removes
        // it even when it is the last photo, without the clear-all dialog.
        selectedPhotos.clear();
        selectedPhotos.put(index, photoOrderManager.getPhotos().get(index));
        removeSelectedPhotos(false);
    }

    @Override
    public void onPhotoSelectionToggled(final Photo photo, final int index) {
        // A tap changes the adapter's selection, so the action mode is updated to the new count.
        updateActionMode();
    }

    @Override
    public void onPhotoTapped(Photo photo, int index) {
        // A plain tap outside selection mode marks this photo as the recent selection and opens
        // the custom print screen through customPrintIntentWithSelection.
        photoOrderManager.selectRecentPhoto(photo);
        startActivity(PhotoIntents.customPrintIntentWithSelection(this, true));
    }

    private void updateActionMode() {
        // The first selection starts the action mode; its callback inflates the delete menu.
        if (actionMode == null) {
            actionMode = startActionMode(new SelectionActionModeCallback());
        }

        // When the count drops to 0 the mode is finished, and onDestroyActionMode clears
        // actionMode so the next tap starts a fresh one; otherwise the title shows the count, e.g.
        // "2".
        if (photoAdapter.selectedCount() == 0) {
            if (actionMode != null) {
                actionMode.finish();
            }
        } else {
            actionMode.setTitle(String.valueOf(photoAdapter.selectedCount()));
        }
    }

    private void attachSwipeToDelete(PhotoPrintAdapter adapter) {
        // Swipe gestures reach onPhotoSwiped through this callback.
        final PhotoPrintAdapter.PhotoSwipeCallback swipeCallback =
                new PhotoPrintAdapter.PhotoSwipeCallback(this, adapter);
        swipeCallback.setSwipeListener(this);
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.photoList);
    }

    private void showDeletedSnackbar(final int count) {
        final String message = getString(com.selrinex.mobile.selrinex.R.string.deleted_count_format, count);

        // The snackbar's undo action calls restorePendingRemovals; it is anchored to the action
        // button container.
        Snackbar.make(binding.photoList, message,
                        getResources().getInteger(com.selrinex.mobile.selrinex.R.integer.snackbar_hide_delay))
                .setAction(R.string.photo_custom_print_remove_undo, this::onUndoRemoveClick)
                .setAnchorView(findViewById(R.id.photo_action_button_container)).show();
    }

    /**
     * Removes every photo in selectedPhotos along with its prints, keeping the removed prints for
     * undo. With canDeleteAll true and the selection covering every photo, e.g. 4 of 4, the
     * clear-all dialog is shown instead and nothing is removed.
     */
    private void removeSelectedPhotos(boolean canDeleteAll) {
        // Only the latest removal can be undone, so prints held from an earlier one are dropped.
        pendingRemovals.clear();
        List<Photo> allSelectedPhotos = photoOrderManager.getPhotos();
        final int selectedSize = selectedPhotos.size();

        if (selectedSize == allSelectedPhotos.size() && canDeleteAll) {
            showClearAllDialog();
            return;
        }

        for (int i = 0; i < selectedSize; i++) {
            int key = selectedPhotos.keyAt(i);
            Photo photo = selectedPhotos.get(key);
            // Prints of the photo are collected before the photo itself is removed.
            pendingRemovals.addAll(photoOrderManager.removePrintsOf(photo));
            photoOrderManager.removePhoto(photo);
        }
        refreshPhotoList();

        showDeletedSnackbar(selectedSize);
    }

    /**
     * SparseArray keys come back in ascending order, so photos go back lowest position first; if
     * addPhotoAt inserts like List.add, removing positions 1 and 3 from A B C D E leaves A C E,
     * then B at 1 gives A B C E and D at 3 gives A B C D E.
     */
    private void restorePendingRemovals() {
        for (int i = 0; i < selectedPhotos.size(); i++) {
            final int key = selectedPhotos.keyAt(i);
            photoOrderManager.addPhotoAt(key, selectedPhotos.get(key));
        }
        photoOrderManager.addPrints(pendingRemovals);
        refreshPhotoList();
    }

    /**
     * Redraws the list and the footer's print count and subtotal from photoOrderManager; called
     * after every change to the order.
     */
    private void refreshPhotoList() {
        photoAdapter.setPhotos(photoOrderManager.getPhotos(),
                photoOrderManager.getPrintsByPhoto(),
                photoOrderManager.getQuantityByProductAndFinish());

        binding.footer.footer.updateSummary(photoOrderManager.getNumberOfPrints(),
                photoOrderManager.getSubtotal(), false);
    }

    private void showClearAllDialog() {
        // Confirming calls onClearAllConfirmed, which clears the order and leaves the screen.
        new AlertDialogBuilder2(this, R.string.photo_custom_print_remove_all_dialog_message, new String[0])
                .setTitle(R.string.photo_custom_print_remove_all_dialog_title)
                .setPositiveButton(this::onClearAllConfirmed)
                .show();
    }

    private void onUndoRemoveClick(View view) {
        restorePendingRemovals();
    }

    private void onAddPhotosClick(View view) {
        // The recent selection is cleared before opening photo selection.
        photoOrderManager.clearRecent();
        startActivity(PhotoIntents.selectedPhotosIntent(this, true));
    }

    private void onContinueClick(View view) {
        // Ignores the tap once clearAllAndExit has started.
        if (exiting) {
            return;
        }

        startActivity(PhotoIntents.printSummaryIntent(this));
    }

    private void onClearAllConfirmed(DialogInterface dialogInterface, int which) {
        clearAllAndExit();
    }

    private class SelectionActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            getMenuInflater().inflate(R.menu.activity_photo_custom_print_review_action_mode, menu);
            getNavigationHelper().hideNavigation();
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false; // Return false if nothing is done
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            final int id = item.getItemId();

            if (id == R.id.action_delete) {
                // Deleting a selection that covers every photo shows the clear-all dialog and
                // keeps the action mode open.
                final Set<Photo> selection = photoAdapter.getSelectedPhotos();
                List<Photo> allSelectedPhotos = photoOrderManager.getPhotos();
                if (selection.size() == allSelectedPhotos.size()) {
                    showClearAllDialog();
                    return true;
                }

                // Each selected photo is keyed by its adapter position so undo can restore it
                // there.
                selectedPhotos.clear();
                for (Photo photo : selection) {
                    selectedPhotos.put(photoAdapter.indexOfPhoto(photo), photo);
                }
                // After removal the mode is finished, which clears the adapter selection in
                // onDestroyActionMode.
                removeSelectedPhotos(true);
                if (actionMode != null) {
                    actionMode.finish();
                }
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Undoes the navigation hiding from onCreateActionMode and drops the selection, so the
            // next tap starts a new mode.
            getNavigationHelper().showNavigation();
            photoAdapter.clearSelection();
            actionMode = null;
        }
    }
}
