package com.lorvavex.FruitVSZombie;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int back_game=0x7f030003;
        public static final int pay_error=0x7f030006;
        public static final int pay_falied=0x7f030005;
        public static final int pay_info=0x7f030008;
        public static final int pay_negative=0x7f03000a;
        public static final int pay_positive=0x7f030009;
        public static final int pay_success=0x7f030004;
        public static final int pay_title=0x7f030007;
        public static final int quit_game=0x7f030002;
        public static final int quit_game_title=0x7f030001;
    }
}
