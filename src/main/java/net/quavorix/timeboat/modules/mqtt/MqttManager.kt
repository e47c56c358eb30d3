/*
 * Keeps one MQTT connection to the broker and publishes phone and wearable status to it as JSON.
 * init derives the client id, user name and signed password and fills in the per-client topic
 * names; startConnect then builds the Paho client and options and connects. The connect listener
 * reports progress as EventBus MqttStatus events. On success it stops any retry loop, subscribes
 * to the system-info topic and announces the client; a failed connect or a lost connection starts
 * a 10-second retry loop. The publish methods read device details from BleOperateManager and each
 * writes to its own topic, and incoming system messages are passed on over EventBus.
 */
package net.quavorix.timeboat.modules.mqtt

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.blebean.EventMqttPayload
import com.wellevo.library.common.utils.LogUtils
import com.imlaidian.utilslibrary.utils.SystemTool
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import net.quavorix.timeboat.jnilibrary.JniUtils
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.greenrobot.eventbus.EventBus

class MqttManager {

    private val TAG = MqttManager::class.java.simpleName

    private var mContext: Context? = null

    // The broker address is a setting (system property timeboat.mqttHost), this address by default.
    private var host = System.getProperty("timeboat.mqttHost", "ssl://broker.example:6083")
    private var userName: String? = null
    private var passWord: String? = null
    private var clientId: String? = null
    private var client: MqttAndroidClient? = null
    private var conOpt: MqttConnectOptions? = null
    private val TOPIC_CLIENTS_STATUS = "clients/status/"  //客户端连接状态（遗嘱主题）
    /**
     * init replaces each of these four with its prefix followed by clientId, so the {id} forms
     * only hold before init runs.
     */
    private var TOPIC_CLIENT_INLINE = "/i/a/t/{id}"   //客户端是否在线
    private var TOPIC_DEVICE_STATUS = "/i/w/{id}"     //设备连接状态
    private var TOPIC_DEVICE_MEASURE = "/d/h/{id}"    //设备测量状态
    private var TOPIC_DEVICE_SPORT = "/d/s/{id}"      //设备运动状态
    /**
     * Unlike the four above, init extends these two with +=, so calling init twice on one instance
     * would append the client id twice.
     */
    private var TOPIC_DEVICE_MEASURE_REALTIME = "/bj/d/"    //设备实时测量数据
    private var TOPIC_SYSTEM_INFO = "/bj/scr/sys/"    //系统消息

    private val qos = 1    // mqtt 推送消息 的 质量

    /**
     * Holds a value only while a retry loop is scheduled; startReconnectTask and
     * closeReconnectTask set and clear it under the instance lock.
     */
    private var reconnectPool: ScheduledExecutorService? = null

    fun init(context: Context) {
        mContext = context
        //数据签名
        clientId = JniUtils.getInstance().md5Encrypt(SystemTool.getAndroidId()).substring(8, 24) + "@"+ SettingInfoManager.getInstance().getMerchantId() +"@" + 1
        val time = System.currentTimeMillis()
        // The user name carries the current time, and the password is md5Encrypt of clientId, that
        // time and a fixed suffix joined by "&", then passed through rsaEncrypt, so both change on
        // every init.
        userName = clientId + "_" + time
        var signature = clientId + "&" + time + "&SIGN_SALT_PLACEHOLDER"
        signature = JniUtils.getInstance().md5Encrypt(signature)
        passWord = JniUtils.getInstance().rsaEncrypt(signature)
        //初始化topic
        TOPIC_CLIENT_INLINE = "/i/a/t/$clientId"
        TOPIC_DEVICE_STATUS = "/i/w/$clientId"
        TOPIC_DEVICE_MEASURE = "/d/h/$clientId"
        TOPIC_DEVICE_SPORT = "/d/s/$clientId"
        TOPIC_SYSTEM_INFO += clientId
        TOPIC_DEVICE_MEASURE_REALTIME += clientId

        // The topics must be filled in before connecting, because the success callback subscribes
        // and publishes on them right away.
        startConnect()
    }

