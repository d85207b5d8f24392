/*
 * Activity that shows Compose content: getShowcaseContent() returns a composable function, and the
 * trailing () invokes it inside setContent.
 */
package com.selrinex.mobile.androidacres.showcase

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class ShowcaseActivity : ComponentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent { ShowcaseComposables.getShowcaseContent()() }
  }
}
