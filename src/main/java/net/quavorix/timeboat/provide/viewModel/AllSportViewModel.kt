/*
 * Loads the all-sport summary for a date and type into allSportData through launchVmRequest, and
 * hands sport-state requests to the application object.
 */
package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData

import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState

import net.quavorix.timeboat.TimeBoatApplication
import net.quavorix.timeboat.provide.dataModel.AllSportBean
import net.quavorix.timeboat.ui.repository.AllSportRepository

class AllSportViewModel : BaseViewModel() {
    private val allSportRepository: AllSportRepository by lazy {
        AllSportRepository()
    }

    val allSportData = MutableLiveData<VmState<AllSportBean>>()
    fun getAllSportData(date: String, type: Int) {
        launchVmRequest({ allSportRepository.getAllSportData(date, type) }, allSportData)
    }

    /**
     * This sets no LiveData and returns nothing, so any result depends on what the application's
     * getSportStat does with the timestamp and data type.
     */
    fun getSportState(
        selectTimeStamp:Long,dataType:Int
    ) {
        TimeBoatApplication.getTimeBoatApplication().getSportStat(selectTimeStamp,dataType)
    }
}
