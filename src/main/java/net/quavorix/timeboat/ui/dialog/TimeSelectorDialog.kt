/*
 * Shows an hour and minute picker dialog. Its binding is created in onCreate, so setHourList and
 * setChoosePosition work only after the dialog has been shown. onCreate fills the hours with 00 to
 * 23 and the minutes with 00 to 59 as two-digit text, and setHourList can later replace the hours.
 * Cancel only closes the dialog; confirm passes both selected texts to the listener and then
 * closes.
 */
package net.quavorix.timeboat.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.StyleRes
import net.quavorix.timeboat.databinding.DialogTimeSelectorLayoutBinding

/**
 * An hour and minute picker (dialog_time_selector_layout). Its views exist once show() has run, so
 * the lists and positions are set after show(). Confirm reports the picked texts and closes.
 */
class TimeSelectorDialog(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId) {

    interface SignalSelectListener {
        fun onSignalSelect(hour: String, minute: String)
    }

    private lateinit var binding: DialogTimeSelectorLayoutBinding
    private var listener: SignalSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTimeSelectorLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // %02d pads single digits, so 7 becomes "07". Each index equals its number, so
        // setChoosePosition(7, 5) selects 07:05 as long as the hour list has not been replaced.
        binding.hourPicker.setData((0..23).map { String.format("%02d", it) })
        binding.minuterPicker.setData((0..59).map { String.format("%02d", it) })
        binding.timeCancelTv.setOnClickListener { dismiss() }
        binding.timeSelectConfirmTv.setOnClickListener {
            // A picker with no selected item reports an empty string, never null.
            listener?.onSignalSelect(
                binding.hourPicker.getSelectedItem()?.toString() ?: "",
                binding.minuterPicker.getSelectedItem()?.toString() ?: ""
            )
            dismiss()
        }
    }

    fun setHourList(hours: List<String>) {
        binding.hourPicker.setData(hours)
    }

    /**
     * These are indexes into the current lists, not clock values. After setHourList they index the
     * new hour list.
     */
    fun setChoosePosition(hour: Int, minute: Int) {
        binding.hourPicker.setSelectedPosition(hour)
        binding.minuterPicker.setSelectedPosition(minute)
    }

    fun setOnListener(listener: SignalSelectListener) {
        this.listener = listener
    }
}
