/*
 * Table of int constants, one per name, numbered with no gaps or repeats from 0 to 65; nothing
 * else is declared, so any use is a lookup of one of these ids.
 */
package mobile.selrinex.com.meijergo;

/**
 * As static final ints these are compile-time constants copied into callers, so changing a value
 * only takes effect in code that is recompiled.
 */
public class BR {
    /**
     * Every name except _all is numbered from 1 in character-code order, and uppercase R sorts
     * ahead of lowercase letters, so R gets 1 and amenitiesItem 2.
     */
    public static final int R = 1;
    /**
     * _all alone sits outside that order and holds 0.
     */
    public static final int _all = 0;
    public static final int amenitiesItem = 2;
    public static final int availableRewardItem = 3;
    public static final int binding = 4;
    public static final int callback = 5;
    public static final int cartDescription = 6;
    public static final int cartIconVisibility = 7;
    public static final int cartItemCount = 8;
    public static final int clearable = 9;
    /**
     * Keeping this scheme, a new name placed between two existing ones must take the later one's
     * id and move every id after it up by one; one between coupon and couponTotal would take 11.
     */
    public static final int coupon = 10;
    public static final int couponTotal = 11;
    /**
     * Order is by character code, not case-blind: uppercase T comes before lowercase s, so
     * couponTotal (11) and couponTotalVisibility (12) precede couponsSavings (13).
     */
    public static final int couponTotalVisibility = 12;
    public static final int couponsSavings = 13;
    public static final int couponsSavingsVisibility = 14;
    public static final int data = 15;
    public static final int details = 16;
    public static final int dividerVisibility = 17;
    public static final int earnRewardItem = 18;
    public static final int emailReceiptsPreference = 19;
    public static final int emptyViewVisibility = 20;
    public static final int entryForm = 21;
    public static final int expandableSectionItem = 22;
    public static final int fulfillmentAvailabilityTime = 23;
    public static final int fulfillmentAvailableVisibility = 24;
    public static final int fulfillmentBarVisibility = 25;
    public static final int fulfillmentLocationName = 26;
    public static final int fulfillmentLogoResource = 27;
    public static final int greeting = 28;
    public static final int greetingContentDescription = 29;
    public static final int imageUrl = 30;
    public static final int inProgressRewardItem = 31;
    public static final int isChecked = 32;
    public static final int item = 33;
    public static final int listener = 34;
    public static final int loginEntryForm = 35;
    public static final int mccEnrollmentForm = 36;
    public static final int model = 37;
    public static final int mperksSavings = 38;
    public static final int mperksSavingsVisibility = 39;
    public static final int mySelrinexNewsPreference = 40;
    public static final int notificationEnrollmentStatus = 41;
    public static final int notificationsPreference = 42;
    public static final int nutritionLabel = 43;
    public static final int preferencesItem = 44;
    public static final int progressViewVisibility = 45;
    public static final int receiptListVisibility = 46;
    public static final int rewardsEmailPreference = 47;
    public static final int savingsAmount = 48;
    public static final int savingsSummaryTextResource = 49;
    public static final int savingsSummaryTextVisibility = 50;
    public static final int savingsSummaryVisibility = 51;
    public static final int savingsYear = 52;
    public static final int showCategoryHeaders = 53;
    public static final int showClippedCoupons = 54;
    public static final int sortText = 55;
    public static final int specialsSavings = 56;
    public static final int specialsSavingsVisibility = 57;
    public static final int storeInfo = 58;
    public static final int teamMemberDividerVisibility = 59;
    public static final int teamMemberSavings = 60;
    public static final int teamMemberVisibility = 61;
    public static final int textAlertsPreference = 62;
    public static final int totalScanned = 63;
    public static final int totalScannedText = 64;
    /**
     * viewState sorts last and holds the highest id, 65, one less than the 66 names declared.
     */
    public static final int viewState = 65;

}
