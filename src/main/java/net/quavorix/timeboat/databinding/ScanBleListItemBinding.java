/*
 * Binds the scan_ble_list_item layout: a LinearLayout root with TextViews whose ids are device,
 * macTv and rssi. inflate builds the row, and bind looks up the three TextViews by id, throwing
 * with the name of the first one absent. The root is exposed twice, through getRoot and through
 * the public bleItemView field, and both are the same object.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

/** Generated Binding class: inflates R.layout.scan_ble_list_item.xml */
public final class ScanBleListItemBinding implements ViewBinding {
   public final LinearLayout bleItemView;
   private final LinearLayout rootView;
   public final TextView device;
   public final TextView macTv;
   public final TextView rssi;

   private ScanBleListItemBinding(@NonNull final LinearLayout rootView,
       @NonNull final LinearLayout bleItemView, @NonNull final TextView device,
       @NonNull final TextView macTv, @NonNull final TextView rssi) {
     this.rootView = rootView;
     this.bleItemView = bleItemView;
     this.device = device;
     this.macTv = macTv;
     this.rssi = rssi;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ScanBleListItemBinding inflate(@NonNull final LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ScanBleListItemBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
     // The inflater only uses parent for layout params. Attaching happens through addView below,
     // which needs a non-null parent when attachToParent is true.
     final View view = inflater.inflate(R.layout.scan_ble_list_item, parent, false);
     if (attachToParent) {
       parent.addView(view);
     }
     return bind(view);
   }

   @NonNull
   @SuppressWarnings("AndroidJdkLibsChecker")
   public static ScanBleListItemBinding bind(@NonNull final View rootView) {
     int id;
     missingId: {
       // This cast runs before any lookup, so a root that is not a LinearLayout throws
       // ClassCastException before any id is checked.
       final LinearLayout bleItemView = (LinearLayout) rootView;

       id = R.id.device;
       // Lookups run device, macTv, rssi. id holds the one being searched, so a break reports that
       // view's name.
       final TextView device = ViewBindings.findChildViewById(rootView, id);
       if (device == null) {
         break missingId;
       }

       id = R.id.macTv;
       final TextView macTv = ViewBindings.findChildViewById(rootView, id);
       if (macTv == null) {
         break missingId;
       }

       id = R.id.rssi;
       final TextView rssi = ViewBindings.findChildViewById(rootView, id);
       if (rssi == null) {
         break missingId;
       }

       // The root is passed twice: once as the private rootView behind getRoot and once as
       // bleItemView.
       return new ScanBleListItemBinding((LinearLayout) rootView, bleItemView, device, macTv, rssi);
     }
     final String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
