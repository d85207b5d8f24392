/*
 * Builds the onboarding walkthrough pages shown for five features: shopping, the credit card,
 * pharmacy, and two reward modes, one automatic and one manual. Each public getter builds an array
 * of HowToItem values from private builders and returns it as a list, so the array order is the
 * order of the pages. Every builder creates a new HowToItem from a drawable, a title string and a
 * description string. The builders also pass a style, a link resource, a flag, and a trailing int
 * and null, all taken as given. Several builders share resources, so changing one string or
 * drawable can change pages in more than one list.
 */
package com.selrinex.mobile.selrinex.repositories.shopping;

import androidx.compose.runtime.internal.StabilityInferred;

import com.selrinex.mobile.core.design.widget.howTo.HowToItem;
import com.selrinex.mobile.core.design.widget.howTo.HowToStyle;
import com.selrinex.mobile.selrinex.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

@StabilityInferred(
   parameters = 0
)
public final class WalkthroughContent {
   /**
    * The only instance, since the constructor is private. The static getters reach the private
    * builders through it.
    */
   public static final WalkthroughContent INSTANCE = new WalkthroughContent();

   private WalkthroughContent() {
   }

   /**
    * Four pages. Only these items pass a HowToStyle; every other list passes null for the style.
    */
   public static final List<HowToItem> getShoppingWalkthroughs() {
      HowToItem[] items = new HowToItem[]{INSTANCE.shoppingWelcomeItem(), INSTANCE.rewardsItem(), INSTANCE.pickupItem(), INSTANCE.deliveryItem()};
      // Each call builds new HowToItem objects, so callers never share instances between calls.
      return CollectionsKt.listOf(items);
   }

   public static final List<HowToItem> getCreditCardWalkthroughs() {
      // Three pages, ending with enrollItem, the only item that passes a link resource.
      HowToItem[] items = new HowToItem[]{INSTANCE.creditCardWelcomeItem(), INSTANCE.convenientItem(), INSTANCE.enrollItem()};
      return CollectionsKt.listOf(items);
   }

   public static final List<HowToItem> getPharmacyWalkthroughs() {
      // Five pages. savingsItem comes before readyToEarnItem in this list, even though its builder
      // is declared after.
      HowToItem[] items = new HowToItem[]{INSTANCE.pharmacyWelcomeItem(), INSTANCE.monitorProgressItem(), INSTANCE.enjoyRewardsItem(), INSTANCE.savingsItem(), INSTANCE.readyToEarnItem()};
      return CollectionsKt.listOf(items);
   }

   public static final List<HowToItem> getAutoStartWalkthroughs() {
      // Ends with autoClipItem, the same page that closes getManualWalkthroughs.
      HowToItem[] items = new HowToItem[]{INSTANCE.autoStartWelcomeItem(), INSTANCE.autoStartHowToItem(), INSTANCE.autoClipItem()};
      return CollectionsKt.listOf(items);
   }

   public static final List<HowToItem> getManualWalkthroughs() {
      // Matches the auto-start list in shape: welcome, how-to, then the shared autoClipItem. The
      // first two pages differ in icon or description.
      HowToItem[] items = new HowToItem[]{INSTANCE.manualWelcomeItem(), INSTANCE.chooseRewardsHowToItem(), INSTANCE.autoClipItem()};
      return CollectionsKt.listOf(items);
   }

   private final HowToItem shoppingWelcomeItem() {
      int iconRes = R.drawable.ic_walkthrough_welcome;
      int titleRes = com.selrinex.mobile.selrinex.R.string.app_walkthrough_welcome_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.app_walkthrough_welcome_description;
      // The shopping items pass 0 for the fifth argument and false for the sixth, like most items.
      // They differ from the other lists in their style value and trailing int.
      return new HowToItem(iconRes, titleRes, descriptionRes, HowToStyle.WELCOME_SHOPPING, 0, false, 48, null);
   }

   private final HowToItem rewardsItem() {
      int iconRes = R.drawable.ic_walkthrough_mperks;
      int titleRes = com.selrinex.mobile.selrinex.R.string.app_walkthrough_rewards_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.app_walkthrough_rewards_description;
      return new HowToItem(iconRes, titleRes, descriptionRes, HowToStyle.WELCOME_REWARDS, 0, false, 48, null);
   }

   private final HowToItem pickupItem() {
      int iconRes = R.drawable.ic_walkthrough_pickup;
      int titleRes = com.selrinex.mobile.selrinex.R.string.app_walkthrough_pickup_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.app_walkthrough_pickup_description;
      return new HowToItem(iconRes, titleRes, descriptionRes, HowToStyle.WELCOME_PICKUP, 0, false, 48, null);
   }

   private final HowToItem deliveryItem() {
      int iconRes = R.drawable.ic_walkthrough_delivery;
      int titleRes = com.selrinex.mobile.selrinex.R.string.app_walkthrough_delivery_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.app_walkthrough_delivery_description;
      return new HowToItem(iconRes, titleRes, descriptionRes, HowToStyle.WELCOME_DELIVERY, 0, false, 48, null);
   }

