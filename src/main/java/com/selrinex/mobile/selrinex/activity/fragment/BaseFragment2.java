package com.selrinex.mobile.selrinex.activity.fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Abstract base for fragments: the hosting activity, or null while the fragment is not attached.
 */
public abstract class BaseFragment2 extends Fragment
{
    @Nullable
    protected FragmentActivity getHostActivity()
    {
        return getActivity();
    }
}
