/*
 * Shows one month of blood-oxygen averages as a bar chart and lets the user step between months.
 * initBindView sets the date label, hooks up both arrows and stores the chart, and initData then
 * configures the axes and chart, registers the observer and makes the first request. Each
 * successful response from BloodOxViewModel goes through updateSportData, getSportEntry and
 * setData. monthList keeps the last non-empty list so the X-axis formatter can turn bar positions
 * back into dates. Arrow clicks move selectTimeStamp by a month and ignore repeat clicks within
 * 500 ms.
 */
package net.quavorix.timeboat.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.device.ui.baseUi.baseFragment.BaseFragment
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.emptyVbCallback
import com.device.ui.viewBinding.viewBinding
import com.device.ui.viewModel.viewStatus.VmResult
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.imlaidian.utilslibrary.utils.DateUtil
import com.imlaidian.utilslibrary.utils.StringsUtils
import com.imlaidian.utilslibrary.utils.UToast
import java.text.SimpleDateFormat
import net.quavorix.timeboat.R
import net.quavorix.timeboat.databinding.FragmentBloodOxMonthBinding
import net.quavorix.timeboat.provide.dataModel.BloodOxygenBean
import net.quavorix.timeboat.provide.dataModel.BloodOxygenModel
import net.quavorix.timeboat.provide.viewModel.BloodOxViewModel
import net.quavorix.timeboat.ui.chart.BloodOxFormatter
import net.quavorix.timeboat.ui.chart.CornerBarChart

class BloodOxMonthFragment : BaseFragment() {
    companion object {
        /**
         * Builds the fragment and hands the label to the base class's setLabel before returning
         * it.
         */
        fun newInstance(label: String): BloodOxMonthFragment {
            val bloodFragment = BloodOxMonthFragment()
            bloodFragment.setLabel(label)
            return bloodFragment
        }
    }

    private val monthBinding: FragmentBloodOxMonthBinding by viewBinding(
        FragmentBloodOxMonthBinding::class.java,
        CreateMethod.BIND,
        emptyVbCallback()
    )
    override fun getLayoutResId(): Int =
        R.layout.fragment_blood_ox_month

    private val bloodOxViewModel: BloodOxViewModel by viewModels()

    /**
     * The month being shown. The arrows move it and requestData sends it, formatted as a date.
     */
    private var selectTimeStamp = System.currentTimeMillis()
    /**
     * Time of the last accepted arrow click. It starts at 0, so the first click always passes the
     * 500 ms check.
     */
    private var currentTimeStamp = 0L
    /**
     * Replaced in getSportEntry only when a response has items, so an empty month leaves the
     * previous list in place for axis labels.
     */
    private var monthList=ArrayList<BloodOxygenModel>()
    override fun initBindView() {
        //设置选择显示日期
        monthBinding.selectDateLayout.dateSelect.text= DateUtil.getTimeStampYM(System.currentTimeMillis())
        monthBinding.selectDateLayout.leftArrowDate.setOnClickListener(this)
        monthBinding.selectDateLayout.rightArrowDate.setOnClickListener(this)
        // chatBar is lateinit and is used by setUpXAxis, setUpYAxis and initData, so it must be
        // assigned here before initData runs.
        chatBar=monthBinding.monthBar

    }
    private lateinit var chatBar: CornerBarChart
    private lateinit var xAxis: XAxis
    private lateinit var yAxis: YAxis



