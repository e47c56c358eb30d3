/*
 * Exposes sleep statistics for a date and type: getSleepStatisticsData hands the repository call
 * to launchVmRequest together with sleepStatisticsData, the LiveData that carries the resulting
 * VmState to observers.
 */
package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import net.quavorix.timeboat.provide.dataModel.SleepStatisticsListBean
import net.quavorix.timeboat.ui.repository.SleepStatisticsRepository

class SleepStatisticsViewModel  : BaseViewModel() {
    private val sleepStatisticsRepository by lazy { SleepStatisticsRepository() }
    val sleepStatisticsData = MutableLiveData<VmState<SleepStatisticsListBean>>()

    fun getSleepStatisticsData(date: String, type: Int) {
        launchVmRequest({
            sleepStatisticsRepository.getSleepStatisticsData(date, type)
        }, sleepStatisticsData)
    }


}
