/*
 * Records an outdoor workout on an AMap map. initModule creates the manager, and startModule binds
 * the map once, styles it and subscribes to location changes. While not paused, each fix draws a
 * segment from the previous point to the new one, passes that segment's distance to the manager
 * and reports the result to the listener. A paused fix drops the previous point, so tracking
 * resumes without a bridging segment. stopModel unsubscribes, clears and releases the map, so a
 * later startModule can bind again.
 */
package net.quavorix.timeboat.modules.sport

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.MyTrafficStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import java.util.ArrayList
import java.util.Locale
import net.quavorix.timeboat.R

class OutdoorSportModule {

    private val TAG = OutdoorSportModule::class.java.simpleName

    private var mManager: OutdoorSportManager? = null

    private var aMap: AMap? = null
    private var mPolyline: Polyline? = null
    private var mLatLng: LatLng? = null
    private var newLatLng: LatLng? = null
    /**
     * Reused as a two-point buffer: each fix clears it and refills it with the previous and new
     * points for one segment.
     */
    private val mLatLngs: MutableList<LatLng> = ArrayList()
    private var mAnimationSet: AnimationSet? = null
    private var breatheMarker: Marker? = null
    private var breatheMarker_center: Marker? = null
    private var breatheLatLng: LatLng? = null
    /**
     * Pause flag read by the location callback; set by pauseModel, cleared by resumeModel and
     * stopModel.
     */
    private var isStopMoving = false

    private var mListener: OutdoorSportListener? = null
    private var mContext: Context? = null
    private var sportType = 0
    private var stepCount = 0
    /**
     * Passed to the manager on every location refresh, paused or not.
     */
    private var stepCountReal = 0

    fun initModule(context: Context?) {
        mContext = context
        mManager = OutdoorSportManager()
    }

    fun startModule(sportType: Int, map: AMap?, listener: OutdoorSportListener?) {
        this.sportType = sportType
        // Only the first call after construction or stopModel binds the map; while a map is bound,
        // later calls only overwrite sportType, and the icon style already applied stays.
        if (null == aMap) {
            aMap = map
            mListener = listener
            mManager?.sportStart(sportType)
            setUpMap()
        }
    }

