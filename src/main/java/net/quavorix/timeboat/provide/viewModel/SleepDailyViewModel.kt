/*
 * Loads the daily sleep list for one date: getSleepDailyData passes a repository fetch to
 * launchVmRequest, with sleepDailyData as the LiveData target for the VmState that observers read.
 */
package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData

import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState

import net.quavorix.timeboat.provide.dataModel.SleepDailyListBean
import net.quavorix.timeboat.ui.repository.SleepDailyRepository

class SleepDailyViewModel : BaseViewModel() {
    /**
     * The lazy delegate creates the repository only on the first fetch.
     */
    private val sleepDailyRepository by lazy { SleepDailyRepository() }
    val sleepDailyData = MutableLiveData<VmState<SleepDailyListBean>>()
    fun getSleepDailyData(date: String) {
        launchVmRequest({
            sleepDailyRepository.getSleepDailyData(date)
        }, sleepDailyData)
    }
}
