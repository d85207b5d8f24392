package com.selrinex.mobile.selrinex.activity.enrollment;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

/**
 * Each constant pairs a search string with a latitude and longitude center.
 */
public enum RegionSearchCenter {
  Michigan("Lansing, MI", 42.7325, (double) -84.5555),
  Illinois("Chicago, IL", 41.8818D, (double) -87.623D),
  Wisconsin("Grafton, WI", 43.3199D, (double) -87.9509D),
  Indiana("South Bend, IN", 41.7105D, (double) -86.308D),
  Ohio("Franklin, OH", 39.547D, (double) -84.3061D),
  Kentucky("Louisville, KY", 38.187D, (double) -85.5507D);
  public final String search;
  public final LatLng latLng;

  private RegionSearchCenter(@NonNull String searchString, double x0, double y0) {
    this.search = searchString;
    // The first double is latitude and the second is longitude, so swapping them misplaces the
    // center.
    this.latLng = new LatLng(x0, y0);
  }

  // region Utility

  /**
   * @return Array of String, and each value in the array is the name of a RegionSearchCenter constant
   */
  @NonNull
  public static String[] names() {
    // The result follows declaration order, so reordering the constants changes the index of each
    // name.
    RegionSearchCenter[] states = values();
    String[] names = new String[states.length];

    for (int i = 0; i < states.length; i++) {
      names[i] = states[i].name();
    }

    return names;
  }

  // endregion Utility
}
