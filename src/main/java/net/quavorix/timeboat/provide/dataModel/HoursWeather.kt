/*
 * Holds fourteen read-only string fields, set only through the primary constructor, with no
 * parsing or checking of their values.
 */
package net.quavorix.timeboat.provide.dataModel

class HoursWeather(
    val cloud:String,
    val dew:String,
    val fxTime:String,
    val humidity:String,
    val icon:String,
    val pop:String,
    val precip:String,
    val pressure:String,
    val temp:String,
    val text:String,
    val wind360:String,
    val windDir:String,
    val windScale:String,
    val windSpeed:String
) {

}
