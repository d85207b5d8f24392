package com.selrinex.mobile.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.model.PrintProduct;

import java.util.List;

/**
 * A grid view for selecting a print product for quick ordering
 */
public class PhotoQuickPrintProductPicker extends GridView {

    /**
     * Callback for when an item is selected.
     */
    public interface ProductChangeListener {
         void onProductSelected(PrintProduct product);
    }

    private PrintProductAdapter adapter;

    private ProductChangeListener listener;

    /**
     * Passed to every item's bindProduct to choose which of the product's prices is shown.
     */
    private int priceIndex;                 // The index of the paired price for each print product
    private List<PrintProduct> products;    // The print products for the listing
    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition;           // The index of the selected list item

    public PhotoQuickPrintProductPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAdapter(context);
    }

    private void initAdapter(Context context) {
        adapter = new PrintProductAdapter(context);
        setAdapter(adapter);
    }

    /**
     * Update the check state of all of the currently visible items based on the selected position.
     */
    private void updateCheckedStates() {
        // Children are indexed from the first visible position. Off-screen items get their state
        // in getView when they are bound.
        int firstIndex = getFirstVisiblePosition();

        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View view = getChildAt(i);

            if (view instanceof Checkable) {
                ((Checkable) view).setChecked(selectedPosition != -1 &&
                        (selectedPosition == firstIndex + i));
            }
        }
    }

    /**
     * Sets the print products and the starting price index.
     *
     * @param printProducts A list of the print products to show
     * @param startIndex    The quantity determining the price index for each list item
     */
    public void setProducts(List<PrintProduct> printProducts, int startIndex) {
        products = printProducts;
        priceIndex = startIndex;
        // A new list clears the selection without notifying the listener.
        selectedPosition = -1;
        updateCheckedStates();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Suggest the largest possible height for expansion when in wrap mode
        super.onMeasure(widthMeasureSpec,
                getLayoutParams().height == LayoutParams.WRAP_CONTENT ?
                        MeasureSpec.makeMeasureSpec(
                                Integer.MAX_VALUE >> 2,
                                MeasureSpec.AT_MOST
                        ) :
                        heightMeasureSpec
                );
    }

    @Override
    public boolean performItemClick(@Nullable View view, int position, long id) {
        // With an OnItemClickListener set, super handles the click and this selection logic is
        // skipped.
        if (super.performItemClick(view, position, id)) {
            return true;
        }

        // Clicking the selected item again does not notify the listener.
        if (position == selectedPosition) {
            return true;
        }

        setItemChecked(position, true);

        if (listener != null) {
            PrintProduct product = selectedPosition != -1 ? products.get(position) : null;
            listener.onProductSelected(product);
        }

        return true;
    }

    @Override
    public void setItemChecked(int position, boolean value) {
        // GridView's own choice state is bypassed. Only a new, valid position changes the
        // selection, and value false is ignored, so a selection can be replaced but not cleared
        // here.
        if (value && (position != -1) && (position != selectedPosition)) {
            selectedPosition = position;
            updateCheckedStates();
        }
    }

    /**
     * Sets the callback to be invoked when a new product is selected.
     *
     * @param productChangeListener The listening delegate for product selection
     */
    public void setOnPrintProductChangeListener(@Nullable ProductChangeListener productChangeListener) {
        listener = productChangeListener;
    }

    /**
     * Selects the product item that matches the given print product model.
     *
     * @param printProduct The print product selection, or the default if not found
     */
    public void setSelectedPrintProduct(PrintProduct printProduct) {
        // Products must already be set. An unknown product selects the first item, and the
        // listener is not called.
        int selectedIndex = products.indexOf(printProduct);
        setItemChecked(selectedIndex == -1 ? 0 :
                selectedIndex, true);
    }

    /**
     * Adapter for populating the print product listing.
     */
    class PrintProductAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        /**
         * Constructs the adapter given a context for inflating the items.
         *
         * @param context The Context that inflates the item layouts
         */
        PrintProductAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @Nullable
        public PrintProduct getItem(int position) {
            // With no products the grid is empty.
            return products != null ? products.get(position) : null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getCount() {
            return products != null ? products.size() : 0;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PrintProduct printProduct = getItem(position);

            if (convertView != null) {
                convertView = (PhotoQuickPrintProductItem) convertView;
            } else {
                convertView = inflater.inflate(R.layout.list_item_photo_quick_print_product, parent,
                        false);
            }

            if (convertView != null) {
                PhotoQuickPrintProductItem productItem = (PhotoQuickPrintProductItem) convertView;
                productItem.bindProduct(printProduct, priceIndex);
                // Recycled views get their checked state here, since updateCheckedStates only
                // reaches children visible when it runs.
                productItem.setChecked(position == selectedPosition && selectedPosition != -1);
                productItem.setContentDescription(printProduct.getContentDescription());
            }

            return convertView;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids are not stable across product lists.
            return position;
        }
    }
}
