/*
 * Packs weather into a flat Int list: current temperature, seven days, up to 25 hours, then the
 * city name as UTF-8 bytes. Sections are zero-padded so the hourly block starts at 44 and the name
 * at 94.
 */
package net.quavorix.timeboat.provide.dataModel

import com.imlaidian.utilslibrary.utils.LogUtil
import java.nio.charset.StandardCharsets

class WeatherBean (val aqi: Aqi?, val currentWeather: CurrentWeather?,
                   val dailyWeathers: List<DailyWeather>?,val hoursWeathers: List<HoursWeather>?,
                   val locationID: String?,val namecn: String?,
                   val updatedTime:String?
){

    /**
     * Requires currentWeather, dailyWeathers, hoursWeathers and namecn to be non-null and every
     * temperature and icon to parse as an integer; otherwise it throws.
     */
    fun getBuildData():List<Int>{
        val mWeathers= mutableListOf<Int>()
        // 获取当前气温
        val currentTemp =Integer.parseInt(currentWeather!!.temp)
        // Each temperature is a sign flag then the raw value: 0 above zero, 1 for zero or below,
        // so -3 gives 1, -3.
        mWeathers.add(if(currentTemp > 0) 0 else 1)
        mWeathers.add(currentTemp)

        // 7天气温
        var max=0
        var min=0
        var iconInt=0
        var index=0
        for (d in dailyWeathers!!){
            // Stops after seven days (index 0..6); each day adds six values.
            if(index>6)break
            max=Integer.parseInt(d.tempMax)
            // 0 正
            //1 负数
            mWeathers.add(if(max>0) 0 else 1)
            mWeathers.add(max)
            min=Integer.parseInt(d.tempMin)
            mWeathers.add(if(min>0) 0 else 1)
            mWeathers.add(min)

            // 当前以及7天白天的气象
            if(index==0){
                // The first day takes the current icon rather than its own daytime icon.
                iconInt = Integer.parseInt(currentWeather.icon)
            }else{
                iconInt =Integer.parseInt(d.iconDay)
            }

            // The icon is split into high and low bytes, e.g. 305 gives 1 and 49.
            mWeathers.add( (iconInt shr 8) and 0xff)

            mWeathers.add( iconInt and 0xff)
            index++
        }

        LogUtil.i(javaClass.simpleName,"weatherData 1mWeathers = "+mWeathers.size)
        // 短数据，以补零的方式，组装成固定长度的数据
        if(mWeathers.size<(4+5*8)){
            for(i in 0 until (4+5*8)-mWeathers.size){
                mWeathers.add(0)
            }
        }
        LogUtil.i(javaClass.simpleName,"weatherData 2mWeathers = "+mWeathers.size)
        // 24个小时的温度
        index =0;
        for (h in hoursWeathers!!){
            // Allows indices 0 to 24, so up to 25 hours of two values each.
            if(index>24)break
            // 0 正
            //1 负数
            val hTemp =Integer.parseInt(h.temp)
            mWeathers.add(if(hTemp > 0) 0 else 1)
            mWeathers.add(hTemp)
            index++
        }
        LogUtil.i(javaClass.simpleName,"weatherData 3mWeathers = "+mWeathers.size)
        if(mWeathers.size<(4+5*8 +25*2)){
            // 以0组装长度
            for(i in 0 until (4+5*8 +25*2)-mWeathers.size){
                mWeathers.add(0)
            }
        }
        LogUtil.i(javaClass.simpleName,"weatherData 4mWeathers = "+mWeathers.size)


        // 当前城市名称
        var sNameCN=namecn
        val nums=sNameCN!!.length
        // Cuts to nine characters, not bytes; bytes are added signed, so non-ASCII bytes come out
        // negative.
        if(nums> 9){
            sNameCN = sNameCN.substring(0,9)
            for (b in sNameCN.toByteArray(StandardCharsets.UTF_8)) {
                mWeathers.add(b.toInt())
            }
        }else{
            for (b in namecn.toByteArray(StandardCharsets.UTF_8)) {
                mWeathers.add(b.toInt())
            }
        }

        LogUtil.i(javaClass.simpleName,"weatherData mWeathers = "+mWeathers.size)
        return mWeathers
    }

}
