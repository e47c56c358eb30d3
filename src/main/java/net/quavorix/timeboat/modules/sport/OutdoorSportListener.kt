/*
 * Callback delivering a location update with optional string values.
 */
package net.quavorix.timeboat.modules.sport

import com.amap.api.maps.model.LatLng

interface OutdoorSportListener {
    fun onLocation(latLng: LatLng?, value: Array<String>?)
}
