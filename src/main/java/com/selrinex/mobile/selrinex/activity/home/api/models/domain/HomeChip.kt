/*
 * Lists the shortcut chips that can appear on the home screen. Each chip pairs a title, a drawable
 * icon and an accessibility description, all taken from resources. The enum order is not the
 * display order, because HomeChipsResponse sets its own default order.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import androidx.annotation.DrawableRes

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R

enum class HomeChip(
    var chipTitle: FormattedString,
    @DrawableRes val chipIcon: Int,
    var chipContentDescription: FormattedString
) {
    /**
     * SHOP_N_SCAN, WEEKLY_AD and GAS_STATION reuse their title string as the content description.
     */
    SHOP_N_SCAN(
            FormattedString.format(R.string.shop_and_scan),
            R.drawable.ic_dds_shop_and_scan,
            FormattedString.format(R.string.shop_and_scan)
    ),
    /**
     * Its description uses its own string instead of the short visible title.
     */
    MPERKS_BARCODE(
            FormattedString.format(R.string.home_header_mperks_id_short),
            R.drawable.ic_dds_barcode_mperks,
            FormattedString.format(R.string.mperks_barcode_content_desc)
    ),
    WEEKLY_AD(
            FormattedString.format(R.string.weekly_ad),
            R.drawable.ic_dds_weekly_ad,
            FormattedString.format(R.string.weekly_ad)
    ),
    GAS_STATION(
            FormattedString.format(R.string.gas_station),
            R.drawable.ic_dds_gas,
            FormattedString.format(R.string.gas_station)
    ),
    MPERKS(
            FormattedString.format(R.string.mperks_chip_zero),
            R.drawable.ic_dds_mperks_chips,
            FormattedString.format(R.string.mperks_chip_zero)
    )
}
