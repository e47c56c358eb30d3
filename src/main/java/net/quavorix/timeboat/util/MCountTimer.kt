package net.quavorix.timeboat.util

import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * A countdown shown in [textView]: [count], count-1 … 1, then [endText], one second each; the
 * listener is called when the end text has been shown for its second.
 */
class MCountTimer(private val count: Int, private val textView: TextView, private val endText: String) {

    fun interface TimerListener {
        fun onFinish()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: TimerListener? = null
    private var current = 0

    private val tick = object : Runnable {
        override fun run() {
            when {
                current > 0 -> textView.text = current.toString()
                current == 0 -> textView.text = endText
                else -> {
                    listener?.onFinish()
                    return
                }
            }
            current--
            handler.postDelayed(this, 1000)
        }
    }

    fun setTimerListener(listener: TimerListener) {
        this.listener = listener
    }

    fun start() {
        cancel()
        current = count
        tick.run()
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }
}
