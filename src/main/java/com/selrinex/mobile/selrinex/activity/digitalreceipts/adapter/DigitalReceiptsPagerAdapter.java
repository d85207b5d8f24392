/*
 * Supplies the pager's seven pages in a fixed order, creating a new fragment instance on every
 * getItem call. Position 0 is ScanReceiptFragment and position 6 is SelfRemediationInfoFragment.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DateEntryFragment;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.EnterTransactionFragment;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.ScanReceiptFragment;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.SelfRemediationInfoFragment;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.StoreNumberFragment;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.TimeEntryFragment;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.TmNumberFragment;
import com.selrinex.mobile.widget.AbstractFragmentPagerAdapter;

public class DigitalReceiptsPagerAdapter extends AbstractFragmentPagerAdapter {

    /**
     * Must match the getItem cases 0 to 6, since the pager asks only for positions below this
     * count.
     */
    private static final int DIGITAL_RECEIPTS_COUNT = 7;

    public DigitalReceiptsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The case order fixes the page order, so moving a case moves that page.
        switch (position) {
            case 0:
                return ScanReceiptFragment.newInstance();
            case 1:
                return DateEntryFragment.newInstance();
            case 2:
                return EnterTransactionFragment.newInstance();
            case 3:
                return TmNumberFragment.newInstance();
            case 4:
                return StoreNumberFragment.newInstance();
            case 5:
                return TimeEntryFragment.newInstance();
            case 6:
                return SelfRemediationInfoFragment.newInstance();
            // Positions outside 0 to 6 fall back to the date entry page instead of returning null.
            default:
                return DateEntryFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return DIGITAL_RECEIPTS_COUNT;
    }
}
