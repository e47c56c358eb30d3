/*
 * Shows the home screen's measurement cards (heart rate, sleep, temperature, blood oxygen, blood
 * pressure) in a RecyclerView inflated into this LinearLayout. initViews builds five fixed beans
 * in allList, copies the visible ones into mList and gives mList to a HomeMeasureAdapter.
 * updateItems later rebuilds mList from the device's support flags, and the updateX methods write
 * readings into the matching bean and refresh only that row. Both lists hold the same bean
 * objects, so a reading stored on a card is kept when the card is hidden and shown again.
 */
package net.quavorix.timeboat.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.fenvevel.blalable.BleOperateManager
import com.imlaidian.utilslibrary.utils.LogUtil

import net.quavorix.timeboat.R
import net.quavorix.timeboat.adapter.HomeMeasureAdapter
import net.quavorix.timeboat.data.bean.HomeMeasureBean
import net.quavorix.timeboat.listeners.OnCommItemClickListener

/**
 * 首页测量
 */
class HomeMeasureVIew : LinearLayout {
    
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: HomeMeasureAdapter? = null
    /**
     * Outer listener set through setOnSetListener. The adapter callback reads it at click time, so
     * it may be set after construction, and clicks are dropped while it is null.
     */
    private var onItemClick: OnCommItemClickListener? = null
    
    private val TAG = "HomeMeasureVIew";
    
    //默认显示的数据
    private var mList: MutableList<HomeMeasureBean> = mutableListOf()
    
    //所有的数据
    private val allList: MutableList<HomeMeasureBean> = mutableListOf()
    
    /**
     * Every constructor ends in initViews, so the list and adapter exist as soon as the view is
     * created, whether from code or XML.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }
    
    constructor(context: Context, attribute: AttributeSet) : super(context, attribute) {
        initViews(context)
    }
    
    constructor(context: Context, attribute: AttributeSet, defStyleAttr: Int) : super(
            context,
            attribute,
            defStyleAttr
    ) {
        initViews(context)
    }
    
    fun setOnSetListener(onListener: OnCommItemClickListener) {
        onItemClick = onListener
    }
    
    private fun initViews(context: Context) {
        // attachToRoot is true, so inflate returns this view itself, and findViewById searches the
        // layout just added to it.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_home_measure_layout, this, true)
        mRecyclerView = itemView.findViewById(R.id.item_home_measure_layout_rv)
    
        // allList must keep uid 1..5 at indices 0..4, because the updateX methods test
        // allList[index].isShow by position, not by uid.
        val bean01 = HomeMeasureBean()
        bean01.uid = 1
        bean01.name = context.getString(R.string.item_home_measure_name1)
        bean01.resourceId = R.mipmap.heart_count
        bean01.dataUnit1 = context.getString(R.string.unit_heart_rate)
        bean01.dataColor = R.color.color_orange_font
        bean01.resourceImg = R.mipmap.heart_rate_chart_line
        bean01.isShow = true
        allList.add(bean01)
    
        val bean02 = HomeMeasureBean()
        bean02.uid = 2
        bean02.name = context.getString(R.string.item_home_measure_name2)
        bean02.resourceId = R.mipmap.sleep_time
        bean02.dataName1 = context.getString(R.string.home_measure_sleep_txt1)
        bean02.dataName2 = context.getString(R.string.home_measure_sleep_txt2)
        bean02.dataName3 = context.getString(R.string.home_measure_sleep_txt3)
        bean02.isShow = true
        allList.add(bean02)
    
        val bean03 = HomeMeasureBean()
        bean03.uid = 3
        bean03.name = context.getString(R.string.item_home_measure_name3)
        bean03.resourceId = R.mipmap.temperator_icon
        bean03.dataUnit1 = context.getString(R.string.unit_temp)
        bean03.dataColor = R.color.blood_red
        bean03.resourceImg = R.mipmap.temprate_char_line
        bean03.isShow = true
        allList.add(bean03)
    
        val bean04 = HomeMeasureBean()
        bean04.uid = 4
        bean04.name = context.getString(R.string.item_home_measure_name4)
        bean04.resourceId = R.mipmap.blood_oxygen
        bean04.dataUnit1 = context.getString(R.string.unit_bloodox)
        bean04.dataColor = R.color.blood_red
        bean04.resourceImg = R.mipmap.ox_chart_line
        bean04.isShow = true
        allList.add(bean04)
    
        val bean05 = HomeMeasureBean()
        bean05.uid = 5
        bean05.name = context.getString(R.string.item_home_measure_name5)
        bean05.resourceId = R.mipmap.blood_count
        bean05.dataUnit1 = context.getString(R.string.unit_bloodpressureL)
        bean05.dataUnit2 = context.getString(R.string.unit_bloodpressureH)
        bean05.dataColor = R.color.blood_red
        bean05.resourceImg = R.mipmap.temprate_char_line
        bean05.isShow = true
        allList.add(bean05)
    
        // Every bean starts with isShow true, so all five cards appear until updateItems applies
        // the device's flags.
        allList.forEach {
            if (it.isShow) {
                mList.add(it)
            }
        }
        LogUtil.i("TAG", "mList = ${mList.size}")
        mAdapter = HomeMeasureAdapter(context, mList)
        mRecyclerView?.adapter = mAdapter
        mAdapter?.setOnItemClick(object : OnCommItemClickListener {
            override fun onItemClick(position: Int, obj: Any?) {
                onItemClick?.onItemClick(position, obj)
            }
        })
    }
    
    
    /**
     * 更新列表状态
     */
    fun updateItems() {
    
        // Each character of this string is a flag, and only "1" turns a card on. A null or empty
        // string returns early and leaves the current list as it is.
        val functionSport: String? = BleOperateManager.getInstance().getSupportFunctions()
        if (functionSport == null || functionSport.isEmpty()) {
            return
        }
        // mList is cleared and refilled in place, so it stays the same object that was passed to
        // the adapter's constructor.
        mList.clear()
        allList.forEach {
            // The flag index differs from the uid order: heart rate 0, blood pressure 1, blood
            // oxygen 2, sleep 3, temperature 4. For "10110", heart rate, blood oxygen and sleep
            // are shown, and mList becomes [heart rate, sleep, blood oxygen] in allList order. A
            // string shorter than five characters makes this indexing throw.
            when (it.uid) {
                //心率
                1 -> it.isShow = TextUtils.equals("1", functionSport[0].toString())
                //睡眠
                2 -> it.isShow = TextUtils.equals("1", functionSport[3].toString())
                //体温
                3 -> it.isShow = TextUtils.equals("1", functionSport[4].toString())
                //血氧
                4 -> it.isShow = TextUtils.equals("1", functionSport[2].toString())
                //血压
                5 -> it.isShow = TextUtils.equals("1", functionSport[1].toString())
                6 -> it.isShow = TextUtils.equals("1", functionSport[5].toString())
            }
        
            if (it.isShow) {
                mList.add(it)
            }
        }
        mAdapter?.notifyDataSetChanged()
    }
    
