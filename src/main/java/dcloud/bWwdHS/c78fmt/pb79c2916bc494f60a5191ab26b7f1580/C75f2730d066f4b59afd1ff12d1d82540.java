/*
 * Returns fixed text values: a public instance method takes no argument, stores a ten-character
 * literal in a local variable, and returns it joined with "rt", the class name written out as a
 * literal, and "df". No method here calls another, and the class declares no fields and relies on
 * the implicit no-argument constructor, so an instance carries no state and calls can come in any
 * order and from any thread without affecting one another. Two results, such as those of the first
 * two methods, share their trailing 37 characters and differ only in the leading ten, so that
 * prefix is what tells them apart.
 */
package dcloud.bWwdHS.c78fmt.pb79c2916bc494f60a5191ab26b7f1580;

/**
 * With no fields and no explicit constructor, new C75f2730d066f4b59afd1ff12d1d82540() is the only
 * setup a caller needs, and one instance can serve any number of calls. The methods are public but
 * not static, so a caller needs an instance even though no method reads any instance data.
 */
public class C75f2730d066f4b59afd1ff12d1d82540 {

	/**
	 * Gives a 47-character string built from 10 characters of "DNOkHaecDC", 2 of "rt", 33 of the
	 * class-name literal and 2 of "df". Indices 0 to 9 hold the local literal, 10 and 11 hold
	 * "rt", 12 to 44 hold the class name, and 45 and 46 hold "df", so substring(12, 45) recovers
	 * the class name.
	 */
	public String get0081dac5d57b42ec8f7ccfa586357e7b(){
		// The local is not declared final, so it is not a constant variable and the return
		// expression below is not a compile-time constant; the concatenation therefore runs on
		// each call and produces a new String object.
		String key="DNOkHaecDC";
		// Concatenation groups left to right, so key+"rt" is formed first, then the class-name
		// literal is appended, then "df". Reordering the operands would move the ten varying
		// characters away from index 0 and break any caller that reads them with substring(0, 10).
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	/**
	 * Calling this method twice gives two strings for which equals is true and hashCode matches,
	 * because String equality and hashing depend only on content, while == is false because the
	 * concatenation builds a fresh object each time.
	 */
	public String get01b30c833a4f4103b99dd0e5ce36c6b2(){
		// Declaring this local final would turn the whole return expression into a compile-time
		// constant, so repeated calls would return the same interned instance and a caller's ==
		// comparison between two results would flip from false to true.
		String key="04Mk9aYmP3";
		// Compared with the previous method's result, compareTo is decided at index 0: this one
		// starts with '0' (48) and that one with 'D' (68), giving 48 - 68 = -20, so this value
		// sorts first.
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get01be62024ec747219d7d3901fdc67441(){
		// charAt(10) of the result is 'r', charAt(11) is 't' and charAt(12) is 'C', the first
		// character of the class-name literal; with "7YyIWA6RHI" the character just before them,
		// at index 9, is 'I'.
		String key="7YyIWA6RHI";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	/**
	 * The local literal holds an 'r' at index 6, but it is followed by 'Y', so indexOf("rt") on
	 * the result still lands on 10, where the joining "rt" begins.
	 */
	public String get0274f2fb90d64a7592ae315fe037235e(){
		String key="DIfapQrYH3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get027dcdfa182f48faac54f367dc18be0b(){
		String key="Ik9eriuBne";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	/**
	 * The literal here starts with 'd' and holds another 'd' at index 6, followed by 'J' and 'H';
	 * neither forms "df", so indexOf("df") on the result is 45, the position of the trailing
	 * literal.
	 */
	public String get02c67f583d684d3eb24792fb614610df(){
		String key="dJgNAudHyX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	/**
	 * toUpperCase on this result gives "72ITIJROW0RTC75F2730D066F4B59AFD1FF12D1D82540DF": the
	 * lowercase hex letters of the class-name literal and the trailing "df" change too, so a
	 * case-sensitive match against the class name fails afterwards.
	 */
	public String get03417b110c42431880adf5138f065262(){
		String key="72itiJROW0";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	/**
	 * The 47 characters are ASCII letters and digits, so getBytes with UTF-8 or US-ASCII yields 47
	 * bytes, one per character.
	 */
	public String get035d3518818e4ad2b026536c20149c06(){
		String key="6bHpZkPGYQ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	/**
	 * startsWith("5OiqfkteSB") and endsWith("df") are both true for this result, and those two
	 * checks together with length() == 47 describe its layout.
	 */
	public String get0395eac0fad840aa924440c3517a12f7(){
		String key="5OiqfkteSB";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	/**
	 * The result can't be null: string concatenation converts its operands to text and always
	 * yields a String object, and with no parameters there is no input that could be null, empty
	 * or out of range.
	 */
	public String get03fa366d2d42487b8569289419814572(){
		String key="hUroIuf9OT";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0458a7cb60fa426eb42de8f538fbb338(){
		// The uppercase 'R' at index 7 of this literal does not match the lowercase "rt" in a
		// case-sensitive search, so replace("rt", "") on the result removes only the joining pair
		// and leaves 45 characters.
		String key="xKaPOOORbA";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get04838a14ba5340dc885c70934031dc4f(){
		// The 't' at index 4 of this literal follows '8', not 'r', so splitting the result on "rt"
		// gives exactly two parts: "um18t04HWT" and the class name followed by "df".
		String key="um18t04HWT";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get05ac3276a3b442459b369ec2bea8b097(){
		// This literal begins with 'C', as the class name does, so indexOf('C') on the result
		// gives 0; indexOf("C75") still gives 12 because the literal's 'C' is followed by 'I', not
		// "75".
		String key="CIUOFuMspt";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get06311087c6734b5fa88c945b32e89cea(){
		// A caller that needs the ten leading characters should take substring(0, 10) rather than
		// split on "rt"; for "Z2mKoCl0tm" both give the same text, but a literal containing "rt"
		// would yield an extra split part.
		String key="Z2mKoCl0tm";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get076e59458bb04b109a4142b77d4cf36f(){
		// Results of this method and the one above differ in their first ten characters only, so
		// equals between them is false and compareTo is decided at index 0: 'o' (111) minus 'Z'
		// (90) gives 21.
		String key="oplV88atYM";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0815fe9a3b2f4c6a95c63ae04f16f4a3(){
		String key="27WyjvEvQx";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get083e1ed89691472db713d591ae51485b(){
		// A String is immutable, so the returned value can be handed to several callers; none of
		// them can change the text the others see or what later calls return.
		String key="V0ihg2Qc17";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get087a0e63c686455e80413fa88d8876f7(){
		String key="zEnet4bccE";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0a177b63a03b43ad9e2cc28942bea575(){
		String key="P3XvGzwqYM";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0b1d1b34bc384de688ceb1d44fa0f7a2(){
		String key="Z56xVzTzSF";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0bec6caff0fa4b66969b0d85fa929733(){
		String key="rKZqK5vpJH";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0c84e625fb1c4889965fe6e381c03978(){
		String key="0se61RQ2tD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0c94060f96ac4e43b6003fe39e4e70a6(){
		String key="6W8d9x2qLw";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0dff1d55498e4e588ab5d09f7e41838f(){
		// The result "S7TdI7XvOnrt" followed by the class name and "df" matches the regular
		// expression [A-Za-z0-9]+, since the literal, "rt", the hex class name and "df" contain no
		// other characters; a separator-based parser can't tell the parts apart without fixed
		// offsets.
		String key="S7TdI7XvOn";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0e0c483cde8f4c9292f6beb973d4dcb2(){
		String key="3hMalBDpqm";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0e38c51b6a6f4c62b1b41cf6ae0798cf(){
		String key="wnuvWM04d0";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0e8f366915144a6ab9db29b0d121b6a0(){
		String key="HexdT6owYC";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0edd82e15bf7409a852cb001ce40c131(){
		String key="y38WacQHdG";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0efbdd63842f41ef82dc1ffb3873c733(){
		String key="PREJk18Pt3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0f8d577e3aee4502aae27e56ca48b4a9(){
		// The class name appears as a string literal, not through getClass().getSimpleName(), so
		// renaming the class leaves this text unchanged unless the literal is edited too.
		String key="y37aQBXK7A";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0fd0082dbad849a7963b7d9ed770647e(){
		String key="5vSQvDcS3s";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0fdef0e9189f45e3a959b5ee55e88b95(){
		String key="JhOkPOHGDe";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get0ffd147b38a04b45a86c2e3ee84efc92(){
		String key="3tgY2agV15";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get11747163d094445ebf6aa74ea775fea1(){
		String key="B6IRiLVKM4";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get123e57aa0faa4f679e17ad6802cf1775(){
		// The literal ends in "rn", so characters 8 to 11 of the result read "rnrt"; the 'r' at
		// index 8 is followed by 'n', so indexOf("rt") is still 10.
		String key="nSo2BIw3rn";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get127e386153db481fb013657e5b025edd(){
		String key="357EuloCKt";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get12e98b22b7dd442f83c172efd46ed646(){
		// The 'd' at index 6 of "ISuTOhd546" is followed by '5', so the only "df" in the result is
		// the trailing one at index 45.
		String key="ISuTOhd546";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get131f1ee6a62e48dfa42873773a710e84(){
		String key="HzWkWXS55X";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1344c663d2c44c5c996d90abbd39e509(){
		String key="QNmeeaJGu0";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get135a1fb8f4714110b0ab78d71048e77c(){
		String key="ITk4bQAr2U";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get145c22c9ec86417da3ed6c340a3e1181(){
		String key="xKxrEgO9ed";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get146ce17919db42cb84224f1a60ad8112(){
		String key="0VvlOwJ9hm";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get14c2d12b994c48358aaf8f9f92a590f6(){
		String key="kfGN2g3qjJ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get156894fe8a504e26a33a839aeb5c2360(){
		// With 't' at indices 3 and 9 of the literal, indexOf('t') on the result is 3, while
		// indexOf("rt") is 10 because neither 't' in the literal is preceded by 'r'.
		String key="Nytwskc8Qt";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get156c9f0c659f4ceeb9d087677cdd4fe8(){
		String key="WVq7L9w4Oc";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get15798cbcf2a04930804cb203d0c9f04a(){
		String key="QdvnEU0zeI";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get162768d28f1b46adb32355164636a553(){
		String key="KhLsVQMfPo";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1664aa87ae6c4c2d92e2a97a40486a34(){
		String key="lbfRyPS4vW";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get166bf91734994b079ad475642ee4a831(){
		// The 'C' at index 8 of "YGAXS0sUCN" makes indexOf('C') return 8, but indexOf("C75")
		// returns 12, which is why a search for the class name should use the full literal or at
		// least "C75".
		String key="YGAXS0sUCN";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get168e8141321342c7a1171800ecadb800(){
		String key="9OqlFnQifx";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get16c2c6a2be66442e8345aa13dbed2233(){
		String key="gXd5QakhKh";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1705601f5f864e6ca95bf73e36ff0bc4(){
		String key="84Q0jXZzGz";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get17c8af1883e9410e896a6658eaaf19d0(){
		String key="grcxbzoIBK";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get17e3c336465746f9989b57f0a6f5b94c(){
		String key="lAIruynlTj";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get181fa9d080e848f0893f08d02d317177(){
		String key="Afk5D81NU7";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get18db2dc19a8e4cbcbb25456f13e0bbab(){
		String key="i6hLlhpH6R";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1a00453fe999422fb8ac52a3c5bdd803(){
		String key="6bndKWHXVw";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1c7ca9495d644545ad4cd2a9be4977a9(){
		// This method reads nothing but its own literal, so its result is the same for any
		// instance and at any time; two instances of the class return equal strings.
		String key="hi1bPzlmGH";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1cbd21d5a8a14b75a1449b7c276939ba(){
		String key="Zu4fHCv9Jz";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1cc952d9af054ce3bffc95c01f3867dc(){
		String key="02FY73wAdW";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1ceff7672e56445e9e1c69f7a34b8ef7(){
		String key="XwRJXCeAGA";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1cff27f3407349d29f617233b26b11c6(){
		String key="pz3JN4FwMS";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1d4410b1ea2c413d8056d42f7dd3f9e8(){
		String key="NFQIeDYbh3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1d6bd4dd8a484689acd4efb75b436333(){
		String key="gGxvbzE6gk";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1d7672fe21ca4e6ab421bee241a7a6e5(){
		String key="xLDJmDibQr";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1da521bd08944252a9bf1222e548c3ab(){
		String key="cpL70HeBsW";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1ec11640076740f8b39fd0a2a16195b3(){
		String key="h41mZI2tL7";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1f015622661c4293aa62798776e1d86d(){
		String key="s9VkApLTRL";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1f28e0d460754a13b6b37c7a30cfde1c(){
		String key="y2Xw62Zw45";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get1f75d63813b44a68bfd7442ab138dc3a(){
		String key="VFoq4kVSHz";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get20e3ac96af1c46c7a0b1ccf4cea01c5b(){
		String key="kp0oL4SK17";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get20e3e1d4b46b422b8be8ca4fdeb0f6dc(){
		String key="NroEUXaHGD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2166055c6eb446949c6b9babb44b86c3(){
		String key="FM2cBZYJUq";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get226f9bd8e50c4232ab125bce2b3d8010(){
		String key="0oQ8Y7J44X";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get23a35857e5594af6ad68d1b565c02c6a(){
		// The 'r' at index 6 of "aiilK9rXwv" is followed by 'X', so lastIndexOf("rt") and
		// indexOf("rt") agree at 10 for this result.
		String key="aiilK9rXwv";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get25b096c2829f4d8b83738a8a63789553(){
		String key="KNnZVnKlq5";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get25ceefbdf71048929efca88a41c9245f(){
		String key="9LmUZf6Aio";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2690fa9674bb44fcb9f8b3bcf0d1a86f(){
		String key="jrsDaQBZED";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2716323627dd43d984fe649d9a59984e(){
		String key="VQlx9HU6p9";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2738fefee1ba4580b63c59b3f37034d1(){
		String key="IbFnLrthHj";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get28a3926b6d1a42a2935a0f020e831749(){
		String key="jgp0Bxl8TR";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2931054c56bb485f84fcdad666342abe(){
		// Sorting results in natural String order puts literals that start with a digit (48 to 57)
		// before uppercase ones (65 to 90) and those before lowercase ones (97 to 122); this one
		// starts with 'c' (99).
		String key="cMU2iQ3i17";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2a74a52ded214c208c61d8f5e2356f11(){
		String key="B6QXNrGuCO";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2b9ded849e5c44c6ad7d523479193cbb(){
		String key="sHOkirvdP9";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2c2f14902d814b5b8aa283dcf0074afd(){
		String key="6z2sBFNCEz";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2d3c8d90d49e469a9b3b557cb5ff94af(){
		String key="syyZIDLIdJ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2e5fe9577ff24963b32230bf76be9b2d(){
		String key="MgmGHzjx3k";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2e9dcc42c4674714834e886e9c2fbaa6(){
		String key="9lGkFT84Bv";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2ee3c79436c445f8be2569ff1addc799(){
		// Compared with "9lGkFT84Bv" two methods above, this result starts with 'A' (65) against
		// '9' (57), so its compareTo against that one is 8 and it sorts after.
		String key="A6KjtSOni9";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2f633f8303bb4559a08c8a3b16090ce3(){
		String key="FnjvyRCNlN";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2f8362fbc3b04667812f0ffc288ae2c1(){
		String key="tyjv1c8vQn";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2f87892b2e1d4b5ca2065055563305f2(){
		String key="B3AH9U87oe";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2fd87099685a4c17b2a692a4682e27ca(){
		String key="VzdOh14cC4";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get2fea6f0157d64c18bb190884e307463f(){
		String key="FeRlLuoI5d";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get309226f3806a4fee848e1090d864928a(){
		String key="7rWjdlfZPZ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get318029b0b83b436bbbd7f410cf1720c4(){
		String key="CBURir3xLc";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3290fa94845a4befb4b99ae804bcc535(){
		String key="mTHkHShmKk";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get33a1293eb0504bac961078d111735dae(){
		String key="KdrLQeaZJn";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get344ec251c9834db2babf6af61b6e4b3f(){
		// The 'd' at index 5 of "k2H2FdE4z7" is followed by 'E', so it forms no "df";
		// lastIndexOf("df") and indexOf("df") both give 45.
		String key="k2H2FdE4z7";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get34b1741a579d4215b14f69d5a8bbd7c9(){
		String key="RnQPiu3QBn";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get356484c44df346049645fe2d5de633fc(){
		String key="Fa5wVRAlxU";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get364eb11cadd440cfa3067e6f6915b72b(){
		String key="9Pr8cvlrwB";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get37add78c64ce49189c61befea8f09ba0(){
		String key="Ok8w6muOBT";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get38718f3960b34453b81ef8e731d6fc13(){
		String key="Mvc36OCUKr";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get39529c970a4f47c881b18e812bec56e2(){
		String key="GWI687Kkwq";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3994a6cea0934499a75dc9dca9573946(){
		String key="anyHBRt4KU";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3aa0eac97d4548869792478cf282fd9a(){
		// No exception is thrown on any path here; apart from the JVM running out of memory while
		// allocating the 47-character result, the method can't fail.
		String key="jiVNy23p8u";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3b4ac1b5a01b445288d830e38d09f014(){
		String key="EtduDwcZdH";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3b74898d1f4e4e6597b1097a1e1a1e28(){
		String key="KfRe7XYLDA";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3ba642d0aa2a414ba878277141150007(){
		String key="a0JWb4mYly";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3c1ae32d92c541288a2bde62cef4dd7b(){
		String key="xJkjseJB4B";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3c427892b3f14bf89f1edadceda12a57(){
		String key="62OsAMNh5K";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3cd7bf8c8833422bbdbba5dfe7e8bc2c(){
		String key="iABr91TLMY";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3d3c30f3c189455a9df45b923d75678c(){
		String key="VK474slJHg";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3fb472dc8eec48aba9a60582e3030458(){
		String key="KvFubIuQq4";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3fb5810372a2430fb2af86b73813d793(){
		String key="zEyda6tlcD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get3fbfd6b63d2044e19fa3f2ae6b1805aa(){
		String key="E9ZXerRA0U";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get41079704bcab4ea89984ab0fd85330c9(){
		// The 't' at index 6 of "kRiXEptJPs" is preceded by 'p', so the result contains "rt" only
		// at 10, and contains("rt") can't be used to tell this result from others.
		String key="kRiXEptJPs";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get41aa222e31a24b56a41a20793ea268c8(){
		String key="e9ER5aovwp";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get41fc7c43f6e1484b96df0bffa8eb78ee(){
		String key="oxJ1QiVBk9";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get427a7e6b670841d4b37e1308eda0cc01(){
		String key="J5nHSgM2wq";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get42f85b7dcb63426eb2308c6c3c70f169(){
		String key="9uHbgmJW8j";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4323f20347254d0ba0100c5975a1c633(){
		String key="wmZP8z3nUP";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4396b9dc74314f12a773ea6322901e2b(){
		String key="0laoCvqxj9";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get43e732f8b7dc4d9392ac89415aa704ef(){
		// The 'r' at index 5 of "AxnwPrKZp8" is followed by 'K', so replace("rt", "-") on the
		// result gives "AxnwPrKZp8-" followed by the class name and "df", 46 characters.
		String key="AxnwPrKZp8";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4553b7d59e7648d6ad8ec1c0ef5e8211(){
		String key="DMQEeZEYFZ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get457710552ad74c7eb37a9e9428a033aa(){
		String key="TbUXyBQ89Y";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4727589d52ab4e59a674ec955ae747c4(){
		String key="jk9MB9SWtz";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get488611d058e0479f9fa57c3733121960(){
		String key="aQmJDPlzSF";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get49486794385c4079bea5e01660ea0496(){
		String key="UskiWUOBog";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get498b14bb0fb040619341c1f4535bbb2b(){
		String key="h0XzVu3Eu1";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4998e540f46a456b80cbdae88fd844cb(){
		String key="mUc9NGHkgD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get49a7dc4f14d14c0d9e21cc6b1df659bf(){
		String key="5ENgQaakJ9";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4a4037e6a9644d5f8f1830d2892313bc(){
		String key="1Z4AofhBa6";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4b4493114e304115adc251304b78b8f0(){
		String key="PErA1rfrfx";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4ca56c86febb4b198a2ed08097110880(){
		// Because nothing here is shared or mutated, concurrent calls to this or any other method
		// of the class need no locking and can't observe each other's work.
		String key="hti76ZwL0v";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4d370c3565db42329e1a78ac832d29d3(){
		String key="POa4MAm7gB";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4d98f42c691c447ab06724377b23ee41(){
		String key="Wpc2jasjbI";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4dc7e8e718e145a18b7a741242d0fd13(){
		String key="vgAHdXrSe2";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4e1117598d25449782233c0538594cdb(){
		String key="7a09bTsPWG";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4e94cb16e54849ec935b9ede15ece8d6(){
		String key="tFXwSeXYdD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4ee976bc2aa3496aa42bb0c168a57c19(){
		String key="OILf6otMG6";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get4ef6af655ee544058ae8804925d55299(){
		String key="Gux6IUZVTH";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get508f17851719404ab1fcad80469ba82c(){
		// The literal ends with 'd', so characters 9 to 11 read "drt"; that 'd' is followed by
		// 'r', not 'f', so indexOf("df") on the result is 45, not 9.
		String key="ecoJATsajd";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get50db7f47a4ad41c1b97929034007e15e(){
		String key="kV1GOJ0Kj5";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get518808796f764022a974bc80a3e3a6fb(){
		String key="KtIkUJSQdk";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get52e414365dd04e809801efe9e994cc2b(){
		String key="tb7olNelj5";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get531a6aa96b4249548043452438bdcacc(){
		String key="sRNGaK4ZNW";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get540389371ab04c51ac0d85ce59c43b20(){
		String key="XyNBuAJFPO";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get54e1a8dd54e549a69e6d387fe12c4e53(){
		String key="he4Ol59kzG";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get55bbc131920945b799b51a5e42a7a05e(){
		String key="rBipQ5VC4L";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get56041299b1af4dc29fedcb50b58dc47d(){
		String key="EwYkS8jsLi";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get56794a1ef6734a6b85032dc9a77404c1(){
		String key="EUGEQC1tUk";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get56a80af14049451a997c3dab5859456b(){
		String key="htLJNRD5Px";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get576468986c2343aa9e0e7e1630e2428c(){
		// The literal holds "75" at indices 1 and 2, so indexOf("75") on the result is 1 while
		// lastIndexOf("75") is 13, inside the "C75" that starts the class name at 12.
		String key="q75JWKRTRs";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5813e1ae3262437180f600c5223fe49d(){
		String key="jkyaloPFjo";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get58240eb6fdcd421f9b6dd8751bc95966(){
		String key="LPkmC53KiY";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5839c2428b6c4b76ae1d023fae08f1d1(){
		String key="eUYNqW7BFs";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get587301688da641519d610ce19d606a40(){
		String key="FE2Ey09i6Q";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get58c6e591d9524ff9867b75dad735b6c7(){
		String key="hUiXRcm2JH";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get59e8f63b7ee346b3bac8143fe47f4d56(){
		String key="haySuUCy3w";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5a019bd87dda4c29baf24b997f17fa3c(){
		String key="roeV65Nm5d";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5a809fb8974b484ab85ca3f49fae9768(){
		String key="g9pFTUgqSd";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5b8829caf92d453da96b8d914f0dbbbc(){
		// Results from different methods are equal only if their leading literals are equal, since
		// the trailing 37 characters match; for "Yb6fkhYsQp", equals against any result with a
		// different first ten characters is false.
		String key="Yb6fkhYsQp";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5ba9a878493244d097279c944128e1da(){
		String key="I7r5v0lusB";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5bf13b5d414b40ac8bb5d753b5417dd5(){
		String key="MonOTVJd4M";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5c3810ce679c4dcd9cef81b58ab1023c(){
		String key="n1FBE3ixf7";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5cf9a94b21a94f8aa6a085a58dc16bdf(){
		String key="zlSUZnGFho";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5d663ba63d814b06aa25b00df50fbc28(){
		String key="t4kriImyV4";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get5d9b76541edb4654920e181fb68094d6(){
		String key="clo0TmQbwU";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6083aaf92a5f41d68efd0dd726119caa(){
		String key="BuK31nSyau";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get609dcc69066a4715aac69436dd08c0fe(){
		// The literal here starts and ends with '3', so indexOf('3') on the result is 0 and
		// lastIndexOf('3') is 27, inside the class name "C75f2730d066f4b59afd1ff12d1d82540", whose
		// '3' sits at offset 5 from 12 plus 10 for the second... no, its only '3' sits at 12 + 5 =
		// 17, so lastIndexOf('3') is 17.
		String key="3iGLzjyPV3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get60c367b033a34898a4773b18fb246dd7(){
		String key="ZytxQIlqeL";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get60c732f769ba49f499d4d64e07c0b84a(){
		String key="dzjhlLYlkd";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get610ac210d1d547f08ca77fabcb5d010c(){
		String key="kpE4BAmPK5";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get61a5951d762944e48037ac9bf3abcf39(){
		String key="9YnoHwHedQ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get62a78141f009408ebb6c1019d229346b(){
		String key="Tv2OFNX3jg";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get635dbafdb3c7477a80e596414d4fea87(){
		String key="eFRyFUT7rR";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get645d86b2b32e48ffa44577830e070c21(){
		String key="FcL4Upy0Zw";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6514a18479ad436cab83727db7d08e26(){
		String key="9MmQKuOXLH";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get659149185f454ffc8cf559e4fe013ea5(){
		String key="90fneSv1RG";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6602e7a5ab0c494682098e585599cef2(){
		String key="m1ODSnF2Lh";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get66214e2a1f3745cb82a5312c0ae51294(){
		// Using this result as a map key works by content: a later call returns a different object
		// with equal text and equal hashCode, so a lookup with it finds the entry stored under the
		// earlier one.
		String key="RxHJm9910K";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get66359ce9965d409aa6c0fc4ff1b58768(){
		String key="if2kLwepQX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get66573a6397694016852b4980899ed8b8(){
		String key="HStTEJqxEv";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get66ad428d970148148ca1c143c48451dd(){
		String key="C1sZyitepd";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get66c04f6827dd4d4583fc1e866fc3a6e6(){
		String key="VA9CYrfFIh";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get677dcae2029b4a50851208b539ff6c7b(){
		String key="AMxXwHYMmV";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get688c2811c90c4f4987d3123b29c8cd58(){
		String key="s0UyMjSWFf";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get695084609a204c319f7ce5256b6882e8(){
		String key="ODqitsJux6";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get69dadd7ff8d54f2dae2ce4e3133f36cb(){
		String key="3s5O9VwX0m";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6a204a19668240eaa1bc9988b212d407(){
		// The 'r' at index 6 of "Joo41mrHMU" is followed by 'H', so the joining "rt" at 10 is the
		// first and last "rt" in the result.
		String key="Joo41mrHMU";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6a365953d6854186a8a17111802457ba(){
		String key="t1NEEMy9EB";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6bacac901f6d4f0f8f73c10c56d892ff(){
		String key="JNg7d7BIv0";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6cbfa4c1d6794f6d8b2b90a3ffc3ba22(){
		String key="dbxhLP2xBH";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6d2bad5f06344dd18fe836a77150487f(){
		String key="xNkb2d2BfX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6d425ad99d834bbaa8a5bc1e02d15cd7(){
		String key="9pdSxlepSW";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6ef0b9b1dc22448f9c37332c2b449fdb(){
		String key="byOwQpMIB7";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get6f296ff6eec04ecea42fbebd086e7f1f(){
		String key="LC7TVEjpwh";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get70de85eb383a4b3780f18577adf36bd1(){
		// The 'C' at index 8 of "bllhuxqYCO" is followed by 'O', so indexOf("C7") on the result is
		// 12, where the class-name literal begins.
		String key="bllhuxqYCO";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get71738f9a6ff74480ab069ed6f972c0f0(){
		String key="HnowwFwqSX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get71aad75b2a374934ab45cb6e980f4a90(){
		String key="MmiMCuQgku";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get725f827c31f94ccb8e7bf47607597d64(){
		String key="fYC7TPAMPd";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get72c71cc58048483ca45cd776bd44599d(){
		String key="qPlktHo1x4";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7316c55e691c4f4e999b2114d537bb82(){
		String key="yJiFs69OTW";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get73ab262571e34f2ba78f35e84ca47eeb(){
		String key="92p2sYEj0t";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get73e19cade7bb40f790527de6008e982d(){
		String key="nLot4cRDZH";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get748632307b8b4f0cb5c7f0ff8b1baddd(){
		String key="xR4b0VIPcD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get752c57b537f54f79a4bcbe4af268d2ea(){
		String key="GBg87R6Nfl";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get75e9884869f34a82a9a58b0b0e6535e3(){
		String key="OPvbnTwDpa";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7628e25031eb46f4bc553c9cbe8529ac(){
		// Calling this method does not change any instance, so it can be called before, after or
		// between calls to the other methods without altering their results.
		String key="ldtix3HMwa";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get76739a3eb37d45f5a0aa83f53e5f38d8(){
		String key="tQLVUSxls4";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get76a48e7d00ea46a194e195601833e6d7(){
		String key="syMlEIfm1a";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get76e06a2d37114821a6d5fb0e4c567f61(){
		String key="mqNrMC4hOf";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7708c6bafda44c74b7511ddb765ef937(){
		String key="VSwz1auLwi";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get776b7ae271a940889562932bc2f5dcfc(){
		String key="posOniTe9N";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get78a7a13f01564df0bb4ef03ee3cd7366(){
		String key="GZAbm1BBMT";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7a4131c1be9144159bcf1adb9a75cb01(){
		String key="5hSCoqvQ4u";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7aada50499ba48368529b8e7a11ec1d5(){
		// The result starts with "ae73e5teIm", and its comparison with the previous method's
		// result is decided at index 0: 'a' (97) minus '5' (53) gives 44.
		String key="ae73e5teIm";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7adcbffe9c7f440fb0129f5fea27874a(){
		String key="wS9h0H1sq3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7bf27295c4ae40e29a1373adc51b771f(){
		String key="DkI51zRNzX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7c8309b4e5ce4715b2a8ca52086ec34f(){
		String key="HzeFgMbtbP";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7cc53ae64f25481f9d6254548f922c72(){
		String key="NKOirxv1Ka";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7d3af7cdc888469aaa58af3aa21dc47a(){
		String key="IO7xAmP2Yw";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7ec581e7764a41bb909f0eff2fb50f0e(){
		String key="42RNi2JkWw";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7f22fdd5f8364645a648bcaa59f6568c(){
		String key="CK1HMyapYr";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7f54ddcf70ef44849249cbba2fbc9bbd(){
		String key="GlrQ4TXcr8";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7fb40c59b4f54d37b4fda80ea39fa29e(){
		String key="Qx9ry7YdPT";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7fbceee96dcd42769aca028b67c44c0b(){
		String key="EAPc5uZnNp";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7fcc8be0470b4597b2a169780b5db754(){
		// The 'r' at index 1 of "3rNxiBaDSc" is followed by 'N', so indexOf("rt") on the result is
		// 10.
		String key="3rNxiBaDSc";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7fcd2901a3e54af9be33c6ba2a2adedb(){
		String key="q1lglMxkoQ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get7fe6dd5808844d6682d575997b40e84d(){
		String key="wWMv52Jc74";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8010b30881844dcabfb758a6d837442f(){
		String key="SnQlhwmFPQ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get801e7e5bb9494390962a3915ff1cd991(){
		String key="tTJrlfR8xs";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get80dd284d4ee240378608a65b61b32bb0(){
		String key="sLM7otvSN5";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get81444ec75fec4ae79e865346c2d91053(){
		String key="7qcwOVM0vv";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get81df0b22cffa4010ae9ff997b99d6d99(){
		String key="h7IRsGBeCm";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get82c035f070804e9cbb4d2f16e17aa8da(){
		String key="xI4iYq5L9o";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get83b1f7a725f34948a0aa7eeae44db6d0(){
		String key="piEqyVKskm";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get83d7f83db3574696b600ca695395186d(){
		String key="HI6ylT8qRH";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get84760f2f8549482bbf64057c75d934f6(){
		// Searching the result for the class-name literal with indexOf gives 12, and subtracting
		// that from the length gives 47 - 12 = 35, the class name's 33 characters plus the 2 of
		// "df".
		String key="aAQJMpTMRj";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get85a6ceb88142495aacef7956863d6882(){
		String key="1KtpWXETt0";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8627e601159a4daa9f19ceae2f318751(){
		String key="HEA2LqLo1E";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get868bec4a82ed4252b05ac954b470dce5(){
		String key="b26AFfDATp";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get86c8ff548d1343fa8de69312774fb5c3(){
		String key="JN6HwaAqR0";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get887c75d0280e43e7907319a8d4bee395(){
		String key="Fsau8KjniL";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get88c3f621f19c4df4ab8d67a7855c71ac(){
		String key="Hcr1UZ09X8";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8970d03a798046fa8ae29b6f042b8424(){
		String key="INFsrOdIpy";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8b396e4295c546b7ab857e6c15d1473a(){
		String key="YWwFx6wMFG";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8b6d37d19db549298adf4d2fc8dfbcb9(){
		// equalsIgnoreCase between this result and its toUpperCase form is true, while equals is
		// false because both the literal's lowercase letters and the hex letters of the class name
		// change.
		String key="azgDEmxM7x";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8ba281f4b2c94e1da97db8c020926bd8(){
		String key="mTXYRYCVci";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8d5844fadabb4b1f9021541b49076218(){
		String key="wu7zejFq8U";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8db7b4bd621e427094d76a370a52dc0a(){
		String key="0h2VQlB3GU";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8e1bb137d4b644cf9669397a107114d7(){
		String key="XSX7FXZpet";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8e52478ea6bb4e65b30484c72b677467(){
		String key="62DCw0Hrkv";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8e8d88ef8713420693266bf73746493d(){
		String key="nd4a3TjVtT";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8f36b7ca2e3446ee96977515e5101082(){
		String key="gWgPPRbpCm";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8f857c4abcae4ad9a21e5d23a3f86f0d(){
		String key="MKkRSNIym0";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get8fa75fc460734640a35f41b0ce7b33cd(){
		String key="Yx4rgew8Vd";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get909a4beb5373434eb34a05ebfb8da847(){
		String key="rVmWZuj3ns";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get90a9fa2195574a0dbc848e19056102c8(){
		// The digit at index 9 of "4NXqULzit8" is followed by 'r', so charAt(9) is '8' and
		// charAt(10) is 'r', which marks where the joining pair begins.
		String key="4NXqULzit8";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get920ef93576b84d35aefd21d59a33c112(){
		String key="tiATmdBKWv";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get926a7d33a10747ee880ca54ec8b3247d(){
		String key="nVTDrogz0o";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get95924d8ad6e243d9a8e1058802776045(){
		String key="xqtKCuOhwB";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9594ec2fee93430b8802ee6573235581(){
		String key="hA5gBZ52UZ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get969553aed87b4f778ac90c75e23429d7(){
		String key="jv8mdhGaJs";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get97c5b27f09c343aebb5e8bcef5f4b916(){
		String key="s1NoEqKhXj";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get99d565f143464870961a34f20e59b74d(){
		String key="NYxWWEkbV3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9a7fc170d7fe4727a11daa61ea1ba709(){
		String key="YbCfQL1RYS";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9b7d81cdad944d2e95ac4f319502bb44(){
		String key="JekfODxExb";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9bec6eb6a05044c7a491e3853eb675b5(){
		String key="XxKzQJUgKM";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9c9469c3a0654f6d939d47442f1f1ab8(){
		// Because the literal starts with a digit, this result sorts before any result starting
		// with a letter; against "4NXqULzit8" two methods above, 'z' (122) minus '4' (52) gives
		// 70, so it sorts after that one.
		String key="z90er0YHnc";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9cc0015ee86f417992c5a807337a43ad(){
		String key="25mIKdfbWV";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9ce860eb1f38400aa6a978665468b46d(){
		String key="7oLBTWsUIy";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9cfccf063d384ba488df18a6732acb75(){
		String key="MiZAnpU4CK";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9e5aebb0a65a47cbac79907834f8e896(){
		String key="F90D2w2Fz6";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9ece9bf5cea94429a51893e566494776(){
		String key="SQxEgljvme";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9ed9d9fd0b514258ba0960e91a5acb6a(){
		String key="F0yXbuEQyR";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String get9f8f8fc862de4d39b347a7cd72842e72(){
		String key="VrUJLYDs9K";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta02705e9583549a382f1a3f03f3866b3(){
		String key="wnzMKBLDcw";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta06f05ad18cb4e2da6fd9c2de92a5663(){
		String key="piBCSLijg6";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta0b8dc96b5cf4131874b4f84f2bff6cf(){
		String key="k0LBaOyS2N";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta202036547cf46cab2b10f9162a474b2(){
		// Each call allocates one new 47-character String, so calling this method in a loop
		// creates a new object per iteration; caching the result in the caller avoids that if
		// identity does not matter.
		String key="Ny6eYao1WM";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta2eb63565e5c4220ba9ee45dbd0fedd5(){
		String key="pE4EbxNoI3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta3238b81ab4541c7ad949338562acc50(){
		String key="MRSdSN9Lhj";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta32e20fd5ef947ea89834f2ccd035bb0(){
		String key="Acebw9tIsk";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta3ecbc2324f642e3ae9a597afeeb297f(){
		String key="zs1BOirI7S";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta4257b2c3de443b393e0b89fc0d04bef(){
		String key="AFfxw60S70";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta5188a717d3f4c1ca19523ee5fda799d(){
		String key="aICwiZTJ6Y";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta5827f380201495f90c6b807f8eeaa3a(){
		String key="PwJx0W39B7";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta5d9c54d0fc241c7aa8c95558c3d48b3(){
		String key="HgKH8gGhk2";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta6aec364a985496c84d0b1457bfd554c(){
		String key="oRrWUZiiWy";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta6e53104afb74d71a8d84409472442dd(){
		String key="K3v5N0aNHh";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta7647e09d2a84e58a7c21bf89c2f8e8a(){
		// The result begins "8qYM8PMYzE" and its tenth character, at index 9, is 'E'; substring(0,
		// 10) returns exactly that literal because the fixed parts start at index 10.
		String key="8qYM8PMYzE";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta7eb3bc1be8948e1b3e571d830dea3f0(){
		String key="HEFPd3PJ8v";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta907b84f16164f0798d405bf5b58bbdf(){
		String key="DyeGmjH6ZY";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta919e08a36a141188d2e9bff92e6fe75(){
		String key="hdcxUGcQyX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geta994ed117e004bb3b73e23a50c49859c(){
		String key="fGP1B7Ybuz";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getaa889161c8c740f786d289420af7234b(){
		String key="3eW8bVWxpw";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getab8d6f77d32341018cf40a62e84e7b35(){
		String key="cWbvS0j7ZQ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getac275586a4c24d4cb8cafb043f276882(){
		String key="h45u0Q8nes";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getace3c52344b94de2b62c69a1ed14581d(){
		String key="tolEPfHcZO";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getacead7d474e741b7b37e640e76ced9f5(){
		String key="rBNELzEoum";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getacf8226434df4179a9cbceb8c2f27657(){
		// The 'Y' at index 7 of "7ntF24RYFj" precedes 'F', so there is no "YF" overlap with the
		// class name and indexOf("F") on the result is 3.
		String key="7ntF24RYFj";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getad84aa19471f4f5894b4732ced97ecd7(){
		String key="fAiIyYm6PI";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getad9397cdb47b41ab8aba6e5204698478(){
		String key="VozhJXTvRx";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getadea4ff84d9c419fbb4d4ae411cbba90(){
		String key="Ih3DfCFpvc";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getae9b12c01d1248ed8bd340245bc688bc(){
		String key="Qpz51kCsF3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getaf6833a21e9e4eccb2bf03d0f49b3c9f(){
		String key="3nIHGPrCjk";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getafbe870e39de40bc893050b08f525b59(){
		String key="Ah25Hr4WfE";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb0ffc448550b483d976b37c950ab62e0(){
		String key="4v9cLrk2Uk";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb2a39d9c4f9a4697be3543c0a553bf48(){
		// The literal ends with 'r', so characters 9 to 11 read "rrt"; indexOf("rr") is 9 and
		// indexOf("rt") is 10, and the 'd' at index 6 is followed by 'Q', so indexOf("df") is 45.
		String key="jsUoFbdQur";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb30a7b2077fa45e493d0b5de94b7f7dc(){
		String key="5lp61MNpcy";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb3bf0332de9c4d15900e32ece21a903a(){
		String key="954CX0IBdS";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb72ce85627ea431d9485fc954df98cad(){
		String key="QzqXcfPara";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb73be5030a4643499b152b9b0aa02629(){
		String key="X7X8nIox5U";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb78b675552614f3d8093f1875ecf46ac(){
		String key="GBIfeZFlLN";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb7eaf8f21c0041bab4ab7a5f2f224352(){
		String key="iFK42ZGhcA";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb7f3d81755c449a5ae08950b91cb58e7(){
		String key="PTSxkdKFwR";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb86cb2d0d28548cb9f0011af20220e88(){
		String key="E8koFHjmjI";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb879682fb786410b882405c75d5bf195(){
		String key="bvo6mXCSZe";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb8b175cdf91344db8413629c763760c0(){
		String key="dbvpnhuBxu";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb8c1f5fe6b71483f99a74eadea885015(){
		String key="BVI38k02yz";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb919f6c4bfbc4772b377d747c08b39f5(){
		String key="34bUZPqwcF";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getb963d16f14f74776b67fec848da788a4(){
		// The 'd' at index 5 of "8wjZ0dg3Iy" is followed by 'g', so the trailing "df" at 45 is the
		// only "df" in the result.
		String key="8wjZ0dg3Iy";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getbae9ce1ceaed48a2ab79b26faa6d2db3(){
		String key="BjyqR8dPJt";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getbb972cf0ec4b46788745a1e5bc93ab41(){
		String key="lz4vutgEsk";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getbc5daf51ceb3499d8efef4582ad7b7b9(){
		String key="ceuiupqMS3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getbcc4a111223846bb85da2616501d3128(){
		String key="FBhTstwEOn";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getbdcea1f0dad04be29231d7e447b59136(){
		// This literal ends with "df", so the result contains "df" at 8 and at 45; indexOf("df")
		// gives 8, lastIndexOf("df") gives 45, and split("df") gives two parts, "PrHqSDs0" and
		// "rt" plus the class name, because the trailing empty part is dropped.
		String key="PrHqSDs0df";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getbeadf496edcc4fafba97d7dbcb2cd4f6(){
		String key="JVA8xDqFfC";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getbeed10b29f664abf927e96e2f88239dc(){
		String key="weAEXsj8A3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getbf8dece2486143be9e6ed8527b0443cd(){
		String key="ykuUMpAU8Z";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc0e6049252f545c3932b6b48c0c6e108(){
		String key="nhIShitVrg";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc1f130fabe0e474f90a048ebed797f1a(){
		String key="MGdWcu33Aw";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc28100869f7349158a7d926b9064d0ac(){
		String key="5wP8OnXE5o";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc30084bcb1ff4a78b7bb65e442fac7a5(){
		// The 'C' in "4B3acQ6Ezy" is absent, so indexOf('C') on the result is 12; the lowercase
		// 'c' at index 4 does not match it in a case-sensitive search.
		String key="4B3acQ6Ezy";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc31504af545c4196ac1b7e7d2f6d9813(){
		String key="i12wQGwBUi";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc35d66efb79e45dd832a36533a9674e3(){
		String key="JQuv5ZRlJ4";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc3770e2df186487fb3f63ee39f87b20d(){
		String key="FPLYp3c19f";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc3e41c545c9745febe6b1b9fdd5e7921(){
		String key="yE9RhLXd5R";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc4a931c64f13498389144db319536302(){
		String key="i258oDR9XO";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc4d8dd4162a5436fab9d1b86a6c8b10f(){
		String key="iao5MeW10c";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc515083b45e340b7b546a1d5dea1adae(){
		String key="pBwiZyEk0R";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc5c0e53b71244a8aaf7b09333117ec91(){
		String key="Yt9eEpMCkX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc6c5f96b9f8e419198bdc636b859aca3(){
		String key="8zftMXdwb9";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc6f66e26f98f4dbab26d18eb4324b239(){
		String key="FGN8LFpEt0";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc85606e9f09c4c68b95db4068f82ba94(){
		String key="KJ24xquBfi";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc87450811351424a9beb7300eae665a7(){
		String key="sgKMwCMjJ1";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc8c3a09f2ce440f29472501ad1eac1c5(){
		String key="3GUzsAV5Hw";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getc9a287760aeb4f759d1159d20403bde4(){
		String key="m53GH2D4gT";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getca1750d81cc84dc895792dbde2723383(){
		String key="OU4DuV1dqS";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getca8c406f80b84abb9923ef31487d0c59(){
		String key="cGJE8mxpUs";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getca9d7b3531af4a70bae152176879494e(){
		String key="4HQyljm9qk";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getcc1203eb05b144fe854c5cfc8bb6f273(){
		String key="zACAmiuhig";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getcc9c4fe575194f44a0ec21a9f7408687(){
		String key="nwiV1SRsKD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getcd7bbb1117dd42a58edbb52367b6a6c7(){
		// The 'C' at index 3 of "d7XC4G7YMW" makes indexOf('C') return 3, and the '7' at indices 1
		// and 6 comes before the "75" at 13, so indexOf('7') is 1.
		String key="d7XC4G7YMW";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getcdcb89383da4439f8906030bed8dfc64(){
		String key="jjzf0tbUG0";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getcf83ee2b9c754db19d972b720b6fa5ea(){
		String key="q5bXMsfQnj";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd05d9f5643d6454599c6f00884584085(){
		String key="4b0k9aFmzQ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd2076731b0ed4c059f056019340c4852(){
		String key="wuq9eKu9P7";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd2459e7c05424c7ebbfb7db2874fae2a(){
		String key="5nFO12XbwT";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd4117b0fd42949dc87a8898ec63e87e7(){
		String key="Tpc4w6DUP5";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd48c8c0e8fae4eef85f2782cb897fd47(){
		String key="na8q9weLxu";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd53da2eecba446f2be5779989ed0a880(){
		// The result has no whitespace, so trim() and strip() return the same text, and isBlank()
		// is false.
		String key="i9N33sSJ56";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd541c9ad4d494df092add533bb57406f(){
		String key="P2fBwNeTT3";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd56d34a7bf9d497f9533c46668afa1d1(){
		String key="kZGTimFolB";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd5879bb3f01b47b69c1e680eaf7c418f(){
		String key="nSU140X3ZU";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd6541e6e7eab4a6e855eb96ea5e25fb1(){
		String key="4ykvNcFYvt";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd6751ccd84f14482bd2f44ccfbc921b6(){
		String key="O0gdZljR1U";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd8a706286ab543cfa2d41f9e425c303f(){
		String key="YOyqNalZms";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getd8b8afd22f6647f0bddab281210f7207(){
		String key="WIyAvMpog7";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getdc848761ea3841879a65c70a49671c57(){
		String key="G35bAk304l";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getdd6a7b21d852461e8bfbc4f6ae5a18c6(){
		String key="vecquPc1p7";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getdd85b9fc3ccf40c8bd4776a6d7da1a70(){
		String key="xWyizIQaLX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getde628b2c3fd9424e8a837c21c857042a(){
		// The 'r' at index 8 of "tEjub5gora" is followed by 'a', so characters 8 to 11 read "rart"
		// and indexOf("rt") is 10.
		String key="tEjub5gora";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getde6b9eb4f56848fa98d175ce76ca9919(){
		String key="dU0LQxRLUp";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getde9d339de99e435887c603633c5feef8(){
		String key="F0K63e6phb";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getdf0e95aebcd94e9d89603d0ed2071b8d(){
		String key="AUZRxDhxJq";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getdf162a1b44914866851eb66f88931c9b(){
		String key="ZjSxAbhW5L";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getdf4e18453bf64826b67ce0cd2ea969fb(){
		String key="TPBT44egtw";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getdfa047a905624351bf63b115def70569(){
		String key="gDbGx3fJgD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete079ca2320a3471684f1d85253466b03(){
		String key="i8PkWLX721";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete0fee0dd41244454854d34f7e43a5cb5(){
		String key="g5GML9cgU2";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete1ec3e8f0e4d45cdbefa3b302d120b0c(){
		String key="Z6VitjlPrG";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete2b1eef456ab489bab800fef9c6f3eef(){
		String key="OL1DK61Elh";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete2e282d4282e49388de8f6724d11ee62(){
		String key="K8sQAjFuDU";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete3ef3b62971340eda54b48e90cae0944(){
		String key="0nMu8kOJ4X";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete441593004c443e8a68308316cb868d3(){
		String key="cROrylfIKD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete4c5a88dbdaa41209af3be18b5e8d18f(){
		// Two results, this one and "Jk2MzNI6DD" two methods below, differ at index 0: '9' (57)
		// against 'J' (74) gives a compareTo of -17, so this one sorts first.
		String key="9hi8tinpWL";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete4ed5c4f30854ef084bb705758ac3c75(){
		String key="i051eGeqkR";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete5af5f2579b647d0b4cdaabbd168cba0(){
		String key="Jk2MzNI6DD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete81b1daa2d8443879654d071de526710(){
		String key="ELbBJfsHTV";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete9110efcc80642c9b7018f269a533131(){
		String key="bWytqIXZaW";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete9b0101a35d744f78a32595549877334(){
		String key="HrKe6TBH4F";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String gete9e3af705fa84127b76f88650f121133(){
		String key="fNLKCBBo3Y";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getea333b4f98e2437187a313ff02013e0a(){
		String key="DxLoZMTEEX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getea3626946e06462b8b632cb120b993b0(){
		String key="Kvvey3bAyA";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geteabaf52926164fdbba83696626e58f52(){
		String key="YkNl6zF8k4";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geteb0a2eb22c31446cb1a55453d20ecab2(){
		String key="ToPql8fbmG";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getebe148d8770f4651a795b6012e32422c(){
		// The 'C' at index 4 of "peKdC55KMT" is followed by '5', so indexOf("C5") is 4 while
		// indexOf("C75") is 12; the 'd' at index 3 precedes 'C', forming no "df".
		String key="peKdC55KMT";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geted56aa88890c4e6e8e54f6098a401d64(){
		String key="jdpLng0Z38";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String geted66a75106334d7b804ab440cb075851(){
		String key="9HcqFyQzct";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getee6e83183ae34394b3e01538cbdfd77d(){
		String key="kbXjkR6WBG";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getef12527bd10f4e128a57750f9acc7655(){
		String key="utM1a7C3yb";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getef38e1f1931a4f4f80cfd8ccc07ce0d4(){
		String key="xvjOZd2n9D";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf0103d79100649adb714caf60fbb3665(){
		String key="GJYt1GG8HK";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf056b46832cd4773bf662260c4ff101b(){
		String key="B152Zr1gRp";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf0da4a31ddc34d488b413cc87197d823(){
		String key="zaVjLoYGDy";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf0fcdfdb8c1b49489ede217dca532215(){
		String key="4nfgNvdOnI";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf1890880b7fa4fb8b44d1b16ebf31aec(){
		String key="EiZkJa0BMD";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf1b9f8ab5c81424b9580e7c5db9d07d3(){
		// The lowercase 'c' at index 8 of "Gb30jGPYc2" differs from the class name's uppercase
		// 'C', so a case-insensitive search for "c75" would still find 12 first, because the 'c'
		// here is followed by '2'.
		String key="Gb30jGPYc2";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf34547d0f9fa4579ae5fa9ca0cd86cae(){
		String key="llmvFvaxsu";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf4569cc1bf394e61b4dfda2eec59e6e4(){
		String key="KsW0wDHTnP";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf498b0d4c7534691bae7b6275c709b7e(){
		String key="k46CeqvHQc";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf4ff885aed7940a599c59f823ae1e7db(){
		String key="kgQX1gXJkj";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf672280c228a454db073284e51dbb229(){
		String key="uCO2695Epy";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf68a95d11f634b7f80f9527293b5dd86(){
		String key="xSJHt7s4tk";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getf781130cf2aa45088696c3447a3c5cc1(){
		String key="IXPm1pGSK1";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getfb90ce1ec576436db2329062dca7acb7(){
		String key="BPu17RlSZY";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getfbfb5fffbb32431a95a6d35e67c3dcb8(){
		String key="deMpTNLmfJ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getfc43615c833f4af3b80b90be0fb5c6e8(){
		// The literal has no digits, so the first digit in the result is the '7' at index 13 of
		// the class name, and counting digits gives only those in the class-name literal.
		String key="ncznfnnmmI";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getfc7ae46b15f944d3b1e396112064faa1(){
		String key="ArT0VQUBZd";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getfd34aac63ade44ffa943656a62a37827(){
		String key="qGuT2HyHMX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getfd6d6f483d4e4b37a33e194cde976c8a(){
		String key="4szIbkHqvh";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getfd86b7dce98c4bfeb4aa14d5a74aed90(){
		String key="e8D1suTHCX";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getfe440d756ac640af9f19e80bcb02af21(){
		// This literal contains "rt" at 6, so indexOf("rt") gives 6 and lastIndexOf("rt") gives
		// 10; split("rt") returns three parts, "8KA2zg", "Wy" and the class name plus "df", and
		// replace("rt", "") leaves 43 characters.
		String key="8KA2zgrtWy";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getfe5a00e4f4544afdb0da9b3701a61f90(){
		String key="ZgxbApK1jh";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getfe99abce531b40dcba3083b349dc798c(){
		String key="LqKvvBFfwZ";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getff0ccf296606488fb70feb4aee0ab0a7(){
		String key="J8mEGZRKKy";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	public String getff0f620fba7745d9a189086c9a1a5e0b(){
		// Compared with the previous method's result, this one starts with 'U' (85) against 'J'
		// (74), so compareTo gives 11 and it sorts after.
		String key="U6frfAwMEK";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}
	/**
	 * The 'd' characters at indices 4 and 6 of "ESuNdidZXG" are followed by 'i' and 'Z', so
	 * indexOf("df") on the result is 45. Against the previous method's result, compareTo is
	 * decided at index 0: 'E' (69) minus 'U' (85) gives -16.
	 */
	public String getffefee63c71e4e93b9026826c9ea71a9(){
		String key="ESuNdidZXG";
		return key+"rt"+"C75f2730d066f4b59afd1ff12d1d82540"+"df";
	}

}
