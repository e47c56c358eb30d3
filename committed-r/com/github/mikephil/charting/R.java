package com.github.mikephil.charting;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int axis_text = 2131099680;

        public static final int border_color = 2131099713;

        public static final int chart_bg = 2131099731;

        public static final int colorAccent = 2131099743;

        public static final int colorPrimary = 2131099745;

        public static final int colorPrimaryDark = 2131099746;

        public static final int down_color = 2131099825;

        public static final int equal_color = 2131099826;

        public static final int fill_Color = 2131099829;

        public static final int grid_color = 2131099848;

        public static final int highLight_Color = 2131099852;

        public static final int label_text = 2131099859;

        public static final int ma10 = 2131100198;

        public static final int ma20 = 2131100199;

        public static final int ma30 = 2131100200;

        public static final int ma5 = 2131100201;

        public static final int marker_bg = 2131100203;

        public static final int marker_text_color = 2131100204;

        public static final int minute_blue = 2131100611;

        public static final int minute_jizhun = 2131100612;

        public static final int minute_yellow = 2131100613;

        public static final int up_color = 2131100824;

        private color() {
        }
    }

    public static final class drawable {
        public static final int fade_fill_color = 2131230965;

        private drawable() {
        }
    }

    public static final class id {
        public static final int anim_view = 2131296397;

        public static final int bar_chart = 2131296432;

        public static final int barchart = 2131296433;

        public static final int candleChart = 2131296518;

        public static final int circle_frame_time = 2131296535;

        public static final int line_chart = 2131297026;

        public static final int marker_tv = 2131297067;

        // private constructor
        private id() {
        }
    }

    public static final class layout {
        public static final int my_markerview = 2131493071;

        public static final int view_kline = 2131493194;

        public static final int view_time = 2131493197;

        // private constructor
        private layout() {
        }
    }

    public static final class mipmap {
        public static final int dot = 2131689512;

        public static final int ring = 2131689576;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886136;

        public static final int billions_gu = 2131886138;

        public static final int billions_shou = 2131886139;

        public static final int gu = 2131886375;

        public static final int loading = 2131886437;

        public static final int millions_gu = 2131886502;

        public static final int millions_shou = 2131886503;

        public static final int no_data = 2131886574;

        public static final int shou = 2131887019;

        public static final int vol_name = 2131887220;

        private string() {
        }
    }
}
