/*
 * Binds a list of SportBean records to RecyclerView rows inflated from item_sport_view, one row
 * per record. onCreateViewHolder inflates the row and MViewHolder looks up its views once.
 * onBindViewHolder then fills in the icon, the name, the times and four labelled data slots, and
 * picks what slots two to four show from sportType. Icons and names come from SportMananger,
 * targets from SettingInfoManager, and formatting from CalculateUtils and NumberUtils. A listener
 * set through setOnItemClick receives the tapped row's position and its SportBean; while none is
 * set, taps do nothing.
 */
package net.quavorix.timeboat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.quavorix.timeboat.R
import net.quavorix.timeboat.data.bean.SportBean
import net.quavorix.timeboat.listeners.OnCommItemClickListener
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.managerUtlis.SportMananger
import net.quavorix.timeboat.ui.utils.NumberUtils
import net.quavorix.timeboat.util.CalculateUtils

/**
 * Both arguments are nullable, but binding dereferences context with !!, so a null context fails
 * on the first bind, while a null list only gives an adapter with no rows.
 */
class SportItemAdapter(private val context: Context?, private val list: List<SportBean>?) :
    RecyclerView.Adapter<SportItemAdapter.MViewHolder>() {

    private var onItemClick: OnCommItemClickListener? = null
    fun setOnItemClick(onclick: OnCommItemClickListener) {
        onItemClick = onclick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val maineView: View =
            LayoutInflater.from(context).inflate(R.layout.item_sport_view, parent, false)
        return MViewHolder(maineView)
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        // getItemCount reports zero rows for a null list, so this line is only reached with a
        // non-null list and a position inside it.
        val sportBean = (list?.get(position))!!
        holder.sportIcon.setImageResource(SportMananger.instance.getSportIcon(sportBean.sportType))
        holder.sportType.text = SportMananger.instance.getSportName(context!!,sportBean.sportType)
        // startTime is shown whole, while endTime below drops its first 11 characters; an endTime
        // shorter than 11 characters makes substring throw.
        holder.startTime.text =sportBean.startTime
        // end time is shown without its date part
        holder.endTime.text = sportBean.endTime.substring(11)

        holder.data1Name.text = context!!.resources.getString(R.string.sport_item_duration_name)
        holder.data1.text = CalculateUtils.formatTime2(sportBean.actTime)
        holder.data2Name.text = context.resources.getString(R.string.sport_item_calorie_name)
        holder.data2.text =
            sportBean.calories.toString() + context.resources.getString(R.string.unit_calorie)
        // Slots three and four depend on sportType: 3 and 22 show step with a target read from
        // settings, 4 shows step and distance, 101 to 103 rescale calories and show distance and
        // average pace, and any other type shows steps and distance. Every branch sets data4Layout
        // visible.
        if(sportBean.sportType == 3 ){
            holder.data3Name.text = context.resources.getString(R.string.sport_item_number_name)
            holder.data3.text =
                sportBean.step.toString() + context.resources.getString(R.string.unit_number)

            holder.data4Layout.visibility = View.VISIBLE
            holder.data4Name.text = context.resources.getString(R.string.sport_item_target_name)
            // If targetBean or sportTarget is null, the nullable toString gives the text "null",
            // which is then followed by the unit.
            holder.data4.text =SettingInfoManager.getInstance().targetBean?.sportTarget?.ropeSkipping.toString() +  context.resources.getString(R.string.unit_number)

        }else if(sportBean.sportType == 22 ){
            holder.data3Name.text = context!!.resources.getString(R.string.sport_item_times_name)
            holder.data3.text =
                sportBean.step.toString() + context!!.resources.getString(R.string.unit_times)
            holder.data4Layout.visibility = View.VISIBLE
            holder.data4Name.text = context!!.resources.getString(R.string.sport_item_target_name)
            holder.data4.text =SettingInfoManager.getInstance().targetBean?.sportTarget?.sitUp.toString() + context!!.resources.getString(R.string.unit_number)

        }else if (sportBean.sportType == 4){
            holder.data3Name.text =  context!!.resources.getString(R.string.sport_item_swim_name)
            holder.data3.text = sportBean.step.toString() + context!!.resources.getString(R.string.unit_times)
            holder.data4Layout.visibility = View.VISIBLE
            holder.data4Name.text = context.resources.getString(R.string.sport_item_distance_name)
            // distance is divided by 1000 before two decimals are kept, e.g. 1234 becomes 1.234
            // before keepPrecision(…, 2) is applied.
            holder.data4.text =NumberUtils.keepPrecision(sportBean.distance/1000f,2).toString() + context.resources.getString(R.string.unit_distance)
        }else if(sportBean.sportType == 101 || sportBean.sportType == 102 || sportBean.sportType == 103){
            // Replaces the calorie text set above: for these types calories is divided by 1000 and
            // kept to two decimals, e.g. 45600 becomes 45.6 before keepPrecision.
            holder.data2.text =NumberUtils.keepPrecision(sportBean.calories/(1000f),2).toString() + context!!.resources.getString(R.string.unit_calorie)

            holder.data3Name.text = context.resources.getString(R.string.sport_item_distance_name)
            holder.data3.text = NumberUtils.keepPrecision(sportBean.distance/1000f,2).toString() + context.resources.getString(R.string.unit_distance)

            holder.data4Layout.visibility = View.VISIBLE
            holder.data4Name.text = context.resources.getString(R.string.sport_item_avg_pace_name)
            // Average pace is actTime per kilometre, truncated to Int: actTime 1800 over distance
            // 5000 gives 1800 / 5.0 = 360. A distance of 0 divides by 0f, which gives Infinity
            // (toInt gives Int.MAX_VALUE) or, with actTime 0, NaN (toInt gives 0).
            holder.data4.text = CalculateUtils.formatPaceTime((sportBean.actTime/(sportBean.distance/1000f)).toInt())
        }else{
            holder.data3Name.text =  context!!.resources.getString(R.string.sport_item_step_name)
            // Unlike the other branches, the step count gets no unit; appending the empty string
            // only turns it into text.
            holder.data3.text = sportBean.step.toString() + ""

            holder.data4Layout.visibility = View.VISIBLE
            holder.data4Name.text = context.resources.getString(R.string.sport_item_distance_name)
            holder.data4.text =NumberUtils.keepPrecision(sportBean.distance/1000f,2).toString() + context.resources.getString(R.string.unit_distance)
        }


        holder.itemView.setOnClickListener {
            // layoutPosition is read at tap time instead of the position passed to this bind, so
            // it follows later moves of the row, while sportBean is the one captured at bind.
            val index = holder.layoutPosition
            if (onItemClick != null) {
                onItemClick!!.onItemClick(index, sportBean)
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Resolves every view of item_sport_view once per holder, so binding does no lookups; each id
     * must exist in that layout, or findViewById returns null and initialising the non-null
     * property throws.
     */
    class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val sportIcon: ImageView = itemView.findViewById(R.id.item_sport_icon)
        val sportType: TextView = itemView.findViewById(R.id.item_sport_sporttype)
        val startTime: TextView = itemView.findViewById(R.id.item_sport_starttime)
        val endTime: TextView = itemView.findViewById(R.id.item_sport_endtime)
        val data1Layout: ConstraintLayout = itemView.findViewById(R.id.item_sport_data1_layout)
        val data1Icon: ImageView = itemView.findViewById(R.id.item_sport_data1_icon)
        val data1Name: TextView = itemView.findViewById(R.id.item_sport_data1_name)
        val data1: TextView = itemView.findViewById(R.id.item_sport_data1)
        val data2Layout: ConstraintLayout = itemView.findViewById(R.id.item_sport_data2_layout)
        val data2Icon: ImageView = itemView.findViewById(R.id.item_sport_data2_icon)
        val data2Name: TextView = itemView.findViewById(R.id.item_sport_data2_name)
        val data2: TextView = itemView.findViewById(R.id.item_sport_data2)
        val data3Layout: ConstraintLayout = itemView.findViewById(R.id.item_sport_data3_layout)
        val data3Icon: ImageView = itemView.findViewById(R.id.item_sport_data3_icon)
        val data3Name: TextView = itemView.findViewById(R.id.item_sport_data3_name)
        val data3: TextView = itemView.findViewById(R.id.item_sport_data3)
        val data4Layout: ConstraintLayout = itemView.findViewById(R.id.item_sport_data4_layout)
        val data4Icon: ImageView = itemView.findViewById(R.id.item_sport_data4_icon)
        val data4Name: TextView = itemView.findViewById(R.id.item_sport_data4_name)
        val data4: TextView = itemView.findViewById(R.id.item_sport_data4)

    }
}
