/*
 * Lists LanguageBean entries, each showing its language text and a check icon only when isCheck is
 * true. A row click passes the row's current position and its bean to the listener from
 * setOnItemClick. Selection state lives in the beans, and this adapter never changes it.
 */
package net.quavorix.timeboat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.quavorix.timeboat.R
import net.quavorix.timeboat.listeners.OnCommItemClickListener
import net.quavorix.timeboat.provide.dataModel.LanguageBean

class LanguagesItemAdapter(
    private val context: Context?,
    private val list : MutableList<LanguageBean>?) : RecyclerView.Adapter<LanguagesItemAdapter.MViewHolder>() {

    private var onItemClick: OnCommItemClickListener?=null
    fun setOnItemClick(onclick: OnCommItemClickListener){
        onItemClick = onclick
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_languages, parent, false)
        return MViewHolder(view)
    }
    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        // list!! would throw on a null list. getItemCount then returns 0, so binding is not
        // reached in that case.
        val bean = list!![position]
        holder.title.text = bean.language
        // Both branches set visibility, so a recycled view never keeps a stale check icon.
        if(bean.isCheck){
            holder.icon.visibility = View.VISIBLE
        }else{
            holder.icon.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time, so it matches the
            // row's position after later moves.
            onItemClick?.onItemClick(holder.layoutPosition,bean)
        }

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }


    class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 声明 ViewHolder 内部使用的控件
        val title: TextView = itemView.findViewById(R.id.item_languages_tv)
        val icon: ImageView = itemView.findViewById(R.id.item_languages_icon)

    }


}
