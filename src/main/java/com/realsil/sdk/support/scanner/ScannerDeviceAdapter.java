/*
 * Feeds a RecyclerView with a sectioned list of Bluetooth devices: a bonded section that shows
 * only when it has devices, then an available section whose header is always present and which
 * shows a placeholder row when it is empty. Each device goes into one of two lists by its isBonded
 * flag, either one at a time through appendEntity or in bulk through setEntityList, and can be
 * sorted by descending RSSI. getItemCount, getItemViewType and getItemObject all map a flat
 * position onto this same layout, so a change to one must be matched in the others. Device rows
 * show name, a class-based icon, address and signal level, and a click passes the device to the
 * listener.
 */
package com.realsil.sdk.support.scanner;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.realsil.sdk.core.bluetooth.compat.BluetoothClassCompat;
import com.realsil.sdk.core.bluetooth.scanner.ExtendedBluetoothDevice;
import com.realsil.sdk.support.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class ScannerDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinals of these constants are the integer view types, so getItemViewType and
     * onCreateViewHolder must both use ordinal().
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_CATEGORY,
        ITEM_TYPE_DEVICE,
        ITEM_TYPE_EMPTY
        ;
    }

    public interface OnAdapterListener {
        void onItemClick(ExtendedBluetoothDevice device);

        void onDataSetChanged();
    }


    public final LayoutInflater inflater;
    /**
     * Raw lists of ExtendedBluetoothDevice. contains and indexOf rely on that class's equals,
     * which decides what counts as the same device.
     */
    public List bondedDevices = new ArrayList();
    public List availableDevices = new ArrayList();

    public Context context;
    public OnAdapterListener listener;
    /**
     * Set only by setEntityList. appendEntity sorts with whatever value the last setEntityList
     * call left here.
     */
    public boolean sortByRssi = false;


    public ScannerDeviceAdapter(Context context,
                                OnAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null entity is ignored. A new device is appended and triggers a full refresh. A device
     * already present is updated in place only when its name or scan record differs, so a change
     * in RSSI alone is not copied. The in-place update path calls no notify method.
     */
    public void appendEntity(ExtendedBluetoothDevice entity) {
        if (entity == null) {
            return;
        }

        if (entity.isBonded) {
            if (bondedDevices == null) {
                bondedDevices = new ArrayList();
            }
            if (!bondedDevices.contains(entity)) {
                bondedDevices.add(entity);
                notifyDataSetChanged();
            } else {
                int index = bondedDevices.indexOf(entity);
                if (index >= 0) {
                    ExtendedBluetoothDevice tmp = (ExtendedBluetoothDevice) bondedDevices.get(index);
                    // Objects.equals compares the scanRecord arrays by reference here, so a new
                    // array holding the same bytes counts as a change.
                    if (!Objects.equals(tmp.name, entity.name) ||
                            !Objects.equals(tmp.scanRecord, entity.scanRecord)) {
                        tmp.name = entity.name;
                        tmp.rssi = entity.rssi;
                        tmp.device = entity.device;
                        tmp.scanRecord = entity.scanRecord;
                    }
                }
            }

            // Sorting runs after any notifyDataSetChanged above and does nothing unless sortByRssi
            // is set.
            sortDevices(bondedDevices);
        } else {
            if (availableDevices == null) {
                availableDevices = new ArrayList();
            }

            if (!availableDevices.contains(entity)) {
                availableDevices.add(entity);
                notifyDataSetChanged();
            } else {
                int index = availableDevices.indexOf(entity);
                if (index >= 0) {
                    ExtendedBluetoothDevice tmp = (ExtendedBluetoothDevice) availableDevices.get(index);
                    // Arrays.equals compares the scan records by content here, so a new array with
                    // the same bytes is not treated as a change.
                    if (!Objects.equals(tmp.name, entity.name) ||
                            !Arrays.equals(tmp.scanRecord, entity.scanRecord)) {
                        tmp.name = entity.name;
                        tmp.rssi = entity.rssi;
                        tmp.device = entity.device;
                        tmp.scanRecord = entity.scanRecord;
                    }
                }
            }

            sortDevices(availableDevices);
        }
    }

    /**
     * Empties both lists, or creates them if null, without notifying. setEntityList issues the
     * notify after refilling.
     */
    public void clear() {
        if (bondedDevices != null) {
            bondedDevices.clear();
        } else {
            bondedDevices = new ArrayList();
        }
        if (availableDevices != null) {
            availableDevices.clear();
        } else {
            availableDevices = new ArrayList();
        }
    }

    @Override
    public int getItemCount() {
        // size1 is the bonded count plus its header. size2 is the available count, raised to at
        // least one for the placeholder, plus its header.
        int size1, size2;
        if (bondedDevices != null) {
            size1 = bondedDevices.size() + 1;
        } else {
            size1 = 1;
        }

        if (availableDevices != null) {
            size2 = Math.max(availableDevices.size(), 1) + 1;
        } else {
            size2 = 2;
        }

        // Each section counts its rows plus one header, and the bonded section counts only when it
        // has rows; an empty available section counts one placeholder row. For example, 0 bonded
        // and 3 available give 4, and 2 bonded and 3 available give 3 + 4 = 7.
        return size1 == 1 ? size2 : (size1 + size2);
    }

    /**
     * With no bonded devices, position 0 is the available header and position p maps to
     * available[p - 1]. With n bonded devices, position 0 is the bonded header, positions 1 to n
     * are bonded devices, n + 1 is the available header, and p maps to available[p - n - 2]. For
     * example, with n = 2, position 3 is a header and position 4 is available[0]. The placeholder
     * position has no entry here, and onBindViewHolder does not call this method for it.
     */
    public Object getItemObject(int position) {
        if (bondedDevices.isEmpty()) {
            if (position == 0) {
                return context.getString(R.string.rtksdk_scanner_subtitle_available_devices);
            } else {
                return availableDevices.get(position - 1);
            }
        } else {
            int count = bondedDevices.size() + 1;
            if (position == 0) {
                return context.getString(R.string.rtksdk_scanner_subtitle_bonded_devices);
            } else if (position < count) {
                return bondedDevices.get(position - 1);
            } else if (position == count) {
                return context.getString(R.string.rtksdk_scanner_subtitle_available_devices);
            } else {
                return availableDevices.get(position - count - 1);
            }
        }
    }

    /**
     * Position 0 is always a header. With n bonded devices, position n + 1 is the second header.
     * The last position is the placeholder only when the available list is empty. For example, 2
     * bonded and 0 available give 5 rows: header, bonded, bonded, header, placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE.ITEM_TYPE_CATEGORY.ordinal();
        } else if (!bondedDevices.isEmpty() && position == bondedDevices.size() + 1) {
            return ITEM_TYPE.ITEM_TYPE_CATEGORY.ordinal();
        } else {
            if (position == getItemCount() - 1 && availableDevices.isEmpty()) {
                return ITEM_TYPE.ITEM_TYPE_EMPTY.ordinal();
            }

            return ITEM_TYPE.ITEM_TYPE_DEVICE.ordinal();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType returns only these three ordinals, so the trailing null return is
        // reached only if the enum and this method fall out of step.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CATEGORY.ordinal()) {
            return new CategoryViewHolder(inflater.inflate(R.layout.rtksdk_scanner_category,
                                                           viewGroup, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_DEVICE.ordinal()) {
            return new DeviceViewHolder(inflater.inflate(R.layout.rtksdk_scanner_device, viewGroup,
                                                         false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_EMPTY.ordinal()) {
            return new EmptyViewHolder(inflater.inflate(R.layout.rtksdk_scanner_empty, viewGroup,
                                                        false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Both branches set the same title, taken from getItemObject for this position.
        if (holder.getItemViewType() == ITEM_TYPE.ITEM_TYPE_CATEGORY.ordinal()) {
            if (position == 0) {
                ((CategoryViewHolder) holder).titleView.setText(
                        (String) getItemObject(position));
            } else {
                ((CategoryViewHolder) holder).titleView.setText(
                        (String) getItemObject(position));
            }
        } else if (holder.getItemViewType() == ITEM_TYPE.ITEM_TYPE_DEVICE.ordinal()) {
            ExtendedBluetoothDevice extendedBluetoothDevice =
                    (ExtendedBluetoothDevice) getItemObject(position);
            BluetoothDevice device = extendedBluetoothDevice.device;
            ((DeviceViewHolder) holder).device = extendedBluetoothDevice;
            // The label comes from BluetoothDevice.getName rather than the entity's stored name
            // field. An empty or null result shows the unknown-device string.
            final String name = device.getName();

            if (!TextUtils.isEmpty(name)) {
                ((DeviceViewHolder) holder).nameView.setText(name);
            } else {
                ((DeviceViewHolder) holder).nameView.setText(R.string.unknown_device);
            }

            // When the device reports no class, no icon is set here, so the image view keeps
            // whatever its layout or an earlier binding gave it.
            BluetoothClass bluetoothClass = device.getBluetoothClass();
            if (bluetoothClass != null) {
                int majorDeviceClass = bluetoothClass.getMajorDeviceClass();
                switch (majorDeviceClass) {
                    case BluetoothClass.Device.Major.COMPUTER:
                        ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                R.mipmap.device_type_computer);
                        break;
                    case BluetoothClass.Device.Major.PHONE:
                        ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                R.mipmap.device_type_phone);
                        break;
                    case BluetoothClass.Device.Major.NETWORKING:
                        ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                R.mipmap.device_type_network);
                        break;
                    case BluetoothClass.Device.Major.AUDIO_VIDEO:
                        ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                R.mipmap.device_type_av);
                        break;
                    case BluetoothClass.Device.Major.PERIPHERAL:
                        ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                R.drawable.ic_bt_misc_hid);
                        break;
                    case BluetoothClass.Device.Major.IMAGING:
                        ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                R.mipmap.device_type_imaging);
                        break;
                    case BluetoothClass.Device.Major.WEARABLE:
                        ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                R.mipmap.device_type_wear);
                        break;
                    case BluetoothClass.Device.Major.TOY:
                        ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                R.mipmap.device_type_toy);
                        break;
                    case BluetoothClass.Device.Major.HEALTH:
                        ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                R.mipmap.device_type_health);
                        break;
                    // Uncategorized and any unlisted major class fall back to profile checks in
                    // order: headset, then A2DP, then HID. The first match wins, and no match
                    // gives the unknown icon.
                    case BluetoothClass.Device.Major.UNCATEGORIZED:
                    default:
                        // profile ids: 0 headset, 1 A2DP, 3 HID
                        if (BluetoothClassCompat.doesClassMatch(bluetoothClass, 0)) {
                            ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                    R.drawable.ic_bt_headset_hfp);
                        } else if (BluetoothClassCompat.doesClassMatch(bluetoothClass, 1)) {
                            ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                    R.drawable.ic_bt_headphones_a2dp);
                        } else {
                            if (BluetoothClassCompat.doesClassMatch(bluetoothClass, 3)) {
                                ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                        R.drawable.ic_bt_misc_hid);
                            } else {
                                ((DeviceViewHolder) holder).typeIcon.setImageResource(
                                        R.mipmap.device_type_unknown);
                            }
                        }
                        break;
                }
            }

            ((DeviceViewHolder) holder).addressView.setText(device.getAddress());

            //扫描列表显示RSSI信号强度
            if (extendedBluetoothDevice.isBonded) {
                (((DeviceViewHolder) holder).rssiIcon).setVisibility(View.INVISIBLE);
            } else {
                // An RSSI of -1000 hides the icon. Otherwise dBm is mapped linearly so that -127
                // gives level 0 and 20 gives 100. For example, -60 gives (67 × 100) / 147 = 45.58,
                // which is truncated to 45.
                if (extendedBluetoothDevice.rssi != -1000) {
                    int level = (int) ((extendedBluetoothDevice.rssi + 127f) * 100 / 147f);
                    (((DeviceViewHolder) holder).rssiIcon).setImageLevel(level);
                    (((DeviceViewHolder) holder).rssiIcon).setVisibility(View.VISIBLE);
                } else {
                    (((DeviceViewHolder) holder).rssiIcon).setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // The placeholder row binds nothing.
            if (holder.getItemViewType() == ITEM_TYPE.ITEM_TYPE_EMPTY.ordinal()) {
            }
        }
    }

    /**
     * Only defers to the superclass; no holder state is reset.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Also sets sortByRssi back to false, which then affects later appendEntity calls too.
     */
    public void setEntityList(List<ExtendedBluetoothDevice> list) {
        setEntityList(list, false);
    }

    /**
     * The comparator subtracts o1's RSSI from o2's, giving descending order. For example, with o1
     * = -40 and o2 = -70 it returns -30, so -40 sorts first.
     */
    public final void sortDevices(List list) {
        if (!sortByRssi) {
            return;
        }

        if (list == null || list.size() < 1) {
            return;
        }

        Collections.sort(list, new Comparator<ExtendedBluetoothDevice>() {
            @Override
            public int compare(ExtendedBluetoothDevice o1, ExtendedBluetoothDevice o2) {
                return o2.getRssi() - o1.getRssi();
            }
        });
    }

    /**
     * Replaces all content: clears both lists, partitions the input by isBonded while skipping
     * entries equal to ones already added, sorts each list if requested, and refreshes once. A
     * null list leaves only the available header and the placeholder row.
     */
    public void setEntityList(List<ExtendedBluetoothDevice> list, boolean sortByRssi) {
        this.sortByRssi = sortByRssi;
        clear();

        if (list != null) {
            for (ExtendedBluetoothDevice r : list) {
                if (r.isBonded) {
                    if (!bondedDevices.contains(r)) {
                        bondedDevices.add(r);
                    }
                } else {
                    if (!availableDevices.contains(r)) {
                        availableDevices.add(r);
                    }
                }
            }

            sortDevices(bondedDevices);
            sortDevices(availableDevices);
        }

        notifyDataSetChanged();
    }

    /**
     * Holder for a section header row. Its text is set during binding.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * An inner class rather than static, so its click handler reads the adapter's listener field
     * at click time.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView typeIcon;
        public TextView nameView;
        public TextView addressView;
        /**
         * Set on each binding. Clicks before the first binding find it null and are ignored.
         */
        public ExtendedBluetoothDevice device;
        public ImageView rssiIcon;
        public TextView typeView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.ivDeviceType);
            nameView = itemView.findViewById(R.id.textview_name);
            typeView = itemView.findViewById(R.id.textview_type);
            rssiIcon = itemView.findViewById(R.id.rssi);
            addressView = itemView.findViewById(R.id.textview_address);

            // The type text is hidden on every device row.
            typeView.setVisibility(View.INVISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (device != null) {
                        if (listener != null) {
                            listener.onItemClick(device);
                        }
                    }
                }
            });
        }
    }


}
