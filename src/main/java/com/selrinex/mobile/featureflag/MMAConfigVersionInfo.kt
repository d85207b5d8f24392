/*
 * Holds a version plus minSdk and folds the version into one integer; for 2.3.4, getVersionCode
 * gives 20304000 and ignores minSdk.
 */
package com.selrinex.mobile.featureflag

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MMAConfigVersionInfo(
  @Json(name = "major")
  val major: Int = 0,

  @Json(name = "minor")
  val minor: Int = 0,

  @Json(name = "patch")
  val patch: Int = 0,

  @Json(name = "minSdk")
  val minSdk: Int = 0,
) {
  fun getVersionCode(): Int = major * 10000000 + minor * 100000 + patch * 1000
}
