/*
 * Serves fixed text values through 474 public getters, each of which returns one hard-coded string
 * literal and does nothing else. No field, constructor logic or shared state exists, so the
 * getters can be called in any order, on any instance, any number of times, and each call gives
 * the same result as the last. The literals pair a varying leading run with a common trailing
 * sequence, so where two results differ they differ only in their start.
 */
package dcloud.bk1Tkk.chD08X.p4a493f4134e440ada72e8d5b16e2e710;

/**
 * The class has only the implicit no-argument constructor, so new StringTable() is the way to get
 * an instance. Because no call reads or writes instance state, one instance serves every lookup as
 * well as many instances would.
 */
public class StringTable {
		/**
		 * Returns a string literal, and the Java language interns literals, so every call hands
		 * back the same String object. The result is never null or empty and the method cannot
		 * throw. Compare results with equals rather than ==, because strings built or read at run
		 * time with the same text are not guaranteed to be that interned object.
		 */
		public String getString1() {
			return "HpDRFDpskrrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		/**
		 * Selection is by method name alone, since no getter takes an index. Code that needs a
		 * particular value must call its getStringN method directly. Adding an entry means adding
		 * a new method rather than a new table slot.
		 */
		public String getString2() {
			return "P4UvgLop5PrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString3() {
			return "CL35REZnhnrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString4() {
			return "JevBjHqddtrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString5() {
			return "iZaHqCwsmDrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString6() {
			return "gHXwRaX5BSrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString7() {
			return "XqF7QZu5wTrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString8() {
			return "XQDK2W9S7CrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString9() {
			return "4WHYKqFpHfrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString10() {
			return "BY1L7Y2HpBrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString11() {
			return "lwBkybYwobrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString12() {
			return "igDQ2VhSFvrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString13() {
			return "LcmObYtQJlrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString14() {
			return "BVvnPfyz2hrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString15() {
			return "xJwplpSzWjrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString16() {
			return "xgg4VeHaytrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString17() {
			return "NMLzAZVqVcrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString18() {
			return "6yXLKD2a7lrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString19() {
			return "5b1xp71EVMrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString20() {
			return "CPoNFIMpJTrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString21() {
			return "SiP9a3heUgrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString22() {
			return "w89jfWHkaOrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString23() {
			return "qiho13outXrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString24() {
			return "9MjwdrQtWprtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString25() {
			return "as5KbQDeXOrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString26() {
			return "iOzCSfZ3qErtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString27() {
			return "nwgdCiKQm5rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString28() {
			return "JKBKGyfWShrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString29() {
			return "bocOcns5pdrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString30() {
			return "KzGFhX5d7srtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString31() {
			return "Js1FL1DR2vrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString32() {
			return "In0JnU0mgXrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString33() {
			return "EbXzMmurrYrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString34() {
			return "AzZ0XaqD77rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString35() {
			return "Psh32sorFGrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString36() {
			return "JrorqAsh9ertCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString37() {
			return "n1hRWyguv1rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString38() {
			return "vUq8uONc6wrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString39() {
			return "P1h9fD7uPArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString40() {
			return "RAAVGRBYasrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString41() {
			return "rsRYJ2aGaRrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString42() {
			return "arUEDrQn3jrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString43() {
			return "WMn0BTKJJ1rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString44() {
			return "jjGyGiykkwrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString45() {
			return "74TQWatMudrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString46() {
			return "hnpVCIso0rrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString47() {
			return "y4x4ENP0IsrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString48() {
			return "JkSkkrogWtrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString49() {
			return "OnUV5cnAportCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString50() {
			return "iYebgUmi0crtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString51() {
			return "tO1VUUloPUrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString52() {
			return "89zMO6JnEartCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString53() {
			return "StMk9IlNlcrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString54() {
			return "MSX2UqUxvfrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString55() {
			return "CyFx0wpObhrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString56() {
			return "dNT57cQ8OQrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString57() {
			return "kIgOCb6mrrrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString58() {
			return "SS4WHNl0evrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		/**
		 * Each getter is public and non-final in a non-final class. A subclass can therefore
		 * override any one of them, and callers holding a StringTable reference will then see the
		 * overriding value instead of this literal.
		 */
		public String getString59() {
			return "tPSxCmNNxZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString60() {
			return "0ZxNZXqlizrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString61() {
			return "YKQmafZIMTrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString62() {
			return "6mrUpXeETErtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString63() {
			return "M51exuU21urtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString64() {
			return "HTuowOhU0yrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString65() {
			return "vpdheeYX5nrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString66() {
			return "ngySgfh8zrrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString67() {
			return "PfA5lAoL3OrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString68() {
			return "DyEsqVd61HrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString69() {
			return "me0N6r8gQprtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString70() {
			return "1jZGkD0sportCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString71() {
			return "uqwtBNwap3rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString72() {
			return "kzINTUuWe9rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString73() {
			return "EkUo3bA8AQrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString74() {
			return "7wvM9D7Ef2rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString75() {
			return "2tKDL4PLIWrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString76() {
			return "2NUK4r2w76rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString77() {
			return "FmEjLizJnDrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString78() {
			return "PUn2hfjiNFrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString79() {
			return "Be6vNwwZSfrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString80() {
			return "IGPPDoTLL8rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString81() {
			return "7T0mCYKb3NrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString82() {
			return "p5U81HqZMFrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString83() {
			return "gkLZeaBjHyrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString84() {
			return "ll9ZJJsVourtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString85() {
			return "gYNU1ZkFSHrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString86() {
			return "PnQzQdNbZUrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString87() {
			return "dpTgcPccPWrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString88() {
			return "GuLwXH6wlCrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString89() {
			return "0ooHY9AYTBrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString90() {
			return "gajdcXTVgmrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString91() {
			return "jC8oWM6aAhrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString92() {
			return "VrR9YBgHBurtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString93() {
			return "kDzXNOSw5DrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString94() {
			return "ny4XxFVuxQrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString95() {
			return "AEUTVrOhZnrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString96() {
			return "ZzkQCRVOdyrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString97() {
			return "4HZDlAj01qrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString98() {
			return "s0IHMr0k56rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString99() {
			return "YIjeKDlDZGrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString100() {
			return "fuQKETn5T5rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString101() {
			return "e7g0Sud8nartCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString102() {
			return "Pcga1LZ8g4rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString103() {
			return "IuQlM9EzOkrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString104() {
			return "azQrlnHgn6rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString105() {
			return "Ih7iVXECfcrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString106() {
			return "I5PH018a9KrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString107() {
			return "qmi1KoQeYTrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString108() {
			return "i8PadKBsOprtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString109() {
			return "re9AhHnZKxrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString110() {
			return "x9lkVMkd6frtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString111() {
			return "aO4StINoxertCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString112() {
			return "uW1eRqhLpdrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString113() {
			return "nRVjJBAcO6rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString114() {
			return "ODyJm2hdMbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString115() {
			return "LS6ibEqDOmrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString116() {
			return "XvGaBmKKFFrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString117() {
			return "rQMyLZzyMErtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString118() {
			return "RaD0jVBkaZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString119() {
			return "RQNWxhxnxCrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString120() {
			return "VzXUcDdXTBrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString121() {
			return "6RSJeHKt8zrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString122() {
			return "BO1mOk02PwrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString123() {
			return "Zp1em7RS2LrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString124() {
			return "O2kGcL2VR4rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString125() {
			return "FetatVxdQ9rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString126() {
			return "XnbBePMo7qrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString127() {
			return "Z2eVw2U7ktrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString128() {
			return "O28gKvLBCertCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString129() {
			return "svywbQgphOrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString130() {
			return "q9zu8N7y5ErtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString131() {
			return "eVAbFEXHZdrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString132() {
			return "uKfF1i0bW7rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString133() {
			return "6ARqbiwFQsrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString134() {
			return "DfKUzlmssArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString135() {
			return "ypDCFCe5bbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString136() {
			return "PLvihnWpHurtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString137() {
			return "4Zggo0dewcrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString138() {
			return "MHOt17VfDZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString139() {
			return "VvfmutEVfertCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString140() {
			return "yIL0on0D85rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString141() {
			return "IVSe98VzpUrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString142() {
			return "eF1tfaw9u8rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString143() {
			return "o1levV1XBUrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString144() {
			return "1tTZ3txszbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString145() {
			return "trop5TEAqYrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString146() {
			return "QyWN6EkdfKrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString147() {
			return "L1Ph2NH5zfrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString148() {
			return "NuWFwT0GosrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString149() {
			return "qPsTwoHXLArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString150() {
			return "79mOxvgwrmrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString151() {
			return "HTxKYZaHYWrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString152() {
			return "SCu7ItdtPortCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString153() {
			return "1aXkJnfwaUrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString154() {
			return "Zuz4oJZ1L8rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString155() {
			return "Gy88ssbpfprtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString156() {
			return "VJ6ajoIkuDrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString157() {
			return "tHgs5ZD0UvrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString158() {
			return "zdBoNKT2ycrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString159() {
			return "j1TPlFSgpTrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString160() {
			return "C0EKqTAZX9rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString161() {
			return "NGIVapslKPrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString162() {
			return "cBP5G15IzortCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString163() {
			return "YGYKVWid7ZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString164() {
			return "ZFxeLvtJijrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString165() {
			return "gTcYRV8o2PrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString166() {
			return "VGKKKmUaCqrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString167() {
			return "Kr1UR2WDXxrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString168() {
			return "wMosbXXhCUrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString169() {
			return "GXCSbZGyj7rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString170() {
			return "amo6G29zSprtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString171() {
			return "PvEqDwgDlPrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString172() {
			return "ocZkxbfGCkrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString173() {
			return "njrnoXeLT2rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString174() {
			return "PY8j1rJQQprtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString175() {
			return "h1KHBjnGltrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString176() {
			return "Nd5DpOkd79rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString177() {
			return "1tNS8vyN79rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString178() {
			return "DwnjwWVQnArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString179() {
			return "39HOQtZ1jZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString180() {
			return "YMrdeR0yKjrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString181() {
			return "lutQhiU0wqrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString182() {
			return "zfSXk9PqAirtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString183() {
			return "mxbnAap7b5rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString184() {
			return "ATEWzyA8QrrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString185() {
			return "4a9fDVxpGWrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString186() {
			return "FDatJ4tBfhrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString187() {
			return "jBxeaa9wFQrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString188() {
			return "qsqR41VxQGrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString189() {
			return "00BkIa25PwrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString190() {
			return "6SIbVEq2lgrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString191() {
			return "JqfnRqjSP6rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString192() {
			return "ajDXZoCUDjrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString193() {
			return "9Yp3SIirSgrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString194() {
			return "oVXwMeefQQrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString195() {
			return "DDsBzR58JkrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString196() {
			return "4cdeoCLNlirtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString197() {
			return "Svio9WkMdRrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString198() {
			return "7okzV3WJpZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString199() {
			return "807i4VGtWsrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString200() {
			return "8340UH1G2zrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString201() {
			return "GYPe1rvjBQrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString202() {
			return "ye8ZBndwS5rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString203() {
			return "YtoDVgjA1ArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString204() {
			return "sTF8fFOwnErtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString205() {
			return "MoU7x6uouurtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString206() {
			return "Gvm0vN6acbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString207() {
			return "syUCO2ktHZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString208() {
			return "1UguHWksIartCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString209() {
			return "92tj6RL83lrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString210() {
			return "6MhVHksrNbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString211() {
			return "hlwTmo6GVfrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString212() {
			return "wFCFbk7GIcrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString213() {
			return "riPaJY51D4rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString214() {
			return "G4PmXqg0R2rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString215() {
			return "oYWOV1ltSrrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString216() {
			return "tX4ZfQxkQ0rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString217() {
			return "3Af6Nc7BN4rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString218() {
			return "smR5nHi2fZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString219() {
			return "4FqStbg3t2rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString220() {
			return "4MXlOzcEJVrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString221() {
			return "5CMnTFLS6qrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString222() {
			return "jSq231ZeWTrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString223() {
			return "pApiPmgnFhrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString224() {
			return "agOrLDMfPmrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString225() {
			return "8cEoy8FNUBrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString226() {
			return "sAX4zpWGqZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString227() {
			return "qrhuy2QnRCrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString228() {
			return "2g4uAiv0INrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString229() {
			return "KF8BGpDqAurtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString230() {
			return "c1sbgDEbWWrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString231() {
			return "Qliqx1t9yKrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString232() {
			return "lN4x1lMlA1rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString233() {
			return "z1qfePy1nArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString234() {
			return "iNRf9LM1OsrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString235() {
			return "luuzIG6PcartCafb02c03519140b1aa66b0b2d1de1594df";
		}

		/**
		 * Editing a literal here changes only the value returned by this one getter. The others
		 * are separate literals, even though they share the same trailing sequence, so they are
		 * unaffected.
		 */
		public String getString236() {
			return "qzPGsYStFJrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString237() {
			return "H1JV5VpLtRrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString238() {
			return "wa0fXLrDwmrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString239() {
			return "LW5V27Y4efrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString240() {
			return "XUZ9G1LJqhrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString241() {
			return "6ip8BbKhZLrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString242() {
			return "wSlHW3l2PqrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString243() {
			return "zWay1BQtgNrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString244() {
			return "vIsQcsI21VrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString245() {
			return "mAYPbJEuSjrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString246() {
			return "wwFVHXQYsVrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString247() {
			return "OgamXqrkOirtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString248() {
			return "9KNsKF5Lx5rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString249() {
			return "a0IVxW4zC7rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString250() {
			return "cMgkMPp6elrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString251() {
			return "j4SuQRJ53QrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString252() {
			return "wh5v7rIJMArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString253() {
			return "hn4GAmCtQrrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString254() {
			return "FQsLq5plm1rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString255() {
			return "3SaWBXvg9wrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString256() {
			return "2g4g1n0KU9rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString257() {
			return "KNgCYbFU5BrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString258() {
			return "nLW3bAg5w8rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString259() {
			return "YJrmaunsjUrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString260() {
			return "2lpm9ckeHMrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString261() {
			return "bQpCQhRRLirtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString262() {
			return "xgf3JcnnFTrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString263() {
			return "6cgC6pWvchrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString264() {
			return "oyOaMVrm0wrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString265() {
			return "ZWWTTGSq5OrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString266() {
			return "HwTI28v6ZvrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString267() {
			return "Y7rBqYnMtArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString268() {
			return "8HHwR70d9FrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString269() {
			return "aferlFrVqErtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString270() {
			return "K4yamzcyEDrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString271() {
			return "QlTBN37G4ErtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString272() {
			return "PxmxBZSRFVrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString273() {
			return "b1VQLCjWHertCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString274() {
			return "9enooQNFIqrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString275() {
			return "JoNlNWtQ4trtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString276() {
			return "e61xP4MjTLrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString277() {
			return "u6xWsqkfGprtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString278() {
			return "PuiFcy0wD7rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString279() {
			return "ifnvQ3xi3QrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString280() {
			return "97QB7x3SB2rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString281() {
			return "QCptFFBSQHrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString282() {
			return "zYdRNwdh3IrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString283() {
			return "SG81Nf8aWUrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString284() {
			return "cyiMpfNUo4rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString285() {
			return "Xykli09tUqrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString286() {
			return "sPuP4YrELArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString287() {
			return "DrmKi7GtoTrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString288() {
			return "OX9MatfN9RrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString289() {
			return "HZKpJPfAV2rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString290() {
			return "k13AOFfCKhrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString291() {
			return "nS1a3e1ArlrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString292() {
			return "h5ofXRQp72rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString293() {
			return "zuKKtYD4FyrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString294() {
			return "Q6xSahvUPXrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString295() {
			return "kI3IThDUjartCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString296() {
			return "wCXyH1IrHDrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString297() {
			return "EK3TXa5l1DrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString298() {
			return "OwBD7aWfBbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString299() {
			return "NbFnqiRfeWrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString300() {
			return "SF0kixbaUwrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString301() {
			return "Mtrr2KGC9vrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString302() {
			return "Dxd4R28qT0rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString303() {
			return "IIKwR6fiDXrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString304() {
			return "5cJxjq7rUYrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString305() {
			return "vG5PkIH0ZKrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString306() {
			return "ScBGU6XNmqrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString307() {
			return "VRFEWQve3PrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString308() {
			return "fwSE0KT2fXrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString309() {
			return "Q6zkMQFS8ErtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString310() {
			return "cWUCT0WIX5rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString311() {
			return "NE7Hvp5L8HrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString312() {
			return "qJAKKx56EvrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString313() {
			return "FoeWpJE7EIrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString314() {
			return "QnI5xtU1OcrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString315() {
			return "xqVHoSRNeYrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString316() {
			return "VgFtNL5LOnrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString317() {
			return "Y22827sjvZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString318() {
			return "ozK15NuKMKrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString319() {
			return "RLS2dYO813rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString320() {
			return "a5qbxJizzSrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString321() {
			return "GISqPVNWzGrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString322() {
			return "EoSWgYxyrGrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString323() {
			return "sXXei8PEw8rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString324() {
			return "XeqJwzPWlUrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString325() {
			return "4WuWQVZsNyrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString326() {
			return "36YIkJyIZ7rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString327() {
			return "yLB3LOsUMJrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString328() {
			return "BQFQNZICfertCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString329() {
			return "g3JaKQ0EQbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString330() {
			return "ynVBbgqVxhrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString331() {
			return "Kz23lbFkIVrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString332() {
			return "OMyN0mTHU7rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString333() {
			return "luvjeK1uqBrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString334() {
			return "9qJECzjPf1rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString335() {
			return "Srl66IP1KnrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString336() {
			return "9Ig3fwC51rrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString337() {
			return "ryZ5Cg1HYVrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString338() {
			return "SohHv6IEYQrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString339() {
			return "VdM6pcsC0nrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString340() {
			return "erGTSC2eCArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString341() {
			return "LroBauWUQNrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString342() {
			return "5DOzuKEmqOrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString343() {
			return "Fg31P7CA1DrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString344() {
			return "SxgE4YoA3qrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString345() {
			return "kprdiWYogqrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString346() {
			return "xaYZzYRQ5mrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString347() {
			return "6vKrPFHN9prtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString348() {
			return "aldfJdsHBBrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString349() {
			return "1EHOhv63QVrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString350() {
			return "8XjsxJp6CsrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString351() {
			return "FhcZcc9gDwrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString352() {
			return "9qHiVhBBxQrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString353() {
			return "GQtz2M8rOIrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString354() {
			return "2UF0ligSodrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString355() {
			return "YVzZEuy7zSrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString356() {
			return "fgFi9sQ6UwrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString357() {
			return "lwAPUYcdKJrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString358() {
			return "bPyW2E8PWcrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString359() {
			return "GcrhRu6x3XrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString360() {
			return "IEJkr7y55yrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString361() {
			return "hkHsWi0ScGrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString362() {
			return "g189CjXRuLrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString363() {
			return "cojUpiMbMurtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString364() {
			return "YwHpcbTruzrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString365() {
			return "ljOO5t4ZP2rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString366() {
			return "VFFxg8wwzgrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString367() {
			return "5CGceEUzHTrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString368() {
			return "wJUisnfVp3rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString369() {
			return "gRInHLBWf6rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString370() {
			return "DWGdqDDMuLrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString371() {
			return "aWFq4vtoWDrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString372() {
			return "ZKcRHiz52KrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString373() {
			return "1A1BMOb9HdrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString374() {
			return "Y7czHCahAdrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString375() {
			return "ftd6vQawi4rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString376() {
			return "Ppt7tMCGpqrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString377() {
			return "4fRRITIKD7rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString378() {
			return "B0oYpNzqJKrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString379() {
			return "32kLxFqt0lrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString380() {
			return "ajICCQJHzBrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString381() {
			return "Gc6ceatYUYrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString382() {
			return "qpakUWTHN0rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString383() {
			return "gS1qnl3zfDrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString384() {
			return "Gn5QS1iiU0rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString385() {
			return "h12fYdepQnrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString386() {
			return "UM2vdzBeDHrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString387() {
			return "bYHpZF9TdirtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString388() {
			return "CKyQJSolMYrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString389() {
			return "6zccdiESJIrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString390() {
			return "dA3jH1Ov8drtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString391() {
			return "GOiW1saALArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString392() {
			return "wXhChyvz3rrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString393() {
			return "p50fZIAqy2rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString394() {
			return "xFk5izYHnUrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString395() {
			return "uc6C3Nz99nrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString396() {
			return "RleoC3EsIartCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString397() {
			return "u3DisahS6yrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString398() {
			return "olIg25y1JbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString399() {
			return "LLHPn6uBPertCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString400() {
			return "jel7M1LKHwrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString401() {
			return "3c7qBelmfdrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString402() {
			return "gqMjEac3ptrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString403() {
			return "bIuMxeMBw0rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString404() {
			return "EHuLTxkWyCrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString405() {
			return "vMZaiTe66ErtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString406() {
			return "D9GFVtXKvbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString407() {
			return "6KUEBEWWUJrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString408() {
			return "cUkxM4Eg2JrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString409() {
			return "6zoizBGVe4rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString410() {
			return "rBwhTEVr2frtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString411() {
			return "yQR9gI73HKrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString412() {
			return "BAbvnydZkHrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString413() {
			return "w9SGX0Q3D6rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString414() {
			return "iwghzwozx4rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString415() {
			return "xbbdzRZpVIrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString416() {
			return "1GyKp5V44QrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString417() {
			return "qO8mH7u8SdrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString418() {
			return "WD88xVkxiurtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString419() {
			return "5DIChx3nEGrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString420() {
			return "flK4KhuiPcrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString421() {
			return "5OEShbQfVirtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString422() {
			return "YemyTvywJprtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString423() {
			return "nrgg1CldcmrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString424() {
			return "3foaOY4UMVrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString425() {
			return "KaAsAl2u2irtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString426() {
			return "XGwvCZG3bTrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString427() {
			return "mYyL1zd1KGrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString428() {
			return "DeWA7Bs8kxrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString429() {
			return "73zT7Re7CZrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString430() {
			return "vHB5bqIJL4rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString431() {
			return "PWAFPfQbOortCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString432() {
			return "EMYQABugexrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString433() {
			return "rAmTq92EtlrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString434() {
			return "wVBQisk0i7rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString435() {
			return "UkpGhmXtCbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString436() {
			return "RsxpSmwexqrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString437() {
			return "RgATEAO8MtrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString438() {
			return "5Uo98ol7vbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString439() {
			return "rLamfGe7hbrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString440() {
			return "T12nYQU89XrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString441() {
			return "HQCYR0nnNcrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString442() {
			return "fbB3KSDXIirtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString443() {
			return "1CN7fQKpmurtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString444() {
			return "KKBBQJMPijrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString445() {
			return "IwbMRXgGTlrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString446() {
			return "qU4QJZmtUArtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString447() {
			return "nO1j8yAArfrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString448() {
			return "t9xeYO94N1rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString449() {
			return "QR3SDLY2SlrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString450() {
			return "otqJ661dOGrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString451() {
			return "TiRGroVsVFrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString452() {
			return "pHWNQF9gnartCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString453() {
			return "hwU0X8Ig5artCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString454() {
			return "l8GVuCf1wertCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString455() {
			return "HdyHzKZVjSrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString456() {
			return "L1DGX94l22rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString457() {
			return "ZtXDqunbnertCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString458() {
			return "hV0JipyTVBrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString459() {
			return "z08nwn4y0ortCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString460() {
			return "KbzoZfWAFBrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString461() {
			return "JLuC5OIsj8rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString462() {
			return "nj39ZiaNoNrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString463() {
			return "IrRMe45tCYrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString464() {
			return "WXFfxpPLTOrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString465() {
			return "yiu7cNFJ42rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString466() {
			return "10rx8REaaErtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString467() {
			return "sUCGESmrWnrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString468() {
			return "ESw3PUp7z3rtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString469() {
			return "DlCtfFD3fnrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString470() {
			return "ev1OiBdqybrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString471() {
			return "7sli3b2gCIrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString472() {
			return "CKRsfrG9utrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		public String getString473() {
			return "kvelZbPZgqrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

		/**
		 * This is the highest-numbered getter. The names run from getString1 up to this one with
		 * one method per number, so the next entry after it would be getString475.
		 */
		public String getString474() {
			return "voIVUI8DQyrtCafb02c03519140b1aa66b0b2d1de1594df";
		}

	}
