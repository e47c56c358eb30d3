package com.wellevo.library.common;

/**
 * auto generated resource declarations
 **/
public final class R {

    private R() {
    }

    public static final class color {

        public static final int black = 2131099685;
        public static final int black10 = 2131099686;
        public static final int black15 = 2131099687;
        public static final int black20 = 2131099688;
        public static final int black25 = 2131099689;
        public static final int black30 = 2131099690;
        public static final int black35 = 2131099691;
        public static final int black40 = 2131099692;
        public static final int black45 = 2131099693;
        public static final int black5 = 2131099694;
        public static final int black50 = 2131099695;
        public static final int black55 = 2131099696;
        public static final int black60 = 2131099697;
        public static final int black65 = 2131099698;
        public static final int black70 = 2131099699;
        public static final int black75 = 2131099700;
        public static final int black80 = 2131099701;
        public static final int black85 = 2131099702;
        public static final int black90 = 2131099703;
        public static final int black95 = 2131099704;
        public static final int blue = 2131099711;
        public static final int gold = 2131099843;
        public static final int gray = 2131099846;
        public static final int green = 2131099847;
        public static final int orange = 2131100672;
        public static final int panda = 2131100678;
        public static final int pink = 2131100679;
        public static final int purple = 2131100695;
        public static final int red = 2131100699;
        public static final int transparent = 2131100793;
        public static final int white = 2131100827;
        public static final int white10 = 2131100828;
        public static final int white15 = 2131100829;
        public static final int white20 = 2131100830;
        public static final int white25 = 2131100831;
        public static final int white30 = 2131100832;
        public static final int white35 = 2131100833;
        public static final int white40 = 2131100834;
        public static final int white45 = 2131100835;
        public static final int white5 = 2131100836;
        public static final int white50 = 2131100837;
        public static final int white55 = 2131100838;
        public static final int white60 = 2131100839;
        public static final int white65 = 2131100840;
        public static final int white70 = 2131100841;
        public static final int white75 = 2131100842;
        public static final int white80 = 2131100843;
        public static final int white85 = 2131100844;
        public static final int white90 = 2131100845;
        public static final int white95 = 2131100846;
        public static final int yellow = 2131100855;

        private color() {
        }
    }

    public static final class dimen {

