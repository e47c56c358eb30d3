package net.quavorix.timeboat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import net.quavorix.timeboat.R
import net.quavorix.timeboat.config.UIConfig
import net.quavorix.timeboat.databinding.ItemDeviceSetDialLayoutBinding
import net.quavorix.timeboat.listeners.OnCommItemClickListener

/**
 * 表盘: the watch-face section of the device tab. A tap on its heading or on a face reports
 * UIConfig.DeviceSet.DIAL with the tapped slot (0 heading, 1..3 faces) to setOnDialListener.
 */
class DeviceSetDialView : LinearLayout {

    private var onItemClick: OnCommItemClickListener? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attribute: AttributeSet?) : super(context, attribute) {
        initViews(context)
    }

    constructor(context: Context, attribute: AttributeSet?, defStyleAttr: Int) : super(context, attribute, defStyleAttr) {
        initViews(context)
    }

    fun setOnDialListener(onListener: OnCommItemClickListener) {
        onItemClick = onListener
    }

    private fun initViews(context: Context) {
        orientation = VERTICAL
        val binding = ItemDeviceSetDialLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // The faces start as the custom-face placeholder.
        listOf(binding.img1View, binding.img2View, binding.img3View).forEach {
            it.setImageResource(R.mipmap.dial_custom_img_square)
        }
        listOf(binding.deviceDialItemLayout, binding.deviceDialItemLayout1, binding.deviceDialItemLayout2,
            binding.deviceDialItemLayout3).forEachIndexed { slot, view ->
            view.setOnClickListener { onItemClick?.onItemClick(UIConfig.DeviceSet.DIAL, slot) }
        }
    }
}
