/*
 * Runs an outdoor sport session over an AMap map. After a countdown, the view model starts
 * tracking with the map and reports location plus distance, duration and speed strings through an
 * OutdoorSportListener, which this screen writes into its text views. Every activity lifecycle
 * callback shown is forwarded to the MapView, whose map is fetched once into aMap before tracking
 * needs it. Pause, resume and stop buttons swap visibility and call the matching view model
 * methods, and stop also returns RESULT_OK. A panel switches among four map styles, with iMapType
 * indexing both the style and its highlighted entry in iMapTypes.
 */
package net.quavorix.timeboat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.device.ui.baseUi.baseActivity.BaseActivity

import net.quavorix.timeboat.R
import net.quavorix.timeboat.managerUtlis.SportMananger
import net.quavorix.timeboat.modules.amap.AMapManager
import net.quavorix.timeboat.modules.sport.OutdoorSportListener
import net.quavorix.timeboat.provide.viewModel.OutdoorSportViewModel
import net.quavorix.timeboat.util.MCountTimer
import net.quavorix.timeboat.view.TasksCompletedView

/**
 * 户外运动
 */
class OutdoorSportActivity: BaseActivity() {

    private val sportViewModel: OutdoorSportViewModel by viewModels()

    private var aMap: AMap?=null

    private var mCountTimer: MCountTimer?=null

    private var mLatLng:LatLng?=null

    /**
     * Index of the selected map style: 0 basic, 1 satellite, 2 traffic with indoor maps, 3 night.
     * It starts at 0, so the basic entry is treated as selected from the start.
     */
    private var iMapType: Int = 0

    /**
     * Entries are ordered to match the iMapType indexes. They are filled in initBindView and read
     * by setMapTypeIcon.
     */
    private var iMapTypes: Array<LinearLayout>? = null            //多种地图类型

    /**
     * Sport kind read from the "sport_type" extra and passed to startModule when the countdown
     * ends.
     */
    private var sportType = 0

    /**
     * Tracks whether the map style panel is shown; because it starts false, the first tap on the
     * style icon shows the panel.
     */
    private var isLayoutMaptypeShow:Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_outdoor_sport

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MapView>(R.id.outdoor_sport_mapview).onCreate(savedInstanceState)

