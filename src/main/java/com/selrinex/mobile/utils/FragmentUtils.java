/*
 * Helpers for tagged fragments in a FragmentActivity. One reports whether a fragment under a tag
 * is attached. The other shows a dialog after removing whatever fragment holds that tag. A null
 * activity makes the check return false, and a null activity or dialog makes the show call do
 * nothing.
 */
package com.selrinex.mobile.utils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    public static boolean isFragmentShowing(@Nullable FragmentActivity activity, @Nullable String tag) {

        if (activity == null) {
            return false;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A fragment that is found but not added, such as one already being removed, counts as not
        // showing.
        return fragment != null && fragment.isAdded();
    }


    public static void showDialogReplacing(@Nullable DialogFragment dialogFragment, @Nullable FragmentActivity activity, @Nullable String tag) {
        if (activity != null && dialogFragment != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();

            Fragment prev = fragmentManager.findFragmentByTag(tag);
            if (prev != null) {
                // The removal is queued in the same transaction that show() commits, so the old
                // fragment and the new dialog change in one step.
                ft.remove(prev);
            }

            // show() commits the transaction, and a commit after state is saved throws. In that
            // case nothing happens, not even the removal.
            if (!fragmentManager.isStateSaved()) {
                dialogFragment.show(ft, tag);
            }
        }
    }
}
