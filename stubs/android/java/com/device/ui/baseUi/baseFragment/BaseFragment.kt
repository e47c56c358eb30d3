// Stand-in for the com.device.ui library (not served): the base of the app's fragments.
package com.device.ui.baseUi.baseFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.device.ui.viewModel.viewStatus.VmResult
import com.device.ui.viewModel.viewStatus.VmState

/**
 * The view is inflated from [getLayoutResId]. Each time a view is made, after onViewCreated (the
 * subclass's too) has run, initBindView then initData are called. Clicks on views bound with
 * [bindClickView] (or given this fragment as their listener) reach [widgetClick].
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {

    /** A name for the page; set as a property or with setLabel. */
    @set:JvmName("assignLabel")
    var label: String = ""

    var isMainPage: Boolean = false

    /** The context the fragment is attached to (usable from onAttach to onDetach). */
    @get:JvmName("mContext")
    val mContext: Context
        get() = requireContext()

    fun getMContext(): Context = requireContext()

    fun setLabel(label: String) {
        this.label = label
    }

    abstract fun getLayoutResId(): Int

    abstract fun initBindView()

    open fun initData() {}

    open fun widgetClick(v: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (view != null) {
            initBindView()
            initData()
        }
    }

    override fun onClick(v: View) {
        widgetClick(v)
    }

    fun bindClickView(view: View?) {
        view?.setOnClickListener(this)
    }

    /** Observes this LiveData with [result]'s callbacks while [owner] is active. */
    fun <T> LiveData<VmState<T>>.vmObserver(owner: LifecycleOwner, result: VmResult<T>) {
        observe(owner, result.vmObserver())
    }
}
