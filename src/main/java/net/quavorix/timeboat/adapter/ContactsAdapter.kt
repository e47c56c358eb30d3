package net.quavorix.timeboat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.quavorix.timeboat.R
import net.quavorix.timeboat.data.bean.ContactsBean
import net.quavorix.timeboat.listeners.OnCommItemClickListener

/**
 * One row per stored contact; the active one (isCheck) shows the mark. A row tap reports
 * (position, the row view); the delete icon reports (position, null).
 */
class ContactsAdapter(private val context: Context, private val list: MutableList<ContactsBean>) :
    RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder>() {

    private var onItemClick: OnCommItemClickListener? = null

    fun setOnItemClick(onClick: OnCommItemClickListener) {
        onItemClick = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_contacts, parent, false)
        return ContactsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        val bean = list[position]
        holder.name.text = bean.name
        holder.phone.text = bean.phone
        holder.icon.setImageResource(R.mipmap.dial_custom_select)
        holder.icon.visibility = if (bean.isCheck) View.VISIBLE else View.INVISIBLE
        // The position is read at click time, so rows moved by an insert or delete report where
        // they are now.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.onItemClick(pos, it)
        }
        holder.delete.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.onItemClick(pos, null)
        }
    }

    override fun getItemCount(): Int = list.size

    class ContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.item_contacts_icon)
        val name: TextView = itemView.findViewById(R.id.item_contacts_name)
        val phone: TextView = itemView.findViewById(R.id.item_contacts_phone)
        val delete: ImageView = itemView.findViewById(R.id.item_contacts_delete)
    }
}
