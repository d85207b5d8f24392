package com.selrinex.mobile.core.i18n.androidx

import com.google.android.material.tabs.TabLayout
import com.selrinex.mobile.core.i18n.FormattedString

/**
 * Set the tab text resolved with the resources of the parent [TabLayout].
 *
 * @param text The text to set
 * @return This tab
 * @throws IllegalArgumentException If the tab is not attached to a [TabLayout]
 */
fun TabLayout.Tab.setTabText(text: FormattedString?): TabLayout.Tab = (
    parent?.resources?.getLocalizedResourceString(text)?.let {
      // A null parent makes the chain null and throws, since resources come only from the attached
      // layout.
      setText(it)
    }
  ) ?: throw IllegalArgumentException("Tab not attached to a TabLayout")

/**
 * Set the tab's content description resolved with the resources of the parent [TabLayout].
 *
 * @param text The description to set
 * @return This tab
 * @throws IllegalArgumentException If the tab is not attached to a [TabLayout]
 */
fun TabLayout.Tab.setLocalizedContentDescription(text: FormattedString?): TabLayout.Tab = (
    parent?.resources?.getLocalizedResourceString(text)?.let { setContentDescription(it) }
  ) ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
