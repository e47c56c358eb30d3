/*
 * Builds a vertical section with a RecyclerView whose cells come from the fixed items list:
 * notify, setting, BT audio and hand light. Each cell has a name, an icon and a red-dot flag. The
 * inner adapter reads items directly, so setTip changes one item's flag and refreshes only that
 * cell. Taps report the item's code and the tapped view to the listener from setOnSetListener.
 * That listener is read at tap time, so it may be set after the cells are bound.
 */
package net.quavorix.timeboat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import net.quavorix.timeboat.R
import net.quavorix.timeboat.config.UIConfig
import net.quavorix.timeboat.databinding.ItemDeviceSetLayoutBinding
import net.quavorix.timeboat.databinding.ItemDeviceSetLayoutItemBinding
import net.quavorix.timeboat.listeners.OnCommItemClickListener

/**
 * 设备设置宫格: one cell per watch setting that has a screen. A tap reports the cell's
 * UIConfig.DeviceSet code (not its position) to setOnSetListener.
 */
class DeviceSetVIew : LinearLayout {

    /**
     * code, name and icon are fixed per cell. tip is the only state that changes, and only through
     * setTip.
     */
    private class DeviceSetItem(val code: Int, val name: Int, val icon: Int, var tip: Boolean = false)

    /**
     * The list order is the cell order on screen and the index that setTip refreshes. A new cell
     * needs only an entry here.
     */
    private val items = listOf(
        DeviceSetItem(UIConfig.DeviceSet.NOTIFY, R.string.item_device_set_name2, R.mipmap.remind_mms),
        DeviceSetItem(UIConfig.DeviceSet.SETTING, R.string.item_device_set_name6, android.R.drawable.ic_menu_preferences),
        DeviceSetItem(UIConfig.DeviceSet.BT_AUDIO, R.string.item_device_set_name14, R.mipmap.remind_device_audio),
        DeviceSetItem(UIConfig.DeviceSet.HAND_LIGHT, R.string.item_device_set_name15, android.R.drawable.ic_menu_day)
    )
    private var onItemClick: OnCommItemClickListener? = null
    /**
     * Property initializers run before any constructor body, so items and adapter already exist
     * when initViews attaches the adapter.
     */
    private val adapter = DeviceSetAdapter()

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attribute: AttributeSet?) : super(context, attribute) {
        initViews(context)
    }

    constructor(context: Context, attribute: AttributeSet?, defStyleAttr: Int) : super(context, attribute, defStyleAttr) {
        initViews(context)
    }

    fun setOnSetListener(onListener: OnCommItemClickListener) {
        onItemClick = onListener
    }

    /** Shows or hides the red dot on the cell with this DeviceSet code. */
    fun setTip(code: Int, show: Boolean) {
        val index = items.indexOfFirst { it.code == code }
        // An unknown code, or a dot already in the requested state, returns without a refresh.
        if (index < 0 || items[index].tip == show) return
        items[index].tip = show
        // The index in items equals the adapter position, because the adapter binds items in
        // order.
        adapter.notifyItemChanged(index)
    }

    private fun initViews(context: Context) {
        orientation = VERTICAL
        val binding = ItemDeviceSetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.itemDeviceSetLayoutRv.adapter = adapter
    }

    private inner class DeviceSetAdapter : RecyclerView.Adapter<DeviceSetAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemDeviceSetLayoutItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemDeviceSetLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.itemDeviceSetLayoutItemIcon.setImageResource(item.icon)
            holder.binding.itemDeviceSetLayoutItemName.setText(item.name)
            holder.binding.itemDeviceSetLayoutItemTip.visibility = if (item.tip) View.VISIBLE else View.GONE
            /**
             * Reports the item's code, not its position, together with the tapped view.
             */
            holder.itemView.setOnClickListener { onItemClick?.onItemClick(item.code, it) }
        }

        /**
         * Always the size of the fixed list, four cells.
         */
        override fun getItemCount(): Int = items.size
    }
}
