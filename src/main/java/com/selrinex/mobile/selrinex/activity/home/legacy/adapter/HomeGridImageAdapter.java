/*
 * Supplies the image cells of the personalized shopping list grid. Each ProductDecorator becomes a
 * square ImageView whose image Picasso loads from the product's URL, with a placeholder shown
 * until it loads. Recycled cell views are reused, and the cell count always follows the list size.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeGridImageAdapter extends BaseAdapter {
    private final List<ProductDecorator> gridItems;
    private final Context context;

    public HomeGridImageAdapter(@NonNull List<ProductDecorator> gridItems, @NonNull Context context) {
        this.gridItems = gridItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        return gridItems.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ImageView imageView;

        // A new cell is created only when the grid has no recycled view to offer. A reused view
        // keeps its size and scale settings, so only the image and description are updated below.
        if (convertView == null) {
            imageView = new ImageView(context);
            // One dimension serves as both width and height, which makes every cell a square of
            // that size in pixels.
            int height = (int) context.getResources().getDimension(R.dimen.personalized_shopping_list_item_height);
            imageView.setLayoutParams(new AbsListView.LayoutParams(height, height));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setAdjustViewBounds(true);
        } else {
            imageView = (ImageView) convertView;
        }

        // The load runs again on every call, so a recycled ImageView switches to the current
        // position's product image. The placeholder covers the wait and the case where the load
        // fails.
        Picasso.get().load(gridItems.get(position).getImageUrl()).placeholder(R.drawable.ic_img_placeholder_plp_104x104).into(imageView);
        // Gives the cell the product name as its accessibility description, because the image
        // alone carries no text.
        imageView.setContentDescription(gridItems.get(position).getProductName());
        return imageView;
    }
}