    private fun observer(){
        // Only the success callback acts. Its work runs only when both the response and its list
        // are non-null, so a null list leaves the chart and average text unchanged.
        bloodOxViewModel.bloodOxData.vmObserver(this, VmResult<BloodOxygenBean>().also { t ->
            t.onAppLoading = { }
            t.onAppSuccess = { dates ->
                if (dates != null&&dates.list!=null) {
                    updateSportData(dates.list)
                    monthBinding.averageBloodOxCount.text="${dates.info.averageBloodOxygen}"
                }
            }
            t.onAppError = { _, _ ->
            }
            t.onAppComplete = { }
        })
    }
    override fun initData() {
        //坐标轴设置
        setUpXAxis()
        setUpYAxis()
        // Turns off drag, scaling and pinch zoom, along with the right axis, legend and
        // description. The chart is a fixed, non-interactive view of one month.
        chatBar.apply {
            this.setDragEnabled(false)
            this.setScaleEnabled(false)
            this.description.isEnabled = false
            this.setNoDataText(getString(R.string.toast_no_data));
            this.setNoDataTextColor(Color.RED)
            this.setPinchZoom(false)
            this.setBorderColor(Color.WHITE)
            this.setBorderWidth(3f)
            this.axisRight.isEnabled = false
            this.legend.isEnabled = false
            this.invalidate()
        }
        // The observer is registered before the first request so the first response is handled.
        observer()
        selectTimeStamp=System.currentTimeMillis()
        requestData()
    }
    private fun setUpXAxis(){
        xAxis=chatBar.xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(false)
            axisLineColor = ContextCompat.getColor(requireContext(), R.color.x_axis_color)
            textColor = Color.BLACK
            setDrawAxisLine(true)
            setDrawGridLines(false)
            setDrawLabels(true)
            // A granularity of 1 keeps labels at whole x values, matching one bar per index set in
            // getSportEntry.
            granularity = 1f
            valueFormatter= object : ValueFormatter() {
                override fun getBarLabel(barEntry: BarEntry?): String {
                    return super.getBarLabel(barEntry)
                }
                // Takes the x value as an index into monthList. For value 3 with five items, the
                // model whose id is 3 matches and its date is parsed and formatted as MM.dd. If no
                // id matches, monthTime stays 0 and that timestamp is formatted. Values past the
                // list size show today's date, and any exception gives an empty label.
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    try {
                        if(monthList.size>value.toInt()){
                            var monthTime=0L
                            run loop@{
                                monthList.forEach {
                                    if(it.id.toFloat()==value){
                                        monthTime=StringsUtils.toYmdDDate(monthList[value.toInt()].date).time
                                        return@loop
                                    }
                                }
                            }

                            return SimpleDateFormat("MM.dd").format(monthTime)
                        }
                        return SimpleDateFormat("MM.dd").format(System.currentTimeMillis())
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    return ""
                }
            }
        }
    }
    private fun setUpYAxis(){
        yAxis=chatBar.axisLeft
        yAxis.apply {
            removeAllLimitLines()
            enableGridDashedLine(10f, 10f, 0f)
            setDrawZeroLine(false)
            gridColor=Color.parseColor("#707070")
            setDrawLimitLinesBehindData(true)
            // With a fixed 0–100 range and six forced labels, the ticks fall at 0, 20, 40, 60, 80
            // and 100.
            axisMaximum=100f
            axisMinimum=0f
            setLabelCount(6,true)
            textColor=ContextCompat.getColor(requireContext(), R.color.y_axis_color)
            position=YAxis.YAxisLabelPosition.OUTSIDE_CHART
            setDrawGridLines(true)
            setDrawLabels(true)
            setDrawAxisLine(false)
            axisLineColor=Color.BLACK
            valueFormatter= BloodOxFormatter()
        }
    }
    /**
     * Overwrites each model's id with its position, so entry x values and ids agree, for example
     * three models give bars at x 0, 1 and 2. The list passed in is kept as monthList without
     * copying, and only when it is non-empty.
     */
    private fun getSportEntry(sourceData: List<BloodOxygenModel>):List<BarEntry>{
        val resultData=ArrayList<BarEntry>()
        for(index in sourceData.indices){
            sourceData[index].id=index
            resultData.add(BarEntry(index.toFloat(),sourceData[index].averageBloodOxygen.toFloat()))
        }
        if(sourceData.isNotEmpty()){
            monthList= sourceData as ArrayList<BloodOxygenModel>
        }
        return resultData
    }
    private fun updateSportData(data: List<BloodOxygenModel>) {
        setData(getSportEntry(data))
    }
    /**
     * If a dataset already exists, its values are swapped and the chart is notified and redrawn.
     * Otherwise a new orange dataset is built. An empty list clears values only when data is
     * already present; otherwise the chart keeps its no-data text.
     */
    private fun setData(values: List<BarEntry>) {
        if (values.isNotEmpty()) {
            if (chatBar.data != null && chatBar.data!!.dataSetCount > 0) {
                val set1 = chatBar.data!!.getDataSetByIndex(0) as BarDataSet
                set1.values = values
                chatBar.data!!.notifyDataChanged()
                chatBar.notifyDataSetChanged()
                chatBar.invalidate()
            } else {
                // create a dataset
                val set1 = BarDataSet(values, getString(R.string.blood_ox_day_tips))
                set1.setDrawIcons(false)
                set1.color = ContextCompat.getColor(getMContext(), R.color.colour_orange)
                val dataSets: ArrayList<IBarDataSet> = ArrayList()
                dataSets.add(set1)
                val data = BarData(dataSets)
                data.setValueTextSize(10f)
                // Bars sit one x unit apart, so a width of 0.4 leaves a gap of 0.6 between
                // neighbours.
                data.barWidth = 0.4f
                chatBar.setData(data)
                chatBar.invalidate()
            }
        } else {
            if (chatBar.data != null && chatBar.data!!.dataSetCount > 0) {
                chatBar.clearValues()
                chatBar.invalidate()
            }
        }
    }

    private fun requestData(){
        // Sends the selected time as a year-month-day string along with the fixed argument 3.
        bloodOxViewModel.getBloodOxData(DateUtil.getTimeStampYMD(selectTimeStamp), 3)
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when(v.id){
            R.id.left_arrow_date -> {
                // Debounces the arrows. With an accepted click at t=1000 ms, a click at t=1300 ms
                // gives a difference of 300, so it only shows a toast and does not update
                // currentTimeStamp.
                if (System.currentTimeMillis() - currentTimeStamp > 500) {
                    currentTimeStamp = System.currentTimeMillis()
                    selectTimeStamp= DateUtil.getLastMonthTimeStamp(selectTimeStamp)
                    monthBinding.selectDateLayout.dateSelect.text= DateUtil.getTimeStampYM(selectTimeStamp)
                    requestData()
                } else {
                    UToast.showShortToast(getString(R.string.toast_fast_click))
                }
            }
            R.id.right_arrow_date -> {
                if (System.currentTimeMillis() - currentTimeStamp > 500) {
                    currentTimeStamp = System.currentTimeMillis()
                    val tempTime= DateUtil.getNextMonthTimeStamp(selectTimeStamp)
                    // The month moves forward only when the next-month timestamp is still earlier
                    // than now. Otherwise the selection stays put and a toast appears.
                    if(tempTime< System.currentTimeMillis()){
                        selectTimeStamp=tempTime
                        monthBinding.selectDateLayout.dateSelect.text= DateUtil.getTimeStampYM(selectTimeStamp)
                        requestData()
                    }else{
                        //只看历史数据
                        UToast.showShortToast(getString(R.string.toast_only_history_data))
                    }

                } else {
                    UToast.showShortToast(getString(R.string.toast_fast_click))
                }

            }
        }
    }

}
