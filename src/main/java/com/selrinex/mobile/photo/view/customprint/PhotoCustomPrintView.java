package com.selrinex.mobile.photo.view.customprint;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.StyleableIds;
import com.selrinex.mobile.photo.databinding.PhotoCustomPrintBinding2;
import com.selrinex.mobile.photo.manager.PhotoImageLoader;
import com.selrinex.mobile.photo.model.CropData;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.PrintOptions;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.model.Rotation;

/**
 * Implementation of a {@link FrameLayout} which handles loading/unloading a photo, and passes
 * touch events on to the {@link PhotoCustomPrintImageView} for handling crop events from the
 * user. Crop changes are reported to the {@link PhotoCustomPrintListener}. This also handles the
 * display of the different PrintProduct's via their aspect ratio by sizing the crop window.
 * Overlay colors, guide lines and crop insets are set through styleable attributes.
 */
public class PhotoCustomPrintView extends FrameLayout
    implements PhotoImageLoader.LoadPhotoListener, PhotoCustomPrintImageView.CropListener {

  @Nullable
  private Photo photo;

  @Nullable
  private PrintProduct printProduct;

  @Nullable
  private Bitmap bitmap;

  private float viewAspectRatio;
  private float bitmapAspectRatio;

  private int viewWidth;
  private int viewHeight;

  private Rotation rotation;

  /**
   * Callbacks for photo load results and crop changes in a {@link PhotoCustomPrintView}.
   */
  public interface PhotoCustomPrintListener {

    void onPhotoLoaded(Photo photo, Bitmap previewBitmap, Bitmap fullBitmap);

    void onPhotoUnloaded(Photo photo);

    void onCropDataChanged(CropData cropData);
  }

  private PhotoCustomPrintListener listener;
  private PhotoCustomPrintBinding2 binding;

  private int cropInsetLeft;
  private int cropInsetRight;
  private int cropInsetTop;
  private int cropInsetBottom;

  PhotoImageLoader photoManager;


  public PhotoCustomPrintView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews(context);

    Resources.Theme theme = context.getTheme();
    if (theme != null) {
      TypedArray a = theme.obtainStyledAttributes(
          attrs,
          StyleableIds.Styleable.photoCustomPrintViewAttrs,
          0,
          R.style.Selrinex_Widget_PhotoCustomPrintView);

      if (a != null) {
        // Attribute indices follow the order of photoCustomPrintViewAttrs, so the bottom inset
        // reads index 0. Changing that array's order changes what each index means.
        cropInsetLeft = a.getDimensionPixelSize(1, 0);
        cropInsetRight = a.getDimensionPixelSize(2, 0);
        cropInsetTop = a.getDimensionPixelSize(3, 0);
        cropInsetBottom = a.getDimensionPixelSize(0, 0);
        binding.photo.setOverlayInactiveColor(a.getColor(8,
            ContextCompat.getColor(context, R.color.legacy_black_light)));
        binding.photo.setOverlayActiveColor(a.getColor(7,
            ContextCompat.getColor(context, R.color.legacy_black_light)));
        binding.photo.setOverlayActiveAlpha(a.getFloat(6, 0.5f));
        binding.photo.setGuideLineColor(a.getColor(4,
            ContextCompat.getColor(context, R.color.legacy_black)));
        binding.photo.setGuideLineStroke(a.getDimensionPixelSize(5, 2));
        a.recycle();
      }
    }
  }

  /**
   * Sizes the crop window to the product's aspect ratio inside the inset view area. With no
   * product an empty Rect is set, which leaves no crop window.
   */
  private void updateCropWindow() {
    Rect cropWindow;

    if (printProduct == null) {
      cropWindow = new Rect();
      binding.photo.setCropWindowBounds(cropWindow);
      return;
    }

    float productAspectRatio;
    float aspectWidth = printProduct.aspectWidth;
    float aspectHeight = printProduct.aspectHeight;
    float width;
    float height;
    int cropWidth;
    int cropHeight;

    // square products stay square; otherwise the product ratio is oriented by the bitmap's ratio
    if (aspectWidth == aspectHeight) {
      productAspectRatio = 1f;
    } else if (bitmapAspectRatio == 1f) {
      productAspectRatio = aspectHeight / aspectWidth;
    } else if (bitmapAspectRatio > 1f && aspectWidth < aspectHeight) {
      productAspectRatio = aspectHeight / aspectWidth;
    } else if (bitmapAspectRatio < 1f && aspectWidth > aspectHeight) {
      productAspectRatio = aspectHeight / aspectWidth;
    } else {
      productAspectRatio = aspectWidth / aspectHeight;
    }

    // Exact float equality only matches when the ratios are identical; otherwise one side fills
    // the view and the other is scaled from it.
    if (productAspectRatio == viewAspectRatio) {
      cropWidth = viewWidth;
      cropHeight = viewHeight;
    } else if (productAspectRatio == 1f) {
      cropWidth = Math.min(viewWidth, viewHeight);
      cropHeight = cropWidth;
    } else if (productAspectRatio > 1f) {
      cropWidth = viewWidth;
      // Example: viewWidth 900 with ratio 1.5 gives cropHeight round(900 / 1.5) = 600.
      cropHeight = Math.round(cropWidth / productAspectRatio);
    } else {
      cropHeight = viewHeight;
      cropWidth = Math.round(cropHeight * productAspectRatio);
    }

    // Centers the crop window in the inset area, then offsets it by the left and top insets.
    // Example: viewWidth 900, cropWidth 600, inset 16 gives left 16 + 150 = 166.
    width = cropInsetLeft + (((float) viewWidth - (float) cropWidth) * .5f);
    height = cropInsetTop + (((float) viewHeight - (float) cropHeight) * .5f);

    cropWindow = new Rect(
        Math.round(width),
        Math.round(height),
        cropWidth + Math.round(width),
        cropHeight + Math.round(height)
    );

    binding.photo.setCropWindowBounds(cropWindow);
  }

  private void showCropView() {
    binding.photo.setVisibility(View.VISIBLE);
    binding.progressBar.setVisibility(View.GONE);
  }

  private void initViews(Context context) {
    binding = PhotoCustomPrintBinding2
        .inflate(LayoutInflater.from(context), this);
    photoManager = PhotoImageLoader.getInstance(context);

    // set the crop listener on our view
    binding.photo.setPhotoCustomPrintImageListener(this);
  }

  private void loadPreviewBitmap() {
    // Requests twice the view size so the preview keeps detail when the user zooms in.
    int width = viewWidth * 2;
    int height = viewHeight * 2;

    // Before the first layout both sizes are 0, so nothing loads. onLayout calls this again once
    // the sizes are known.
    if (width != 0 && height != 0) {
      photoManager.loadPhoto(photo, width, height, this);
    }
  }

  private void showLoadingView() {
    binding.photo.setVisibility(View.INVISIBLE);
    binding.progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Callback for {@link PhotoCustomPrintImageView}
   *
   * @param cropData The object containing details about the physical crop window
   * @see PhotoCustomPrintImageView
   */
  @Override
  public void onCropChanged(CropData cropData, Rotation rotation) {

    // Until a product is set there is nothing to check resolution against.
    if (printProduct == null) {
      return;
    }
    if (PrintOptions.isLowResolution(photo, printProduct, cropData, rotation)) {
      showLowResolutionWarning();
    } else {
      hideLowResolutionWarning();
    }
  }

  /**
   * Only the finished crop goes to the listener, so a drag reports once and not on every move.
   */
  @Override
  public void onCropFinished(CropData cropData) {
    if (listener != null) {
      listener.onCropDataChanged(cropData);
    }

    if (PrintOptions.isLowResolution(photo, printProduct, cropData, rotation)) {
      showLowResolutionWarning();
    } else {
      hideLowResolutionWarning();
    }
  }

  public void hideLowResolutionWarning() {
    binding.lowResolutionWarning.setVisibility(View.GONE);
  }

  /**
   * The product must be set and the window sized before crop data is applied, so the crop fits the
   * new window.
   */
  public void setPrintOptions(@NonNull PrintOptions options) {
    this.printProduct = options.printProduct;
    updateCropWindow();
    setCropData(options.cropData, options.rotation);
    showCropView();
  }

  public void showLowResolutionWarning() {
    binding.lowResolutionWarning.setVisibility(View.VISIBLE);
  }

  public void setCropData(@NonNull CropData cropData, @Nullable Rotation rotation) {
    this.rotation = rotation;
    binding.photo.applyCropData(cropData, rotation);
  }

  public void setRotation(@Nullable Rotation rotation) {
    this.rotation = rotation;
    binding.photo.rotateImage(rotation);
  }

  /**
   * After a change event occurs here, we will load the preview bitmap into the view. This makes
   * sure the views have updated their height's and widths before the loading of the bitmap occurs.
   *
   * @param changed whether the View's size or position changed
   * @param l       left
   * @param t       top
   * @param r       right
   * @param b       bottom
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    // Sizes are measured only while no bitmap is loaded, so later layout passes do not re-request
    // the preview. Insets are taken off so the crop area excludes them.
    if (changed && photo != null && bitmap == null) {
      viewWidth = binding.photo.getRight()
          - binding.photo.getLeft()
          - cropInsetLeft
          - cropInsetRight;
      viewHeight = binding.photo.getBottom()
          - binding.photo.getTop()
          - cropInsetTop
          - cropInsetBottom;
      // A zero viewHeight makes this ratio infinite or NaN. In that case loadPreviewBitmap skips
      // the load.
      viewAspectRatio = (float) viewWidth / (float) viewHeight;
      loadPreviewBitmap();
    }
  }

  /**
   * Simple wrapper around the {@link PhotoCustomPrintImageView#onTouchEvent(MotionEvent)}
   *
   * @param event The {@link MotionEvent} to propagate to the next view
   * @return boolean value if the event was handled
   */
  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event) {
    // Touches reach the crop view only once a product exists. Unhandled events fall back to
    // FrameLayout.
    boolean handled = printProduct != null && binding.photo.onTouchEvent(event);
    return handled || super.onTouchEvent(event);
  }


  /**
   * Clears the bitmap and shows the empty crop view when the photo could not be loaded.
   *
   * @param photo {@link Photo} object which failed to load
   */
  @Override
  public void onPhotoLoadFailed(Photo photo) {
    // Clearing the bitmap lets the next changed layout retry the load.
    bitmap = null;
    binding.photo.setBitmap(null);
    showCropView();

    if (listener != null) {
      listener.onPhotoUnloaded(photo);
    }
  }

  @Override
  public void onPhotoLoaded(Photo photo, Bitmap previewBitmap, Bitmap fullBitmap) {
    bitmap = previewBitmap;
    // Sets the ratio updateCropWindow uses to orient the product. It is read only when the crop
    // window is next updated.
    bitmapAspectRatio = (float) previewBitmap.getWidth() / (float) previewBitmap.getHeight();
    binding.photo.setBitmap(previewBitmap);

    if (listener != null) {
      listener.onPhotoLoaded(photo, previewBitmap, fullBitmap);
    }
  }

  /**
   * Set a listener which will receive callbacks from this view. Call with a null value to remove
   * any previous listener.
   *
   * @param listener the object which will receive callback method calls from the view
   */
  public void setListener(@Nullable PhotoCustomPrintListener listener) {
    this.listener = listener;
  }

  /**
   * Before setting any image to the {@link PhotoCustomPrintImageView}, we should explicitly hide
   * the warning to the user, make sure the loading state is set correctly, and then load the new
   * image into the view.
   */
  public void setPhoto(@Nullable Photo photo) {
    // A null photo still shows the loading view. A zero view size skips the load.
    this.photo = photo;
    hideLowResolutionWarning();
    showLoadingView();
    loadPreviewBitmap();

    // The setter names "isLowResolution" only affect the warning shown, not the stored crop.
    binding.photo.fadeOutGuides(false);
  }

}
