/*
 * Shows an outdoor sport screen: a map centred on the device's location, the total distance for
 * one sport type, and a start button with an animated background. The sport type is kept in the
 * fragment arguments. It chooses the title, the button animation and the totals read from
 * SportViewModel, and it is passed on to both activities this screen opens. The fragment forwards
 * its own lifecycle callbacks to the map view. The start button checks location permissions, shows
 * a prompt dialog when they are missing, and otherwise launches the sport activity for a result; a
 * successful result refreshes the total.
 */
package net.quavorix.timeboat.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.MyTrafficStyle
import com.device.ui.baseUi.baseFragment.BaseFragment
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.emptyVbCallback
import com.device.ui.viewBinding.viewBindingFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.imlaidian.utilslibrary.utils.LogUtil

import java.util.Locale

import net.quavorix.timeboat.R
import net.quavorix.timeboat.databinding.FragmentOutdoorSportBinding
import net.quavorix.timeboat.provide.viewModel.SportViewModel
import net.quavorix.timeboat.ui.activity.OutdoorSportActivity
import net.quavorix.timeboat.ui.activity.SportListActivity
import net.quavorix.timeboat.ui.dialog.PromptDialog
import net.quavorix.timeboat.ui.utils.NumberUtils
import net.quavorix.timeboat.modules.notify.NotifyManager

class OutdoorSportFragment : BaseFragment() {

    /**
     * Only 101, 102 and 103 pick a title and a button animation; any other value leaves the title
     * empty. It is set only through newInstance and is kept in the arguments, so a recreated
     * fragment keeps it.
     */
    private val sportType: Int
        get() = arguments?.getInt("sport_type") ?: 0
    /**
     * Holds the latest position reported by the map's location listener, stored as latitude then
     * longitude; it stays null until the first fix arrives.
     */
    private var mLatLng: LatLng? = null

