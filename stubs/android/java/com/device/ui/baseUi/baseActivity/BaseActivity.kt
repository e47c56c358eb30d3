// Stand-in for the com.device.ui library (not served): the base of the app's activities.
package com.device.ui.baseUi.baseActivity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * onCreate sets the content view to [getLayoutId]. Once the whole onCreate (the subclass's too) has
 * returned, and before onStart, the screen is set up on the main thread in this order:
 * initBindView, initDataFromThread, initData, initWidget, startObserve.
 * Clicks on views bound with [bindClickView] reach [onClick], which hands them to [widgetClick].
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    private var loadingDialog: AppCompatDialog? = null
    private var loadingText: TextView? = null

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                initBindView()
                initDataFromThread()
                initData()
                initWidget()
                startObserve()
            }
        })
    }

    abstract fun getLayoutId(): Int

    abstract fun initBindView()

    open fun initDataFromThread() {}

    open fun initData() {}

    open fun initWidget() {}

    open fun startObserve() {}

    open fun widgetClick(v: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activities.add(this)
        setContentView(getLayoutId())
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        activities.remove(this)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        widgetClick(v)
    }

    fun bindClickView(view: View?) {
        view?.setOnClickListener(this)
    }

    @JvmName("bindClickViewOf")
    fun View.bindClickView() {
        setOnClickListener(this@BaseActivity)
    }

    /** Shows a modal loading dialog with [msg] (no text line when empty); a second call only updates the text. */
    fun showLoadingDialog(msg: String) {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: AppCompatDialog(this).also { dialog ->
            val padding = (24 * resources.displayMetrics.density).toInt()
            val text = TextView(this).apply { setPadding(padding, 0, 0, 0) }
            dialog.setContentView(LinearLayout(this).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(ProgressBar(this@BaseActivity))
                addView(text)
            })
            dialog.setCancelable(false)
            loadingText = text
            loadingDialog = dialog
        }
        loadingText?.text = msg
        loadingText?.visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Runs [block] on the main thread while this activity lives. */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main) { block() }

    /** Finishes every BaseActivity that is still open. */
    fun finishAll() {
        activities.toList().forEach { it.finish() }
    }

    private companion object {
        val activities = mutableListOf<Activity>()
    }
}
