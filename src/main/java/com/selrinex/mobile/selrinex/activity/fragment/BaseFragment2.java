package com.selrinex.mobile.selrinex.activity.fragment;

import androidx.fragment.app.Fragment;

/**
 * Empty abstract base for fragments; it adds nothing to Fragment.
 */
public abstract class BaseFragment2 extends Fragment
{
}
