package net.quavorix.timeboat.ui.fragment

private fun HomeFragment.onMeasureTemp(temp: Int) {
    // Temp is an Int, so both places show a whole number, e.g. 36.
    homeBinding.tempValue.text = temp.toString()
    homeBinding.homeMeasureView.updateTemp(temp.toString())
}
