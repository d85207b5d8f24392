/*
 * Pages through one photo rendered at each available print product size in a ViewPager. The
 * constructor takes the product list from PhotoManager and immediately builds one
 * PrintProductBitmap per product, in the same order. Each item holds that product's quantity and
 * the thumbnail rotated and cropped by the photo's print options for that product. Pages repeat
 * this list many times so the pager can scroll well beyond one pass. Clicks and binds are reported
 * with the raw page position, and recycleThumbnails frees the built bitmaps.
 */
package com.selrinex.mobile.photo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.selrinex.mobile.photo.adapter.model.PrintProductBitmap;
import com.selrinex.mobile.photo.manager.PhotoManager;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.PrintOptions;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.utils.BitmapUtils;
import com.selrinex.mobile.photo.view.PhotoSizeItemView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PhotoSizePagerAdapter extends PagerAdapter {

    public static final String SIZE_TAG = PhotoSizeItemView.class.getName();
    private final Context context;
    private final List<PrintProduct> products;
    private final Photo photo;
    private PhotoManager photoManager;
    private List<PrintProductBitmap> sizeItems;
    private Bitmap thumbnail;
    private OnSizeItemClickListener sizeClickListener;
    private OnSizeItemBoundListener boundListener;

    public interface OnSizeItemClickListener {
        void onSizeItemClick(int position, PhotoSizeItemView v);

    }

    public interface OnSizeItemBoundListener {
        void onSizeItemBound(int position, PhotoSizeItemView v);
    }

    public PhotoSizePagerAdapter(@NonNull Context context,
                                 PhotoManager photoManager,
                                 Photo photo,
                                 Bitmap thumbnail,
                                 OnSizeItemClickListener sizeClickListener,
                                 OnSizeItemBoundListener boundListener) {

        // The click listener is required. The bound listener may be null and is checked before
        // each use.
        if (sizeClickListener == null)
            throw new IllegalArgumentException("sizeItemClickedListener is a required non null argument!");
        this.context = context;
        this.photoManager = photoManager;
        products = photoManager.getProducts();
        this.photo = photo;
        this.thumbnail = thumbnail;
        this.sizeClickListener = sizeClickListener;
        this.boundListener = boundListener;

        // Populate available sizes and their attributes
        buildSizeItems();
    }

    private void onSizeClicked(int position, View v) {
        PhotoSizeItemView itemView = (PhotoSizeItemView) v;
        sizeClickListener.onSizeItemClick(position, itemView);
        Timber.d("Photo size choice was clicked:  %s", itemView.item.product.name);
    }

    private void buildSizeItems() {
        sizeItems = new ArrayList<>();
        for(PrintProduct product : products) {
            PrintProductBitmap item = new PrintProductBitmap();
            PrintOptions options = photoManager.getPrintOptions(photo, product);
            item.quantity = options.quantity;
            item.product = product;
            item.bitmap = BitmapUtils.rotateAndCrop(thumbnail,
                                                          options.cropData,
                                                          options.rotation);
            sizeItems.add(item);
            Timber.d("PrintProduct data added to array");
            Timber.d("THUMBNAIL: we have (w,h) as ( %s, %s )", item.bitmap.getWidth(), item.bitmap.getHeight());
        }
    }

    public void recycleThumbnails() {
        if (sizeItems != null && !sizeItems.isEmpty()) {
            for(PrintProductBitmap sizeItem : sizeItems) {
                Bitmap bmp = sizeItem.bitmap;
                // The shared thumbnail belongs to the caller and is skipped, so only bitmaps other
                // than it are recycled. Because instantiateItem reads sizeItems, this call belongs
                // after the pager stops creating pages.
                if (bmp != null && bmp != thumbnail) {
                    sizeItem.bitmap = null;
                    bmp.recycle();
                }
            }
            sizeItems = null;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        PhotoSizeItemView view = (PhotoSizeItemView) object;
        view.clearImage();
        view.setOnClickListener(null);
        container.removeView(view);
        Timber.d("destroyItem  %s", position);
    }

    @Override
    public int getCount() {
        // Reports 100 copies of the product list; for example, 3 products give 300 pages. With no
        // products the count is 0, so instantiateItem, which divides by the product count, is
        // never asked for a page.
        return (products == null) ? 0 : products.size() * 100;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Timber.d("instantiateItem  %s", position);

        // Maps a repeated page back to its product; for example, with 3 products, page 205 shows
        // product 1. sizeItems and products share one order, so realIndex picks the matching item.
        int realIndex = position % products.size();

        // Generate a card view for the respective size
        PrintProductBitmap item = sizeItems.get(realIndex);
        PhotoSizeItemView sizeItem = new PhotoSizeItemView(context, item);
        // The tag and the click callback use the raw page position, not realIndex, so each page
        // copy is distinct. Listeners need to take the modulo themselves to find the product.
        sizeItem.setTag(SIZE_TAG + position);
        sizeItem.setOnClickListener(v -> onSizeClicked(position, v));

        // Add the view to the container
        container.addView(sizeItem, 0);

        if(boundListener != null) {
            boundListener.onSizeItemBound(position, sizeItem);
        }

        return sizeItem;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes a fifth of the pager's width.
        return 0.2f;
    }
}
