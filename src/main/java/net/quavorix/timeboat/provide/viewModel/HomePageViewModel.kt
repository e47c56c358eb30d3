/*
 * Each request method starts one backend call through BaseViewModel's launchVmRequest and
 * publishes the resulting state into its matching LiveData, which the home screen observes. The
 * repositories are created lazily, on the first request that needs them.
 */
package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import net.quavorix.timeboat.provide.dataModel.AdInfoModel
import net.quavorix.timeboat.provide.dataModel.HomeSportDataModel
import net.quavorix.timeboat.ui.repository.HomePageRepository
import net.quavorix.timeboat.ui.repository.HomeSportRepository

/**
 * The home page's backend data: the banner ads and today's sport summary.
 */
class HomePageViewModel : BaseViewModel() {
    private val homePageRepository: HomePageRepository by lazy { HomePageRepository() }
    private val homeSportRepository: HomeSportRepository by lazy { HomeSportRepository() }
    val adListData = MutableLiveData<VmState<List<AdInfoModel>>>()
    val homeSportData = MutableLiveData<VmState<HomeSportDataModel>>()

    /**
     * The result arrives in adListData; calling it again starts a new request into the same
     * LiveData.
     */
    fun getAdList() {
        launchVmRequest({ homePageRepository.getAdList() }, adListData)
    }

    /**
     * The result arrives in homeSportData.
     */
    fun getSportData() {
        launchVmRequest({ homeSportRepository.getSportData() }, homeSportData)
    }
}
