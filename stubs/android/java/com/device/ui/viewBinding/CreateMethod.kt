// Stand-in for the com.device.ui library (not served): how a viewBinding delegate makes its binding.
package com.device.ui.viewBinding

enum class CreateMethod {
    /** Binds the view the screen already shows (the activity's content view, the fragment's view). */
    BIND,

    /** Inflates a new view with the binding's static inflate(LayoutInflater). */
    INFLATE
}
