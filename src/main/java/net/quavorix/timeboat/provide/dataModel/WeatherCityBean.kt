/*
 * Immutable city record holding adm1, adm2, country, locationID and name strings.
 */
package net.quavorix.timeboat.provide.dataModel

class WeatherCityBean   (val adm1: String,val adm2: String,
                      val country:String,val locationID: String,
                      val name:String
){}