   private final HowToItem creditCardWelcomeItem() {
      int iconRes = R.drawable.mcreditcard_howto_welcome;
      int titleRes = com.selrinex.mobile.selrinex.R.string.mcc_walkthrough_welcome_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.mcc_walkthrough_welcome_description;
      // The credit card, pharmacy and rewards items pass null for the style. Apart from the
      // item-specific values noted on enrollItem and readyToEarnItem, they share 0, false and the
      // same trailing int.
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }

   private final HowToItem convenientItem() {
      int iconRes = R.drawable.mcreditcard_howto_convenient;
      int titleRes = com.selrinex.mobile.selrinex.R.string.mcc_walkthrough_convenient_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.mcc_walkthrough_convenient_description;
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }

   private final HowToItem enrollItem() {
      int iconRes = R.drawable.mcreditcard_howto_enroll;
      int titleRes = com.selrinex.mobile.selrinex.R.string.mcc_walkthrough_enroll_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.mcc_walkthrough_enroll_desc;
      // Passes R.string.selrinex_credit_card_url in the fifth slot, where every other item passes
      // 0. Its trailing int also differs from the other credit card items.
      return new HowToItem(iconRes, titleRes, descriptionRes, null, R.string.selrinex_credit_card_url, false, 40, null);
   }

   private final HowToItem pharmacyWelcomeItem() {
      int iconRes = R.drawable.mpharmacy_walkthrough_welcome_rewards;
      int titleRes = com.selrinex.mobile.selrinex.R.string.pharmacy_welcome_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.pharmacy_welcome_description;
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }

   private final HowToItem monitorProgressItem() {
      int iconRes = R.drawable.pharmacy_howto_monitor_progress;
      int titleRes = com.selrinex.mobile.selrinex.R.string.pharmacy_monitor_progress_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.pharmacy_monitor_progress_desc;
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }

   private final HowToItem enjoyRewardsItem() {
      int iconRes = R.drawable.pharmacy_enjoy_rewards;
      int titleRes = com.selrinex.mobile.selrinex.R.string.pharmacy_enjoy_rewards_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.pharmacy_enjoy_rewards_desc;
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }

   private final HowToItem readyToEarnItem() {
      int iconRes = R.drawable.pharmacy_ready_to_earn;
      int titleRes = com.selrinex.mobile.selrinex.R.string.pharmacy_ready_to_earn_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.pharmacy_ready_to_earn_desc;
      // The only item that passes true in the sixth slot. It also has its own trailing int, and it
      // is the last pharmacy page.
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, true, 8, null);
   }

   private final HowToItem savingsItem() {
      int iconRes = R.drawable.pharmacy_savings;
      int titleRes = com.selrinex.mobile.selrinex.R.string.pharmacy_savings_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.pharmacy_savings_desc;
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }

   private final HowToItem autoStartWelcomeItem() {
      int iconRes = R.drawable.rewards_welcome_autostart;
      int titleRes = com.selrinex.mobile.selrinex.R.string.rewards_welcome_walkthrough_title;
      // Shares its title and description with manualWelcomeItem; only the icon differs.
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.rewards_welcome_walkthrough_description;
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }

   private final HowToItem autoStartHowToItem() {
      int iconRes = R.drawable.rewards_how_to_start;
      int titleRes = com.selrinex.mobile.selrinex.R.string.rewards_walkthrough_auto_start_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.rewards_walkthrough_auto_start_description;
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }

   /**
    * Shared by the auto-start and manual lists, so changing it changes the last page of both.
    */
   private final HowToItem autoClipItem() {
      int iconRes = R.drawable.phone_earned;
      int titleRes = com.selrinex.mobile.selrinex.R.string.rewards_walkthrough_auto_clip;
      // The description resource name is used as it is spelled in R.
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.rewards_walkthrough_auto_clip_descirpiton;
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }

   /**
    * Reuses the icon and title of autoStartHowToItem with a different description. Changing either
    * shared resource changes both reward walkthroughs.
    */
   private final HowToItem chooseRewardsHowToItem() {
      int iconRes = R.drawable.rewards_how_to_start;
      int titleRes = com.selrinex.mobile.selrinex.R.string.rewards_walkthrough_auto_start_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.rewards_walkthrough_choose_your_rewards_description;
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }

   /**
    * Same title and description as autoStartWelcomeItem, with the manual icon.
    */
   private final HowToItem manualWelcomeItem() {
      int iconRes = R.drawable.rewards_welcome_manual;
      int titleRes = com.selrinex.mobile.selrinex.R.string.rewards_welcome_walkthrough_title;
      int descriptionRes = com.selrinex.mobile.selrinex.R.string.rewards_welcome_walkthrough_description;
      return new HowToItem(iconRes, titleRes, descriptionRes, null, 0, false, 56, null);
   }
}
