/*
 * Sends a media tag to the server on an IO thread and only logs success or failure on the main
 * thread, with nothing returned to callers.
 */
package com.selrinex.mobile.serverapi.repositories

import android.annotation.SuppressLint
import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MediaTaggingRepository(private val mediaTaggingAPI: MediaTaggingAPI) {

    /**
     * The Disposable from subscribe is not kept, so callers can neither cancel nor await the
     * request; CheckResult is suppressed for that reason.
     */
    @SuppressLint("CheckResult")
    fun mediaTagForCampaign(tag: String) {
        mediaTaggingAPI.mediaCampaignTag(tag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.i("Successfully sent media tag") },
                { e -> Timber.e(e, "Error sending media tag") }
            )
    }

    companion object {
        const val PERSONALIZED_PRODUCTS_MEDIA_TAG = "1322798"
    }
}
