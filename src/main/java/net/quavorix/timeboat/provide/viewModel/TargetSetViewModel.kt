/*
 * Loads and saves the user's targets. targetGet and targetSet each run a private suspend helper
 * through launchVmRequest. On a successful response, the helper refreshes the SettingInfoManager
 * cache and then posts the target bean on the default EventBus. The raw response is returned
 * whether or not the call succeeded. targetSetLocal applies the same cache-and-post step with no
 * network call.
 */
package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData
import com.device.ui.viewModel.viewStatus.VmState
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.provide.dataModel.TargetAllBean
import net.quavorix.timeboat.ui.repository.TargetRepository
import org.greenrobot.eventbus.EventBus

class TargetSetViewModel : ScanBleViewModel() {
    private var TAG: String = "TargetSetViewModel"
    private val targetRepository by lazy { TargetRepository() }

    var targetGetData = MutableLiveData<VmState<TargetAllBean>>()

    fun targetGet() {
        launchVmRequest({
            getTarget()
        }, targetGetData)
    }

    private suspend fun getTarget(): HttpResponseModel<TargetAllBean> {
        val targetGet = targetRepository.targetGet()
        if (targetGet.isSuccess) {
            // The cache is refreshed before the post, so a subscriber that reads
            // SettingInfoManager on receiving the event sees the new target.
            SettingInfoManager.getInstance().refreshTargetInfo(targetGet.data)
            EventBus.getDefault().post(targetGet.data)
        }else{
            val code = targetGet.code
        }
        return targetGet
    }





    var targetSetData = MutableLiveData<VmState<Any>>()

    fun targetSet(targetData: TargetAllBean) {
        launchVmRequest({
            setTarget(targetData)
        }, targetSetData)
    }

    private suspend fun setTarget(targetData: TargetAllBean): HttpResponseModel<Any> {
        // On success, the cache gets the bean that was sent rather than the response body, whose
        // data is typed only as Any.
        val targetGet = targetRepository.targetSet(999, targetData)
        if (targetGet.isSuccess) {
            SettingInfoManager.getInstance().refreshTargetInfo(targetData)
            EventBus.getDefault().post(targetData)
        }else{
            val code = targetGet.code
        }
        return targetGet
    }

    fun targetSetLocal(targetData: TargetAllBean){
        SettingInfoManager.getInstance().refreshTargetInfo(targetData)
        EventBus.getDefault().post(targetData)
    }


}
