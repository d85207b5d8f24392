/*
 * Shows one selected photo at full size. The Photo from the PHOTO_IMAGE_DETAIL extra is loaded by
 * Picasso into the image view, and the progress view stays up until the load succeeds or fails.
 */
package com.selrinex.mobile.photo

import android.os.Bundle
import com.selrinex.mobile.photo.databinding.PhotoSelectedImageDetailBinding
import com.selrinex.mobile.photo.di.PhotoFeatureActivity
import com.selrinex.mobile.photo.model.Photo
import com.selrinex.mobile.widget.ProgressView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Displays a selected photo in its entirety.
 */
class PhotoSelectedImageDetailActivity : PhotoFeatureActivity() {
    private lateinit var binding: PhotoSelectedImageDetailBinding
    private lateinit var progressView: ProgressView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with (PhotoSelectedImageDetailBinding.inflate(layoutInflater)) {
            binding = this
            setContentView(root)
        }

        // The spinner starts on, and both Picasso callbacks turn it off.
        progressView = binding.progressView.apply { setLoading(true) }

        navigationHelper?.setupNavigation()

        val image = binding.image

        // Without the extra, no load starts and the spinner stays on.
        intent.getParcelableExtra<Photo>("com.selrinex.intent.extra.PHOTO_IMAGE_DETAIL")?.run {
            Picasso.get()
                .load(this.uri)
                .into(
                    image,
                    object : Callback {
                        override fun onError(e: Exception) {
                            progressView.setLoading(false)
                        }

                        override fun onSuccess() {
                            progressView.setLoading(false)
                        }
                    }
                )
        }
    }
}
