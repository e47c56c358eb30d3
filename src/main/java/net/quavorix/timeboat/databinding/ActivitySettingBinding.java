/*
 * Binds the views of the activity_setting layout to typed fields under a RelativeLayout root, with
 * the included title bar wrapped in its own CommonTitleBarBinding. inflate builds the tree and may
 * attach it to a parent, bind looks up the nine required ids in a fixed order and throws on the
 * first absent one, and the private constructor only stores what bind found.
 */
package net.quavorix.timeboat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.quavorix.timeboat.R;

/**
 * Instances come only from inflate or bind because the constructor is private, so every field is
 * set from a successful lookup.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cleanCacheDescribe;

    @NonNull
    public final RelativeLayout cleanCacheLayout;

    @NonNull
    public final TextView permissionDescribe;

    @NonNull
    public final RelativeLayout permissionLayout;

    @NonNull
    public final TextView settingLanguages;

    @NonNull
    public final ImageView settingLanguagesIconRight;

    @NonNull
    public final TextView settingLanguagesTv;

    @NonNull
    public final RelativeLayout settingLayoutLanguages;

    /**
     * A nested binding for the include under setting_title_bar; the views inside the title bar are
     * reached through it rather than through fields of this class.
     */
    @NonNull
    public final CommonTitleBarBinding settingTitleBar;

    /**
     * Several parameters share a type, four TextViews and three RelativeLayouts, so reordering the
     * call in bind would compile yet attach fields to the wrong views.
     */
    private ActivitySettingBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cleanCacheDescribe, @NonNull RelativeLayout cleanCacheLayout,
            @NonNull TextView permissionDescribe, @NonNull RelativeLayout permissionLayout,
            @NonNull TextView settingLanguages, @NonNull ImageView settingLanguagesIconRight,
            @NonNull TextView settingLanguagesTv, @NonNull RelativeLayout settingLayoutLanguages,
            @NonNull CommonTitleBarBinding settingTitleBar) {
        this.rootView = rootView;
        this.cleanCacheDescribe = cleanCacheDescribe;
        this.cleanCacheLayout = cleanCacheLayout;
        this.permissionDescribe = permissionDescribe;
        this.permissionLayout = permissionLayout;
        this.settingLanguages = settingLanguages;
        this.settingLanguagesIconRight = settingLanguagesIconRight;
        this.settingLanguagesTv = settingLanguagesTv;
        this.settingLayoutLanguages = settingLayoutLanguages;
        this.settingTitleBar = settingTitleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the inflater returns the layout root; the parent only
        // supplies layout params, and the addView below performs the attachment, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only the first missing id in this order is reported, since the first null lookup leaves
        // the labeled block at once.
        missingId: {
            id = R.id.clean_cache_describe;
            TextView cleanCacheDescribe = ViewBindings.findChildViewById(rootView, id);
            if (cleanCacheDescribe == null) {
                break missingId;
            }

            id = R.id.clean_cache_layout;
            RelativeLayout cleanCacheLayout = ViewBindings.findChildViewById(rootView, id);
            if (cleanCacheLayout == null) {
                break missingId;
            }

            id = R.id.permission_describe;
            TextView permissionDescribe = ViewBindings.findChildViewById(rootView, id);
            if (permissionDescribe == null) {
                break missingId;
            }

            id = R.id.permission_layout;
            RelativeLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayout == null) {
                break missingId;
            }

            id = R.id.setting_languages;
            TextView settingLanguages = ViewBindings.findChildViewById(rootView, id);
            if (settingLanguages == null) {
                break missingId;
            }

            id = R.id.setting_languages_icon_right;
            ImageView settingLanguagesIconRight = ViewBindings.findChildViewById(rootView, id);
            if (settingLanguagesIconRight == null) {
                break missingId;
            }

            id = R.id.setting_languages_tv;
            TextView settingLanguagesTv = ViewBindings.findChildViewById(rootView, id);
            if (settingLanguagesTv == null) {
                break missingId;
            }

            id = R.id.setting_layout_languages;
            RelativeLayout settingLayoutLanguages = ViewBindings.findChildViewById(rootView, id);
            if (settingLayoutLanguages == null) {
                break missingId;
            }

            id = R.id.setting_title_bar;
            // Found as a plain View and handed to CommonTitleBarBinding, which decides its type;
            // this null check covers the include only.
            View settingTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (settingTitleBar == null) {
                break missingId;
            }
            // The include is bound last here, after all other ids were found, so a failure inside
            // CommonTitleBarBinding.bind is raised only once the rest of the layout has matched.
            CommonTitleBarBinding binding_settingTitleBar = CommonTitleBarBinding.bind(settingTitleBar);

            // The cast throws ClassCastException if bind was handed a root that is not a
            // RelativeLayout.
            return new ActivitySettingBinding((RelativeLayout) rootView, cleanCacheDescribe,
                    cleanCacheLayout, permissionDescribe, permissionLayout, settingLanguages,
                    settingLanguagesIconRight, settingLanguagesTv, settingLayoutLanguages,
                    binding_settingTitleBar);
        }
        // Turns the stored id into its resource name, for example one ending in
        // id/setting_title_bar when the include is absent, so the message names the view instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
