/*
 * Gives typed, non-null access to the views of the activity_outdoor_sport layout that it looks up
 * by id, so screen code reads fields instead of repeating id lookups. Control runs from inflate to
 * bind to the private constructor: inflate builds the view tree from the layout resource and may
 * attach it to a parent, bind looks up each required id under the root and stops at the first one
 * that is absent, and the constructor only stores what bind found. All fields are final and set
 * once, so an instance stays tied to the single view tree it was built from.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

import net.quavorix.timeboat.R;
import net.quavorix.timeboat.view.TasksCompletedView;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private;
 * implementing ViewBinding lets shared code obtain the root through getRoot without knowing this
 * class.
 */
public final class ActivityOutdoorSportBinding implements ViewBinding {
    /**
     * Private and read only through getRoot; it is the same object bind received, held under its
     * ConstraintLayout type after the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null on every instance because bind throws before construction whenever the lookup for
     * its id returns null; the same holds for every public field below.
     */
    @NonNull
    public final ConstraintLayout fragOutdoorSportLayoutTimer;

    @NonNull
    public final TextView fragOutdoorSportTvTimer;

    @NonNull
    public final ImageView outdoorSportAmapImgMaptype;

    @NonNull
    public final LinearLayout outdoorSportAmapLayoutMaptype;

    @NonNull
    public final ConstraintLayout outdoorSportBtnLayout;

    /**
     * The pause, resume and stop fields use the TasksCompletedView type, so the layout must
     * declare these ids on views of that class; the generic lookup in bind is cast to the field
     * type at assignment and would throw ClassCastException otherwise.
     */
    @NonNull
    public final TasksCompletedView outdoorSportBtnPause;

    @NonNull
    public final TasksCompletedView outdoorSportBtnResume;

    @NonNull
    public final ImageView outdoorSportBtnSetting;

    @NonNull
    public final TasksCompletedView outdoorSportBtnStop;

    @NonNull
    public final ConstraintLayout outdoorSportDataLayout;

    @NonNull
    public final LinearLayout outdoorSportDataLayout1;

    @NonNull
    public final TextView outdoorSportDistance;

    @NonNull
    public final TextView outdoorSportDistanceUnit;

    @NonNull
    public final TextView outdoorSportDuration;

    @NonNull
    public final TextView outdoorSportDurationName;

    @NonNull
    public final TextView outdoorSportHeartrate;

    @NonNull
    public final TextView outdoorSportHeartrateName;

    @NonNull
    public final ImageView outdoorSportImgGoAmap;

    /**
     * Typed as ConstraintLayout, so the view under this id must be a ConstraintLayout or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout outdoorSportLine;

    @NonNull
    public final ImageView outdoorSportLocationBtn;

    /**
     * The four maptype layouts are separate required fields: removing any one of them from the
     * layout makes bind throw for that id.
     */
    @NonNull
    public final LinearLayout outdoorSportMaptypeBasicmap;

    @NonNull
    public final LinearLayout outdoorSportMaptypeNavimap;

    @NonNull
    public final LinearLayout outdoorSportMaptypeNightmap;

    @NonNull
    public final LinearLayout outdoorSportMaptypeRsmap;

    /**
     * Stored only; nothing in this class forwards activity lifecycle calls to the map view, so
     * that stays with the code that owns the binding.
     */
    @NonNull
    public final MapView outdoorSportMapview;

    @NonNull
    public final TextView outdoorSportSpeed;

    @NonNull
    public final TextView outdoorSportSpeedName;

