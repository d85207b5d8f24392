/*
 * Adapts one WeeklyAdItem to a row in a decorated weekly-ad list. The item goes both to the
 * DecorationModel constructor and into a local field, and each getter turns it into an image URL,
 * a price line, a name, validity dates or a View visibility. The display getters tolerate a null
 * item, returning null, empty text or GONE.
 */
package com.selrinex.mobile.weeklyad.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.weeklyad.R;
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem;
import com.selrinex.mobile.utils.CurrencyFormatter;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.widget.decorations.model.DecorationModel;
import com.selrinex.mobile.widget.decorations.model.DecorationSection;

import java.util.Locale;
import java.util.TimeZone;

public class WeeklyAdListItemViewModel extends DecorationModel {
    private WeeklyAdItem item;

    public WeeklyAdListItemViewModel(DecorationSection listName, WeeklyAdItem item) {
        super(listName, item, true);

        this.layoutId = R.layout.view_weekly_ad_hybrid_list_item;
        this.item = item;
    }

    private boolean isItemMissing() {
        return this.item == null;
    }

    @Nullable
    public String getMediumImageUrl() {
        return isItemMissing() || StringUtils.isNullOrEmpty(item.getMediumImageUrl()) ? null : item.getMediumImageUrl();
    }

    public int getAddedVisibility() {
        // The added marker shows only when the item exists and its isAddedToShoppingList flag is
        // set.
        return isItemMissing() || !item.isAddedToShoppingList ? View.GONE : View.VISIBLE;
    }

    public String getFormattedPrice() {
        //pre text + price + post text
        if (isItemMissing()) {
            return "";
        }

        String preText = StringUtils.isNullOrEmpty(this.item.getPrePriceText()) ? "" : this.item.getPrePriceText();
        // A non-empty price text must parse as a double, because Double.valueOf throws
        // NumberFormatException otherwise.
        String price = StringUtils.isNullOrEmpty(this.item.getPriceText()) ? "" : CurrencyFormatter.format(Double.valueOf(this.item.getPriceText()));
        String postText = StringUtils.isNullOrEmpty(this.item.getPostPriceText()) ? "" : this.item.getPostPriceText();
        // The pre text is upper-cased and the parts are joined by single spaces; trim drops only
        // the outer spaces, so a price with no pre or post text comes back as the formatted price
        // alone.
        return String.format(Locale.US, "%s %s %s", preText.toUpperCase(), price, postText).trim();
    }

    public int getOfferVisibility() {
        // The offer marker needs an item whose offer id list holds at least one id.
        if (!isItemMissing() && !this.item.selrinexOfferIdsList.isEmpty()) {
            return View.VISIBLE;
        }

        return View.GONE;
    }

    public String getProductName() {
        return isItemMissing() || StringUtils.isNullOrEmpty(item.getProductName()) ? "" : item.getProductName();
    }

    @NonNull
    public FormattedString getValidDates() {
        // Needs both dates; they are formatted with the shared pattern in the device's default
        // time zone, otherwise an empty FormattedString is returned.
        if (!isItemMissing() && item.getEndDate() != null && item.getStartDate() != null) {
            return FormattedString.format(R.string.weekly_ad_valid_dates,
                    DateUtils.formatDateWithPatternInZone(item.getStartDate(), DateFormats.dateFormat, "", TimeZone.getDefault()),
                    DateUtils.formatDateWithPatternInZone(item.getEndDate(), DateFormats.dateFormat, "", TimeZone.getDefault()));
        } else {
            return FormattedString.empty();
        }
    }

    public WeeklyAdItem getItem() {
        return this.item;
    }
}
