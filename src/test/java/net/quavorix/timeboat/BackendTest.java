/*
 * Runs the app's backend work end to end under Robolectric against a BackendServer started for
 * each test: sign-in and sign-out, goals, versions, dials, upload and pull of synced records,
 * statistics, ads, weather to the watch and account changes. Each test drives the real view models
 * or repositories, which fill LiveData from HTTP calls made on other threads. await pumps the main
 * looper until a condition holds, and success waits for a request's final VmState. startServer
 * points HttpRequestConfig at the server before any request, and stopServer takes down the
 * activity, the Bluetooth link and the server in that order.
 */
package net.quavorix.timeboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.device.ui.viewModel.BaseViewModel;
import com.device.ui.viewModel.viewStatus.VmState;
import com.fenvevel.blalable.BleOperateManager;
import com.fenvevel.blalable.blebean.SportDetailBean;
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel;
import com.imlaidian.utilslibrary.utils.DateUtil;
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil;

import net.quavorix.timeboat.data.DbSportManager;
import net.quavorix.timeboat.data.bean.SportBean;
import net.quavorix.timeboat.hosts.BackendServer;
import net.quavorix.timeboat.hosts.WatchStandIn;
import net.quavorix.timeboat.managerUtlis.SettingInfoManager;
import net.quavorix.timeboat.modules.http.HttpRequestConfig;
import net.quavorix.timeboat.provide.dataModel.AdInfoModel;
import net.quavorix.timeboat.provide.dataModel.AllSportBean;
import net.quavorix.timeboat.provide.dataModel.BleDeviceInfoModel;
import net.quavorix.timeboat.provide.dataModel.BloodOxygenBean;
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean;
import net.quavorix.timeboat.provide.dataModel.DialInfoBean;
import net.quavorix.timeboat.provide.dataModel.DialListBean;
import net.quavorix.timeboat.provide.dataModel.SleepDailyListBean;
import net.quavorix.timeboat.provide.dataModel.SleepStatisticsListBean;
import net.quavorix.timeboat.provide.dataModel.TargetAllBean;
import net.quavorix.timeboat.provide.dataModel.TargetDailyBean;
import net.quavorix.timeboat.provide.dataModel.TargetSportBean;
import net.quavorix.timeboat.provide.dataModel.TotalStepBean;
import net.quavorix.timeboat.provide.dataModel.UnSubscribeAgreeModel;
import net.quavorix.timeboat.provide.dataModel.UploadDailyData;
import net.quavorix.timeboat.provide.dataModel.UploadHealthData;
import net.quavorix.timeboat.provide.dataModel.UploadSleepData;
import net.quavorix.timeboat.provide.dataModel.UploadSportData;
import net.quavorix.timeboat.provide.dataModel.UserInfoBean;
import net.quavorix.timeboat.provide.dataModel.VersionHistoryBean;
import net.quavorix.timeboat.provide.viewModel.AboutAppViewModel;
import net.quavorix.timeboat.provide.viewModel.AllSportViewModel;
import net.quavorix.timeboat.provide.viewModel.BloodOxViewModel;
import net.quavorix.timeboat.provide.viewModel.DeviceViewModel;
import net.quavorix.timeboat.provide.viewModel.LoginViewModel;
import net.quavorix.timeboat.provide.viewModel.SleepDailyViewModel;
import net.quavorix.timeboat.provide.viewModel.SleepStatisticsViewModel;
import net.quavorix.timeboat.provide.viewModel.SportUploadViewModel;
import net.quavorix.timeboat.provide.viewModel.StepCountViewModel;
import net.quavorix.timeboat.provide.viewModel.TargetSetViewModel;
import net.quavorix.timeboat.ui.activity.MainActivity;
import net.quavorix.timeboat.ui.fragment.HomeFragment;
import net.quavorix.timeboat.ui.repository.DeleteDeviceRepository;
import net.quavorix.timeboat.ui.repository.DialRepository;
import net.quavorix.timeboat.ui.repository.LauncherAdRepository;
import net.quavorix.timeboat.ui.repository.UnSubscribeAgreementRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The backend jobs through the app's view models and repositories, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * Phone number that signIn uses; the code the server issued for it is read back with lastCode.
     */
    private static final String PHONE = "13800138000";
    /**
     * Watch address, used both for the Bluetooth link and as the watch id on stored records and
     * uploads.
     */
    private static final String MAC = "C0:FF:EE:12:34:56";
    private static final String EMAIL = "ann@example.com";
    private BackendServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test, so versions, dials, ads and uploads never carry over
        // between tests; its URL is always read from server.url().
        server = new BackendServer(0);
        server.start();
        // Set before any request so that every call in the test reaches this server.
        HttpRequestConfig.INSTANCE.setBaseUrl(server.url());
        // Each test starts signed out, which the sign-out and deletion asserts build on.
        SettingInfoManager.Companion.getInstance().refreshUserInfo(null);
    }

    @After
    public void stopServer() {
        // Only the main-screen test sets main; the activity goes first, while the link and the
        // server still exist.
        if (main != null) main.pause().stop().destroy();
        BleOperateManager.getInstance().disconnect();
        server.stop();
    }

    @Test
    public void signInStoresTheUserSplashGetsArticlesSignOutClearsIt() throws Exception {
        UserInfoBean user = signIn();
        // The server maps the session token to the same user id the app received, so the login
        // reached it.
        assertEquals(server.userOf(user.getUserSession()), user.getUserID());
        // The sign-in is persisted: the stored user_info string holds the session.
        assertTrue(SharedPreferencesUtil.getInstance().getString("user_info").contains(user.getUserSession()));

        // What the splash screen does: the legal articles, then the stored user refreshed.
        AboutAppViewModel about = new AboutAppViewModel();
        // On success the app stores the articles' page URLs as the policy links checked below.
        about.getArticleList();
        await(() -> about.getArticleListData().getValue() instanceof VmState.Success);
        assertEquals(server.url() + "pages/article1", SettingInfoManager.Companion.getInstance().getPrivacy_policy());
        assertEquals(server.url() + "pages/article3", SettingInfoManager.Companion.getInstance().getCancel_policy());
        LoginViewModel login = new LoginViewModel();
        login.requestUserInfo();
        UserInfoBean info = success(login.getUserInfoData());
        assertEquals(PHONE, info.getUserName());
        assertEquals(user.getUserID(), SettingInfoManager.Companion.getInstance().getUserId());

        // Logout clears the user in memory and in preferences and ends the session on the server;
        // all three are checked below.
        login.logout();
        success(login.getLogoutData());
        assertNull(SettingInfoManager.Companion.getInstance().getUserBean());
        assertEquals("", SharedPreferencesUtil.getInstance().getString("user_info"));
        assertNull(server.userOf(user.getUserSession()));
    }

    @Test
    public void goalsVersionsDialsAndAgreement() throws Exception {
        signIn();
        TargetSetViewModel target = new TargetSetViewModel();
        // Daily and sport goals sent to the backend; the step goal is 10000 and the sport time is
        // 2400.
        target.targetSet(new TargetAllBean(new TargetDailyBean(400, 6, 10000, 10), new TargetSportBean(600, 60, 2400)));
        success(target.getTargetSetData());
        // Clearing the local goals first means the next read proves that targetGet refilled
        // SettingInfoManager from the backend.
        SettingInfoManager.Companion.getInstance().refreshTargetInfo(null);
        target.targetGet();
        // targetGet both returns the goals and stores them, since the next line reads them from
        // SettingInfoManager.
        assertEquals(10000, success(target.getTargetGetData()).getDailyTarget().getStep());
        assertEquals(2400, SettingInfoManager.Companion.getInstance().getTargetBean().getSportTarget().getSportTime());

        // Two app versions of type 3; the history comes back newest first, so index 0 is 2.1.0,
        // the one added last.
        server.addVersion(3, "android", "2.0.30", "First release", 0, "", "app-2.0.30.apk");
        server.addVersion(3, "android", "2.1.0", "Faster sync", 0, "", "app-2.1.0.apk");
        AboutAppViewModel about = new AboutAppViewModel();
        about.requestVersionHistory(3);
        VersionHistoryBean history = success(about.getVersionHistoryData());
        assertEquals(2, history.getDataList().size());
        assertEquals("2.1.0", history.getDataList().get(0).getVersionName());
        assertEquals("Faster sync", history.getDataList().get(0).getVersionDEC());

        // A firmware entry for this watch model that is newer than the 1.0.0 the request reports,
        // flagged as forced, with ota type ry.
        server.addVersion(1, "TB-S7", "1.1.0", "Fixes", 1, "ry", "fw-1.1.0.bin");
        DeviceViewModel device = new DeviceViewModel();
        device.requestWatchVersion("TB-S7", MAC, "1.0.0");
        DeviceOtaBean ota = success(device.getDeviceOtaData());
        assertEquals(1, ota.getNewVersion());
        assertEquals(1, ota.getForceUpgrade());
        assertEquals("ry", ota.getOtaType());
        // Download paths come back as full URLs under the server's files/ path.
        assertEquals(server.url() + "files/fw-1.1.0.bin", ota.getDownloadUrl());
        // requestWatchVersion also saves the device info, with its MAC, in preferences.
        assertTrue(SharedPreferencesUtil.getInstance().getString("ble_device_info").contains(MAC));

        // Two dials for the model, and only the first is flagged true: the list returns both in
        // insertion order, and the hot list returns only the flagged one.
        server.addDial("TB-S7", 3, 1, "Sunrise", "dial1.bin", true);
        server.addDial("TB-S7", 3, 1, "Night", "dial2.bin", false);
        DialRepository dials = new DialRepository();
        // Repositories have no LiveData of their own, so request runs each one through a
        // BaseViewModel.
        DialListBean page = success(request(c -> dials.watchDialList("TB-S7", 10, 1, c)));
        assertEquals(2, page.getCount());
        assertEquals("Night", page.getDataList().get(1).getDialName());
        List<DialInfoBean> hot = success(request(c -> dials.watchDialHot("TB-S7", 10, c)));
        assertEquals(1, hot.size());
        assertEquals(server.url() + "files/dial1.bin", hot.get(0).getDownloadUrl());

        UnSubscribeAgreementRepository agreement = new UnSubscribeAgreementRepository();
        UnSubscribeAgreeModel agree = success(request(c -> agreement.agreeUrl(c)));
        assertEquals(server.url() + "pages/unsubscribe", agree.getUrl());
    }

    @Test
    public void syncedDataIsUploadedPulledBackSummarisedAndDeletedWithTheWatch() throws Exception {
        String userId = signIn().getUserID();
        // What ConnStatusService stores from one sync of 20 May: the day, the night before, one run.
        SportDetailBean day = detail(0, "2024-05-20", null, 0);
        // Type 0 is the day record, with no start time and no active time, carrying the day's
        // series and totals.
        day.setStepData("0,1200,3000,0");
        day.setDistanceData("0,900,0,0");
        day.setCalorieData("0,45,0,0");
        day.setStep(4200);
        day.setDistance(900);
        day.setCalories(45);
        day.setHeartrateData("70,0,80");
        day.setHeartrate(75);
        day.setBloodOxygenData("97,0,98,96");
        day.setBloodOxygen(97);
        // Type 999 goes down the sleep branch of the split below.
        SportDetailBean night = detail(999, "2024-05-19", "2024-05-19 23:10:00", 420);
        night.setSleepDeep(120);
        night.setSleepLight(270);
        night.setSleepSober(30);
        night.setSleepData("1,2,2,3");
        // Type 1 with 1800 active seconds from 18:30; the pulled copy below must end 30 minutes
        // later, at 19:00.
        SportDetailBean run = detail(1, "2024-05-20", "2024-05-20 18:30:00", 1800);
        run.setStep(3000);
        run.setDistance(2500);
        run.setCalories(180);
        for (SportDetailBean d : new SportDetailBean[]{day, night, run}) {
            SportBean bean = new SportBean();
            bean.parseFromDetailBean(d);
            bean.setSyncTime(DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
            bean.setUserId(userId);
            bean.setWatchId(MAC);
            // The run goes through the sport save path, and the day and the night through the
            // daily/sleep path; each is stamped with the sync time, user and watch so that
            // getAllSportForUpload finds it.
            if (d == run) bean.saveOrUpdateSport(); else bean.saveOrUpdateDailyOrSleep();
        }

        // ConnStatusService.pushDataToService: the pending records as upload items.
        List<SportBean> pending = DbSportManager.Companion.getInstance().getAllSportForUpload(userId, MAC);
        // All three are pending because none has been uploaded yet.
        assertEquals(3, pending.size());
        List<UploadSportData> sports = new ArrayList<>();
        List<UploadDailyData> dailies = new ArrayList<>();
        List<UploadSleepData> sleeps = new ArrayList<>();
        List<UploadHealthData> healths = new ArrayList<>();
        for (SportBean bean : pending) {
            // Split by type: 0 gives one daily item plus health items of types 1 and 3, 999 gives
            // a sleep item, and any other type gives a sport item.
            if (bean.getSportType() == 0) {
                UploadDailyData daily = new UploadDailyData();
                daily.parseFromSportBean(bean);
                dailies.add(daily);
                for (int type : new int[]{1, 3}) {
                    UploadHealthData health = new UploadHealthData();
                    health.parseFromSportBean(type, bean);
                    healths.add(health);
                }
            } else if (bean.getSportType() == 999) {
                UploadSleepData sleep = new UploadSleepData();
                sleep.parseFromSportBean(bean);
                sleeps.add(sleep);
            } else {
                UploadSportData sport = new UploadSportData();
                sport.parseFromSportBean(bean);
                sports.add(sport);
            }
        }
        SportUploadViewModel upload = new SportUploadViewModel();
        // The records themselves go along too; the await below shows that they stop being pending
        // once the upload is done.
        upload.pushSportData(sports, dailies, sleeps, healths, pending);
        await(() -> DbSportManager.Companion.getInstance().getAllSportForUpload(userId, MAC).isEmpty());
        // The daily step series reaches the backend unchanged.
        assertEquals("0,1200,3000,0", server.uploads(userId, "daily").get(0).getString("stepData"));
        assertEquals(120, server.uploads(userId, "sleep").get(0).getIntValue("deepSleep"));
        JSONObject sentRun = server.uploads(userId, "sport").get(0);
        // The run is stored locally with type 1, but the backend receives 2, so the type is
        // converted on upload.
        assertEquals(2, sentRun.getIntValue("sportType"));
        assertEquals(2500, sentRun.getIntValue("distance"));

        // A new phone: nothing stored, the history pulled back.
        LitePal.getDatabase().delete("sportbean", null, null);
        // getSecondFromDate gives seconds, so both bounds are scaled to milliseconds; the window
        // spans the two days that hold data.
        long from = DateUtil.getSecondFromDate("2024-05-19") * 1000, to = DateUtil.getSecondFromDate("2024-05-21") * 1000;
        // Pulls the uploaded history back into the emptied table.
        upload.pullSportData(from, to);
        DbSportManager db = DbSportManager.Companion.getInstance();
        await(() -> db.getSportDaily("", MAC, "2024-05-20") != null && db.getSportSleep("", MAC, "2024-05-19") != null
                && !db.getOutdoorSports("", MAC, 1).isEmpty());
        SportBean pulledDay = db.getSportDaily(userId, MAC, "2024-05-20");
        assertEquals(4200, pulledDay.getStep());
        assertEquals(75, pulledDay.getHeartrate());
        assertEquals("97,0,98,96", pulledDay.getBloodOxygenData());
        assertEquals(360, pulledDay.getBloodOxygenInterval());
        SportBean pulledNight = db.getSportSleep(userId, MAC, "2024-05-19");
        assertEquals("2024-05-19 23:10:00", pulledNight.getStartTime());
        assertEquals(270, pulledNight.getSleepLight());
        SportBean pulledRun = db.getOutdoorSports(userId, MAC, 1).get(0);
        assertEquals("2024-05-20 18:30:00", pulledRun.getStartTime());
        // The end time is rebuilt as start plus the 1800 active seconds: 18:30 + 30 min = 19:00.
        assertEquals("2024-05-20 19:00:00", pulledRun.getEndTime());
        // Pulled rows count as already uploaded, so nothing becomes pending again.
        assertTrue(db.getAllSportForUpload(userId, MAC).isEmpty());

        // The statistics screens.
        BloodOxViewModel bloodOx = new BloodOxViewModel();
        // Each statistics call takes a date and a period code; the asserts check averages and
        // totals computed from the single synced day.
        bloodOx.getBloodOxData("2024-05-20", 3);
        BloodOxygenBean month = success(bloodOx.getBloodOxData());
        assertEquals(97, month.getInfo().getAverageBloodOxygen());
        assertEquals("2024-05-20", month.getList().get(0).getDate());
        StepCountViewModel steps = new StepCountViewModel();
        steps.getStepData("2024-05-20", 2);
        TotalStepBean week = success(steps.getStepData());
        assertEquals(4200, week.getInfo().getTotalStep());
        SleepStatisticsViewModel sleepStats = new SleepStatisticsViewModel();
        sleepStats.getSleepStatisticsData("2024-05-20", 2);
        SleepStatisticsListBean sleepWeek = success(sleepStats.getSleepStatisticsData());
        assertEquals(120, sleepWeek.getInfo().getDeepSleep());
        SleepDailyViewModel sleepDay = new SleepDailyViewModel();
        sleepDay.getSleepDailyData("2024-05-20");
        SleepDailyListBean nightSegments = success(sleepDay.getSleepDailyData());
        assertEquals(120, nightSegments.getDeepSleep().get(0).getDuration());
        AllSportViewModel allSport = new AllSportViewModel();
        allSport.getAllSportData("2024-05-20", 2);
        AllSportBean sportWeek = success(allSport.getAllSportData());
        // Only the run carries sport calories: 180 across one session.
        assertEquals(180, sportWeek.getInfo().getTotalCalorie());
        assertEquals(1, sportWeek.getList().get(0).getCount());

        // Deleting the watch deletes what was uploaded from it.
        DeleteDeviceRepository delete = new DeleteDeviceRepository();
        // Deleting the watch on the backend also removes the daily and sport uploads tied to it,
        // as the next two asserts require.
        BleDeviceInfoModel deleted = success(request(c -> delete.delDevice(MAC, MAC, "TB-S7", c)));
        assertEquals(MAC, deleted.getMac());
        assertTrue(server.uploads(userId, "daily").isEmpty());
        assertTrue(server.uploads(userId, "sport").isEmpty());
    }

    @Test
    public void mainScreenKeepsTheConfigShowsTheAdsAndSendsTheLocalWeatherToTheWatch() throws Exception {
        // The article and the ads are seeded before MainActivity opens, so its first requests
        // already see them.
        server.addArticle(1, 1, "Privacy policy", "Revised.");
        server.addAd("home", 1, "Summer sale", server.url() + "files/ad1.png", 5);
        server.addAd("launcher", 2, "Welcome", server.url() + "files/ad2.png", 3);
        // The watch is attached and the looper idled before connecting, so connect finds it.
        WatchStandIn watch = WatchStandIn.attach(RuntimeEnvironment.getApplication(), MAC);
        shadowOf(Looper.getMainLooper()).idle();
        BleOperateManager.getInstance().connect(MAC); // the watch the user picks in the Bluetooth search
        await(() -> BleOperateManager.getInstance().isConnected());
        // setup runs the activity through create, start and resume; main is kept for stopServer.
        main = Robolectric.buildActivity(MainActivity.class).setup();

        // The config's policy links are kept; the home tab's banner shows the home ad.
        await(() -> SettingInfoManager.Companion.getInstance().getPrivacy_policy().equals(server.url() + "pages/article4"));
        // HomeFragment sits in main_content, and its banner list holds one row per home ad, so the
        // launcher ad must not show there.
        RecyclerView banner = ((HomeFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.main_content))
                .getHomeBinding().bannerList;
        await(() -> banner.getChildCount() == 1);
        assertEquals("Summer sale", banner.getChildAt(0).findViewById(R.id.ad_iv).getContentDescription());
        // The splash ad list (no screen asks for it yet) holds only the launcher ad.
        LauncherAdRepository launcher = new LauncherAdRepository();
        List<AdInfoModel> splashAds = success(request(c -> launcher.getLauncherAdList(c)));
        assertEquals("Welcome", splashAds.get(0).getAdText());
        assertEquals(1, splashAds.size());

        // The phone is in Shenzhen: its city's weather goes to the watch (now 27 degrees, the first 7 of its 8 days, 24 hours, the name).
        AMapLocation here = new AMapLocation("gps");
        here.setLongitude(114.05);
        here.setLatitude(22.55);
        // The fix is delivered on every pass of the await, so a listener registered after the
        // first pass still gets it; the loop ends once the watch holds more than 94 values.
        await(() -> {
            AMapLocationClient.deliver(here);
            return watch.weather().size() > 94;
        });
        List<Integer> weather = watch.weather();
        // The first six values the watch received, compared raw.
        assertEquals(List.of(0, 27, 0, 31, 0, 25), weather.subList(0, 6));
        StringBuilder city = new StringBuilder();
        // Values from index 94 onward are character codes of the city name.
        for (int b : weather.subList(94, weather.size())) city.append((char) b);
        assertEquals("Shenzhen", city.toString());
    }

    @Test
    public void emailAndThirdPartySignInProfileChangeAndAccountDeletion() throws Exception {
        // Email sign-in uses the code the server last issued for that address.
        LoginViewModel login = new LoginViewModel();
        login.sendEmailCode(EMAIL, 1);
        success(login.getSendCodeData());
        login.emailLogin(EMAIL, server.lastCode(EMAIL));
        UserInfoBean user = success(login.getLoginData());
        assertEquals(EMAIL, user.getUserName());

        // After the profile update, the stored user shows the new name and height and hasEdit
        // becomes 1.
        login.updateUserInfo("Ann", "", 2, "1990-01-02", 165, 55, "Runs daily", 52);
        success(login.getUpdateUserData());
        UserInfoBean stored = SettingInfoManager.Companion.getInstance().getUserBean();
        assertEquals("Ann", stored.getUserName());
        assertEquals(165, stored.getUserHeight());
        assertEquals(1, stored.getHasEdit());

        // Deleting the account clears the local user and ends the server session.
        login.deleteUser();
        success(login.getDeleteUserData());
        assertNull(SettingInfoManager.Companion.getInstance().getUserBean());
        assertNull(server.userOf(user.getUserSession()));

        // A Facebook token: an account of its own, the same one on the next sign-in.
        login.oauthLogin("fb-access-token", 1);
        String facebookUser = success(login.getLoginData()).getUserID();
        assertEquals(facebookUser, SettingInfoManager.Companion.getInstance().getUserId());
        login.oauthLogin("fb-access-token", 1);
        assertEquals(facebookUser, success(login.getLoginData()).getUserID());
        assertNotEquals(user.getUserID(), facebookUser);
    }

    /** Sends a code to PHONE and signs in with it through the LoginViewModel. */
    private UserInfoBean signIn() throws Exception {
        LoginViewModel login = new LoginViewModel();
        login.sendSms(PHONE, 1);
        success(login.getSendCodeData());
        login.phoneLogin(PHONE, server.lastCode(PHONE));
        UserInfoBean user = success(login.getLoginData());
        // The login also sets the current user id in SettingInfoManager, which later requests rely
        // on.
        assertEquals(user.getUserID(), SettingInfoManager.Companion.getInstance().getUserId());
        return user;
    }

    /**
     * Builds a watch record and splits a yyyy-MM-dd date into year, month and day by fixed
     * positions; start may be null, as it is for the day record.
     */
    private static SportDetailBean detail(int type, String date, String start, int actTime) {
        SportDetailBean d = new SportDetailBean();
        d.setSportType(type);
        d.setSportDate(date);
        d.setYear(Integer.parseInt(date.substring(0, 4)));
        d.setMonth(Integer.parseInt(date.substring(5, 7)));
        d.setDay(Integer.parseInt(date.substring(8, 10)));
        d.setStartTime(start);
        d.setActTime(actTime);
        return d;
    }

    /** Runs a repository call the way a view model does, into its own LiveData. */
    private static <T> MutableLiveData<VmState<T>> request(Function1<Continuation<? super HttpResponseModel<T>>, Object> call) {
        MutableLiveData<VmState<T>> data = new MutableLiveData<>();
        // Launches the call the way a view model would and returns at once; the LiveData fills
        // later, so it is read through success.
        new BaseViewModel().launchVmRequest(call, data);
        return data;
    }

    /** The data of the request's Success, once it has finished; fails on an Error. */
    @SuppressWarnings("unchecked")
    private static <T> T success(MutableLiveData<VmState<T>> data) throws InterruptedException {
        // Loading or no value keeps it waiting; only a final Success or Error ends the wait.
        await(() -> data.getValue() instanceof VmState.Success || data.getValue() instanceof VmState.Error);
        // Comparing classes makes an Error fail with both class names in the message.
        assertEquals(VmState.Success.class, data.getValue() == null ? null : data.getValue().getClass());
        return ((VmState.Success<T>) data.getValue()).getData();
    }

    /** Runs the main looper while OkHttp works on its own threads, until the condition holds (at most 5 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 passes, each a looper drain plus a 10 ms sleep, so about 5 s plus the work
        // done; a condition that is still false then fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
