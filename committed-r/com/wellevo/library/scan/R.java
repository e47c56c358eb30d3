package com.wellevo.library.scan;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int dimen_0dp = 2131165350;

        public static final int dimen_100dp = 2131165351;

        public static final int dimen_10dp = 2131165353;

        public static final int dimen_11dp = 2131165356;

        public static final int dimen_120dp = 2131165357;

        public static final int dimen_12dp = 2131165359;

        public static final int dimen_130dp = 2131165360;

        public static final int dimen_13dp = 2131165362;

        public static final int dimen_140dp = 2131165363;

        public static final int dimen_14dp = 2131165365;

        public static final int dimen_150dp = 2131165366;

        public static final int dimen_15dp = 2131165368;

        public static final int dimen_160dp = 2131165369;

        public static final int dimen_16dp = 2131165371;

        public static final int dimen_170dp = 2131165372;

        public static final int dimen_180dp = 2131165375;

        public static final int dimen_18dp = 2131165377;

        public static final int dimen_1dp = 2131165380;

        public static final int dimen_200dp = 2131165381;

        public static final int dimen_20dp = 2131165382;

        public static final int dimen_22dp = 2131165384;

        public static final int dimen_24dp = 2131165386;

        public static final int dimen_25dp = 2131165387;

        public static final int dimen_26dp = 2131165388;

        public static final int dimen_28dp = 2131165390;

        public static final int dimen_2dp = 2131165392;

        public static final int dimen_300dp = 2131165393;

        public static final int dimen_30dp = 2131165394;

        public static final int dimen_32dp = 2131165396;

        public static final int dimen_33dp = 2131165397;

        public static final int dimen_34dp = 2131165398;

        public static final int dimen_35dp = 2131165399;

        public static final int dimen_36dp = 2131165400;

        public static final int dimen_3dp = 2131165404;

        public static final int dimen_400dp = 2131165405;

        public static final int dimen_40dp = 2131165406;

        public static final int dimen_45dp = 2131165411;

        public static final int dimen_4dp = 2131165416;

        public static final int dimen_50dp = 2131165418;

        public static final int dimen_52dp = 2131165420;

        public static final int dimen_54dp = 2131165422;

        public static final int dimen_55dp = 2131165423;

        public static final int dimen_5dp = 2131165428;

        public static final int dimen_60dp = 2131165430;

        public static final int dimen_65dp = 2131165435;

        public static final int dimen_6dp = 2131165440;

        public static final int dimen_70dp = 2131165441;

        public static final int dimen_75dp = 2131165446;

        public static final int dimen_80dp = 2131165452;

        public static final int dimen_8dp = 2131165462;

        public static final int dimen_90dp = 2131165463;

        public static final int text_size_10sp = 2131166468;

        public static final int text_size_12sp = 2131166470;

        public static final int text_size_14sp = 2131166472;

        public static final int text_size_160sp = 2131166474;

        public static final int text_size_16sp = 2131166475;

        public static final int text_size_18sp = 2131166477;

        public static final int text_size_20sp = 2131166480;

        public static final int text_size_22sp = 2131166482;

        public static final int text_size_24sp = 2131166484;

        public static final int text_size_26sp = 2131166486;

        public static final int text_size_28sp = 2131166488;

        public static final int text_size_30sp = 2131166491;

        public static final int text_size_32sp = 2131166493;

        public static final int text_size_60sp = 2131166510;

        public static final int text_size_6sp = 2131166511;

        public static final int text_size_8sp = 2131166513;

        private dimen() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886136;

        private string() {
        }
    }
}
