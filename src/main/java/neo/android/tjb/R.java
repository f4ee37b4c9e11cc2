package neo.android.tjb;

public final class R {
    public static final class attr {
        public static final int attrSlot1 = 2130903103;
        public static final int attrSlot2 = 2130903276;
        public static final int attrSlot3 = 2130903429;
        public static final int attrSlot4 = 2130903431;
        public static final int attrSlot5 = 2130903432;
        public static final int attrSlot6 = 2130903464;
        public static final int attrSlot7 = 2130903560;
    }
    public static final class drawable {
        public static final int drawableSlot8 = 2131165939;
        public static final int drawableSlot9 = 2131165940;
        public static final int drawableSlot10 = 2131165941;
        public static final int drawableSlot11 = 2131166190;
        public static final int drawableSlot6 = 2131165937;
        public static final int drawableSlot7 = 2131165938;
        public static final int drawableSlot5 = 2131165777;
        public static final int drawableSlot4 = 2131165577;
        public static final int drawableSlot3 = 2131165573;
        public static final int drawableSlot2 = 2131165572;
        public static final int drawableSlot1 = 2131165571;
    }
    public static final class id {
        public static final int idSlot17 = 2131233001;
        public static final int idSlot16 = 2131232826;
        public static final int idSlot15 = 2131232825;
        public static final int idSlot14 = 2131232824;
        public static final int idSlot13 = 2131232823;
        public static final int idSlot19 = 2131233347;
        public static final int idSlot18 = 2131233346;
        public static final int idSlot12 = 2131232743;
        public static final int idSlot3 = 2131231428;
        public static final int idSlot2 = 2131231151;
        public static final int idSlot1 = 2131231150;
        public static final int idSlot7 = 2131232374;
        public static final int idSlot6 = 2131231503;
        public static final int idSlot5 = 2131231502;
        public static final int idSlot4 = 2131231501;
        public static final int idSlot11 = 2131232664;
        public static final int idSlot10 = 2131232663;
        public static final int idSlot9 = 2131232662;
        public static final int idSlot8 = 2131232579;
    }
    public static final class layout {
        public static final int layoutSlot3 = 2131427879;
        public static final int layoutSlot2 = 2131427372;
        public static final int layoutSlot1 = 2131427360;
        public static final int layoutSlot4 = 2131427901;
    }
    public static final class string {
        public static final int stringSlot4 = 2131689785;
        public static final int stringSlot3 = 2131689784;
        public static final int stringSlot2 = 2131689783;
        public static final int stringSlot6 = 2131690080;
        public static final int stringSlot5 = 2131689788;
        public static final int stringSlot1 = 2131689754;
    }
    public static final class styleable {
        public static final int styleableSlot8 = 6;
        public static final int styleableSlot7 = 5;
        public static final int styleableSlot6 = 4;
        public static final int styleableSlot5 = 3;
        public static final int styleableSlot4 = 2;
        public static final int styleableSlot3 = 1;
        public static final int styleableSlot2 = 0;

        public static final int[] styleableIds = {
            R.attr.attrSlot1,
            R.attr.attrSlot2,
            R.attr.attrSlot3,
            R.attr.attrSlot4,
            R.attr.attrSlot5,
            R.attr.attrSlot6,
            R.attr.attrSlot7
        };
    }
}
