package net.quavorix.timeboat.ui.fragment

private fun HomeFragment.onMeasureBp(sBp: Int, disBp: Int) {
    // sBp goes first and disBp second, both as decimal text.
    homeBinding.homeMeasureView.updateBloodPressure(
        sBp.toString (),
        disBp.toString ()
    )
}
