/*
 * Hosts a Compose screen: after the base activity setup, the whole window content comes from
 * AddWicScreenContent.Singletons.content().
 */
package com.selrinex.mobile.singlepagecheckout.wic

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import wicui.AddWicScreenContent

class AddWicActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(content = AddWicScreenContent.Singletons.content())
    }
}
