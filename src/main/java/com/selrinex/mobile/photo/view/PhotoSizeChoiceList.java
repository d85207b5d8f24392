package com.selrinex.mobile.photo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.selrinex.mobile.photo.adapter.PhotoSizePagerAdapter;
import com.selrinex.mobile.photo.adapter.model.PrintProductBitmap;
import com.selrinex.mobile.photo.manager.PhotoManager;
import com.selrinex.mobile.photo.model.CropData;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.model.Rotation;
import com.selrinex.mobile.photo.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Horizontal pager of print sizes that behaves as an endless carousel: the adapter loads items two
 * to the left of the centered one, so the selected page is always getCurrentItem() + 2.
 */
public class PhotoSizeChoiceList extends ViewPager {

    @Nullable
    private SizeChoiceListener listener;

    private PrintProduct selectedProduct;

    private PhotoSizeItemView selectedItem;

    private PhotoSizePagerAdapter sizeAdapter;

    private Bitmap photoBitmap;

    @NonNull
    ViewPager.OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Timber.d("PAGE SCROLLED %s position and %s offset", position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            Timber.d("PAGE CHANGED %s", position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            Timber.d("PAGE STATE CHANGED!!! %s", state);
            if (state == SCROLL_STATE_IDLE) {
                // Selection is only synced once scrolling settles, so intermediate pages passed
                // during a fling never become selected.
                PhotoSizeItemView itemView = findSizeItem(getCurrentlySelectedPosition());
                if (itemView != selectedItem) {
                    setSelectedSizeItem(itemView);
                }
            }
        }
    };

    @NonNull
    PhotoSizePagerAdapter.OnSizeItemClickListener sizeSelectListener = new PhotoSizePagerAdapter.OnSizeItemClickListener() {
        @Override
        public void onSizeItemClick(int position, PhotoSizeItemView item) {
            if (item != selectedItem) {
                setSelectedSizeItem(item);
                // SetCurrentItem 2 because we are loading items two to the left at the start
                // in order to get a seamless rollover effect in both directions.
                setCurrentItem(position-2);
            }
        }
    };

    /**
     * A page view may not exist yet when selectProduct runs; this catches the centered view when
     * the adapter binds it later, but only if a product has been requested.
     */
    PhotoSizePagerAdapter.OnSizeItemBoundListener itemSelectListener = new PhotoSizePagerAdapter.OnSizeItemBoundListener() {
        @Override
        public void onSizeItemBound(int position, PhotoSizeItemView item) {
            if (position == getCurrentlySelectedPosition()) {
                if (selectedProduct != null) {
                    setSelectedSizeItem(item);
                }
            }
        }
    };

