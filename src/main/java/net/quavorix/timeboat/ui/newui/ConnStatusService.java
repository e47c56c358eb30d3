/*
 * Keeps the phone side of a wearable link running as a long-lived service: it holds a foreground
 * notification, registers a sport-data listener with BleOperateManager and subscribes itself to
 * EventBus so device, OTA, pairing and MQTT events drive it. Sport data pushed from the device is
 * written to the local database as daily, workout and previous-night sleep rows, then pending rows
 * are sorted into upload lists and handed to a SportUploadViewModel. Query methods read those rows
 * back for a day, week, month or year and answer by posting EventBus events, asking the device to
 * resend a day when the stored copy is missing or unsynced. Scheduled tasks resync device time
 * hourly, and after MQTT system info arrives they poll daily data on intervals taken from that
 * info. Bound clients reach the running instance through ConnBinder, and onDestroy undoes the
 * onCreate registrations and cancels every scheduled future.
 */
package net.quavorix.timeboat.ui.newui;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.fenvevel.blalable.BleOperateManager;
import com.fenvevel.blalable.blebean.AudioPairingBean;
import com.fenvevel.blalable.blebean.CameraEvent;
import com.fenvevel.blalable.blebean.DeviceInfoBean;
import com.fenvevel.blalable.blebean.EventConnectState;
import com.fenvevel.blalable.blebean.EventMqttPayload;
import com.fenvevel.blalable.blebean.FindPhoneEvent;
import com.fenvevel.blalable.blebean.SportDetailBean;
import com.fenvevel.blalable.listener.OnSportDataListener;
import com.wellevo.library.common.utils.LogUtils;
import com.hjq.language.MultiLanguages;
import com.imlaidian.utilslibrary.utils.DateUtil;
import com.imlaidian.utilslibrary.utils.LogUtil;
import com.imlaidian.utilslibrary.utils.SystemTool;
import com.imlaidian.utilslibrary.utilsManager.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import net.quavorix.timeboat.R;
import net.quavorix.timeboat.data.DbSportManager;
import net.quavorix.timeboat.data.bean.SportBean;
import net.quavorix.timeboat.managerUtlis.SettingInfoManager;
import net.quavorix.timeboat.modules.mqtt.MqttModel;
import net.quavorix.timeboat.modules.mqtt.MqttSysInfo;
import net.quavorix.timeboat.modules.music.AudioUtil;
import net.quavorix.timeboat.modules.notification.NotificationHelper;
import net.quavorix.timeboat.modules.notification.NotifyAction;
import net.quavorix.timeboat.modules.notify.NotificationService;
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean;
import net.quavorix.timeboat.provide.dataModel.UploadDailyData;
import net.quavorix.timeboat.provide.dataModel.UploadHealthData;
import net.quavorix.timeboat.provide.dataModel.UploadSleepData;
import net.quavorix.timeboat.provide.dataModel.UploadSportData;
import net.quavorix.timeboat.provide.event.DailyEvent;
import net.quavorix.timeboat.provide.event.DailyListEvent;
import net.quavorix.timeboat.provide.event.SleepEvent;
import net.quavorix.timeboat.provide.event.SportEvent;
import net.quavorix.timeboat.provide.event.SportStateEvent;
import net.quavorix.timeboat.provide.viewModel.SportUploadViewModel;
import net.quavorix.timeboat.ui.activity.AlertActivity;
import net.quavorix.timeboat.ui.activity.VersionCheckActivity;
import net.quavorix.timeboat.ui.utils.MmkvUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePalApplication;

public class ConnStatusService extends Service {

    /**
     * Taken from the runtime class, so a subclass would log under its own simple name.
     */
    private String TAG = getClass().getSimpleName();

    //服务通信
    public IBinder iBinder = new ConnBinder();

    /**
     * Bound to the main looper, so delayed work posted here runs on the UI thread even when posted
     * from a BACKGROUND EventBus subscriber.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily by initAndConnectMqtt and cleared in onDestroy; every MQTT publish path
     * checks it for null first.
     */
    private MqttModel mMqttModel;
    /**
     * Replaced with a fresh instance on each pushDataToService call that finds rows to upload.
     */
    private SportUploadViewModel uploadViewModel;

    // 创建BroadcastReceiver对象
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Intents without an action are ignored before logging.
            if (action == null) return;

