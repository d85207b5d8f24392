/*
 * Uploads every print of the current photo order to the LifePics image API as a foreground
 * IntentService, one print at a time on its worker thread. onHandleIntent copies the print list
 * from PhotoManager, counts prints that already carry a lifepicsId as done, and hands the rest to
 * uploadPhoto. uploadPhoto gets a bitmap from decodePrintBitmap (decoded, cropped, rotated and
 * scaled), JPEG-encodes it, Base64-wraps it into an UploadImageRequest and runs the call
 * synchronously. Per-intent success and failure counters drive progress events, the photo upload
 * count and the final send state. A cancel event on the bus sets a volatile flag that the loop
 * checks before each print.
 */
package com.selrinex.mobile.photo.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.selrinex.mobile.selrinex.managers.NotificationHelper2;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.photo.commands.LifepicsV4API;
import com.selrinex.mobile.photo.di.PhotoFeatureComponent;
import com.selrinex.mobile.photo.manager.PhotoManager;
import com.selrinex.mobile.photo.model.CropData;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.PhotoOrder;
import com.selrinex.mobile.photo.model.PhotoOrderUploadCancelEvent;
import com.selrinex.mobile.photo.model.PhotoPrint;
import com.selrinex.mobile.photo.model.PrintOptions;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.model.Rotation;
import com.selrinex.mobile.photo.model.UploadPhotoCompleteEvent;
import com.selrinex.mobile.photo.model.UploadPhotoEvent;
import com.selrinex.mobile.photo.model.lifepicsV4.UploadImageRequest;
import com.selrinex.mobile.photo.model.lifepicsV4.UploadImageResponse;
import com.selrinex.mobile.photo.utils.BitmapUtils;
import com.selrinex.mobile.photo.utils.OrderPriceUtils;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class PhotoUploadService extends IntentService {

	/**
	 * These collaborators and settings are written through PhotoUploadService_MembersInjector and
	 * are null until injectUploadService runs at the start of onCreate.
	 */
	NotificationHelper2 notificationHelper;
	RxEventBus eventBus;
	LifepicsV4API lifepicsApi;
	String apiKey;
	String merchantId;
	String partnerSourceId;

	PhotoManager photoManager;
	/**
	 * Read only for the LifePics user id, which becomes each request's userID and is checked when
	 * describing a failed request.
	 */
	UserManager photoOrderStorage;

	/**
	 * Both counters are reset at the start of each onHandleIntent; uploadedCount also counts
	 * prints skipped because they already have a lifepicsId.
	 */
	protected int failureCount;
	protected int uploadedCount;

	/**
	 * Written by the bus callback and read by the upload loop on the worker thread, which may be
	 * different threads, hence volatile.
	 */
	private volatile boolean cancelled;
	/**
	 * Kept only so onDestroy can end the bus subscription.
	 */
	private Disposable cancelSubscription;

	public PhotoUploadService() {
		super("photoUploadService");
	}

	@Override
	public void onCreate() {
		// Injection has to come first, because the subscription and the foreground notification
		// below use eventBus and notificationHelper.
		PhotoFeatureComponent.PhotoFeatureComponentProvider.getComponent(getApplication()).component.injectUploadService(this);
		super.onCreate();
		cancelSubscription = eventBus.subscribe(PhotoOrderUploadCancelEvent.class,
			this::onUploadCancelled);

		// Runs the service in the foreground under notification id 2001 for its lifetime.
		startForeground(2001,
						notificationHelper.getUploadNotification()
		);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		cancelSubscription.dispose();
	}

	/**
	 * Returns a fixed placeholder rather than the value itself, so the log shows only whether a
	 * field was set and never its content, such as the Base64 image data.
	 */
	private String describeField(String message, String nonNull) {
		return message == null ? "[NULL]; " : nonNull;
	}

	/** Adds a description of the given request to the passed in string. */
	private String describeRequest(final Call<UploadImageResponse> call, final UploadImageRequest
		 imageRequest, final String description) {

		// The result is the description, a blank line, the request URL cut before developerKey,
		// then a brace block that lists each request field as set or [NULL].
		final StringBuilder sb = new StringBuilder(description).append("\n\n");
		sb.append(stripDeveloperKey(call.request()
										.url()
										.toString()))
			.append(";]\n\n");
		final StringBuilder requestSb = new StringBuilder();
		requestSb.append("{\n");
		requestSb.append("  AlbumID: ").append(describeField(imageRequest.albumId, "[NonNull_AlbumID]; "));
		requestSb.append("\n  FileBinaryArray: ").append(describeField(imageRequest.fileBinaryArray, "[NonNull_ImageData]; "));
		requestSb.append("\n  UserID: ").append(describeField(imageRequest.userID, "[NonNull_UserId]; "));
		requestSb.append("\n  FileName: ").append(describeField(imageRequest.fileName, "[NonNull_FileName]; "));
		requestSb.append("\n  FileStreamSize: ").append(imageRequest.fileStreamSize).append("]; ");
		requestSb.append("\n  MerchantID: ").append(describeField(imageRequest.merchantID, "[NonNull_MerchantID]; "));
		requestSb.append("\n  PartnerSourceID: ")
			.append(describeField(imageRequest.partnerSourceID, "[NonNull_PartnerSourceID]; "));
		requestSb.append("\n  TagsXML: ").append(describeField(imageRequest.tagsXml, "[NonNull_TagsXML]; "));
		requestSb.append("\n  ExclusiveToDealer: [").append(imageRequest.exclusiveToDealer).append("]; ");
		requestSb.append("\n  Rotate: [").append(imageRequest.rotate).append("]; ");
		requestSb.append("\n  Watermark: [").append(imageRequest.watermark).append("];");
		requestSb.append("\n}");

		// An empty LifePics id is flagged because that id is sent as the request's userID.
		if (photoOrderStorage.getLifePicsId()
			.equals("")) {
			sb.append("\nUser LifePics id was never set!; ");
		}

		sb.append("\n").append(requestSb)
			.append("; ");

		return sb.toString();
	}

	/**
	 * Drops everything from the first developerKey onward, so the key and any later query
	 * parameters stay out of logs; for example ...?a=1&developerKey=X&b=2 becomes ...?a=1&.
	 */
	private String stripDeveloperKey(final String origUrl) {
		final String cut = "developerKey";
		final int index = origUrl.indexOf(cut);
		return index != -1 ? origUrl.substring(0, index) : origUrl;
	}

	/**
	 * stopSelf does not interrupt onHandleIntent; the flag makes the loop return before the next
	 * print and suppresses the completion event, while an upload already in flight still runs to
	 * its end.
	 */
	private void onUploadCancelled(final PhotoOrderUploadCancelEvent cancelEvent) throws Exception {
		stopSelf();
		cancelled = true;
	}

	private String buildErrorMessage(final Response<UploadImageResponse> response, final String description) {
		final StringBuilder sb = new StringBuilder(description).append("\n");
		// The Retrofit response's toString is cut at developerKey; the error body is read as text
		// once, and a failed read is noted in the message rather than thrown.
		sb.append(stripDeveloperKey(response.toString())).append("; ");

		if (response.errorBody() != null) {
			try {
				final String errorBody = response.errorBody()
								.string();
				sb.append("\n")
					.append(errorBody)
					.append("; ");
			} catch (final IOException e) {
				sb.append("\nCould not read lifePics error message; ");
			}
		}

		return sb.toString();
	}

	/** Computes the scaling factor needed to scale the image defined by the valued of width and height to the sizes defined by reqWidth and reqHeight. */
	protected float computeScaleFactor(final int width, final int height, final int reqWidth, final int reqHeight) {
		final float scaleX = reqWidth / (float) width;
		final float scaleY = reqHeight / (float) height;
		return Math.max(scaleX, scaleY);
	}

	/** Largest power-of-two sample size that keeps both halved dimensions above the required size. */
	protected int calculateSampleSize(final int width, final int height, final int reqWidth, final int reqHeight) {
		int sampleSize = 1;
		if (width > reqWidth && height > reqHeight) {
			final int halfWidth = width / 2;
			final int halfHeight = height / 2;
			while ((halfHeight / sampleSize > reqHeight) && (halfWidth / sampleSize > reqWidth)) {
				sampleSize <<= 1;
			}
		}
		return sampleSize;
	}

	/**
	 * Returns null when the photo cannot be opened or decoded even when sub-sampled; an
	 * out-of-memory error while cropping or scaling returns whichever bitmap was current at that
	 * point.
	 */
	protected Bitmap decodePrintBitmap(final PhotoPrint print) {
		final Photo photo = print.photo;
		final PrintProduct printProduct = print.getPrintProduct();
		final PrintOptions printOptions = print.printOptions;
		final CropData cropData = printOptions.cropData;
		final Rotation rotation = printOptions.rotation;

		int imageWidth;
		int imageHeight;
		int requiredHeight;
		int requiredWidth;

		// A quarter turn swaps the roles of the product's width and height minimums. These targets
		// only bound sub-sampling and are recomputed after cropping: an 800x1200 product with no
		// quarter turn gives 1600x2400 for a wider-than-tall photo and 2400x1600 otherwise.
		if (OrderPriceUtils.isQuarterTurn(rotation.getValue())) {
			imageHeight = printProduct.requiredMinimumHeightPixels;
			requiredHeight = printProduct.requiredMinimumWidthPixels;
		} else {
			imageHeight = printProduct.requiredMinimumWidthPixels;
			requiredHeight = printProduct.requiredMinimumHeightPixels;
		}

		if (photo.getWidth() > photo.getHeight()) {
			imageWidth = imageHeight;
			requiredWidth = requiredHeight;
		} else {
			imageWidth = requiredHeight;
			requiredWidth = imageHeight;
		}

		// Double the size of the required photo.
		imageWidth *= 2;
		imageHeight = requiredWidth * 2;

		Bitmap photoToUpload = null;

		// Try to get the image's full size (may not be possible on low memory devices).
		InputStream photoStream = null;
		try {
			// OutOfMemoryError is an Error rather than an Exception, so it is caught explicitly to
			// fall through to sub-sampling; a null decode result also falls through.
			photoStream = getContentResolver().openInputStream(photo.getUri());
			photoToUpload = BitmapFactory.decodeStream(photoStream);
		} catch (final OutOfMemoryError oom) {
			Timber.d("The full size image is to large to read into memory, try to sub-sample it.");
		} catch (final IOException ioe) {
			Timber.d("Unable to resolve photo URI via BitmapFactory. ");
		} finally {
			if (photoStream != null) {
				try {
					photoStream.close();
				} catch (final IOException e) {
					Timber.e(e, "Error closing InputStream");
				}
			}
		}

		// Could not get the full size image; try to get a sub-sampled
		// bitmap.
		if (photoToUpload == null) {
			Timber.d("Sub-sampling image..");
			final int sampleSize = calculateSampleSize(photo.getWidth(), photo.getHeight(), imageWidth, imageHeight);

			// A sample size of 1 would repeat the full-size decode that just failed, so no retry
			// is made and the method returns null.
			if (sampleSize > 1) {
				final BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inJustDecodeBounds = false;
				opt.inSampleSize = sampleSize;

				photoStream = null;
				try {
					// A fresh stream is opened because the first one was consumed and closed.
					photoStream = getContentResolver().openInputStream(photo.getUri());
					photoToUpload = BitmapFactory.decodeStream(photoStream, null, opt);
				} catch (final IOException e) {
					Timber.e(e, "Unable to resolve photo URI via BitmapFactory for sub-sampled size. ");
				} catch (final OutOfMemoryError oom) {
					Timber.e(oom, "Unable to decode a sub-sampled version of the photo, still to large.");
				} finally {
					if (photoStream != null) {
						try {
							photoStream.close();
						} catch (IOException e) {
							Timber.e(e, "Error closing InputStream");
						}
					}
				}
			}

			Timber.d("Sub-sample size = %d", sampleSize);
		}

		// Apply crop and rotation operations.
		if (photoToUpload != null) {
			try {
				final Bitmap croppedRotatedPhoto =
						BitmapUtils.rotateAndCrop(photoToUpload, cropData, printOptions.rotation.add(photo.getRotation()));
				if (croppedRotatedPhoto != photoToUpload) {
					photoToUpload.recycle();
					photoToUpload = croppedRotatedPhoto;
				}

				// The target's longer side follows the bitmap's longer side, whichever way the
				// product states its minimums (4x6 as 800x1200, or 6x4).
				final int longSide = Math.max(printProduct.requiredMinimumWidthPixels, printProduct.requiredMinimumHeightPixels);
				final int shortSide = Math.min(printProduct.requiredMinimumWidthPixels, printProduct.requiredMinimumHeightPixels);
				if (photoToUpload.getWidth() > photoToUpload.getHeight()) {
					imageWidth = longSide;
					imageHeight = shortSide;
				} else {
					imageWidth = shortSide;
					imageHeight = longSide;
				}

				// For an 800x1200 product and a wider-than-tall bitmap the target is now
				// 2400x1600.
				imageWidth *= 2;
				imageHeight *= 2;

				// See if we need to scale the photo to fit the minimum required size.
				if (photoToUpload.getWidth() > imageHeight && photoToUpload.getHeight() > imageHeight) {
					// With that 2400x1600 target a 4000x3000 bitmap scales by max(0.6, 0.533) =
					// 0.6 to 2400x1800.
					final float scaleFactor =
							computeScaleFactor(photoToUpload.getWidth(), photoToUpload.getHeight(), imageWidth, imageHeight);
					{
						final Bitmap newPhoto = BitmapUtils.scaleBitmap(photoToUpload, scaleFactor);
						if (newPhoto != photoToUpload) {
							photoToUpload.recycle();
							photoToUpload = newPhoto;
						}
					}
				}

			} catch (final OutOfMemoryError oom) {
				Timber.e(oom, "Unable to crop/rotate the photo due to memory error");
			}
		}
		return photoToUpload;
	}

	/**
	 * Each handled outcome raises exactly one counter: a missing bitmap, an out-of-memory error
	 * during encoding, an unsuccessful response or an IOException add a failure, and only a
	 * successful response adds an upload.
	 */
	protected void uploadPhoto(final PhotoPrint print) {
		final Bitmap photoToUpload = decodePrintBitmap(print);

		if (photoToUpload == null) {
			failureCount++;
			return;
		}

		// Upload the photo. Compress the photo to a JPG. If we can't it's a total failure and won't try to upload
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The whole JPEG is built in memory at full quality before it is Base64-encoded into
			// the request.
			photoToUpload.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		} catch (final OutOfMemoryError oom) {
			Timber.e(oom, "Unable to compress the photo at 100%% quality due to memory issues.");
			failureCount++;
			return;
		}

		// Remove the photo from the runtime immediately after its encoded.
		photoToUpload.recycle();

		final byte[] b = baos.toByteArray();
		// A random UUID name keeps file names distinct across uploads; fileStreamSize carries the
		// raw JPEG byte count, not the Base64 length.
		final String imageName = UUID.randomUUID()
			.toString() + ".jpg";

		final UploadImageRequest uploadImageRequest =
			new UploadImageRequest.Builder().userID(photoOrderStorage.getLifePicsId())
				.fileBinaryArray(Base64.encodeToString(b, Base64.DEFAULT))
				.fileName(imageName)
				.fileStreamSize(String.valueOf(b.length))
				.partnerSourceID(partnerSourceId)
				.merchantID(merchantId)
				.build();
		try {
			final Call<UploadImageResponse> uploadReponseCall =
				lifepicsApi.uploadImage(uploadImageRequest, apiKey);
			// execute blocks the worker thread, so prints upload strictly one after another.
			final Response<UploadImageResponse> uploadImageResponse = uploadReponseCall.execute();
			// A successful status with no body counts as a failure too, because the imageId is
			// needed.
			if (!uploadImageResponse.isSuccessful() || uploadImageResponse.body() == null) {
				String errorMessage = "[290331] Error uploading photo";

				errorMessage += "\n" + describeRequest(uploadReponseCall, uploadImageRequest, errorMessage);

				errorMessage += "\n" + buildErrorMessage(uploadImageResponse, errorMessage);
				final HttpException exception = new HttpException(uploadImageResponse);

				Timber.e(exception, errorMessage + "\n" + exception.code());
				failureCount++;
			} else {
				++uploadedCount;
				// Storing the returned imageId makes later runs count this print as done instead
				// of uploading it again.
				print.lifepicsId = uploadImageResponse.body().imageId;
				eventBus.post(new UploadPhotoEvent(uploadedCount));
				photoManager.setPhotoUploadCount(uploadedCount);
			}
		} catch (final IOException e) {
			Timber.e(e, "error while uploading photo");
			failureCount++;
		}
	}
	/**
	 * IntentService runs queued intents one by one on a single worker thread, so each pass resets
	 * the counters and reads the prints afresh.
	 */
	@Override
	protected void onHandleIntent(final Intent intent) {

		uploadedCount = 0;
		failureCount = 0;
		photoManager.setPhotoUploadCount(0);

		// The loop walks a copy, so later changes to PhotoManager's list do not affect this pass.
		final List<PhotoPrint> printsToUpload = new ArrayList<>(photoManager.getPrints());
		for (final PhotoPrint print : printsToUpload) {
			// Returning here skips the send state update and the completion event.
			if (cancelled) {
				return;
			}

			if (print.lifepicsId == null || print.lifepicsId.isEmpty()) {
				uploadPhoto(print);
			} else {
				// Prints uploaded earlier still advance the progress count, so it covers the whole
				// order.
				++uploadedCount;
				eventBus.post(new UploadPhotoEvent(uploadedCount));
				photoManager.setPhotoUploadCount(uploadedCount);
			}

			Timber.d("Uploaded %s for photo (%s)", print.getPrintProduct().name, print.photo.getUri()
				.toString());
		}

		// Example: 5 prints with 2 failures end in FailedUploading, with setMaxPhotos(2) and an
		// UploadPhotoCompleteEvent carrying 2.
		if (!cancelled) {
			if (failureCount == 0) {
				photoManager.setSendState(PhotoOrder.TransmissionState.UploadComplete);
			} else {
				photoManager.setMaxPhotos(failureCount);
				photoManager.setSendState(PhotoOrder.TransmissionState.FailedUploading);
			}

			Timber.d("Finished uploading photos: ");
			eventBus.post(new UploadPhotoCompleteEvent(failureCount));
		}
	}
}
