/*
 * Feeds a fragment pager from three parallel resource arrays of titles, descriptions and image
 * ids, picked by walkThroughType and copied into pages by setupPages. getItem maps fixed positions
 * to fragments: position 0 to a full walkthrough page, 1 to 3 to dialog-style pages, and 4 to the
 * pharmacy terms fragment, which takes no page data.
 */
package com.selrinex.mobile.selrinex.activity.rewards.adapters;

import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selrinex.mobile.selrinex.Selrinex;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.PharmacyWalkthroughTermsFragment;
import com.selrinex.mobile.selrinex.activity.rewards.fragment.WalkthroughPageFragment;
import com.selrinex.mobile.models.WalkThroughType;
import com.selrinex.mobile.widget.WalkThroughDialogs;

public class WalkThroughPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Subclasses change this after the superclass constructor has run and then call setupPages
     * again.
     */
    protected WalkThroughType walkThroughType = WalkThroughType.PHARMACY;
    private WalkThroughPage[] pages;

    public WalkThroughPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        setupPages();
    }

    protected void setupPages() {
        // Resources come from the application singleton, not from the fragment manager.
        Resources resources = Selrinex.getInstance().getResources();
        TypedArray titles = resources.obtainTypedArray(walkThroughType.getTitlesArrayResourceId());
        TypedArray descriptions = resources.obtainTypedArray(walkThroughType.getDescriptionsArrayResourceId());
        TypedArray images = resources.obtainTypedArray(walkThroughType.getImagesArrayResourceId());

        // Mismatched lengths throw IllegalArgumentException before any page is built, leaving
        // pages as it was.
        if (!(titles.length() == descriptions.length()) || !(titles.length() == images.length())) {
            throw new IllegalArgumentException("WalkThroughView expects ALL three resource arrays to be the same length");
        }

        pages = new WalkThroughPage[titles.length()];
        for (int i = 0; i < titles.length(); i++) {
            // A missing image entry yields resource id 0.
            WalkThroughPage pagePointer = new WalkThroughPage(titles.getString(i),
                    descriptions.getString(i), images.getResourceId(i, 0));
            pages[i] = pagePointer;
        }

        // Values are copied out first, because a recycled TypedArray must not be read again.
        titles.recycle();
        descriptions.recycle();
        images.recycle();
    }

    @Override
    @Nullable
    public Fragment getItem(int position) {

        // Positions 0 to 3 read pages[position], so the arrays need at least four entries; any
        // further entries are never shown.
        switch (position) {
            case 0:
                return WalkthroughPageFragment.newInstance(pages[position].title, pages[position].description, pages[position].imageResId);

            case 1:
            case 2:
            case 3:
                return WalkThroughDialogs.DialogPageFragment.newInstance(pages[position].title, pages[position].description, pages[position].imageResId);

            case 4:
                return PharmacyWalkthroughTermsFragment.newInstance();

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // The count is fixed at five regardless of how many pages the arrays hold, so getItem's
        // default branch is not reached.
        return 5;
    }

    class WalkThroughPage {

        String title;
        String description;
        int imageResId;

        public WalkThroughPage(String title, String description, int imageResId) {
            this.title = title;
            this.description = description;
            this.imageResId = imageResId;
        }
    }
}
