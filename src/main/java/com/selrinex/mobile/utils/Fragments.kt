package com.selrinex.mobile.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** [FragmentUtils.showDialogReplacing] as Kotlin callers import it. */
fun showDialogReplacing(dialogFragment: DialogFragment?, activity: FragmentActivity?, tag: String?) =
    FragmentUtils.showDialogReplacing(dialogFragment, activity, tag)