    /**
     * 开始连接Mqtt代理服务器
     */
    private fun startConnect() {
        LogUtils.d(TAG, "MQTT -> startConnect")
        if (TextUtils.isEmpty(host)) {
            LogUtils.e(TAG, "MQTT -> startConnect host is null")
            return
        }
        // Each call makes a new client that replaces the earlier one, with this instance's
        // callback for lost connections and arriving messages.
        client = MqttAndroidClient(mContext, host, clientId)
        client!!.setCallback(mMqttCallback)
        conOpt = MqttConnectOptions()
        //此处设置为true，取消断开连接后的消息持久存储，保证MQTT的实时性
        conOpt!!.isCleanSession = true
        //设置连接超时时间（秒）
        conOpt!!.connectionTimeout = 60
        //设置心跳包发送间隔（秒，默认是60秒）
        conOpt!!.keepAliveInterval = 30
        conOpt!!.userName = userName
        conOpt!!.password = passWord!!.toCharArray()

        var doConnect = true
        try {
            //遗嘱信息，该内容将作为遗嘱消息的内容保存到服务器，表示已断开连接，
            // 当服务端发现断开连接的客户端存在遗嘱消息时，就需要将该消息发布到该客户端订阅的Will Topic。
            conOpt!!.setWill(TOPIC_CLIENTS_STATUS, clientId?.toByteArray(), 2, false)
        } catch (e: Exception) {
            doConnect = false
            LogUtils.w(TAG, "MQTT -> startConnect Exception：$e")
            mIMqttActionListener.onFailure(null, e)
        }

        if (doConnect) {
            doClientConnection()
        }
    }

    private val isConnected: Boolean
        get() = if (null != client) {
            client!!.isConnected
        }else false

