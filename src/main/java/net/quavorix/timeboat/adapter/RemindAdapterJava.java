/*
 * Shows a list of RemindBean reminder rows, each with an icon and a name chosen from the bean's
 * type code and a switch showing whether it is open. A switch toggled by the user's touch reports
 * its row position and new state to the registered OnCommItemClickListener. refreshData redraws
 * rows and turns a delete mode on or off, and that mode silences the switches. The caller supplies
 * the list, and the adapter reads it by position without changing it.
 */
package net.quavorix.timeboat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bonlala.widget.view.SwitchButton;

import java.util.List;

import net.quavorix.timeboat.R;
import net.quavorix.timeboat.data.bean.RemindBean;
import net.quavorix.timeboat.listeners.OnCommItemClickListener;

public class RemindAdapterJava extends RecyclerView.Adapter<RemindAdapterJava.AlarmViewHolder> {


    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private List<RemindBean> list;

    public RemindAdapterJava(Context context, List<RemindBean> list) {
        this.context = context;
        this.list = list;
    }


    private OnCommItemClickListener onCommBackDataListener;

    public void setOnCommBackDataListener(OnCommItemClickListener onCommBackDataListener) {
        this.onCommBackDataListener = onCommBackDataListener;
    }

    /**
     * While true, switch toggles are not passed to the listener.
     */
    private boolean isDelete = false;

    /**
     * -1 leaves delete mode and redraws every row, -2 enters delete mode and redraws every row,
     * and any other value is treated as a row index that leaves delete mode and redraws only that
     * row, e.g. refreshData(3) rebinds row 3 alone.
     */
    public void refreshData(int postion) {
        if (postion == -1) {
            isDelete = false;
            notifyDataSetChanged();
        } else if (postion == -2) {
            isDelete = true;
            notifyDataSetChanged();
        } else {
            isDelete = false;
            notifyItemChanged(postion);
        }
    }


    @Override
    public AlarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_remind_layout, parent, false);
        return new AlarmViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final AlarmViewHolder holder, final int position) {
        final RemindBean bean = list.get(position);
        holder.itemRemindIcon.setImageResource(getIcon(bean.getType()));
        // A recycled holder still has the listener from its previous bind when setChecked runs
        // here; the isPressed check below keeps that programmatic change from being reported.
        holder.itemRemindSwitch.setChecked(bean.isOpen());
        holder.itemRemindName.setText(getName(bean.getType()));

        // The position captured here is the one the row had at bind time, so it goes stale if rows
        // move without a rebind.
        holder.itemRemindSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Only touch-driven changes count, so state set during binding is ignored.
                if (!view.isPressed()) {
                    return;
                }
                if (isDelete) {
                    return;
                }
                if (onCommBackDataListener != null) {
                    onCommBackDataListener.onItemClick(position, isChecked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return list.size();
    }


    class AlarmViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemRemindIcon;
        private TextView itemRemindName;
        private SwitchButton itemRemindSwitch;


        public AlarmViewHolder(View itemView) {
            super(itemView);
            itemRemindIcon = itemView.findViewById(R.id.itemRemindIcon);
            itemRemindName = itemView.findViewById(R.id.itemRemindName);
            itemRemindSwitch = itemView.findViewById(R.id.itemRemindSwitch);
        }
    }


    /**
     * Type codes 0 to 4 and 999 map to string resources; any other code yields an empty name.
     */
    public String getName(int type) {
        switch (type) {
            case 0:
                return context.getResources().getString(R.string.remind_name_mms);
            case 1:
                return context.getResources().getString(R.string.remind_name_wx);
            case 2:
                return context.getResources().getString(R.string.remind_name_qq);
            case 3:
                return context.getResources().getString(R.string.remind_name_twitter);
            case 4:
                return context.getResources().getString(R.string.remind_name_facebook);
            case 999:
                return context.getResources().getString(R.string.item_device_set_name14);
        }
        return "";
    }

    /**
     * Returns a mipmap resource id for the same type codes as getName, and 0 for any other code.
     */
    public int getIcon(int type) {
        switch (type) {
            case 0:
                return R.mipmap.remind_mms;
            case 1:
                return R.mipmap.remind_wx;
            case 2:
                return R.mipmap.remind_qq;
            case 3:
                return R.mipmap.login_twitter;
            case 4:
                return R.mipmap.login_facebook;
            case 999:
                return R.mipmap.remind_device_audio;
        }
        return 0;
    }
}
