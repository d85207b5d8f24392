package com.selrinex.mobile.selrinex.activity.coupons.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.models.Coupon;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.SpecialOffersViewModel2;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a coupon list: section headers, the special offers row and one row per coupon with
 * its clip button. Clip taps go to the listener; the list changes only through its own methods.
 */
public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponListViewHolder> {

    /**
     * What the list's host does with a tapped row.
     */
    public interface Listener {
        void onClipClicked(@NonNull Coupon coupon);
    }

    /**
     * A section header, named by text or by a string resource.
     */
    public static class CouponListHeader {
        @Nullable
        private final String name;
        @StringRes
        private final int nameResId;

        public CouponListHeader(@Nullable String name) {
            this.name = name;
            this.nameResId = 0;
        }

        public CouponListHeader(@StringRes int nameResId) {
            this.name = null;
            this.nameResId = nameResId;
        }

        public CouponListHeader getHeader() {
            return this;
        }

        String text(@NonNull View view) {
            return nameResId != 0 ? view.getContext().getString(nameResId) : name;
        }
    }

    /**
     * One row: a header (data is the header), a coupon under its header or at its index, or the
     * special offers row.
     */
    public static class CouponListItem {
        public final Object data;
        @Nullable
        public final CouponListHeader header;
        public final int index;

        public CouponListItem(@NonNull SpecialOffersViewModel2 specialOffers) {
            this(specialOffers, null, -1);
        }

        public CouponListItem(@NonNull CouponListHeader header) {
            this(header, header, -1);
        }

        public CouponListItem(@Nullable CouponListHeader header, @NonNull Coupon coupon) {
            this(coupon, header, -1);
        }

        public CouponListItem(@NonNull Coupon coupon, int index) {
            this(coupon, null, index);
        }

        private CouponListItem(Object data, @Nullable CouponListHeader header, int index) {
            this.data = data;
            this.header = header;
            this.index = index;
        }

        public boolean isHeader() {
            return data instanceof CouponListHeader;
        }
    }

    /**
     * The coupon row taken out of the list and where it stood.
     */
    public static class CouponItemRemoved {
        public final CouponListItem item;
        public final int position;

        CouponItemRemoved(CouponListItem item, int position) {
            this.item = item;
            this.position = position;
        }
    }

    public static class CouponListViewHolder extends RecyclerView.ViewHolder {
        private CouponListItem item;

        CouponListViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public CouponListItem getItem() {
            return item;
        }
    }

    private final List<CouponListItem> items = new ArrayList<>();
    private final Listener listener;

    public CouponListAdapter(@NonNull Listener listener) {
        this.listener = listener;
    }

    public void setItems(@NonNull List<CouponListItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public CouponListItem getItemAt(int position) {
        return items.get(position);
    }

    public int getHeaderPosition(@Nullable CouponListHeader header) {
        for (int i = 0; i < items.size(); i++) {
            if (header != null && items.get(i).data == header) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Redraws the rows of the coupon with this offer id, taking the given coupon's state.
     */
    public void updateCoupon(@NonNull Coupon coupon) {
        for (int i = 0; i < items.size(); i++) {
            CouponListItem item = items.get(i);
            if (item.data instanceof Coupon && ((Coupon) item.data).getSelrinexOfferId() == coupon.getSelrinexOfferId()) {
                items.set(i, new CouponListItem(coupon, item.header, item.index));
                notifyItemChanged(i);
            }
        }
    }

    @Nullable
    public CouponItemRemoved removeCoupon(@NonNull Coupon coupon) {
        for (int i = 0; i < items.size(); i++) {
            CouponListItem item = items.get(i);
            if (item.data instanceof Coupon && ((Coupon) item.data).getSelrinexOfferId() == coupon.getSelrinexOfferId()) {
                items.remove(i);
                notifyItemRemoved(i);
                return new CouponItemRemoved(item, i);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        CouponListItem item = items.get(position);
        if (item.isHeader()) {
            return R.layout.list_item_coupon_section_header;
        }
        return item.data instanceof Coupon ? R.layout.view_coupon_list : R.layout.list_item_coupon_section_header;
    }

    @NonNull
    @Override
    public CouponListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponListViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponListViewHolder holder, int position) {
        CouponListItem item = items.get(position);
        holder.item = item;
        View view = holder.itemView;
        if (item.isHeader()) {
            ((TextView) view.findViewById(R.id.title_text)).setText(((CouponListHeader) item.data).text(view));
        } else if (item.data instanceof Coupon) {
            Coupon coupon = (Coupon) item.data;
            ((TextView) view.findViewById(R.id.title_text)).setText(coupon.getTitle());
            ((TextView) view.findViewById(R.id.description_text)).setText(coupon.getDescription());
            Button clip = view.findViewById(R.id.clip_button);
            clip.setText(coupon.isClipped() ? R.string.clipped : R.string.clip);
            clip.setEnabled(!coupon.isClipped());
            clip.setOnClickListener(v -> listener.onClipClicked(coupon));
        } else {
            ((TextView) view.findViewById(R.id.title_text)).setText(R.string.special_offers);
        }
    }
}
