/*
 * Binds the views of the activity_scan layout to typed fields, including a nested binding for an
 * included title bar. inflate builds and may attach the tree, bind looks up each required id under
 * the LinearLayout root and throws on the first absent one, and the private constructor stores the
 * results.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding, not a view: the included title bar's own views are reached through this
     * object, and its root view has no separate field here.
     */
    @NonNull
    public final CommonTitleBarBinding addDevice;

    @NonNull
    public final LinearLayout loadingSearch;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView scanResults;

    @NonNull
    public final TextView scanStatus;

    @NonNull
    public final TextView scanStatusDescribe;

    private ActivityScanBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleBarBinding addDevice, @NonNull LinearLayout loadingSearch,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView scanResults,
            @NonNull TextView scanStatus, @NonNull TextView scanStatusDescribe) {
        this.rootView = rootView;
        this.addDevice = addDevice;
        this.loadingSearch = loadingSearch;
        this.progressBar = progressBar;
        this.scanResults = scanResults;
        this.scanStatus = scanStatus;
        this.scanStatusDescribe = scanStatusDescribe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off and attached by addView afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.add_device;
            // Looked up as a plain View because the include's type is left to
            // CommonTitleBarBinding; this null check only covers the include itself, not the views
            // inside it.
            View addDevice = ViewBindings.findChildViewById(rootView, id);
            if (addDevice == null) {
                break missingId;
            }
            // The include is bound before the remaining lookups, so anything
            // CommonTitleBarBinding.bind throws surfaces before a missing loading_search or later
            // id can be reported.
            CommonTitleBarBinding binding_addDevice = CommonTitleBarBinding.bind(addDevice);

            id = R.id.loading_search;
            LinearLayout loadingSearch = ViewBindings.findChildViewById(rootView, id);
            if (loadingSearch == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scan_results;
            RecyclerView scanResults = ViewBindings.findChildViewById(rootView, id);
            if (scanResults == null) {
                break missingId;
            }

            id = R.id.scan_status;
            TextView scanStatus = ViewBindings.findChildViewById(rootView, id);
            if (scanStatus == null) {
                break missingId;
            }

            id = R.id.scan_status_describe;
            TextView scanStatusDescribe = ViewBindings.findChildViewById(rootView, id);
            if (scanStatusDescribe == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root passed to bind is not a LinearLayout.
            return new ActivityScanBinding((LinearLayout) rootView, binding_addDevice, loadingSearch,
                    progressBar, scanResults, scanStatus, scanStatusDescribe);
        }
        // Names the id left from the failed lookup, for example one ending in id/scan_results when
        // the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
