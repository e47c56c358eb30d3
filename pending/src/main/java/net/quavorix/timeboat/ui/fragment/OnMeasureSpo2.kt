package net.quavorix.timeboat.ui.fragment

private fun HomeFragment.onMeasureSpo2(spo2: Int) {
    // The value is written to the label and the measure view alike.
    homeBinding.bloodOx.text = spo2.toString()
    homeBinding.homeMeasureView.updateBloodOxygen(spo2.toString())
}
