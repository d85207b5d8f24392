/*
 * Shows stores in a RecyclerView, optionally followed by one footer button row, and tracks one
 * selected store. The store list is copied at construction, and the adapter never changes it
 * afterward, so the footer position is always stores.size(). Tapping a store row goes through
 * setSelectedStore, which refreshes the old and new rows and then reports to the listener. Tapping
 * the footer calls onFooterClicked. Store numbers shown in the rows are one-based.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.databinding.IncludeFooterButtonBinding;
import com.selrinex.mobile.selrinex.databinding.StoreListItemBinding;
import com.selrinex.mobile.models.StoreDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * View type ids returned by getItemViewType and switched on in onCreateViewHolder; any other id
   * throws there.
   */
  private static final int VIEW_STORE = 0;
  private static final int VIEW_FOOTER = 1;

  private final ArrayList<StoreDetails> stores;
  protected StoreSelectionListener listener;
  protected StoreDetails selectedStore;
  private boolean showFooter;
  /**
   * Applied to the footer button on each bind; it starts false, so the button is disabled until
   * setFooterEnabled(true).
   */
  private boolean footerEnabled;

  public interface StoreSelectionListener {
    void onStoreSelected(StoreDetails storeDetails);
    void onFooterClicked();
  }

  public StoreListAdapter(List<StoreDetails> storeDetails, StoreSelectionListener listener) {
    stores = new ArrayList<>(storeDetails);
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // For example, 3 stores with the footer shown give a count of 4, and the footer is at index 3.
    return showFooter ? stores.size() + 1 : stores.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only the index equal to the store count is the footer; when the footer is hidden,
    // getItemCount stops before that index.
    return position == stores.size() ? VIEW_FOOTER : VIEW_STORE;
  }

  protected boolean isSelected(StoreDetails storeDetails) {
    // Compares with equals, so a separate StoreDetails object that is equal to the selection also
    // shows as selected.
    return selectedStore != null && storeDetails.equals(selectedStore);
  }

  public void setFooterEnabled(boolean enabled) {
    // Does nothing when the value is unchanged, and rebinds the footer row only while it is shown,
    // since otherwise that position does not exist.
    if (footerEnabled != enabled) {
      this.footerEnabled = enabled;
      if (showFooter) {
        notifyItemChanged(stores.size());
      }
    }
  }

  /**
   * Selects the first store with a matching id and returns its index, or -1 when none matches. It
   * neither refreshes the previously selected row nor calls the listener.
   */
  public int selectStoreById(int storeId) {
    for (int i = 0; i < stores.size(); i++) {
      if (stores.get(i).getStoreId() == storeId) {
        selectedStore = stores.get(i);
        notifyItemChanged(i);
        return i;
      }
    }
    return -1;
  }

  protected void setSelectedStore(StoreDetails storeDetails) {
    if (selectedStore != null) {
      StoreDetails prior = selectedStore;
      // Cleared before the refresh so the prior row rebinds as unselected.
      selectedStore = null;

      for (int i = 0; i < stores.size(); i++) {
        if (stores.get(i).equals(prior)) {

          // Update item to remove selected appearance
          notifyItemChanged(i);
          break;
        }
      }
    }

    // Apply selection to the newly selected store
    selectedStore = storeDetails;

    for (int i = 0; i < stores.size(); i++) {
      if (stores.get(i).equals(selectedStore)) {
        notifyItemChanged(i);
        break;
      }
    }

    // Runs on every tap, including a repeat tap on the same store; the listener is dereferenced
    // here without a null check.
    listener.onStoreSelected(storeDetails);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The position is passed one-based, so the first store shows the number 1.
    if (holder instanceof StoreViewHolder) {
      ((StoreViewHolder) holder).bind(stores.get(position), position + 1);
    } else if (holder instanceof FooterViewHolder) {
      FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
      footerViewHolder.setButtonEnabled(footerEnabled);
      footerViewHolder.setVisible(showFooter);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEW_STORE:
        View storeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_stores, parent, false);
        return new StoreViewHolder(storeView);
      case VIEW_FOOTER:
        View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_include_footer_button, parent, false);
        return new FooterViewHolder(footerView);
      default:
        // Reached only if getItemViewType returns something other than the two view-type
        // constants.
        throw new IllegalArgumentException("Invalid viewType: " + viewType);
    }
  }

  public class StoreViewHolder extends RecyclerView.ViewHolder {
    private StoreListItemBinding binding;
    private StoreDetails store;

    public StoreViewHolder(@NonNull View itemView) {
      super(itemView);
      binding = StoreListItemBinding.bind(itemView);

      binding.storeItem.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
      onSelect();
    }

    /* package */
    void onSelect() {
      // Uses the store saved by the last bind call, so the holder must be bound before a click can
      // select anything.
      setSelectedStore(store);
    }

    public void bind(StoreDetails storeDetails, int position) {
      store = storeDetails;
      binding.storeIndex.setText(String.valueOf(position));
      binding.storeName.setText(storeDetails.getName());
      binding.storeAddress.setText(String.format("%s\n%s, %s %s", storeDetails.getStreetAddress(), storeDetails.getCity(), storeDetails.getState(), storeDetails.getZipCode()));
      // Locale.US keeps the period as the decimal mark; for example, 3.14159 miles shows as "3.1
      // mi".
      binding.storeDistance.setText(String.format(Locale.US, "%.1f mi", storeDetails.getMilesFrom()));
      setSelectedState(isSelected(storeDetails));
    }

    protected void setSelectedState(boolean selected) {
      itemView.setActivated(selected);
      binding.selectedIndicator.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
  }

  public class FooterViewHolder extends RecyclerView.ViewHolder {
    private IncludeFooterButtonBinding binding;
    public FooterViewHolder(@NonNull View itemView) {
      super(itemView);
      binding = IncludeFooterButtonBinding.bind(itemView);

      binding.button.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
      notifyFooterClick();
    }

    /* package */
    void notifyFooterClick() {
      if (listener != null) {
        listener.onFooterClicked();
      }
    }

    public void setButtonEnabled(boolean enabled) {
      binding.button.setEnabled(enabled);
    }

    public void setVisible(boolean visible) {
      itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }
}
