/*
 * Empty abstract DialogFragment subclass that the dialogs here extend; adds no behavior.
 */
package com.selrinex.mobile.selrinex.activity.dialog;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
}
