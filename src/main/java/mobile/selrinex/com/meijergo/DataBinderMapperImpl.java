/*
 * Maps this module's layout resources to their data binding classes, and maps in the reverse
 * direction for tags and binding variable names. A caller passes a layout id and an inflated root
 * view. getDataBinder turns the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string expected for that
 * layout, and then either builds the matching binding or throws. getLayoutId turns a tag string
 * back into a resource id, and convertBrIdToString turns a numeric binding variable id into its
 * name. The static tables are filled once when their class is initialized and are only read
 * afterwards, and layouts the tables do not list yield null or 0 rather than an error.
 */
package mobile.selrinex.com.meijergo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.selrinex.com.meijergo.databinding.FragmentClosestParticipatingStoreBindingImpl;
import mobile.selrinex.com.meijergo.databinding.FragmentFaqBindingImpl;
import mobile.selrinex.com.meijergo.databinding.FragmentHowToBindingImpl;
import mobile.selrinex.com.meijergo.databinding.FragmentLocationTimeoutBindingImpl;
import mobile.selrinex.com.meijergo.databinding.FragmentSelrinexGoStartBindingImpl;
import mobile.selrinex.com.meijergo.databinding.FragmentRetrievedCartItemsBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibAddItemMessageDialogFragmentBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibAvailableStoresBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibCameraPermissionReqContentBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibCartBottomsheetBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibCartItemBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibCheckOutMessageDialogFragmentBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibCouponBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibFaqRowBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibFragmentCheckoutBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibFragmentScanBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibHowToPagerLayoutBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibNonincludedCartItemBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibScanContentBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibStoreHeaderBindingImpl;
import mobile.selrinex.com.meijergo.databinding.MeijergolibStoreSelectionRowBindingImpl;
import mobile.selrinex.com.meijergo.databinding.ShopandscanCheckoutResultContentBindingImpl;
import mobile.selrinex.com.meijergo.databinding.ShopandscanCustomerSurveyBindingImpl;
import mobile.selrinex.com.meijergo.databinding.ShopandscanFragmentKeyInItemCodeBindingImpl;
import mobile.selrinex.com.meijergo.databinding.ShopandscanFragmentKeyInItemQuantityBindingImpl;
import mobile.selrinex.com.meijergo.databinding.ShopandscanKeyInItemErrorLayoutBindingImpl;
import mobile.selrinex.com.meijergo.databinding.ShopandscanOrderSummaryFragmentBindingImpl;
import mobile.selrinex.com.meijergo.databinding.ShopandscanOrderSummaryItemBindingImpl;
import mobile.selrinex.com.meijergo.databinding.ShopandscanStepperViewBindingImpl;
import mobile.selrinex.com.meijergo.databinding.ShoppingListBottomSheetBindingImpl;