            LogUtils.i(TAG, "broadcastReceiver action: " + action);
        }
    };
    /**
     * Futures of the two MQTT-driven polling tasks; doingCronMqtt cancels an existing one before
     * scheduling its replacement.
     */
    private ScheduledFuture<?> xlFuture;
    private ScheduledFuture<?> xyFuture;
    /**
     * Hourly device time resync started in onCreate.
     */
    private ScheduledFuture<?> cronFuture;
    /**
     * Set to true by a polling task just before it requests data; the next real-time MQTT payload
     * of the matching measure type clears it again.
     */
    private boolean isXLPool = false;
    private boolean isXYPool = false;
    private boolean isBPPool = false;

    /**
     * Setup order matters: the notification helper must be initialised before its foreground
     * notification is requested, and BLE init must come before the sport listener is attached to
     * BleOperateManager.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        //通知
        NotificationHelper.Companion.getInstance().initManager(ConnStatusService.this);
        // From Android O onward the service is promoted to foreground with the helper's persistent
        // notification; older releases skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NotifyAction.Companion.getFOREGROUND_NOTIFICATION_ID(), NotificationHelper.Companion.getInstance().getForegroundNotify());
        }

        //广播
        IntentFilter filter = new IntentFilter();
        // The receiver is registered here and must be unregistered in onDestroy to avoid leaking
        // it.
        registerReceiver(broadcastReceiver, filter);

        //开启系统消息权限
        toggleNotificationListenerService(getApplicationContext());

        //初始化
        BleOperateManager.getInstance().init(this);
        // Installs the callback that persists device sport data; it relies on BleOperateManager
        // having been initialised on the previous line.
        setOnSportDataListener();

        //注册Event事件订阅
        EventBus.getDefault().register(this);

        //定时器
        doingCron();
    }

    /**
     * Schedules the recurring time sync; the future is kept so onDestroy can cancel it.
     */
    private void doingCron() {
        cronFuture = ThreadPoolManager.getInstance().fixedRate(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "doingCron...");
                BleOperateManager.getInstance().syncDeviceTime();//校对同步时间
            }
        }, 10, 60 * 60 * 1000);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the language chosen through
        // MultiLanguages rather than only the system locale.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    /**
     * Tears down in roughly the reverse of onCreate: EventBus subscription, receiver, BLE manager,
     * then every scheduled future and the MQTT model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        //退出Event事件订阅
        EventBus.getDefault().unregister(this);

        //注销广播
        unregisterReceiver(broadcastReceiver);

        BleOperateManager.getInstance().onDestroy();

        // cancel(true) also interrupts a task that is running at that moment.
        if (cronFuture != null) cronFuture.cancel(true);
        if (xlFuture != null) xlFuture.cancel(true);
        if (xyFuture != null) xyFuture.cancel(true);

        // The field is nulled after destroying so a later initAndConnectMqtt call would build a
        // new model instead of returning early.
        if (mMqttModel != null) {
            mMqttModel.onDestroy();
            mMqttModel = null;
        }
    }

    /**
     * 重新启用通知监听服务
     *
     * @param context 上下文
     */
    private void toggleNotificationListenerService(Context context) {
        // Forces the notification listener component through a disabled-then-enabled state change
        // and then starts NotificationService explicitly.
        ComponentName listenComponent = new ComponentName(context, NotificationService.class);
        PackageManager pm = context.getPackageManager();
        // DONT_KILL_APP keeps this app's process alive while the component is switched off and
        // back on.
        pm.setComponentEnabledSetting(listenComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(listenComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        context.startService(new Intent(this, NotificationService.class));
    }

    /**
     * Every start request, including repeated startService calls, forwards to
     * BleOperateManager.startCommand.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BleOperateManager.getInstance().startCommand();
        // Returns the base Service result, which is START_STICKY on current targets, so the system
        // may recreate the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Binding returns the shared ConnBinder so clients can call the public query methods directly.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return iBinder;
    }

    /**
     * Runs on an EventBus background thread; STATE_START rings and shows an alert, STATE_STOP
     * silences and restores the normal status notification.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(FindPhoneEvent event) {
        if (event.getState() == FindPhoneEvent.STATE_START) {
            NotificationHelper.Companion.getInstance().notifyFindPhone();

            AudioUtil.Companion.getInstance().onStartFindPhone(LitePalApplication.getContext());
            // Skips launching when AlertActivity is already on top, so repeated start events do
            // not stack alert screens.
            if (!SystemTool.isTopActivity(this, AlertActivity.class)) {
                Intent intent = new Intent(this, AlertActivity.class);
                // A service has no task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // alert_data 2 picks the find-phone mode of AlertActivity.
                intent.putExtra("alert_data", 2);
                startActivity(intent);
            }
        } else if (event.getState() == FindPhoneEvent.STATE_STOP) {
            //停止手机播放
            AudioUtil.Companion.getInstance().onPauseFindPhone();
            // Resets the persistent notification text to connected or disconnected based on the
            // live BLE connection state.
            NotificationHelper.Companion.getInstance().notifyPause(getString(BleOperateManager.getInstance().isConnected()?R.string.device_connected:R.string.device_disconnected));
        }
    }

    /**
     * States 1 and 2 open the camera screen; any other state restores the normal notification
     * text.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(CameraEvent event) {
        if (event.getState() == 1 || event.getState() == 2) {
            NotificationHelper.Companion.getInstance().notifyOpenCamera(getString(R.string.go_camera_title), getString(R.string.go_camera_context));
            // The camera activity is launched only when it is not already in front.
            if (!SystemTool.isTopActivity(this, CamaraActivity.class)) {
                Intent intent = new Intent(this, CamaraActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else  {
            // The restore is delayed 1000 on the main handler, and the connection state is read
            // when the task runs, not when it is posted.
            handler.postDelayed(() -> NotificationHelper.Companion.getInstance().notifyPause(getString(BleOperateManager.getInstance().isConnected()?R.string.device_connected:R.string.device_disconnected)), 1000);
        }
    }

    /*运动回调*/
    public void setOnSportDataListener() {
        //注册运动回调接口
        BleOperateManager.getInstance().setOnSportDataListener(new OnSportDataListener() {
            // Receives one batch from the device: today's daily summary, a list of workouts and
            // the previous night's sleep; all three are tagged with user, device address and
            // product ids before being saved.
            @Override
            public void onSport(SportDetailBean bean, List<SportDetailBean> sportBeans, SportDetailBean sleepBean) {
                // Both stamps are taken once, so every row written from this batch shares the same
                // sync time.
                String localDate = DateUtil.getCurrentDate();
                String localTime = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                //存入今天日常数据
                SportBean dailySport = new SportBean();
                dailySport.parseFromDetailBean(bean);
                // A daily row dated today is left without a sync time, which keeps it eligible for
                // the same-day resync that getSportDaily always performs for today.
                if (!TextUtils.equals(dailySport.getSportDate(), localDate)) {
                    //非当天的日常数据才记录同步时间，当天数据每次全量同步
                    dailySport.setSyncTime(localTime);
                }
                dailySport.setUserId(SettingInfoManager.Companion.getInstance().getUserId());
                dailySport.setWatchId(BleOperateManager.getInstance().getDeviceAddress());
                dailySport.setProductId(BleOperateManager.getInstance().getProductType());
                dailySport.setProductType(BleOperateManager.getInstance().getProductSubType());
                dailySport.saveOrUpdateDailyOrSleep();

                //存入运动数据
                List<SportBean> sports = new ArrayList<>();
                SportBean sportBean = new SportBean();
                // A null or empty workout list writes nothing, and SportEvent is then posted with
                // an empty list.
                if (sportBeans != null && sportBeans.size() > 0) {
                    for (SportDetailBean sport : sportBeans) {
                        sportBean = new SportBean();
                        sportBean.parseFromDetailBean(sport);
                        // Workout rows always get the sync time, unlike daily and sleep rows.
                        sportBean.setSyncTime(localTime);
                        sportBean.setUserId(SettingInfoManager.Companion.getInstance().getUserId());
                        sportBean.setWatchId(BleOperateManager.getInstance().getDeviceAddress());
                        sportBean.setProductId(BleOperateManager.getInstance().getProductType());
                        sportBean.setProductType(BleOperateManager.getInstance().getProductSubType());
                        sports.add(sportBean);
                        sportBean.saveOrUpdateSport();
                    }
                }

                //存入昨夜睡眠数据
                String preDayDate = DateUtil.getTimeStampYMD(DateUtil.getPreDayEndTimestamp(DateUtil.getDateFromString(localDate).getTime()));
                SportBean preDaySleep = new SportBean();
                preDaySleep.parseFromDetailBean(sleepBean);
                // Sleep dated yesterday is left unstamped, so it can still be refreshed; sleep for
                // any other date is marked synced.
                if (!TextUtils.equals(preDaySleep.getSportDate(), preDayDate)) {
                    //非前一天的睡眠数据才记录同步时间
                    preDaySleep.setSyncTime(localTime);
                }
                preDaySleep.setUserId(SettingInfoManager.Companion.getInstance().getUserId());
                preDaySleep.setWatchId(BleOperateManager.getInstance().getDeviceAddress());
                preDaySleep.setProductId(BleOperateManager.getInstance().getProductType());
                preDaySleep.setProductType(BleOperateManager.getInstance().getProductSubType());
                preDaySleep.saveOrUpdateDailyOrSleep();

                // Listeners receive the beans built here, each already saved once all three saves
                // above have run.
                EventBus.getDefault().post(new DailyEvent(dailySport));
                EventBus.getDefault().post(new SportEvent(sports));
                EventBus.getDefault().post(new SleepEvent(preDaySleep));
                // Uploads run on the same callback right after saving, so the rows just written
                // are already candidates.
                pushDataToService();
            }
        });
    }

    /*发送上传数据*/
    public void pushDataToService() {
        // Nothing is uploaded without an access token; otherwise pending rows for the current user
        // and device are read from DbSportManager and sorted into four upload lists.
        if (SettingInfoManager.Companion.getInstance().isAccessTokenNotEmpty()) {
            //数据上传
            List<SportBean> allSportForUpload = DbSportManager.Companion.getInstance().getAllSportForUpload(SettingInfoManager.Companion.getInstance().getUserId(), BleOperateManager.getInstance().getDeviceAddress());
            if (allSportForUpload == null || allSportForUpload.size() == 0) {
                LogUtils.i(TAG, "需上传数据记录：uploadSports = 0");
            } else {
                // The view model is created only when at least one pending row exists.
                uploadViewModel = new SportUploadViewModel();
                LogUtils.i(TAG, "需上传数据记录：uploadSports = " + allSportForUpload.size());
                List<UploadSportData> uploadSports = new ArrayList<>();
                List<UploadDailyData> uploadDailys = new ArrayList<>();
                List<UploadSleepData> uploadSleeps = new ArrayList<>();
                List<UploadHealthData> uploadHealths = new ArrayList<>();
                for (SportBean upload : allSportForUpload) {
                    LogUtils.i(TAG, "需上传数据记录：" + upload.getSportType() + " -- " + upload.getSportDate());
                    // sportType 0 marks a daily row, 999 a sleep row, and any other value a
                    // workout.
                    if (upload.getSportType() == 0) {
                        //1.日常
                        if (!upload.getStepData().isEmpty() || !upload.getDistanceData().isEmpty() || !upload.getCalorieData().isEmpty()) {
                            UploadDailyData uploadDaily = new UploadDailyData();
                            uploadDaily.parseFromSportBean(upload);
                            uploadDailys.add(uploadDaily);
                        }
                        //2.健康指标
                        if (!upload.getHeartrateData().isEmpty()) {
                            UploadHealthData uploadHealth = new UploadHealthData();
                            uploadHealth.parseFromSportBean(1, upload);
                            uploadHealths.add(uploadHealth);
                        }
                        if (!upload.getTemperatureData().isEmpty()) {
                            UploadHealthData uploadHealth = new UploadHealthData();
                            uploadHealth.parseFromSportBean(2, upload);
                            uploadHealths.add(uploadHealth);
                        }
                        if (!upload.getBloodOxygenData().isEmpty()) {
                            UploadHealthData uploadHealth = new UploadHealthData();
                            uploadHealth.parseFromSportBean(3, upload);
                            uploadHealths.add(uploadHealth);
                        }
                        if (!upload.getBloodPressureData().isEmpty()) {
                            UploadHealthData uploadHealth = new UploadHealthData();
                            uploadHealth.parseFromSportBean(4, upload);
                            uploadHealths.add(uploadHealth);
                        }
                    } else if(upload.getSportType() == 999) {
                        //3.睡眠
                        if (upload.getActTime() != 0) {
                            UploadSleepData uploadSleep = new UploadSleepData();
                            uploadSleep.parseFromSportBean(upload);
                            uploadSleeps.add(uploadSleep);
                        }
                    } else {
                        //4.运动
                        UploadSportData uploadSport = new UploadSportData();
                        uploadSport.parseFromSportBean(upload);
                        uploadSports.add(uploadSport);
                    }
                }
                LogUtils.i(TAG, "需上传数据记录：运动 = " + uploadSports.size() + "，日常 = " + uploadDailys.size()+ "，睡眠 = " + uploadSleeps.size() + "，健康 = " + uploadHealths.size());
                // The original row list is passed alongside the converted lists, which lets the
                // upload step refer back to the database rows it came from.
                uploadViewModel.pushSportData(uploadSports, uploadDailys, uploadSleeps, uploadHealths, allSportForUpload);
            }
        }
    }

    //加载运动数据，存入数据库
    public void saveOrUpdateSport(SportDetailBean detailBean) {
        // Saves one workout, updating the row that matches user, device address, date, start time
        // and type, or inserting a new one as LitePal's saveOrUpdate does when nothing matches.
        SportBean sportBean = new SportBean();
        sportBean.parseFromDetailBean(detailBean);
        // Here the sync time is only the current date, not the full timestamp that onSport writes.
        sportBean.setSyncTime(DateUtil.getCurrentDate());
        sportBean.setUserId(SettingInfoManager.Companion.getInstance().getUserId());
        sportBean.setWatchId(BleOperateManager.getInstance().getDeviceAddress());
        sportBean.setProductId(BleOperateManager.getInstance().getProductType());
        sportBean.setProductType(BleOperateManager.getInstance().getProductSubType());
        String userId = SettingInfoManager.Companion.getInstance().getUserId();
        String watchId = BleOperateManager.getInstance().getDeviceAddress();
        // The sport type is concatenated with an empty string because LitePal condition arguments
        // are strings.
        sportBean.saveOrUpdate("userId = ? and watchId = ? and sportDate = ? and startTime = ? and sportType = ?",
                userId, watchId, detailBean.getSportDate(), detailBean.getStartTime(), detailBean.getSportType() + "");
    }

    // 获取日常数据
    public void getSportDaily(long localTime, int type) {
        // Answers a daily query by posting events rather than returning; type 1 is one day, 2 a
        // week, 3 a month, 4 a year, and any other type posts nothing.
        String date = DateUtil.getTimeStampYMD(localTime);
        // Rows are looked up by the stored connected-device MAC, while the user id argument to the
        // queries below is always empty.
        String watchId = MmkvUtils.getConnDeviceMac();
        LogUtil.i(TAG, "getSportDaily: 日期" + date);

        // 1-日、2-周、3-月、4-年
        switch (type) {
            case 1://日
                //获取日数据
                SportBean daily = DbSportManager.Companion.getInstance().getSportDaily("", watchId, date);
                // With no stored row, a placeholder bean carrying only date and device is posted
                // so listeners can show an empty day, then the device is asked for that day.
                if (daily == null) {
                    SportBean sportBean = new SportBean();
                    sportBean.setSportDate(date);
                    sportBean.setWatchId(watchId);
                    EventBus.getDefault().post(new DailyEvent(sportBean));

                    LogUtil.i(TAG, "getSportDaily: 当前无数据从设备获取");
                    BleOperateManager.getInstance().syncDataByDay(localTime);
                } else {
                    EventBus.getDefault().post(new DailyEvent(daily));

                    // Today's data is always refetched while a device MAC is stored, because the
                    // watch keeps adding to the current day.
                    if (TextUtils.equals(DateUtil.getCurrentDate(), date) && !TextUtils.isEmpty(watchId)) {//当天数据依然同步
                        LogUtil.i(TAG, "getSportDaily: 当天有数据，" + " 依然从设备获取");
                        BleOperateManager.getInstance().syncDataByDay(localTime);
                    } else if (TextUtils.equals(daily.getSyncTime(), "0000-00-00 00:00:00")) {
                        LogUtil.i(TAG, "getSportDaily: syncTime未设置，" + " 依然从设备获取");
                        BleOperateManager.getInstance().syncDataByDay(localTime);
                    }
                }
                break;
            case 2://周
                int weeks = DateUtil.getWeek(localTime);
                // The substring indexes assume a year-month-day string with the year at 0..4 and,
                // below, the month at 5..7.
                List<SportBean> sportDailyForWeek = DbSportManager.Companion.getInstance().getSportDailyForWeek("", watchId, Integer.parseInt(date.substring(0, 4)), weeks);
                if (sportDailyForWeek != null) {
                    LogUtil.i(TAG, "getSportDailyForWeek: " + sportDailyForWeek.size());
                } else {
                    // A null result becomes an empty list so DailyListEvent never carries null.
                    sportDailyForWeek = new ArrayList<>();
                }
                EventBus.getDefault().post(new DailyListEvent(type, sportDailyForWeek));
                break;
            case 3://月
                int mMonth = Integer.parseInt(date.substring(5, 7));
                List<SportBean> sportDailyForMonth = DbSportManager.Companion.getInstance().getSportDailyForMonth("", watchId, Integer.parseInt(date.substring(0, 4)), mMonth);
                if (sportDailyForMonth != null) {
                    LogUtil.i(TAG, "getSportDailyForMonth: " + sportDailyForMonth.size());
                } else {
                    sportDailyForMonth = new ArrayList<>();
                }
                EventBus.getDefault().post(new DailyListEvent(type, sportDailyForMonth));
                break;
            case 4://年
                List<SportBean> sportDailyForYear = DbSportManager.Companion.getInstance().getSportDailyForYear("", watchId, Integer.parseInt(date.substring(0, 4)));
                LogUtil.i(TAG, "getSportDailyForYear: " + sportDailyForYear.size());

                List<SportBean> newDailys = new ArrayList<>();
                String state = DateUtil.getCurrentDate();
                // The list runs to the current month for the current year and to 12 for any other
                // year; with current month 7 it yields seven entries for months 1 to 7.
                int endDate = (TextUtils.equals(date.substring(0, 4), state.substring(0, 4)))?Integer.parseInt(state.substring(5, 7)):12;
                for (int i = 1; i <=endDate; i++) {
                    SportBean al = null;
                    // The inner loop does not stop on a match, so if two rows share a month the
                    // later one in the list is kept.
                    for (SportBean ds :sportDailyForYear) {
                        if (i == ds.getMonth()) {
                            al = ds;
                        }
                    }
                    // Months with no row get an empty bean with only the month set, so the posted
                    // list has one entry per month with no gaps.
                    if (al == null) {
                        al = new SportBean();
                        al.setMonth(i);
                    }
                    newDailys.add(al);
                }
                LogUtil.i(TAG, "getSportDailyForYear: " + newDailys.size());
                EventBus.getDefault().post(new DailyListEvent(type, newDailys));
                break;
        }
    }


    // 获取睡眠数据
    public void getSportSleep(long localTime, int type) {
        // Sleep for a night is stored under the previous day's date, so the lookup uses the day
        // before localTime; only type 1 is handled and other types post nothing.
        String preDayTime = DateUtil.getTimeStampYMD(DateUtil.getPreDayEndTimestamp(localTime));
        String date = DateUtil.getTimeStampYMD(localTime);
        String watchId = MmkvUtils.getConnDeviceMac();
        LogUtil.i(TAG, "getSportSleep: 日期" + date + ", 前一天(" + preDayTime + ")");

        //睡眠统计
        switch (type) {
            case 1:
                //获取前一天睡眠数据
                SportBean preDaySleep = DbSportManager.Companion.getInstance().getSportSleep("", watchId, preDayTime);
                // Missing sleep posts a placeholder dated the previous day and asks the device for
                // localTime's day, not the previous one.
                if (preDaySleep == null) {
                    SportBean sportBean = new SportBean();
                    sportBean.setSportDate(preDayTime);
                    sportBean.setWatchId(watchId);
                    EventBus.getDefault().post(new SleepEvent(sportBean));

                    LogUtil.i(TAG, "getSportSleep: 前一天无数据从设备获取");
                    BleOperateManager.getInstance().syncDataByDay(localTime);
                } else {
                    EventBus.getDefault().post(new SleepEvent(preDaySleep));
                    LogUtil.i(TAG, "getSportSleep: " + preDaySleep.getSleepDeep());

                    // Stored sleep is refetched only when its sync time is still the all-zero
                    // sentinel.
                    if (TextUtils.equals(preDaySleep.getSyncTime(), "0000-00-00 00:00:00")) {
                        LogUtil.i(TAG, "getSportSleep: syncTime未设置，" + " 依然从设备获取");
                        BleOperateManager.getInstance().syncDataByDay(localTime);
                    } else {
                        LogUtil.i(TAG, "getSportSleep: 前一天有数据，不再从设备获取");
                    }
                }
                break;
        }
    }

    // 获取运动统计数据
    public void getSportStat(long localTime, int type) {
        // Posts weekly, monthly or yearly workout statistics as a SportStateEvent; type 1 and
        // unknown types do nothing.
        String date = DateUtil.getTimeStampYMD(localTime);
        String watchId = MmkvUtils.getConnDeviceMac();
        LogUtil.i(TAG, "getSportStat: 日期" + date);

        // 2-周、3-月、4-年运动统计
        switch (type) {
            case 2:// 2.周
                int weeks = DateUtil.getWeek(localTime);
                List<SportBean> sportStatForWeek = DbSportManager.Companion.getInstance().getSportStatForWeek("", watchId, Integer.parseInt(date.substring(0, 4)), weeks);
                List<SportBean> allSportsForWeek = DbSportManager.Companion.getInstance().getAllSportsForWeek("", watchId, Integer.parseInt(date.substring(0, 4)), weeks);
                LogUtil.i(TAG, "getSportStatForWeek: " + sportStatForWeek.size() + " -- " + allSportsForWeek.size());
                // Each event carries the period number used for the query, the week number here,
                // and two lists: the stat rows and all workouts in that period.
                EventBus.getDefault().post(new SportStateEvent(type, weeks, sportStatForWeek, allSportsForWeek));
                break;
            case 3:// 3.月
                int mMonth = Integer.parseInt(date.substring(5, 7));
                List<SportBean> sportStatForMonth = DbSportManager.Companion.getInstance().getSportStatForMonth("", watchId, Integer.parseInt(date.substring(0, 4)), mMonth);
                List<SportBean> allSportForMonth = DbSportManager.Companion.getInstance().getAllSportForMonth("", watchId, Integer.parseInt(date.substring(0, 4)), mMonth);
                LogUtil.i(TAG, "getSportStatForMonth: " + sportStatForMonth.size() + " -- " + allSportForMonth.size());
                EventBus.getDefault().post(new SportStateEvent(type, mMonth, sportStatForMonth, allSportForMonth));
                break;
            case 4:// 4.年
                // For the year view the period number posted is the year itself.
                int mYear = Integer.parseInt(date.substring(0, 4));
                List<SportBean> sportStatForYear = DbSportManager.Companion.getInstance().getSportStatForYear("", watchId, mYear);
                List<SportBean> allSportForYear = DbSportManager.Companion.getInstance().getAllSportForYear("", watchId, mYear);
                LogUtil.i(TAG, "getSportStatForYear: " + sportStatForYear.size() + " -- " + allSportForYear.size());
                EventBus.getDefault().post(new SportStateEvent(type, mYear, sportStatForYear, allSportForYear));
                break;
        }
    }

    // 设备连接状态
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(EventConnectState event) {
        LogUtil.i(TAG, "onMessageEvent DeviceConnectStateEvent event: " + event.toString());
        // On connect the device is read, its clock synced and its info requested; a disconnect
        // only logs.
        if (event.isConnect()) {
            BleOperateManager.getInstance().readValue();
            BleOperateManager.getInstance().syncDeviceTime();//校对同步时间
            BleOperateManager.getInstance().getDeviceInfo();//设备信息
        }
    }

    // 设备基本信息
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(DeviceInfoBean event) {
        LogUtil.i(TAG, "onMessageEvent DeviceInfoBean event: " + event.toString());
        // A non-empty 32-character capability string schedules a daily fetch for today; any other
        // length does nothing.
        if (!TextUtils.isEmpty(event.getSupportFunctions())) {
            if (event.getSupportFunctions().length() == 32) {
                // The fetch runs 2000 later on the main handler, leaving the device time to finish
                // its connect exchange before the sync request.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //只同步设备本地日常数据和健康指标测量结果
                        getSportDaily(System.currentTimeMillis(), 1);
                    }
                }, 2000);
            }
        }
    }

    // 版本更新事件
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(DeviceOtaBean event) {
        LogUtil.i(TAG, "onMessageEvent DeviceOtaBean event: type=" + event.getType() + ", newVersion=" + (event.getNewVersion() == 1));
        // Type 1 opens the update screen only for a forced upgrade, while types 3 and 5 open it
        // for any new version; other types are ignored.
        if (event.getType() == 1) {
            if (event.getNewVersion() == 1) {//有新版本
                //新版本需要强制更新
                if (event.getForceUpgrade() == 1 && !SystemTool.isTopActivity(this, VersionCheckActivity.class)) {
                    Intent intent = new Intent(this, VersionCheckActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // alert_data 1 marks a forced upgrade and 3 the other update path; the event
                    // itself travels as the otaVersion extra.
                    intent.putExtra("alert_data", 1);
                    intent.putExtra("otaVersion", event);
                    startActivity(intent);
                }
            }
        } else if (event.getType() == 3 || event.getType() == 5) {
            if (event.getNewVersion() == 1 && !SystemTool.isTopActivity(this, VersionCheckActivity.class)) {
                Intent intent = new Intent(this, VersionCheckActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("alert_data", 3);
                intent.putExtra("otaVersion", event);
                startActivity(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(AudioPairingBean event) {
        LogUtil.i(TAG, "onMessageEvent AudioPairingBean event: " + event.getType());
        // Only type 2 starts bonding with the address carried by the event.
        if (event.getType() == 2) {
            BleOperateManager.getInstance().bondDevice(event.getAddress());
        }
    }

    //MQTT通讯
    public void initAndConnectMqtt() {
        // Returns early when a model exists, so repeated type-0 payloads never create a second
        // MQTT connection.
        if (mMqttModel != null) return;
        mMqttModel = new MqttModel();
        mMqttModel.initialization(this);
    }

    //MQTT通讯
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(EventMqttPayload event) {
        // Dispatches on payload type 0 to 5; types 1 to 5 are dropped while no MQTT model exists,
        // and other types are ignored.
        LogUtil.i(TAG, "onMessageEvent EventMqttPayload event: " + event.getType() + ", " + event.getDeviceAddress());
        if (event.getType() == 0) {
            //初始化MQTT
            initAndConnectMqtt();
        } else if (event.getType() == 1) {
            //推送设备状态
            if (mMqttModel != null) mMqttModel.publishDeviceStatus(event.getDeviceAddress(), (Boolean) event.getData());
        } else if (event.getType() == 2) {
            //推送测试结果
            if (mMqttModel != null) mMqttModel.publishDeviceMeasure(event.getDeviceAddress(), event.getMeasureType(), event.getDidUser());
        } else if (event.getType() == 3) {
            //推送运动状态
            if (mMqttModel != null) mMqttModel.publishDeviceSport(event.getDeviceAddress(), event.getSportType(), (Integer) event.getData());
        } else if (event.getType() == 4) {
            //接收系统信息
            if (mMqttModel != null && event.getData() instanceof MqttSysInfo) doingCronMqtt((MqttSysInfo) event.getData());
        } else if (event.getType() == 5) {
            //接收到实时设备数据
            if (mMqttModel == null) return;
            // Every branch publishes the same real-time measurement; the branches differ only in
            // which pending flag, paired with measure type 1, 3 or 4, is cleared.
            if (isXLPool && event.getMeasureType() == 1) {
                mMqttModel.publishDeviceMeasureRealTime(event.getDeviceAddress(), event.getMeasureType(), (String) event.getData());
                isXLPool = false;
            } else if (isXYPool && event.getMeasureType() == 3) {
                mMqttModel.publishDeviceMeasureRealTime(event.getDeviceAddress(), event.getMeasureType(), (String) event.getData());
                isXYPool = false;
            } else if (isBPPool && event.getMeasureType() == 4) {
                mMqttModel.publishDeviceMeasureRealTime(event.getDeviceAddress(), event.getMeasureType(), (String) event.getData());
                isBPPool = false;
            } else {
                mMqttModel.publishDeviceMeasureRealTime(event.getDeviceAddress(), event.getMeasureType(), (String) event.getData());
            }
        }
    }

    /**
     * Replaces both polling tasks using intervals from the MQTT system info, then updates the
     * device contact if the info is newer than what is stored.
     */
    private void doingCronMqtt(MqttSysInfo sysInfo) {
        // Cancelling first keeps repeated system-info messages from stacking duplicate timers.
        if ( xlFuture != null)  xlFuture.cancel(true);
        xlFuture = ThreadPoolManager.getInstance().fixedRate(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "MQTT -> doingCron-XL..." + sysInfo.getXlLevel());
                // The flag is raised before the fetch so the real-time payload that follows is
                // matched to this poll.
                isXLPool = true;
                //只同步设备本地日常数据和健康指标测量结果
                getSportDaily(System.currentTimeMillis(), 1);
            }
        }, 10, sysInfo.getXlLevel() * 60L * 1000L);//心率定时采集
        if ( xyFuture != null) xyFuture.cancel(true);
        xyFuture = ThreadPoolManager.getInstance().fixedRate(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "MQTT -> doingCron-XY..." + sysInfo.getXyLevel());
                isXYPool = true;
                //只同步设备本地日常数据和健康指标测量结果
                getSportDaily(System.currentTimeMillis(), 1);
            }
        }, 10, sysInfo.getXyLevel() * 60L * 1000L);//血氧定时采集
        long updateContactTime = MmkvUtils.getUpdateContactTime();
        LogUtil.i(TAG, "MQTT -> time..." + sysInfo.toString() + ", " + updateContactTime);
        // The contact is pushed only when the info's update time is later than the stored one, and
        // an empty update phone falls back to the default phone.
        if (sysInfo.getUpdateTime() > updateContactTime) {//更新联系人号码
            BleOperateManager.getInstance().setContact(1, "", TextUtils.isEmpty(sysInfo.getUpdatePhone())?sysInfo.getDefaultPhone():sysInfo.getUpdatePhone());
        }
    }

    /**
     * Binder returned from onBind; it carries no state of its own.
     */
    public class ConnBinder extends Binder {

        /**
         * Returns the live service so a bound client can call its public methods, such as
         * getSportDaily, directly.
         */
        public ConnStatusService getService() {
            return ConnStatusService.this;
        }
    }

}
