/*
 * Abstract DialogFragment subclass that the dialogs here extend; it names the host activity.
 */
package com.selrinex.mobile.selrinex.activity.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseDialogFragment extends DialogFragment {

    protected FragmentActivity getHostActivity() {
        return getActivity();
    }
}
