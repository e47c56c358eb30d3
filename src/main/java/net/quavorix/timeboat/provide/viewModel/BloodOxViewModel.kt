/*
 * Exposes blood-oxygen data to the UI. getBloodOxData hands a repository fetch for a date and type
 * to the base class's launchVmRequest, along with bloodOxData as the LiveData that receives the
 * VmState result. The repository is created lazily, on the first request.
 */
package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import net.quavorix.timeboat.provide.dataModel.BloodOxygenBean
import net.quavorix.timeboat.ui.repository.BloodOxygenRepository

/**
 * 血氧
 */
class BloodOxViewModel: BaseViewModel() {

    private val bloodOxRepository by lazy { BloodOxygenRepository() }

    /**
     * 血氧
     */
    val bloodOxData = MutableLiveData<VmState<BloodOxygenBean>>()

    /**
     * 获取血氧数据
     */
    fun getBloodOxData(date: String, type:Int){
        launchVmRequest({  bloodOxRepository.getBloodOx(date, type)   },bloodOxData)
    }


}
