/*
 * Shows one print-size choice as a label, a quantity badge and a thumbnail, all read from the
 * PrintProductBitmap held in item. The constructor inflates the layout, binds the item once and
 * sets a selector foreground. bindItem can be called again after item's fields change to redraw
 * them. Only the first bind schedules the thumbnail scaling, which waits for layout so it can read
 * the measured size and multiply it by the product's thumbnailScale.
 */
package com.selrinex.mobile.photo.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.photo.adapter.model.PrintProductBitmap;
import com.selrinex.mobile.photo.databinding.PhotoSizeChoiceBinding;
import com.selrinex.mobile.utils.DimensionUtils;

import timber.log.Timber;

public class PhotoSizeItemView extends FrameLayout {

    private final PhotoSizeChoiceBinding binding;

    @NonNull
    public PrintProductBitmap item;
    /**
     * True only until the first bindItem, so the layout listener that scales the thumbnail is
     * added just once.
     */
    private boolean firstBind = false;

    public PhotoSizeItemView(@NonNull Context context, @NonNull PrintProductBitmap item) {
        super(context);
        this.item = item;
        // Set before bindItem runs so the bind made by this constructor schedules the scaling.
        firstBind = true;
        binding = PhotoSizeChoiceBinding.inflate(LayoutInflater.from(context), this, true);
        bindItem();
        setForeground(ContextCompat.getDrawable(getContext(), R.drawable.photo_foreground_selector));
    }

    private void scaleThumbnail(final ImageView imageView) {
        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // The ImageView has no width or height until layout, so the scaling waits for the
            // first global layout pass.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    float scaleImageBy = item.product.thumbnailScale;
                    // For example, a 200 by 300 view with a scale of 0.8 becomes 160 by 240.
                    int width = Math.round(imageView.getWidth() * scaleImageBy);
                    int height = Math.round(imageView.getHeight() * scaleImageBy);

                    // These rules only take effect when the thumbnail's parent is a
                    // RelativeLayout.
                    RelativeLayout.LayoutParams thumbParams = new RelativeLayout.LayoutParams(width, height);
                    thumbParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    thumbParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    // thumbParams carries both the size and the centering rules.
                    imageView.setLayoutParams(thumbParams);

                    Timber.d("vto set thumb layout to w,h %s,%s", width, height);
                    // Removed right away; otherwise each later layout would read the already
                    // scaled size and shrink it again.
                    DimensionUtils.removeGlobalLayoutListener(viewTreeObserver, imageView, this);
                }
            });
        }
    }

    private void setQuantity(int quantity) {
        // Zero or less hides the badge; INVISIBLE keeps its space so the layout does not shift.
        if (quantity > 0) {
            binding.photoSizeChoiceQuantity.setVisibility(VISIBLE);
            binding.photoSizeChoiceQuantity.setText(getContext().getString(R.string.format_integer, quantity));
        } else {
            binding.photoSizeChoiceQuantity.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Drops only the ImageView's reference; item.bitmap is kept, and a later bindItem shows it
     * again.
     */
    public void clearImage() {
        binding.photoSizeThumbnail.setImageBitmap(null);
    }

    public void bindItem() {
        binding.photoSizeLabel.setText(item.product.name);
        setQuantity(item.quantity);
        binding.photoSizeThumbnail.setImageBitmap(item.bitmap);
        if (firstBind) {
            firstBind = false;
            scaleThumbnail(binding.photoSizeThumbnail);
        }
    }
}
