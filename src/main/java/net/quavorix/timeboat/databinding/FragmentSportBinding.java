/*
 * Wraps the inflated sport layout, rooted at a ConstraintLayout, and keeps typed references to
 * five required children: two LinearLayouts, a HorizontalScrollView, a MagicIndicator and a
 * ViewPager. inflate loads the layout and hands it to bind. bind looks each id up in turn and
 * either returns a filled holder or throws, naming the first missing id. Every field is final and
 * set only in the private constructor, so a caller with an instance can use all five views without
 * null checks.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.quavorix.timeboat.R;

public final class FragmentSportBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout fragSportItem;

    @NonNull
    public final LinearLayout fragSportItemLayout;

    @NonNull
    public final HorizontalScrollView fragSportItemScrollview;

    @NonNull
    public final MagicIndicator fragSportMagicTab;

    @NonNull
    public final ViewPager fragSportViewparger;

    private FragmentSportBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout fragSportItem, @NonNull LinearLayout fragSportItemLayout,
            @NonNull HorizontalScrollView fragSportItemScrollview,
            @NonNull MagicIndicator fragSportMagicTab, @NonNull ViewPager fragSportViewparger) {
        this.rootView = rootView;
        this.fragSportItem = fragSportItem;
        this.fragSportItemLayout = fragSportItemLayout;
        this.fragSportItemScrollview = fragSportItemScrollview;
        this.fragSportMagicTab = fragSportMagicTab;
        this.fragSportViewparger = fragSportViewparger;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach false lets the inflater derive layout params from it, and the
     * explicit addView attaches only on request. A true flag with a null parent fails with
     * NullPointerException.
     */
    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSportBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each failed lookup leaves id holding the id being searched, so the code after the block
        // can name it.
        missingId: {
            id = R.id.frag_sport_item;
            LinearLayout fragSportItem = ViewBindings.findChildViewById(rootView, id);
            if (fragSportItem == null) {
                break missingId;
            }

            id = R.id.frag_sport_item_layout;
            LinearLayout fragSportItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragSportItemLayout == null) {
                break missingId;
            }

            id = R.id.frag_sport_item_scrollview;
            HorizontalScrollView fragSportItemScrollview = ViewBindings.findChildViewById(rootView, id);
            if (fragSportItemScrollview == null) {
                break missingId;
            }

            id = R.id.frag_sport_magic_tab;
            MagicIndicator fragSportMagicTab = ViewBindings.findChildViewById(rootView, id);
            if (fragSportMagicTab == null) {
                break missingId;
            }

            id = R.id.frag_sport_viewparger;
            ViewPager fragSportViewparger = ViewBindings.findChildViewById(rootView, id);
            if (fragSportViewparger == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null views.
            return new FragmentSportBinding((ConstraintLayout) rootView, fragSportItem,
                    fragSportItemLayout, fragSportItemScrollview, fragSportMagicTab,
                    fragSportViewparger);
        }
        // For example, a layout that has the first three views but lacks frag_sport_magic_tab ends
        // here, with a message naming package:id/frag_sport_magic_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
