/*
 * Loads step totals for a date and type: getStepData passes the repository call to launchVmRequest
 * with stepData, the LiveData through which observers receive the VmState of the TotalStepBean.
 */
package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import net.quavorix.timeboat.provide.dataModel.TotalStepBean
import net.quavorix.timeboat.ui.repository.StepCountRepository

class StepCountViewModel : BaseViewModel() {
    private val totalStepRepository by lazy { StepCountRepository() }

    val stepData = MutableLiveData<VmState<TotalStepBean>>()


    fun getStepData(date: String, type: Int) {
        launchVmRequest({
            totalStepRepository.getStepCount(date, type)
        }, stepData)
    }

}
