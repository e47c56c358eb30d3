/*
 * Holds app-wide constants grouped into static nested classes: a dial color palette, product
 * flavor ids, language codes, string identifiers, and integer codes for reminder app types, device
 * settings, login types and code types. Nothing here keeps state beyond static final values. The
 * one method, getLanguages, turns the language entries into a list of Locale objects.
 */
package net.quavorix.timeboat.config;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts only as a namespace for the nested classes below and has no fields or methods of its own.
 */
public class UIConfig {

    public static class DialCustomColors {
        /**
         * Seven packed ARGB ints, built once when the class loads; Color.parseColor on a "#RRGGBB"
         * string gives a fully opaque color, so all entries have alpha 0xFF, like Color.RED.
         */
        public static final int[] colors = {
                Color.RED,
                Color.parseColor("#FF620A"),
                Color.parseColor("#FFF500"),
                Color.parseColor("#44F2A9"),
                Color.parseColor("#1BFFFF"),
                Color.parseColor("#10A9FF"),
                Color.parseColor("#AC6BFF")
        };
    }

    /**
     * Flavor ids are the consecutive ints 0 to 2, so they can serve as indexes or switch cases.
     */
    public static class AppProductFlavor {
        public static final int TIMEBOAT = 0;
        public static final int TIMEBOAT_GOOGLE = 1;
        public static final int TIMEBOAT_H13 = 2;
    }

    /**
     * The suffix of each constant name, 00 to 25, matches the position that getLanguages gives
     * that language in its list.
     */
    public static class Language {
        public static final String language_settings_00 = "vi";
        public static final String language_settings_01 = "ar";
        public static final String language_settings_02 = "hu";
        public static final String language_settings_03 = "sk";
        public static final String language_settings_04 = "cs";
        public static final String language_settings_05 = "sv";
        /**
         * Written in the Android resource qualifier style with an "r" before the region, not as a
         * BCP 47 tag; getLanguages uses Locale.TRADITIONAL_CHINESE for this slot instead of
         * parsing the string.
         */
        public static final String language_settings_06 = "zh-rTW";
        public static final String language_settings_07 = "ja";
        public static final String language_settings_08 = "ro";
        public static final String language_settings_09 = "tr";
        public static final String language_settings_10 = "el";
        public static final String language_settings_11 = "nl";
        public static final String language_settings_12 = "pl";
        public static final String language_settings_13 = "pt";
        public static final String language_settings_14 = "fr";
        public static final String language_settings_15 = "it";
        public static final String language_settings_16 = "de";
        public static final String language_settings_17 = "es";
        public static final String language_settings_18 = "ru";
        public static final String language_settings_19 = "en";
        public static final String language_settings_20 = "zh-rCN";
        public static final String language_settings_21 = "da";
        public static final String language_settings_22 = "la";
        public static final String language_settings_23 = "th";
        public static final String language_settings_24 = "fa";
        public static final String language_settings_25 = "ko";

        /**
         * Returns a new list on each call, so a caller can change it without affecting later
         * calls; entry i stands for language_settings_i.
         */
        public static List<Locale> getLanguages() {

            // The capacity of 26 equals the exact number of add calls below, so the list never has
            // to grow.
            List<Locale> languages = new ArrayList<>(26);
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_00));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_01));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_02));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_03));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_04));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_05));
            // Six slots (06, 07, 14, 19, 20, 25) use JDK Locale constants, so the strings for
            // those slots are never read here; the other twenty go through Locale.forLanguageTag.
            languages.add(Locale.TRADITIONAL_CHINESE);
            languages.add(Locale.JAPANESE);
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_08));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_09));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_10));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_11));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_12));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_13));
            languages.add(Locale.FRENCH);
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_15));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_16));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_17));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_18));
            languages.add(Locale.ENGLISH);
            languages.add(Locale.SIMPLIFIED_CHINESE);
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_21));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_22));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_23));
            languages.add(Locale.forLanguageTag(UIConfig.Language.language_settings_24));
            languages.add(Locale.KOREAN);
            return languages;
        }
    }

    public static class VersionOta {
        public static final String LRW = "lrw";
        public static final String RY = "ry";
        public static final String ZDY = "zdy";
        public static final String ZNSD = "znsd";
    }

    /**
     * Reminder app codes 0 to 4 are consecutive, while BtAudio stands apart at 999, so a check on
     * the range 0 to 4 leaves it out.
     */
    public static class RemindAppType {
        public static final int MMS = 0; //信息
        public static final int WX = 1;
        public static final int QQ = 2;
        public static final int Twitter = 3;
        public static final int Facebook = 4;
        public static final int BtAudio = 999; //蓝牙音乐播放
    }

    /**
     * Device setting codes run in hex from 0x01 to 0x10 with no gaps, giving sixteen distinct
     * values.
     */
    public static class DeviceSet {
        public static final int CLOCK = 0x01;
        public static final int NOTIFY = 0x02;
        public static final int FIND_WATCH = 0x03;
        public static final int DISTURB = 0x04;
        public static final int CAMERA = 0x05;
        public static final int SETTING = 0x06;
        public static final int OUTSIT = 0x07; //久坐
        public static final int DRINK = 0x08; //喝水
        public static final int UNIT = 0x09; //度量单位
        public static final int BT_CALL = 0x0a; //蓝牙通话
        public static final int ABOUT_DEVICE = 0x0b; //关于设备
        public static final int MEDICINE = 0x0c;
        public static final int PHYSIOLOGICAL = 0x0d;
        public static final int DIAL = 0x0e;
        public static final int BT_AUDIO = 0x0f;
        public static final int HAND_LIGHT = 0x10;

    }

    /**
     * Codes 1 to 9 are each used once, but the order of declaration does not follow their numbers;
     * for example, APPLE is 2 and is declared after QQ, which is 4.
     */
    public static class LoginType {
        public static final int PASSWORD = 1;
        public static final int PHONE = 5;
        public static final int EMAIL = 6;
        public static final int WX = 3; //微信
        public static final int QQ = 4; //QQ
        public static final int APPLE = 2; //苹果
        public static final int FACEBOOK = 7; //Facebook
        public static final int TWITTER = 8; //twitter
        public static final int SKYPE = 9; //skype

    }

    /**
     * Code types run from 0x01 to 0x05 with no gaps.
     */
    public static class CodeType {
        public static final int LOGIN_REGISTER = 0x01;//登录注册
        public static final int BIND_PHONE = 0x02;//绑定手机
        public static final int UNBIND_PHONE = 0x03;// 解绑手机
        public static final int LOGOUT = 0x04;// 注销账号
        public static final int PASSWORD = 0x05;
    }

}
