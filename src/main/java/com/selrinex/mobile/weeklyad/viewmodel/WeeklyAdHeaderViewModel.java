/*
 * Header row for a decorated weekly-ad list section, using the hybrid header layout. It builds its
 * list name, count text and accessibility description from the inherited model, and falls back to
 * empty text or a separate empty-header description when the model is null.
 */
package com.selrinex.mobile.weeklyad.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.selrinex.weeklyad.R;
import com.selrinex.mobile.utils.StringUtils;
import com.selrinex.mobile.widget.decorations.model.DecorationModel;
import com.selrinex.mobile.widget.decorations.model.DecorationSection;

import java.util.Locale;

public class WeeklyAdHeaderViewModel extends DecorationModel {
    public WeeklyAdHeaderViewModel(@Nullable DecorationSection listName) {
        super(listName);

        this.layoutId = R.layout.view_weekly_ad_hybrid_header;
    }

    @NonNull
    public FormattedString getContentDescription(){
        if(model != null) {
            return FormattedString.format(com.selrinex.mobile.selrinex.R.string.weekly_ad_header_list_item_content_description, getListName(), model.getItemCount(), model.getItemCount() == 0 || model.getItemCount() > 1 ? "items" : "item");
        }
        else {
            return FormattedString.format(com.selrinex.mobile.selrinex.R.string.empty_header_description);
        }
    }

    @NonNull
    public String getListName(){
        if(model != null && !StringUtils.isNullOrEmpty(model.listName)){
            return this.model.listName;
        }

        return "";
    }

    @NonNull
    public String getItemCountText(){
        if(this.model != null){
            // A count of 5 gives "(5)"; Locale.US keeps the digits ASCII.
            return String.format(Locale.US, "(%d)", this.model.getItemCount());
        }

        return "";
    }
}
