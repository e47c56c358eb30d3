/*
 * Reads outdoor sport records and sport totals straight from the DbSportManager singleton on the
 * caller's thread, returning the list or bean directly instead of through LiveData.
 */
package net.quavorix.timeboat.provide.viewModel

import com.device.ui.viewModel.BaseViewModel
import kotlin.reflect.jvm.internal.impl.incremental.components.LocationInfo
import net.quavorix.timeboat.data.DbSportManager
import net.quavorix.timeboat.data.bean.SportBean

class SportViewModel : BaseViewModel() {
    private var TAG = "SportViewModel"
    private var sumDistance: Double = 0.0
    private var distanceStr: String? = null

    fun getOutdoorSports(): List<SportBean>? {
        return DbSportManager.instance.getOutdoorSports("", "")
    }

    /**
     * Same query as the no-argument overload, with sportType added as a third argument; a null
     * result is passed straight through to the caller.
     */
    fun getOutdoorSports(sportType: Int): List<SportBean>? {
        return DbSportManager.instance.getOutdoorSports("", "", sportType)
    }


    val newDistance:String?
        get() = distanceStr

    fun setNewDistance(info: LocationInfo) {


    }

    fun getSumDistance(): String? {
        return ""
    }

    fun getTotalSportData(sportType: Int): SportBean? {
        return DbSportManager.instance.getTotalSportData("", "", sportType)
    }
}
