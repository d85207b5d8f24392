/*
 * Lets the user build and trim a list of photos to print, then moves on to the next print step.
 * Photos arrive from a database stream at start, or from the picker, whose result is passed to
 * SavePickedPhotoService. That service's event on selrinexBus adds the photos to
 * photoOrderManager, and refreshUi redraws the adapter, empty view and Next item from that list.
 * Swipes remove photos and offer an undo snackbar. The Next action runs GetPhotoSizesCommand, and
 * its success callback picks the following screen. A running size lookup is cancelled on pause and
 * started again on resume.
 */
package com.selrinex.mobile.photo

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.selrinex.activity.shoppinglist.adapter.ColorLineDividerItemDecoration
import com.selrinex.mobile.selrinex.photo.R
import com.selrinex.mobile.photo.adapter.SelectedPhotoAdapter
import com.selrinex.mobile.photo.commands.GetPhotoSizesCommand
import com.selrinex.mobile.photo.databinding.PhotoSelectedPhotosBinding
import com.selrinex.mobile.photo.di.PhotoFeatureActivity
import com.selrinex.mobile.photo.model.Photo
import com.selrinex.mobile.photo.service.SavePickedPhotoService
import com.selrinex.mobile.utils.alert.AlertDialogBuilder
import com.selrinex.mobile.widget.ProgressView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Displays photos that have been selected.
 */