        public static final int dimen_01dp = 2131165348;
        public static final int dimen_05dp = 2131165349;
        public static final int dimen_0dp = 2131165350;
        public static final int dimen_100dp = 2131165351;
        public static final int dimen_105dp = 2131165352;
        public static final int dimen_10dp = 2131165353;
        public static final int dimen_110dp = 2131165354;
        public static final int dimen_115dp = 2131165355;
        public static final int dimen_11dp = 2131165356;
        public static final int dimen_120dp = 2131165357;
        public static final int dimen_125dp = 2131165358;
        public static final int dimen_12dp = 2131165359;
        public static final int dimen_130dp = 2131165360;
        public static final int dimen_135dp = 2131165361;
        public static final int dimen_13dp = 2131165362;
        public static final int dimen_140dp = 2131165363;
        public static final int dimen_145dp = 2131165364;
        public static final int dimen_14dp = 2131165365;
        public static final int dimen_150dp = 2131165366;
        public static final int dimen_155dp = 2131165367;
        public static final int dimen_15dp = 2131165368;
        public static final int dimen_160dp = 2131165369;
        public static final int dimen_165dp = 2131165370;
        public static final int dimen_16dp = 2131165371;
        public static final int dimen_170dp = 2131165372;
        public static final int dimen_175dp = 2131165373;
        public static final int dimen_17dp = 2131165374;
        public static final int dimen_180dp = 2131165375;
        public static final int dimen_185dp = 2131165376;
        public static final int dimen_18dp = 2131165377;
        public static final int dimen_190dp = 2131165378;
        public static final int dimen_19dp = 2131165379;
        public static final int dimen_1dp = 2131165380;
        public static final int dimen_200dp = 2131165381;
        public static final int dimen_20dp = 2131165382;
        public static final int dimen_21dp = 2131165383;
        public static final int dimen_22dp = 2131165384;
        public static final int dimen_23dp = 2131165385;
        public static final int dimen_24dp = 2131165386;
        public static final int dimen_25dp = 2131165387;
        public static final int dimen_26dp = 2131165388;
        public static final int dimen_27dp = 2131165389;
        public static final int dimen_28dp = 2131165390;
        public static final int dimen_29dp = 2131165391;
        public static final int dimen_2dp = 2131165392;
        public static final int dimen_300dp = 2131165393;
        public static final int dimen_30dp = 2131165394;
        public static final int dimen_31dp = 2131165395;
        public static final int dimen_32dp = 2131165396;
        public static final int dimen_33dp = 2131165397;
        public static final int dimen_34dp = 2131165398;
        public static final int dimen_35dp = 2131165399;
        public static final int dimen_36dp = 2131165400;
        public static final int dimen_37dp = 2131165401;
        public static final int dimen_38dp = 2131165402;
        public static final int dimen_39dp = 2131165403;
        public static final int dimen_3dp = 2131165404;
        public static final int dimen_400dp = 2131165405;
        public static final int dimen_40dp = 2131165406;
        public static final int dimen_41dp = 2131165407;
        public static final int dimen_42dp = 2131165408;
        public static final int dimen_43dp = 2131165409;
        public static final int dimen_44dp = 2131165410;
        public static final int dimen_45dp = 2131165411;
        public static final int dimen_46dp = 2131165412;
        public static final int dimen_47dp = 2131165413;
        public static final int dimen_48dp = 2131165414;
        public static final int dimen_49dp = 2131165415;
        public static final int dimen_4dp = 2131165416;
        public static final int dimen_500dp = 2131165417;
        public static final int dimen_50dp = 2131165418;
        public static final int dimen_51dp = 2131165419;
        public static final int dimen_52dp = 2131165420;
        public static final int dimen_53dp = 2131165421;
        public static final int dimen_54dp = 2131165422;
        public static final int dimen_55dp = 2131165423;
        public static final int dimen_56dp = 2131165424;
        public static final int dimen_57dp = 2131165425;
        public static final int dimen_58dp = 2131165426;
        public static final int dimen_59dp = 2131165427;
        public static final int dimen_5dp = 2131165428;
        public static final int dimen_600dp = 2131165429;
        public static final int dimen_60dp = 2131165430;
        public static final int dimen_61dp = 2131165431;
        public static final int dimen_62dp = 2131165432;
        public static final int dimen_63dp = 2131165433;
        public static final int dimen_64dp = 2131165434;
        public static final int dimen_65dp = 2131165435;
        public static final int dimen_66dp = 2131165436;
        public static final int dimen_67dp = 2131165437;
        public static final int dimen_68dp = 2131165438;
        public static final int dimen_69dp = 2131165439;
        public static final int dimen_6dp = 2131165440;
        public static final int dimen_70dp = 2131165441;
        public static final int dimen_71dp = 2131165442;
        public static final int dimen_72dp = 2131165443;
        public static final int dimen_73dp = 2131165444;
        public static final int dimen_74dp = 2131165445;
        public static final int dimen_75dp = 2131165446;
        public static final int dimen_76dp = 2131165447;
        public static final int dimen_77dp = 2131165448;
        public static final int dimen_78dp = 2131165449;
        public static final int dimen_79dp = 2131165450;
        public static final int dimen_7dp = 2131165451;
        public static final int dimen_80dp = 2131165452;
        public static final int dimen_81dp = 2131165453;
        public static final int dimen_82dp = 2131165454;
        public static final int dimen_83dp = 2131165455;
        public static final int dimen_84dp = 2131165456;
        public static final int dimen_85dp = 2131165457;
        public static final int dimen_86dp = 2131165458;
        public static final int dimen_87dp = 2131165459;
        public static final int dimen_88dp = 2131165460;
        public static final int dimen_89dp = 2131165461;
        public static final int dimen_8dp = 2131165462;
        public static final int dimen_90dp = 2131165463;
        public static final int dimen_95dp = 2131165464;
        public static final int dimen_9dp = 2131165465;
        public static final int text_size_10sp = 2131166468;
        public static final int text_size_11sp = 2131166469;
        public static final int text_size_12sp = 2131166470;
        public static final int text_size_13sp = 2131166471;
        public static final int text_size_14sp = 2131166472;
        public static final int text_size_15sp = 2131166473;
        public static final int text_size_160sp = 2131166474;
        public static final int text_size_16sp = 2131166475;
        public static final int text_size_17sp = 2131166476;
        public static final int text_size_18sp = 2131166477;
        public static final int text_size_19sp = 2131166478;
        public static final int text_size_1sp = 2131166479;
        public static final int text_size_20sp = 2131166480;
        public static final int text_size_21sp = 2131166481;
        public static final int text_size_22sp = 2131166482;
        public static final int text_size_23sp = 2131166483;
        public static final int text_size_24sp = 2131166484;
        public static final int text_size_25sp = 2131166485;
        public static final int text_size_26sp = 2131166486;
        public static final int text_size_27sp = 2131166487;
        public static final int text_size_28sp = 2131166488;
        public static final int text_size_29sp = 2131166489;
        public static final int text_size_2sp = 2131166490;
        public static final int text_size_30sp = 2131166491;
        public static final int text_size_31sp = 2131166492;
        public static final int text_size_32sp = 2131166493;
        public static final int text_size_33sp = 2131166494;
        public static final int text_size_34sp = 2131166495;
        public static final int text_size_35sp = 2131166496;
        public static final int text_size_36sp = 2131166497;
        public static final int text_size_37sp = 2131166498;
        public static final int text_size_38sp = 2131166499;
        public static final int text_size_39sp = 2131166500;
        public static final int text_size_3sp = 2131166501;
        public static final int text_size_40sp = 2131166502;
        public static final int text_size_42sp = 2131166503;
        public static final int text_size_44sp = 2131166504;
        public static final int text_size_46sp = 2131166505;
        public static final int text_size_48sp = 2131166506;
        public static final int text_size_4sp = 2131166507;
        public static final int text_size_50sp = 2131166508;
        public static final int text_size_5sp = 2131166509;
        public static final int text_size_60sp = 2131166510;
        public static final int text_size_6sp = 2131166511;
        public static final int text_size_7sp = 2131166512;
        public static final int text_size_8sp = 2131166513;
        public static final int text_size_9sp = 2131166514;

        private dimen() {
        }
    }

    public static final class string {

        public static final int app_name = 2131886136;

        private string() {
        }
    }

}
