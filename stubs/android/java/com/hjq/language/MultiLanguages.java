// Stand-in for MultiLanguages (com.hjq.language, not served): keeps the app's chosen Locale in
// SharedPreferences (none stored = follow the system) and applies it to contexts' configurations.
package com.hjq.language;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public final class MultiLanguages {
    private static final String PREFS = "multi_languages";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_COUNTRY = "country";

    private static Application sApplication;

    private MultiLanguages() {
    }

    /** Applies the app language to the application and to every activity created from now on. */
    public static void init(Application application) {
        sApplication = application;
        updateAppLanguage(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                updateAppLanguage(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** For attachBaseContext: a context whose configuration uses the app language. */
    public static Context attach(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(getAppLanguage(base));
        return base.createConfigurationContext(config);
    }

    /** The chosen language, or the system language when none is chosen (or before init). */
    public static Locale getAppLanguage() {
        return sApplication == null ? getSystemLanguage() : getAppLanguage(sApplication);
    }

    /** Stores [locale] and applies it; returns whether the context's language changed. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        prefs(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        return apply(context, locale);
    }

    /** Forgets the chosen language (follow the system again); returns whether the context's language changed. */
    public static boolean clearAppLanguage(Context context) {
        prefs(context).edit().remove(KEY_LANGUAGE).remove(KEY_COUNTRY).apply();
        return apply(context, getSystemLanguage());
    }

    /** Applies the app language to [context]'s resources. */
    public static void updateAppLanguage(Context context) {
        Locale locale = getAppLanguage(context);
        updateResources(context.getResources(), locale);
        Locale.setDefault(locale);
    }

    public static Locale getSystemLanguage() {
        return getLocale(Resources.getSystem().getConfiguration());
    }

    public static boolean isSystemLanguage() {
        return sApplication == null || !prefs(sApplication).contains(KEY_LANGUAGE);
    }

    public static boolean equalsLanguage(Locale locale1, Locale locale2) {
        return locale1.getLanguage().equals(locale2.getLanguage());
    }

    public static boolean equalsCountry(Locale locale1, Locale locale2) {
        return locale1.getCountry().equals(locale2.getCountry());
    }

    private static Locale getAppLanguage(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language == null) {
            return getSystemLanguage();
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    private static boolean apply(Context context, Locale locale) {
        Locale current = getLocale(context.getResources().getConfiguration());
        if (equalsLanguage(current, locale) && equalsCountry(current, locale)) {
            return false;
        }
        updateResources(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            updateResources(app.getResources(), locale);
        }
        Locale.setDefault(locale);
        return true;
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static Locale getLocale(Configuration config) {
        return config.getLocales().isEmpty() ? Locale.getDefault() : config.getLocales().get(0);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
