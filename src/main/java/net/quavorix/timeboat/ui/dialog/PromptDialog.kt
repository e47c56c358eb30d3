/*
 * Shows a non-cancelable prompt with a title, a message and up to two buttons that share one click
 * listener. Callers store texts, the button count and the listener through the setters, then call
 * showDialog. The first show() runs onCreate, where initView applies the stored values to the
 * views once, so changes made after that do not reach the views. Empty texts keep whatever the
 * layout already provides.
 */
package net.quavorix.timeboat.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import net.quavorix.timeboat.R

class PromptDialog(context: Context) : AppCompatDialog(context, R.style.DialogTheme) {
    private var title = ""
    private var content = ""
    private var leftBtnTxt = ""
    private var rightBtnTxt = ""
    private var btnCount = 2

    private var mTitle: TextView? = null
    private var mContent: TextView? = null
    private var btnConfirm: Button? = null
    private var btnCancel: Button? = null
    /**
     * initView reads this, so showing the dialog before setOnClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: View.OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_prompt)
        initView()
    }

    private fun initView() {
        mTitle = findViewById(R.id.dialog_prompt_title)
        mContent = findViewById(R.id.dialog_prompt_content)
        btnConfirm = findViewById(R.id.dialog_prompt_btn_confirm)
        btnCancel = findViewById(R.id.dialog_prompt_btn_cancel)
        // Both buttons get the same listener, so it must tell them apart by the clicked view.
        btnConfirm?.setOnClickListener(mListener)
        btnCancel?.setOnClickListener(mListener)

        if (title.isNotEmpty()) {
            mTitle?.text = title
        }

        if (content.isNotEmpty()) {
            mContent?.text = content
        }

        if (leftBtnTxt.isNotEmpty()) {
            btnCancel?.text = leftBtnTxt
        }

        if (rightBtnTxt.isNotEmpty()) {
            btnConfirm?.text = rightBtnTxt
        }

        // setBtnCount keeps btnCount within 0..2, so these branches cover every value; with 1 only
        // the right (confirm) button remains.
        when (btnCount) {
            0 -> {
                btnCancel?.visibility = View.GONE
                btnConfirm?.visibility = View.GONE
            }
            1 -> {
                btnCancel?.visibility = View.GONE
                btnConfirm?.visibility = View.VISIBLE
            }
            2 -> {
                btnCancel?.visibility = View.VISIBLE
                btnConfirm?.visibility = View.VISIBLE
            }
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setLeftBtnText(txt: String) {
        this.leftBtnTxt = txt
    }

    fun setRightBtnText(txt: String) {
        this.rightBtnTxt = txt
    }

    fun setBtnCount(count: Int) {
        this.btnCount = count
        // Clamps to 0..2, e.g. 5 becomes 2 and -3 becomes 0.
        when {
            count < 0 -> this.btnCount = 0
            count > 2 -> this.btnCount = 2
        }
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        this.mListener = listener
    }

    fun showDialog(): PromptDialog {
        setCancelable(false)
        show()
        // The attributes are changed after show() and written back to the window; e.g. a
        // 1080-pixel screen width gives 864 pixels.
        val window = window
        val lp = window?.attributes
        val displayMetrics = context.resources.displayMetrics
        // Dialog takes 80% of the screen width, centered
        lp?.width = (displayMetrics.widthPixels * 0.8f).toInt()
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
        // Returns the shown dialog so callers can keep it, e.g. to dismiss it later.
        return this
    }
}