    /**
     * Only assigns and never checks its arguments, so their validity rests on bind, its sole
     * caller. Many parameters share a type, such as the TextViews and LinearLayouts, so reordering
     * arguments in the call from bind would still compile but wire fields to the wrong views.
     */
    private ActivityOutdoorSportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fragOutdoorSportLayoutTimer,
            @NonNull TextView fragOutdoorSportTvTimer, @NonNull ImageView outdoorSportAmapImgMaptype,
            @NonNull LinearLayout outdoorSportAmapLayoutMaptype,
            @NonNull ConstraintLayout outdoorSportBtnLayout,
            @NonNull TasksCompletedView outdoorSportBtnPause,
            @NonNull TasksCompletedView outdoorSportBtnResume,
            @NonNull ImageView outdoorSportBtnSetting,
            @NonNull TasksCompletedView outdoorSportBtnStop,
            @NonNull ConstraintLayout outdoorSportDataLayout,
            @NonNull LinearLayout outdoorSportDataLayout1, @NonNull TextView outdoorSportDistance,
            @NonNull TextView outdoorSportDistanceUnit, @NonNull TextView outdoorSportDuration,
            @NonNull TextView outdoorSportDurationName, @NonNull TextView outdoorSportHeartrate,
            @NonNull TextView outdoorSportHeartrateName, @NonNull ImageView outdoorSportImgGoAmap,
            @NonNull ConstraintLayout outdoorSportLine, @NonNull ImageView outdoorSportLocationBtn,
            @NonNull LinearLayout outdoorSportMaptypeBasicmap,
            @NonNull LinearLayout outdoorSportMaptypeNavimap,
            @NonNull LinearLayout outdoorSportMaptypeNightmap,
            @NonNull LinearLayout outdoorSportMaptypeRsmap, @NonNull MapView outdoorSportMapview,
            @NonNull TextView outdoorSportSpeed, @NonNull TextView outdoorSportSpeedName) {
        this.rootView = rootView;
        this.fragOutdoorSportLayoutTimer = fragOutdoorSportLayoutTimer;
        this.fragOutdoorSportTvTimer = fragOutdoorSportTvTimer;
        this.outdoorSportAmapImgMaptype = outdoorSportAmapImgMaptype;
        this.outdoorSportAmapLayoutMaptype = outdoorSportAmapLayoutMaptype;
        this.outdoorSportBtnLayout = outdoorSportBtnLayout;
        this.outdoorSportBtnPause = outdoorSportBtnPause;
        this.outdoorSportBtnResume = outdoorSportBtnResume;
        this.outdoorSportBtnSetting = outdoorSportBtnSetting;
        this.outdoorSportBtnStop = outdoorSportBtnStop;
        this.outdoorSportDataLayout = outdoorSportDataLayout;
        this.outdoorSportDataLayout1 = outdoorSportDataLayout1;
        this.outdoorSportDistance = outdoorSportDistance;
        this.outdoorSportDistanceUnit = outdoorSportDistanceUnit;
        this.outdoorSportDuration = outdoorSportDuration;
        this.outdoorSportDurationName = outdoorSportDurationName;
        this.outdoorSportHeartrate = outdoorSportHeartrate;
        this.outdoorSportHeartrateName = outdoorSportHeartrateName;
        this.outdoorSportImgGoAmap = outdoorSportImgGoAmap;
        this.outdoorSportLine = outdoorSportLine;
        this.outdoorSportLocationBtn = outdoorSportLocationBtn;
        this.outdoorSportMaptypeBasicmap = outdoorSportMaptypeBasicmap;
        this.outdoorSportMaptypeNavimap = outdoorSportMaptypeNavimap;
        this.outdoorSportMaptypeNightmap = outdoorSportMaptypeNightmap;
        this.outdoorSportMaptypeRsmap = outdoorSportMaptypeRsmap;
        this.outdoorSportMapview = outdoorSportMapview;
        this.outdoorSportSpeed = outdoorSportSpeed;
        this.outdoorSportSpeedName = outdoorSportSpeedName;
    }

    /**
     * Returns the layout's outermost view, the one a caller passes to setContentView or adds to a
     * container; it is never one of the child fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the caller must place the returned root itself,
     * typically through setContentView(getRoot()). Without a parent the inflater has nothing to
     * build layout params for the root from.
     */
    @NonNull
    public static ActivityOutdoorSportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; passing true with a null parent makes
     * the addView call throw NullPointerException.
     */
    @NonNull
    public static ActivityOutdoorSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off even when the caller wants it on, so the parent only
        // supplies layout params and the inflater returns the layout root rather than the parent;
        // the explicit addView below then does the attaching.
        View root = inflater.inflate(R.layout.activity_outdoor_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required id is missing the exception is thrown
        // with the root already added to the parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout and holds every required id beneath
     * it, not only on one from inflate. Lookups run in the fixed order below, and the first null
     * ends the labeled block, so only the first missing id is reported even when several are
     * absent.
     */
    @NonNull
    public static ActivityOutdoorSportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that was not
        // found; the message built after this block depends on that.
        missingId: {
            id = R.id.frag_outdoor_sport_layout_timer;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // instead of throwing when none has the id, which is the case each null check handles.
            ConstraintLayout fragOutdoorSportLayoutTimer = ViewBindings.findChildViewById(rootView, id);
            if (fragOutdoorSportLayoutTimer == null) {
                break missingId;
            }

            id = R.id.frag_outdoor_sport_tv_timer;
            TextView fragOutdoorSportTvTimer = ViewBindings.findChildViewById(rootView, id);
            if (fragOutdoorSportTvTimer == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_amap_img_maptype;
            ImageView outdoorSportAmapImgMaptype = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportAmapImgMaptype == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_amap_layout_maptype;
            LinearLayout outdoorSportAmapLayoutMaptype = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportAmapLayoutMaptype == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_btn_layout;
            ConstraintLayout outdoorSportBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportBtnLayout == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_btn_pause;
            TasksCompletedView outdoorSportBtnPause = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportBtnPause == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_btn_resume;
            TasksCompletedView outdoorSportBtnResume = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportBtnResume == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_btn_setting;
            ImageView outdoorSportBtnSetting = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportBtnSetting == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_btn_stop;
            TasksCompletedView outdoorSportBtnStop = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportBtnStop == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_data_layout;
            ConstraintLayout outdoorSportDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportDataLayout == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_data_layout1;
            LinearLayout outdoorSportDataLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportDataLayout1 == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_distance;
            TextView outdoorSportDistance = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportDistance == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_distance_unit;
            TextView outdoorSportDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportDistanceUnit == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_duration;
            TextView outdoorSportDuration = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportDuration == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_duration_name;
            TextView outdoorSportDurationName = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportDurationName == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_heartrate;
            TextView outdoorSportHeartrate = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportHeartrate == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_heartrate_name;
            TextView outdoorSportHeartrateName = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportHeartrateName == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_img_go_amap;
            ImageView outdoorSportImgGoAmap = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportImgGoAmap == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_line;
            ConstraintLayout outdoorSportLine = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportLine == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_location_btn;
            ImageView outdoorSportLocationBtn = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportLocationBtn == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_maptype_basicmap;
            LinearLayout outdoorSportMaptypeBasicmap = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportMaptypeBasicmap == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_maptype_navimap;
            LinearLayout outdoorSportMaptypeNavimap = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportMaptypeNavimap == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_maptype_nightmap;
            LinearLayout outdoorSportMaptypeNightmap = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportMaptypeNightmap == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_maptype_rsmap;
            LinearLayout outdoorSportMaptypeRsmap = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportMaptypeRsmap == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_mapview;
            MapView outdoorSportMapview = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportMapview == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_speed;
            TextView outdoorSportSpeed = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportSpeed == null) {
                break missingId;
            }

            id = R.id.outdoor_sport_speed_name;
            TextView outdoorSportSpeedName = ViewBindings.findChildViewById(rootView, id);
            if (outdoorSportSpeedName == null) {
                break missingId;
            }

            // Reached only after all 27 lookups succeed; the cast to ConstraintLayout throws
            // ClassCastException if bind was handed a root of another class, even when every id
            // was found.
            return new ActivityOutdoorSportBinding((ConstraintLayout) rootView,
                    fragOutdoorSportLayoutTimer, fragOutdoorSportTvTimer,
                    outdoorSportAmapImgMaptype, outdoorSportAmapLayoutMaptype,
                    outdoorSportBtnLayout, outdoorSportBtnPause, outdoorSportBtnResume,
                    outdoorSportBtnSetting, outdoorSportBtnStop, outdoorSportDataLayout,
                    outdoorSportDataLayout1, outdoorSportDistance, outdoorSportDistanceUnit,
                    outdoorSportDuration, outdoorSportDurationName, outdoorSportHeartrate,
                    outdoorSportHeartrateName, outdoorSportImgGoAmap, outdoorSportLine,
                    outdoorSportLocationBtn, outdoorSportMaptypeBasicmap, outdoorSportMaptypeNavimap,
                    outdoorSportMaptypeNightmap, outdoorSportMaptypeRsmap, outdoorSportMapview,
                    outdoorSportSpeed, outdoorSportSpeedName);
        }
        // Converts the id left by the failed lookup into its full resource name in
        // package:type/entry form, so a missing map view is reported with a name ending in
        // id/outdoor_sport_mapview rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces any partial result: callers either get a binding with every field
        // set or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
