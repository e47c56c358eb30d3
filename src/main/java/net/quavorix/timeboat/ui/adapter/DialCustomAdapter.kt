/*
 * Binds a nullable list of DialCustomBean entries to RecyclerView rows built from
 * item_dial_custom, each row previewing a custom watch dial. Binding runs in a fixed sequence:
 * `shape` picks a circular or aspect-ratio preview, `typeface` picks the time image, `clockColor`
 * tints it, `clockPosition` places it, and `select` toggles the check icon. Padding for both
 * preview shapes is derived from one dimension read once in the constructor. Clicks report only
 * the row position, so the listener must look the bean up itself.
 */
package net.quavorix.timeboat.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.bonlala.base.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import net.quavorix.timeboat.config.UIConfig
import net.quavorix.timeboat.data.bean.DialCustomBean
import net.quavorix.timeboat.listeners.OnCommItemClickListener

class DialCustomAdapter(
    private val context: Context,
    private val adapterType: Int,
    private val list: MutableList<DialCustomBean>?
) :
    RecyclerView.Adapter<DialCustomAdapter.DialViewHolder>() {

    /**
     * Stays null until setOnItemClick is called, so clicks before then do nothing.
     */
    private var onItemClick: OnCommItemClickListener? = null
    /**
     * Pixel value of dp_4, truncated to an Int; it serves as both padding and corner radius.
     */
    private var shapPadding: Int = 0

    init {
        shapPadding = context.resources.getDimension(R.dimen.dp_4).toInt()
    }

    /**
     * The listener is read at click time, so it may be set before or after rows are bound.
     */
    fun setOnItemClick(onclick: OnCommItemClickListener) {
        this.onItemClick = onclick
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent is passed only so
     * the row's layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(net.quavorix.timeboat.R.layout.item_dial_custom, parent, false)
        return DialViewHolder(view)
    }

    override fun onBindViewHolder(holder: DialViewHolder, position: Int) {
        // A null list also reports zero items, so a null bean is not expected in practice; a null
        // bean skips all view updates but still gets a click listener.
        val bean: DialCustomBean? = list?.get(position)
        if (bean != null) {
            // Shape 2 gets triple padding, so with dp_4 at 8 px each side gets 24 px, and a
            // circular crop.
            if (bean.shape == 2) {
                holder.dialDataLayout.setPadding(
                    shapPadding * 3,
                    shapPadding * 3,
                    shapPadding * 3,
                    shapPadding * 3
                )
                Glide.with(context).load(net.quavorix.timeboat.R.mipmap.dial_custom_img_square)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.dialImg)
            } else {
                // Match the preview's aspect ratio to the dial's width and height
                val set = ConstraintSet();
                set.clone(holder.dial_custom_layout)
                // The leading "w" makes the width follow the height, so a bean with width 240 and
                // height 280 yields "w,240:280" and a preview narrower than it is tall.
                set.setDimensionRatio(net.quavorix.timeboat.R.id.dial_custom_img, "w," + bean.width + ":" + bean.height)
                set.applyTo(holder.dial_custom_layout)
                // This runs after applyTo, so the ratio is already on the layout when the set is
                // cleared.
                set.clear(holder.dial_custom_layout.id)
                holder.dialDataLayout.setPadding(shapPadding, shapPadding, shapPadding, shapPadding)
                // The last transform call sets a center crop followed by corners rounded with a
                // radius of shapPadding.
                Glide.with(context).load(net.quavorix.timeboat.R.mipmap.dial_custom_img_square)
                    .apply(
                        RequestOptions().transform(RoundedCorners(shapPadding))
                            .transform(CenterCrop(), RoundedCorners(shapPadding))
                    )
                    .into(holder.dialImg)
            }
            // Values other than 1 or 2 leave whatever image the recycled row already shows.
            when (bean.typeface) {
                1 -> holder.data2.setImageResource(net.quavorix.timeboat.R.mipmap.dial_custom_time_typeface1)
                2 -> holder.data2.setImageResource(net.quavorix.timeboat.R.mipmap.dial_custom_time_typeface2)
            }


            // clockColor is used directly as an index, so it must lie within the colors table or
            // binding throws.
            holder.data2.setColorFilter(UIConfig.DialCustomColors.colors[bean.clockColor])
            // Positions 0–2 run top, centre and bottom along the middle, 3–6 are the four corners,
            // and 7–8 are the vertical middle of the start and end edges; the inner layout aligns
            // its children horizontally to the same side. Any other value keeps the previous
            // gravity.
            when (bean.clockPosition) {
                0 -> {
                    holder.dialDataLayout.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
                    holder.dataLayout.setGravity(Gravity.CENTER)
                }

                1 -> {
                    holder.dialDataLayout.setGravity(Gravity.CENTER)
                    holder.dataLayout.setGravity(Gravity.CENTER)
                }

                2 -> {
                    holder.dialDataLayout.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                    holder.dataLayout.setGravity(Gravity.CENTER)
                }

                3 -> {
                    holder.dialDataLayout.setGravity(Gravity.START or Gravity.TOP)
                    holder.dataLayout.setGravity(Gravity.START)
                }

                4 -> {
                    holder.dialDataLayout.setGravity(Gravity.END or Gravity.TOP)
                    holder.dataLayout.setGravity(Gravity.END)
                }

                5 -> {
                    holder.dialDataLayout.setGravity(Gravity.START or Gravity.BOTTOM)
                    holder.dataLayout.setGravity(Gravity.START)
                }

                6 -> {
                    holder.dialDataLayout.setGravity(Gravity.END or Gravity.BOTTOM)
                    holder.dataLayout.setGravity(Gravity.END)
                }

                7 -> {
                    holder.dialDataLayout.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    holder.dataLayout.setGravity(Gravity.START)
                }

                8 -> {
                    holder.dialDataLayout.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                    holder.dataLayout.setGravity(Gravity.END)
                }
            }
            if (bean.select) {
                holder.icon.setImageResource(net.quavorix.timeboat.R.mipmap.dial_custom_select)
            } else {
                // Resource 0 clears the icon, which recycled rows that were previously selected
                // need.
                holder.icon.setImageResource(0)
            }
        }
        holder.itemView.setOnClickListener(View.OnClickListener {
            // layoutPosition is read at click time, so the reported index stays current after
            // insertions or removals.
            onItemClick?.onItemClick(holder.layoutPosition, null)
        })
    }

    override fun getItemCount(): Int {
        return if (list == null) 0 else list.size
    }

    /**
     * Looks up every child view once per inflated row, so rebinding does not search the view tree
     * again.
     */
    class DialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dial_custom_layout: ConstraintLayout = itemView.findViewById(net.quavorix.timeboat.R.id.dial_custom_layout)
        val dialImg: ImageView = itemView.findViewById(net.quavorix.timeboat.R.id.dial_custom_img)
        val dialDataLayout: LinearLayout = itemView.findViewById(net.quavorix.timeboat.R.id.dial_custom_data_layout)
        val dataLayout: LinearLayout = itemView.findViewById(net.quavorix.timeboat.R.id.dial_custom_data)
        val data1: TextView = itemView.findViewById(net.quavorix.timeboat.R.id.dial_custom_data1)
        val data2: ImageView = itemView.findViewById(net.quavorix.timeboat.R.id.dial_custom_data2)
        val data3: TextView = itemView.findViewById(net.quavorix.timeboat.R.id.dial_custom_data3)
        val icon: ImageView = itemView.findViewById(net.quavorix.timeboat.R.id.dial_custom_choose_icon)
    }


    fun setColor(txt: TextView) {
    }

}
