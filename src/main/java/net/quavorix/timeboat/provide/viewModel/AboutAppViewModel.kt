/*
 * Serves the about screen with three server calls: the app upgrade check, the version history and
 * the agreement article list. Each public request method gives launchVmRequest a suspend block and
 * the MutableLiveData that carries its VmState. Callers observe those LiveData fields instead of
 * receiving return values. The article call also saves agreement URLs into SettingInfoManager
 * before its response is returned, so those settings change whenever the list loads successfully.
 */
package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData

import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import com.imlaidian.utilslibrary.utils.SystemTool

import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.provide.dataModel.ArticleBean
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean
import net.quavorix.timeboat.provide.dataModel.VersionHistoryBean
import net.quavorix.timeboat.ui.repository.VersionRepository

class AboutAppViewModel : BaseViewModel() {
    private val TAG = this.javaClass.simpleName
    private val versionRepository: VersionRepository by lazy {
        VersionRepository()
    }

    /**
     * 请求Apk的升级版本接口
     */
    var appVersionData = MutableLiveData<VmState<DeviceOtaBean>>()
    /**
     * Both platform arguments are fixed to "android" and the last argument is always 0, so only
     * the version name and app type vary between calls.
     */
    fun requestAppVersion(versionName: String, appTpye: Int) {
        launchVmRequest(
            {
                versionRepository.deviceOtaV2(
                    "android",
                    "android",
                    versionName,
                    appTpye,
                    0
                )
            }, appVersionData
        )
    }

    /**
     * 请求Apk的历史版本接口
     */
    var versionHistoryData = MutableLiveData<VmState<VersionHistoryBean>>()
    /**
     * The app type is the only input the caller controls; the arguments 0, 50 and 1 are fixed on
     * every call.
     */
    fun requestVersionHistory(appTpye: Int) {
        launchVmRequest(
            {
                versionRepository.versionHistoryV2(
                    "android",
                    "android",
                    appTpye,
                    0, 50, 1
                )
            }, versionHistoryData
        )
    }

    /**
     * 获取协议文章列表
     */
    var articleListData = MutableLiveData<VmState<List<ArticleBean>>>()
    fun getArticleList() {
        // Article type 999 and app type 1 are fixed, and the language comes from
        // SystemTool.getLanguage(), so the list follows the device's current language.
        launchVmRequest({ articleList(999, 1, SystemTool.getLanguage()) }, articleListData)
    }

    private suspend fun articleList(
        articleType: Int,
        appType: Int,
        lgType: String
    ): HttpResponseModel<List<ArticleBean>> {
        //1:隐私政策 2:用户协议 3:用户的注销协议
        val httpResponseModel = versionRepository.getArticleList(
            articleType, appType, lgType
        )
        // A failed response or one with null data skips the URL update and is returned unchanged.
        if (httpResponseModel.isSuccess && httpResponseModel.data != null) {
            val articleList = httpResponseModel.data!!
            if (articleList.isNotEmpty()) {
                for (item in articleList) {
                    // Only items with appType 1 or 3 are stored, and items whose articleType is
                    // not 1, 2 or 3 are ignored. When two items share an articleType, the later
                    // one overwrites the earlier, so the last item in the list wins.
                    if (item.appType == 1 || item.appType == 3) {
                        when (item.articleType) {
                            1 -> SettingInfoManager.getInstance().privacy_policy =
                                item.articleUrl
                            2 -> SettingInfoManager.getInstance().user_agreement =
                                item.articleUrl
                            3 -> SettingInfoManager.getInstance().cancel_policy =
                                item.articleUrl
                        }
                    }
                }
            }
        }
        // The same response is returned whether or not any URL was saved, so observers of
        // articleListData see the server result itself.
        return httpResponseModel
    }
}