/**
 * Holds no instance state, only static tables, so every instance answers identically and a new
 * instance can be created at any time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 with no gaps or repeats. They must stay positive and
   * distinct, because getDataBinder treats 0, the SparseIntArray miss value, as "not mapped here",
   * and each number selects exactly one switch case.
   */
  private static final int LAYOUT_FRAGMENTCLOSESTPARTICIPATINGSTORE = 1;

  private static final int LAYOUT_FRAGMENTFAQ = 2;

  private static final int LAYOUT_FRAGMENTHOWTO = 3;

  private static final int LAYOUT_FRAGMENTLOCATIONTIMEOUT = 4;

  private static final int LAYOUT_FRAGMENTMEIJERGOSTART = 5;

  private static final int LAYOUT_FRAGMENTRETRIEVEDCARTITEMS = 6;

  private static final int LAYOUT_MEIJERGOLIBADDITEMMESSAGEDIALOGFRAGMENT = 7;

  private static final int LAYOUT_MEIJERGOLIBAVAILABLESTORES = 8;

  private static final int LAYOUT_MEIJERGOLIBCAMERAPERMISSIONREQCONTENT = 9;

  private static final int LAYOUT_MEIJERGOLIBCARTBOTTOMSHEET = 10;

  private static final int LAYOUT_MEIJERGOLIBCARTITEM = 11;

  private static final int LAYOUT_MEIJERGOLIBCHECKOUTMESSAGEDIALOGFRAGMENT = 12;

  private static final int LAYOUT_MEIJERGOLIBCOUPON = 13;

  private static final int LAYOUT_MEIJERGOLIBFAQROW = 14;

  private static final int LAYOUT_MEIJERGOLIBFRAGMENTCHECKOUT = 15;

  private static final int LAYOUT_MEIJERGOLIBFRAGMENTSCAN = 16;

  private static final int LAYOUT_MEIJERGOLIBHOWTOPAGERLAYOUT = 17;

  private static final int LAYOUT_MEIJERGOLIBNONINCLUDEDCARTITEM = 18;

  private static final int LAYOUT_MEIJERGOLIBSCANCONTENT = 19;

  private static final int LAYOUT_MEIJERGOLIBSTOREHEADER = 20;

  private static final int LAYOUT_MEIJERGOLIBSTORESELECTIONROW = 21;

  private static final int LAYOUT_SHOPANDSCANCHECKOUTRESULTCONTENT = 22;

  private static final int LAYOUT_SHOPANDSCANCUSTOMERSURVEY = 23;

  private static final int LAYOUT_SHOPANDSCANFRAGMENTKEYINITEMCODE = 24;

  private static final int LAYOUT_SHOPANDSCANFRAGMENTKEYINITEMQUANTITY = 25;

  private static final int LAYOUT_SHOPANDSCANKEYINITEMERRORLAYOUT = 26;

  private static final int LAYOUT_SHOPANDSCANORDERSUMMARYFRAGMENT = 27;

  private static final int LAYOUT_SHOPANDSCANORDERSUMMARYITEM = 28;

  private static final int LAYOUT_SHOPANDSCANSTEPPERVIEW = 29;

  private static final int LAYOUT_SHOPPINGLISTBOTTOMSHEET = 30;

  /**
   * Highest local number. Its table entry and switch case sit among the first layouts, but neither
   * depends on declaration order.
   */
  private static final int LAYOUT_MEIJERGOLIBRETRIEVESUCCESSVIEW = 31;

  /**
   * Translates a layout resource id into a local number and is consulted first by both
   * getDataBinder overloads. The constructor argument is only an initial capacity, and the array
   * grows to hold the 31 entries put below. A resource id missing from the table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs a layout resource id with its local constant. To add a bound layout you need
    // a new constant, a put here, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without all four, the layout quietly resolves to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.fragment_closest_participating_store, LAYOUT_FRAGMENTCLOSESTPARTICIPATINGSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.fragment_how_to, LAYOUT_FRAGMENTHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.fragment_location_timeout, LAYOUT_FRAGMENTLOCATIONTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.fragment_selrinex_go_start, LAYOUT_FRAGMENTMEIJERGOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.fragment_retrieved_cart_items, LAYOUT_FRAGMENTRETRIEVEDCARTITEMS);
    // Placed out of numeric order. SparseIntArray keeps its keys sorted by resource id no matter
    // how they were inserted, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_retrieve_success_view, LAYOUT_MEIJERGOLIBRETRIEVESUCCESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_add_item_message_dialog_fragment, LAYOUT_MEIJERGOLIBADDITEMMESSAGEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_available_stores, LAYOUT_MEIJERGOLIBAVAILABLESTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_camera_permission_req_content, LAYOUT_MEIJERGOLIBCAMERAPERMISSIONREQCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_cart_bottomsheet, LAYOUT_MEIJERGOLIBCARTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_cart_item, LAYOUT_MEIJERGOLIBCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_check_out_message_dialog_fragment, LAYOUT_MEIJERGOLIBCHECKOUTMESSAGEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_coupon, LAYOUT_MEIJERGOLIBCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_faq_row, LAYOUT_MEIJERGOLIBFAQROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_fragment_checkout, LAYOUT_MEIJERGOLIBFRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_fragment_scan, LAYOUT_MEIJERGOLIBFRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_how_to_pager_layout, LAYOUT_MEIJERGOLIBHOWTOPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_nonincluded_cart_item, LAYOUT_MEIJERGOLIBNONINCLUDEDCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_scan_content, LAYOUT_MEIJERGOLIBSCANCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_store_header, LAYOUT_MEIJERGOLIBSTOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.meijergolib_store_selection_row, LAYOUT_MEIJERGOLIBSTORESELECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.shopandscan_checkout_result_content, LAYOUT_SHOPANDSCANCHECKOUTRESULTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.shopandscan_customer_survey, LAYOUT_SHOPANDSCANCUSTOMERSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.shopandscan_fragment_key_in_item_code, LAYOUT_SHOPANDSCANFRAGMENTKEYINITEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.shopandscan_fragment_key_in_item_quantity, LAYOUT_SHOPANDSCANFRAGMENTKEYINITEMQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.shopandscan_key_in_item_error_layout, LAYOUT_SHOPANDSCANKEYINITEMERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.shopandscan_order_summary_fragment, LAYOUT_SHOPANDSCANORDERSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.shopandscan_order_summary_item, LAYOUT_SHOPANDSCANORDERSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.shopandscan_stepper_view, LAYOUT_SHOPANDSCANSTEPPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobile.selrinex.com.meijergo.R.layout.shopping_list_bottom_sheet, LAYOUT_SHOPPINGLISTBOTTOMSHEET);
  }

  /**
   * Returns the other mappers this module relies on: the data binding library's base adapters
   * mapper and the mappers of the design and i18n core packages. Each call builds a fresh list of
   * three new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.core.design.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.core.i18n.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. Example: with layoutId equal to
   * R.layout.fragment_faq the lookup yields 2, the tag must be exactly "layout/fragment_faq_0",
   * and a FragmentFaqBindingImpl is returned; any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout that is not listed here
    // gives 0 and goes straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id has matched this mapper, so a view from an
      // unlisted layout is never inspected.
      final Object tag = view.getTag();
      // A missing tag is a hard failure, not a miss: the layout id already claimed the view for
      // this mapper, yet nothing shows which layout variant it came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and builds exactly one binding class. A matched local
      // number therefore either returns a binding or throws, and never falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCLOSESTPARTICIPATINGSTORE: {
          // The comparison is made on the string literal, so a tag object that is not an equal
          // String fails to match and reaches the throw below instead of causing a null or cast
          // error.
          if ("layout/fragment_closest_participating_store_0".equals(tag)) {
            return new FragmentClosestParticipatingStoreBindingImpl(bindingComponent, view);
          }
          // The message names the layout that was expected and echoes the tag that was received,
          // which shows which layout the view was really inflated from.
          throw new IllegalArgumentException("The tag for fragment_closest_participating_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWTO: {
          if ("layout/fragment_how_to_0".equals(tag)) {
            return new FragmentHowToBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONTIMEOUT: {
          if ("layout/fragment_location_timeout_0".equals(tag)) {
            return new FragmentLocationTimeoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEIJERGOSTART: {
          if ("layout/fragment_selrinex_go_start_0".equals(tag)) {
            return new FragmentSelrinexGoStartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selrinex_go_start is invalid. Received: " + tag);
        }
        // Handles local number 31. It builds its binding through a fully qualified class name
        // rather than an import, which behaves the same way.
        case  LAYOUT_MEIJERGOLIBRETRIEVESUCCESSVIEW: {
          if ("layout/meijergolib_retrieve_success_view_0".equals(tag)) {
            return new mobile.selrinex.com.meijergo.databinding.MeijergolibRetrieveSuccessViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_retrieve_success_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETRIEVEDCARTITEMS: {
          if ("layout/fragment_retrieved_cart_items_0".equals(tag)) {
            return new FragmentRetrievedCartItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retrieved_cart_items is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBADDITEMMESSAGEDIALOGFRAGMENT: {
          if ("layout/meijergolib_add_item_message_dialog_fragment_0".equals(tag)) {
            return new MeijergolibAddItemMessageDialogFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_add_item_message_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBAVAILABLESTORES: {
          if ("layout/meijergolib_available_stores_0".equals(tag)) {
            return new MeijergolibAvailableStoresBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_available_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBCAMERAPERMISSIONREQCONTENT: {
          if ("layout/meijergolib_camera_permission_req_content_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The View[] overload below builds the same class from the caller's
            // whole array.
            return new MeijergolibCameraPermissionReqContentBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for meijergolib_camera_permission_req_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBCARTBOTTOMSHEET: {
          if ("layout/meijergolib_cart_bottomsheet_0".equals(tag)) {
            return new MeijergolibCartBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_cart_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBCARTITEM: {
          if ("layout/meijergolib_cart_item_0".equals(tag)) {
            return new MeijergolibCartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBCHECKOUTMESSAGEDIALOGFRAGMENT: {
          if ("layout/meijergolib_check_out_message_dialog_fragment_0".equals(tag)) {
            return new MeijergolibCheckOutMessageDialogFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_check_out_message_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBCOUPON: {
          if ("layout/meijergolib_coupon_0".equals(tag)) {
            return new MeijergolibCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBFAQROW: {
          if ("layout/meijergolib_faq_row_0".equals(tag)) {
            return new MeijergolibFaqRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_faq_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBFRAGMENTCHECKOUT: {
          if ("layout/meijergolib_fragment_checkout_0".equals(tag)) {
            return new MeijergolibFragmentCheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBFRAGMENTSCAN: {
          if ("layout/meijergolib_fragment_scan_0".equals(tag)) {
            return new MeijergolibFragmentScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBHOWTOPAGERLAYOUT: {
          if ("layout/meijergolib_how_to_pager_layout_0".equals(tag)) {
            return new MeijergolibHowToPagerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_how_to_pager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBNONINCLUDEDCARTITEM: {
          if ("layout/meijergolib_nonincluded_cart_item_0".equals(tag)) {
            return new MeijergolibNonincludedCartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_nonincluded_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBSCANCONTENT: {
          if ("layout/meijergolib_scan_content_0".equals(tag)) {
            return new MeijergolibScanContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_scan_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBSTOREHEADER: {
          if ("layout/meijergolib_store_header_0".equals(tag)) {
            return new MeijergolibStoreHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_store_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MEIJERGOLIBSTORESELECTIONROW: {
          if ("layout/meijergolib_store_selection_row_0".equals(tag)) {
            return new MeijergolibStoreSelectionRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meijergolib_store_selection_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPANDSCANCHECKOUTRESULTCONTENT: {
          if ("layout/shopandscan_checkout_result_content_0".equals(tag)) {
            return new ShopandscanCheckoutResultContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shopandscan_checkout_result_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPANDSCANCUSTOMERSURVEY: {
          if ("layout/shopandscan_customer_survey_0".equals(tag)) {
            return new ShopandscanCustomerSurveyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shopandscan_customer_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPANDSCANFRAGMENTKEYINITEMCODE: {
          if ("layout/shopandscan_fragment_key_in_item_code_0".equals(tag)) {
            return new ShopandscanFragmentKeyInItemCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shopandscan_fragment_key_in_item_code is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPANDSCANFRAGMENTKEYINITEMQUANTITY: {
          if ("layout/shopandscan_fragment_key_in_item_quantity_0".equals(tag)) {
            return new ShopandscanFragmentKeyInItemQuantityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shopandscan_fragment_key_in_item_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPANDSCANKEYINITEMERRORLAYOUT: {
          if ("layout/shopandscan_key_in_item_error_layout_0".equals(tag)) {
            return new ShopandscanKeyInItemErrorLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shopandscan_key_in_item_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPANDSCANORDERSUMMARYFRAGMENT: {
          if ("layout/shopandscan_order_summary_fragment_0".equals(tag)) {
            return new ShopandscanOrderSummaryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shopandscan_order_summary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPANDSCANORDERSUMMARYITEM: {
          if ("layout/shopandscan_order_summary_item_0".equals(tag)) {
            return new ShopandscanOrderSummaryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shopandscan_order_summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPANDSCANSTEPPERVIEW: {
          if ("layout/shopandscan_stepper_view_0".equals(tag)) {
            // As with the camera permission case, the stepper view binding is built from a View
            // array, which here holds only the given root.
            return new ShopandscanStepperViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shopandscan_stepper_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPINGLISTBOTTOMSHEET: {
          if ("layout/shopping_list_bottom_sheet_0".equals(tag)) {
            return new ShoppingListBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shopping_list_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // mapped local number has a case above that returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id, done through
   * InnerLayoutIdLookup. Example: "layout/fragment_faq_0" returns R.layout.fragment_faq, while
   * "layout/fragment_faq_1" or any other unlisted string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value an unknown tag gets, so
    // callers need only test for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, because HashMap.get returns null for a missing key.
    // Without it an unknown tag would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Example: 4 yields "storeInfo".
   * Any id outside 0 to 5 yields null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for layouts whose root is handed over as several views. It handles only the camera
   * permission and stepper view layouts; any other mapped layout returns null from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to local number as in the single-view overload, where 0
    // again means the layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it identifies the layout for the whole group. A
      // null entry at index 0 would throw here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With just two cases, the 29 other mapped local numbers fall through this switch to the
      // null return.
      switch(localizedLayoutId) {
        case  LAYOUT_MEIJERGOLIBCAMERAPERMISSIONREQCONTENT: {
          if ("layout/meijergolib_camera_permission_req_content_0".equals(tag)) {
            // The whole array is passed on, so the binding receives every root view and not only
            // the one whose tag was checked.
            return new MeijergolibCameraPermissionReqContentBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for meijergolib_camera_permission_req_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPANDSCANSTEPPERVIEW: {
          if ("layout/shopandscan_stepper_view_0".equals(tag)) {
            return new ShopandscanStepperViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for shopandscan_stepper_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Holds the table of binding variable names. As a static nested class it is initialized on its
   * first use, which is in convertBrIdToString, so the table is built only if a name is actually
   * requested.
   */
  private static class InnerBrLookup {
    /**
     * Six entries keyed 0 to 5, and the initial capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", and ids 1 to 5 follow in alphabetical order of their names. The ids
      // are positional, so any name inserted between them shifts every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "storeInfo");
      sKeys.put(5, "viewState");
    }
  }

  /**
   * Holds the table from tag to resource id. It is initialized on first access from getLayoutId,
   * so the string map is built only if a tag lookup happens.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 30 but 31 entries are put. HashMap resizes as needed, so the number
     * affects only the first allocation, not the results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys are the exact tag strings that getDataBinder checks, and each maps back to the
      // resource id whose local number selects that check. Example: the key
      // "layout/fragment_faq_0" maps to R.layout.fragment_faq, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 2, whose case expects that same tag.
      sKeys.put("layout/fragment_closest_participating_store_0", mobile.selrinex.com.meijergo.R.layout.fragment_closest_participating_store);
      sKeys.put("layout/fragment_faq_0", mobile.selrinex.com.meijergo.R.layout.fragment_faq);
      sKeys.put("layout/fragment_how_to_0", mobile.selrinex.com.meijergo.R.layout.fragment_how_to);
      sKeys.put("layout/fragment_location_timeout_0", mobile.selrinex.com.meijergo.R.layout.fragment_location_timeout);
      sKeys.put("layout/fragment_selrinex_go_start_0", mobile.selrinex.com.meijergo.R.layout.fragment_selrinex_go_start);
      sKeys.put("layout/fragment_retrieved_cart_items_0", mobile.selrinex.com.meijergo.R.layout.fragment_retrieved_cart_items);
      sKeys.put("layout/meijergolib_retrieve_success_view_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_retrieve_success_view);
      sKeys.put("layout/meijergolib_add_item_message_dialog_fragment_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_add_item_message_dialog_fragment);
      sKeys.put("layout/meijergolib_available_stores_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_available_stores);
      sKeys.put("layout/meijergolib_camera_permission_req_content_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_camera_permission_req_content);
      sKeys.put("layout/meijergolib_cart_bottomsheet_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_cart_bottomsheet);
      sKeys.put("layout/meijergolib_cart_item_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_cart_item);
      sKeys.put("layout/meijergolib_check_out_message_dialog_fragment_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_check_out_message_dialog_fragment);
      sKeys.put("layout/meijergolib_coupon_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_coupon);
      sKeys.put("layout/meijergolib_faq_row_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_faq_row);
      sKeys.put("layout/meijergolib_fragment_checkout_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_fragment_checkout);
      sKeys.put("layout/meijergolib_fragment_scan_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_fragment_scan);
      sKeys.put("layout/meijergolib_how_to_pager_layout_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_how_to_pager_layout);
      sKeys.put("layout/meijergolib_nonincluded_cart_item_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_nonincluded_cart_item);
      sKeys.put("layout/meijergolib_scan_content_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_scan_content);
      sKeys.put("layout/meijergolib_store_header_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_store_header);
      sKeys.put("layout/meijergolib_store_selection_row_0", mobile.selrinex.com.meijergo.R.layout.meijergolib_store_selection_row);
      sKeys.put("layout/shopandscan_checkout_result_content_0", mobile.selrinex.com.meijergo.R.layout.shopandscan_checkout_result_content);
      sKeys.put("layout/shopandscan_customer_survey_0", mobile.selrinex.com.meijergo.R.layout.shopandscan_customer_survey);
      sKeys.put("layout/shopandscan_fragment_key_in_item_code_0", mobile.selrinex.com.meijergo.R.layout.shopandscan_fragment_key_in_item_code);
      sKeys.put("layout/shopandscan_fragment_key_in_item_quantity_0", mobile.selrinex.com.meijergo.R.layout.shopandscan_fragment_key_in_item_quantity);
      sKeys.put("layout/shopandscan_key_in_item_error_layout_0", mobile.selrinex.com.meijergo.R.layout.shopandscan_key_in_item_error_layout);
      sKeys.put("layout/shopandscan_order_summary_fragment_0", mobile.selrinex.com.meijergo.R.layout.shopandscan_order_summary_fragment);
      sKeys.put("layout/shopandscan_order_summary_item_0", mobile.selrinex.com.meijergo.R.layout.shopandscan_order_summary_item);
      sKeys.put("layout/shopandscan_stepper_view_0", mobile.selrinex.com.meijergo.R.layout.shopandscan_stepper_view);
      sKeys.put("layout/shopping_list_bottom_sheet_0", mobile.selrinex.com.meijergo.R.layout.shopping_list_bottom_sheet);
    }
  }
}
