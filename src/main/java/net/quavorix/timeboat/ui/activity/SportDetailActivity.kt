/*
 * Shows one finished workout: a SportBean arrives as the "mSportBean" intent extra, its GPS data
 * is decoded by SportMananger and smoothed by PathSmoothTool into detailedLatLngs, and that list
 * feeds every map drawing. initWidget sets up the AMap and posts two delayed jobs on mHandler:
 * draw the track, start and lap markers at 500 ms, then animate a marker along the track at 1200
 * ms. Only the second job depends on the first, because startMove returns early while mPolyline is
 * still null. The map type panel switches layers and keeps the selected index in iMapType, and
 * each MapView lifecycle call is forwarded from the matching Activity callback.
 */
package net.quavorix.timeboat.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.device.ui.baseUi.baseActivity.BaseActivity

import java.util.Locale

import net.quavorix.timeboat.R
import net.quavorix.timeboat.data.bean.SportBean
import net.quavorix.timeboat.managerUtlis.SportMananger
import net.quavorix.timeboat.modules.amap.AMapManager
import net.quavorix.timeboat.modules.sport.PathSmoothTool
import net.quavorix.timeboat.provide.viewModel.OutdoorSportViewModel
import net.quavorix.timeboat.ui.utils.NumberUtils
import net.quavorix.timeboat.util.CalculateUtils

class SportDetailActivity:BaseActivity() {
    private val sportViewModel: OutdoorSportViewModel by viewModels()

    /**
     * Smoothed track points in recording order. The camera, the bounds, the polyline, the start
     * marker and the moving marker all read this list, so it is filled once in initData and then
     * only read, except for one slot that startMove overwrites.
     */
    private val detailedLatLngs = mutableListOf<LatLng>()

    private var mSportBean: SportBean?=null

    private var mAMap: AMap? = null
    private var mPolyline: Polyline? = null

    private var markerStart: Marker? = null
    private var markerStop: Marker? =null

    private var smoothMarker: MovingPointOverlay? = null
    /**
     * Holds the delayed drawing and animation jobs posted from initWidget. onDestroy clears them,
     * so none of them can run against a destroyed map.
     */
    private val mHandler = Handler()
    private var marker: Marker? = null

    //优化轨迹点
    private var mpathSmoothTool: PathSmoothTool? = null

    //图层选择 基础 卫星 导航 夜间
    private var isLayoutMaptypeShow = false
    /**
     * Index into iMapTypes for the highlighted layer entry. It starts at 0, so the standard entry
     * counts as selected before any click.
     */
    private var iMapType = 0 //0=基础；1=卫星；2=导航；3=夜间

    private var iMapTypes :Array<LinearLayout>?=null

