/*
 * Builds AMap drawing options: markers with a chosen icon anchor, a text dot marker rendered from
 * a layout, a grow-in animation for placed markers, the bounding box of a track, and three kinds
 * of polyline. Apart from growInto, which starts the animation on an existing marker, the methods
 * keep no state and only return option objects that the caller adds to the map. One shared
 * instance comes from the lazy companion property. Every polyline variant uses a fixed width of
 * 10.
 */
package net.quavorix.timeboat.modules.amap

import android.content.Context
import android.view.View
import android.widget.TextView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import android.view.animation.LinearInterpolator
import net.quavorix.timeboat.R

class AMapManager {

    private val TAG = javaClass.simpleName

    companion object {
        val instance : AMapManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            AMapManager()
        }
    }

    /**
     * Type code that places the icon's centre on the map point.
     */
    val ANCHOR_CENTER = 1

    /**
     * Type code that places the bottom edge of the icon, horizontally centred, on the map point.
     */
    val ANCHOR_CENTER_VERTICAL = 2

    /**
     * BitmapDescriptorFactory 是创建 BitmapDescriptor 的工厂
     *
     * 构造一个可通过setIcon(BitmapDescriptor)设置在地图上的maker
     * */
    fun createMarkerOpt(iconRes: Int, type: Int): MarkerOptions {
        // The vertical anchor fraction comes from type: 1 gives 0.5, 2 gives 1.0, and any other
        // value falls back to 0.5, so type 2 yields anchor(0.5, 1.0).
        val percent = if (type == ANCHOR_CENTER) {
            0.5f
        } else if (type == ANCHOR_CENTER_VERTICAL) {
            1.0f
        } else {
            0.5f
        }

        return MarkerOptions().icon(BitmapDescriptorFactory.fromResource(iconRes)).anchor(0.5f, percent)
    }

    /**
     * Same anchor rule as the overload above, but it also sets the position, so the result can be
     * added to the map directly.
     */
    fun createMarkerOpt(loc : LatLng,iconRes: Int, type: Int): MarkerOptions {
        val percent = if (type == ANCHOR_CENTER) {
            0.5f
        } else if (type == ANCHOR_CENTER_VERTICAL) {
            1.0f
        } else {
            0.5f
        }

        return MarkerOptions().position(loc).icon(BitmapDescriptorFactory.fromResource(iconRes)).anchor(0.5f, percent)
    }

    fun growInto(marker: Marker, duration: Long) {
        // Scales both axes from 0 to 1, so the marker grows linearly from nothing to full size
        // over duration milliseconds.
        val scaleAnimation = ScaleAnimation(0f,1f,0f,1f)
        scaleAnimation.setInterpolator(LinearInterpolator())
        scaleAnimation.setDuration(duration)
        marker.setAnimation(scaleAnimation)
        marker.startAnimation()
    }

    fun createDotMarkerOptions(context: Context,loc: LatLng, txt:String): MarkerOptions {
        val dotMarkerOpt = MarkerOptions()
        dotMarkerOpt.position(loc)
        dotMarkerOpt.draggable(false)
        // The layout is inflated without a parent, and fromView turns it into a bitmap when
        // called, so the text must be set before the icon is built.
        val itemView = View.inflate(context, R.layout.view_laps_gps_point, null)
        val lapsText = itemView.findViewById<TextView>(R.id.laps_gps_point)
        lapsText.setText(txt)
        dotMarkerOpt.icon(BitmapDescriptorFactory.fromView(itemView)).anchor(0.5f, 0.5f)
        return dotMarkerOpt
    }

    /**
     * 根据传入路线 返回最大边界
     */
    fun getBounds(track : List<LatLng>): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        // With no points, the builder is built at once without including anything.
        if(track.isEmpty()){
            return boundsBuilder.build()
        }
        // Each included point widens the box; for points (30,120) and (31,121) the bounds run from
        // southwest (30,120) to northeast (31,121).
        for (i in track.indices) {
            val point = track[i]
            boundsBuilder.include(point)
        }
        return boundsBuilder.build()
    }

    /**
     * 创建折线Option
     *
     * @param latLngs  点要抽取路线导航图轨迹。
     * @param iconRes  折线纹理资源
     */
    fun createPolyLineOpt(latLngs:List<LatLng>, iconRes: Int): PolylineOptions {
        // The line is drawn with a resource texture; gradient is switched on and no colours are
        // given.
        return PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromResource(iconRes))
                .addAll(latLngs).useGradient(true).width(10f)
    }

    /**
     * 创建渐变线条Option
     *
     * @param latLngs  点要抽取路线导航图轨迹。
     * @param colorList   渐变线条的顺序颜色列表。
     * @param useGradient  是否使用渐变色
     */
    fun createPolyLineOpt(latLngs:List<LatLng>, colorList: List<Int>, useGradient: Boolean): PolylineOptions {
        // colorList is applied along the points in order, and useGradient decides whether
        // neighbouring colours blend.
        return PolylineOptions()
                .colorValues(colorList)
                .addAll(latLngs).useGradient(useGradient)
                .width(10f)
    }

    /**
     * 创建折线Option
     *
     * @param latLngs  点要抽取路线导航图轨迹。
     * @param color   折线颜色
     * @param dotted  指示此行是否为虚线。
     */
    fun createPolyLineOpt(latLngs:List<LatLng>, color: Int,dotted:Boolean): PolylineOptions {
        // Draws one solid colour with gradient explicitly off; dotted switches between a dashed
        // and a continuous line.
        return PolylineOptions()
                .color(color)
                .addAll(latLngs)
                .setDottedLine(dotted)
                .useGradient(false)
                .width(10f)
    }

}
