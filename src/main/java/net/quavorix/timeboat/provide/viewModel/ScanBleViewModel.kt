package net.quavorix.timeboat.provide.viewModel

import com.device.ui.viewModel.BaseViewModel

/** The base of the view models that work alongside the watch link (goals, data upload). */
open class ScanBleViewModel : BaseViewModel()