        sportViewModel.initModule(this)

    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.outdoor_sport_mapview).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.outdoor_sport_mapview).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.outdoor_sport_mapview).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        findViewById<MapView>(R.id.outdoor_sport_mapview).onDestroy()
        super.onDestroy()
    }

    override fun initBindView() {
        // A missing extra reads as 0, which is handled as no sport and closes the screen.
        sportType = intent.getIntExtra("sport_type", 0)
        if(sportType == 0){
            finish()
        }

        // Start state: the countdown overlay and pause button are visible, while resume and stop
        // stay hidden until a pause.
        findViewById<ConstraintLayout>(R.id.frag_outdoor_sport_layout_timer).visibility = View.VISIBLE
        findViewById<TasksCompletedView>(R.id.outdoor_sport_btn_pause).visibility = View.VISIBLE
        findViewById<TasksCompletedView>(R.id.outdoor_sport_btn_resume).visibility = View.GONE
        findViewById<TasksCompletedView>(R.id.outdoor_sport_btn_stop).visibility = View.GONE

        iMapTypes = arrayOf(
            findViewById(R.id.outdoor_sport_maptype_basicmap),
            findViewById(R.id.outdoor_sport_maptype_rsmap),
            findViewById(R.id.outdoor_sport_maptype_navimap),
            findViewById(R.id.outdoor_sport_maptype_nightmap)
        )

        // The map is looked up only once; later calls keep the map already held.
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.outdoor_sport_mapview).map
        }

        // The listener reacts only when isPause is true. Pause then hides itself, offers resume or
        // stop, and pauses tracking.
        findViewById<TasksCompletedView>(R.id.outdoor_sport_btn_pause).setOnTasksListener {isPause ->
            if(isPause){
                findViewById<TasksCompletedView>(R.id.outdoor_sport_btn_pause).visibility = View.GONE
                findViewById<TasksCompletedView>(R.id.outdoor_sport_btn_resume).visibility = View.VISIBLE
                findViewById<TasksCompletedView>(R.id.outdoor_sport_btn_stop).visibility = View.VISIBLE

                sportViewModel.pauseModule()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()

    }

    override fun initData() {
        super.initData()

        // The countdown is built from 3, the timer text view and "GO". Its listener starts
        // tracking, so nothing is recorded before it fires.
        mCountTimer = MCountTimer(3, findViewById(R.id.frag_outdoor_sport_tv_timer), "GO")
        mCountTimer?.setTimerListener {
            // A screen that is closing or already destroyed does not start the sport module.
            if (isFinishing || isDestroyed) return@setTimerListener
            findViewById<TextView>(R.id.frag_outdoor_sport_tv_timer).text = ""
            findViewById<ConstraintLayout>(R.id.frag_outdoor_sport_layout_timer).visibility = View.GONE
            // aMap!! relies on initBindView having stored the map before the countdown ends; a
            // null map here throws.
            sportViewModel.startModule(sportType, aMap!!, object : OutdoorSportListener {
                override fun onLocation(location: LatLng?, value: Array<String>?) {
                    mLatLng = location
                    // A null value still records the location but leaves the displayed figures
                    // unchanged. A non-null array needs at least three entries, in the order
                    // distance, duration, speed.
                    if (value == null) return
                    //回调到这里 设置UI
                    findViewById<TextView>(R.id.outdoor_sport_distance).text = value[0]
                    findViewById<TextView>(R.id.outdoor_sport_duration).text = value[1]
                    findViewById<TextView>(R.id.outdoor_sport_speed).text = value[2]
                }

            })

        }
        timerStart()
    }

    private fun timerStart() {
        mCountTimer!!.start()
    }

    override fun initWidget() {
        super.initWidget()

        bindClickView(findViewById(R.id.outdoor_sport_location_btn))
        bindClickView(findViewById(R.id.outdoor_sport_btn_resume))
        bindClickView(findViewById(R.id.outdoor_sport_btn_stop))
        bindClickView(findViewById(R.id.outdoor_sport_amap_img_maptype))
        bindClickView(findViewById(R.id.outdoor_sport_maptype_basicmap))
        bindClickView(findViewById(R.id.outdoor_sport_maptype_rsmap))
        bindClickView(findViewById(R.id.outdoor_sport_maptype_navimap))
        bindClickView(findViewById(R.id.outdoor_sport_maptype_nightmap))

    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.outdoor_sport_location_btn -> {                            //当前位置
                // With no GPS points there are no bounds to fit, so the tap is ignored.
                if (sportViewModel.getGpsData().isEmpty()) {
                    return
                }
                //bounds:更新值域，padding填充值， bounds是对角线上的两个点
                aMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        AMapManager.instance.getBounds(
                            SportMananger.instance.getGpsList(sportViewModel.getGpsData())
                        ), 100
                    ), 1000, null
                )
            }
            R.id.outdoor_sport_amap_img_maptype -> {                        //地图模式原图/卫星
                if(isLayoutMaptypeShow) {
                    findViewById<LinearLayout>(R.id.outdoor_sport_amap_layout_maptype).visibility = View.GONE
                }else{
                    findViewById<LinearLayout>(R.id.outdoor_sport_amap_layout_maptype).visibility = View.VISIBLE
                }
                // Flipping the flag after the branch keeps it equal to the panel's new visibility.
                isLayoutMaptypeShow = !isLayoutMaptypeShow
            }
            R.id.outdoor_sport_maptype_basicmap -> {
                // Tapping the style already selected does nothing, so the highlight and map
                // settings are not reapplied; the other three style branches follow the same rule.
                if (iMapType == 0) {
                    return
                }
                setMapTypeIcon(0)
                aMap?.mapType = AMap.MAP_TYPE_NORMAL//普通矢量图
                aMap?.setTrafficEnabled(false)//关闭实时路况
                aMap?.showBuildings(true)//三维模型
                aMap?.showIndoorMap(false)//关闭室内信息
            }
            R.id.outdoor_sport_maptype_rsmap -> {
                if (iMapType == 1) {
                    return
                }
                setMapTypeIcon(1)
                aMap?.mapType = AMap.MAP_TYPE_SATELLITE//卫星地图

                aMap?.setTrafficEnabled(false)
                aMap?.showBuildings(false)//三维模型
                aMap?.showIndoorMap(false)//关闭室内信息
            }
            R.id.outdoor_sport_maptype_navimap -> {
                if (iMapType == 2) {
                    return
                }
                setMapTypeIcon(2)
                aMap?.mapType = AMap.MAP_TYPE_NORMAL//普通矢量图
                aMap?.setTrafficEnabled(true)//实时路况
                aMap?.showBuildings(true)//三维模型
                aMap?.showIndoorMap(true)//显示室内信息
            }
            R.id.outdoor_sport_maptype_nightmap -> {
                if (iMapType == 3) {
                    return
                }
                setMapTypeIcon(3)
                // Building display is not set here, so it stays as the previous style left it.
                aMap?.mapType = AMap.MAP_TYPE_NIGHT//夜景模式
                aMap?.setTrafficEnabled(false)//关闭实时路况
                aMap?.showIndoorMap(false)//关闭室内信息
            }

            // Reverses the pause state: only the pause button shows again, and tracking resumes.
            R.id.outdoor_sport_btn_resume -> {
                findViewById<TasksCompletedView>(R.id.outdoor_sport_btn_pause).visibility = View.VISIBLE
                findViewById<TasksCompletedView>(R.id.outdoor_sport_btn_resume).visibility = View.GONE
                findViewById<TasksCompletedView>(R.id.outdoor_sport_btn_stop).visibility = View.GONE

                sportViewModel.resumeModule()
            }

            R.id.outdoor_sport_btn_stop -> {
                // Tracking is stopped before the result is set and the screen finishes.
                sportViewModel.stopModel()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * 设置地图类型的icon
     */
    private fun setMapTypeIcon(type: Int) {
        // Clears the old highlight before marking the new one. For example, going from 0 to 3
        // gives entry 0 the normal background and entry 3 the selected one, then iMapType becomes
        // 3. type must be 0 to 3.
        iMapTypes!![iMapType].setBackgroundResource(R.drawable.outdoor_maptype_bg_normal)
        iMapTypes!![type].setBackgroundResource(R.drawable.outdoor_maptype_bg_selected)
        iMapType = type
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when(keyCode){
            // Back is consumed, so it never closes the screen, and the stop button is what
            // finishes it; other keys go to the default handling.
            KeyEvent.KEYCODE_BACK -> {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
