/*
 * Shows VersionHistoryItem entries as rows inflated from item_version_history_view.
 * onBindViewHolder writes a formatted version label into data1 and the description into data3. It
 * also registers a tap handler that passes the current layout position and the item to the
 * listener set through setOnItemClick, if any. getItemCount treats a null list as empty.
 */
package net.quavorix.timeboat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.quavorix.timeboat.R
import net.quavorix.timeboat.listeners.OnCommItemClickListener
import net.quavorix.timeboat.provide.dataModel.VersionHistoryItem
import java.util.Locale

class VersionItemAdapter(private val context: Context?, private val list: List<VersionHistoryItem>?) :
    RecyclerView.Adapter<VersionItemAdapter.MViewHolder>() {

    private var onItemClick: OnCommItemClickListener? = null
    fun setOnItemClick(onclick: OnCommItemClickListener) {
        onItemClick = onclick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val maineView: View =
            LayoutInflater.from(context).inflate(R.layout.item_version_history_view, parent, false)
        return MViewHolder(maineView)
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = (list?.get(position))!!
        // versionName is upper-cased with Locale.ROOT so the result does not depend on the device
        // language, then put into the about_version_history_v format string; with a null context
        // the label is set to null.
        holder.data1.text = context?.getString(R.string.about_version_history_v,item.versionName.uppercase(Locale.ROOT))
        holder.data3.text = item.versionDEC
        holder.itemView.setOnClickListener {
            val index = holder.layoutPosition
            if (onItemClick != null) {
                onItemClick!!.onItemClick(index, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val data1: TextView = itemView.findViewById(R.id.item_version_history_tv1)
        val data2: TextView = itemView.findViewById(R.id.item_version_history_tv2)
        val data3: TextView = itemView.findViewById(R.id.item_version_history_tv3)

    }
}
