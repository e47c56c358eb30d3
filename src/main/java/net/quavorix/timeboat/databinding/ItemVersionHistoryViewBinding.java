/*
 * Wraps the item_version_history_view layout, exposing its three TextViews as final fields under a
 * ShapeConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind
 * resolves each TextView by id and builds the object only when all three exist; otherwise it
 * throws, naming the id it could not find.
 */
package net.quavorix.timeboat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;

import net.quavorix.timeboat.R;

@SuppressLint("NonConstantResourceId")
public final class ItemVersionHistoryViewBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final TextView itemVersionHistoryTv1;
    @NonNull
    public final TextView itemVersionHistoryTv2;
    @NonNull
    public final TextView itemVersionHistoryTv3;

    /**
     * Private, so bind is the only way in and every field is non-null. All three TextView
     * parameters share one type, so their order must match the call in bind exactly.
     */
    private ItemVersionHistoryViewBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView itemVersionHistoryTv1, @NonNull TextView itemVersionHistoryTv2, @NonNull TextView itemVersionHistoryTv3) {
        this.rootView = rootView;
        this.itemVersionHistoryTv1 = itemVersionHistoryTv1;
        this.itemVersionHistoryTv2 = itemVersionHistoryTv2;
        this.itemVersionHistoryTv3 = itemVersionHistoryTv3;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVersionHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so the inflater returns the new root, then adds it to parent by
     * hand. parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ItemVersionHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_version_history_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVersionHistoryViewBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // On a failed lookup the break leaves id at that view's id. If tv1 is present but tv2 is
        // missing, id ends as R.id.item_version_history_tv2 and tv3 is never searched for.
        missingId:
        {
            id = R.id.item_version_history_tv1;
            TextView itemVersionHistoryTv1 = ViewBindings.findChildViewById(rootView, id);
            if (itemVersionHistoryTv1 == null) {
                break missingId;
            }

            id = R.id.item_version_history_tv2;
            TextView itemVersionHistoryTv2 = ViewBindings.findChildViewById(rootView, id);
            if (itemVersionHistoryTv2 == null) {
                break missingId;
            }

            id = R.id.item_version_history_tv3;
            TextView itemVersionHistoryTv3 = ViewBindings.findChildViewById(rootView, id);
            if (itemVersionHistoryTv3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ShapeConstraintLayout, even
            // when all three children were found.
            return new ItemVersionHistoryViewBinding((ShapeConstraintLayout) rootView, itemVersionHistoryTv1,
                    itemVersionHistoryTv2, itemVersionHistoryTv3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
