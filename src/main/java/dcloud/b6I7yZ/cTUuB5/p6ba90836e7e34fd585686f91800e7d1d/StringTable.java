/*
 * Hands out a fixed set of 304 text constants, each through its own public instance getter,
 * getString1 through getString304. Each getter returns a string literal and does nothing else, so
 * no call reads input or depends on another. No fields exist, so calls share no state and may come
 * in any order, from any instance. Every literal ends in the same trailing run of characters; the
 * leading part is what tells the values apart, so code comparing them by content gets its answer
 * there.
 */
package dcloud.b6I7yZ.cTUuB5.p6ba90836e7e34fd585686f91800e7d1d;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and any two instances
 * return identical values from every getter. Because nothing here is mutable, one instance can be
 * shared across threads without locking. The class and its methods are not final, so a subclass
 * may override any getter, and since calls dispatch virtually, a caller holding a subclass
 * instance gets the overriding value.
 */
public class StringTable {


	/**
	 * A string literal is interned by the JVM, so every call returns the same String object, and
	 * equal literals share one object across the program. Comparing results with equals gives the
	 * right answer whether or not the object is shared, and it still holds if a subclass returns a
	 * freshly built string. The result is never null, and the method cannot throw.
	 */
	public String getString1() {
		return "eUFwaujF35rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	/**
	 * The number in the name is the only thing that orders these getters; no method takes an
	 * index. Selecting the n-th value at run time therefore needs a switch or reflection in the
	 * caller. Reflection gives no ordering guarantee, because Class.getDeclaredMethods returns
	 * methods in no particular order.
	 */
	public String getString2() {
		return "1EPrio9ApKrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString3() {
		return "bXbHTZEh8WrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString4() {
		return "3Aj0hkEkQartC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString5() {
		return "VbovKens4lrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString6() {
		return "EgvH7ktODMrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString7() {
		return "4dmJEbV57NrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString8() {
		return "CH3V4LjkkcrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString9() {
		return "UXAEcshcXortC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	/**
	 * Sorting getter names as text does not follow the numbers. The comparison runs character by
	 * character, and after the shared "getString" prefix it compares '1' with '2'. Worked example:
	 * "getString10" sorts before "getString2" for that reason, and "getString100" sorts before
	 * "getString11" because '0' comes before '1' at the tenth position. Code that orders these
	 * getters by name must parse the trailing number instead.
	 */
	public String getString10() {
		return "j4MJrNl7RZrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString11() {
		return "BB6vosgdxKrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString12() {
		return "KZUF1B90CZrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString13() {
		return "WWq77swmrdrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString14() {
		return "uecemfHv11rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString15() {
		return "mAJDAb3t3WrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString16() {
		return "xPxix5A99frtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString17() {
		return "ETozZQQw0vrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString18() {
		return "8yg6JHgVaQrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString19() {
		return "1hwjad81PZrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString20() {
		return "DQIUVxzYRertC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString21() {
		return "mKmmfMPh7BrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString22() {
		return "9yxGIvI4FSrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString23() {
		return "jMw9RE1wzNrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString24() {
		return "zJ6TK6U0JCrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString25() {
		return "aAJZrwwSgJrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString26() {
		return "tPtzPBBo17rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString27() {
		return "dacyWwb3mUrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString28() {
		return "CmtsElsXLzrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString29() {
		return "byDm68Y5VJrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString30() {
		return "e4b6KuE7BNrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString31() {
		return "1MJdtjvHAkrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString32() {
		return "fsnwcDL9HtrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString33() {
		return "VdKGL2l2w0rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString34() {
		return "gPVieM6ZXDrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString35() {
		return "MJXKpUlVeUrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString36() {
		return "dOVyXHnY2GrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString37() {
		return "BfPNj49obFrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString38() {
		return "RPoycwTu8ortC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString39() {
		return "wIN9IV66wNrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString40() {
		return "prjCowP3PArtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString41() {
		return "yHrZuBIttDrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString42() {
		return "qdJ1iL2udQrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString43() {
		return "aNxdigr9LrrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString44() {
		return "ro69YUXbpdrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString45() {
		return "AzR5cQJmlxrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString46() {
		return "t5eIvG7hJvrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString47() {
		return "hskC9iUUqsrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString48() {
		return "VtZMenJ6ejrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString49() {
		return "lUkilFS6CgrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString50() {
		return "bRD4YINQsWrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString51() {
		return "5BtVOWpYHfrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString52() {
		return "89qFfThD26rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString53() {
		return "7AGpzmJiMKrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString54() {
		return "tlMZbMj8RFrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString55() {
		return "Rm7Tlj5xNurtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString56() {
		return "vNQHI0QeSrrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString57() {
		return "PvmHDd6cACrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString58() {
		return "XKM0NM4GgTrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString59() {
		return "l2V9SnL5mprtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString60() {
		return "3cVgJYIRLjrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString61() {
		return "h7ZFkI5BetrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString62() {
		return "bc00NtRN8urtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString63() {
		return "DErIogxHG8rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString64() {
		return "BnGRlXh7L1rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString65() {
		return "WClP8OZsktrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString66() {
		return "4abdA3jB06rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString67() {
		return "jV326m5YRSrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString68() {
		return "esib0UVrisrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString69() {
		return "mxOkvlT66vrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString70() {
		return "63qs4kR0eortC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString71() {
		return "JvfA5iNBcbrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString72() {
		return "fk2OqFXaLCrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString73() {
		return "QDnaghVcCdrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString74() {
		return "cM8tbXVq8urtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString75() {
		return "2dMjVVrU1WrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString76() {
		return "UuDI26X1WvrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString77() {
		return "vVCiJJ00IKrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString78() {
		return "5gp9dnVZOJrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString79() {
		return "zRjiIdDommrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString80() {
		return "DvY3iS5UI7rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString81() {
		return "bFIhKVRHd4rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString82() {
		return "MsX6d1Bg64rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString83() {
		return "32TqDQHNhErtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString84() {
		return "oBxRRBcxOCrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString85() {
		return "PSn41v41rjrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString86() {
		return "aseEsjzLTFrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString87() {
		return "WDSTrIVozKrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString88() {
		return "aOeSGxE6v3rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString89() {
		return "bbNWqMPs0zrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString90() {
		return "TbsC9kajIErtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString91() {
		return "8IG5ClPgWjrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString92() {
		return "4lDWyjvI72rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString93() {
		return "BB7nwfJhuTrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString94() {
		return "CoS6YZc3I6rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString95() {
		return "94xWNQ9aqTrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString96() {
		return "wmeEP6rPHxrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString97() {
		return "Ut74X7mnCCrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString98() {
		return "g04q08kDBQrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString99() {
		return "wGUe2qb3x2rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	/**
	 * This value is returned by a method rather than held in a static final constant field, so
	 * javac does not copy it into calling classes. An edit to this literal takes effect in callers
	 * without recompiling them. That would not hold if the value were moved into a compile-time
	 * constant field.
	 */
	public String getString100() {
		return "37JyAA0fZirtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString101() {
		return "WrvKLsqgL7rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString102() {
		return "QRx7OPruHertC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString103() {
		return "VB0tiWtWtxrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString104() {
		return "ijo9yWbVSZrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString105() {
		return "Pvk37thPgDrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString106() {
		return "bV2gGw56ATrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString107() {
		return "m656fQJC29rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString108() {
		return "XHSDaekUsertC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString109() {
		return "RuSdpfOU2PrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString110() {
		return "SpA5eiohkkrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString111() {
		return "mLkxT60mKertC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString112() {
		return "Sz3t5oR02drtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString113() {
		return "4SqjOskF5hrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString114() {
		return "z2kOQ4LGN9rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString115() {
		return "HI4RtKg7pRrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString116() {
		return "WcnFGgNzoVrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString117() {
		return "WSCHTqCRWZrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString118() {
		return "bO6X0e3onJrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString119() {
		return "9IVjxaOcnXrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString120() {
		return "RvIPljSnGErtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString121() {
		return "a4l1mXOG4FrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString122() {
		return "CgsKlHopsBrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString123() {
		return "fTdH0Dcj1irtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString124() {
		return "29HLHlWy5QrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString125() {
		return "KMTt2Rqc3NrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString126() {
		return "ZopON9dxw6rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString127() {
		return "9v3CiUhC6OrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString128() {
		return "njXYuD1w3NrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString129() {
		return "NSZtgx9sRKrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString130() {
		return "q8MOjgDrObrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString131() {
		return "uPtKlJzmCmrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString132() {
		return "JywLsmdclortC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString133() {
		return "QpQpBdJNQIrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString134() {
		return "ZNeXyOrU64rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString135() {
		return "DaNpiEtiSmrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString136() {
		return "4eICjznSO5rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString137() {
		return "4VnerDr9GWrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString138() {
		return "JsPTarNLNVrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString139() {
		return "N9B9Jdk0eYrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString140() {
		return "Ld2FWQc3qmrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString141() {
		return "AVvJTolfOOrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString142() {
		return "kFik0rqUbGrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString143() {
		return "nzxw2bHs5RrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString144() {
		return "seCZv5kDbkrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString145() {
		return "sX0P3Dr0TTrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString146() {
		return "BZYoFgeb7LrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString147() {
		return "5Eu2vYBUp1rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString148() {
		return "exDR056UhXrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString149() {
		return "YxtxYLxWsprtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString150() {
		return "gmMKdlLJxxrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString151() {
		return "Iojv1RD9vartC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString152() {
		return "xhOYhfuvCgrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString153() {
		return "oIVkMrpjjYrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString154() {
		return "wn8KOFeXfYrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString155() {
		return "HIbC4tVZiZrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString156() {
		return "fw1ouzaSehrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString157() {
		return "OxpGRl8r2frtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString158() {
		return "UivQlIGZcIrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString159() {
		return "HWhsh5ZlnOrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString160() {
		return "T6Y5l9NarHrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString161() {
		return "UjHOg7KgvwrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString162() {
		return "dl21AY9ajUrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString163() {
		return "fOzeoQdJECrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString164() {
		return "qP488mBlbTrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString165() {
		return "Vp0m8HiaTHrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString166() {
		return "YxmE9bNLGGrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString167() {
		return "s6K5OA4GOHrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString168() {
		return "cUv63NGuwjrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString169() {
		return "JVen5VuqcertC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString170() {
		return "8TPbNLdcLMrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString171() {
		return "fcd6b7aI60rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString172() {
		return "7VooyNBrBNrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString173() {
		return "Ca2ePdbyltrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString174() {
		return "TSBwlBxIdMrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString175() {
		return "ybgWypmmrprtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString176() {
		return "aZaTZNaddvrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString177() {
		return "gHWhpUJUonrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString178() {
		return "76xhR7r0HertC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString179() {
		return "UXfIUOAKFdrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString180() {
		return "nEdlUhLRu1rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString181() {
		return "syzSwa9ghTrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString182() {
		return "0MwtnzbvxSrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString183() {
		return "O4DVbxHHNyrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString184() {
		return "1BCV8IVEKWrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString185() {
		return "kOz6xYnwsxrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString186() {
		return "AonpOTZnQ9rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString187() {
		return "u4B5sy9ytqrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString188() {
		return "qVXet20WagrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString189() {
		return "ccRulL69DvrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString190() {
		return "o3JIlQAf5mrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString191() {
		return "rTbxVNb3scrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString192() {
		return "TDamjEfXtErtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString193() {
		return "dsK52kzLuNrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString194() {
		return "c4K8WocLVnrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString195() {
		return "6bPZcQaRiKrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString196() {
		return "1TKkols1C1rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString197() {
		return "WAwDhw4o8CrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString198() {
		return "GURtzVEPp8rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString199() {
		return "M72qrgdxPRrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	/**
	 * The getters are numbered from 1 with no gaps, and each returns a distinct literal. Inserting
	 * a new getter in the middle would therefore mean renumbering every getter after it, along
	 * with any caller that refers to them by number. Adding the new value after the last getter
	 * avoids that.
	 */
	public String getString200() {
		return "hNSq6Ludp5rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString201() {
		return "RlfczEw8sUrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString202() {
		return "yQrQWEANiTrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString203() {
		return "ekRVjnuAv4rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString204() {
		return "blR7q1e23grtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString205() {
		return "YunTXScqVKrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString206() {
		return "Zn8pTaVF7IrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString207() {
		return "07r07v2Ea9rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString208() {
		return "CUMmSXSA1lrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString209() {
		return "iBActvVhHurtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString210() {
		return "iJxVhnDyikrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString211() {
		return "BQnqwgurOSrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString212() {
		return "d74SFqyZuArtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString213() {
		return "tlGDH9mcoertC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString214() {
		return "iJwoSnIfGLrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString215() {
		return "tPkZ5wdcD0rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString216() {
		return "OWuGw0SNK4rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString217() {
		return "RfyGpv27twrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString218() {
		return "nEK0YdkDWGrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString219() {
		return "me4T9znKlTrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString220() {
		return "9BMlF5ZfwfrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString221() {
		return "1fjcMOfY32rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString222() {
		return "ymGTpzLg5jrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString223() {
		return "9hMXzi2Q1mrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString224() {
		return "jCxv9r2Y2HrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString225() {
		return "EUMU8dfBlVrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString226() {
		return "CO2mFNJlBLrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString227() {
		return "IQ871wTH9CrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString228() {
		return "EQZVHagACSrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString229() {
		return "UboXMK6eaqrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString230() {
		return "FOaxTyRHMirtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString231() {
		return "kYeUJonNAprtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString232() {
		return "z45VcAE9rCrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString233() {
		return "zl9JpiRDHfrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString234() {
		return "co9spHdUwZrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString235() {
		return "brJkmP4LnKrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString236() {
		return "JgRbVsOMUtrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString237() {
		return "AIi4xy2TefrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString238() {
		return "6TT3boUfEFrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString239() {
		return "pdVaY5P4ITrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString240() {
		return "awjlZSPpXSrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString241() {
		return "O11rN1PdMHrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString242() {
		return "xJaXexpYfmrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString243() {
		return "4N5JMZKSaRrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString244() {
		return "AaNtFLIeC6rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString245() {
		return "zsxzuUCY60rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString246() {
		return "P2yc9JQYAIrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString247() {
		return "PilObRWJz9rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString248() {
		return "EbrtmGWEl0rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString249() {
		return "rftjyThi8nrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString250() {
		return "zhP9PtBt4ortC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString251() {
		return "t7BHfvpuvtrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString252() {
		return "dh4tQ4NMDwrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString253() {
		return "iyAln7SLz0rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString254() {
		return "K5jlWvxpSortC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString255() {
		return "Yrwwx1P8IErtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString256() {
		return "erlkl91BgkrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString257() {
		return "4jBdDYh0EyrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString258() {
		return "Usodsc4OmTrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString259() {
		return "SPonNCsjburtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString260() {
		return "wjJkTDWPZfrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString261() {
		return "gTIADvWYTNrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString262() {
		return "DkIzzKWnZMrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString263() {
		return "LWPD0kHMMlrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString264() {
		return "415r8bmG7QrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString265() {
		return "eGaNPSa8Y3rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString266() {
		return "o5ejx4nYZhrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString267() {
		return "WKXRwCICy5rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString268() {
		return "W0tQL5F9lgrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString269() {
		return "dl32NOh1KYrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString270() {
		return "ImAS1khFhwrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString271() {
		return "ncpFTNCvN5rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString272() {
		return "urXg3c7mW9rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString273() {
		return "drvz1Z4Kx1rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString274() {
		return "4puwLUdcdwrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString275() {
		return "bjZm27ciLtrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString276() {
		return "tG0OSnMhGXrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString277() {
		return "glrd0vYfKXrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString278() {
		return "1iHDQ8Im18rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString279() {
		return "VktbYAHSmGrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString280() {
		return "LWlO9VS5ZfrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString281() {
		return "Zd9aeTfSJDrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString282() {
		return "1VuCUBS4DLrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString283() {
		return "FbABTY6wdgrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString284() {
		return "ORgVF3y9zartC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString285() {
		return "kwDb3qY9Q4rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString286() {
		return "YUIT887WxOrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString287() {
		return "kiyRND0MeCrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString288() {
		return "1scuLTYSxartC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString289() {
		return "AS1zwyjT4mrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString290() {
		return "HS2RMkbm6MrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString291() {
		return "7rCz72atAbrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString292() {
		return "DR1jPdsyEhrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString293() {
		return "QeGMKFa9TqrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString294() {
		return "lAVrT1KMI0rtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString295() {
		return "VM2tgwzbTkrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString296() {
		return "bJAetEC7ALrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString297() {
		return "plO5wT8QYyrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString298() {
		return "IIElf6FhNZrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString299() {
		return "UBnPdavtcVrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString300() {
		return "OVsyAl07wPrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString301() {
		return "ttcHWCWXfNrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString302() {
		return "j3N1sxmfQHrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	public String getString303() {
		return "UuP4FCADZlrtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



	/**
	 * This getter has the highest number. There is no getString0 and no getString305, so a caller
	 * that builds the name "getString" plus a number must keep that number within 1 to 304.
	 * Outside that range, a lookup such as Class.getMethod throws NoSuchMethodException instead of
	 * returning a value.
	 */
	public String getString304() {
		return "jalBZaidVArtC8deb8c92b5984b7baf067a7fbf42860bdf";
	}



}
