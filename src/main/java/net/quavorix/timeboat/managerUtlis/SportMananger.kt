/*
 * Maps integer sport-type codes to icon resources and localized display names, and parses a
 * comma-separated coordinate string into map points. Callers share one lazily created instance.
 * The class holds no state, so its methods can be called in any order. Several codes share one
 * icon or name; for example 1, 25 and 101 all show the running icon. Unknown codes fall back to 0
 * for icons and an empty string for names.
 */
package net.quavorix.timeboat.managerUtlis

import android.content.Context
import com.amap.api.maps.model.LatLng
import net.quavorix.timeboat.R

class SportMananger {
    companion object {
        /**
         * Created on first access under a lock, so concurrent callers get the same object.
         */
        val instance: SportMananger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SportMananger() }
    }

    /**
     * Returns 0 for unmatched codes, so check the result before using it as a resource id. Codes
     * that do have names, such as 20 or 13, have no icon here and also give 0.
     */
    fun getSportIcon(type: Int): Int {
        return when (type) {
            1, 25 -> R.mipmap.sport_mode_running
            2, 28 -> R.mipmap.sport_mode_riding
            8, 27 -> R.mipmap.sport_mode_walking
            17, 26 -> R.mipmap.sport_mode_treadmill
            24-> R.mipmap.sport_mode_indoor_walking
            4 -> R.mipmap.sport_mode_swim
            21 -> R.mipmap.sport_mode_climbing
            3 -> R.mipmap.sport_mode_rope_jumping
            22 -> R.mipmap.sport_mode_sit_ups
            9 -> R.mipmap.sport_mode_basketball
            10 -> R.mipmap.sport_mode_football
            5 -> R.mipmap.sport_mode_badminton
            23 -> R.mipmap.sport_mode_dumbbell
            101 -> R.mipmap.sport_mode_running
            102 -> R.mipmap.sport_mode_walking
            103 -> R.mipmap.sport_mode_riding
            else -> 0
        }
    }

    /**
     * Codes 1 and 25 both give the same run string, while 26 to 28 use separate variants. Any
     * other code returns "".
     */
    fun getSportName(context: Context, type: Int): String {
        return when (type) {
            1 -> context.resources.getString(R.string.sport_item_run)
            2 -> context.resources.getString(R.string.sport_item_ride)
            8 -> context.resources.getString(R.string.sport_item_walk)
            4 -> context.resources.getString(R.string.sport_item_swim)
            21 -> context.resources.getString(R.string.sport_item_climbing)
            20 -> context.resources.getString(R.string.sport_item_spinning)
            17 -> context.resources.getString(R.string.sport_item_idrun)
            24 -> context.resources.getString(R.string.sport_item_idwalk)
            3 -> context.resources.getString(R.string.sport_item_skipping)
            22 -> context.resources.getString(R.string.sport_item_situp)
            13 -> context.resources.getString(R.string.sport_item_cricket)
            14 -> context.resources.getString(R.string.sport_item_rugby)
            9 -> context.resources.getString(R.string.sport_item_basketball)
            10 -> context.resources.getString(R.string.sport_item_football)
            11 -> context.resources.getString(R.string.sport_item_baseball)
            12 -> context.resources.getString(R.string.sport_item_volleyball)
            7 -> context.resources.getString(R.string.sport_item_tennis)
            15 -> context.resources.getString(R.string.sport_item_hockey)
            5 -> context.resources.getString(R.string.sport_item_badminton)
            23 -> context.resources.getString(R.string.sport_item_dumbbell)
            16 -> context.resources.getString(R.string.sport_item_yoga)
            6 -> context.resources.getString(R.string.sport_item_pingpong)
            18 -> context.resources.getString(R.string.sport_item_jumpingjack)
            19 -> context.resources.getString(R.string.sport_item_freetraining)
            25 -> context.resources.getString(R.string.sport_item_run)
            28 -> context.resources.getString(R.string.sport_item_ride2)
            27 -> context.resources.getString(R.string.sport_item_walk2)
            26 -> context.resources.getString(R.string.sport_item_idrun2)
            101 -> context.resources.getString(R.string.sport_item_outdoor_run)
            102 -> context.resources.getString(R.string.sport_item_outdoor_walk)
            103 -> context.resources.getString(R.string.sport_item_outdoor_ride)
            else -> ""
        }
    }

    fun getGpsList(gpsData: String?): List<LatLng> {
        val gpsLists = ArrayList<LatLng>()
        // Null, empty or comma-free input returns an empty list, so a single value is never
        // parsed.
        if (!gpsData.isNullOrEmpty() && gpsData!!.contains(",")) {
            val gps = gpsData.split(",")
            var endIndex = gps.size
            // An odd count drops the trailing value, so gps[i + 1] never goes past the end.
            if (endIndex % 2 == 1) {
                endIndex--
            }
            for (i in 0 until endIndex step 2) {
                gpsLists.add(LatLng(gps[i].toDouble(), gps[i + 1].toDouble()))
            }
        }
        return gpsLists
    }
}
