/*
 * Wraps an AMap location client in a shared instance for single high-accuracy fixes with address
 * lookup. init builds the client and options once; start swaps in a new listener and requests a
 * fix; stop halts requests; destory releases the client so a later init builds a fresh one. The
 * active listener is kept in atomicReference so each start can unregister the previous one. Before
 * a successful init, start and stop do nothing, because every call on the client is null-safe.
 */
package net.quavorix.timeboat.modules.amap

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.imlaidian.utilslibrary.utils.LogUtil
import java.util.concurrent.atomic.AtomicReference

class LocationManager {

    companion object {
        val instance : LocationManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            LocationManager()
        }
    }

    private var mLocationClient : AMapLocationClient? = null

    private val TAG = javaClass.simpleName

    /**
     * Holds the listener registered on the current client, so the next start can unregister it.
     */
    var atomicReference : AtomicReference<AMapLocationListener?> = AtomicReference()

    fun init(context: Context?){
        // A second init keeps the existing client and its options unchanged.
        if(mLocationClient!=null) return
//        发起定位请求之前先设置定位参数。
        val mLocationOption = AMapLocationClientOption()
//          设置定位模式为高精度模式。
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
//          设置为单次定位。
        mLocationOption.isOnceLocation = true;
//          设置单次定位时获取最近的定位结果。
        mLocationOption.isOnceLocationLatest = true;
//          设置是否返回地址信息。
        mLocationOption.isNeedAddress = true;
//          设置是否允许模拟位置。
        mLocationOption.isMockEnable = true;
//          设置网络请求超时时间（毫秒）。
        mLocationOption.httpTimeOut = 30000;
        // If the constructor throws, the client stays null and the following setLocationOption is
        // skipped.
        try
        {
            mLocationClient = AMapLocationClient(context)
        }
        catch (e : Exception) {
            e.printStackTrace()
            LogUtil.w(TAG,e.message)
        }
        mLocationClient?.setLocationOption(mLocationOption)
    }

    fun start(gdLocationListener: AMapLocationListener)
    {
        // Unregisters the previous listener so repeated start calls do not leave several listeners
        // receiving fixes.
        removeListener()
        mLocationClient?.apply {
            setLocationListener(gdLocationListener)
            startLocation()
            // Updated only inside apply, so it changes only when a client exists.
            atomicReference.set(gdLocationListener)
        }
    }

    private fun removeListener(){
        atomicReference.get()?.apply {
            mLocationClient?.unRegisterLocationListener(this)
        }
    }

    /**
     * The listener stays registered after stopping; the next start removes it.
     */
    fun stop(){
        mLocationClient?.stopLocation()
    }

    /**
     * mLocationClient is cleared here, so a later init creates a new client.
     */
    fun destory(){
        mLocationClient?.onDestroy()
        mLocationClient = null
        // Cleared so that removeListener on a new client does not try to unregister a listener
        // belonging to the destroyed one.
        atomicReference.set(null)
    }
}
