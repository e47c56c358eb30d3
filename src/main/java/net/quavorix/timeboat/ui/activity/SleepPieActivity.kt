/*
 * Shows one day's sleep as a donut pie chart with three slices and matching time labels, and lets
 * the user step the selected day back and forward. Setup registers the activity with the default
 * EventBus, configures the chart and asks the application object for sleep data for
 * selectTimeStamp. That call returns nothing to the activity. The data arrives as a SleepEvent
 * handled on the main thread, which sets the center text and passes the values to setData for
 * drawing. Arrow clicks move selectTimeStamp by one day and repeat the request, and onDestroy
 * unregisters from the bus.
 */
package net.quavorix.timeboat.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.viewBinding
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.DataTimeUtil
import com.imlaidian.utilslibrary.utils.DateUtil
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.UToast

import net.quavorix.timeboat.R
import net.quavorix.timeboat.TimeBoatApplication
import net.quavorix.timeboat.databinding.ActivitySleepPieBinding
import net.quavorix.timeboat.provide.event.SleepEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SleepPieActivity : BaseActivity(), OnChartValueSelectedListener {

    private val TAG = javaClass.simpleName

    private val sleepBinding:ActivitySleepPieBinding by viewBinding(CreateMethod.BIND)

    /**
     * Time of the last accepted arrow click, used for a 500 ms guard against rapid clicks.
     * Starting at 0 lets the first click through.
     */
    private var currentTimeStamp:Long = 0

    /**
     * Assigned in initPieView. setData uses it whenever onMessageEvent handles a SleepEvent, so it
     * must be set before any event is handled.
     */
    lateinit var chart: PieChart
    /**
     * Day whose data is requested. Arrow clicks move it in steps of 86,400,000 ms and keep the
     * time of day.
     */
    private var selectTimeStamp = System.currentTimeMillis()
    override  fun getLayoutId(): Int {
        return R.layout.activity_sleep_pie
    }

    override  fun initBindView() {
        // Registered before initPieView sends the first request, so a SleepEvent posted in
        // response can reach onMessageEvent.
        EventBus.getDefault().register(this)
        sleepBinding.sleepPieTitleBar.titleBarName.text = getString(R.string.item_home_measure_name2)
        sleepBinding.sleepPieTitleBar.titleBarBackArrow.setOnClickListener(this)
        sleepBinding.sleepPieSelectDateLayout.dateSelect.text = DateUtil.getCurrentDate()
        sleepBinding.sleepPieSelectDateLayout.leftArrowDate.setOnClickListener(this)
        sleepBinding.sleepPieSelectDateLayout.rightArrowDate.setOnClickListener(this)
        initPieView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initPieView() {
        chart = sleepBinding.sleepPieView
        // Slices are drawn as shares of their own sum. For example, sober 60, light 120 and deep
        // 60 show as 25%, 50% and 25%.
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.setExtraOffsets(5f, 10f, 5f, 5f)
        chart.dragDecelerationFrictionCoef = 0.95f
        chart.centerText = getString(R.string.sleep_pie_state)
        chart.isDrawHoleEnabled = true
        chart.holeColor = Color.WHITE
        chart.transparentCircleColor = Color.WHITE
        chart.transparentCircleAlpha = 110
        // Both radii are percentages of the pie radius, so the translucent circle shows as a thin
        // band just outside the white hole.
        chart.holeRadius = 58f
        chart.transparentCircleRadius = 61f
        chart.isDrawCenterText = true
        chart.rotationAngle = 0f
        // enable rotation of the chart by touch
        chart.isRotationEnabled = true
        chart.isHighlightPerTapEnabled = true
        chart.setOnChartValueSelectedListener(this)
        chart.animateY(1400, Easing.EaseInOutQuad)

        val l = chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 0f
        l.isEnabled = false
        // entry label styling
        chart.entryLabelColor = Color.RED
        chart.entryLabelTextSize = 12f
        // With the legend and entry labels both off, slices show only their percent values. Slice
        // names and times are shown in the binding's text views instead.
        chart.isDrawEntryLabels = false
        // Called last, after chart is assigned above.
        getSleepData()
    }

    private fun generateCenterSpannableText(): SpannableString {
        val s = SpannableString("MPAndroidChart\ndeveloped by Alex Sampleton")
        s.setSpan(RelativeSizeSpan(1.7f), 0, 14, 0)
        s.setSpan(StyleSpan(Typeface.NORMAL), 14, s.length - 15, 0)
        s.setSpan(ForegroundColorSpan(Color.GRAY), 14, s.length - 15, 0)
        s.setSpan(RelativeSizeSpan(.8f), 14, s.length - 15, 0)
        s.setSpan(StyleSpan(Typeface.ITALIC), s.length - 14, s.length, 0)
        s.setSpan(
            ForegroundColorSpan(ColorTemplate.getHoloBlue()),
            s.length - 14, s.length, 0
        )
        return s
    }

    /**
     * Rebuilds the whole data set on each call. The three slices come from the first three
     * arguments. total only fills the average label and takes no part in the pie.
     */
    private fun setData(sober:Int,light:Int,deep:Int,total:Int) {
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(sober.toFloat(),getString(R.string.sleep_pie_state_sober),R.mipmap.ic_launcher))
        entries.add(PieEntry(light.toFloat(),getString(R.string.sleep_pie_state_light),R.mipmap.ic_launcher))
        entries.add(PieEntry(deep.toFloat(),getString(R.string.sleep_pie_state_deep),R.mipmap.ic_launcher))
        // Each value is split by 60 into quotient and remainder, each is passed through
        // unitFormat, and the two are joined with a colon. For example, 135 gives 2 and 15.
        sleepBinding.soberSleepTime.text = DataTimeUtil.unitFormat(sober / 60)+":"+ DataTimeUtil.unitFormat(sober % 60)
        sleepBinding.lightSleepTime.text = DataTimeUtil.unitFormat(light / 60)+":"+DataTimeUtil.unitFormat(light % 60)
        sleepBinding.deepSleepTime.text = DataTimeUtil.unitFormat(deep / 60)+":"+DataTimeUtil.unitFormat(deep % 60)
        sleepBinding.averageSleepTime.text = DataTimeUtil.unitFormat(total / 60)+":"+ DataTimeUtil.unitFormat(total % 60)
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 1f
        val colors = java.util.ArrayList<Int>()
        // Colors are applied in entry order, so the first goes to sober, the second to light and
        // the third to deep.
        colors.add(Color.parseColor("#F3C27F"))
        colors.add(Color.parseColor("#9FA6FF"))
        colors.add(Color.parseColor("#4A6CFD"))
        dataSet.colors = colors
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        chart.data = data
        // undo all highlights
        chart.highlightValues(null)
        chart.invalidate()
    }

    override fun initData() {
        super.initData()
    // Resets the selected day to the current moment whenever the base class runs initData.
    selectTimeStamp = System.currentTimeMillis()
    }

    override fun widgetClick(v:View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.left_arrow_date -> {
                // Clicks less than 500 ms after the last accepted one are rejected with a toast
                // and leave the date unchanged.
                if (System.currentTimeMillis() - currentTimeStamp >500) {
                    currentTimeStamp = System.currentTimeMillis()
                    selectTimeStamp -= 24 * 60 * 60 * 1000
                    sleepBinding.sleepPieSelectDateLayout.dateSelect.text = DateUtil.getTimeStampYMD(selectTimeStamp)
                    getSleepData()
                }else{
                    UToast.showShortToast(getString(R.string.toast_fast_click))
                }
            }
            R.id.right_arrow_date -> {
                if (System.currentTimeMillis() - currentTimeStamp >500) {
                    currentTimeStamp = System.currentTimeMillis()
                    // Moves forward only if the next day's timestamp is still before now. If
                    // selectTimeStamp is today, adding a day fails this check and the history-only
                    // toast is shown. The debounce time is still updated.
                    if (selectTimeStamp + 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                        selectTimeStamp += 24 * 60 * 60 * 1000
                        sleepBinding.sleepPieSelectDateLayout.dateSelect.text = DateUtil.getTimeStampYMD(selectTimeStamp)
                        getSleepData()
                    }else{
                        UToast.showShortToast(getString(R.string.toast_only_history_data))
                    }
                }else{
                    UToast.showShortToast(getString(R.string.toast_fast_click))
                }
            }
            R.id.title_bar_back_arrow -> finish()
            else -> {}
        }
    }

    private fun getSleepData(){
        // This only sends the request. The chart changes later, when onMessageEvent receives a
        // SleepEvent.
        TimeBoatApplication.getTimeBoatApplication().getSportSleep(selectTimeStamp,1)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // A null entry is ignored. h is read with ?., so a null highlight logs as null.
        if (e == null) return
        LogUtil.i(
            TAG, "Value: " + e.y + ", index: " + h?.x
                    + ", DataSet index: " + h?.dataSetIndex
        )
    }

    override fun onNothingSelected() {
        LogUtil.i(TAG, "nothing selected")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SleepEvent) {
        // An actTime of 0 switches the center text to the no-data message. setData still runs with
        // the event's values either way.
        if(event.sleep.actTime == 0){
            chart.centerText = getString(R.string.sleep_no_data)
        }else{
            chart.centerText = getString(R.string.sleep_pie_state);
        }
        LogUtil.i(TAG, "onMessageEvent " + event.javaClass.simpleName + " event:" + event.sleep.toStringSleep())
        // actTime is passed as total, so it appears in the average label but not in the slices.
        setData(event.sleep.sleepSober,event.sleep.sleepLight,event.sleep.sleepDeep,event.sleep.actTime)
    }

}
