/*
 * Forwards the outdoor sport screen's lifecycle calls (init, start with a sport type and map,
 * pause, resume, stop) and its GPS reads to one OutdoorSportModule, and holds no state of its own
 * beyond the LiveData holder.
 */
package net.quavorix.timeboat.provide.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.amap.api.maps.AMap
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState

import net.quavorix.timeboat.modules.sport.OutdoorSportListener
import net.quavorix.timeboat.modules.sport.OutdoorSportModule
import net.quavorix.timeboat.provide.dataModel.VersionHistoryModel

class OutdoorSportViewModel:BaseViewModel() {

    /**
     * Created on first use, so every forwarding method works on the same module instance for the
     * lifetime of this view model.
     */
    private val mModule: OutdoorSportModule by lazy { OutdoorSportModule() }
    val versionHistoryData =MutableLiveData<VmState<VersionHistoryModel>>()

    fun initModule(context: Context) {
        mModule.initModule(context)
    }

    fun startModule(sportType: Int, map: AMap, listener: OutdoorSportListener) {
        mModule.startModule(sportType, map, listener)
    }

    fun pauseModule() {
        mModule.pauseModel()
    }

    fun stopModel() {
        mModule.stopModel()
    }

    fun resumeModule() {
        mModule.resumeModel()
    }

    fun getGpsData():String{
        return mModule.getGpsData()
    }

}
