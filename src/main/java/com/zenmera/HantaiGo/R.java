package com.zenmera.HantaiGo;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f050000;
        public static final int ga_reportUncaughtExceptions=0x7f050001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int mrd_asta_wall_bg=0x7f020001;
        public static final int mrd_asta_wall_bgx=0x7f020002;
        public static final int mrd_asta_wall_highlight=0x7f020003;
        public static final int mrd_asta_wall_icon_attention=0x7f020004;
        public static final int mrd_asta_wall_icon_back=0x7f020005;
        public static final int mrd_asta_wall_icon_backx=0x7f020006;
        public static final int mrd_asta_wall_icon_recommend=0x7f020007;
        public static final int mrd_asta_wall_text_title=0x7f020008;
    }
    public static final class id {
        public static final int mrd_asta_wall_icon1=0x7f070001;
        public static final int mrd_asta_wall_icon10=0x7f07000a;
        public static final int mrd_asta_wall_icon11=0x7f07000b;
        public static final int mrd_asta_wall_icon12=0x7f07000c;
        public static final int mrd_asta_wall_icon2=0x7f070002;
        public static final int mrd_asta_wall_icon3=0x7f070003;
        public static final int mrd_asta_wall_icon4=0x7f070004;
        public static final int mrd_asta_wall_icon5=0x7f070005;
        public static final int mrd_asta_wall_icon6=0x7f070006;
        public static final int mrd_asta_wall_icon7=0x7f070007;
        public static final int mrd_asta_wall_icon8=0x7f070008;
        public static final int mrd_asta_wall_icon9=0x7f070009;
        public static final int mrd_asta_wall_loading=0x7f07000d;
        public static final int mrd_asta_wall_progressbar=0x7f07000e;
        public static final int mrd_asta_wall_title=0x7f070000;
    }
    public static final class integer {
        public static final int ga_dispatchPeriod=0x7f060000;
    }
    public static final class layout {
        public static final int icon=0x7f030000;
        public static final int mrd_asta_wall=0x7f030001;
        public static final int mrd_asta_wall_icon_large=0x7f030002;
        public static final int mrd_asta_wall_icon_medium=0x7f030003;
        public static final int mrd_asta_wall_icon_small=0x7f030004;
        public static final int mrd_asta_wall_l=0x7f030005;
    }
    public static final class string {
        public static final int Game_astawall=0x7f040027;
        public static final int Game_clear=0x7f040013;
        public static final int Game_clearcombo=0x7f040019;
        public static final int Game_clearstagepoint=0x7f04001a;
        public static final int Game_cleartime=0x7f040015;
        public static final int Game_gameover=0x7f040020;
        public static final int Game_lap=0x7f040022;
        public static final int Game_miss1=0x7f040016;
        public static final int Game_miss2=0x7f040017;
        public static final int Game_miss3=0x7f040018;
        public static final int Game_newrecord=0x7f04001e;
        public static final int Game_next=0x7f04001f;
        public static final int Game_perfect=0x7f040014;
        public static final int Game_point=0x7f04001b;
        public static final int Game_retry=0x7f04001d;
        public static final int Game_return=0x7f04001c;
        public static final int Game_todaywords=0x7f040021;
        public static final int app_name=0x7f040001;
        public static final int ga_trackingId=0x7f040000;
        public static final int help_close=0x7f040026;
        public static final int level_challenge=0x7f040011;
        public static final int level_easy=0x7f04000f;
        public static final int level_easy_mode=0x7f040010;
        public static final int level_hiragana=0x7f04000c;
        public static final int level_kanji=0x7f04000e;
        public static final int level_katakana=0x7f04000d;
        public static final int level_mode=0x7f04000b;
        public static final int level_return=0x7f040012;
        public static final int pause_quit=0x7f040025;
        public static final int pause_return=0x7f040024;
        public static final int pause_title=0x7f040023;
        public static final int title_combo=0x7f040005;
        public static final int title_header=0x7f040002;
        public static final int title_highscore=0x7f040004;
        public static final int title_howtoplay=0x7f04000a;
        public static final int title_other_games=0x7f040008;
        public static final int title_ranking=0x7f040009;
        public static final int title_record=0x7f040007;
        public static final int title_start=0x7f040006;
        public static final int title_title=0x7f040003;
    }
}
