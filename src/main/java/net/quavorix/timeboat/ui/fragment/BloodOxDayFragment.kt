/*
 * Draws one day of blood-oxygen readings as a line chart whose x axis is the minute of the day
 * (0–1440), with arrows that move the shown day back or forward one day at a time. Data reaches
 * the chart two ways: the ViewModel's LiveData gives a list of readings with timestamps, and a
 * DailyEvent on EventBus gives a SportBean holding a comma-separated series at a fixed interval.
 * Both paths end in setData, which builds and styles the dataset the first time and only swaps its
 * values after that. initBindView registers with EventBus and wires the arrows, initData sets up
 * the chart, attaches the observer and requests the current day, and onDestroyView unregisters.
 * sportDataType chooses between oxygen (1000) and pressure (1001) for the caption, the average
 * text and which SportBean fields are read.
 */
package net.quavorix.timeboat.ui.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.device.ui.baseUi.baseFragment.BaseFragment
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.viewBinding
import com.device.ui.viewModel.viewStatus.VmResult
import com.device.ui.viewModel.viewStatus.VmState
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.stockChart.charts.TimeXAxis
import com.github.mikephil.charting.utils.CommonUtil
import com.imlaidian.utilslibrary.utils.DateUtil
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.StringsUtils
import com.imlaidian.utilslibrary.utils.UToast
import java.util.Calendar
import java.util.Date
import net.quavorix.timeboat.R
import net.quavorix.timeboat.TimeBoatApplication
import net.quavorix.timeboat.data.bean.SportBean
import net.quavorix.timeboat.databinding.FragmentBloodOxDayBinding
import net.quavorix.timeboat.provide.dataModel.BloodOxygenBean
import net.quavorix.timeboat.provide.dataModel.BloodOxygenModel
import net.quavorix.timeboat.provide.event.DailyEvent
import net.quavorix.timeboat.provide.viewModel.BloodOxViewModel
import net.quavorix.timeboat.ui.chart.SportLineChart
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BloodOxDayFragment : BaseFragment() {
    private val TAG = javaClass.simpleName
    private val bloodOxViewModel: BloodOxViewModel by viewModels()
    private val dayBinding: FragmentBloodOxDayBinding by viewBinding(CreateMethod.BIND)
    /**
     * Only 1000 and 1001 have branches. Any other value leaves the caption unchanged and makes
     * getSportDailyEntry fall back to 24 zero points.
     */
    private var sportDataType = 1000//默认数据类型 血氧
    /**
     * Maps x positions in minutes to hour labels. getXLabels fills it on first use.
     */
    private var xLabels = SparseArray<String>()
    /**
     * 24 × 60 = 1440 minutes, so the x axis spans one whole day.
     */
    private val maxXAxisValue = 1440
    /**
     * Millisecond time of the day being shown. Each arrow click moves it by exactly 24 hours, and
     * initChar resets it to now.
     */
    private var selectTimeStamp = System.currentTimeMillis()
    /**
     * Time of the last accepted arrow click, used for the 500 ms debounce. Its start value of 0
     * lets the first click through.
     */
    private var currentTimeStamp=0L
    /**
     *  图表
     */
    private lateinit var dayChat: SportLineChart
    private lateinit var xAxisLine: TimeXAxis
    private lateinit var yAxisLine: YAxis

    override fun getLayoutResId() = R.layout.fragment_blood_ox_day

    /**
     * The register here pairs with the unregister in onDestroyView. EventBus throws if a
     * subscriber that is already registered is registered again.
     */
    override fun initBindView() {
        EventBus.getDefault().register(this)
        // Starts as today's date to match the initial selectTimeStamp.
        dayBinding.selectDateLayout.dateSelect.text=DateUtil.getCurrentDate()
        dayChat = dayBinding.bloodOxChart
        dayBinding.selectDateLayout.leftArrowDate.setOnClickListener(this)
        dayBinding.selectDateLayout.rightArrowDate.setOnClickListener(this)
        updateUIByType()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun updateUIByType() {
        when (sportDataType) {
            1000 -> dayBinding.averageBloodOxDescribe.text =
                getString(R.string.blood_ox_day_avg_oxygen)
            1001 -> dayBinding.averageBloodOxDescribe.text =
                getString(R.string.blood_ox_day_avg_pressure)
            else -> {
            }
        }
    }
    /**
     * Turns VmState changes into VmResult callbacks. Only the success callback does any work: it
     * rebuilds the chart from the timed list and shows the summary average. The loading, error and
     * complete callbacks are empty.
     */
    private fun observer(){
        val vmResult: VmResult<BloodOxygenBean> = VmResult()
        vmResult.setOnAppLoading {
        }
        vmResult.setOnAppSuccess { it ->
            it?.let{data ->
                updateSportData(data.list)
                dayBinding.averageBloodOxCount.text="${data.info.averageBloodOxygen}"
            }
        }
        vmResult.setOnAppError { errMsg, errorCode ->
        }
        vmResult.setOnAppComplete {

        }
        // Success and Error are each followed by onAppComplete. A null state is ignored.
        bloodOxViewModel.bloodOxData.observe(this, object : Observer<VmState<BloodOxygenBean>?>{
            override fun onChanged(it: VmState<BloodOxygenBean>?) {
                when (it){
                    is VmState.Loading->{
                        vmResult.onAppLoading()
                    }
                    is VmState.Success->{
                        vmResult.onAppSuccess(it.data)
                        vmResult.onAppComplete()
                    }
                    is VmState.Error->{
                        vmResult.onAppError(it.msg,it.errorCode)
                        vmResult.onAppComplete()
                    }
                    null->{}
                }
            }
        })
    }

    override fun initData() {
        initChar()
    }

    /**
     * The axes are set up before the chart flags, and the observer is attached before the first
     * request is sent.
     */
    private fun initChar() {
        setUpXAxis()
        setUpYAxis()

        dayChat.isDragEnabled = false
        dayChat.setScaleEnabled(false)
        dayChat.description.isEnabled = false
        dayChat.setNoDataText(getString(R.string.toast_no_data))
        dayChat.setNoDataTextColor(Color.RED)
        dayChat.setPinchZoom(false)
        dayChat.setBorderColor(Color.WHITE)
        dayChat.setBorderWidth(3f)
        dayChat.legend.isEnabled=false
        dayChat.invalidate()
        observer()
        selectTimeStamp=System.currentTimeMillis()
        requestData()
    }

    /**
     * Returns nothing. The chart changes only when the observer or onMessageEvent delivers data.
     * The second argument is passed as it stands.
     */
    private fun requestData() {
        TimeBoatApplication.getTimeBoatApplication().getSportDaily(selectTimeStamp, 1)
    }


    private fun setUpXAxis() {
        // The cast needs SportLineChart to supply a TimeXAxis. Otherwise it throws
        // ClassCastException.
        xAxisLine = dayChat.getXAxis() as TimeXAxis
        xAxisLine.position = XAxis.XAxisPosition.BOTTOM
        xAxisLine.setAvoidFirstLastClipping(false)
        xAxisLine.setAxisLineColor(ContextCompat.getColor(mContext, R.color.x_axis_color))

        // A fixed 0–1440 range means points sit at their minute position whatever data is present.
        xAxisLine.setAxisMaximum(maxXAxisValue.toFloat())
        xAxisLine.setAxisMinimum(0f)
        xAxisLine.setTextColor(Color.BLACK)
        xAxisLine.setDrawAxisLine(true)
        xAxisLine.setDrawGridLines(false)
        xAxisLine.setDrawLabels(true)
        // This later call overrides the false set a few lines above.
        xAxisLine.setAvoidFirstLastClipping(true)
    }

    /**
     * The right axis is disabled, so every dataset depends on the left axis. That axis starts at 0
     * and is forced to six evenly spaced labels.
     */
    private fun setUpYAxis() {
        yAxisLine = dayChat.axisLeft
        yAxisLine.removeAllLimitLines()
        yAxisLine.enableGridDashedLine(10f, 10f, 0f)
        yAxisLine.setDrawZeroLine(false)
        yAxisLine.gridColor = Color.parseColor("#707070")

        yAxisLine.setDrawLimitLinesBehindData(true)
        yAxisLine.axisMinimum = 0f
        dayChat.axisRight.isEnabled = false
        yAxisLine.setLabelCount(6, true)
        yAxisLine.setTextColor(ContextCompat.getColor(mContext, R.color.y_axis_color))
        yAxisLine.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxisLine.setDrawGridLines(true)
        yAxisLine.setDrawLabels(true)
        yAxisLine.setDrawAxisLine(false)
        yAxisLine.axisLineColor = Color.BLACK
    }

    /**
     * Fills seven labels, one every 240 minutes (4 hours), only while the array is empty. Later
     * calls return the same object, so a non-empty array passed to setXLabels takes the place of
     * these defaults.
     */
    fun getXLabels(): SparseArray<String> {
        if (xLabels.size() == 0) {
            xLabels.put(0, "0:00")
            xLabels.put(240, "4:00")
            xLabels.put(480, "8:00")
            xLabels.put(720, "12:00")
            xLabels.put(960, "16:00")
            xLabels.put(1200, "20:00")
            xLabels.put(maxXAxisValue, "24:00")
        }
        return xLabels
    }

    /**
     * Also touches the right axis, which setUpYAxis has disabled.
     */
    private fun setShowLabels(isShow: Boolean) {
        dayChat.axisLeft.setDrawLabels(isShow)
        dayChat.axisRight.setDrawLabels(isShow)
        dayChat.xAxis.setDrawLabels(isShow)
    }

    /**
     * Turns a reading's time string into a minute of the day, ignoring the date and the seconds.
     * For example, 13:25 gives 13 × 60 + 25 = 805.
     */
    private fun changeDateToId(dateString: String): Int {
        val date: Date = StringsUtils.toDate(dateString)
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    /**
     * Each reading becomes one point, x = minute of day and y = bloodOxygen, in the order of the
     * list.
     */
    private fun getSportEntry(sourceData: List<BloodOxygenModel>): List<Entry> {
        val values = arrayListOf<Entry>()
        for (sportBean in sourceData) {
            val changeDateToId = changeDateToId(sportBean.deviceTime)
            values.add(Entry(changeDateToId.toFloat(), sportBean.bloodOxygen.toFloat()))
        }
        return values
    }


    private fun updateSportData(data: List<BloodOxygenModel>) {
        setData(getSportEntry(data))
    }

    /**
     * There are three cases. If data exists and the chart has a dataset, only the values are
     * replaced. If data exists and the chart has none, a fully styled dataset is built. If the
     * list is empty, existing values are cleared; with no earlier data the chart keeps its no-data
     * text. Styling is therefore applied only once.
     */
    private fun setData(values: List<Entry>) {
        if (values.isNotEmpty()) {
            if (dayChat.data != null && dayChat.data.dataSetCount > 0) {
                //第一个数据集
                val dataSetByIndex = dayChat.data.getDataSetByIndex(0)
                // The cast holds because only the branch below creates the chart's dataset, and it
                // creates a LineDataSet.
                val set = dataSetByIndex as LineDataSet
                set.values = values
                set.notifyDataSetChanged()
                dayChat.data.notifyDataChanged()
                // Notifying the dataset, the LineData and the chart lets the bounds be recomputed
                // before the redraw.
                dayChat.notifyDataSetChanged()
                /**
                 * 刷新界面
                 */
                dayChat.invalidate()
            } else {
                // The same label array goes to the fragment field, the dataset and the x axis.
                val xLabels = getXLabels()
                setXLabels(xLabels)
                setShowLabels(true)
                val set = LineDataSet(
                    values,
                    getString(R.string.blood_ox_day_tips)
                )
                set.setDrawCircleHole(false)
                set.setDrawCircleDashMarker(false)
                set.setXLabels(xLabels)
                setShowLabels(true)
                set.setDrawValues(false)
                set.setDrawFilled(true)
                set.setDrawHorizontalHighlightIndicator(false)
                set.setDrawCircleDashMarker(false)
                set.lineWidth = 2f
                set.circleRadius = 3f
                set.setDrawCircles(true)
                val color: Int =
                    ContextCompat.getColor(mContext, R.color.orange_end)
                set.setCircleColor(color)
                set.color = color
                val drawableFade: Drawable? =
                    ContextCompat.getDrawable(mContext, R.drawable.fade_fill_color)
                set.fillDrawable = drawableFade
                set.setHighLightColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.highLight_Color
                    )
                ) //设置点击交点后显示高亮线的颜色
                set.isHighlightEnabled = false
                set.axisDependency = YAxis.AxisDependency.LEFT
                set.setPrecision(2)
                val data = LineData(set)
                data.setValueTextSize(9f)
                xAxisLine.setXLabels(xLabels)
                // Seven labels, not forced, so the axis may place them itself.
                xAxisLine.setLabelCount(xLabels.size(), false)
                setShowLabels(true)
                /**
                 * 应用偏移
                 */
                dayChat.setViewPortOffsets(
                    CommonUtil.dip2px(mContext, 45f),
                    CommonUtil.dip2px(mContext, 30f),
                    CommonUtil.dip2px(mContext, 30f),
                    CommonUtil.dip2px(mContext, 30f)
                )
                // The data is set before setVisibleXRange, which works on the chart's current
                // data.
                dayChat.setData(data)
                // The minimum and maximum are both 1440, so the full day is always in view and
                // cannot be zoomed.
                dayChat.setVisibleXRange(
                    maxXAxisValue.toFloat(),
                    maxXAxisValue.toFloat()
                )
                //移到到指定位置
                dayChat.moveViewToX(values.size - 1.toFloat())


            }
        } else {
            // Clears only when a dataset exists, so an empty result on the first load changes
            // nothing.
            if (dayChat.data != null && dayChat.data.dataSetCount > 0) {
                dayChat.clearValues()
                dayChat.invalidate()
            }
        }
    }

    /**
     * Both arrows share one 500 ms debounce. A click sooner than that after the last accepted
     * click only shows a toast.
     */
    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.left_arrow_date -> {
                if (System.currentTimeMillis()-currentTimeStamp>500L) {
                    currentTimeStamp=System.currentTimeMillis()
                    // Going back has no lower limit.
                    selectTimeStamp -= 24L * 60 * 60 * 1000
                    dayBinding.selectDateLayout.dateSelect.text= DateUtil.getTimeStampYMD(selectTimeStamp)
                    requestData()
                }else{
                    UToast.showShortToast(getString(R.string.toast_fast_click))
                }
            }
            R.id.right_arrow_date -> {
                if (System.currentTimeMillis()-currentTimeStamp>500L) {
                    // The debounce time is updated even when the step forward is refused below.
                    currentTimeStamp=System.currentTimeMillis()
                    // The step is allowed only if the next day is still in the past. Yesterday
                    // (now − 24 h) moves back to a moment just before the current time, so it is
                    // allowed. From today, today + 24 h lies in the future, so it is refused.
                    if (selectTimeStamp + 24L * 60 * 60 * 1000 < System.currentTimeMillis()) {
                        selectTimeStamp += 24L * 60 * 60 * 1000
                        dayBinding.selectDateLayout.dateSelect.text= DateUtil.getTimeStampYMD(selectTimeStamp)
                        requestData()
                    } else {
                        UToast.showShortToast(getString(R.string.toast_only_history_data))
                    }
                }else{
                    UToast.showShortToast(getString(R.string.toast_fast_click))
                }
            }
        }
    }

    fun setXLabels(xLabels: SparseArray<String>) {
        this.xLabels = xLabels
    }

    /**
     * Feeds setData with count random points at x = 0 to count − 1.
     */
    private fun testUI(count: Int, range: Float) {
        setData(testEntry(count, range))
    }

    private fun testEntry(count: Int, range: Float): List<Entry> {
        val values = arrayListOf<Entry>()
        for (i in 0 until count) {
            // Math.random() is in [0, 1), so y lies in [20, range + 21). For example, range 10
            // gives values from 20 up to just under 31.
            val `val` = (Math.random() * (range + 1)).toFloat() + 20
            values.add(Entry(i.toFloat(), `val`))
        }
        return values
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DailyEvent) {
        LogUtil.i(
            TAG,
            "onMessageEvent " + event.javaClass.simpleName + " event:" + event.daily
                .toStringBloodOxygenAndPressure()
        )
        // The chart is rebuilt from the interval series, and the summary field matching
        // sportDataType is shown as the average.
        updateSportDaily(event.daily)
        when (sportDataType) {
            1000 -> dayBinding.averageBloodOxCount.text =
                "${event.daily.bloodOxygen}"
            1001 -> dayBinding.averageBloodOxCount.text =
                "${event.daily.bloodPressure}"
            else -> {
            }
        }
    }

    private fun updateSportDaily(data: SportBean) {
        setData(getSportDailyEntry(data))
    }

    /**
     * An empty or null series gives 24 zero points at x = 60, 120 … 1440. Otherwise the
     * comma-separated values are padded with "0" up to 1440 / interval entries, and entry i is
     * placed at x = (i + 1) × interval. With interval 15 there are 96 slots, so 80 readings get 16
     * zeros and sit at x = 15, 30 … 1440. A series longer than that is not cut, so its points go
     * past 1440. An interval of 0 throws ArithmeticException, and a value that is not a number
     * throws NumberFormatException.
     */
    private fun getSportDailyEntry(bean: SportBean): List<Entry> {
        val values = arrayListOf<Entry>()
        var valueArray: String? = ""
        // Both known types overwrite this value. For any other type the series is empty, so the
        // default is never used in the division.
        var bloodOxygenInterval = 15
        when (sportDataType) {
            1000 -> {
                valueArray = bean.bloodOxygenData
                bloodOxygenInterval = bean.bloodOxygenInterval
            }
            1001 -> {
                valueArray = bean.bloodPressureData
                bloodOxygenInterval = bean.bloodPressureInterval
            }
            else -> {
            }
        }
        if (valueArray.isNullOrEmpty()) {
            for (i in 1..24) {
                values.add(Entry((60 * i.toFloat()), 0f))
            }
        } else {
            val bloodArray: MutableList<String> = valueArray.split(",").toMutableList()
            val dataCount = 60 * 24 / bloodOxygenInterval
            // When the sizes are equal, the padding loop runs zero times.
            if (bloodArray.size <= dataCount) {
                // 不足一天的数据补 0
                for (i in 0 until dataCount-bloodArray.size) {
                    bloodArray.add("0")
                }
            }
            var index = 0
            bloodArray.forEach { s: String ->
                values.add(Entry(++index * bloodOxygenInterval.toFloat(), s.toFloat()))
            }
        }
        LogUtil.i(TAG, "values(" + values.size + "):" + values)
        return values
    }

    companion object {
        /**
         * The label is stored through BaseFragment.setLabel before the fragment is returned.
         */
        fun newInstance(label: String): BloodOxDayFragment {
            val fragment = BloodOxDayFragment()
            fragment.setLabel(label)
            return fragment
        }
    }
}
