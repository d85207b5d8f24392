/*
 * Fills in width, height and rotation on device photos. It reads only each image's header through
 * the ContentResolver, then applies the EXIF orientation so quarter-turned photos get their
 * dimensions swapped. The constructor takes a snapshot of the photo list. onExecute then updates
 * the shared Photo objects in place and skips any that already have both dimensions.
 * onReturnFromBackground signals a listener that must implement GetPhotoBitmapsCommandListener.
 * The signal carries no payload, so the caller reads the results from its own Photo instances.
 */
package com.selrinex.mobile.photo.commands;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.SourceType;
import com.selrinex.mobile.photo.utils.OrderPriceUtils;
import com.selrinex.mobile.serverapi.command.AbstractAsyncCommand;
import com.selrinex.mobile.serverapi.command.AbstractCommand;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * This command loads the width, height and rotation for the given list of device photos.
 */
public class GetPhotoSizesCommand extends AbstractAsyncCommand {
    private final List<Photo> photos;

    private final ContentResolver contentResolver;

    public GetPhotoSizesCommand(@NonNull ContentResolver contentResolver, @Nullable CommandListener commandListener,
                                @Nullable List<Photo> photos) {
        super(commandListener);
        this.contentResolver = contentResolver;
        if (photos != null) {
            // Copying the list means later adds or removes by the caller don't change which photos
            // are processed. The Photo objects themselves are still shared and are the ones
            // updated.
            this.photos = new ArrayList<>(photos);
        } else {
            // A null list becomes an empty one, so onExecute loops zero times and logs a count of
            // 0.
            this.photos = Collections.emptyList();
        }
    }

    @Override
    protected void onExecute() {

        long start = System.currentTimeMillis();

        // Load image sizes
        for (Photo photo : photos) {
            // Both dimensions must be positive to skip. A photo with either dimension at 0 or
            // below is measured again.
            if (photo.getWidth() > 0 && photo.getHeight() > 0) { // Skip any photos that already have the size loaded.
                continue;
            }
            if (photo.getSourceType() == SourceType.DEVICE && photo.getUri() != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding fills outWidth and outHeight without allocating pixel
                // memory. decodeStream returns null in this mode, which is why its result is
                // ignored.
                options.inJustDecodeBounds = true;
                InputStream input = null;
                try {
                    input = contentResolver.openInputStream(photo.getUri());
                    BitmapFactory.decodeStream(input, null, options);
                } catch (IOException e) {
                    Timber.d("Could not read photo while trying to get sizes.");
                } finally {
                    // openInputStream may throw before input is assigned, hence the null check
                    // before closing.
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                            Timber.e(e, "Error closing InputStream");
                        }
                    }
                }
                // These are the stored pixel dimensions, before orientation is applied. If the
                // stream could not be opened, they keep whatever values the options already held
                // and are still written to the photo.
                int width = options.outWidth;
                int height = options.outHeight;

                // Set the size to correct for any known EXIF rotations.
                int orientation = OrderPriceUtils.getExifOrientation(contentResolver, photo.getUri());
                // The rotation is stored for every device photo measured here, whether or not it
                // leads to a swap.
                photo.setRotation(orientation);
                // Example: a stored 4000x3000 image with a 90-degree orientation ends up as width
                // 3000, height 4000. Other orientations keep the stored order.
                if (OrderPriceUtils.isQuarterTurn(orientation)) { // Photo is rotated 90 or 270 degrees - swap dimensions

                    photo.setWidth(height);
                    photo.setHeight(width);
                } else {
                    photo.setWidth(width);
                    photo.setHeight(height);
                }
            } else {
                // TODO: Implement getting the photo sizes for LifePics photos.
                Timber.w("Lifepics photos are note yet supported!");
            }
        }
        // Elapsed milliseconds divided by 1000.0 give fractional seconds, so 1250 ms logs 1.25.
        // The count is the whole list, including skipped photos.
        Timber.d("Loading photo sizes took %s seconds for %s photos",
                ((System.currentTimeMillis() - start) / 1000.0), photos.size());
    }

    @Override
    public void onReturnFromBackground() {
        // The cast throws ClassCastException if a listener of another type was passed. A null
        // listener just skips the callback.
        GetPhotoBitmapsCommandListener commandListener = (GetPhotoBitmapsCommandListener) getListener();
        if (commandListener != null) {
            commandListener.onGetPhotoBitmapsSuccess();
        }
    }

    /**
     * Listener notified once the photo sizes have been loaded.
     */
    public interface GetPhotoBitmapsCommandListener extends AbstractCommand.CommandListener {
        /**
         * Carries no data; the sizes are read back from the Photo objects given to the
         * constructor.
         */
        void onGetPhotoBitmapsSuccess();
    }
}