    private fun doClientConnection() {
        // This guard lets the retry loop call the method on every tick without opening a second
        // connection; connect is asynchronous, so its result arrives in mIMqttActionListener.
        if (!client!!.isConnected) {
            try {
                LogUtils.i(TAG, "MQTT -> doClientConnection -> 开始连接: ${conOpt?.userName} ${conOpt?.password}")
                EventBus.getDefault().post(MqttStatus(MqttStatus.RSP_CONNECTING, 0, 0, null))
                client!!.connect(conOpt, null, mIMqttActionListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private val mIMqttActionListener: IMqttActionListener = object : IMqttActionListener {
        // Stopping the retry loop first ends further connect attempts. Subscriptions are made
        // again on each connect because a clean session makes the broker drop them on disconnect.
        override fun onSuccess(asyncActionToken: IMqttToken) {
            LogUtils.d(TAG,"MQTT -> mIMqttActionListener -> onSuccess:$host , $clientId")
            EventBus.getDefault().post(MqttStatus(MqttStatus.RSP_CONNECTED, 0, 0, null))
            closeReconnectTask()
            subscribeTopic()
            publishClientInline()
            //设备已连接且功能列表有效时上报设备状态
            if (BleOperateManager.getInstance().isConnected &&!TextUtils.isEmpty(BleOperateManager.getInstance().supportFunctions)&&  BleOperateManager.getInstance().supportFunctions.length == 32) {
                publishDeviceStatus(BleOperateManager.getInstance().deviceAddress,true)
            }
        }

        override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
            exception.printStackTrace()
            LogUtils.e(TAG, "MQTT -> mIMqttActionListener -> onFailure ：${exception.message}")
            EventBus.getDefault().post(MqttStatus(MqttStatus.RSP_CONNECT_FAILURE, 0, 0, null))
            // A failed connect starts the retry loop, and a later success stops it.
            startReconnectTask()
        }
    }

    /**
     * Synchronized so that concurrent failure and connection-lost callbacks create at most one
     * pool; if a pool already exists, the running loop keeps trying.
     */
    @Synchronized
    private fun startReconnectTask() {
        if (null != reconnectPool) {
            return
        }
        reconnectPool = Executors.newScheduledThreadPool(1)
        // The first attempt runs at once, then one runs every 10 seconds on a single thread until
        // closeReconnectTask shuts the pool down.
        reconnectPool!!.scheduleAtFixedRate({ doClientConnection() }, 0, 10, TimeUnit.SECONDS)
    }

    @Synchronized
    private fun closeReconnectTask() {
        if (null != reconnectPool) {
            // shutdownNow cancels the schedule and interrupts an attempt in progress; clearing the
            // field lets the next failure start a fresh pool.
            reconnectPool!!.shutdownNow()
            reconnectPool = null
        }
    }

    fun subscribeTopic() {
        try {
            // Only the system-info topic is subscribed, at qos 1, and messageArrived routes what
            // arrives on it.
            client?.subscribe(TOPIC_SYSTEM_INFO, qos)
            LogUtils.d(TAG, "MQTT -> subscribeTopic -> onSuccess: $TOPIC_SYSTEM_INFO")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    * 消息发布
    * */
    private fun publish(topic: String, payload: String) {
        publish(topic, payload, qos)
    }

    private fun publish(topic: String, payload: String, qos: Int) {
        LogUtils.d(TAG, "MQTT -> publish topic：$topic，payload：$payload")
        try {
            // Messages are not retained, and an exception from publish is printed and the message
            // dropped rather than queued; a null client skips the send silently.
            client?.publish(topic, payload.toByteArray(), qos, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    *  客户端在线
    * */
    fun publishClientInline() {
        val appType = if(SettingInfoManager.getInstance().isAccessTokenNotEmpty()) 1 else 0
        val version = "v${SystemTool.getAppVersionName(mContext)}" //app version
        val lang = SystemTool.getLanguage() //phone language
        val tz =  SystemTool.getTimeZone()
        val tm = System.currentTimeMillis().toString()
        val bd = SystemTool.getManufacturer()?:"unknown"
        val t = SystemTool.getModel()?:"unknown"

        // The JSON is built by String.format with %d for lg, so appType must stay an integer; tm
        // goes out as a quoted string of epoch milliseconds.
        val payload = String.format("{\"lg\":%d,\"v\":\"%s\",\"la\":\"%s\",\"tz\":\"%s\",\"tm\":\"%s\",\"sys\":1,\"bd\":\"%s\",\"t\":\"%s\",\"appType\":\"%s\"}",
                appType, // 登陆方式
                version, // app version
                lang,    // phone language
                tz,      // timeZone
                tm,      // now time
                bd,      // Manufacturer
                t,       // Phone model
                "0")     // app type
        publish(TOPIC_CLIENT_INLINE,payload)
    }

    /*
   * 上报设备连接状态
   * */
    fun publishDeviceStatus(deviceAddress: String, isConnected: Boolean) {
        if (TextUtils.isEmpty(deviceAddress)) {
            return
        }
        // Colons are stripped from the address, so AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF as wid;
        // the other device reports do the same, and an empty address publishes nothing.
        val wid = deviceAddress.replace(":", "")
        val pl = BleOperateManager.getInstance().productType
        val pt = BleOperateManager.getInstance().productSubType
        val pcd = BleOperateManager.getInstance().serialNumber
        val v = BleOperateManager.getInstance().deviceVersionTxt.toString()
        val c = if (isConnected) 1 else 0
        val la = "zh"
        val tz = SystemTool.getTimeZone()
        val tm = System.currentTimeMillis()
        val bd = SystemTool.getManufacturer() ?: "unknown"
        val t = SystemTool.getModel() ?: "unknown"

        // pl, pt and c go through %d, so productType and productSubType must be integer types, or
        // String.format throws before publish and outside its try block.
        val payload = String.format("{\"wid\":\"%s\",\"pl\":%d,\"pt\":%d,\"pcd\":\"%s\",\"v\":\"%s\",\"c\":%d,\"la\":\"%s\",\"tz\":\"%s\",\"tm\":\"%s\",\"sys\":1,\"bd\":\"%s\",\"t\":\"%s\"}",
                wid,    // deviceAddress
                pl,     // product type
                pt,     // product subType
                pcd,    // product sn
                v,      // product version
                c,      // is connected
                la,     // language
                tz,     // timeZone
                tm,     // now time
                bd,     // Manufacturer
                t)      // Phone model
        publish(TOPIC_DEVICE_STATUS,payload)
    }

    /*
   *  设备测量状态上报
   *  type 测量类型
   * */
    fun publishDeviceMeasure(deviceAddress: String, type: Int, measure: Boolean) {
        if (TextUtils.isEmpty(deviceAddress)) {
            return
        }
        val wid = deviceAddress.replace(":", "")
        val pl = BleOperateManager.getInstance().productType
        val pt = BleOperateManager.getInstance().productSubType
        val pcd = BleOperateManager.getInstance().serialNumber
        // zd is 1 when a measurement starts and 0 when it ends; tp carries the caller's type
        // unchanged.
        val zd = if (measure) 1 else 0
        val tz = SystemTool.getTimeZone()
        val tm = System.currentTimeMillis()
        val bd = SystemTool.getManufacturer() ?: "unknown"
        val t = SystemTool.getModel() ?: "unknown"

        val payload = String.format("{\"wid\":\"%s\",\"pl\":%d,\"pt\":%d,\"pcd\":\"%s\",\"tp\":%d,\"zd\":%d,\"tz\":\"%s\",\"tm\":\"%s\",\"sys\":1,\"bd\":\"%s\",\"t\":\"%s\"}",
                wid,    // deviceAddress
                pl,     // product type
                pt,     // product subType
                pcd,    // product sn
                type,   // measure type
                zd,     // 0 结束 1 开始。
                tz,     // timeZone
                tm,     // now time
                bd,     // Manufacturer
                t)      // Phone model
        publish(TOPIC_DEVICE_MEASURE,payload)
    }
    /*
  * 设备运动状态上报
  * */
    fun publishDeviceSport(deviceAddress: String, type: Int, duration: Int) {
        if (TextUtils.isEmpty(deviceAddress)) {
            return
        }
        val wid = deviceAddress.replace(":", "")
        val pl = BleOperateManager.getInstance().productType
        val pt = BleOperateManager.getInstance().productSubType
        val pcd = BleOperateManager.getInstance().serialNumber
        val tz = SystemTool.getTimeZone()
        val tm = System.currentTimeMillis()
        val bd = SystemTool.getManufacturer() ?: "unknown"
        val t = SystemTool.getModel() ?: "unknown"

        // The sport type goes out as st and the duration as act, both through %d.
        val payload = String.format("{\"wid\":\"%s\",\"pl\":%d,\"pt\":%d,\"pcd\":\"%s\",\"st\":%d,\"act\":%d,\"tz\":\"%s\",\"tm\":\"%s\",\"sys\":1,\"bd\":\"%s\",\"t\":\"%s\"}",
                wid,    // deviceAddress
                pl,     // product type
                pt,     // product subType
                pcd,    // product sn
                type,   // sport type
                duration, // sport measure
                tz,     // timeZone
                tm,     // now time
                bd,     // Manufacturer
                t)      // Phone model
        publish(TOPIC_DEVICE_SPORT, payload)
    }

    /*
    * 设备实时数据上报
    * */
    fun publishDeviceMeasureRealTime(deviceAddress: String, type: Int, measure: String) {
        if (TextUtils.isEmpty(deviceAddress)) return
        val wid = deviceAddress.replace(":", "")
        val pl = BleOperateManager.getInstance().productType
        val pt = BleOperateManager.getInstance().productSubType
        val pcd = BleOperateManager.getInstance().serialNumber
        val tz = SystemTool.getTimeZone()
        val tm = System.currentTimeMillis()
        val bd = SystemTool.getManufacturer() ?: "unknown"
        val t = SystemTool.getModel() ?: "unknown"

        // Uses the same fields as the measure report, except that the reading replaces zd as the
        // quoted string v; it goes to the realtime topic.
        val payload = String.format("{\"wid\":\"%s\",\"pl\":%d,\"pt\":%d,\"pcd\":\"%s\",\"tp\":%d,\"v\":\"%s\",\"tz\":\"%s\",\"tm\":\"%s\",\"sys\":1,\"bd\":\"%s\",\"t\":\"%s\"}",
                wid,    // deviceAddress
                pl,     // product type
                pt,     // product subType
                pcd,    // product sn
                type,   // measure type
                measure, // the reading
                tz,     // timeZone
                tm,     // now time
                bd,     // Manufacturer
                t)      // Phone model
        publish(TOPIC_DEVICE_MEASURE_REALTIME, payload)
    }
    /**
     * The retry loop is stopped before disconnecting, so a scheduled attempt cannot reconnect
     * afterwards; unregisterResources releases the client's Android service registration, and any
     * exception is only printed.
     */
    fun onDestroy() {
        closeReconnectTask()
        try {
            if (null != client) {
                client!!.unregisterResources()
                client!!.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //MQTT连接状态与消息回调
    private val mMqttCallback: MqttCallback = object : MqttCallback {
        // Each lost connection posts RSP_DISCONNECTED and starts the retry loop, which ends on the
        // next successful connect.
        override fun connectionLost(cause: Throwable) {
            LogUtils.e(TAG, "MQTT -> mMqttCallback -> connectionLost info:$cause")
            EventBus.getDefault().post(MqttStatus(MqttStatus.RSP_DISCONNECTED, 0, 0, null))
            startReconnectTask()
        }

        override fun messageArrived(topic: String, message: MqttMessage?) {
            LogUtils.d(TAG, "MQTT -> mMqttCallback -> messageArrived")
            // A null message or payload ends handling here.
            val msg = message?.payload?.toString(Charsets.UTF_8)?: return
            LogUtils.d(TAG, "MQTT -> mMqttCallback -> messageArrived msg:${msg} \ntopic:$topic,qos:${message?.qos} ,retained:${message?.isRetained}")

            // Messages whose topic includes the will-topic prefix are ignored, because contains
            // matches the prefix anywhere in the topic.
            if(topic.contains(TOPIC_CLIENTS_STATUS)) {
                return
            }

            // System messages are parsed into MqttSysInfo with fastjson and posted as an
            // EventMqttPayload of type 4; parse errors are not caught here.
            if(topic.contains(TOPIC_SYSTEM_INFO)) {
                //后台推送的系统消息，交给 ConnStatusService (EventMqttPayload type 4)
                EventBus.getDefault().post(EventMqttPayload("", 4, 0, 0, false, JSON.parseObject(msg, MqttSysInfo::class.java)))
            }

        }

        override fun deliveryComplete(token: IMqttDeliveryToken) {
            LogUtils.d(TAG, "MQTT -> mMqttCallback -> deliveryComplete : ${token.message}")
        }
    }


}