    /**
     * Binds to the fragment's existing view rather than inflating one, so the binding can be used
     * only while the view exists.
     */
    private val sportRunBinding: FragmentOutdoorSportBinding by viewBindingFragment(
        FragmentOutdoorSportBinding::class.java, CreateMethod.BIND, emptyVbCallback()
    )
    /**
     * Scoped to this fragment, so every call in this class reaches the same SportViewModel
     * instance.
     */
    private val sportViewModel by viewModels<SportViewModel>()
    private val TAG = "OutdoorSportFragment"
    private var aMap: AMap? = null

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * fragment is created. Only RESULT_OK refreshes the totals; a cancelled or other result leaves
     * them as they were.
     */
    private val startToOutdoorSport =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                //数据已保存，需要刷新
                refreshData()
            }
        }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_outdoor_sport
    }

    private fun setSportType(sportType: Int) {
        arguments = Bundle().apply { putInt("sport_type", sportType) }
    }

    /**
     * This is an instance method, so it is called on an existing fragment, but it returns a new
     * one. The type goes into the arguments and the label is built from it, so 101 gives the label
     * "sport_101".
     */
    fun newInstance(sportType: Int): OutdoorSportFragment {
        val fragment = OutdoorSportFragment()
        fragment.setSportType(sportType)
        fragment.setLabel("sport_${sportType}")
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view must receive onCreate with the saved state before it is used, and this can
        // only happen once the view exists.
        sportRunBinding.fragOutdoorSportMapview.onCreate(savedInstanceState)
    }

    override fun initBindView() {
        // The map is fetched only when none is held; onDestroyView clears it so that a new view
        // gets its own map. setUpMap dereferences aMap with !!, so this assignment has to come
        // first.
        if (aMap == null) {
            aMap = sportRunBinding.fragOutdoorSportMapview.map
        }
        setUpMap()

        // For example, 102 picks the outdoor walk string, while an unknown value such as 999 gives
        // an empty title, which is still formatted into the total label.
        val title = when(sportType){
            101 -> {
                getString(R.string.sport_item_outdoor_run)
            }
            102 -> {
                getString(R.string.sport_item_outdoor_walk)
            }
            103 -> {
                getString(R.string.sport_item_outdoor_ride)
            }
            else -> ""
        }

        sportRunBinding.fragOutdoorSportLayout.fragOutdoorSportDistanceDataTotalTv.text =
            getString(R.string.sport_distance_data_total_tv, title)

        // Both views send their clicks to widgetClick, which tells them apart by view id.
        bindClickView(sportRunBinding.fragOutdoorSportLayout.fragOutdoorSportBtnStartTimer)
        bindClickView(sportRunBinding.fragOutdoorSportLayout.fragOutdoorSportDistanceDataTotalLayout)

    }

    private fun setUpMap() {
        aMap!!.uiSettings.setZoomControlsEnabled(false) //隐藏右下角的放大缩小
        // Turns on the my-location layer, which is what makes the change listener below receive
        // position updates.
        aMap!!.isMyLocationEnabled = true

        aMap!!.setOnMyLocationChangeListener { location ->
            LogUtil.i(TAG, "经纬度：" + location.longitude + ", " + location.latitude)
            mLatLng = LatLng(location.latitude, location.longitude)
        }
        // Only the language code is compared, so any Chinese locale, whatever its region, gets the
        // Chinese map; every other locale gets English.
        if (Locale.getDefault().language == Locale.CHINESE.language) {
            aMap!!.setMapLanguage(AMap.CHINESE)
        } else {
            aMap!!.setMapLanguage(AMap.ENGLISH)
        }

        // Sets a fixed zoom level of 17 before the location style centres the camera on the first
        // fix.
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(17f))

        setupLocationStyle()
        setupTrafficStyle()

    }


    private fun setupLocationStyle() {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point))

        myLocationStyle.strokeColor(
            ContextCompat.getColor(
                mContext,
                R.color.gps_point_stroke_color
            )
        )// 设置圆形的边框颜色
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5f)

        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(
            ContextCompat.getColor(
                mContext,
                R.color.gps_point_radius_fill_color
            )
        )
        //定位一次，将地图中心点设置为该点
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        aMap!!.myLocationStyle = myLocationStyle
    }

    private fun setupTrafficStyle() {
        // 自定义系统路况光柱条纹
        val myTrafficStyle = MyTrafficStyle()
        // Each colour is written as ARGB with full alpha. The literal is larger than
        // Int.MAX_VALUE, so Kotlin types it as a Long, and toInt keeps the same bit pattern as the
        // Int colour value.
        myTrafficStyle.setSeriousCongestedColor(0xff92000a.toInt()) // 设置严重拥堵的颜色,不设置代表应用默认设置的颜色
        myTrafficStyle.setCongestedColor(0xffea0312.toInt())      // 设置拥堵的颜色,不设置代表应用默认设置的颜色
        myTrafficStyle.setSlowColor(0xffff7508.toInt())       // 设置缓行的颜色，不设置代表应用默认设置的颜色
        myTrafficStyle.setSmoothColor(0xff00a209.toInt())      // 设置畅通的颜色,不设置代表应用默认设置的颜色
        myTrafficStyle.ratio = 0.8f

        aMap!!.myTrafficStyle = myTrafficStyle

    }

    override fun initData() {
        LogUtil.i(TAG, "sportType = ${sportType}")
        // myLooper()!! requires this to run on a thread that has a Looper. The button background
        // is set and started 600 ms later, while the totals load straight away below.
        Handler(Looper.myLooper()!!).postDelayed({
            when (sportType) {
                101 -> {
                    sportRunBinding.fragOutdoorSportLayout.fragOutdoorSportBtnStartTimer.setBackgroundResource(
                        R.drawable.ic_sport_gps_run
                    )
                }
                102 -> {
                    sportRunBinding.fragOutdoorSportLayout.fragOutdoorSportBtnStartTimer.setBackgroundResource(
                        R.drawable.ic_sport_gps_walk
                    )
                }
                103 -> {
                    sportRunBinding.fragOutdoorSportLayout.fragOutdoorSportBtnStartTimer.setBackgroundResource(
                        R.drawable.ic_sport_gps_ride
                    )
                }
                else -> {}
            }
            // The cast expects the button background, whether chosen above or left by the layout,
            // to be an AnimationDrawable, which start() then plays.
            val drawable: AnimationDrawable =
                sportRunBinding.fragOutdoorSportLayout.fragOutdoorSportBtnStartTimer.background as AnimationDrawable
            drawable.start()
        }, 600)
        //获取数据
        refreshData();
    }

    private fun refreshData() {
        // The !! throws if the view model returns no data for this type. The stored distance is
        // divided by 1000: for example, 12345 becomes 12.345, which keepPrecision formats with 1
        // decimal place before the distance unit string is appended.
        val totalSportData = sportViewModel.getTotalSportData(sportType)
        sportRunBinding.fragOutdoorSportLayout.fragOutdoorSportDistanceDataTotal.text =
            NumberUtils.keepPrecision(
                totalSportData!!.sumDistance / 1000f,
                1
            ) + getString(net.quavorix.timeboat.R.string.unit_distance)
    }

    private fun setDistanceView(){
        sportRunBinding.fragOutdoorSportLayout.fragOutdoorSportDistanceData.text = sportViewModel.newDistance
        sportRunBinding.fragOutdoorSportLayout.fragOutdoorSportDistanceDataTotal.text = sportViewModel.getSumDistance()
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when(v.id){
            R.id.frag_outdoor_sport_btn_start_timer -> {
                var isLocationError = false
                // On Android 10 (API level 29) and later, both coarse and background location must
                // be granted. Below that, only coarse location is checked. For example, on Android
                // 10 with coarse location granted but background denied, the prompt dialog is
                // shown.
                isLocationError = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    ActivityCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(
                                mContext,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED

                } else {
                    ActivityCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED

                }
                if(isLocationError) {
                    showLocalDialog()
                } else {
                    startToOutdoorSport()
                }
            }
            // Opens the history list for the same sport type as an ordinary start, so nothing is
            // refreshed when it returns.
            R.id.frag_outdoor_sport_distance_data_total_layout -> {
                var intent = Intent(mContext, SportListActivity::class.java)
                intent.putExtra(
                    "sport_type",
                    sportType
                )
                startActivity(intent)
            }
        }
    }

    private fun startToOutdoorSport() {
        val intent = Intent(mContext, OutdoorSportActivity::class.java)
        intent.putExtra(
            "sport_type",
            sportType
        )
        // Launched through the result launcher, so a RESULT_OK on return refreshes the total
        // distance.
        startToOutdoorSport.launch(intent)
    }

    private fun showLocalDialog(){
        val dialog = PromptDialog(mContext)
        val title = resources.getString(R.string.outdoor_dialog_location)
        dialog?.setContent(title)

        dialog?.setOnClickListener(View.OnClickListener {
            when(it.id) {
                R.id.dialog_prompt_btn_cancel -> { //取消
                    dialog?.dismiss()
                }
                R.id.dialog_prompt_btn_confirm -> { //去设置
                    dialog?.dismiss()
                    // Asks for fine and coarse location, plus background location on Android 10
                    // and later, with this fragment as the host of the request.
                    XXPermissions.with(this)
                        .permission(
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                )
                            } else {
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            }
                        )
                        .request(object: OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // The sport screen starts only when every requested permission was
                                // granted; a partial grant does nothing.
                                if (all) {
                                    startToOutdoorSport()
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                super.onDenied(permissions, never)
                                // The never flag means a permission was permanently denied, so the
                                // user is sent to the app's details settings page to grant it by
                                // hand.
                                if(never){
                                    NotifyManager.instance.gotoAppDetailSettingPage()
                                }
                            }
                        })

                }
            }
        })
        dialog?.showDialog()
    }

    override fun onResume() {
        super.onResume()
        // The map view does not follow the fragment lifecycle on its own, so resume and pause have
        // to be passed on here.
        sportRunBinding.fragOutdoorSportMapview.onResume()
    }

    override fun onPause() {
        super.onPause()
        sportRunBinding.fragOutdoorSportMapview.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the map before destroying the view keeps a stale map from being reused if the
        // view is created again.
        aMap = null
        sportRunBinding.fragOutdoorSportMapview.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map view save its own state into the same bundle that onViewCreated later gives
        // back to its onCreate.
        sportRunBinding.fragOutdoorSportMapview.onSaveInstanceState(outState)
    }
}
