/*
 * Resolves data-binding classes for this module's fifteen layouts. getDataBinder turns an Android
 * layout resource id into a local index from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag is the expected layout tag string before it builds the matching
 * BindingImpl class. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString maps a few variable ids to names. Layouts it doesn't know yield null or 0,
 * and collectDependencies lists the mappers of the libraries this module builds on.
 */
package mobile.selrinex.com.mfuel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.selrinex.com.mfuel.databinding.MfuelActivatePumpFragmentBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelAddPaymentViewBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelAddressViewBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelAvailableStoresFragmentBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesPaymentMethodViewBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesReceiptOptionViewBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelFuelPreferencesViewBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelFuelingFragmentBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelPaymentCardViewBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelPaymentSelectionFragmentBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelPumpListItemBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelPumpSelectionBeginningBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelPumpSelectionEndingBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelReceiptFragmentBindingImpl;
import mobile.selrinex.com.mfuel.databinding.MfuelStoresSelectionListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean the layout doesn't belong to this module.
   */
  private static final int LAYOUT_MFUELACTIVATEPUMPFRAGMENT = 1;

  private static final int LAYOUT_MFUELADDPAYMENTVIEW = 2;

  private static final int LAYOUT_MFUELADDRESSVIEW = 3;

  private static final int LAYOUT_MFUELAVAILABLESTORESFRAGMENT = 4;

  private static final int LAYOUT_MFUELFUELPREFERENCESPAYMENTMETHODVIEW = 5;

  private static final int LAYOUT_MFUELFUELPREFERENCESRECEIPTOPTIONVIEW = 6;

  private static final int LAYOUT_MFUELFUELPREFERENCESVIEW = 7;

  private static final int LAYOUT_MFUELFUELINGFRAGMENT = 8;

  private static final int LAYOUT_MFUELPAYMENTCARDVIEW = 9;

  private static final int LAYOUT_MFUELPAYMENTSELECTIONFRAGMENT = 10;

  private static final int LAYOUT_MFUELPUMPLISTITEM = 11;

  private static final int LAYOUT_MFUELPUMPSELECTIONBEGINNING = 12;

  private static final int LAYOUT_MFUELPUMPSELECTIONENDING = 13;

  private static final int LAYOUT_MFUELRECEIPTFRAGMENT = 14;

  private static final int LAYOUT_MFUELSTORESSELECTIONLISTITEM = 15;

  /**
   * Keys are R.layout resource ids and values are the local indexes above. The capacity of 15
   * matches the fifteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_activate_pump_fragment, LAYOUT_MFUELACTIVATEPUMPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_add_payment_view, LAYOUT_MFUELADDPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_address_view, LAYOUT_MFUELADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_available_stores_fragment, LAYOUT_MFUELAVAILABLESTORESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_fuel_preferences_payment_method_view, LAYOUT_MFUELFUELPREFERENCESPAYMENTMETHODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_fuel_preferences_receipt_option_view, LAYOUT_MFUELFUELPREFERENCESRECEIPTOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_fuel_preferences_view, LAYOUT_MFUELFUELPREFERENCESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_fueling_fragment, LAYOUT_MFUELFUELINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_payment_card_view, LAYOUT_MFUELPAYMENTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_payment_selection_fragment, LAYOUT_MFUELPAYMENTSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_pump_list_item, LAYOUT_MFUELPUMPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_pump_selection_beginning, LAYOUT_MFUELPUMPSELECTIONBEGINNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_pump_selection_ending, LAYOUT_MFUELPUMPSELECTIONENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_receipt_fragment, LAYOUT_MFUELRECEIPTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mfuel_stores_selection_list_item, LAYOUT_MFUELSTORESSELECTIONLISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. The data binding runtime can hand a layout
    // to these mappers when this one returns null for it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.core.design.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.core.i18n.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module isn't in the table, so get returns 0 and control falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a layout inflated with data binding carries a tag naming that layout;
      // without it, there is no way to check which binding class fits.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one exact tag string for its layout. Any other value throws
      // rather than building a binding over views it doesn't match, and this includes a tag that
      // isn't a String.
      switch(localizedLayoutId) {
        case  LAYOUT_MFUELACTIVATEPUMPFRAGMENT: {
          // Calling equals on the literal, not on tag, works for any tag object: a non-String tag
          // simply fails the match.
          if ("layout/mfuel_activate_pump_fragment_0".equals(tag)) {
            return new MfuelActivatePumpFragmentBindingImpl(component, view);
          }
          // Reaching here means the resource id was recognized but the view's tag names something
          // else, so the view and the layout id given disagree.
          throw new IllegalArgumentException("The tag for mfuel_activate_pump_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELADDPAYMENTVIEW: {
          if ("layout/mfuel_add_payment_view_0".equals(tag)) {
            return new MfuelAddPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_add_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELADDRESSVIEW: {
          if ("layout/mfuel_address_view_0".equals(tag)) {
            return new MfuelAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELAVAILABLESTORESFRAGMENT: {
          if ("layout/mfuel_available_stores_fragment_0".equals(tag)) {
            return new MfuelAvailableStoresFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_available_stores_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELFUELPREFERENCESPAYMENTMETHODVIEW: {
          if ("layout/mfuel_fuel_preferences_payment_method_view_0".equals(tag)) {
            return new MfuelFuelPreferencesPaymentMethodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_fuel_preferences_payment_method_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELFUELPREFERENCESRECEIPTOPTIONVIEW: {
          if ("layout/mfuel_fuel_preferences_receipt_option_view_0".equals(tag)) {
            return new MfuelFuelPreferencesReceiptOptionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_fuel_preferences_receipt_option_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELFUELPREFERENCESVIEW: {
          if ("layout/mfuel_fuel_preferences_view_0".equals(tag)) {
            return new MfuelFuelPreferencesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_fuel_preferences_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELFUELINGFRAGMENT: {
          if ("layout/mfuel_fueling_fragment_0".equals(tag)) {
            return new MfuelFuelingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_fueling_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELPAYMENTCARDVIEW: {
          if ("layout/mfuel_payment_card_view_0".equals(tag)) {
            return new MfuelPaymentCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_payment_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELPAYMENTSELECTIONFRAGMENT: {
          if ("layout/mfuel_payment_selection_fragment_0".equals(tag)) {
            return new MfuelPaymentSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_payment_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELPUMPLISTITEM: {
          if ("layout/mfuel_pump_list_item_0".equals(tag)) {
            return new MfuelPumpListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_pump_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELPUMPSELECTIONBEGINNING: {
          if ("layout/mfuel_pump_selection_beginning_0".equals(tag)) {
            return new MfuelPumpSelectionBeginningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_pump_selection_beginning is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELPUMPSELECTIONENDING: {
          if ("layout/mfuel_pump_selection_ending_0".equals(tag)) {
            return new MfuelPumpSelectionEndingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_pump_selection_ending is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELRECEIPTFRAGMENT: {
          if ("layout/mfuel_receipt_fragment_0".equals(tag)) {
            return new MfuelReceiptFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_receipt_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MFUELSTORESSELECTIONLISTITEM: {
          if ("layout/mfuel_stores_selection_list_item_0".equals(tag)) {
            return new MfuelStoresSelectionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfuel_stores_selection_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layouts reach this line; every known layout either returns a binding or throws
    // above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag can't be a key, so it is reported as 0, the same "not found" value used for
    // unknown tags.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing to int. For example, "layout/mfuel_receipt_fragment_0"
    // gives R.layout.mfuel_receipt_fragment, while an unknown tag gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only 0, 1 and 2 produce a name
    // here; for example, 5 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below, so an empty or null array gives null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence. No case here builds a binding
      // from several root views, so after this check the method returns null for every layout,
      // known or not.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested holder, so this table is filled on the first convertBrIdToString call, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable ids and values their names; the capacity of 3 matches the three entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewState");
    }
  }

  /**
   * Maps each layout tag string back to its resource id, the reverse of the tag checks in
   * getDataBinder. Its strings must stay identical to the ones tested there, or getLayoutId and
   * getDataBinder will disagree about a layout. The table is filled on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // One entry per layout, fifteen in all, matching both INTERNAL_LAYOUT_ID_LOOKUP and the
      // cases of the switch.
      sKeys.put("layout/mfuel_activate_pump_fragment_0", R.layout.mfuel_activate_pump_fragment);
      sKeys.put("layout/mfuel_add_payment_view_0", R.layout.mfuel_add_payment_view);
      sKeys.put("layout/mfuel_address_view_0", R.layout.mfuel_address_view);
      sKeys.put("layout/mfuel_available_stores_fragment_0", R.layout.mfuel_available_stores_fragment);
      sKeys.put("layout/mfuel_fuel_preferences_payment_method_view_0", R.layout.mfuel_fuel_preferences_payment_method_view);
      sKeys.put("layout/mfuel_fuel_preferences_receipt_option_view_0", R.layout.mfuel_fuel_preferences_receipt_option_view);
      sKeys.put("layout/mfuel_fuel_preferences_view_0", R.layout.mfuel_fuel_preferences_view);
      sKeys.put("layout/mfuel_fueling_fragment_0", R.layout.mfuel_fueling_fragment);
      sKeys.put("layout/mfuel_payment_card_view_0", R.layout.mfuel_payment_card_view);
      sKeys.put("layout/mfuel_payment_selection_fragment_0", R.layout.mfuel_payment_selection_fragment);
      sKeys.put("layout/mfuel_pump_list_item_0", R.layout.mfuel_pump_list_item);
      sKeys.put("layout/mfuel_pump_selection_beginning_0", R.layout.mfuel_pump_selection_beginning);
      sKeys.put("layout/mfuel_pump_selection_ending_0", R.layout.mfuel_pump_selection_ending);
      sKeys.put("layout/mfuel_receipt_fragment_0", R.layout.mfuel_receipt_fragment);
      sKeys.put("layout/mfuel_stores_selection_list_item_0", R.layout.mfuel_stores_selection_list_item);
    }
  }
}
