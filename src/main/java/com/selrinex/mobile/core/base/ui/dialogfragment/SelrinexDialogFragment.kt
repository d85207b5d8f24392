package com.selrinex.mobile.core.base.ui.dialogfragment

import androidx.appcompat.app.AppCompatDialogFragment

/** The app's dialog fragment base (the shopping list item dialog, the rate-app prompt). */
open class SelrinexDialogFragment : AppCompatDialogFragment()
