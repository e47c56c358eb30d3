/*
 * Immutable air-quality record; every field, numeric ones included, is a required non-null String,
 * so callers must parse any numbers.
 */
package net.quavorix.timeboat.provide.dataModel

class Aqi(
    val aqi: String,
    val category: String,
    val co: String,
    val level: String,
    val no2: String,
    val o3: String,
    val pm10: String,
    val pm25: String,
    val primary: String,
    val pubTime: String,
    val so2: String
){}
