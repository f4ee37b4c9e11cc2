package com.b.w.mobile.ui.qa;

public final class R {

	public static final class id {

		public static final int idOne = 0x7f0801a8;
		public static final int idTwo = 0x7f0801a9;
		public static final int idThree = 0x7f08038e;
		public static final int idFour = 0x7f0808db;
		public static final int idFive = 0x7f0808dc;
		public static final int idSix = 0x7f080a55;
		public static final int idSeven = 0x7f080a56;
		public static final int idEight = 0x7f080a57;
	}

	public static final class drawable {
		public static final int drawableOne = 0x7f0701f8;
		public static final int drawableTwo = 0x7f0701f9;
		public static final int drawableThree = 0x7f0701fa;
		public static final int drawableFour = 0x7f0701fb;
		public static final int drawableFive = 0x7f070290;
		public static final int drawableSix = 0x7f070291;
		public static final int drawableSeven = 0x7f070302;
        public static final int drawableEight = 0x7f0703c6;
        public static final int drawableNine = 0x7f0703c7;
	}

	public static final class string {
		public static final int stringOne = 0x7f0f02b2;
	}

	public static final class layout {
		public static final int layoutOne = 0x7f0b021d;
	}
}
