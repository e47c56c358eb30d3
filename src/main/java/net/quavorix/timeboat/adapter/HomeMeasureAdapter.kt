/*
 * Binds HomeMeasureBean entries to RecyclerView rows, and picks each row's layout from the bean's
 * uid. uids 1, 3 and 4 show one value block. uid 5 adds a second value block. uid 2 shows a block
 * with three named values. Any other uid sets only the icon and name. A row click passes the
 * bean's uid to the listener given to setOnItemClick. setData refills the list passed to the
 * constructor in place, so that list is shared with the caller.
 */
package net.quavorix.timeboat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import net.quavorix.timeboat.R
import net.quavorix.timeboat.data.bean.HomeMeasureBean
import net.quavorix.timeboat.listeners.OnCommItemClickListener

class HomeMeasureAdapter constructor(private val context: Context?,
                                     private val list : MutableList<HomeMeasureBean>?) :
    RecyclerView.Adapter<HomeMeasureAdapter.MViewHolder>() {

    /**
     * Stays null until setOnItemClick is called, so clicks before then are ignored.
     */
    private var onItemClick: OnCommItemClickListener?=null
    fun setOnItemClick(onclick: OnCommItemClickListener){
        onItemClick = onclick
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_measure_view, parent, false)
        return MViewHolder(view)
    }
    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        // The safe call covers only a null list, which also gives getItemCount 0. A bean is null
        // only in that case, since the list's elements are non-null.
        val bean = list?.get(position)
        if(bean != null){
            holder.itemIcon.setImageResource(bean.resourceId)
            holder.itemName.text = bean.name
            // The uid decides which layout block is visible. A uid outside 1–5 leaves visibility
            // and values as the recycled view last had them.
            when(bean.uid){
                // uids 1 and 4 bind exactly as uid 3 does: one value with its unit and image, and
                // the second value block hidden.
                1,4->{
                    holder.itemLayout1.visibility = View.VISIBLE
                    holder.itemLayout1DataLayout2.visibility = View.GONE
                    holder.itemLayout2.visibility = View.GONE
                    // A null or empty value shows the dash placeholder instead of a blank field.
                    if(bean.data1.isNullOrEmpty()){
                        holder.itemType1Data.text = "--"
                    }else{
                        holder.itemType1Data.text = bean.data1
                    }
                    holder.itemType1Unit.text = bean.dataUnit1
                    holder.itemType1Img.setImageResource(bean.resourceImg)
                    // dataColor is used as a color resource id, not a color int, because it goes
                    // through ContextCompat.getColor. The context!! throws if the adapter was
                    // built with a null context.
                    holder.itemType1Data.setTextColor(ContextCompat.getColor(context!!,bean.dataColor))
                }
                // Hides the single-value layout, which also hides its nested second block, and
                // fills the three name and value pairs.
                2->{
                    holder.itemLayout1.visibility = View.GONE
                    holder.itemLayout2.visibility = View.VISIBLE
                    holder.itemType2Name1.text = bean.dataName1
                    holder.itemType2Name2.text = bean.dataName2
                    holder.itemType2Name3.text = bean.dataName3
                    // An empty value is shown as a dash before each of the hour and minute unit
                    // strings. Each of the three values is checked on its own.
                    if(bean.data1.isNullOrEmpty()){
                        val hour = context!!.getString(R.string.unit_hour)
                        val minute = context!!.getString(R.string.unit_minute)
                        holder.itemType2Data1.text = "- $hour - $minute"
                    }else{
                        holder.itemType2Data1.text = bean.data1
                    }
                    if(bean.data2.isNullOrEmpty()){
                        val hour = context!!.getString(R.string.unit_hour)
                        val minute = context!!.getString(R.string.unit_minute)
                        holder.itemType2Data2.text = "- $hour - $minute"
                    }else{
                        holder.itemType2Data2.text = bean.data2
                    }
                    if(bean.data3.isNullOrEmpty()){
                        val hour = context!!.getString(R.string.unit_hour)
                        val minute = context!!.getString(R.string.unit_minute)
                        holder.itemType2Data3.text = "- $hour - $minute"
                    }else{
                        holder.itemType2Data3.text = bean.data3
                    }
                }
                3->{
                    holder.itemLayout1.visibility = View.VISIBLE
                    holder.itemLayout1DataLayout2.visibility = View.GONE
                    holder.itemLayout2.visibility = View.GONE
                    if(bean.data1.isNullOrEmpty()){
                        holder.itemType1Data.text = "--"
                    }else{
                        holder.itemType1Data.text = bean.data1
                    }
                    holder.itemType1Unit.text = bean.dataUnit1
                    holder.itemType1Img.setImageResource(bean.resourceImg)
                    holder.itemType1Data.setTextColor(ContextCompat.getColor(context!!,bean.dataColor))
                }
                // uid 5 shows both value blocks in layout 1, each with its own unit. Both use the
                // same dataColor.
                5->{
                    holder.itemLayout1.visibility = View.VISIBLE
                    holder.itemLayout1DataLayout2.visibility = View.VISIBLE
                    holder.itemLayout2.visibility = View.GONE
                    if(bean.data1.isNullOrEmpty()){
                        holder.itemType1Data.text = "--"
                    }else{
                        holder.itemType1Data.text = bean.data1
                    }
                    holder.itemType1Unit.text = bean.dataUnit1
                    if(bean.data2.isNullOrEmpty()){
                        holder.itemType1Data2.text = "--"
                    }else{
                        holder.itemType1Data2.text = bean.data2
                    }
                    holder.itemType1Unit2.text = bean.dataUnit2
                    holder.itemType1Img.setImageResource(bean.resourceImg)
                    holder.itemType1Data.setTextColor(ContextCompat.getColor(context!!,bean.dataColor))
                    // No !! is needed here: the earlier context!! smart-casts this private val for
                    // the rest of the branch.
                    holder.itemType1Data2.setTextColor(ContextCompat.getColor(context,bean.dataColor))
                }
            }
            // Each bind replaces the recycled view's listener. The callback gets the uid rather
            // than the position, and null as its second argument.
            holder.itemView.setOnClickListener {
                onItemClick?.onItemClick(bean.uid,null)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called.
        return list?.size ?: 0
    }


    /**
     * Looks up both layout groups once per holder, whatever the uid, so a recycled view can switch
     * layouts through visibility alone.
     */
    class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 声明 ViewHolder 内部使用的控件
        val itemIcon = itemView.findViewById<ImageView>(R.id.home_measure_title_icon)
        val itemName = itemView.findViewById<TextView>(R.id.home_measure_title_name)
        val itemLayout1 = itemView.findViewById<LinearLayout>(R.id.home_measure_data_layout1)
        val itemLayout1DataLayout1 = itemView.findViewById<ConstraintLayout>(R.id.home_measure_layout1_data_layout)
        val itemType1Data = itemView.findViewById<TextView>(R.id.home_measure_layout1_data)
        val itemType1Unit = itemView.findViewById<TextView>(R.id.home_measure_layout1_unit)
        val itemLayout1DataLayout2 = itemView.findViewById<ConstraintLayout>(R.id.home_measure_layout1_data_layout2)
        val itemType1Data2 = itemView.findViewById<TextView>(R.id.home_measure_layout1_data2)
        val itemType1Unit2 = itemView.findViewById<TextView>(R.id.home_measure_layout1_unit2)
        val itemType1Img = itemView.findViewById<ImageView>(R.id.home_measure_layout1_img)

        val itemLayout2 = itemView.findViewById<LinearLayout>(R.id.home_measure_data_layout2)
        val itemType2Name1 = itemView.findViewById<TextView>(R.id.home_measure_layout2_name1)
        val itemType2Name2 = itemView.findViewById<TextView>(R.id.home_measure_layout2_name2)
        val itemType2Name3 = itemView.findViewById<TextView>(R.id.home_measure_layout2_name3)
        val itemType2Data1 = itemView.findViewById<TextView>(R.id.home_measure_layout2_data1)
        val itemType2Data2 = itemView.findViewById<TextView>(R.id.home_measure_layout2_data2)
        val itemType2Data3 = itemView.findViewById<TextView>(R.id.home_measure_layout2_data3)


    }

    /**
     * 修改List中的数据，使用适配器来修改
     */
    fun setData(data: List<HomeMeasureBean>) {
        // Clears and refills the constructor's list rather than replacing it. With a null list
        // nothing changes, but the full refresh still runs.
        list?.clear()
        list?.addAll(data)
        notifyDataSetChanged()
    }

}
