/*
 * Wraps one MqttManager for the rest of the app. initialization creates and starts it and
 * registers for MqttStatus events, onDestroy tears it down and unregisters, and the publish
 * methods forward to it, doing nothing while no manager exists.
 */
package net.quavorix.timeboat.modules.mqtt

import android.content.Context
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MqttModel {

    private val TAG = MqttModel::class.java.simpleName

    private var mManager : MqttManager ?= null

    /**
     * Each call builds a fresh manager, and with it a new connection and topics; the isRegistered
     * check stops repeated calls from registering twice, which EventBus rejects.
     */
    fun initialization(context: Context) {
        mManager = MqttManager()
        mManager?.init(context)
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }


    fun onDestroy() {
        if(null != mManager) {
            mManager!!.onDestroy()
            mManager = null
        }
        EventBus.getDefault().unregister(this)
    }


    /*
   * 上报设备连接状态
   * */
    fun publishDeviceStatus(deviceAddress: String, isConnected: Boolean) {
        mManager?.publishDeviceStatus(deviceAddress,isConnected)
    }

    /*
   *  设备测量状态上报
   *  type 测量类型
   * */
    fun publishDeviceMeasure(deviceAddress: String, type: Int, measure: Boolean) {
        mManager?.publishDeviceMeasure(deviceAddress,type,measure)
    }


    /*
   * 设备实时数据上报
   * type 体征数据类型
   * */
    fun publishDeviceMeasureRealTime(deviceAddress: String, type: Int, measure: String) {
        mManager?.publishDeviceMeasureRealTime(deviceAddress,type,measure)
    }

    /*
    * 设备运动状态上报
    * */
    fun publishDeviceSport(deviceAddress: String, type: Int, duration: Int) {
        mManager?.publishDeviceSport(deviceAddress,type,duration)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleRequestEvent(event: MqttStatus) {
        when (event.mStatus) {
            MqttStatus.RSP_CONNECTED -> {
            }
            MqttStatus.RSP_CONNECT_FAILURE -> {
            }
            MqttStatus.RSP_DISCONNECTED -> {
            }
        }
    }


}