    override fun getLayoutId(): Int = R.layout.activity_sport_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView has to receive the Activity's onCreate, with the saved state, before its map
        // is used. The other lifecycle overrides forward their calls the same way.
        findViewById<MapView>(R.id.sport_detail_mapview).onCreate(savedInstanceState)
        sportViewModel.initModule(this)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.sport_detail_mapview).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.sport_detail_mapview).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.sport_detail_mapview).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Pending posts are removed and the moving marker is stopped before the MapView is
        // destroyed, so neither of them touches the map after it is gone.
        mHandler.removeCallbacksAndMessages(null)
        smoothMarker?.stopMove()
        findViewById<MapView>(R.id.sport_detail_mapview).onDestroy()
        super.onDestroy()
    }

    override fun initBindView() {
        findViewById<View>(R.id.sport_detail_title_bar).findViewById<ImageView>(R.id.title_bar_back_arrow).let {
            bindClickView(it)
        }

        //定位 显示整个轨迹
        findViewById<ImageView>(R.id.sport_detail_location_btn).let {
            bindClickView(it)
        }

        //点击事件 地图切换图层
        findViewById<ImageView>(R.id.outdoor_sport_amap_img_maptype).let {
            bindClickView(it)
        }

        //地图切换条目
        //标准
        findViewById<LinearLayout>(R.id.outdoor_sport_maptype_basicmap).let {
            bindClickView(it)
        }

        //卫星
        findViewById<LinearLayout>(R.id.outdoor_sport_maptype_rsmap).let {
            bindClickView(it)
        }

        //交通导航
        findViewById<LinearLayout>(R.id.outdoor_sport_maptype_navimap).let {
            bindClickView(it)
        }

        //夜间模式
        findViewById<LinearLayout>(R.id.outdoor_sport_maptype_nightmap).let {
            bindClickView(it)
        }
    }

    override fun startObserve() {
        super.startObserve()
    }

    override fun initData() {
        super.initData()
        // A missing or non-SportBean extra ends the Activity. The smoothing tool and the track
        // exist only when a bean arrived.
        mSportBean = intent.getSerializableExtra("mSportBean") as SportBean?
        if(mSportBean==null) finish()
        else {
            mpathSmoothTool = PathSmoothTool()
            // Sets the strength of PathSmoothTool's smoothing. Changing it changes how many points
            // reach detailedLatLngs and how closely they follow the raw fixes.
            mpathSmoothTool?.intensity = 4
            detailedLatLngs.addAll(readLatLngs())
        }
    }

    private fun readLatLngs(): MutableList<LatLng> {
        val data = SportMananger.instance.getGpsList(mSportBean?.gpsData)
        // Both non-null assertions throw if this runs before mpathSmoothTool is created or if
        // pathOptimize returns null for the decoded list.
        return mpathSmoothTool!!.pathOptimize(data)!!
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<View>(R.id.sport_detail_title_bar).findViewById<TextView>(R.id.title_bar_name).let {
            it.text = SportMananger.instance.getSportName(this,mSportBean!!.sportType!!)
        }

        //地图切换 布局
        val layout_basicmap = findViewById<LinearLayout>(R.id.outdoor_sport_maptype_basicmap)
        val layout_rsmap = findViewById<LinearLayout>(R.id.outdoor_sport_maptype_rsmap)
        val layout_navimap = findViewById<LinearLayout>(R.id.outdoor_sport_maptype_navimap)
        val layout_nightmap = findViewById<LinearLayout>(R.id.outdoor_sport_maptype_nightmap)

        // The order of this array must match the iMapType numbering used in widgetClick: 0
        // standard, 1 satellite, 2 navigation, 3 night.
        iMapTypes = arrayOf(layout_basicmap, layout_rsmap, layout_navimap, layout_nightmap)

        //地图初始化
        if (mAMap == null) {
            mAMap = findViewById<MapView>(R.id.sport_detail_mapview).map
            setUpMap()
            // The camera opens on the first smoothed track point. A workout stopped before its
            // first fix has no track: then the camera and the drawing are skipped.
            if (detailedLatLngs.isNotEmpty()) mAMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(detailedLatLngs[0],17F,30F,0F)))
            mHandler.postDelayed({
                addPolylineInPlayGround()
            }, 500)
            mHandler.postDelayed({
                startMove()
            }, 1200)

        }

        findViewById<TextView>(R.id.sport_detail_distance).let {
            // The distance is divided by 1000 and kept to one decimal place, so a stored distance
            // of 5000 shows as 5.0.
            it.text = NumberUtils.keepPrecision(mSportBean!!.distance!!/1000f,1)
        }
        findViewById<TextView>(R.id.sport_detail_start_time).let {
            it.text =mSportBean?.startTime
        }
        findViewById<TextView>(R.id.sport_detail_duration).let {
            it.text = CalculateUtils.formatTime2(mSportBean!!.actTime!!)
        }
        findViewById<TextView>(R.id.sport_detail_speed).let {
            var speed = "0.0"
            // A zero actTime takes the fixed "0.0" branch, so the division by zero is never
            // reached. For example, distance 5000 with actTime 1800 gives 5.0 / 0.5 = 10.0.
            speed= if (mSportBean!!.actTime==0)
                "0.0"
            else{
                val d = mSportBean!!.distance!!/1000f
                val h = mSportBean!!.actTime!!/3600f
                NumberUtils.keepPrecision(d/h,1).toString()
            }
            it.text =speed
        }
        findViewById<TextView>(R.id.sport_detail_calorie).let {
            // The calories are also divided by 1000, but kept to two decimal places.
            it.text = NumberUtils.keepPrecision(mSportBean!!.calories!!/1000f,2)
        }
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.title_bar_back_arrow -> {
                finish()
            }
            R.id.sport_detail_location_btn ->{
                // Animates the camera over 1000 ms to fit the bounds of the whole track, leaving a
                // padding of 100.
                mAMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(AMapManager.instance.getBounds(detailedLatLngs),100),1000,null)
            }
            //点击切换地图 布局 显示隐藏
            R.id.outdoor_sport_amap_img_maptype -> {
                // The panel's visibility follows isLayoutMaptypeShow. The flag flips after every
                // click, so a second click hides the panel again.
                if (isLayoutMaptypeShow)
                    findViewById<LinearLayout>(R.id.outdoor_sport_amap_layout_maptype).let {
                        it.visibility = View.GONE
                    }
                else
                    findViewById<LinearLayout>(R.id.outdoor_sport_amap_layout_maptype).let {
                        it.visibility = View.VISIBLE
                    }
                isLayoutMaptypeShow = !isLayoutMaptypeShow
            }
            //基础图层
            R.id.outdoor_sport_maptype_basicmap -> {
                // Clicking the layer that is already selected returns at once, without changing
                // the map or the highlight. The other three branches start with the same check.
                if (iMapType == 0) {
                    return
                }
                setMapTypeIcon(0)
                mAMap?.setMapType(AMap.MAP_TYPE_NORMAL)
                mAMap?.isTrafficEnabled = false
                mAMap?.showBuildings(true)
                mAMap?.showIndoorMap(false)
            }
            //卫星
            R.id.outdoor_sport_maptype_rsmap -> {
                if (iMapType == 1) {
                    return
                }
                setMapTypeIcon(1)
                mAMap?.setMapType(AMap.MAP_TYPE_SATELLITE)
                mAMap?.isTrafficEnabled = false
                mAMap?.showBuildings(false)
                mAMap?.showIndoorMap(false)
            }
            //交通导航
            R.id.outdoor_sport_maptype_navimap -> {
                if (iMapType == 2) {
                    return
                }
                setMapTypeIcon(2)
                mAMap?.setMapType(AMap.MAP_TYPE_NORMAL)
                mAMap?.isTrafficEnabled = true
                mAMap?.showBuildings(true)
                mAMap?.showIndoorMap(true)
            }
            //夜间模式
            R.id.outdoor_sport_maptype_nightmap -> {
                if (iMapType == 3) {
                    return
                }
                setMapTypeIcon(3)
                mAMap?.setMapType(AMap.MAP_TYPE_NIGHT)
                mAMap?.isTrafficEnabled = false
                // Unlike the other branches, this one does not call showBuildings, so the
                // buildings stay as the previous layer left them.
                mAMap?.showIndoorMap(false)
            }

        }
    }


    // 设置地图缩放控件和语言
    private fun setUpMap() {
        mAMap!!.uiSettings.isZoomControlsEnabled = false
        // Only the language part of the default locale is compared, so any Chinese locale gets
        // "zh_cn" and every other locale gets "en".
        if (Locale.getDefault().language == Locale.CHINESE.language) {
            mAMap!!.setMapLanguage("zh_cn")
        } else {
            mAMap!!.setMapLanguage("en")
        }
    }

    /**
     * 运动轨迹
     */
    private fun addPolylineInPlayGround() {
        // Without any points there is no polyline, so mPolyline stays null and the later startMove
        // job returns without doing anything.
        if (detailedLatLngs.isEmpty()) return
        val update = CameraUpdateFactory.newLatLngBounds(AMapManager.instance.getBounds(detailedLatLngs),100)
        mAMap!!.animateCamera(update,1000,null)
        //画运动轨迹
        mPolyline = mAMap!!.addPolyline(AMapManager.instance.createPolyLineOpt(detailedLatLngs,R.drawable.gps_custtexture))
        mPolyline?.isVisible = true
        // A z-index of 10 draws the track above other overlays that have a lower z-index.
        mPolyline?.zIndex = 10f
        var pointStartResId = 0
        // Only the codes 101, 102 and 103 choose a start icon. Any other sportType leaves the id
        // at 0, and then no start marker is added.
        when (mSportBean?.sportType) {
            101 -> {
                pointStartResId = R.drawable.gps_point_run
            }
            102 -> {
                pointStartResId = R.drawable.gps_point_walk
            }
            103 -> {
                pointStartResId = R.drawable.gps_point_ride
            }
        }

        //标记开始
        if (pointStartResId != 0){
            markerStart = mAMap!!.addMarker(AMapManager.instance.createMarkerOpt(detailedLatLngs[0],pointStartResId, AMapManager.instance.ANCHOR_CENTER_VERTICAL))
            AMapManager.instance.growInto(markerStart!!,1500)
        }

        //分段标记
        val gpsLapsList = SportMananger.instance.getGpsList(mSportBean?.lapsGpsData)
        for ((i,item) in gpsLapsList.withIndex()){
            mAMap!!.addMarker(AMapManager.instance.createDotMarkerOptions(this,item,"${i+1}"))
        }
    }

    // 开始移动
    private fun startMove() {
        if (mPolyline == null)
            return

        // The marker and its overlay are created only once, and a later call reuses them.
        if (smoothMarker == null) {
            marker = mAMap?.addMarker(
                AMapManager.instance.createMarkerOpt(
                    R.drawable.gps_point_end,
                    AMapManager.instance.ANCHOR_CENTER_VERTICAL))

            smoothMarker = MovingPointOverlay(mAMap, marker)
        }

        val moveDes = detailedLatLngs[0]

        //从轨迹上离起点最近的点开始移动
        val pair = SpatialRelationUtil.calShortestDistancePoint(detailedLatLngs, moveDes)
        val position: Int = pair.first
        // Writes the target point back into the list at that index. This changes detailedLatLngs
        // itself, which the polyline and the location button also use.
        detailedLatLngs[position] = moveDes
        // subList is a view of detailedLatLngs, not a copy, so the moving marker's points come
        // straight from the live list.
        val startMotionList = detailedLatLngs.subList(position, detailedLatLngs.size)

        smoothMarker?.setPoints(startMotionList)

        // The length of the animation is actTime capped at 20, so a 1800 actTime plays for 20 and
        // a 12 actTime plays for 12.
        val totalDuration = if (mSportBean!!.actTime!!>20) 20 else mSportBean!!.actTime!!

        // 设置滑动的总时间
        smoothMarker?.setTotalDuration(totalDuration)

        // 开始滑动
        smoothMarker?.startSmoothMove()

    }

    //根据地图类型 定义图标
//    0=基础；1=卫星；2=导航；3=夜间
    private fun setMapTypeIcon(type: Int) {
        // The old entry loses its highlight before the new one gets it. When type equals iMapType,
        // the same entry is reset and then selected again.
        iMapTypes!![iMapType].setBackgroundResource(R.drawable.outdoor_maptype_bg_normal)
        iMapTypes!![type].setBackgroundResource(R.drawable.outdoor_maptype_bg_selected)
        iMapType = type
    }

}
