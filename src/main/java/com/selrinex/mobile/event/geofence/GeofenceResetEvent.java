/*
 * Marker event with no data, where only its type carries meaning.
 */
package com.selrinex.mobile.event.geofence;

public class GeofenceResetEvent {

}
