/*
 * Builds and shows a full-width, bottom-anchored picker dialog with one column. The Builder
 * setters only record options and return the same Builder, so calls can be chained. show()
 * inflates the layout, applies those options and keeps the dialog it built, which isShowing and
 * dismiss() then read. Pressing confirm reads the picker's current position and item, passes them
 * to the listener, and closes through dismiss() when autoDismiss is set. Options changed after
 * show() do not reach a dialog that is already built.
 */
package net.quavorix.timeboat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import net.quavorix.timeboat.databinding.DialogHeightLayoutBinding

/**
 * A one-column picker (dialog_height_layout) over [data]. The confirm button reports the picked
 * position and its text; the dialog then closes unless setAutoDismiss(false) was called.
 */
class HeightSelectDialog {

    /**
     * A fun interface, so callers can pass a lambda. position is -1 when data is empty, and value
     * is null when the picker has no selected item.
     */
    fun interface SignalSelectListener {
        fun onSignalSelect(position: Int, value: String?)
    }

    class Builder(private val context: Context, private val data: List<String>) {
        private var title = ""
        private var unitShow = true
        private var unit = ""
        private var defaultSelect = 0
        private var autoDismiss = true
        private var listener: SignalSelectListener? = null
        /**
         * Holds only the last dialog that show() built. Calling show() again replaces it, so
         * isShowing and dismiss() see only the newest dialog.
         */
        private var dialog: AppCompatDialog? = null

        val isShowing: Boolean
            get() = dialog?.isShowing == true

        fun setTitleTx(title: String): Builder = apply { this.title = title }

        fun setUnitShow(show: Boolean, unit: String): Builder = apply {
            this.unitShow = show
            this.unit = unit
        }

        fun setDefaultSelect(position: Int): Builder = apply { this.defaultSelect = position }

        fun setSignalSelectListener(listener: SignalSelectListener): Builder = apply { this.listener = listener }

        fun setAutoDismiss(autoDismiss: Boolean): Builder = apply { this.autoDismiss = autoDismiss }

        fun show(): AppCompatDialog {
            val binding = DialogHeightLayoutBinding.inflate(LayoutInflater.from(context))
            binding.dialogHeightPick.setData(data)
            // An out-of-range default is skipped and the picker keeps its own starting position.
            // Negative values and values at or past data.size count as out of range; for example,
            // 5 with three items is ignored.
            if (defaultSelect in data.indices) binding.dialogHeightPick.setSelectedPosition(defaultSelect)
            binding.dialogHeightUnitTv.visibility = if (unitShow) View.VISIBLE else View.GONE
            binding.dialogHeightUnitTv.text = unit
            val dialog = AppCompatDialog(context)
            dialog.setTitle(title)
            dialog.setContentView(binding.root)
            binding.dialogHeightBorderTv.setOnClickListener {
                // With empty data the picker is not asked for a position, and -1 is reported
                // instead.
                val position = if (data.isEmpty()) -1 else binding.dialogHeightPick.getSelectedPosition()
                listener?.onSignalSelect(position, binding.dialogHeightPick.getSelectedItem()?.toString())
                if (autoDismiss) dismiss()
            }
            dialog.show()
            // Size and gravity are applied after dialog.show(), so the shown window spans the
            // width and sits at the bottom edge.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setGravity(Gravity.BOTTOM)
            this.dialog = dialog
            return dialog
        }

        fun dismiss() {
            // Does nothing before show() has run or when the dialog has already closed.
            dialog?.takeIf { it.isShowing }?.dismiss()
        }
    }
}