@Suppress("TooManyFunctions")
class PhotoSelectedActivity : PhotoFeatureActivity(),
    GetPhotoSizesCommand.GetPhotoBitmapsCommandListener,
    SelectedPhotoAdapter.SwipeToDeleteCallback2.DismissListener,
    SelectedPhotoAdapter.ItemInteractionListener {
    private lateinit var binding: PhotoSelectedPhotosBinding
    private lateinit var progressView: ProgressView
    private var disposable: Disposable? = null
    /**
     * Built with this activity as its listener; onDestroy unregisters the observer from this same
     * instance.
     */
    private val adapter = SelectedPhotoAdapter(this)
    private var nextMenuItem: MenuItem? = null
    /**
     * Every photo removed by swipe, in removal order. Undo restores the last entry, and a swipe or
     * timeout dismissal of the snackbar deletes local files for entries no longer in the order.
     */
    private val removedPhotos = mutableListOf<Photo>()
    /**
     * Read once in onCreate from the launching intent; onGetPhotoBitmapsSuccess uses it to choose
     * between the custom print screens and print options.
     */
    private var lastSelectedPhotos = false
    /**
     * Set while a size lookup runs, so loadPhotoBitmaps starts no second command until it finishes
     * or is cancelled.
     */
    private var photoSizesCommand: GetPhotoSizesCommand? = null
    /**
     * Set when a pause cancelled a running size lookup, so onResume starts it again.
     */
    private var sizesCancelledByPause = false

    /**
     * Lazy, so one instance is created on first use in onCreate and the same instance is later
     * passed to unregisterAdapterDataObserver.
     */
    private val photoObserver: RecyclerView.AdapterDataObserver by lazy {
        ProgressHidingObserver()
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val pickPhotoLauncher =
        registerForActivityResult(PickPhotosContract()) { pickedPhotos: PickedPhotosContent ->
            progressView.setLoading(false)
            val uri = pickedPhotos.singlePhotoUri
            val items = pickedPhotos.clipData
            // A single Uri takes precedence over clipData, although parseResult never sets both.
            if (uri != null) {
                SavePickedPhotoService.enqueueSinglePick(this, uri)
            } else if (items != null && items.itemCount > 0) {
                SavePickedPhotoService.enqueueMultiplePicks(this, items)
            } else {
                // Nothing picked, such as a cancelled picker, a non-OK result or a null intent,
                // leaves this screen.
                NavUtils.navigateUpFromSameTask(this)
            }
        }

    /**
     * Hides the spinner only when rows are inserted, so a submitted list that adds items ends
     * loading, while removals and changes do not.
     */
    private inner class ProgressHidingObserver : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            progressView.setLoading(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_photo_selected,
            null,
            false
        )
        progressView = binding.progressView
        // The spinner stays up until the adapter inserts rows or the picker returns.
        progressView.setLoading(true)
        setContentView(binding.root)

        navigationHelper?.setupNavigation()

        // Without a user id, the activity navigates to landing before any subscription, listener
        // or adapter is set up. onDestroy still runs, with binding set and disposable null.
        if (userManager.userId.isEmpty()) {
            NavUtils.navigateUpTo(this, PhotoIntents.landingIntent(this, true))
            return
        }

        lastSelectedPhotos =
            intent.getBooleanExtra("com.selrinex.intent.extra.LAST_SELECTED_PHOTOS", false)

        binding.addPhotosButton.setOnClickListener(::onPickButtonClick)
        binding.selectedPhotosList.layoutManager = LinearLayoutManager(this)

        binding.selectedPhotosList.addItemDecoration(
            ColorLineDividerItemDecoration.Builder(this)
                .setColorRes(com.selrinex.mobile.selrinex.R.color.legacy_gray_medium_2)
                .build()
        )

        binding.selectedPhotosList.adapter = adapter.apply {
            registerAdapterDataObserver(photoObserver)
        }

        // The query runs on the io scheduler and is delivered on the main thread, and the
        // subscription lasts until onDestroy. Each emission goes to onSelectedPhotosChanged.
        disposable = photosToPrintDao.photosToPrint
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSelectedPhotosChanged)

        setupItemTouchHelper()

        // Picked photos come back through this bus event once the service has saved them, not
        // through the picker callback.
        selrinexBus.subscribe(SavePickedPhotoService.SavePickedPhotoEvent::class.java, ::onPhotosSaved)
    }

    private fun showProgress() {
        // Shows the spinner and opens the picker. The picker callback hides it again.
        progressView.setLoading(true)
        pickPhotoLauncher.launch(Unit)
    }

    private fun showDeletedSnackbar(imageName: String, deletedPosition: Int) {
        // imageName is the photo id passed by onPhotoDismissed, and undo uses the position
        // captured here.
        Snackbar.make(
            binding.selectedPhotosList,
            getString(R.string.deleted_name_format, imageName),
            resources.getInteger(R.integer.snackbar_hide_delay)
        ).setAction(R.string.photo_custom_print_remove_undo) {
            onSnackbarUndo(deletedPosition, it)
        }.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Dismissals caused by the undo action, by code or by a following snackbar keep
                // the files.
                if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE ||
                    event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT
                ) {
                    // Discard photos that were removed and not restored by undo.
                    removedPhotos.forEach { photo ->
                        if (photo !in photoOrderManager.photos) photoOrderManager.deleteLocalFile(photo)
                    }
                }
            }
        }).show()
    }

    private fun onSnackbarUndo(position: Int, view: View) {
        restoreRemovedPhotoAt(position)
    }

    /**
     * Gets photo metadata for a list of photos.
     */
    private fun loadPhotoBitmaps() {
        // The null check prevents a second command while one is running. onPause and
        // onGetPhotoBitmapsSuccess clear the field.
        if (photoSizesCommand == null) {
            photoSizesCommand = GetPhotoSizesCommand(
                contentResolver,
                this,
                photoOrderManager.photos,
            )
            photoSizesCommand?.execute()
        }
    }

    /**
     * Handler for add photo button click.
     *
     * @param view The button that was clicked.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onPickButtonClick(view: View) {
        showProgress()
    }

    /**
     * Adds the photos to print to the order, or opens the photo picker when there are none.
     *
     * @param photosToPrint The list of photos to print.
     */
    private fun onSelectedPhotosChanged(photosToPrint: List<Photo>) {
        // An empty emission opens the picker instead of changing the order.
        if (photosToPrint.isNotEmpty()) {
            photoOrderManager.addPhotos(photosToPrint)
            refreshUi()
        } else {
            showProgress()
        }
    }

    private fun onPhotosSaved(event: SavePickedPhotoService.SavePickedPhotoEvent) {
        // Events with no photos are dropped. Others are applied through runOnUiThread, so the
        // order manager and the views are changed on the main thread.
        if (event.photoList.size > 0) {
            runOnUiThread { addSavedPhotos(event) }
        }
    }

    private fun addSavedPhotos(event: SavePickedPhotoService.SavePickedPhotoEvent) {
        photoOrderManager.addPhotos(event.photoList)
        refreshUi()
    }

    private fun restoreRemovedPhotoAt(position: Int) {
        // Takes the last entry of removedPhotos and inserts it at the given position. The entry
        // stays in removedPhotos, so the dismissal callback later finds it back in the order and
        // keeps its file.
        val lastDeletedPhoto = removedPhotos[removedPhotos.lastIndex]
        photoOrderManager.addPhotoAt(position, lastDeletedPhoto)
        refreshUi()
    }

    private fun refreshUi() {
        val photoCount = photoOrderManager.photos.size

        // The empty view and the Next item both follow the order manager's count. nextMenuItem is
        // null until the menu exists, and onCreateOptionsMenu then sets its visibility itself.
        binding.emptyView.visibility = if (photoCount == 0) View.VISIBLE else View.GONE
        nextMenuItem?.isVisible = !(photoCount == 0)

        // The list is redrawn whenever photos are added, removed, restored or the activity
        // resumes.
        adapter.submitList(photoOrderManager.photos)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_photo_actions_default, menu)

        // Visibility starts from the current order, because refreshUi may have run before the menu
        // was created.
        nextMenuItem = menu.findItem(R.id.action_next)?.apply {
            isVisible = photoOrderManager.photos.isNotEmpty()
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handles navigation to the next activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Next with no photos shows an alert. Otherwise the size lookup runs, and navigation
        // happens only in its success callback. Either way the event counts as handled.
        return if (item.itemId == R.id.action_next) {
            if (photoOrderManager.photos.isEmpty()) {
                AlertDialogBuilder(
                    context = this,
                    messageResId = R.string.photo_alert_none_selected
                ).show()
            } else {
                loadPhotoBitmaps()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the order manager on every resume.
        refreshUi()
        // Restarts only a lookup that onPause cancelled, and only if photos remain.
        if (sizesCancelledByPause) {
            sizesCancelledByPause = false
            if (photoOrderManager.photos.isNotEmpty()) loadPhotoBitmaps()
        }
    }

    override fun onDestroy() {
        disposable?.dispose()
        // The adapter check skips unregistering when onCreate returned early, before the adapter
        // was attached.
        if (binding.selectedPhotosList.adapter != null) {
            adapter.unregisterAdapterDataObserver(photoObserver)
        }
        super.onDestroy()
    }

    override fun onGetPhotoBitmapsSuccess() {
        // Cleared first so a later Next press can start a new lookup.
        photoSizesCommand = null
        // For example, true with photos in addedPhotos opens custom print with selection, true
        // with none opens the custom print review, and false opens print options.
        if (lastSelectedPhotos) {
            if (photoOrderManager.addedPhotos.isNotEmpty()) {
                startActivity(
                    PhotoIntents.customPrintIntentWithSelection(this, true)
                )
            } else {
                startActivity(PhotoIntents.customPrintReviewIntent(this))
            }
        } else {
            startActivity(PhotoIntents.printOptionsIntent(this))
        }
    }

    override fun onPause() {
        super.onPause()
        // Any running size lookup is cancelled so its callback cannot start an activity while
        // paused; onResume starts it again.
        sizesCancelledByPause = photoSizesCommand != null
        photoSizesCommand?.cancel()
        photoSizesCommand = null
    }

    override fun onPhotoDismissed(photo: Photo, position: Int) {
        // Removes the photo from the order first, then keeps it for undo and file cleanup.
        photoOrderManager.removePhoto(photo)
        removedPhotos.add(photo)
        refreshUi()
        showDeletedSnackbar(photo.photoId, position)
    }

    override fun onPhotoClicked(photo: Photo) {
        startActivity(PhotoIntents.selectedImageDetailIntent(this, photo))
    }

    private fun setupItemTouchHelper() {
        // The activity serves as both the context and the dismiss listener for swipe-to-delete.
        val callback: ItemTouchHelper.Callback = SelectedPhotoAdapter.SwipeToDeleteCallback2(this, this)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.selectedPhotosList)
    }

    /**
     * Handles photo intent result.
     *
     * @property singlePhotoUri Uri for a single photo
     * @property clipData Data object containing multiple photo content Uris
     */
    data class PickedPhotosContent(
        val singlePhotoUri: Uri?,
        val clipData: ClipData?,
    )

    /**
     * ActivityResultContract
     * Opens the photo picker screen
     */
    class PickPhotosContract : ActivityResultContract<Unit, PickedPhotosContent>() {
        /**
         * The input is Unit because the picker intent needs nothing from the caller.
         */
        override fun createIntent(context: Context, input: Unit) =
            PhotoIntents.photoPickerIntent()

        override fun parseResult(resultCode: Int, intent: Intent?): PickedPhotosContent {
            intent ?: return PickedPhotosContent(null, null)
            // At most one field ends up non-null: data is used only when clipData is absent, and
            // clipData only when it has items. A non-OK result or a null intent gives both as
            // null.
            val singlePhotoUri = if (
                resultCode == Activity.RESULT_OK &&
                intent.data != null &&
                intent.clipData == null
            ) {
                intent.data
            } else null
            val photos = if (
                resultCode == Activity.RESULT_OK &&
                intent.clipData != null &&
                intent.clipData!!.itemCount > 0
            ) {
                intent.clipData
            } else null
            return PickedPhotosContent(singlePhotoUri, photos)
        }
    }
}
