package com.b.w.mobile.ui.pwheel;

public final class R {

	public static final class id {
		public static final int idOne = 0x7f08020b;
		public static final int idTwo = 0x7f08021e;
		public static final int idThree = 0x7f0802b1;
		public static final int idFour = 0x7f080385;
		public static final int idFive = 0x7f080386;
		public static final int idSix = 0x7f080387;
		public static final int idSeven = 0x7f080388;
		public static final int idEight = 0x7f080389;
		public static final int idNine = 0x7f08038a;
		public static final int idTen = 0x7f08038b;
        public static final int idEleven = 0x7f08038c;
        public static final int idTwelve = 0x7f08038d;
        public static final int idThirteen = 0x7f080689;
        public static final int idFourteen = 0x7f080753;
        public static final int idFifteen = 0x7f0808d8;
        public static final int idSixteen = 0x7f0808d9;
        public static final int idSeventeen = 0x7f0808da;
        public static final int idEighteen = 0x7f080a45;
	}

	public static final class string {
		public static final int stringOne = 0x7f0f02ad;
		public static final int stringTwo = 0x7f0f02ae;
		public static final int stringThree = 0x7f0f02af;
		public static final int stringFour = 0x7f0f02b0;
		public static final int stringFive = 0x7f0f02b1;
	}

	public static final class drawable {
		public static final int drawableOne = 0x7f0701f4;
		public static final int drawableTwo = 0x7f0701f5;
		public static final int drawableThree = 0x7f0701f6;
		public static final int drawableFour = 0x7f0701f7;
		public static final int drawableFive = 0x7f07028d;
		public static final int drawableSix = 0x7f07028e;
		public static final int drawableSeven = 0x7f07028f;
        public static final int drawableEight = 0x7f0703bd;
        public static final int drawableNine = 0x7f0703be;
        public static final int drawableTen = 0x7f0703bf;
		public static final int drawableEleven = 0x7f0703c0;
		public static final int drawableTwelve = 0x7f0703c1;
		public static final int drawableThirteen = 0x7f0703c2;
		public static final int drawableFourteen = 0x7f0703c3;
		public static final int drawableFifteen = 0x7f0703c4;
        public static final int drawableSixteen = 0x7f0703c5;
	}

	public static final class layout {
		public static final int layoutOne = 0x7f0b021c;
		public static final int layoutTwo = 0x7f0b0238;
	}

	public static final class color {
		public static final int colorOne = 0x7f050300;
		public static final int colorTwo = 0x7f050301;
		public static final int colorThree = 0x7f050302;
	}
}