    private fun setUpMap() {
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isTiltGesturesEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        aMap!!.isMyLocationEnabled = true
        aMap!!.setOnMyLocationChangeListener { location: Location ->
            if (0.0 != location.latitude && 0.0 != location.longitude) {
                if (!isStopMoving) {
                    newLatLng = LatLng(location.latitude, location.longitude)
                    val lastLatLng = mLatLng
                    // The first fix after starting or resuming has no previous point, so it is
                    // only stored, with nothing drawn or reported.
                    if (null != lastLatLng) {
                        mLatLngs.clear()
                        mLatLngs.add(lastLatLng)
                        mLatLngs.add(newLatLng!!)
                        // Every segment is added as its own Polyline; mPolyline keeps only the
                        // latest one, and all of them stay on the map until aMap.clear in
                        // stopModel.
                        mPolyline = aMap!!.addPolyline(PolylineOptions()
                                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.gps_custtexture))
                                .addAll(mLatLngs)
                                .useGradient(true).width(18f))
                        // Straight-line distance in metres between the two consecutive fixes, e.g.
                        // two fixes about 5 m apart give about 5.0.
                        val newDistance = AMapUtils.calculateLineDistance(lastLatLng, newLatLng)
                        // The !! throws if initModule was never called, since mManager is then
                        // null.
                        val ss = mManager?.calculateData(newDistance)!!
                        mListener?.onLocation(newLatLng, ss)
                    }
                    mLatLng = newLatLng
                    mManager?.refreshLocationData(location, stepCountReal)
                } else {
                    // Dropping both points makes the first fix after resumeModel start a fresh
                    // track piece.
                    mLatLng = null
                    newLatLng = null
                    mManager?.refreshLocationData(null, stepCountReal)
                }
            }
        }
        // Only a Chinese default locale gets Chinese map labels; every other language gets
        // English.
        if (Locale.getDefault().language == Locale.CHINESE.language) {
            aMap!!.setMapLanguage(AMap.CHINESE)
        } else {
            aMap!!.setMapLanguage(AMap.ENGLISH)
        }
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(17f))
        setupLocationStyle()
        setupTrafficStyle()
    }

    private fun setupLocationStyle() {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        // Codes 101, 102 and 103 pick their own icons anchored at bottom centre; any other code
        // gets the default icon anchored at its centre.
        if (sportType == 101) {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point_run))
            myLocationStyle.anchor(0.5f, 1.0f)
        } else if (sportType == 102) {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point_walk))
            myLocationStyle.anchor(0.5f, 1.0f)
        } else if (sportType == 103) {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point_ride))
            myLocationStyle.anchor(0.5f, 1.0f)
        } else {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point))
            myLocationStyle.anchor(0.5f, 0.5f)
        }
        myLocationStyle.strokeWidth(0f)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        // Location updates are requested every 1000 ms, and the camera follows the current
        // position.
        myLocationStyle.interval(1000)
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW)
        aMap!!.myLocationStyle = myLocationStyle
    }

    private fun setupTrafficStyle() {
        // 自定义路况图样式
        val style = MyTrafficStyle()
        // Colours are ARGB ints with full alpha.
        style.setSeriousCongestedColor(0xFF92000a.toInt());
        style.setCongestedColor(0xFFea0312.toInt());
        style.setSlowColor(0xFFff7508.toInt());
        style.setSmoothColor(0xFF00a209.toInt());
        style.setRatio(0.8f);
        aMap!!.setMyTrafficStyle(style)
    }

    /**
     * Builds a one-second pulse, repeated forever, that fades from 0.5 alpha to 0 while scaling
     * from 1x to 5.5x at a constant rate.
     */
    private fun setupAnimationSet() {
        mAnimationSet = AnimationSet(true)
        val alphaAnimation = AlphaAnimation(0.5f, 0f)
        alphaAnimation.duration = 1000
        alphaAnimation.repeatCount = Animation.INFINITE
        val scaleAnimation = ScaleAnimation(1f, 5.5f, 1f, 5.5f)
        scaleAnimation.duration = 1000
        scaleAnimation.repeatCount = Animation.INFINITE
        mAnimationSet?.addAnimation(alphaAnimation)
        mAnimationSet?.addAnimation(scaleAnimation)
        mAnimationSet?.interpolator = LinearInterpolator()
    }

    /**
     * Removes any earlier marker first, so at most one exists. breatheLatLng is shifted 0.02
     * degrees on both axes, e.g. (30.00, 120.00) becomes (29.98, 119.98), but the marker itself is
     * placed at the unshifted point.
     */
    private fun startBreatheAnimation(mLatLng: LatLng) {
        if (null != breatheMarker) {
            breatheMarker?.remove()
            breatheMarker = null
        }
        breatheLatLng = LatLng(mLatLng.latitude - 0.02, mLatLng.longitude - 0.02)
        val resources_point = if (sportType == 101) {
            R.drawable.gps_point_run
        } else if (sportType == 102) {
            R.drawable.gps_point_walk
        } else if (sportType == 103) {
            R.drawable.gps_point_ride
        } else {
            R.drawable.gps_point
        }
        breatheMarker = aMap!!.addMarker(MarkerOptions()
                .position(mLatLng)
                .zIndex(1f)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(resources_point)))
        breatheMarker?.startAnimation()
    }

    /**
     * The location listener keeps running while paused, but it draws nothing and only refreshes
     * the manager with a null location.
     */
    fun pauseModel() {
        isStopMoving = true
    }

    fun resumeModel() {
        isStopMoving = false
    }

    /**
     * Needs a bound map: a second call without startModule throws at the !!. The listener is
     * detached before clear so no callback draws on the cleared map.
     */
    fun stopModel() {
        isStopMoving = false
        mLatLng = null
        newLatLng = null
        mLatLngs.clear()
        mListener = null
        aMap!!.setOnMyLocationChangeListener(null)
        aMap!!.clear()
        aMap = null
        mManager?.sportStop()
    }

    /**
     * realStep is what the manager receives with each location refresh; totalStep is only stored.
     */
    fun setSportStepCount(realStep: Int, totalStep: Int) {
        stepCountReal = realStep
        stepCount = totalStep
    }

    /**
     * Throws if initModule was never called.
     */
    fun getGpsData(): String {
        return mManager!!.getGpsData()
    }
}
