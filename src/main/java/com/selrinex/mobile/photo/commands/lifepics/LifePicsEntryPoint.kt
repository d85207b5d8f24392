/*
 * Declares accessors for the LifePics API, dev key, merchant ID, partner source ID and the
 * PhotoManager.
 */
package com.selrinex.mobile.photo.commands.lifepics

import com.selrinex.mobile.photo.commands.LifepicsV4API
import com.selrinex.mobile.photo.manager.PhotoManager

interface LifePicsEntryPoint {
    fun getLifePicsAPI(): LifepicsV4API
    fun getLifePicsDevKey(): String
    fun getLifePicsMerchantId(): String
    fun getLifePicsPartnerSourceId(): String
    fun getPhotoOrderManager(): PhotoManager
}
