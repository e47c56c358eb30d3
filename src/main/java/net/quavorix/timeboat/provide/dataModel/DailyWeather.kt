package net.quavorix.timeboat.provide.dataModel

/**
 * One day of the forecast; every field is a String, temperatures and icon codes are integer text.
 */
class DailyWeather(
    val fxDate: String,
    val tempMax: String,
    val tempMin: String,
    val iconDay: String,
    val textDay: String,
    val iconNight: String,
    val textNight: String
)
