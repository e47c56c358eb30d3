/*
 * Binds the five views the activity_qrcode_dial_layout layout must contain to typed fields under a
 * LinearLayout root: inflate builds and may attach the tree, bind looks up each id in order and
 * throws on the first that is absent, and the private constructor stores the results.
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

import com.hjq.shape.view.ShapeTextView;

import net.quavorix.timeboat.R;

public final class ActivityQrcodeDialLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView qrcodeSelectDeviceMacTv;

    @NonNull
    public final TextView qrcodeSelectDeviceNameTv;

    /**
     * Two fields use ShapeTextView from the com.hjq.shape library, so those ids must sit on views
     * of that class or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ShapeTextView qrcodeSelectDeviceTv;

    @NonNull
    public final ShapeTextView qrcodeSyncBtnTv;

    @NonNull
    public final TextView qrcodeSyncScheduleTv;

    /**
     * Several parameters share a type, three TextViews and two ShapeTextViews, so swapping
     * arguments in the call from bind would compile but mix up the fields.
     */
    private ActivityQrcodeDialLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView qrcodeSelectDeviceMacTv, @NonNull TextView qrcodeSelectDeviceNameTv,
            @NonNull ShapeTextView qrcodeSelectDeviceTv, @NonNull ShapeTextView qrcodeSyncBtnTv,
            @NonNull TextView qrcodeSyncScheduleTv) {
        this.rootView = rootView;
        this.qrcodeSelectDeviceMacTv = qrcodeSelectDeviceMacTv;
        this.qrcodeSelectDeviceNameTv = qrcodeSelectDeviceNameTv;
        this.qrcodeSelectDeviceTv = qrcodeSelectDeviceTv;
        this.qrcodeSyncBtnTv = qrcodeSyncBtnTv;
        this.qrcodeSyncScheduleTv = qrcodeSyncScheduleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodeDialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; the layout is inflated without
     * attaching and added afterwards, so the returned binding always wraps the layout root.
     */
    @NonNull
    public static ActivityQrcodeDialLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qrcode_dial_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodeDialLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookup order fixes which id is reported when several are missing: only the first
        // failed one reaches the message below.
        missingId: {
            id = R.id.qrcodeSelectDeviceMacTv;
            TextView qrcodeSelectDeviceMacTv = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeSelectDeviceMacTv == null) {
                break missingId;
            }

            id = R.id.qrcodeSelectDeviceNameTv;
            TextView qrcodeSelectDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeSelectDeviceNameTv == null) {
                break missingId;
            }

            id = R.id.qrcodeSelectDeviceTv;
            ShapeTextView qrcodeSelectDeviceTv = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeSelectDeviceTv == null) {
                break missingId;
            }

            id = R.id.qrcodeSyncBtnTv;
            ShapeTextView qrcodeSyncBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeSyncBtnTv == null) {
                break missingId;
            }

            id = R.id.qrcodeSyncScheduleTv;
            TextView qrcodeSyncScheduleTv = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeSyncScheduleTv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives a view that is not a
            // LinearLayout.
            return new ActivityQrcodeDialLayoutBinding((LinearLayout) rootView,
                    qrcodeSelectDeviceMacTv, qrcodeSelectDeviceNameTv, qrcodeSelectDeviceTv,
                    qrcodeSyncBtnTv, qrcodeSyncScheduleTv);
        }
        // Reports the missing id by resource name, for example one ending in id/qrcodeSyncBtnTv
        // when the sync button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