    public PhotoSizeChoiceList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPager();
    }

    private PhotoSizeItemView findSizeItem(int position) {
        // Pages are tagged with SIZE_TAG plus their adapter position; null is returned when that
        // page is not currently attached.
        return findViewWithTag(PhotoSizePagerAdapter.SIZE_TAG + position);
    }

    private void initPager() {
        // Keeps two pages on each side attached, matching the two-item offset used to find the
        // centered page.
        setOffscreenPageLimit(2);
        setPageMargin(0);
        addOnPageChangeListener(pageChangeListener);
    }

    private int getCurrentlySelectedPosition() {
        // SetCurrentItem 2 because we are loading items two to the left at the start
        // in order to get a seamless rollover effect in both directions.
        return getCurrentItem()+2;
    }

    /**
     * The outgoing item is reported as cleared only if its quantity is zero, and before the new
     * item is selected, so the listener sees the old product first.
     */
    private void setSelectedSizeItem(PhotoSizeItemView item) {
        if (selectedItem != null) {
            if (selectedItem.item.quantity == 0) {
                if (listener != null) {
                    listener.onProductCleared(selectedItem.item.product);
                }
            }
            selectedItem.setSelected(false);
        }
        selectedItem = item;
        if (selectedItem != null) {
            selectedItem.setSelected(true);
            selectedProduct = selectedItem.item.product;
            if (listener != null) {
                listener.onProductSelected(selectedProduct);
            }
        } else {
            selectedProduct = null;
        }
    }

    public void bindPhoto(Photo photo, Bitmap thumbnail, PrintProduct selectedProduct, PhotoManager manager) {
        // Selection is reset before the adapter is replaced so setSelectedSizeItem cannot fire
        // onProductCleared for a view from the old adapter.
        photoBitmap = thumbnail;
        selectedItem = null;
        this.selectedProduct = null;
        recycleItems();

        sizeAdapter = new PhotoSizePagerAdapter(getContext(), manager, photo, photoBitmap, sizeSelectListener, itemSelectListener);
        setAdapter(sizeAdapter);
        selectProduct(selectedProduct, manager);
    }

    public void recycleItems() {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            PhotoSizeItemView child = (PhotoSizeItemView) getChildAt(i);
            if (child != null) {
                child.clearImage();
            }
        }

        if (sizeAdapter != null) {
            sizeAdapter.recycleThumbnails();
        }
    }

    public void selectProduct(PrintProduct product, PhotoManager manager) {
        selectedProduct = product;
        List<PrintProduct> products = manager.getProducts();
        int productSize = manager.getProducts().size();
        // Starts near the middle of a page range of 100 copies of the product list so the user can
        // scroll far either way. With 4 products the reset is 200; for index 1 the item is 200 +
        // (1 - 0) - 2 = 199, centering page 201.
        int infiniteScrollReset = (productSize*100)/2;
        // If the product is not in the list, indexOf gives -1 and the pager lands one page before
        // the first product's slot.
        setCurrentItem(infiniteScrollReset+(products.indexOf(product)-(infiniteScrollReset%products.size())) - 2);
        PhotoSizeItemView item = findSizeItem(getCurrentlySelectedPosition());
        // The view may not be attached yet; itemSelectListener selects it once it is bound.
        if (item != null) {
            item.setSelected(true);
            setSelectedSizeItem(item);
        }
    }

    /**
     * Sets the quantity of the selected item.
     * @param quantity the new quantity
     */
    public void setQuantity(int quantity) {
        updateSelectedItem(null, null, quantity, false);
    }

    /**
     * Updates the selected item and every page showing the same item.
     * The thumbnail is only rebuilt when both crop data and rotation are given.
     * @param cropData represents the crop rectangle boundary coordinates
     * @param rotation the rotation of the image
     * @param quantity of printable items, or View.NO_ID to keep the current one
     * @param recycle whether the replaced bitmap should be recycled
     */
    public void updateSelectedItem(CropData cropData, Rotation rotation, int quantity, boolean recycle) {
        if (selectedItem == null) {
            return;
        }

        PrintProductBitmap ppb = selectedItem.item;
        // Several pages can share one PrintProductBitmap because the carousel repeats products, so
        // every attached copy must be rebound.
        List<PhotoSizeItemView> siblings = new ArrayList<>();
        int i = 0;
        // Only attached children are visited; getChildAt returns null past the child count, which
        // the null check covers.
        int paging3items = sizeAdapter.getCount();
        for (; i < paging3items; i++) {
            PhotoSizeItemView child = (PhotoSizeItemView) getChildAt(i);
            if (child != null && child.item == ppb) {
                siblings.add(child);
            }
        }

        if (quantity != View.NO_ID) {
            ppb.quantity = quantity;
        }

        Bitmap oldBitmap = null;
        // Only when both crop and rotation are given is the thumbnail rebuilt from the original
        // photo bitmap, so edits never compound.
        if (cropData != null && rotation != null) {
            oldBitmap = ppb.bitmap;
            ppb.bitmap = BitmapUtils.rotateAndCrop(photoBitmap, cropData, rotation);
        }

        for (PhotoSizeItemView v : siblings) {
            v.bindItem();
        }

        // Cleanup
        if (recycle && oldBitmap != null && oldBitmap != photoBitmap) {
            oldBitmap.recycle();
        }
    }

    /**
     * Updates the crop and rotation of the selected item, keeping its quantity.
     * @param cropData represents the crop rectangle boundary coordinates
     * @param rotation the rotation of the image
     * @param recycle whether the replaced bitmap should be recycled
     */
    public void updateCrop(CropData cropData, Rotation rotation, boolean recycle) {
        updateSelectedItem(cropData, rotation, View.NO_ID, recycle);
    }

    public void setListener(@Nullable SizeChoiceListener listener) {
        this.listener = listener;
    }

    public interface SizeChoiceListener {
        /**
         * Called when a size has been selected.
         * @param selectedProduct the selected product
         */
        void onProductSelected(PrintProduct selectedProduct);

        /**
         * Called when a previously selected product with no quantity is deselected.
         * @param selectedProduct the deselected product
         */
        void onProductCleared(PrintProduct selectedProduct);
    }
}
