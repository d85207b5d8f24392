/*
 * Shows the user's selected photos in a RecyclerView and reports taps and horizontal swipes on
 * them to listeners. Each row loads its thumbnail from the photo's URI and shows the photoId as
 * its name. List diffing matches rows by photoId and rebinds a row only when its URI changes.
 * Stable item ids are also taken from photoId. The view holder keeps the last photo bound to it,
 * and the swipe callback reads that photo to tell its listener which photo was swiped away.
 */
package com.selrinex.mobile.photo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.selrinex.activity.helper.SwipeDecorationCallback
import com.selrinex.mobile.selrinex.photo.R
import com.selrinex.mobile.photo.databinding.SelectedPhotoItemBinding
import com.selrinex.mobile.photo.model.Photo
import com.squareup.picasso.Picasso

internal class SelectedPhotoAdapter(
    private val itemInteractionListener: ItemInteractionListener
) : ListAdapter<Photo, SelectedPhotoAdapter.PhotoViewHolder>(PhotoDiffCallback()) {

    interface ItemInteractionListener {
        fun onPhotoClicked(photo: Photo)
    }

    init {
        // With stable ids on, RecyclerView keys each row by getItemId rather than by position, so
        // the id must stay the same for a given photo across list submissions.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the photoId string's hash widened to Long, so the same photoId yields the same
        // id every time the list is submitted.
        return getItem(position).photoId.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_photo_selected, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position), itemInteractionListener)
    }

    override fun submitList(list: MutableList<Photo>?) {
        // A null list becomes an empty list, so submitting null clears every row through the
        // normal diff.
        val mutableList = list?.let { ArrayList(it) } ?: emptyList<Photo>()
        // make a copy of the list instead of a reference of it so that both the adapter and the diff util are looking at different lists
        super.submitList(mutableList)
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = SelectedPhotoItemBinding.bind(itemView)
        /**
         * Set only in bind; the swipe callback reads it, and reading it before the first bind
         * throws.
         */
        lateinit var photo: Photo

        fun bind(photo: Photo, listener: ItemInteractionListener) {
            this.photo = photo
            Picasso.get()
                .load(photo.uri)
                .fit()
                .centerCrop()
                .into(binding.selectedPhotoThumbnail)
            binding.selectedPhotoThumbnail.contentDescription = photo.contentDescription
            binding.selectedPhotoName.text = photo.photoId
            // The click listener is replaced on every bind, so a recycled holder reports the photo
            // it now shows, not an earlier one.
            binding.rootLayout.setOnClickListener { listener.onPhotoClicked(photo) }
        }
    }

    class PhotoDiffCallback : DiffUtil.ItemCallback<Photo>() {
        override fun areItemsTheSame(oldItem: Photo, newItem: Photo): Boolean {
            return oldItem.photoId == newItem.photoId
        }

        override fun areContentsTheSame(oldItem: Photo, newItem: Photo): Boolean {
            // Only the URI is compared, so a photo whose other fields change but whose URI stays
            // the same is not rebound.
            return oldItem.uri == newItem.uri
        }
    }

    // A callback for swiping a photo that has been selected. The user should be able to swipe
    // in a viable direction in order to delete the photo.
    class SwipeToDeleteCallback2(
        context: Context,
        private val dismissListener: DismissListener
    ) : SwipeDecorationCallback(
        context,
        mobile.selrinex.com.mfuel.R.drawable.icon_trash_24dp,
        com.selrinex.mobile.selrinex.R.color.legacy_red
    ) {
        interface DismissListener {
            /**
             * The callback does not remove anything itself; the listener must update the list, or
             * the swiped row stays in the adapter.
             */
            fun onPhotoDismissed(photo: Photo, position: Int)
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Drag flags are 0, so rows cannot be reordered; START and END follow layout
            // direction, so both horizontal swipes count.
            return makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            (viewHolder as PhotoViewHolder).let {
                // The position is read when the swipe completes, so it is the row's current
                // adapter position, passed along with the photo stored by bind.
                dismissListener.onPhotoDismissed(it.photo, viewHolder.adapterPosition)
            }
        }
    }
}
