/*
 * Header row of the pharmacy rewards list. It reads the program's credit balance, earn progress
 * and expiring credits, and the time of the last update, and turns them into localized titles and
 * visibility flags. All text is pulled on request from the given context, so it follows the
 * current locale.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel.pharmacy;

import android.content.Context;
import android.view.View;

import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.ExpiringCredit;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram;

import java.util.Date;
import java.util.List;

public class PharmacyHeaderViewModel extends PharmacyItemViewModel
{
    private PharmacyProgram program;
    private Date lastUpdated;

    public PharmacyHeaderViewModel(PharmacyProgram program, Date lastUpdated)
    {
        super(R.layout.view_pharmacy_header);
        this.program = program;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public ViewType getViewType()
    {
        return ViewType.HEADER;
    }

    public String getCreditsText()
    {
        return String.valueOf(program.getCredits());
    }

    public String getCreditsEarnedText(Context context)
    {
        // The credit count only selects the plural form; no format argument is passed to the
        // string.
        return context.getResources().getQuantityString(R.plurals.pharmacy_credits_earned, program.getCredits());
    }

    public List<ExpiringCredit> getExpiringCredits()
    {
        return program.getExpiringCredits();
    }

    public int getExpiringCreditsVisibility()
    {
        // Visible only when the list exists and holds at least one credit, so null and empty lists
        // both hide the section.
        return program.getExpiringCredits() != null && !program.getExpiringCredits().isEmpty() ? View.VISIBLE : View.GONE;
    }

    public String getHeaderTitle(Context context)
    {
        // Remaining scripts equal target minus progress: with target 5 and progress 2 this gives
        // 3, which picks the plural form and fills the title.
        int remaning = program.getEarnRequirement().getTarget() - program.getEarnRequirement().getProgress();
        // Remaining equals target only when progress is 0, and then a separate no-scripts title is
        // shown instead.
        if(remaning == program.getEarnRequirement().getTarget())
        {
            return context.getResources().getString(R.string.no_scripts_filled_pharmacy_header_title);
        }
        String title = context.getResources().getQuantityString(R.plurals.pharmacy_header_title, remaning, remaning);
        return title;
    }

    public String getLastUpdatedText(Context context)
    {
        // A null update time yields an empty string rather than a partly filled label.
        if(lastUpdated != null)
        {
            return context.getResources().getString(R.string.reward_progress_last_updated, DateUtils.format(lastUpdated, DateFormats.LAST_UPDATED));
        }
        return "";
    }
    public int getProgress3() {
        return program.getEarnRequirement().getProgress();
    }
    public int getTarget3() {
        return program.getEarnRequirement().getTarget();
    }
}
