package com.selrinex.mobile.selrinex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.databinding.AccountMenuItemBinding;
import com.selrinex.mobile.selrinex.databinding.ButtonBarBindingImpl;
import com.selrinex.mobile.selrinex.databinding.MergeWidgetProgressViewBindingImpl;
import com.selrinex.mobile.selrinex.databinding.UnauthContentViewBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ViewCarouselSeeMoreBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ViewHomeScreenBannerBindingImpl;
import com.selrinex.mobile.selrinex.databinding.AppBarHomeBindingImpl;
import com.selrinex.mobile.selrinex.databinding.LoginEntryBinding;
import com.selrinex.mobile.selrinex.databinding.SsoForgotPasswordBindingImpl;
import com.selrinex.mobile.selrinex.databinding.DepartmentItemBinding;
import com.selrinex.mobile.selrinex.databinding.RateAndTipBinding;
import com.selrinex.mobile.selrinex.databinding.RateTipShopperBindingImpl;
import com.selrinex.mobile.selrinex.databinding.EditPhoneNumberBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ShopperRatingBindingImpl;
import com.selrinex.mobile.selrinex.databinding.TipSuggestionsBindingImpl;
import com.selrinex.mobile.selrinex.databinding.TipItemBindingImpl;
import com.selrinex.mobile.selrinex.databinding.CustomTipDialogBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ManageSettingsUnauthFragmentBindingImpl;
import com.selrinex.mobile.selrinex.databinding.BarcodeDialogBinding;
import com.selrinex.mobile.selrinex.databinding.ViewMperksBarcodeBindingImpl;
import com.selrinex.mobile.selrinex.databinding.SettingsPreferencesBinding2;
import com.selrinex.mobile.selrinex.databinding.ViewPasswordStrengthBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ViewEnrollmentPhoneAndPinEntryBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ViewEnrollmentStoreBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ViewEnrollmentProfileBindingImpl;
import com.selrinex.mobile.selrinex.databinding.EnrollmentProfileEntryFormBindingImpl;
import com.selrinex.mobile.selrinex.databinding.StoreListItemBindingImpl;
import com.selrinex.mobile.selrinex.databinding.LogInBindingImpl;
import com.selrinex.mobile.selrinex.databinding.LogInSsoForgotPasswordBindingImpl;
import com.selrinex.mobile.selrinex.databinding.IncludeFooterButtonBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ProgressIndicatorBindingImpl;
import com.selrinex.mobile.selrinex.databinding.PhoneEnrollmentBindingImpl;
import com.selrinex.mobile.selrinex.databinding.PhoneEnrollmentBinding2Impl;
import com.selrinex.mobile.selrinex.databinding.ProfileEnrollmentBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ViewEnrollmentAcceptCompleteBindingImpl;
import com.selrinex.mobile.selrinex.databinding.EnrollmentOptionsBindingImpl;
import com.selrinex.mobile.selrinex.databinding.EnrollmentBindingImpl;
import com.selrinex.mobile.selrinex.databinding.FingerprintDialogContainerBindingImpl;
import com.selrinex.mobile.selrinex.databinding.SwirlBindingImpl;
import com.selrinex.mobile.selrinex.databinding.LocationMapBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ShoppingListCompletedHeaderBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ShoppingListItemBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ShoppingListUnauthBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ShoppingListBinding5;
import com.selrinex.mobile.selrinex.databinding.PromotionItemBinding2;
import com.selrinex.mobile.selrinex.databinding.GasStationBindingImpl;
import com.selrinex.mobile.selrinex.databinding.GasStationItemBindingImpl;
import com.selrinex.mobile.selrinex.databinding.StoreFragmentBindingImpl;
import com.selrinex.mobile.selrinex.databinding.GasStationDetailBinding2;
import com.selrinex.mobile.selrinex.databinding.EmptyStateBinding;
import com.selrinex.mobile.selrinex.databinding.CardTitleBindingImpl;
import com.selrinex.mobile.selrinex.databinding.StoresFindBinding;
import com.selrinex.mobile.selrinex.databinding.PromotionWebViewBinding;
import com.selrinex.mobile.selrinex.databinding.RecentSearchesItemBindingImpl;
import com.selrinex.mobile.selrinex.databinding.RecentSearchesHeaderBindingImpl;
import com.selrinex.mobile.selrinex.databinding.RecentSearchesFooterBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ReceiptDetailBindingImpl;
import com.selrinex.mobile.selrinex.databinding.DepartmentBinding;
import com.selrinex.mobile.selrinex.databinding.TabContentBindingImpl;
import com.selrinex.mobile.selrinex.databinding.PageDepartmentsListBindingImpl;
import com.selrinex.mobile.selrinex.databinding.DepartmentListItemBindingImpl;
import com.selrinex.mobile.selrinex.databinding.SearchProductActivityBindingImpl;
import com.selrinex.mobile.selrinex.databinding.SearchInputBindingImpl;
import com.selrinex.mobile.selrinex.databinding.CardRowBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ScannerBindingImpl;
import com.selrinex.mobile.selrinex.databinding.PersonalizedShoppingListBindingImpl;
import com.selrinex.mobile.selrinex.databinding.FulfillmentFilteredProductsBinding;
import com.selrinex.mobile.selrinex.databinding.FilteredProductsResultsHeaderBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ProductDetailsBinding;
import com.selrinex.mobile.selrinex.databinding.CardProductLocationBindingImpl;
import com.selrinex.mobile.selrinex.databinding.ViewNutritionFactsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's data-bound layouts to their binding classes and lists the mappers of the
 * modules it depends on, which the app's merged mapper consults for their layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MERGEWIDGETPROGRESSVIEW = 1;

  private static final int LAYOUT_UNAUTHFOOTER = 2;

  private static final int LAYOUT_VIEWHOMESCREENBANNER = 3;

  private static final int LAYOUT_UNAUTHCONTENTVIEW = 4;

  private static final int LAYOUT_VIEWCAROUSELSEEMORE = 5;

  private static final int LAYOUT_ACTIVITYLOGINLANDING = 6;

  private static final int LAYOUT_VIEWSSOFORGOTPASSWORD = 7;

  private static final int LAYOUT_DEPARTMENTCAROUSELLISTITEM = 8;
  private static final int LAYOUT_APPBARHOME = 9;

  private static final int LAYOUT_BANNER = 1451;

  private static final int LAYOUT_VIEWHOMESUMMARYCARD = 1452;

  private static final int LAYOUT_REWARDSREADYTOREDEEMHOMECARD = 1453;

  private static final int LAYOUT_NEWREWARDSTARTEDHOMECARD = 1454;

  private static final int LAYOUT_INPROGRESSREWARDHOMECARD = 1455;
  private static final int LAYOUT_ACTIVITYHOMELEGACY = 10;
  private static final int LAYOUT_FRAGMENTHOMEAUTHENTICATED = 11;
  private static final int LAYOUT_FRAGMENTHOMEUNAUTHENTICATED = 12;

  private static final int LAYOUT_DIALOGRATEANDTIP = 101;

  private static final int LAYOUT_ACTIVITYRATETIPSHOPPER = 102;

  private static final int LAYOUT_FRAGMENTRATESHOPPER = 103;

  private static final int LAYOUT_FRAGMENTTIPSHOPPER = 104;

  private static final int LAYOUT_TIPSUGGESTIONBUTTONITEM = 105;

  private static final int LAYOUT_CUSTOMTIPDIALOG = 106;

  private static final int LAYOUT_ACTIVITYEDITPHONENUMBER = 107;

  private static final int LAYOUT_ACTIVITYCUSTOMERCHECKIN = 108;

  private static final int LAYOUT_FRAGMENTCUSTOMERCHECKININTRO = 109;

  private static final int LAYOUT_FRAGMENTCUSTOMERCHECKIN = 110;

  private static final int LAYOUT_FRAGMENTCUSTOMERCHECKINCONFIRM = 111;

  private static final int LAYOUT_CHECKINVEHICLECOLORSELECTIONITEM = 112;

  private static final int LAYOUT_CHECKINVEHICLEDESCRIPTIONSELECTIONITEM = 113;

  private static final int LAYOUT_SUMMARYTABLES = 114;

  private static final int LAYOUT_REVIEWORDERSUBSTITUTIONLISTITEM = 115;

  private static final int LAYOUT_REVIEWORDERSUBSTITUTIONNOTAVAILABLELISTITEM = 116;

  private static final int LAYOUT_FRAGMENTMANAGESETTINGSUNAUTH = 201;

  private static final int LAYOUT_ACTIVITYSETTINGSMANAGEACCOUNT = 202;
  private static final int LAYOUT_VIEWSETTINGSCHANGEMPERKSCARD = 1760;
  private static final int LAYOUT_VIEWSETTINGSADDMPERKSCARD = 1759;
  private static final int LAYOUT_ACTIVITYSETTINGSCHANGEMPERKSCARD = 1758;
  private static final int LAYOUT_ACTIVITYSETTINGSADDMPERKSCARD = 1757;
  private static final int LAYOUT_ACTIVITYSECTIONWALKTHROUGH = 1756;
  private static final int LAYOUT_ACTIVITYHELP = 1755;
  private static final int LAYOUT_ACTIVITYSETTINGSFINGERPRINT = 1754;
  private static final int LAYOUT_VIEWSECTIONWALKTHROUGH = 1753;
  private static final int LAYOUT_DIALOGREMOVEMPERKSCARD = 1752;
  private static final int LAYOUT_LISTITEMHELPNAVIGATIONVIEW = 1751;
  private static final int LAYOUT_VIEWCHANGEPHONENUMBER = 1626;
  private static final int LAYOUT_VIEWCHANGEPIN = 1625;
  private static final int LAYOUT_DIALOGENROLLMENTOFFER = 2001;
  private static final int LAYOUT_ENROLLMENTOFFERCUSTOMERACTIONBANNER = 2002;
  private static final int LAYOUT_ACTIVITYPHOTOSELECTED = 2041;
  private static final int LAYOUT_FRAGMENTPHOTOLANDINGAUTH = 2042;
  private static final int LAYOUT_FRAGMENTPHOTOLANDINGUNAUTH = 2440;
  private static final int LAYOUT_LISTITEMPHOTOORDERHISTORY = 2043;
  private static final int LAYOUT_ACTIVITYPHOTOSELECTEDIMAGEDETAIL = 2044;
  private static final int LAYOUT_WEEKLYADHOMECARD = 2045;
  private static final int LAYOUT_WEEKLYADNESTEDITEM = 2046;
  private static final int LAYOUT_IMAGEPROMOHOMECARD = 2047;
  private static final int LAYOUT_VIEWPASSWORDPROTECTION = 1624;
  private static final int LAYOUT_ACTIVITYSETTINGSPHONECHANGE = 1623;
  private static final int LAYOUT_ACTIVITYSETTINGSCHANGEPIN = 1622;
  private static final int LAYOUT_ACTIVITYPASSWORDACCESS = 1621;

  private static final int LAYOUT_ACTIVITYBARCODE = 203;

  private static final int LAYOUT_VIEWMPERKSBARCODE = 204;

  private static final int LAYOUT_ACTIVITYBETAOPTIN = 221;

  private static final int LAYOUT_ACTIVITYSETTINGSPREFERENCES = 223;

  private static final int LAYOUT_ACCOUNTMENUITEM = 1602;

  private static final int LAYOUT_ACTIVITYBILLINGDETAILS = 1701;

  private static final int LAYOUT_VIEWBILLINGINFO = 1702;

  private static final int LAYOUT_ACTIVITYBILLINGTERMSANDCONDITIONS = 1704;

  private static final int LAYOUT_ACTIVITYBILLINGLIST = 1705;

  private static final int LAYOUT_NOBILLINGVIEW = 1706;

  private static final int LAYOUT_BILLINGLINKCARDTOMPERKSLISTITEM = 1707;

  private static final int LAYOUT_VIEWBILLINGDETAILS = 1708;

  private static final int LAYOUT_LISTITEMADDNEWBILLLINGOPTION = 1709;

  private static final int LAYOUT_LISTITEMBILLINGLIMITCALLOUT = 1710;

  private static final int LAYOUT_DELIVERYINSTRUCTIONSCELL = 1613;

  private static final int LAYOUT_ADDRESSDETAILSFORM = 1612;

  private static final int LAYOUT_ACTIVITYADDRESSDETAILS = 1611;

  private static final int LAYOUT_LISTITEMADDRESSLIMITCALLOUT = 1610;

  private static final int LAYOUT_LISTITEMADDNEWADDRESS = 1609;

  private static final int LAYOUT_VIEWADDRESSDETAILS = 1608;

  private static final int LAYOUT_NOADDRESSESVIEW = 1607;

  private static final int LAYOUT_ACTIVITYADDRESSESLIST = 1606;

  private static final int LAYOUT_VIEWSETTINGSCONTACTUSFOOTER = 1605;

  private static final int LAYOUT_VIEWACCOUNTPROFILEHEADER = 1604;

  private static final int LAYOUT_FRAGMENTMANAGESETTINGSAUTH = 1603;

  private static final int LAYOUT_VIEWPASSWORDSTRENGTH = 220;

  private static final int LAYOUT_VIEWENROLLMENTPHONEANDPINENTRY = 219;

  private static final int LAYOUT_VIEWENROLLMENTSTORE = 218;

  private static final int LAYOUT_VIEWENROLLMENTPROFILE = 217;

  private static final int LAYOUT_VIEWENROLLMENTPROFILEENTRYFORM = 216;

  private static final int LAYOUT_LISTITEMSTORES = 215;

  private static final int LAYOUT_ACTIVITYLOGIN = 213;

  private static final int LAYOUT_ACTIVITYLOGINSSOFORGOTPASSWORD = 214;

  private static final int LAYOUT_VIEWINCLUDEFOOTERBUTTON = 212;

  private static final int LAYOUT_VIEWPROGRESSINDICATOR = 211;
  private static final int LAYOUT_VIEWENROLLMENTPHONE = 222;

  private static final int LAYOUT_ACTIVITYPHONEENROLLMENT = 210;

  private static final int LAYOUT_ACTIVITYPROFILEENROLLMENT = 209;

  private static final int LAYOUT_VIEWENROLLMENTACCEPTCOMPLETE = 208;


  private static final int LAYOUT_VIEWENROLLMENTOPTIONS = 206;

  private static final int LAYOUT_ACTIVITYENROLLMENT = 205;

  private static final int LAYOUT_FINGERPRINTDIALOGCONTAINER = 501;

  private static final int LAYOUT_SWIRL = 502;

  private static final int LAYOUT_LOCATIONMAP = 503;

  private static final int LAYOUT_LISTITEMSHOPPINGLISTCOMPLETEDHEADER = 509;

  private static final int LAYOUT_VIEWSHOPPINGLISTITEM = 508;

  private static final int LAYOUT_FRAGMENTSHOPPINGLISTUNAUTHENTICATED = 507;

  private static final int LAYOUT_FRAGMENTSHOPPINGLISTAUTHENTICATED = 506;

  private static final int LAYOUT_ACTIVITYPROMOTIONWEBDETAIL = 505;

  private static final int LAYOUT_ACTIVITYPROMOTIONDETAIL = 510;

  private static final int LAYOUT_VIEWGASSTATIONAMENITIESITEM = 517;

  private static final int LAYOUT_VIEWGASSTATIONEXPANDABLESECTIONHEADER = 516;

  private static final int LAYOUT_STOREDETAILCONTENT = 515;

  private static final int LAYOUT_FRAGMENTSTOREDETAILCONTAINER = 514;

  private static final int LAYOUT_LISTITEMSTORESFIND = 513;

  private static final int LAYOUT_VIEWMYSTOREBANNER = 512;

  private static final int LAYOUT_FRAGMENTFINDSTORE = 511;

  private static final int LAYOUT_RECENTSEARCHESITEM = 701;

  private static final int LAYOUT_RECENTSEARCHESHEADER = 702;

  private static final int LAYOUT_RECENTSEARCHESFOOTER = 703;

  private static final int LAYOUT_ACTIVITYRECEIPTDETAIL = 1101;
  private static final int LAYOUT_ACTIVITYTIERDEPARTMENTS = 704;

  private static final int LAYOUT_FETCHDATAFAILUREVIEW = 705;

  private static final int LAYOUT_PAGEDEPARTMENTSLIST = 706;

  private static final int LAYOUT_DEPARTMENTLISTITEM = 707;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 708;

  private static final int LAYOUT_SEARCHINPUT = 709;

  private static final int LAYOUT_CARDROW = 710;

  private static final int LAYOUT_PRODUCTSEARCHSUGGESTIONITEM = 711;

  private static final int LAYOUT_ACTIVITYSCAN = 712;

  private static final int LAYOUT_ACTIVITYPERSONALIZEDSHOPPINGLIST = 713;

  private static final int LAYOUT_ACTIVITYFILTEREDPRODUCTS = 714;

  private static final int LAYOUT_FILTEREDPRODUCTSRESULTSHEADER = 715;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 716;

  private static final int LAYOUT_CARDPRODUCTLOCATION = 717;

  private static final int LAYOUT_VIEWNUTRITIONFACTS = 718;

  private static final int LAYOUT_ACTIVITYGASSTATIONDETAIL = 1102;
  private static final int LAYOUT_ACTIVITYSHOPPINGLISTRELATEDCOUPONS = 1208;
  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 1209;
  private static final int LAYOUT_ACTIVITYCOUPONDETAILLEGACY = 1212;
  private static final int LAYOUT_AVAILABLECOUPONSHOMECARD = 1213;
  private static final int LAYOUT_COUPONNESTEDITEM = 1214;
  private static final int LAYOUT_HANDPICKEDOFFERSCARD = 2361;
  private static final int LAYOUT_CLIPPEDCOUPONSHOMECARD = 2362;
  private static final int LAYOUT_SAVINGSFORYOUHOMECARD = 2363;
  private static final int LAYOUT_AVAILABLEREWARDSHOMECARD = 2420;
  private static final int LAYOUT_SAVINGSHOMECARD = 2421;
  private static final int LAYOUT_SHOPANDSCANHOMECARD = 2422;
  private static final int LAYOUT_GASSTATIONHOMECARD = 2423;
  private static final int LAYOUT_VIEWFUEL = 2424;
  private static final int LAYOUT_PRODUCTCAROUSELLISTITEM = 1210;
  private static final int LAYOUT_VIEWCOUPONSAVINGSCOUNTDOWN = 1211;
  private static final int LAYOUT_ACTIVITYSPECIALOFFERS = 1207;
  private static final int LAYOUT_ACTIVITYCOUPONFEATURE = 1206;

  private static final int LAYOUT_ACTIVITYMCCOPTOUT = 1122;
  private static final int LAYOUT_ACTIVITYCART = 1301;
  private static final int LAYOUT_ALCOHOLRESTRICTIONMESSAGE = 1302;
  private static final int LAYOUT_CARTERROREMPTYSCREEN = 1303;
  private static final int LAYOUT_VIEWFULFILLMENTBAR = 1304;
  private static final int LAYOUT_VIEWCARTMPERKSOFFERS = 1305;
  private static final int LAYOUT_ACTIVITYORDEROPTIONS = 1306;
  private static final int LAYOUT_ORDEROPTIONSTOGGLEBUTTONSSECTION = 1307;
  private static final int LAYOUT_ORDEROPTIONSDETAILS = 1308;
  private static final int LAYOUT_ORDEROPTIONSADDRESSLISTSECTION = 1309;
  // slots: the time slot screens (135x)
  private static final int LAYOUT_ACTIVITYFULFILLMENTSLOTS = 1351;
  private static final int LAYOUT_FULFILLMENTSLOTITEM = 1352;
  private static final int LAYOUT_FULFILLMENTSLOTSECTIONHEADERITEM = 1353;
  private static final int LAYOUT_FULFILLMENTSLOTSECTIONFOOTERITEM = 1354;
  private static final int LAYOUT_FULFILLMENTSLOTSDAYITEM = 1355;
  private static final int LAYOUT_VIEWSUGGESTEDPRODUCTLISTITEM = 1315;
  private static final int LAYOUT_ACTIVITYFINDSUBSTITUTION = 1314;
  private static final int LAYOUT_CHANGEFULFILLMENTPRODUCTLISTITEMPREVIEW = 1313;
  private static final int LAYOUT_ACTIVITYCHANGEFULFILLMENT = 2500;
  private static final int LAYOUT_SAVECHANGESDIALOGFRAGMENT = 1312;
  private static final int LAYOUT_LISTITEMHIGHVALUEPROMOOFFERS = 1311;
  private static final int LAYOUT_ACTIVITYHIGHVALUEPROMOSELECTIONS = 1310;

  private static final int LAYOUT_FRAGMENTGASSTATIONDETAILREWARDS = 1123;

  private static final int LAYOUT_VIEWGASSTATIONREWARDSHEADER = 1124;

  private static final int LAYOUT_ACTIVITYPHARMACYREWARD = 1125;
  private static final int LAYOUT_FRAGMENTDIGITALRECEIPTS = 1130;
  private static final int LAYOUT_LISTITEMDIGITALRECEIPTGROUP = 1131;
  private static final int LAYOUT_LISTITEMDIGITALRECEIPTHEADER = 1132;
  private static final int LAYOUT_LISTITEMDIGITALRECEIPTDETAIL = 1133;
  private static final int LAYOUT_LISTITEMDIGITALRECEIPTEMPTYDETAIL = 1134;
  private static final int LAYOUT_FRAGMENTDIGITALRECEIPTSUNAUTHENTICATED = 1135;
  private static final int LAYOUT_ACTIVITYREMEDIATIONHELP = 1136;
  private static final int LAYOUT_FRAGMENTSELFREMEDIATIONENTERDATEINFORMATION = 2121;
  private static final int LAYOUT_FRAGMENTSELFREMEDIATIONENTERTXNUMBER = 2122;
  private static final int LAYOUT_FRAGMENTSELFREMEDIATIONENTERTMNUMBER = 2123;
  private static final int LAYOUT_FRAGMENTSELFREMEDIATIONENTERSTOREINFORMATION = 2124;
  private static final int LAYOUT_FRAGMENTSELFREMEDIATIONENTERTIMEINFORMATION = 2125;
  private static final int LAYOUT_FRAGMENTSELFREMEDIATIONSUMMARY = 2126;
  private static final int LAYOUT_SELFREMEDIATIONHOSTACTIVITYLAYOUT = 2127;
  private static final int LAYOUT_SELFREMEDIATIONGETSTARTED = 2128;
  private static final int LAYOUT_SELFREMEDIATIONSUCCESSDIALOG = 2129;
  private static final int LAYOUT_ACTIVITYAVAILABLEMCCDETAIL = 2130;
  private static final int LAYOUT_ACTIVITYSAVINGSDETAIL = 2131;
  private static final int LAYOUT_ACTIVITYREWARDDETAILAVAILABLE = 2132;
  private static final int LAYOUT_ACTIVITYMCCDETAILINPROGRESS = 2133;
  private static final int LAYOUT_ACTIVITYEARNEDREWARDDETAIL = 2134;
  private static final int LAYOUT_ACTIVITYREWARDDETAILINPROGRESSPOINTS = 2135;
  private static final int LAYOUT_ACTIVITYREWARDDETAILINPROGRESS = 2136;
  private static final int LAYOUT_RECENTSHOPPINGTRIPHOMECARD = 2137;
  private static final int LAYOUT_PHARMACYAVAILABLEREWARDHOMECARD = 2138;
  private static final int LAYOUT_ACTIVITYMCCDETAILPURGATORY = 2139;
  private static final int LAYOUT_PHARMACYREWARDSINPROGRESSHOMECARD = 2150;
  private static final int LAYOUT_ACTIVITYMCCREWARDSHELP = 2151;
  private static final int LAYOUT_ACTIVITYPHARMACYREWARDDETAIL = 2152;
  private static final int LAYOUT_FRAGMENTUNAUTHREWARDS = 2400;
  private static final int LAYOUT_PHARMACYALERTDIALOG = 2401;

  private static final int LAYOUT_VIEWPHARMACYHEADER = 1126;

  private static final int LAYOUT_VIEWPHARMACYITEM = 1127;

  private static final int LAYOUT_VIEWPHARMACYREDEMPTIONTEXT = 1128;
  private static final int LAYOUT_VIEWCOUPONFILTERCATEGORYITEM = 1205;
  private static final int LAYOUT_ACTIVITYCOUPONFILTER = 1204;
  private static final int LAYOUT_VIEWIMPROVESHOPPINGINTERESTBANNER = 1203;
  private static final int LAYOUT_ACTIVITYCOUPON = 1202;
  private static final int LAYOUT_FRAGMENTCOUPONS = 1201;

  private static final int LAYOUT_ACTIVITYREWARDSHELP = 1121;

  private static final int LAYOUT_ACTIVITYEXPIREDREWARDS = 1119;

  private static final int LAYOUT_VIEWEXPIREDREWARDCARD = 1120;


  private static final int LAYOUT_ACTIVITYREWARDS = 1103;

  private static final int LAYOUT_FRAGMENTREWARDSAUTHENTICATED = 1104;

  private static final int LAYOUT_FRAGMENTREWARDS = 1105;

  private static final int LAYOUT_VIEWINPROGRESSPERSONALREWARDCARD = 1106;

  private static final int LAYOUT_VIEWINPROGRESSPOINTSREWARDCARD = 1107;

  private static final int LAYOUT_VIEWAVAILABLEPERSONALREWARDCARD = 1108;

  private static final int LAYOUT_VIEWEARNEDREWARDCARD = 1109;

  private static final int LAYOUT_VIEWREDEEMEDREWARDCARD = 1110;

  private static final int LAYOUT_VIEWSELFREMEDIATIONPROMPT = 1111;

  private static final int LAYOUT_VIEWINPROGRESSREWARDSLASTUPDATEDTEXT = 1112;

  private static final int LAYOUT_VIEWEARNEDREWARDSSECTIONHEADER = 1113;

  private static final int LAYOUT_VIEWAVAILABLEMCC = 1114;

  private static final int LAYOUT_VIEWAVAILABLEPHARMACY = 1115;

  private static final int LAYOUT_VIEWINPROGRESSPOINTSREWARDCARDPHARMACY = 1116;

  private static final int LAYOUT_VIEWINPROGRESSMCCREWARDCARD = 1117;

  private static final int LAYOUT_VIEWINPROGRESSMCCPURGATORYREWARDCARD = 1118;

  private static final int LAYOUT_ACTIVITYORDERSUBSTITUTIONS = 1401;

  private static final int LAYOUT_VIEWORDERSUBSTITUTIONHEADER = 1402;

  private static final int LAYOUT_VIEWORDERSUBSTITUTIONNOTAVAILABLEHEADER = 1403;

  private static final int LAYOUT_REVIEWORDERSUBSTITUTIONNOTAVAILABLELISTSECTION = 1404;

  private static final int LAYOUT_REVIEWORDERSUBSTITUTIONLISTSECTION = 1405;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 1406;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 1407;

  private static final int LAYOUT_VIEWORDERSANDRECEIPTSCOMBINEDEXPERIENCE = 1408;

  private static final int LAYOUT_ACTIVITYORDERHISTORYDETAIL = 1410;

  private static final int LAYOUT_VIEWORDERDETAILSSTATUS = 1411;

  private static final int LAYOUT_VIEWORDERDETAILSBANNER = 1412;

  private static final int LAYOUT_VIEWORDERHEADER = 1413;

  private static final int LAYOUT_VIEWORDERDETAILSSTATUSDAYDATETIME = 1414;

  private static final int LAYOUT_VIEWORDERDETAILADDRESS = 1415;

  private static final int LAYOUT_VIEWORDERDETAILITEMSORDERED = 1416;

  private static final int LAYOUT_VIEWCONTACTNUMBER = 1417;

  private static final int LAYOUT_VIEWORDERDETAILSHOPPERINFO = 1418;

  private static final int LAYOUT_VIEWORDERDETAILWHATSNEXT = 1419;

  private static final int LAYOUT_VIEWORDERDETAILPAYMENT = 1420;

  private static final int LAYOUT_VIEWORDERSUMMARY = 1421;

  private static final int LAYOUT_VIEWORDERDETAILFOOTER = 1422;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 1581;

  private static final int LAYOUT_ORDERCONFIRMATIONFULFILLMENTSECTION = 1582;

  private static final int LAYOUT_VIEWORDERCONFIRMATIONWHATSNEXT = 1583;

  private static final int LAYOUT_ORDERCONFIRMATIONDETAILS = 1584;

  private static final int LAYOUT_VIEWORDERCONFIRMATIONFAQ = 1585;
  private static final int LAYOUT_ACTIVITYORDERSUMMARY = 1423;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 1424;

  private static final int LAYOUT_FRAGMENTORDERSUMMARYSECTIONHEADER = 1425;

  private static final int LAYOUT_DIALOGCARTPRODUCTSAVINGS = 1426;


  // checkout: the review screen and its sections
  private static final int LAYOUT_ACTIVITYCHECKOUT = 1801;
  private static final int LAYOUT_CHECKOUTSECTIONFULFILLMENTDETAILS = 1802;
  private static final int LAYOUT_CHECKOUTSECTIONPAYMENTDETAILS = 1803;
  private static final int LAYOUT_CHECKOUTSECTIONADDRESS = 1804;
  private static final int LAYOUT_CHECKOUTSECTIONCARTITEMS = 1805;
  private static final int LAYOUT_CHECKOUTSECTIONCONTACTINFORMATION = 1806;
  private static final int LAYOUT_CHECKOUTSECTIONDELIVERYINSTRUCTIONS = 1807;
  private static final int LAYOUT_CHECKOUTSECTIONFULFILLMENTSLOT = 1808;
  private static final int LAYOUT_CHECKOUTSECTIONPAYMENTMETHOD = 1809;
  private static final int LAYOUT_CHECKOUTSECTIONPICKUPPERSON = 1810;
  private static final int LAYOUT_CHECKOUTSECTIONSUBSTITUTIONPREFERENCE = 1811;
  private static final int LAYOUT_ACTIVITYCHECKOUTPAYMENTHOST = 1812;
  private static final int LAYOUT_ACTIVITYSETTINGSGENERAL = 1961;
  private static final int LAYOUT_ACTIVITYFIND = 2161;
  private static final int LAYOUT_DIALOGSHOPPINGLISTITEM = 2162;
  private static final int LAYOUT_ACTIVITYWEBCONTENT = 2163;
  private static final int LAYOUT_SETTINGSGENERALPAGE = 1962;
  private static final int LAYOUT_ACTIVITYDEBUGOPTIONS = 2201;
  private static final int LAYOUT_VIEWFEATUREFLAGLISTITEM = 2202;
  private static final int LAYOUT_PERSONALIZEDSHOPPINGLISTHOMECARD = 2321;
  private static final int LAYOUT_DISCOVERNEWITEMSHOMECARD = 2322;
  private static final int LAYOUT_PERSONALIZEDPRODUCTNESTEDITEM = 2323;
  private static final int LAYOUT_FAVORITESONSALEHOMECARD = 2324;
  private static final int LAYOUT_FOOTERNESTEDITEM = 2325;
  private static final int LAYOUT_BIRTHDAYSPINNERVIEW = 1963;
  private static final int LAYOUT_SPINNERITEMACCOUNT = 1964;
  private static final int LAYOUT_ACTIVITYCONTACTINFORMATIONFORM = 1901;
  private static final int LAYOUT_ACTIVITYSUBSTITUTIONPREFERENCEFORM = 1902;
  private static final int LAYOUT_SUBSTITUTIONPREFERENCEITEM = 1903;
  private static final int LAYOUT_ACTIVITYTEXTMESSAGESTERMSANDCONDITIONS = 1951;
  private static final int LAYOUT_ACTIVITYCHECKOUTPAYMENTOPTIONS = 1952;
  private static final int LAYOUT_LISTITEMPAYMENTCREDITCARD = 1953;
  private static final int LAYOUT_ACTIVITYCHECKOUTUPDATECARD = 1954;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_widget_progress_view, LAYOUT_MERGEWIDGETPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unauth_footer, LAYOUT_UNAUTHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_screen_banner, LAYOUT_VIEWHOMESCREENBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner, LAYOUT_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_summary_card, LAYOUT_VIEWHOMESUMMARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_ready_to_redeem_home_card, LAYOUT_REWARDSREADYTOREDEEMHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_reward_started_home_card, LAYOUT_NEWREWARDSTARTEDHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_progress_reward_home_card, LAYOUT_INPROGRESSREWARDHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_legacy, LAYOUT_ACTIVITYHOMELEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_authenticated, LAYOUT_FRAGMENTHOMEAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_unauthenticated, LAYOUT_FRAGMENTHOMEUNAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unauth_content_view, LAYOUT_UNAUTHCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carousel_see_more, LAYOUT_VIEWCAROUSELSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_landing, LAYOUT_ACTIVITYLOGINLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sso_forgot_password, LAYOUT_VIEWSSOFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.department_carousel_list_item, LAYOUT_DEPARTMENTCAROUSELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_and_tip, LAYOUT_DIALOGRATEANDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_tip_shopper, LAYOUT_ACTIVITYRATETIPSHOPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_phone_number, LAYOUT_ACTIVITYEDITPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_check_in, LAYOUT_ACTIVITYCUSTOMERCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_check_in_intro, LAYOUT_FRAGMENTCUSTOMERCHECKININTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_check_in, LAYOUT_FRAGMENTCUSTOMERCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_check_in_confirm, LAYOUT_FRAGMENTCUSTOMERCHECKINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_vehicle_color_selection_item, LAYOUT_CHECKINVEHICLECOLORSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_vehicle_description_selection_item, LAYOUT_CHECKINVEHICLEDESCRIPTIONSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_tables, LAYOUT_SUMMARYTABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_order_substitution_list_item, LAYOUT_REVIEWORDERSUBSTITUTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_order_substitution_not_available_list_item, LAYOUT_REVIEWORDERSUBSTITUTIONNOTAVAILABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_shopper, LAYOUT_FRAGMENTRATESHOPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tip_shopper, LAYOUT_FRAGMENTTIPSHOPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_suggestion_button_item, LAYOUT_TIPSUGGESTIONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tip_dialog, LAYOUT_CUSTOMTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_settings_unauth, LAYOUT_FRAGMENTMANAGESETTINGSUNAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_manage_account, LAYOUT_ACTIVITYSETTINGSMANAGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_change_mperks_card, LAYOUT_VIEWSETTINGSCHANGEMPERKSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_add_mperks_card, LAYOUT_VIEWSETTINGSADDMPERKSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_change_mperks_card, LAYOUT_ACTIVITYSETTINGSCHANGEMPERKSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_add_mperks_card, LAYOUT_ACTIVITYSETTINGSADDMPERKSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_section_walkthrough, LAYOUT_ACTIVITYSECTIONWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_fingerprint, LAYOUT_ACTIVITYSETTINGSFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_section_walkthrough, LAYOUT_VIEWSECTIONWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_mperks_card, LAYOUT_DIALOGREMOVEMPERKSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_help_navigation_view, LAYOUT_LISTITEMHELPNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_change_phone_number, LAYOUT_VIEWCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_change_pin, LAYOUT_VIEWCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enrollment_offer, LAYOUT_DIALOGENROLLMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enrollment_offer_customer_action_banner, LAYOUT_ENROLLMENTOFFERCUSTOMERACTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_selected, LAYOUT_ACTIVITYPHOTOSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_landing_auth, LAYOUT_FRAGMENTPHOTOLANDINGAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_landing_unauth, LAYOUT_FRAGMENTPHOTOLANDINGUNAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo_order_history, LAYOUT_LISTITEMPHOTOORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_selected_image_detail, LAYOUT_ACTIVITYPHOTOSELECTEDIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekly_ad_home_card, LAYOUT_WEEKLYADHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekly_ad_nested_item, LAYOUT_WEEKLYADNESTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_promo_home_card, LAYOUT_IMAGEPROMOHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_password_protection, LAYOUT_VIEWPASSWORDPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_phone_change, LAYOUT_ACTIVITYSETTINGSPHONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_change_pin, LAYOUT_ACTIVITYSETTINGSCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_access, LAYOUT_ACTIVITYPASSWORDACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode, LAYOUT_ACTIVITYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mperks_barcode, LAYOUT_VIEWMPERKSBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beta_opt_in, LAYOUT_ACTIVITYBETAOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_preferences, LAYOUT_ACTIVITYSETTINGSPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_menu_item, LAYOUT_ACCOUNTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_details, LAYOUT_ACTIVITYBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_billing_info, LAYOUT_VIEWBILLINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_terms_and_conditions, LAYOUT_ACTIVITYBILLINGTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_list, LAYOUT_ACTIVITYBILLINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_billing_view, LAYOUT_NOBILLINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_link_card_to_mperks_list_item, LAYOUT_BILLINGLINKCARDTOMPERKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_billing_details, LAYOUT_VIEWBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_new_billling_option, LAYOUT_LISTITEMADDNEWBILLLINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_billing_limit_callout, LAYOUT_LISTITEMBILLINGLIMITCALLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_instructions_cell, LAYOUT_DELIVERYINSTRUCTIONSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_details_form, LAYOUT_ADDRESSDETAILSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_details, LAYOUT_ACTIVITYADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address_limit_callout, LAYOUT_LISTITEMADDRESSLIMITCALLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_new_address, LAYOUT_LISTITEMADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_details, LAYOUT_VIEWADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_addresses_view, LAYOUT_NOADDRESSESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addresses_list, LAYOUT_ACTIVITYADDRESSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_contact_us_footer, LAYOUT_VIEWSETTINGSCONTACTUSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_profile_header, LAYOUT_VIEWACCOUNTPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_settings_auth, LAYOUT_FRAGMENTMANAGESETTINGSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_password_strength, LAYOUT_VIEWPASSWORDSTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enrollment_phone_and_pin_entry, LAYOUT_VIEWENROLLMENTPHONEANDPINENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enrollment_store, LAYOUT_VIEWENROLLMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enrollment_profile, LAYOUT_VIEWENROLLMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enrollment_profile_entry_form, LAYOUT_VIEWENROLLMENTPROFILEENTRYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stores, LAYOUT_LISTITEMSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in_sso_forgot_password, LAYOUT_ACTIVITYLOGINSSOFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_include_footer_button, LAYOUT_VIEWINCLUDEFOOTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_indicator, LAYOUT_VIEWPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enrollment_phone, LAYOUT_VIEWENROLLMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_enrollment, LAYOUT_ACTIVITYPHONEENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_enrollment, LAYOUT_ACTIVITYPROFILEENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enrollment_accept_complete, LAYOUT_VIEWENROLLMENTACCEPTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enrollment_options, LAYOUT_VIEWENROLLMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enrollment, LAYOUT_ACTIVITYENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_dialog_container, LAYOUT_FINGERPRINTDIALOGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swirl, LAYOUT_SWIRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_map, LAYOUT_LOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shopping_list_completed_header, LAYOUT_LISTITEMSHOPPINGLISTCOMPLETEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_list_item, LAYOUT_VIEWSHOPPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list_unauthenticated, LAYOUT_FRAGMENTSHOPPINGLISTUNAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list_authenticated, LAYOUT_FRAGMENTSHOPPINGLISTAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_web_detail, LAYOUT_ACTIVITYPROMOTIONWEBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_detail, LAYOUT_ACTIVITYPROMOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gasstation_amenities_item, LAYOUT_VIEWGASSTATIONAMENITIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gasstation_expandable_section_header, LAYOUT_VIEWGASSTATIONEXPANDABLESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_detail_content, LAYOUT_STOREDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_detail_container, LAYOUT_FRAGMENTSTOREDETAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_stores_find, LAYOUT_LISTITEMSTORESFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_store_banner, LAYOUT_VIEWMYSTOREBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_store, LAYOUT_FRAGMENTFINDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_searches_item, LAYOUT_RECENTSEARCHESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_searches_header, LAYOUT_RECENTSEARCHESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_searches_footer, LAYOUT_RECENTSEARCHESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_detail, LAYOUT_ACTIVITYRECEIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gas_station_detail, LAYOUT_ACTIVITYGASSTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_list_related_coupons, LAYOUT_ACTIVITYSHOPPINGLISTRELATEDCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_offers, LAYOUT_ACTIVITYSPECIALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail_legacy, LAYOUT_ACTIVITYCOUPONDETAILLEGACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_coupons_home_card, LAYOUT_AVAILABLECOUPONSHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_nested_item, LAYOUT_COUPONNESTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hand_picked_offers_card, LAYOUT_HANDPICKEDOFFERSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clipped_coupons_home_card, LAYOUT_CLIPPEDCOUPONSHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.savings_for_you_home_card, LAYOUT_SAVINGSFORYOUHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_rewards_home_card, LAYOUT_AVAILABLEREWARDSHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.savings_home_card, LAYOUT_SAVINGSHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_and_scan_home_card, LAYOUT_SHOPANDSCANHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gasstation_home_card, LAYOUT_GASSTATIONHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fuel, LAYOUT_VIEWFUEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_list_item, LAYOUT_PRODUCTCAROUSELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coupon_savings_countdown, LAYOUT_VIEWCOUPONSAVINGSCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_feature, LAYOUT_ACTIVITYCOUPONFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcc_opt_out, LAYOUT_ACTIVITYMCCOPTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alcohol_restriction_message, LAYOUT_ALCOHOLRESTRICTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_error_empty_screen, LAYOUT_CARTERROREMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fulfillment_bar, LAYOUT_VIEWFULFILLMENTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_mperks_offers, LAYOUT_VIEWCARTMPERKSOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_options, LAYOUT_ACTIVITYORDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_options_toggle_buttons_section, LAYOUT_ORDEROPTIONSTOGGLEBUTTONSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_options_details, LAYOUT_ORDEROPTIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_options_address_list_section, LAYOUT_ORDEROPTIONSADDRESSLISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fulfillment_slots, LAYOUT_ACTIVITYFULFILLMENTSLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fulfillment_slot_item, LAYOUT_FULFILLMENTSLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fulfillment_slot_section_header_item, LAYOUT_FULFILLMENTSLOTSECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fulfillment_slot_section_footer_item, LAYOUT_FULFILLMENTSLOTSECTIONFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fulfillment_slots_day_item, LAYOUT_FULFILLMENTSLOTSDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_suggested_product_list_item, LAYOUT_VIEWSUGGESTEDPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_substitution, LAYOUT_ACTIVITYFINDSUBSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_fulfillment_product_list_item_preview, LAYOUT_CHANGEFULFILLMENTPRODUCTLISTITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_fulfillment, LAYOUT_ACTIVITYCHANGEFULFILLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_changes_dialog_fragment, LAYOUT_SAVECHANGESDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_high_value_promo_offers, LAYOUT_LISTITEMHIGHVALUEPROMOOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_high_value_promo_selections, LAYOUT_ACTIVITYHIGHVALUEPROMOSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gas_station_detail_rewards, LAYOUT_FRAGMENTGASSTATIONDETAILREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gasstation_rewards_header, LAYOUT_VIEWGASSTATIONREWARDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pharmacy_reward, LAYOUT_ACTIVITYPHARMACYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_receipts, LAYOUT_FRAGMENTDIGITALRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_digital_receipt_group, LAYOUT_LISTITEMDIGITALRECEIPTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_digital_receipt_header, LAYOUT_LISTITEMDIGITALRECEIPTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_digital_receipt_detail, LAYOUT_LISTITEMDIGITALRECEIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_digital_receipt_empty_detail, LAYOUT_LISTITEMDIGITALRECEIPTEMPTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digitalreceipts_unauthenticated, LAYOUT_FRAGMENTDIGITALRECEIPTSUNAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remediation_help, LAYOUT_ACTIVITYREMEDIATIONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_remediation_enter_date_information, LAYOUT_FRAGMENTSELFREMEDIATIONENTERDATEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_remediation_enter_tx_number, LAYOUT_FRAGMENTSELFREMEDIATIONENTERTXNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_remediation_enter_tm_number, LAYOUT_FRAGMENTSELFREMEDIATIONENTERTMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_remediation_enter_store_information, LAYOUT_FRAGMENTSELFREMEDIATIONENTERSTOREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_remediation_enter_time_information, LAYOUT_FRAGMENTSELFREMEDIATIONENTERTIMEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_remediation_summary, LAYOUT_FRAGMENTSELFREMEDIATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_remediation_host_activity_layout, LAYOUT_SELFREMEDIATIONHOSTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_remediation_get_started, LAYOUT_SELFREMEDIATIONGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_remediation_success_dialog, LAYOUT_SELFREMEDIATIONSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_available_mcc_detail, LAYOUT_ACTIVITYAVAILABLEMCCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_detail_available, LAYOUT_ACTIVITYREWARDDETAILAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcc_detail_in_progress, LAYOUT_ACTIVITYMCCDETAILINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcc_detail_purgatory, LAYOUT_ACTIVITYMCCDETAILPURGATORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earned_reward_detail, LAYOUT_ACTIVITYEARNEDREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_detail_inprogress_points, LAYOUT_ACTIVITYREWARDDETAILINPROGRESSPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_detail_inprogress, LAYOUT_ACTIVITYREWARDDETAILINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_shopping_trip_home_card, LAYOUT_RECENTSHOPPINGTRIPHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_available_reward_home_card, LAYOUT_PHARMACYAVAILABLEREWARDHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_rewards_inprogress_home_card, LAYOUT_PHARMACYREWARDSINPROGRESSHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcc_rewards_help, LAYOUT_ACTIVITYMCCREWARDSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pharmacy_reward_detail, LAYOUT_ACTIVITYPHARMACYREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unauth_rewards, LAYOUT_FRAGMENTUNAUTHREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_alert_dialog, LAYOUT_PHARMACYALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_savings_detail, LAYOUT_ACTIVITYSAVINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pharmacy_header, LAYOUT_VIEWPHARMACYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pharmacy_item, LAYOUT_VIEWPHARMACYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pharmacy_redemption_text, LAYOUT_VIEWPHARMACYREDEMPTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coupon_filter_category_item, LAYOUT_VIEWCOUPONFILTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_filter, LAYOUT_ACTIVITYCOUPONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_improve_shopping_interest_banner, LAYOUT_VIEWIMPROVESHOPPINGINTERESTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_help, LAYOUT_ACTIVITYREWARDSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expired_rewards, LAYOUT_ACTIVITYEXPIREDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expired_reward_card, LAYOUT_VIEWEXPIREDREWARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_authenticated, LAYOUT_FRAGMENTREWARDSAUTHENTICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_progress_personal_reward_card, LAYOUT_VIEWINPROGRESSPERSONALREWARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_progress_points_reward_card, LAYOUT_VIEWINPROGRESSPOINTSREWARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_available_personal_reward_card, LAYOUT_VIEWAVAILABLEPERSONALREWARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_earned_reward_card, LAYOUT_VIEWEARNEDREWARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_redeemed_reward_card, LAYOUT_VIEWREDEEMEDREWARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_self_remediation_prompt, LAYOUT_VIEWSELFREMEDIATIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_progress_rewards_last_updated_text, LAYOUT_VIEWINPROGRESSREWARDSLASTUPDATEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_earned_rewards_section_header, LAYOUT_VIEWEARNEDREWARDSSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_available_mcc, LAYOUT_VIEWAVAILABLEMCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_available_pharmacy, LAYOUT_VIEWAVAILABLEPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_progress_points_reward_card_pharmacy, LAYOUT_VIEWINPROGRESSPOINTSREWARDCARDPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_progress_mcc_reward_card, LAYOUT_VIEWINPROGRESSMCCREWARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_progress_mcc_purgatory_reward_card, LAYOUT_VIEWINPROGRESSMCCPURGATORYREWARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tier_departments, LAYOUT_ACTIVITYTIERDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fetch_data_failure_view, LAYOUT_FETCHDATAFAILUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_departments_list, LAYOUT_PAGEDEPARTMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.department_list_item, LAYOUT_DEPARTMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_input, LAYOUT_SEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_row, LAYOUT_CARDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_suggestion_item, LAYOUT_PRODUCTSEARCHSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalized_shopping_list, LAYOUT_ACTIVITYPERSONALIZEDSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filtered_products, LAYOUT_ACTIVITYFILTEREDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filtered_products_results_header, LAYOUT_FILTEREDPRODUCTSRESULTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_product_location, LAYOUT_CARDPRODUCTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nutrition_facts, LAYOUT_VIEWNUTRITIONFACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_footer, LAYOUT_VIEWORDERDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirmation_fulfillment_section, LAYOUT_ORDERCONFIRMATIONFULFILLMENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_confirmation_whats_next, LAYOUT_VIEWORDERCONFIRMATIONWHATSNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirmation_details, LAYOUT_ORDERCONFIRMATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_confirmation_faq, LAYOUT_VIEWORDERCONFIRMATIONFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_summary, LAYOUT_ACTIVITYORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_product_savings, LAYOUT_DIALOGCARTPRODUCTSAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary_section_header, LAYOUT_FRAGMENTORDERSUMMARYSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_summary, LAYOUT_VIEWORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_payment, LAYOUT_VIEWORDERDETAILPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_whats_next, LAYOUT_VIEWORDERDETAILWHATSNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_shopper_info, LAYOUT_VIEWORDERDETAILSHOPPERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact_number, LAYOUT_VIEWCONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_items_ordered, LAYOUT_VIEWORDERDETAILITEMSORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_address, LAYOUT_VIEWORDERDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_details_status_day_date_time, LAYOUT_VIEWORDERDETAILSSTATUSDAYDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_header, LAYOUT_VIEWORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_details_banner, LAYOUT_VIEWORDERDETAILSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_details_status, LAYOUT_VIEWORDERDETAILSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history_detail, LAYOUT_ACTIVITYORDERHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_orders_and_receipts_combined_experience, LAYOUT_VIEWORDERSANDRECEIPTSCOMBINEDEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_order_substitution_list_section, LAYOUT_REVIEWORDERSUBSTITUTIONLISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_order_substitution_not_available_list_section, LAYOUT_REVIEWORDERSUBSTITUTIONNOTAVAILABLELISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_substitution_not_available_header, LAYOUT_VIEWORDERSUBSTITUTIONNOTAVAILABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_substitution_header, LAYOUT_VIEWORDERSUBSTITUTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_substitutions, LAYOUT_ACTIVITYORDERSUBSTITUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_section_fulfillment_details, LAYOUT_CHECKOUTSECTIONFULFILLMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_section_payment_details, LAYOUT_CHECKOUTSECTIONPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_section_address, LAYOUT_CHECKOUTSECTIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_section_cart_items, LAYOUT_CHECKOUTSECTIONCARTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_section_contact_information, LAYOUT_CHECKOUTSECTIONCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_section_delivery_instructions, LAYOUT_CHECKOUTSECTIONDELIVERYINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_section_fulfillment_slot, LAYOUT_CHECKOUTSECTIONFULFILLMENTSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_section_payment_method, LAYOUT_CHECKOUTSECTIONPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_section_pickup_person, LAYOUT_CHECKOUTSECTIONPICKUPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_section_substitution_preference, LAYOUT_CHECKOUTSECTIONSUBSTITUTIONPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_payment_host, LAYOUT_ACTIVITYCHECKOUTPAYMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_general, LAYOUT_ACTIVITYSETTINGSGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find, LAYOUT_ACTIVITYFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shopping_list_item, LAYOUT_DIALOGSHOPPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_content, LAYOUT_ACTIVITYWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_general_page, LAYOUT_SETTINGSGENERALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_options, LAYOUT_ACTIVITYDEBUGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feature_flag_list_item, LAYOUT_VIEWFEATUREFLAGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personalized_shopping_list_home_card, LAYOUT_PERSONALIZEDSHOPPINGLISTHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_new_items_home_card, LAYOUT_DISCOVERNEWITEMSHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personalized_product_nested_item, LAYOUT_PERSONALIZEDPRODUCTNESTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_on_sale_home_card, LAYOUT_FAVORITESONSALEHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_nested_item, LAYOUT_FOOTERNESTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.birthday_spinner_view, LAYOUT_BIRTHDAYSPINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item_account, LAYOUT_SPINNERITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_information_form, LAYOUT_ACTIVITYCONTACTINFORMATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_substitution_preference_form, LAYOUT_ACTIVITYSUBSTITUTIONPREFERENCEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitution_preference_item, LAYOUT_SUBSTITUTIONPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_messages_terms_and_conditions, LAYOUT_ACTIVITYTEXTMESSAGESTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_payment_options, LAYOUT_ACTIVITYCHECKOUTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_credit_card, LAYOUT_LISTITEMPAYMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_update_card, LAYOUT_ACTIVITYCHECKOUTUPDATECARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.core.base.ui.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.core.design.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.core.i18n.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.ui.legacy.adapters.DataBinderMapperImpl());
    result.add(new mobile.selrinex.com.mfuel.DataBinderMapperImpl());
    result.add(new mobile.selrinex.com.meijergo.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.weeklyad.DataBinderMapperImpl());
    result.add(new com.selrinex.mobile.mperks.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKOUTUPDATECARD: {
          if ("layout/activity_checkout_update_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CheckoutUpdateCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_update_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTCREDITCARD: {
          if ("layout/list_item_payment_credit_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CreditCardPaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTPAYMENTOPTIONS: {
          if ("layout/activity_checkout_payment_options_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CheckoutPaymentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_payment_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTMESSAGESTERMSANDCONDITIONS: {
          if ("layout/activity_text_messages_terms_and_conditions_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.TermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_messages_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEWIDGETPROGRESSVIEW: {
          // A merge layout that added a single root view is bound from that view alone.
          if ("layout/merge_widget_progress_view_0".equals(tag)) {
            return new MergeWidgetProgressViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_widget_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNAUTHFOOTER: {
          if ("layout/unauth_footer_0".equals(tag)) {
            return new ButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unauth_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMESCREENBANNER: {
          if ("layout/view_home_screen_banner_0".equals(tag)) {
            return new ViewHomeScreenBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_screen_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMELEGACY: {
          if ("layout/activity_home_legacy_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEAUTHENTICATED: {
          if ("layout/fragment_home_authenticated_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.HomeAuthenticatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_authenticated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEUNAUTHENTICATED: {
          if ("layout/fragment_home_unauthenticated_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FragmentHomeUnauthenticatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_unauthenticated is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNER: {
          if ("layout/banner_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PromoBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMESUMMARYCARD: {
          if ("layout/view_home_summary_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewHomeSummaryCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_summary_card is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSREADYTOREDEEMHOMECARD: {
          if ("layout/rewards_ready_to_redeem_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardReadyToRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_ready_to_redeem_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWREWARDSTARTEDHOMECARD: {
          if ("layout/new_reward_started_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.NewRewardStartedBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for new_reward_started_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INPROGRESSREWARDHOMECARD: {
          if ("layout/in_progress_reward_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.InProgressRewardBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for in_progress_reward_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new AppBarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_UNAUTHCONTENTVIEW: {
          if ("layout/unauth_content_view_0".equals(tag)) {
            return new UnauthContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unauth_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCAROUSELSEEMORE: {
          if ("layout/view_carousel_see_more_0".equals(tag)) {
            return new ViewCarouselSeeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_carousel_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLANDING: {
          if ("layout/activity_login_landing_0".equals(tag)) {
            return new LoginEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSSOFORGOTPASSWORD: {
          if ("layout/view_sso_forgot_password_0".equals(tag)) {
            return new SsoForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sso_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPARTMENTCAROUSELLISTITEM: {
          if ("layout/department_carousel_list_item_0".equals(tag)) {
            return new DepartmentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for department_carousel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEANDTIP: {
          if ("layout/dialog_rate_and_tip_0".equals(tag)) {
            return new RateAndTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_and_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATETIPSHOPPER: {
          if ("layout/activity_rate_tip_shopper_0".equals(tag)) {
            return new RateTipShopperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_tip_shopper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPHONENUMBER: {
          if ("layout/activity_edit_phone_number_0".equals(tag)) {
            return new EditPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERCHECKIN: {
          if ("layout/activity_customer_check_in_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CustomerCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERCHECKININTRO: {
          if ("layout/fragment_customer_check_in_intro_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CustomerCheckInIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_check_in_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERCHECKIN: {
          if ("layout/fragment_customer_check_in_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CheckInFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERCHECKINCONFIRM: {
          if ("layout/fragment_customer_check_in_confirm_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CheckInConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_check_in_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKINVEHICLECOLORSELECTIONITEM: {
          if ("layout/check_in_vehicle_color_selection_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.VehicleColorPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for check_in_vehicle_color_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKINVEHICLEDESCRIPTIONSELECTIONITEM: {
          if ("layout/check_in_vehicle_description_selection_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.VehicleDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for check_in_vehicle_description_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYTABLES: {
          if ("layout/summary_tables_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SummaryTablesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_tables is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWORDERSUBSTITUTIONLISTITEM: {
          if ("layout/review_order_substitution_list_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ReviewOrderSubstitutionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_order_substitution_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWORDERSUBSTITUTIONNOTAVAILABLELISTITEM: {
          if ("layout/review_order_substitution_not_available_list_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ProductSummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_order_substitution_not_available_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATESHOPPER: {
          if ("layout/fragment_rate_shopper_0".equals(tag)) {
            return new ShopperRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_shopper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPSHOPPER: {
          if ("layout/fragment_tip_shopper_0".equals(tag)) {
            return new TipSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tip_shopper is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPSUGGESTIONBUTTONITEM: {
          if ("layout/tip_suggestion_button_item_0".equals(tag)) {
            return new TipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_suggestion_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTIPDIALOG: {
          if ("layout/custom_tip_dialog_0".equals(tag)) {
            return new CustomTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESETTINGSUNAUTH: {
          if ("layout/fragment_manage_settings_unauth_0".equals(tag)) {
            return new ManageSettingsUnauthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_settings_unauth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSMANAGEACCOUNT: {
          if ("layout/activity_settings_manage_account_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.MainDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_manage_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSCHANGEMPERKSCARD: {
          if ("layout/activity_settings_change_mperks_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ChangeMperksCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_change_mperks_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSADDMPERKSCARD: {
          if ("layout/activity_settings_add_mperks_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.AddMperksBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_add_mperks_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECTIONWALKTHROUGH: {
          if ("layout/activity_section_walkthrough_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SettingsWalkthroughBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_section_walkthrough is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CustomerServiceHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSFINGERPRINT: {
          if ("layout/activity_settings_fingerprint_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SettingsFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEMPERKSCARD: {
          if ("layout/dialog_remove_mperks_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ConfirmRemoveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_mperks_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELPNAVIGATIONVIEW: {
          if ("layout/list_item_help_navigation_view_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.HelpNavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_help_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHANGEPHONENUMBER: {
          if ("layout/view_change_phone_number_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewChangePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_change_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENROLLMENTOFFER: {
          if ("layout/dialog_enrollment_offer_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.EnrollmentOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enrollment_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ENROLLMENTOFFERCUSTOMERACTIONBANNER: {
          if ("layout/enrollment_offer_customer_action_banner_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.EnrollmentOfferBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for enrollment_offer_customer_action_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSELECTED: {
          if ("layout/activity_photo_selected_0".equals(tag)) {
            return new com.selrinex.mobile.photo.databinding.PhotoSelectedPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOLANDINGAUTH: {
          if ("layout/fragment_photo_landing_auth_0".equals(tag)) {
            return new com.selrinex.mobile.photo.databinding.PhotoLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_landing_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOLANDINGUNAUTH: {
          if ("layout/fragment_photo_landing_unauth_0".equals(tag)) {
            return new com.selrinex.mobile.photo.databinding.PrintOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_landing_unauth is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPHOTOORDERHISTORY: {
          if ("layout/list_item_photo_order_history_0".equals(tag)) {
            return new com.selrinex.mobile.photo.databinding.PhotoOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_photo_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSELECTEDIMAGEDETAIL: {
          if ("layout/activity_photo_selected_image_detail_0".equals(tag)) {
            return new com.selrinex.mobile.photo.databinding.PhotoSelectedImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_selected_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKLYADHOMECARD: {
          if ("layout/weekly_ad_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.WeeklyAdCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weekly_ad_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKLYADNESTEDITEM: {
          if ("layout/weekly_ad_nested_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.WeeklyAdItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for weekly_ad_nested_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPROMOHOMECARD: {
          if ("layout/image_promo_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.WebPromotionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_promo_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHANGEPIN: {
          if ("layout/view_change_pin_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ChangePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSWORDPROTECTION: {
          if ("layout/view_password_protection_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SignInFormBinding(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for view_password_protection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSPHONECHANGE: {
          if ("layout/activity_settings_phone_change_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ChangePhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_phone_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSCHANGEPIN: {
          if ("layout/activity_settings_change_pin_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SettingsChangePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDACCESS: {
          if ("layout/activity_password_access_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PasswordAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODE: {
          if ("layout/activity_barcode_0".equals(tag)) {
            return new BarcodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMPERKSBARCODE: {
          if ("layout/view_mperks_barcode_0".equals(tag)) {
            return new ViewMperksBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mperks_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBETAOPTIN: {
          if ("layout/activity_beta_opt_in_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.BetaPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beta_opt_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSPREFERENCES: {
          if ("layout/activity_settings_preferences_0".equals(tag)) {
            return new SettingsPreferencesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTMENUITEM: {
          if ("layout/account_menu_item_0".equals(tag)) {
            return new AccountMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGDETAILS: {
          if ("layout/activity_billing_details_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.BillingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBILLINGINFO: {
          if ("layout/view_billing_info_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PreferencesFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_billing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGTERMSANDCONDITIONS: {
          if ("layout/activity_billing_terms_and_conditions_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CreditCardAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_terms_and_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGLIST: {
          if ("layout/activity_billing_list_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.UserBillingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOBILLINGVIEW: {
          if ("layout/no_billing_view_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.KeepBillingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_billing_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGLINKCARDTOMPERKSLISTITEM: {
          if ("layout/billing_link_card_to_mperks_list_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.MperksCheckoutCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_link_card_to_mperks_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBILLINGDETAILS: {
          if ("layout/view_billing_details_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewBillingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_billing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDNEWBILLLINGOPTION: {
          if ("layout/list_item_add_new_billling_option_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.AddNewBillingOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_new_billling_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBILLINGLIMITCALLOUT: {
          if ("layout/list_item_billing_limit_callout_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ListItemBillingLimitCalloutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_billing_limit_callout is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYINSTRUCTIONSCELL: {
          if ("layout/delivery_instructions_cell_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DeliveryInstructionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_instructions_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSDETAILSFORM: {
          if ("layout/address_details_form_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.AddressFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_details_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSDETAILS: {
          if ("layout/activity_address_details_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FragmentAddressDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDRESSLIMITCALLOUT: {
          if ("layout/list_item_address_limit_callout_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CalloutCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_address_limit_callout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDNEWADDRESS: {
          if ("layout/list_item_add_new_address_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.AddNewAddressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDRESSDETAILS: {
          if ("layout/view_address_details_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.AddressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_address_details is invalid. Received: " + tag);
        }
        case  LAYOUT_NOADDRESSESVIEW: {
          if ("layout/no_addresses_view_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ButtonMessageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_addresses_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSESLIST: {
          if ("layout/activity_addresses_list_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.AddressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addresses_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSCONTACTUSFOOTER: {
          if ("layout/view_settings_contact_us_footer_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ContactUsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_settings_contact_us_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCOUNTPROFILEHEADER: {
          if ("layout/view_account_profile_header_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.AccountProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_account_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESETTINGSAUTH: {
          if ("layout/fragment_manage_settings_auth_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FragmentManageSettingsAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_settings_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPASSWORDSTRENGTH: {
          if ("layout/view_password_strength_0".equals(tag)) {
            return new ViewPasswordStrengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_password_strength is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENROLLMENTPHONEANDPINENTRY: {
          if ("layout/view_enrollment_phone_and_pin_entry_0".equals(tag)) {
            return new ViewEnrollmentPhoneAndPinEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_enrollment_phone_and_pin_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENROLLMENTSTORE: {
          if ("layout/view_enrollment_store_0".equals(tag)) {
            return new ViewEnrollmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_enrollment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENROLLMENTPROFILE: {
          if ("layout/view_enrollment_profile_0".equals(tag)) {
            return new ViewEnrollmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_enrollment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENROLLMENTPROFILEENTRYFORM: {
          if ("layout/view_enrollment_profile_entry_form_0".equals(tag)) {
            return new EnrollmentProfileEntryFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_enrollment_profile_entry_form is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTORES: {
          if ("layout/list_item_stores_0".equals(tag)) {
            return new StoreListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_log_in_0".equals(tag)) {
            return new LogInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSSOFORGOTPASSWORD: {
          if ("layout/activity_log_in_sso_forgot_password_0".equals(tag)) {
            return new LogInSsoForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_in_sso_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINCLUDEFOOTERBUTTON: {
          if ("layout/view_include_footer_button_0".equals(tag)) {
            return new IncludeFooterButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_include_footer_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSINDICATOR: {
          if ("layout/view_progress_indicator_0".equals(tag)) {
            return new ProgressIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENROLLMENTPHONE: {
          if ("layout/view_enrollment_phone_0".equals(tag)) {
            return new PhoneEnrollmentBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_enrollment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEENROLLMENT: {
          if ("layout/activity_phone_enrollment_0".equals(tag)) {
            return new PhoneEnrollmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_enrollment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEENROLLMENT: {
          if ("layout/activity_profile_enrollment_0".equals(tag)) {
            return new ProfileEnrollmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_enrollment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENROLLMENTACCEPTCOMPLETE: {
          if ("layout/view_enrollment_accept_complete_0".equals(tag)) {
            return new ViewEnrollmentAcceptCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_enrollment_accept_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWENROLLMENTOPTIONS: {
          if ("layout/view_enrollment_options_0".equals(tag)) {
            return new EnrollmentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_enrollment_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENROLLMENT: {
          if ("layout/activity_enrollment_0".equals(tag)) {
            return new EnrollmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enrollment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINGERPRINTDIALOGCONTAINER: {
          if ("layout/fingerprint_dialog_container_0".equals(tag)) {
            return new FingerprintDialogContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fingerprint_dialog_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SWIRL: {
          if ("layout/swirl_0".equals(tag)) {
            return new SwirlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swirl is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONMAP: {
          if ("layout/location_map_0".equals(tag)) {
            return new LocationMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHOPPINGLISTCOMPLETEDHEADER: {
          if ("layout/list_item_shopping_list_completed_header_0".equals(tag)) {
            return new ShoppingListCompletedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_shopping_list_completed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPPINGLISTITEM: {
          if ("layout/view_shopping_list_item_0".equals(tag)) {
            return new ShoppingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shopping_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGLISTUNAUTHENTICATED: {
          if ("layout/fragment_shopping_list_unauthenticated_0".equals(tag)) {
            return new ShoppingListUnauthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list_unauthenticated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGLISTAUTHENTICATED: {
          if ("layout/fragment_shopping_list_authenticated_0".equals(tag)) {
            return new ShoppingListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list_authenticated is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONWEBDETAIL: {
          if ("layout/activity_promotion_web_detail_0".equals(tag)) {
            return new PromotionWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_web_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONDETAIL: {
          if ("layout/activity_promotion_detail_0".equals(tag)) {
            return new PromotionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGASSTATIONAMENITIESITEM: {
          if ("layout/view_gasstation_amenities_item_0".equals(tag)) {
            return new GasStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gasstation_amenities_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGASSTATIONEXPANDABLESECTIONHEADER: {
          if ("layout/view_gasstation_expandable_section_header_0".equals(tag)) {
            return new GasStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gasstation_expandable_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREDETAILCONTENT: {
          if ("layout/store_detail_content_0".equals(tag)) {
            return new StoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDETAILCONTAINER: {
          if ("layout/fragment_store_detail_container_0".equals(tag)) {
            return new GasStationDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_detail_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTORESFIND: {
          if ("layout/list_item_stores_find_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_stores_find is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYSTOREBANNER: {
          if ("layout/view_my_store_banner_0".equals(tag)) {
            return new CardTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_store_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDSTORE: {
          if ("layout/fragment_find_store_0".equals(tag)) {
            return new StoresFindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_store is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSEARCHESITEM: {
          if ("layout/recent_searches_item_0".equals(tag)) {
            return new RecentSearchesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_searches_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSEARCHESHEADER: {
          if ("layout/recent_searches_header_0".equals(tag)) {
            return new RecentSearchesHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_searches_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSEARCHESFOOTER: {
          if ("layout/recent_searches_footer_0".equals(tag)) {
            return new RecentSearchesFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_searches_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTDETAIL: {
          if ("layout/activity_receipt_detail_0".equals(tag)) {
            return new ReceiptDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONS: {
          if ("layout/fragment_coupons_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CouponsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CouponTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMPROVESHOPPINGINTERESTBANNER: {
          if ("layout/view_improve_shopping_interest_banner_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.InterestBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_improve_shopping_interest_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONFILTER: {
          if ("layout/activity_coupon_filter_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CouponsFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUPONFILTERCATEGORYITEM: {
          if ("layout/view_coupon_filter_category_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CouponCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_coupon_filter_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONFEATURE: {
          if ("layout/activity_coupon_feature_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CouponFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALOFFERS: {
          if ("layout/activity_special_offers_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CouponBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAILLEGACY: {
          if ("layout/activity_coupon_detail_legacy_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CouponDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail_legacy is invalid. Received: " + tag);
        }
        case  LAYOUT_AVAILABLECOUPONSHOMECARD: {
          if ("layout/available_coupons_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.AvailableCouponsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for available_coupons_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONNESTEDITEM: {
          if ("layout/coupon_nested_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CouponNestedItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_nested_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HANDPICKEDOFFERSCARD: {
          if ("layout/hand_picked_offers_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.HandPickedOffersItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hand_picked_offers_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPPEDCOUPONSHOMECARD: {
          if ("layout/clipped_coupons_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ClippedCouponsHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for clipped_coupons_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVINGSFORYOUHOMECARD: {
          if ("layout/savings_for_you_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SavingsForYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for savings_for_you_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_AVAILABLEREWARDSHOMECARD: {
          if ("layout/available_rewards_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.AvailableRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_rewards_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVINGSHOMECARD: {
          if ("layout/savings_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SavingsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for savings_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPANDSCANHOMECARD: {
          if ("layout/shop_and_scan_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ShopAndScanHomeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_and_scan_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_GASSTATIONHOMECARD: {
          if ("layout/gasstation_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.GasStationHomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gasstation_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAIL: {
          if ("layout/activity_coupon_detail_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CouponDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCAROUSELLISTITEM: {
          if ("layout/product_carousel_list_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ProductCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUPONSAVINGSCOUNTDOWN: {
          if ("layout/view_coupon_savings_countdown_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewCouponSavingsCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_coupon_savings_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGLISTRELATEDCOUPONS: {
          if ("layout/activity_shopping_list_related_coupons_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_list_related_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGASSTATIONDETAIL: {
          if ("layout/activity_gas_station_detail_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.GasStationRewardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gas_station_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCCOPTOUT: {
          if ("layout/activity_mcc_opt_out_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcc_opt_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSECTIONFULFILLMENTDETAILS: {
          if ("layout/checkout_section_fulfillment_details_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CheckoutSectionFulfillmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_section_fulfillment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSECTIONPAYMENTDETAILS: {
          if ("layout/checkout_section_payment_details_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CheckoutSectionPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_section_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSECTIONADDRESS: {
          if ("layout/checkout_section_address_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DeliveryAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_section_address is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSECTIONCARTITEMS: {
          if ("layout/checkout_section_cart_items_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CartItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_section_cart_items is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSECTIONCONTACTINFORMATION: {
          if ("layout/checkout_section_contact_information_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CalloutCardBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_section_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSECTIONDELIVERYINSTRUCTIONS: {
          if ("layout/checkout_section_delivery_instructions_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DeliveryInstructionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_section_delivery_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSECTIONFULFILLMENTSLOT: {
          if ("layout/checkout_section_fulfillment_slot_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FulfillmentSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_section_fulfillment_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSECTIONPAYMENTMETHOD: {
          if ("layout/checkout_section_payment_method_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CardInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_section_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSECTIONPICKUPPERSON: {
          if ("layout/checkout_section_pickup_person_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PickupPersonSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_section_pickup_person is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTSECTIONSUBSTITUTIONPREFERENCE: {
          if ("layout/checkout_section_substitution_preference_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ListCardBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_section_substitution_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTPAYMENTHOST: {
          if ("layout/activity_checkout_payment_host_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ProgressViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_payment_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCONTENT: {
          if ("layout/activity_web_content_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.WebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOPPINGLISTITEM: {
          if ("layout/dialog_shopping_list_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ShoppingListItemEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shopping_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIND: {
          if ("layout/activity_find_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DrawerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSGENERAL: {
          if ("layout/activity_settings_general_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SettingsGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGOPTIONS: {
          if ("layout/activity_debug_options_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FeatureFlagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_options is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEATUREFLAGLISTITEM: {
          if ("layout/view_feature_flag_list_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewFeatureFlagListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feature_flag_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALIZEDSHOPPINGLISTHOMECARD: {
          if ("layout/personalized_shopping_list_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PersonalizedShoppingListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for personalized_shopping_list_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERNEWITEMSHOMECARD: {
          if ("layout/discover_new_items_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DiscoverNewItemsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_new_items_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALIZEDPRODUCTNESTEDITEM: {
          if ("layout/personalized_product_nested_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PersonalizedProductNestedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personalized_product_nested_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESONSALEHOMECARD: {
          if ("layout/favorites_on_sale_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FavoritesOnSaleHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_on_sale_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERNESTEDITEM: {
          if ("layout/footer_nested_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FooterNestedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_nested_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSGENERALPAGE: {
          if ("layout/settings_general_page_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SettingsGeneralPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_general_page is invalid. Received: " + tag);
        }
        case  LAYOUT_BIRTHDAYSPINNERVIEW: {
          if ("layout/birthday_spinner_view_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.BirthdaySpinnerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for birthday_spinner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERITEMACCOUNT: {
          if ("layout/spinner_item_account_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.TextOnlyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTINFORMATIONFORM: {
          if ("layout/activity_contact_information_form_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ContactInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_information_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSTITUTIONPREFERENCEFORM: {
          if ("layout/activity_substitution_preference_form_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SubstitutionPreferenceFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_substitution_preference_form is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSTITUTIONPREFERENCEITEM: {
          if ("layout/substitution_preference_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SubstitutionPreferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for substitution_preference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CartFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ALCOHOLRESTRICTIONMESSAGE: {
          if ("layout/alcohol_restriction_message_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.AlcoholRestrictionMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alcohol_restriction_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTERROREMPTYSCREEN: {
          if ("layout/cart_error_empty_screen_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CartErrorEmptyScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_error_empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULFILLMENTBAR: {
          if ("layout/view_fulfillment_bar_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewFulfillmentBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fulfillment_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARTMPERKSOFFERS: {
          if ("layout/view_cart_mperks_offers_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewCartMperksOffersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_mperks_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEROPTIONS: {
          if ("layout/activity_order_options_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderOptionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEROPTIONSTOGGLEBUTTONSSECTION: {
          if ("layout/order_options_toggle_buttons_section_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_options_toggle_buttons_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEROPTIONSDETAILS: {
          if ("layout/order_options_details_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CalloutButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_options_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIGHVALUEPROMOSELECTIONS: {
          if ("layout/activity_high_value_promo_selections_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.HighValuePromoSelectionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_high_value_promo_selections is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHIGHVALUEPROMOOFFERS: {
          if ("layout/list_item_high_value_promo_offers_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.HighValuePromoOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_high_value_promo_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVECHANGESDIALOGFRAGMENT: {
          if ("layout/save_changes_dialog_fragment_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SaveChangesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_changes_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEFULFILLMENT: {
          if ("layout/activity_change_fulfillment_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FulfillmentPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_fulfillment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEFULFILLMENTPRODUCTLISTITEMPREVIEW: {
          if ("layout/change_fulfillment_product_list_item_preview_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_fulfillment_product_list_item_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDSUBSTITUTION: {
          if ("layout/activity_find_substitution_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SubstitutionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_substitution is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUGGESTEDPRODUCTLISTITEM: {
          if ("layout/view_suggested_product_list_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SuggestedProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_suggested_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEROPTIONSADDRESSLISTSECTION: {
          if ("layout/order_options_address_list_section_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RecyclerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_options_address_list_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULFILLMENTSLOTS: {
          if ("layout/activity_fulfillment_slots_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FulfillmentSlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fulfillment_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_FULFILLMENTSLOTITEM: {
          if ("layout/fulfillment_slot_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FulfillmentSlotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fulfillment_slot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FULFILLMENTSLOTSECTIONHEADERITEM: {
          if ("layout/fulfillment_slot_section_header_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fulfillment_slot_section_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FULFILLMENTSLOTSECTIONFOOTERITEM: {
          if ("layout/fulfillment_slot_section_footer_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FulfillmentSlotSectionFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fulfillment_slot_section_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FULFILLMENTSLOTSDAYITEM: {
          if ("layout/fulfillment_slots_day_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FulfillmentSlotsDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fulfillment_slots_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGASSTATIONDETAILREWARDS: {
          if ("layout/fragment_gas_station_detail_rewards_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.GasStationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gas_station_detail_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGASSTATIONREWARDSHEADER: {
          if ("layout/view_gasstation_rewards_header_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.GasStationItemBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gasstation_rewards_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALRECEIPTS: {
          if ("layout/fragment_digital_receipts_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ReceiptsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_receipts is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIGITALRECEIPTGROUP: {
          if ("layout/list_item_digital_receipt_group_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DigitalReceiptItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_digital_receipt_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIGITALRECEIPTHEADER: {
          if ("layout/list_item_digital_receipt_header_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DigitalReceiptsSavingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_digital_receipt_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIGITALRECEIPTDETAIL: {
          if ("layout/list_item_digital_receipt_detail_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DigitalReceiptDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_digital_receipt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIGITALRECEIPTEMPTYDETAIL: {
          if ("layout/list_item_digital_receipt_empty_detail_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DigitalReceiptItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_digital_receipt_empty_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALRECEIPTSUNAUTHENTICATED: {
          if ("layout/fragment_digitalreceipts_unauthenticated_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DigitalReceiptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digitalreceipts_unauthenticated is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMEDIATIONHELP: {
          if ("layout/activity_remediation_help_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RemediationHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remediation_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREMEDIATIONENTERDATEINFORMATION: {
          if ("layout/fragment_self_remediation_enter_date_information_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SelfRemediationEnterDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_remediation_enter_date_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREMEDIATIONENTERTXNUMBER: {
          if ("layout/fragment_self_remediation_enter_tx_number_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SelfRemediationEnterTxNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_remediation_enter_tx_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREMEDIATIONENTERTMNUMBER: {
          if ("layout/fragment_self_remediation_enter_tm_number_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FragmentSelfRemediationEnterTmNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_remediation_enter_tm_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREMEDIATIONENTERSTOREINFORMATION: {
          if ("layout/fragment_self_remediation_enter_store_information_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.EnterStoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_remediation_enter_store_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREMEDIATIONENTERTIMEINFORMATION: {
          if ("layout/fragment_self_remediation_enter_time_information_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FragmentSelfRemediationEnterTimeInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_remediation_enter_time_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREMEDIATIONSUMMARY: {
          if ("layout/fragment_self_remediation_summary_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ReceiptFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_remediation_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFREMEDIATIONHOSTACTIVITYLAYOUT: {
          if ("layout/self_remediation_host_activity_layout_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SelfRemediationHostActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_remediation_host_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFREMEDIATIONGETSTARTED: {
          if ("layout/self_remediation_get_started_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SelfRemediationGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_remediation_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFREMEDIATIONSUCCESSDIALOG: {
          if ("layout/self_remediation_success_dialog_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SelfRemediationSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_remediation_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCCDETAILINPROGRESS: {
          if ("layout/activity_mcc_detail_in_progress_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CreditCardGaugeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcc_detail_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCCDETAILPURGATORY: {
          if ("layout/activity_mcc_detail_purgatory_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.MccRewardsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcc_detail_purgatory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNEDREWARDDETAIL: {
          if ("layout/activity_earned_reward_detail_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsBinding6Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earned_reward_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDDETAILINPROGRESSPOINTS: {
          if ("layout/activity_reward_detail_inprogress_points_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PointsRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_detail_inprogress_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDDETAILINPROGRESS: {
          if ("layout/activity_reward_detail_inprogress_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_detail_inprogress is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSHOPPINGTRIPHOMECARD: {
          if ("layout/recent_shopping_trip_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RecentShoppingTripHomeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_shopping_trip_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNAUTHREWARDS: {
          if ("layout/fragment_unauth_rewards_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.UnauthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unauth_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYALERTDIALOG: {
          if ("layout/pharmacy_alert_dialog_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardClipDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYAVAILABLEREWARDHOMECARD: {
          if ("layout/pharmacy_available_reward_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PharmacyRewardAvailableBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_available_reward_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYREWARDSINPROGRESSHOMECARD: {
          if ("layout/pharmacy_rewards_inprogress_home_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PharmacyRewardsProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_rewards_inprogress_home_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCCREWARDSHELP: {
          if ("layout/activity_mcc_rewards_help_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardDetailBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcc_rewards_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHARMACYREWARDDETAIL: {
          if ("layout/activity_pharmacy_reward_detail_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PharmacyRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pharmacy_reward_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDDETAILAVAILABLE: {
          if ("layout/activity_reward_detail_available_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_detail_available is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVAILABLEMCCDETAIL: {
          if ("layout/activity_available_mcc_detail_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CreditCardFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_available_mcc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVINGSDETAIL: {
          if ("layout/activity_savings_detail_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SavingsSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_savings_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHARMACYREWARD: {
          if ("layout/activity_pharmacy_reward_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PharmacyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pharmacy_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHARMACYHEADER: {
          if ("layout/view_pharmacy_header_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RxExpiryCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pharmacy_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHARMACYITEM: {
          if ("layout/view_pharmacy_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CardSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pharmacy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHARMACYREDEMPTIONTEXT: {
          if ("layout/view_pharmacy_redemption_text_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PharmacyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pharmacy_redemption_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSHELP: {
          if ("layout/activity_rewards_help_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPIREDREWARDS: {
          if ("layout/activity_expired_rewards_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ExpiredRewardsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expired_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPIREDREWARDCARD: {
          if ("layout/view_expired_reward_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expired_reward_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDS: {
          if ("layout/activity_rewards_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSAUTHENTICATED: {
          if ("layout/fragment_rewards_authenticated_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_authenticated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PercentProgressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPROGRESSPERSONALREWARDCARD: {
          if ("layout/view_in_progress_personal_reward_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsProgressCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_in_progress_personal_reward_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPROGRESSPOINTSREWARDCARD: {
          if ("layout/view_in_progress_points_reward_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_in_progress_points_reward_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAVAILABLEPERSONALREWARDCARD: {
          if ("layout/view_available_personal_reward_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_available_personal_reward_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEARNEDREWARDCARD: {
          if ("layout/view_earned_reward_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewEarnedRewardCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_earned_reward_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREDEEMEDREWARDCARD: {
          if ("layout/view_redeemed_reward_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_redeemed_reward_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELFREMEDIATIONPROMPT: {
          if ("layout/view_self_remediation_prompt_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_self_remediation_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPROGRESSREWARDSLASTUPDATEDTEXT: {
          if ("layout/view_in_progress_rewards_last_updated_text_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_in_progress_rewards_last_updated_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEARNEDREWARDSSECTIONHEADER: {
          if ("layout/view_earned_rewards_section_header_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_earned_rewards_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAVAILABLEMCC: {
          if ("layout/view_available_mcc_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_available_mcc is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAVAILABLEPHARMACY: {
          if ("layout/view_available_pharmacy_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_available_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPROGRESSPOINTSREWARDCARDPHARMACY: {
          if ("layout/view_in_progress_points_reward_card_pharmacy_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.RewardsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_in_progress_points_reward_card_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPROGRESSMCCREWARDCARD: {
          if ("layout/view_in_progress_mcc_reward_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.MccRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_in_progress_mcc_reward_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPROGRESSMCCPURGATORYREWARDCARD: {
          if ("layout/view_in_progress_mcc_purgatory_reward_card_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.MccPurgatoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_in_progress_mcc_purgatory_reward_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIERDEPARTMENTS: {
          if ("layout/activity_tier_departments_0".equals(tag)) {
            return new DepartmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tier_departments is invalid. Received: " + tag);
        }
        case  LAYOUT_FETCHDATAFAILUREVIEW: {
          if ("layout/fetch_data_failure_view_0".equals(tag)) {
            return new TabContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fetch_data_failure_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEDEPARTMENTSLIST: {
          if ("layout/page_departments_list_0".equals(tag)) {
            return new PageDepartmentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_departments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPARTMENTLISTITEM: {
          if ("layout/department_list_item_0".equals(tag)) {
            return new DepartmentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for department_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
          if ("layout/activity_search_product_0".equals(tag)) {
            return new SearchProductActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHINPUT: {
          if ("layout/search_input_0".equals(tag)) {
            return new SearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDROW: {
          if ("layout/card_row_0".equals(tag)) {
            return new CardRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSEARCHSUGGESTIONITEM: {
          if ("layout/product_search_suggestion_item_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SuggestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_search_suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALIZEDSHOPPINGLIST: {
          if ("layout/activity_personalized_shopping_list_0".equals(tag)) {
            return new PersonalizedShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalized_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTEREDPRODUCTS: {
          if ("layout/activity_filtered_products_0".equals(tag)) {
            return new FulfillmentFilteredProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filtered_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTEREDPRODUCTSRESULTSHEADER: {
          if ("layout/filtered_products_results_header_0".equals(tag)) {
            return new FilteredProductsResultsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filtered_products_results_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPRODUCTLOCATION: {
          if ("layout/card_product_location_0".equals(tag)) {
            return new CardProductLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_product_location is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNUTRITIONFACTS: {
          if ("layout/view_nutrition_facts_0".equals(tag)) {
            return new ViewNutritionFactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nutrition_facts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRMATION: {
          if ("layout/activity_order_confirmation_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderConfirmationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONFULFILLMENTSECTION: {
          if ("layout/order_confirmation_fulfillment_section_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderConfirmationFulfillmentSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirmation_fulfillment_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERCONFIRMATIONWHATSNEXT: {
          if ("layout/view_order_confirmation_whats_next_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.LinearContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_confirmation_whats_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONDETAILS: {
          if ("layout/order_confirmation_details_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirmation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERCONFIRMATIONFAQ: {
          if ("layout/view_order_confirmation_faq_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ExpandableCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_confirmation_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUMMARY: {
          if ("layout/fragment_order_summary_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CartScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUMMARYSECTIONHEADER: {
          if ("layout/fragment_order_summary_section_header_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.TextPairLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_summary_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARTPRODUCTSAVINGS: {
          if ("layout/dialog_cart_product_savings_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.DialogCartProductSavingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cart_product_savings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUMMARY: {
          if ("layout/activity_order_summary_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.TabbedPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILFOOTER: {
          if ("layout/view_order_detail_footer_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.CancelButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERSUMMARY: {
          if ("layout/view_order_summary_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILPAYMENT: {
          if ("layout/view_order_detail_payment_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewOrderDetailPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILWHATSNEXT: {
          if ("layout/view_order_detail_whats_next_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.WhatsNextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_whats_next is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSHOPPERINFO: {
          if ("layout/view_order_detail_shopper_info_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.TipDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_shopper_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTNUMBER: {
          if ("layout/view_contact_number_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewContactNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contact_number is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILITEMSORDERED: {
          if ("layout/view_order_detail_items_ordered_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderItemListCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_items_ordered is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILADDRESS: {
          if ("layout/view_order_detail_address_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewOrderDetailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSSTATUSDAYDATETIME: {
          if ("layout/view_order_details_status_day_date_time_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewOrderDetailsStatusDayDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_status_day_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERHEADER: {
          if ("layout/view_order_header_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ViewOrderHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSBANNER: {
          if ("layout/view_order_details_banner_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSSTATUS: {
          if ("layout/view_order_details_status_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_details_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORYDETAIL: {
          if ("layout/activity_order_history_detail_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERSANDRECEIPTSCOMBINEDEXPERIENCE: {
          if ("layout/view_orders_and_receipts_combined_experience_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OfferPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_orders_and_receipts_combined_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderHistoryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORY: {
          if ("layout/activity_order_history_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWORDERSUBSTITUTIONLISTSECTION: {
          if ("layout/review_order_substitution_list_section_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.FooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_order_substitution_list_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWORDERSUBSTITUTIONNOTAVAILABLELISTSECTION: {
          if ("layout/review_order_substitution_not_available_list_section_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.ItemsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_order_substitution_not_available_list_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERSUBSTITUTIONNOTAVAILABLEHEADER: {
          if ("layout/view_order_substitution_not_available_header_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.SummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_substitution_not_available_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERSUBSTITUTIONHEADER: {
          if ("layout/view_order_substitution_header_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.PageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_substitution_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUBSTITUTIONS: {
          if ("layout/activity_order_substitutions_0".equals(tag)) {
            return new com.selrinex.mobile.selrinex.databinding.OrderSubstitutionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_substitutions is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_VIEWSETTINGSADDMPERKSCARD) {
        if ("layout/view_settings_add_mperks_card_0".equals(tag)) {
          return new com.selrinex.mobile.selrinex.databinding.PerksCardBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for view_settings_add_mperks_card is invalid. Received: " + tag);
      }
      if (localizedLayoutId == LAYOUT_VIEWSETTINGSCHANGEMPERKSCARD) {
        if ("layout/view_settings_change_mperks_card_0".equals(tag)) {
          return new com.selrinex.mobile.selrinex.databinding.PasswordProtectionBinding2(component, views);
        }
        throw new IllegalArgumentException("The tag for view_settings_change_mperks_card is invalid. Received: " + tag);
      }
      if (localizedLayoutId == LAYOUT_VIEWSECTIONWALKTHROUGH) {
        if ("layout/view_section_walkthrough_0".equals(tag)) {
          return new com.selrinex.mobile.selrinex.databinding.ActionButtonsBinding3(component, views);
        }
        throw new IllegalArgumentException("The tag for view_section_walkthrough is invalid. Received: " + tag);
      }
      if (localizedLayoutId == LAYOUT_MERGEWIDGETPROGRESSVIEW) {
        if ("layout/merge_widget_progress_view_0".equals(tag)) {
          return new MergeWidgetProgressViewBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for merge_widget_progress_view is invalid. Received: " + tag);
      }
      if (localizedLayoutId == LAYOUT_VIEWFUEL) {
        if ("layout/view_fuel_0".equals(tag)) {
          return new com.selrinex.mobile.selrinex.databinding.FuelItemBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for view_fuel is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/merge_widget_progress_view_0", R.layout.merge_widget_progress_view);
      sKeys.put("layout/unauth_footer_0", R.layout.unauth_footer);
      sKeys.put("layout/view_home_screen_banner_0", R.layout.view_home_screen_banner);
      sKeys.put("layout/app_bar_home_0", R.layout.app_bar_home);
      sKeys.put("layout/banner_0", R.layout.banner);
      sKeys.put("layout/view_home_summary_card_0", R.layout.view_home_summary_card);
      sKeys.put("layout/rewards_ready_to_redeem_home_card_0", R.layout.rewards_ready_to_redeem_home_card);
      sKeys.put("layout/new_reward_started_home_card_0", R.layout.new_reward_started_home_card);
      sKeys.put("layout/in_progress_reward_home_card_0", R.layout.in_progress_reward_home_card);
      sKeys.put("layout/activity_home_legacy_0", R.layout.activity_home_legacy);
      sKeys.put("layout/fragment_home_authenticated_0", R.layout.fragment_home_authenticated);
      sKeys.put("layout/fragment_home_unauthenticated_0", R.layout.fragment_home_unauthenticated);
      sKeys.put("layout/unauth_content_view_0", R.layout.unauth_content_view);
      sKeys.put("layout/view_carousel_see_more_0", R.layout.view_carousel_see_more);
      sKeys.put("layout/activity_login_landing_0", R.layout.activity_login_landing);
      sKeys.put("layout/view_sso_forgot_password_0", R.layout.view_sso_forgot_password);
      sKeys.put("layout/department_carousel_list_item_0", R.layout.department_carousel_list_item);
      sKeys.put("layout/dialog_rate_and_tip_0", R.layout.dialog_rate_and_tip);
      sKeys.put("layout/dialog_enrollment_offer_0", R.layout.dialog_enrollment_offer);
      sKeys.put("layout/enrollment_offer_customer_action_banner_0", R.layout.enrollment_offer_customer_action_banner);
      sKeys.put("layout/activity_rate_tip_shopper_0", R.layout.activity_rate_tip_shopper);
      sKeys.put("layout/activity_edit_phone_number_0", R.layout.activity_edit_phone_number);
      sKeys.put("layout/activity_customer_check_in_0", R.layout.activity_customer_check_in);
      sKeys.put("layout/fragment_customer_check_in_intro_0", R.layout.fragment_customer_check_in_intro);
      sKeys.put("layout/fragment_customer_check_in_0", R.layout.fragment_customer_check_in);
      sKeys.put("layout/fragment_customer_check_in_confirm_0", R.layout.fragment_customer_check_in_confirm);
      sKeys.put("layout/check_in_vehicle_color_selection_item_0", R.layout.check_in_vehicle_color_selection_item);
      sKeys.put("layout/check_in_vehicle_description_selection_item_0", R.layout.check_in_vehicle_description_selection_item);
      sKeys.put("layout/summary_tables_0", R.layout.summary_tables);
      sKeys.put("layout/review_order_substitution_list_item_0", R.layout.review_order_substitution_list_item);
      sKeys.put("layout/review_order_substitution_not_available_list_item_0", R.layout.review_order_substitution_not_available_list_item);
      sKeys.put("layout/fragment_rate_shopper_0", R.layout.fragment_rate_shopper);
      sKeys.put("layout/fragment_tip_shopper_0", R.layout.fragment_tip_shopper);
      sKeys.put("layout/tip_suggestion_button_item_0", R.layout.tip_suggestion_button_item);
      sKeys.put("layout/custom_tip_dialog_0", R.layout.custom_tip_dialog);
      sKeys.put("layout/fragment_manage_settings_unauth_0", R.layout.fragment_manage_settings_unauth);
      sKeys.put("layout/activity_settings_manage_account_0", R.layout.activity_settings_manage_account);
      sKeys.put("layout/view_settings_change_mperks_card_0", R.layout.view_settings_change_mperks_card);
      sKeys.put("layout/view_settings_add_mperks_card_0", R.layout.view_settings_add_mperks_card);
      sKeys.put("layout/activity_settings_change_mperks_card_0", R.layout.activity_settings_change_mperks_card);
      sKeys.put("layout/activity_settings_add_mperks_card_0", R.layout.activity_settings_add_mperks_card);
      sKeys.put("layout/activity_section_walkthrough_0", R.layout.activity_section_walkthrough);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_settings_fingerprint_0", R.layout.activity_settings_fingerprint);
      sKeys.put("layout/view_section_walkthrough_0", R.layout.view_section_walkthrough);
      sKeys.put("layout/dialog_remove_mperks_card_0", R.layout.dialog_remove_mperks_card);
      sKeys.put("layout/list_item_help_navigation_view_0", R.layout.list_item_help_navigation_view);
      sKeys.put("layout/view_change_phone_number_0", R.layout.view_change_phone_number);
      sKeys.put("layout/view_change_pin_0", R.layout.view_change_pin);
      sKeys.put("layout/view_password_protection_0", R.layout.view_password_protection);
      sKeys.put("layout/activity_settings_phone_change_0", R.layout.activity_settings_phone_change);
      sKeys.put("layout/activity_settings_change_pin_0", R.layout.activity_settings_change_pin);
      sKeys.put("layout/activity_password_access_0", R.layout.activity_password_access);
      sKeys.put("layout/activity_barcode_0", R.layout.activity_barcode);
      sKeys.put("layout/view_mperks_barcode_0", R.layout.view_mperks_barcode);
      sKeys.put("layout/activity_beta_opt_in_0", R.layout.activity_beta_opt_in);
      sKeys.put("layout/activity_settings_preferences_0", R.layout.activity_settings_preferences);
      sKeys.put("layout/account_menu_item_0", R.layout.account_menu_item);
      sKeys.put("layout/delivery_instructions_cell_0", R.layout.delivery_instructions_cell);
      sKeys.put("layout/address_details_form_0", R.layout.address_details_form);
      sKeys.put("layout/activity_address_details_0", R.layout.activity_address_details);
      sKeys.put("layout/list_item_address_limit_callout_0", R.layout.list_item_address_limit_callout);
      sKeys.put("layout/list_item_add_new_address_0", R.layout.list_item_add_new_address);
      sKeys.put("layout/view_address_details_0", R.layout.view_address_details);
      sKeys.put("layout/no_addresses_view_0", R.layout.no_addresses_view);
      sKeys.put("layout/activity_addresses_list_0", R.layout.activity_addresses_list);
      sKeys.put("layout/view_settings_contact_us_footer_0", R.layout.view_settings_contact_us_footer);
      sKeys.put("layout/view_account_profile_header_0", R.layout.view_account_profile_header);
      sKeys.put("layout/fragment_manage_settings_auth_0", R.layout.fragment_manage_settings_auth);
      sKeys.put("layout/view_password_strength_0", R.layout.view_password_strength);
      sKeys.put("layout/view_enrollment_phone_and_pin_entry_0", R.layout.view_enrollment_phone_and_pin_entry);
      sKeys.put("layout/view_enrollment_store_0", R.layout.view_enrollment_store);
      sKeys.put("layout/view_enrollment_profile_0", R.layout.view_enrollment_profile);
      sKeys.put("layout/view_enrollment_profile_entry_form_0", R.layout.view_enrollment_profile_entry_form);
      sKeys.put("layout/list_item_stores_0", R.layout.list_item_stores);
      sKeys.put("layout/activity_log_in_0", R.layout.activity_log_in);
      sKeys.put("layout/activity_log_in_sso_forgot_password_0", R.layout.activity_log_in_sso_forgot_password);
      sKeys.put("layout/view_include_footer_button_0", R.layout.view_include_footer_button);
      sKeys.put("layout/view_progress_indicator_0", R.layout.view_progress_indicator);
      sKeys.put("layout/view_enrollment_phone_0", R.layout.view_enrollment_phone);
      sKeys.put("layout/activity_phone_enrollment_0", R.layout.activity_phone_enrollment);
      sKeys.put("layout/activity_profile_enrollment_0", R.layout.activity_profile_enrollment);
      sKeys.put("layout/view_enrollment_accept_complete_0", R.layout.view_enrollment_accept_complete);
      sKeys.put("layout/view_enrollment_options_0", R.layout.view_enrollment_options);
      sKeys.put("layout/activity_enrollment_0", R.layout.activity_enrollment);
      sKeys.put("layout/fingerprint_dialog_container_0", R.layout.fingerprint_dialog_container);
      sKeys.put("layout/swirl_0", R.layout.swirl);
      sKeys.put("layout/location_map_0", R.layout.location_map);
      sKeys.put("layout/list_item_shopping_list_completed_header_0", R.layout.list_item_shopping_list_completed_header);
      sKeys.put("layout/view_shopping_list_item_0", R.layout.view_shopping_list_item);
      sKeys.put("layout/fragment_shopping_list_unauthenticated_0", R.layout.fragment_shopping_list_unauthenticated);
      sKeys.put("layout/fragment_shopping_list_authenticated_0", R.layout.fragment_shopping_list_authenticated);
      sKeys.put("layout/activity_promotion_web_detail_0", R.layout.activity_promotion_web_detail);
      sKeys.put("layout/activity_promotion_detail_0", R.layout.activity_promotion_detail);
      sKeys.put("layout/view_gasstation_amenities_item_0", R.layout.view_gasstation_amenities_item);
      sKeys.put("layout/view_gasstation_expandable_section_header_0", R.layout.view_gasstation_expandable_section_header);
      sKeys.put("layout/store_detail_content_0", R.layout.store_detail_content);
      sKeys.put("layout/fragment_store_detail_container_0", R.layout.fragment_store_detail_container);
      sKeys.put("layout/list_item_stores_find_0", R.layout.list_item_stores_find);
      sKeys.put("layout/view_my_store_banner_0", R.layout.view_my_store_banner);
      sKeys.put("layout/fragment_find_store_0", R.layout.fragment_find_store);
      sKeys.put("layout/recent_searches_item_0", R.layout.recent_searches_item);
      sKeys.put("layout/recent_searches_header_0", R.layout.recent_searches_header);
      sKeys.put("layout/recent_searches_footer_0", R.layout.recent_searches_footer);
      sKeys.put("layout/activity_receipt_detail_0", R.layout.activity_receipt_detail);
      sKeys.put("layout/activity_shopping_list_related_coupons_0", R.layout.activity_shopping_list_related_coupons);
      sKeys.put("layout/activity_special_offers_0", R.layout.activity_special_offers);
      sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_coupon_detail_legacy_0", R.layout.activity_coupon_detail_legacy);
      sKeys.put("layout/product_carousel_list_item_0", R.layout.product_carousel_list_item);
      sKeys.put("layout/view_coupon_savings_countdown_0", R.layout.view_coupon_savings_countdown);
      sKeys.put("layout/activity_coupon_feature_0", R.layout.activity_coupon_feature);
      sKeys.put("layout/view_coupon_filter_category_item_0", R.layout.view_coupon_filter_category_item);
      sKeys.put("layout/activity_coupon_filter_0", R.layout.activity_coupon_filter);
      sKeys.put("layout/view_improve_shopping_interest_banner_0", R.layout.view_improve_shopping_interest_banner);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/fragment_coupons_0", R.layout.fragment_coupons);
      sKeys.put("layout/activity_gas_station_detail_0", R.layout.activity_gas_station_detail);
      sKeys.put("layout/activity_mcc_opt_out_0", R.layout.activity_mcc_opt_out);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/alcohol_restriction_message_0", R.layout.alcohol_restriction_message);
      sKeys.put("layout/cart_error_empty_screen_0", R.layout.cart_error_empty_screen);
      sKeys.put("layout/view_fulfillment_bar_0", R.layout.view_fulfillment_bar);
      sKeys.put("layout/view_cart_mperks_offers_0", R.layout.view_cart_mperks_offers);
      sKeys.put("layout/activity_order_options_0", R.layout.activity_order_options);
      sKeys.put("layout/activity_fulfillment_slots_0", R.layout.activity_fulfillment_slots);
      sKeys.put("layout/fulfillment_slot_item_0", R.layout.fulfillment_slot_item);
      sKeys.put("layout/fulfillment_slot_section_header_item_0", R.layout.fulfillment_slot_section_header_item);
      sKeys.put("layout/fulfillment_slot_section_footer_item_0", R.layout.fulfillment_slot_section_footer_item);
      sKeys.put("layout/fulfillment_slots_day_item_0", R.layout.fulfillment_slots_day_item);
      sKeys.put("layout/order_options_toggle_buttons_section_0", R.layout.order_options_toggle_buttons_section);
      sKeys.put("layout/order_options_details_0", R.layout.order_options_details);
      sKeys.put("layout/order_options_address_list_section_0", R.layout.order_options_address_list_section);
      sKeys.put("layout/fragment_gas_station_detail_rewards_0", R.layout.fragment_gas_station_detail_rewards);
      sKeys.put("layout/view_gasstation_rewards_header_0", R.layout.view_gasstation_rewards_header);
      sKeys.put("layout/activity_pharmacy_reward_0", R.layout.activity_pharmacy_reward);
      sKeys.put("layout/fragment_digital_receipts_0", R.layout.fragment_digital_receipts);
      sKeys.put("layout/list_item_digital_receipt_group_0", R.layout.list_item_digital_receipt_group);
      sKeys.put("layout/list_item_digital_receipt_header_0", R.layout.list_item_digital_receipt_header);
      sKeys.put("layout/list_item_digital_receipt_detail_0", R.layout.list_item_digital_receipt_detail);
      sKeys.put("layout/list_item_digital_receipt_empty_detail_0", R.layout.list_item_digital_receipt_empty_detail);
      sKeys.put("layout/fragment_digitalreceipts_unauthenticated_0", R.layout.fragment_digitalreceipts_unauthenticated);
      sKeys.put("layout/activity_remediation_help_0", R.layout.activity_remediation_help);
      sKeys.put("layout/fragment_self_remediation_enter_date_information_0", R.layout.fragment_self_remediation_enter_date_information);
      sKeys.put("layout/fragment_self_remediation_enter_tx_number_0", R.layout.fragment_self_remediation_enter_tx_number);
      sKeys.put("layout/fragment_self_remediation_enter_tm_number_0", R.layout.fragment_self_remediation_enter_tm_number);
      sKeys.put("layout/fragment_self_remediation_enter_store_information_0", R.layout.fragment_self_remediation_enter_store_information);
      sKeys.put("layout/fragment_self_remediation_enter_time_information_0", R.layout.fragment_self_remediation_enter_time_information);
      sKeys.put("layout/fragment_self_remediation_summary_0", R.layout.fragment_self_remediation_summary);
      sKeys.put("layout/self_remediation_host_activity_layout_0", R.layout.self_remediation_host_activity_layout);
      sKeys.put("layout/self_remediation_get_started_0", R.layout.self_remediation_get_started);
      sKeys.put("layout/self_remediation_success_dialog_0", R.layout.self_remediation_success_dialog);
      sKeys.put("layout/activity_available_mcc_detail_0", R.layout.activity_available_mcc_detail);
      sKeys.put("layout/activity_reward_detail_available_0", R.layout.activity_reward_detail_available);
      sKeys.put("layout/activity_mcc_detail_in_progress_0", R.layout.activity_mcc_detail_in_progress);
      sKeys.put("layout/activity_mcc_detail_purgatory_0", R.layout.activity_mcc_detail_purgatory);
      sKeys.put("layout/activity_earned_reward_detail_0", R.layout.activity_earned_reward_detail);
      sKeys.put("layout/activity_reward_detail_inprogress_points_0", R.layout.activity_reward_detail_inprogress_points);
      sKeys.put("layout/activity_reward_detail_inprogress_0", R.layout.activity_reward_detail_inprogress);
      sKeys.put("layout/recent_shopping_trip_home_card_0", R.layout.recent_shopping_trip_home_card);
      sKeys.put("layout/pharmacy_available_reward_home_card_0", R.layout.pharmacy_available_reward_home_card);
      sKeys.put("layout/fragment_unauth_rewards_0", R.layout.fragment_unauth_rewards);
      sKeys.put("layout/pharmacy_alert_dialog_0", R.layout.pharmacy_alert_dialog);
      sKeys.put("layout/pharmacy_rewards_inprogress_home_card_0", R.layout.pharmacy_rewards_inprogress_home_card);
      sKeys.put("layout/activity_mcc_rewards_help_0", R.layout.activity_mcc_rewards_help);
      sKeys.put("layout/activity_pharmacy_reward_detail_0", R.layout.activity_pharmacy_reward_detail);
      sKeys.put("layout/activity_savings_detail_0", R.layout.activity_savings_detail);
      sKeys.put("layout/view_pharmacy_header_0", R.layout.view_pharmacy_header);
      sKeys.put("layout/view_pharmacy_item_0", R.layout.view_pharmacy_item);
      sKeys.put("layout/view_pharmacy_redemption_text_0", R.layout.view_pharmacy_redemption_text);
      sKeys.put("layout/activity_rewards_help_0", R.layout.activity_rewards_help);
      sKeys.put("layout/activity_expired_rewards_0", R.layout.activity_expired_rewards);
      sKeys.put("layout/view_expired_reward_card_0", R.layout.view_expired_reward_card);
      sKeys.put("layout/activity_rewards_0", R.layout.activity_rewards);
      sKeys.put("layout/fragment_rewards_authenticated_0", R.layout.fragment_rewards_authenticated);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/view_in_progress_personal_reward_card_0", R.layout.view_in_progress_personal_reward_card);
      sKeys.put("layout/view_in_progress_points_reward_card_0", R.layout.view_in_progress_points_reward_card);
      sKeys.put("layout/view_available_personal_reward_card_0", R.layout.view_available_personal_reward_card);
      sKeys.put("layout/view_earned_reward_card_0", R.layout.view_earned_reward_card);
      sKeys.put("layout/view_redeemed_reward_card_0", R.layout.view_redeemed_reward_card);
      sKeys.put("layout/view_self_remediation_prompt_0", R.layout.view_self_remediation_prompt);
      sKeys.put("layout/view_in_progress_rewards_last_updated_text_0", R.layout.view_in_progress_rewards_last_updated_text);
      sKeys.put("layout/view_earned_rewards_section_header_0", R.layout.view_earned_rewards_section_header);
      sKeys.put("layout/view_available_mcc_0", R.layout.view_available_mcc);
      sKeys.put("layout/view_available_pharmacy_0", R.layout.view_available_pharmacy);
      sKeys.put("layout/view_in_progress_points_reward_card_pharmacy_0", R.layout.view_in_progress_points_reward_card_pharmacy);
      sKeys.put("layout/view_in_progress_mcc_reward_card_0", R.layout.view_in_progress_mcc_reward_card);
      sKeys.put("layout/view_in_progress_mcc_purgatory_reward_card_0", R.layout.view_in_progress_mcc_purgatory_reward_card);
      sKeys.put("layout/activity_tier_departments_0", R.layout.activity_tier_departments);
      sKeys.put("layout/fetch_data_failure_view_0", R.layout.fetch_data_failure_view);
      sKeys.put("layout/page_departments_list_0", R.layout.page_departments_list);
      sKeys.put("layout/department_list_item_0", R.layout.department_list_item);
      sKeys.put("layout/activity_search_product_0", R.layout.activity_search_product);
      sKeys.put("layout/search_input_0", R.layout.search_input);
      sKeys.put("layout/card_row_0", R.layout.card_row);
      sKeys.put("layout/product_search_suggestion_item_0", R.layout.product_search_suggestion_item);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_personalized_shopping_list_0", R.layout.activity_personalized_shopping_list);
      sKeys.put("layout/activity_filtered_products_0", R.layout.activity_filtered_products);
      sKeys.put("layout/filtered_products_results_header_0", R.layout.filtered_products_results_header);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/card_product_location_0", R.layout.card_product_location);
      sKeys.put("layout/view_nutrition_facts_0", R.layout.view_nutrition_facts);
      sKeys.put("layout/view_order_detail_footer_0", R.layout.view_order_detail_footer);
      sKeys.put("layout/activity_order_confirmation_0", R.layout.activity_order_confirmation);
      sKeys.put("layout/order_confirmation_fulfillment_section_0", R.layout.order_confirmation_fulfillment_section);
      sKeys.put("layout/view_order_confirmation_whats_next_0", R.layout.view_order_confirmation_whats_next);
      sKeys.put("layout/order_confirmation_details_0", R.layout.order_confirmation_details);
      sKeys.put("layout/view_order_confirmation_faq_0", R.layout.view_order_confirmation_faq);
      sKeys.put("layout/activity_order_summary_0", R.layout.activity_order_summary);
      sKeys.put("layout/dialog_cart_product_savings_0", R.layout.dialog_cart_product_savings);
      sKeys.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_order_summary_section_header_0", R.layout.fragment_order_summary_section_header);
      sKeys.put("layout/view_order_summary_0", R.layout.view_order_summary);
      sKeys.put("layout/view_order_detail_payment_0", R.layout.view_order_detail_payment);
      sKeys.put("layout/view_order_detail_whats_next_0", R.layout.view_order_detail_whats_next);
      sKeys.put("layout/view_order_detail_shopper_info_0", R.layout.view_order_detail_shopper_info);
      sKeys.put("layout/view_contact_number_0", R.layout.view_contact_number);
      sKeys.put("layout/view_order_detail_items_ordered_0", R.layout.view_order_detail_items_ordered);
      sKeys.put("layout/view_order_detail_address_0", R.layout.view_order_detail_address);
      sKeys.put("layout/view_order_details_status_day_date_time_0", R.layout.view_order_details_status_day_date_time);
      sKeys.put("layout/view_order_header_0", R.layout.view_order_header);
      sKeys.put("layout/view_order_details_banner_0", R.layout.view_order_details_banner);
      sKeys.put("layout/view_order_details_status_0", R.layout.view_order_details_status);
      sKeys.put("layout/activity_order_history_detail_0", R.layout.activity_order_history_detail);
      sKeys.put("layout/view_orders_and_receipts_combined_experience_0", R.layout.view_orders_and_receipts_combined_experience);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/activity_order_history_0", R.layout.activity_order_history);
      sKeys.put("layout/review_order_substitution_list_section_0", R.layout.review_order_substitution_list_section);
      sKeys.put("layout/review_order_substitution_not_available_list_section_0", R.layout.review_order_substitution_not_available_list_section);
      sKeys.put("layout/view_order_substitution_not_available_header_0", R.layout.view_order_substitution_not_available_header);
      sKeys.put("layout/view_order_substitution_header_0", R.layout.view_order_substitution_header);
      sKeys.put("layout/activity_order_substitutions_0", R.layout.activity_order_substitutions);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/checkout_section_fulfillment_details_0", R.layout.checkout_section_fulfillment_details);
      sKeys.put("layout/checkout_section_payment_details_0", R.layout.checkout_section_payment_details);
      sKeys.put("layout/checkout_section_address_0", R.layout.checkout_section_address);
      sKeys.put("layout/checkout_section_cart_items_0", R.layout.checkout_section_cart_items);
      sKeys.put("layout/checkout_section_contact_information_0", R.layout.checkout_section_contact_information);
      sKeys.put("layout/checkout_section_delivery_instructions_0", R.layout.checkout_section_delivery_instructions);
      sKeys.put("layout/checkout_section_fulfillment_slot_0", R.layout.checkout_section_fulfillment_slot);
      sKeys.put("layout/checkout_section_payment_method_0", R.layout.checkout_section_payment_method);
      sKeys.put("layout/checkout_section_pickup_person_0", R.layout.checkout_section_pickup_person);
      sKeys.put("layout/checkout_section_substitution_preference_0", R.layout.checkout_section_substitution_preference);
      sKeys.put("layout/activity_checkout_payment_host_0", R.layout.activity_checkout_payment_host);
      sKeys.put("layout/activity_settings_general_0", R.layout.activity_settings_general);
      sKeys.put("layout/settings_general_page_0", R.layout.settings_general_page);
      sKeys.put("layout/birthday_spinner_view_0", R.layout.birthday_spinner_view);
      sKeys.put("layout/spinner_item_account_0", R.layout.spinner_item_account);
      sKeys.put("layout/activity_contact_information_form_0", R.layout.activity_contact_information_form);
      sKeys.put("layout/activity_substitution_preference_form_0", R.layout.activity_substitution_preference_form);
      sKeys.put("layout/substitution_preference_item_0", R.layout.substitution_preference_item);
      sKeys.put("layout/activity_text_messages_terms_and_conditions_0", R.layout.activity_text_messages_terms_and_conditions);
      sKeys.put("layout/activity_checkout_payment_options_0", R.layout.activity_checkout_payment_options);
      sKeys.put("layout/list_item_payment_credit_card_0", R.layout.list_item_payment_credit_card);
      sKeys.put("layout/activity_checkout_update_card_0", R.layout.activity_checkout_update_card);
    }
  }
}
