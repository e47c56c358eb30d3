/*
 * Immutable current-weather observation, with every reading stored as a String.
 */
package net.quavorix.timeboat.provide.dataModel

class CurrentWeather (
    val cloud: String? = null,
    val dew: String? = null,
    val feelsLike: String,
    val humidity: String,
    val icon: String,
    val obsTime: String,
    val precip: String,
    val pressure: String,
    val temp: String,
    val text: String,
    val vis: String,
    val wind360: String,
    val windDir: String,
    val windScale: String,
    val windSpeed: String
){}
