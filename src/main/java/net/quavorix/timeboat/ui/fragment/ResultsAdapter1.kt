package net.quavorix.timeboat.ui.fragment

import net.quavorix.timeboat.provide.dataModel.AdInfoModel

/**
 * Accepts any item and position and does nothing with either.
 */
private val ResultsAdapter1: (result: AdInfoModel, position: Int) -> Unit = { _, _ -> }
