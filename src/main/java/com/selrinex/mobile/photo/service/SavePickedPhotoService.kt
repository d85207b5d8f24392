package com.selrinex.mobile.photo.service

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.app.JobIntentService
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.photo.di.PhotoFeatureComponent
import com.selrinex.mobile.photo.model.Photo
import com.selrinex.mobile.photo.model.SourceType
import com.selrinex.mobile.photo.room.PhotoRoomDao
import com.selrinex.mobile.serverapi.rxjava.CompletableAction
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import timber.log.Timber

/**
 * Worker service which copies every user picked photo into the app's files directory.
 *
 * Each copied <Photo> POJO carries the <dest-Uri> of its local copy, is inserted into the
 * database and posted on the event bus inside a [SavePickedPhotoEvent].
 */
internal class SavePickedPhotoService : JobIntentService() {

    companion object {
        private const val ACTION_FETCH_SINGLE_PICK =
            "com.selrinex.mobile.selrinex.service.action.FETCH_SINGLE_PICK"

        private const val ACTION_FETCH_MULTIPLE_PICK =
            "com.selrinex.mobile.selrinex.service.action.FETCH_MULTIPLE_PICK"

        /**
         * Both actions share this job id, so single and multiple picks run through one serial work
         * queue.
         */
        private const val S_JOB_ID = 2534

        internal fun enqueueSinglePick(context: Context, srcUri: Uri?) {
            val intent = Intent(context, SavePickedPhotoService::class.java).apply {
                action = ACTION_FETCH_SINGLE_PICK
                data = srcUri
                // Passes read permission on the picked Uri along to the service so it can open
                // content it does not own.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            enqueueWork(context, SavePickedPhotoService::class.java, S_JOB_ID, intent)
        }

        internal fun enqueueMultiplePicks(context: Context, clipData: ClipData) {
            val intent = Intent(context, SavePickedPhotoService::class.java).apply {
                action = ACTION_FETCH_MULTIPLE_PICK
                this.clipData = clipData
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            enqueueWork(context, SavePickedPhotoService::class.java, S_JOB_ID, intent)
        }
    }

    internal data class SavePickedPhotoEvent(val photoList: List<Photo>)

    lateinit var eventBus: RxEventBus

    lateinit var photosToPrintDao: PhotoRoomDao

    override fun onCreate() {
        PhotoFeatureComponent
            .PhotoFeatureComponentProvider
            .getComponent(application)
            .component.injectSavePickedService(this)

        super.onCreate()
    }

    override fun onHandleWork(intent: Intent) {
        when (intent.action) {

            // An intent without a data Uri is ignored silently, with no event posted.
            ACTION_FETCH_SINGLE_PICK -> intent.data?.also { uri ->
                saveSinglePick(uri)
            }

            // An intent without clip data is ignored; no empty event is posted.
            ACTION_FETCH_MULTIPLE_PICK -> intent.clipData?.also { clipData ->
                savePickedPhotos(clipData)
            }
        }
    }

    /**
     * Items that fail to copy are skipped, so the posted list can be shorter than the selection,
     * or empty.
     */
    private fun savePickedPhotos(clipData: ClipData) {
        var pojoCount = 0
        val photoEvent: MutableList<Photo> = mutableListOf()

        while (pojoCount < clipData.itemCount) {

            // Grab the source Uri from the picker or user selection
            val srcUri: Uri = clipData.getItemAt(pojoCount).uri
            // Copy image contents and data to app storage as a local file
            val localCopiedPhoto = copyToAppStorage(srcUri)
            // Do not print image which is not copied locally.
            if (localCopiedPhoto != null) {
                photoEvent.add(localCopiedPhoto)
                insertPhotoRecord(localCopiedPhoto)
            }
            // Increment the count.
            pojoCount += 1
        }

        // Posted once after all items are processed, even when every copy failed.
        eventBus.post(SavePickedPhotoEvent(photoEvent))
    }

    private fun saveSinglePick(srcUri: Uri) {
        // Copy image contents and data to app storage as a local file
        val singleCopiedPhoto = copyToAppStorage(srcUri)

        // Do not print image which is not copied locally.
        if (singleCopiedPhoto != null) {
            // The event is posted before the database insert is started, so listeners may see the
            // photo before its record exists.
            eventBus.post(SavePickedPhotoEvent(listOf(singleCopiedPhoto)))
            insertPhotoRecord(singleCopiedPhoto)
        }
    }

    private fun insertPhotoRecord(photo: Photo) {
        // The insert runs asynchronously; failures are only logged and do not remove the copied
        // file or the posted event.
        CompletableAction { photosToPrintDao.insert(photo) }
            .execute(
                onSuccess = { Timber.i("Inserted Photo %s info to db", photo.toString()) },
                onError = { Timber.e(it, "Error while inserting Photo %s POJO to db", photo.toString()) }
            )
    }

    /**
     * Returns null when the source cannot be opened or queried, the target path escapes the files
     * directory, or any I/O step fails.
     */
    private fun copyToAppStorage(srcUri: Uri): Photo? {

        val appContentResolver = contentResolver

        return try {
            appContentResolver.openInputStream(srcUri)?.use { input ->
                var smallPhoto: Photo? = null
                // query the display name of the picked content
                appContentResolver.query(srcUri, null, null, null, null)?.use { cursor ->
                    /** Get the column index of the display name and read it from every row
                     * of the Cursor, stopping at the first missing name.
                     */
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // With several rows, the last readable display name wins; a null name stops
                    // the scan and keeps the previous one.
                    while (cursor.moveToNext()) {
                        val photoId = cursor.getString(nameIndex) ?: break
                        // store the source URI and photoId in a small POJO.
                        smallPhoto = Photo(photoId, srcUri, SourceType.DEVICE)
                    }
                } ?: return null

                // Create a target local file named after the photoId; when that name is taken (an
                // earlier pick with the same display name), a unique part keeps the copies apart.
                val photoFileName = smallPhoto?.photoId ?: System.currentTimeMillis().toString()
                // The prefix here must match the one used by deleteStalePhotoFiles so stale copies
                // can be found.
                val target = File(filesDir, "meijerphotoprint-$photoFileName").takeUnless { it.exists() }
                    ?: File(filesDir, "meijerphotoprint-${UUID.randomUUID()}-$photoFileName")
                try {
                    // The target must be a direct child of the private files directory.
                    if (target.canonicalFile.parentFile != filesDir.canonicalFile) {
                        return null
                    }
                    // Create an output stream in private internal storage
                    FileOutputStream(target.path, false).use { output ->
                        val copiedBytes = input.copyTo(output)
                        // Logs the copied byte count; a zero-length source still produces an empty
                        // file and a Photo.
                        Timber.d(" bytesCopied = %d ", copiedBytes)
                    }
                } catch (ioe: IOException) {
                    // A partially written file may remain on disk after a failed copy.
                    return null
                }

                // The returned Photo points at the local copy, not the original picker Uri.
                val destUri = Uri.fromFile(target)

                // After copying to local storage, replace the Uri with the local file Uri.
                Photo(
                    photoId = photoFileName,
                    uri = destUri, // local file Uri
                    SourceType.DEVICE
                )
            }
        } catch (fnf: FileNotFoundException) {
            Timber.e(fnf)
            null
        } catch (secEx: SecurityException) {
            Timber.e(secEx, "Security exception for URI: %s", srcUri.toString())
            null
        }
    }
}
