package net.quavorix.timeboat.modules.http

/**
 * Every backend URL the repositories call. The base URL is a setting: the system property
 * "timeboat.baseUrl" (default http://127.0.0.1:8080/), and runs or tests may set [baseUrl] directly.
 * Members keep the form their callers use: a few are read as properties, the rest are called as
 * functions. The same path serves the upload (POST) and the pull (GET) of sport data.
 */
object HttpRequestConfig {

    var baseUrl: String = System.getProperty("timeboat.baseUrl", "http://127.0.0.1:8080/")

    private fun url(path: String) = baseUrl.trimEnd('/') + "/" + path

    // Read as properties.
    val bloodOxygenDaily get() = url("api/bloodOxygen/daily")
    val bloodOxygenWeekly get() = url("api/bloodOxygen/weekly")
    val bloodOxygenMonthly get() = url("api/bloodOxygen/monthly")
    val bloodOxygenYearly get() = url("api/bloodOxygen/yearly")
    val sleepMonitorDaily get() = url("api/sleep/daily")
    val sleepMonitorWeekly get() = url("api/sleep/weekly")
    val sleepMonitorMonthly get() = url("api/sleep/monthly")
    val sleepMonitorYearly get() = url("api/sleep/yearly")
    val stepCountDaily get() = url("api/step/daily")
    val stepCountWeekly get() = url("api/step/weekly")
    val stepCountMonthly get() = url("api/step/monthly")
    val stepCountYearly get() = url("api/step/yearly")
    val configUrlQuery get() = url("api/config/query")
    val deleteDevices get() = url("api/device/delete")
    val unsubscribeUserAgree get() = url("api/user/unsubscribeAgreement")
    val versionHistory get() = url("api/watch/versionHistory")

    // Called as functions.
    fun getAllSportWeekly() = url("api/allSport/weekly")
    fun getAllSportMonthly() = url("api/allSport/monthly")
    fun getAllSportYearly() = url("api/allSport/yearly")
    // Single-sport lists: the last path segment is the server's sport type.
    fun getRunList() = url("api/sport/list/4")
    fun getHikingList() = url("api/sport/list/5")
    fun getRideList() = url("api/sport/list/11")
    fun getMountaineeringList() = url("api/sport/list/14")
    fun getRunningMachineList() = url("api/sport/list/20")
    fun getBadmintonlist() = url("api/sport/list/33")
    fun getBasketballList() = url("api/sport/list/34")
    fun getFootballlist() = url("api/sport/list/35")
    fun getHomePageSport() = url("api/sport/home")
    fun getHomeAdListUrl() = url("api/ad/home")
    fun getLauncherAdListUrl() = url("api/ad/launcher")
    fun getArticleList() = url("api/article/list")

    fun sendSms() = url("api/account/sms")
    fun phoneLogin() = url("api/account/phoneLogin")
    fun sendEmailCode() = url("api/account/emailCode")
    fun emailLogin() = url("api/account/emailLogin")
    fun oauthLogin() = url("api/account/oauthLogin")
    fun getUserInfo() = url("api/user/info")
    fun userInfo() = url("api/user/update")
    fun logout() = url("api/user/logout")
    fun deleteUser() = url("api/user/delete")

    fun pushSport() = url("api/data/sport")
    fun pushDailyActivity() = url("api/data/dailyActivity")
    fun pushDailySleep() = url("api/data/dailySleep")
    fun pushDailyHealth() = url("api/data/dailyHealth")
    fun pushDailyHealthCurrent() = url("api/data/dailyHealth/current")
    fun pushDailyActivityCurrent() = url("api/data/dailyActivity/current")
    fun pullDailySummaryCurrent() = url("api/data/summary/current")

    fun targetGet() = url("api/target/get")
    fun targetSet() = url("api/target/set")

    fun deviceOta() = url("api/device/ota")
    fun deviceOtaV2() = url("api/device/v2/ota")
    fun deviceOtaHistory() = url("api/device/ota/history")
    fun deviceOtaHistoryV2() = url("api/device/v2/ota/history")

    fun watchDial() = url("api/dial/list")
    fun watchDialHot() = url("api/dial/hot")
    fun watchDialV2() = url("api/dial/v2/list")
    fun watchDialHotV2() = url("api/dial/v2/hot")

    fun weatherCity() = url("api/weather/city")
    fun weather() = url("api/weather/now")
    fun qiniuToken() = url("api/qiniu/token")
    fun signtest() = url("api/signtest")
}
