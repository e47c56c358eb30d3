// Stand-in for the com.device.ui library (not served): `by viewBinding(...)` delegates for activities and
// fragments, which call the generated binding class's static bind(View) or inflate(LayoutInflater).
package com.device.ui.viewBinding

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <VB : ViewBinding> emptyVbCallback(): (VB) -> Unit = {}

inline fun <reified VB : ViewBinding> ComponentActivity.viewBinding(
    createMethod: CreateMethod = CreateMethod.BIND
): ReadOnlyProperty<ComponentActivity, VB> = viewBinding(VB::class.java, createMethod)

/** BIND binds the content view set by setContentView; the binding is kept for the activity's life. */
fun <VB : ViewBinding> ComponentActivity.viewBinding(
    viewBindingClass: Class<VB>,
    createMethod: CreateMethod = CreateMethod.BIND
): ReadOnlyProperty<ComponentActivity, VB> = ActivityViewBindingProperty(viewBindingClass, createMethod)

inline fun <reified VB : ViewBinding> Fragment.viewBinding(
    createMethod: CreateMethod = CreateMethod.BIND
): ReadOnlyProperty<Fragment, VB> = viewBinding(VB::class.java, createMethod)

/**
 * BIND binds the fragment's view; the binding is kept until that view is destroyed, then
 * [onViewDestroyed] gets it (after onDestroyView has returned) and the next view gets a new binding.
 */
fun <VB : ViewBinding> Fragment.viewBinding(
    viewBindingClass: Class<VB>,
    createMethod: CreateMethod = CreateMethod.BIND,
    onViewDestroyed: (VB) -> Unit = {}
): ReadOnlyProperty<Fragment, VB> = FragmentViewBindingProperty(viewBindingClass, createMethod, onViewDestroyed)

fun <VB : ViewBinding> Fragment.viewBindingFragment(
    viewBindingClass: Class<VB>,
    createMethod: CreateMethod = CreateMethod.BIND,
    onViewDestroyed: (VB) -> Unit = {}
): ReadOnlyProperty<Fragment, VB> = viewBinding(viewBindingClass, createMethod, onViewDestroyed)

private fun <VB : ViewBinding> bind(viewBindingClass: Class<VB>, view: View): VB =
    viewBindingClass.cast(viewBindingClass.getMethod("bind", View::class.java).invoke(null, view))!!

private fun <VB : ViewBinding> inflate(viewBindingClass: Class<VB>, inflater: LayoutInflater): VB =
    viewBindingClass.cast(viewBindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater))!!

private class ActivityViewBindingProperty<VB : ViewBinding>(
    private val viewBindingClass: Class<VB>,
    private val createMethod: CreateMethod
) : ReadOnlyProperty<ComponentActivity, VB> {
    private var binding: VB? = null

    override fun getValue(thisRef: ComponentActivity, property: KProperty<*>): VB =
        binding ?: when (createMethod) {
            CreateMethod.BIND -> bind(viewBindingClass, thisRef.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
            CreateMethod.INFLATE -> inflate(viewBindingClass, thisRef.layoutInflater)
        }.also { binding = it }
}

private class FragmentViewBindingProperty<VB : ViewBinding>(
    private val viewBindingClass: Class<VB>,
    private val createMethod: CreateMethod,
    private val onViewDestroyed: (VB) -> Unit
) : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        val view = thisRef.view
        binding?.let { if (view == null || createMethod == CreateMethod.INFLATE || it.root === view) return it }
        val created = when (createMethod) {
            CreateMethod.BIND -> bind(viewBindingClass, thisRef.requireView())
            CreateMethod.INFLATE -> inflate(viewBindingClass, thisRef.layoutInflater)
        }
        binding = created
        if (view != null) {
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    Handler(Looper.getMainLooper()).post {
                        if (binding === created) binding = null
                        onViewDestroyed(created)
                    }
                }
            })
        }
        return created
    }
}
