/*
 * Loads device photos into full and thumbnail bitmaps and keeps them in a Picasso LRU cache held
 * by one lazily created instance. loadPhoto answers from the cache when the full bitmap is there;
 * otherwise it runs a LoadPhotoCommand with itself as the command listener. The command's
 * onExecute decodes, fills in missing size and rotation on the Photo, and sizes both bitmaps.
 * onReturnFromBackground then stores the pair in the loader's cache and reports success or failure
 * to a weakly held listener.
 */
package com.selrinex.mobile.photo.manager;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.SourceType;
import com.selrinex.mobile.photo.utils.OrderPriceUtils;
import com.selrinex.mobile.serverapi.command.AbstractAsyncCommand;
import com.selrinex.mobile.serverapi.command.AbstractCommand;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class PhotoImageLoader implements AbstractCommand.CommandListener {

    /**
     * onPhotoLoaded receives both bitmaps; onPhotoLoadFailed is called when either bitmap is
     * missing after a load.
     */
    public interface LoadPhotoListener {
        void onPhotoLoaded(Photo photo, Bitmap decodedBitmap, Bitmap thumbnailBitmap);

        void onPhotoLoadFailed(Photo photo);
    }

    /**
     * For a device photo with id 42 the keys are "MediaStore42" and "MediaStore42thumbnail"; the
     * two keys differ only by that suffix.
     */
    static String cacheKey(Photo photo, boolean isThumbnail) {
        StringBuilder cacheKey = new StringBuilder();
        if (photo.getSourceType() == SourceType.DEVICE) {
            cacheKey.append("MediaStore");
            cacheKey.append(photo.getPhotoId());
        }
        if (isThumbnail){
            cacheKey.append("thumbnail");
        }
        return cacheKey.toString();
    }

    /**
     * A hit needs only the full bitmap, so the thumbnail passed on may be null if it was evicted.
     * A hit with a null listener does nothing. A miss runs the command with this loader as its
     * command listener, so the result lands in this cache.
     */
    public void loadPhoto(Photo photo, int width, int height, LoadPhotoListener listener) {
        Bitmap decodedBitmap = cache.get(cacheKey(photo, false));
        Bitmap thumbnailBitmap = cache.get(cacheKey(photo, true));

        if (decodedBitmap == null) {
            new LoadPhotoCommand(context, picasso, photo, width, height, listener, this).execute();
        } else if (listener != null){
            listener.onPhotoLoaded(photo, decodedBitmap, thumbnailBitmap);
        }
    }

    public static class LoadPhotoCommand extends AbstractAsyncCommand {
        private final int width;
        private final int height;
        private final Photo photo;
        private final ContentResolver resolver;
        private final Picasso imageLoader;

        private Bitmap decodedBitmap = null;
        private Bitmap thumbnailBitmap = null;

        /**
         * Held weakly so a pending load does not keep the listener alive; if it has been
         * collected, the result is still cached but reported to no one.
         */
        private final WeakReference<LoadPhotoListener> listenerRef;

        public LoadPhotoCommand(@NonNull Context context,
                                @NonNull Picasso imageLoader,
                                @NonNull Photo photo,
                                int width,
                                int height,
                                @Nullable LoadPhotoListener listener,
                                @Nullable AbstractCommand.CommandListener commandListener) {
            super(commandListener);

            this.resolver = context.getContentResolver();
            this.imageLoader = imageLoader;
            this.photo = photo;
            this.width = width;
            this.height = height;
            listenerRef = new WeakReference<>(listener);
        }

        /**
         * The scale that fits the photo inside the box is the smaller of the two ratios. For a
         * 4000x2000 photo in an 800x600 box: min(0.2, 0.3) = 0.2.
         */
        private float calculateScale(Photo photoIn, int widthIn, int heightIn) {
            float widthPct = (float) widthIn / (float) photoIn.getWidth();
            float heightPct = (float) heightIn / (float) photoIn.getHeight();
            return Math.min(widthPct, heightPct);
        }

        private void loadPhoto(Photo photoIn, int widthIn, int heightIn) {
            loadPhotoBitmap(photoIn, widthIn, heightIn, false);
        }

        /**
         * Works out the target size in the photo's displayed orientation, then decodes into
         * decodedBitmap and thumbnailBitmap, which persist across the recursive calls below.
         */
        private void loadPhotoBitmap(Photo photoIn,
                                     int widthIn,
                                     int heightIn,
                                     boolean isThumbnail) {
            if (photoIn == null) {
                throw new IllegalArgumentException("Cannot call loadMediaStorePhoto with a photo.");
            }
            // Requests within the thumbnail bounds are loaded as a thumbnail
            boolean isLoadThumbnail = widthIn <= 512 && heightIn <= 384;

            // The 512x384 bound matches the size used by the thumbnail retries below, so those
            // recursive calls always take the thumbnail branch.
            int width = widthIn;
            int height = heightIn;

            boolean isQuarterTurn;
            // A zero dimension means the size is unknown, so only the image header is read
            // (inJustDecodeBounds). The EXIF rotation is then stored on the photo, and width and
            // height are swapped for a quarter turn so the stored size is the displayed one: a
            // 4000x3000 image turned 90 degrees is stored as 3000x4000.
            if (photoIn.getWidth() == 0 || photoIn.getHeight() == 0) {
                BitmapFactory.Options boundsOp = new BitmapFactory.Options();
                boundsOp.inJustDecodeBounds = true;
                InputStream is = null;
                try {
                    is = resolver.openInputStream(photoIn.getUri());
                    BitmapFactory.decodeStream(is, null, boundsOp);
                } catch (IOException e) {
                    thumbnailBitmap = null;
                    decodedBitmap = null;
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            timber.log.Timber.e(e, "Error closing InputStream");
                        }
                    }
                }

                int decodedWidth = boundsOp.outWidth;
                int decodedHeight = boundsOp.outHeight;

                int rotation = OrderPriceUtils.getExifOrientation(resolver, photoIn.getUri());
                photoIn.setRotation(rotation);

                isQuarterTurn = OrderPriceUtils.isQuarterTurn(rotation);

                if (isQuarterTurn) {
                    photoIn.setWidth(decodedHeight);
                    photoIn.setHeight(decodedWidth);
                } else {
                    photoIn.setWidth(decodedWidth);
                    photoIn.setHeight(decodedHeight);
                }
            } else {
                // With the size already known, the quarter-turn flag comes from the rotation
                // stored earlier.
                isQuarterTurn = OrderPriceUtils.isQuarterTurn(photoIn.getRotation());
            }

            float photoWidth = photoIn.getWidth();
            float photoHeight = photoIn.getHeight();

            // If photo orientation does not match requested orientation, swap requested dimensions.
            if ((width > height && photoWidth < photoHeight) || (width < height && photoWidth > photoHeight)) {
                // Matches the box to the photo's orientation: a 1024x768 request for a 3000x4000
                // photo becomes 768x1024.
                width = heightIn;
                height = widthIn;
            }
            // When the aspect ratios differ, the photo is fitted inside the box, never enlarged
            // (scale capped at 1.0), and floored. For example, 4000x2000 into 800x600: 1.333
            // versus 2.0, scale 0.2, target 800x400.
            float outPct = (float) width / (float) height;
            float photoPct = photoWidth / photoHeight;

            if (outPct != photoPct) {
                float scale = Math.min(calculateScale(photoIn, width, height), 1.0f);
                width = (int) Math.floor(photoWidth * scale);
                height = (int) Math.floor(photoHeight * scale);
            }


            // The sizes above are in the rotated orientation, so for a quarter turn the target is
            // swapped back before decoding.
            if (isQuarterTurn) {
                int temp = width;
                width = height;
                height = temp;
            }

            try {

                // In the thumbnail branch an existing thumbnail is reused. The thumbnail also
                // becomes decodedBitmap unless this is the thumbnail pass made after a full
                // decode, which keeps the full bitmap.
                if (isLoadThumbnail) {
                    if (thumbnailBitmap == null) {
                        thumbnailBitmap = imageLoader.load(photoIn.getUri())
                                .resize(width, height)
                                .get();
                    }
                    if (isThumbnail && decodedBitmap != null) {
                        // If this flow activated by the thumbnail load call method,
                        // but full sized bitmap already decoded, exit.
                    } else {
                        decodedBitmap = thumbnailBitmap;
                    }
                } else {
                    // In the full branch the full bitmap is decoded first; a missing thumbnail is
                    // then made by a recursive 512x384 call with isThumbnail true, which keeps
                    // decodedBitmap.
                    if (decodedBitmap == null) {
                        decodedBitmap = imageLoader.load(photoIn.getUri())
                                .resize(width, height)
                                .get();
                    }
                    if (thumbnailBitmap == null) {
                        // IF this flow activated by the full sized load mehtod,
                        // but thumbnail bitmap does not exist, generate it.
                        loadPhotoBitmap(photoIn, 512, 384, true);
                    }
                }
            } catch (OutOfMemoryError ex) {
                // If memory runs out on a full-size request, it retries at thumbnail size, so both
                // fields end up holding the thumbnail. If it runs out while decoding a thumbnail,
                // both are cleared and the load is reported as failed.
                if (!isThumbnail && !isLoadThumbnail) {
                    // If failed to load full bitmap, start thumbnail decode.
                    loadPhoto(photoIn, 512, 384);
                } else {
                    thumbnailBitmap = null;
                    decodedBitmap = null;
                }
            } catch (IOException ex) {
                // Loading failed, so clear both bitmaps.
                thumbnailBitmap = null;
                // Clearing both makes onReturnFromBackground skip the cache and call
                // onPhotoLoadFailed.
                decodedBitmap = null;
            }
        }

        @Override
        protected void onExecute() {
            // Only device photos are decoded; any other source leaves both bitmaps null, which
            // ends in onPhotoLoadFailed.
            if (photo.getSourceType() == SourceType.DEVICE) {
                loadPhoto(photo, width, height);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onReturnFromBackground() {
            // getListener returns the command listener given to the constructor; the cast expects
            // it to be a PhotoImageLoader, as loadPhoto passes. The pair is cached only when both
            // bitmaps exist.
            PhotoImageLoader loader = (PhotoImageLoader) getListener();
            if (loader != null && decodedBitmap != null && thumbnailBitmap != null) {
                loader.cache.set(cacheKey(photo, false), decodedBitmap);
                loader.cache.set(cacheKey(photo, true), thumbnailBitmap);
            }

            LoadPhotoListener listener = listenerRef.get();
            if (listener != null) {
                if (decodedBitmap != null && thumbnailBitmap != null) {
                    listener.onPhotoLoaded(photo, decodedBitmap, thumbnailBitmap);
                } else {
                    listener.onPhotoLoadFailed(photo);
                }
            }


        }
    }

    private final Picasso picasso;

    /**
     * Picasso's LruCache built from a Context sizes itself from the app's available memory.
     */
    private final LruCache cache;

    @SuppressLint("StaticFieldLeak")
    private static PhotoImageLoader instance;

    private final Context context;

    private PhotoImageLoader(Context context) {
        this.cache = new LruCache(context);
        this.context = context;
        this.picasso = new Picasso.Builder(context).build();
    }

    /**
     * The first caller's context is kept for the life of the process; contexts passed later are
     * ignored.
     */
    public static PhotoImageLoader getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new PhotoImageLoader(context);
        }
        return instance;
    }

    /**
     * Removes every cached bitmap, so the next loadPhoto for any photo decodes again.
     */
    public void clearCache() {
        cache.clear();
    }
}