    /**
     * 更新心率数据
     */
    fun updateHeartRate(data: String) {
        // allList[0] is the heart-rate bean, and a reading for it is dropped while it is hidden.
        // The row's index in mList is used as the adapter position. A value of "0" is shown as
        // "--", while "72" stays "72".
        if (allList[0].isShow) {
            for (i in 0 until mList.size) {
                if (mList[i].uid == 1) {
                    mList[i].setData1(if (data == "0") "--" else data)
                    mAdapter?.notifyItemChanged(i)
                    break
                }
            }
        }
    }
    
    /**
     * 更新睡眠数据
     */
    fun updateSleep(total: String, totalLightSleep: String, totalDeepSleep: String) {
        // Sleep values go to data1..data3 of the uid 2 bean unchanged, without the "0" to "--"
        // substitution.
        if (allList[1].isShow) {
            for (i in 0 until mList.size) {
                if (mList[i].uid == 2) {
                    mList[i].setData1(total)
                    mList[i].setData2(totalLightSleep)
                    mList[i].setData3(totalDeepSleep)
                    mAdapter?.notifyItemChanged(i)
                    break
                }
            }
        }
    }
    
    /**
     * 更新体温数据
     */
    fun updateTemp(data: String) {
        // allList[2] is the temperature bean (uid 3). It uses the same lookup and "0" rule as
        // updateHeartRate.
        if (allList[2].isShow) {
            for (i in 0 until mList.size) {
                if (mList[i].uid == 3) {
                    mList[i].setData1(if (data == "0") "--" else data)
                    mAdapter?.notifyItemChanged(i)
                    break
                }
            }
        }
    }
    
    /**
     * 更新血氧数据
     */
    fun updateBloodOxygen(data: String) {
        // allList[3] is the blood-oxygen bean (uid 4).
        if (allList[3].isShow) {
            for (i in 0 until mList.size) {
                if (mList[i].uid == 4) {
                    mList[i].setData1(if (data == "0") "--" else data)
                    mAdapter?.notifyItemChanged(i)
                    break
                }
            }
        }
    }
    
    /**
     * 更新血压数据
     */
    fun updateBloodPressure(dataL: String, dataH: String) {
        // allList[4] is the blood-pressure bean (uid 5). dataL goes to data1 and dataH to data2,
        // matching the low/high unit order set in initViews, and each becomes "--" when it is "0".
        if (allList[4].isShow) {
            for (i in 0 until mList.size) {
                if (mList[i].uid == 5) {
                    mList[i].setData1(if (dataL == "0") "--" else dataL)
                    mList[i].setData2(if (dataH == "0") "--" else dataH)
                    mAdapter?.notifyItemChanged(i)
                    break
                }
            }
        }
    }
}
