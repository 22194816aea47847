/*
 * Supplies a fixed catalogue of string constants through the no-argument accessors getString1 to
 * getString408, numbered without gaps. Each accessor returns either a single literal or two
 * literals joined with +, and each returned string ends in the same 37-character tail. The part
 * before that tail is 10 characters long in each accessor, so each result is 47 characters long.
 * The class has no fields and no state, so results do not depend on which instance is used, on
 * call order or on earlier calls. A caller chooses an entry by naming its method; no accessor
 * takes an index argument.
 */
package dcloud.b7cE66.cHY8oI.pa0fd264b958b472783918dfeb4faaeba;

/**
 * Declares no fields and no constructor, so the compiler supplies a public no-argument one. Any
 * instance is interchangeable with any other: creating one per call or sharing one across threads
 * gives the same results, and concurrent calls cannot interfere because nothing is written.
 */
public class StringTable{
	public String getString1(){
		// Splits right before the shared tail, 10 + 37 = 47 characters. Both operands are
		// literals, so the + forms a compile-time constant expression. It is folded and interned
		// at compile time, and each call returns the same String instance instead of building a
		// new one.
		return "IOb8JFpzes" + "rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString2(){
		// Shows the most common layout: a 9-character piece, then a 38-character piece made of one
		// more character plus the shared tail, 9 + 38 = 47. Where the + falls never changes the
		// value. The folded result equals, and is the same interned object as, the single literal
		// made by joining the two pieces.
		return "IjOmCCIZW" + "prtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString3(){
		// The shared tail is written out in full in every accessor rather than held in one
		// constant. Changing it therefore means editing each literal. Because these values are
		// method results and not static final fields, classes that call the accessor read the
		// value through the call and see an edit without being recompiled.
		return "rtRIVkPJX" + "RrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString4(){
		// Takes no input, cannot return null and raises no exception of its own, so callers have
		// no empty, null or failing case to handle here.
		return "OZmhRAlGQ" + "ertC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString5(){
		// Results from these accessors happen to be identical objects on repeated calls because
		// they are interned constants. A string assembled at run time with the same characters is
		// a different object, though, so comparisons against these values need equals rather than
		// ==.
		return "ZFkyD5IM3" + "hrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString6(){
		return "u5gzfXctl" + "PrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString7(){
		return "9PXcuNXqa" + "prtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString8(){
		return "rbZU1tSx8" + "0rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString9(){
		return "x5qjBdKMR" + "KrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString10(){
		return "JVCkiB2rb" + "drtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString11(){
		return "NgqaZw98X" + "ErtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString12(){
		return "7YFtzEXMl" + "2rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString13(){
		return "oEp2ugpvr" + "wrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString14(){
		return "Cpr1Aoe2X" + "xrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString15(){
		return "Bm5YXfVbu" + "irtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString16(){
		return "oZTr5O4nf" + "HrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString17(){
		return "f1jeuOKrN" + "prtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString18(){
		return "rFiwyv4KV" + "LrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString19(){
		return "CXCgx987L" + "FrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString20(){
		return "l5BNbMIp1" + "CrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString21(){
		return "P1yJ25wKt" + "krtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString22(){
		return "wgl8YhwTF" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString23(){
		return "MNCd37nYx" + "krtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString24(){
		return "wUpEEh49z" + "qrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString25(){
		return "ksPoEQexU" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString26(){
		return "dpyW6wiG8" + "RrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString27(){
		return "IbmTKctjK" + "rrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString28(){
		return "of4XUNbZW" + "jrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString29(){
		return "v9Ex5Xa09" + "brtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString30(){
		return "Sz5zcmMiz" + "SrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString31(){
		return "GIfhN8lD2" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString32(){
		return "Ic5ojizd1" + "UrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString33(){
		return "A08qCYGk0" + "LrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString34(){
		return "1wEDnXVxW" + "CrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString35(){
		return "wkpMie3Ft" + "NrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString36(){
		// Splits as 8 + 39 instead of the usual 9 + 38. The joined value is still 47 characters
		// and still one folded constant, so a caller sees no difference from the other entries.
		return "0V64Dody" + "MFrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString37(){
		return "q2QBg4vhK" + "5rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString38(){
		return "vikDwQ0ZO" + "grtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString39(){
		return "8Oh53iZef" + "PrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString40(){
		return "U3287Pv4n" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString41(){
		return "JuASlONRt" + "irtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString42(){
		return "WRBEchMtO" + "VrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString43(){
		return "aojJsGlca" + "LrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString44(){
		return "FRnaB0kI1" + "2rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString45(){
		return "5aLbjDoZ2" + "krtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString46(){
		return "jrWisdwcy" + "trtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString47(){
		return "xj6B285Oi" + "LrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString48(){
		return "h0rumub55" + "SrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString49(){
		return "goD9D91BD" + "crtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString50(){
		return "tSJQ17oWt" + "yrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString51(){
		return "Wt8srthWF" + "WrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString52(){
		return "ImPV2x0IZ" + "VrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString53(){
		return "HGCgb0LkM" + "brtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString54(){
		return "uPzSj7WlM" + "UrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString55(){
		return "8KzvEPdEJ" + "crtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString56(){
		return "OX5TLkXSZ" + "krtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString57(){
		return "ns8q6d4Dk" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString58(){
		return "Vn6HIUPhN" + "drtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString59(){
		return "TIvZTGqLS" + "VrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString60(){
		return "b0k1Strsg" + "5rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString61(){
		return "kOroEh8kK" + "srtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString62(){
		// Written as one literal with no +. The result is the same kind of interned constant as
		// the split entries: 10 characters before the shared tail and 47 in total.
		return "3WuIef1OzVrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString63(){
		return "SpLJUtXR7" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString64(){
		return "7uvyflMov" + "2rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString65(){
		return "2xDxmmYK0" + "irtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString66(){
		return "CMRn7uUxa" + "hrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString67(){
		return "ZxfHOuwhM" + "frtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString68(){
		return "qeq8GQ66V" + "PrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString69(){
		return "xZ74XHceI" + "SrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString70(){
		return "TVDiJa4OM" + "ErtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString71(){
		return "SeEizpLD0" + "irtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString72(){
		return "anIIs95D1" + "artC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString73(){
		return "k7V9Sc0gY" + "QrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString74(){
		return "pELBUFjkB" + "ertC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString75(){
		return "6FjV5cGOE" + "urtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString76(){
		return "so70RWgll" + "4rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString77(){
		return "wRyg5cdfg" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString78(){
		return "Mv7HFqp1u" + "DrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString79(){
		return "6PkvNkfsa" + "5rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString80(){
		return "otbqoT9IO" + "SrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString81(){
		return "uTHfDUAdw" + "VrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString82(){
		return "2HzfvXDrX" + "0rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString83(){
		return "iDZYPmJlt" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString84(){
		return "ptJNNxn3k" + "ortC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString85(){
		return "rvyJwlKR4" + "prtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString86(){
		return "KAUkHfl7F" + "NrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString87(){
		return "mscWddqfd" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString88(){
		return "8UegVBt1p" + "brtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString89(){
		return "psuRsN6Cz" + "SrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString90(){
		return "QGIQQOXRj" + "TrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString91(){
		return "0Q2Dz4xtN" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString92(){
		return "Thk1uerud" + "ErtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString93(){
		return "dq8CLpsDw" + "rrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString94(){
		return "xBD3sug36" + "BrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString95(){
		return "KfTSxnbB6" + "WrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString96(){
		return "t164G9EOU" + "YrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString97(){
		return "lsGGO1G7L" + "jrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString98(){
		return "sRY1q4O97" + "XrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString99(){
		return "v4pn6wbxv" + "7rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString100(){
		return "iGJXKuEkt" + "drtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString101(){
		return "k6R9BsKyI" + "BrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString102(){
		return "bL9BuPecm" + "urtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString103(){
		return "HBzeM5Y7D" + "OrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString104(){
		return "LpqOsG3i7" + "artC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString105(){
		return "R2hbeuaSn" + "frtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString106(){
		return "ktfkUeewm" + "XrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString107(){
		return "MAsXGMWfb" + "HrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString108(){
		return "K4lAjSncm" + "TrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString109(){
		return "PFVMlQ2Yw" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString110(){
		return "iWiLPsL6P" + "xrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString111(){
		return "pQXc4RQnX" + "crtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString112(){
		return "G0SE2wVzf" + "mrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString113(){
		return "PwLCBX4Hr" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString114(){
		return "k3v5UUMb5" + "IrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString115(){
		return "SgqHrncoK" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString116(){
		return "1SqY3EmXf" + "DrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString117(){
		return "mC0nJkQEw" + "3rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString118(){
		return "Sry3SyTfc" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString119(){
		return "l8QaSlbpv" + "zrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString120(){
		return "uHSyc7PXp" + "TrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString121(){
		return "scTYkOBJb" + "NrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString122(){
		return "hcs1P77ka" + "SrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString123(){
		return "yKVk7iMTp" + "RrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString124(){
		return "MKMUjRPV3" + "ortC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString125(){
		return "4jFZsAyik" + "FrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString126(){
		return "KEWRqZqeQ" + "MrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString127(){
		return "iifz6QkEH" + "IrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString128(){
		return "qUdLeydII" + "HrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString129(){
		return "H4LOF4QY2" + "mrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString130(){
		return "3vtEUXCjM" + "ortC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString131(){
		return "cOkpFMdoz" + "frtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString132(){
		return "e3oZH1Ng1" + "YrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString133(){
		return "Y8oeAh7Xn" + "wrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString134(){
		return "XaZp69q4L" + "vrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString135(){
		return "rhpHjjNEV" + "KrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString136(){
		return "ifN9zeqeG" + "WrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString137(){
		return "tjQcnIgTB" + "urtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString138(){
		return "WkLoRDWoQ" + "xrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString139(){
		return "ooXllhHPd" + "irtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString140(){
		return "gKPKPbiz2" + "drtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString141(){
		return "qz49B0dF6" + "irtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString142(){
		return "nWqCxgGUx" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString143(){
		return "kUh7TnWJo" + "BrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString144(){
		return "RnwRVVRkv" + "artC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString145(){
		return "oVpgIFgGq" + "trtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString146(){
		return "E3hu7DHlg" + "7rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString147(){
		return "0AVkoeFLX" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString148(){
		return "0qaIgXfHP" + "3rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString149(){
		return "QCsPIQZSB" + "TrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString150(){
		return "PSbPZ70FQ" + "7rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString151(){
		return "N7oI6idr4" + "3rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString152(){
		return "tR35jW6dx" + "FrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString153(){
		return "iAXAzKLHP" + "xrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString154(){
		return "RCw8zg5T2" + "drtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString155(){
		return "bKPqhT6ed" + "RrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString156(){
		return "pSkDqaPG9" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString157(){
		return "jltERFT5Q" + "drtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString158(){
		return "UKh1S5bWw" + "drtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString159(){
		return "uG1M1lfiY" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString160(){
		return "AtnTGcFTT" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString161(){
		return "rUSpwPtKK" + "zrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString162(){
		return "pliSjhppz" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString163(){
		return "FYjHqRiRI" + "FrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString164(){
		return "Yz3syq779" + "LrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString165(){
		return "KB8pB84dP" + "OrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString166(){
		return "ylNLJDYxY" + "ZrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString167(){
		return "7UX7azdGk" + "DrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString168(){
		return "4WILSg5D0" + "CrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString169(){
		return "6pjXEDHNn" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString170(){
		return "tRhbmxXSV" + "MrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString171(){
		return "4fUqnUoQk" + "4rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString172(){
		return "gv5ZPb5Sr" + "zrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString173(){
		return "hNyaQeKRt" + "irtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString174(){
		return "5Fvy8MySL" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString175(){
		return "1DGPAab1Q" + "JrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString176(){
		// Another unsplit literal. The 10 characters ahead of the shared tail sit in the same
		// string, so 10 + 37 = 47 characters, matching the other accessors.
		return "xP4B1PzktrrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString177(){
		return "2Hl3TEjyg" + "drtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString178(){
		return "aM1ozWfom" + "4rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString179(){
		return "rsQgprEF2" + "grtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString180(){
		return "a5ujoI1uy" + "IrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString181(){
		return "ZdmGSjyF4" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString182(){
		return "i7qM47DRA" + "7rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString183(){
		return "IFcmMrhLy" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString184(){
		return "vtTMJHNz9" + "DrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString185(){
		return "34kJqThq9" + "ertC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString186(){
		return "Gr2fW0d1F" + "NrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString187(){
		return "f1LP09OPX" + "TrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString188(){
		return "CV36tuqbk" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString189(){
		return "Ho5BFjdT8" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString190(){
		return "mTywY4qNm" + "LrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString191(){
		return "42Vmb0PY8" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString192(){
		return "25IVVREyM" + "PrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString193(){
		return "Lr7cH9nv7" + "BrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString194(){
		return "1UpXvI8dZ" + "nrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString195(){
		return "cZEiMsLYk" + "prtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString196(){
		return "YxzTsqpkG" + "CrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString197(){
		return "ppcV9aV1K" + "XrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString198(){
		return "OFrKO4fTT" + "ortC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString199(){
		return "kX3mdi7EO" + "prtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString200(){
		return "dFaDXhUX7" + "3rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString201(){
		return "HZ55kH4H4" + "ortC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString202(){
		return "wICLXC7R4" + "nrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString203(){
		return "DzaMJPCs0" + "RrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString204(){
		return "LceSEOmjU" + "srtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString205(){
		// Splits right at the shared tail, 10 + 37 = 47, with the same shape as getString1.
		// Folding makes this indistinguishable from an unsplit literal such as the one in
		// getString62.
		return "SFLfDqtePu" + "rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString206(){
		return "3WiaAmHHf" + "qrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString207(){
		return "5dgkxi82k" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString208(){
		return "gBB7d2eOc" + "LrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString209(){
		return "R4z5jFXkK" + "jrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString210(){
		return "B7aDWAvev" + "TrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString211(){
		return "zjSIULuFj" + "VrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString212(){
		return "FfcVeeJMr" + "crtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString213(){
		return "YrppDQqaz" + "artC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString214(){
		return "qaI2wFZ5f" + "crtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString215(){
		return "ommpBd2g1" + "DrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString216(){
		return "RaQgx8Lxb" + "frtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString217(){
		return "XEAdXfGOu" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString218(){
		return "eUJxQbM3c" + "brtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString219(){
		return "bIUnbJGu9" + "krtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString220(){
		return "MM9VGbIOA" + "UrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString221(){
		return "49uwyNYK3" + "YrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString222(){
		return "PZ4NEdFrJ" + "rrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString223(){
		return "7p5hkpzkl" + "vrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString224(){
		return "e9JKBLgNO" + "BrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString225(){
		return "jbPebgSqb" + "KrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString226(){
		return "UuHtWVY7j" + "qrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString227(){
		return "b3xybayL8" + "nrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString228(){
		// Single literal of 47 characters, 10 before the shared tail. As with the other unsplit
		// entries, the value is interned once, and each call returns that one instance.
		return "Dt6EmnebsJrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString229(){
		return "kml2EHywQ" + "QrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString230(){
		return "k7bahxjzT" + "0rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString231(){
		return "YnfMieJkr" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString232(){
		return "9ODyX2YbY" + "KrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString233(){
		return "KLSkPqCjr" + "2rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString234(){
		// Breaks the pieces at the start of the shared tail, so the left literal holds all 10
		// leading characters: 10 + 37 = 47.
		return "FNRybR104s" + "rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString235(){
		return "HSpDAcAMZ" + "MrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString236(){
		return "o9G3cCAmv" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString237(){
		return "CK9ATZkE1" + "ortC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString238(){
		return "jzbtSzqjT" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString239(){
		return "2tIPbsb0w" + "rrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString240(){
		return "GozSSPiIb" + "VrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString241(){
		return "3RSJDwIYg" + "trtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString242(){
		return "Lg4u5fkBm" + "NrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString243(){
		return "eKtd5vkeZ" + "xrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString244(){
		return "gq7SfbzOK" + "irtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString245(){
		return "TfdnITZKy" + "HrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString246(){
		return "7OrkYtaSH" + "vrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString247(){
		return "PkEXs2Sdu" + "YrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString248(){
		return "lObPWoW2g" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString249(){
		return "JpgV3EE2y" + "urtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString250(){
		return "bYa07zKns" + "KrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString251(){
		return "rOpYLqpuq" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString252(){
		// Uneven split of 3 + 44. The second literal carries the remaining 7 leading characters
		// plus the 37-character tail, giving 3 + 7 + 37 = 47. Folding joins the pieces at compile
		// time, so the split costs nothing per call.
		return "o70" + "00DXKQ8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString253(){
		return "I9Pvg7s6F" + "frtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString254(){
		return "nTFZyVzlM" + "nrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString255(){
		return "OGrXGjdST" + "1rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString256(){
		return "hKNVToUvf" + "qrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString257(){
		return "JP8rXxUYa" + "BrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString258(){
		return "Xy6NKeEfj" + "jrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString259(){
		return "e5L7MRVlO" + "mrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString260(){
		return "Tx8TutWzV" + "ortC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString261(){
		return "cUZ9hjo3g" + "hrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString262(){
		return "CTJALEw6F" + "2rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString263(){
		return "TTSmfGqmz" + "hrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString264(){
		return "VrDuDe9sZ" + "1rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString265(){
		// Left piece of 10 characters and right piece equal to the bare shared tail, 10 + 37 = 47,
		// matching the layout in getString1, getString205 and getString234.
		return "aJtI3SexvF" + "rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString266(){
		return "BLDrMMRqd" + "mrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString267(){
		return "Xc4ELMZ5X" + "artC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString268(){
		return "nSeAUcdI2" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString269(){
		return "cQJFRVbfY" + "artC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString270(){
		return "iS6WoN8Uz" + "rrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString271(){
		return "CLjUd4VjH" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString272(){
		return "RcLWz9o5o" + "SrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString273(){
		return "preWwhGzH" + "VrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString274(){
		return "Qb8Oo4EV7" + "drtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString275(){
		return "JJe9S2joi" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString276(){
		return "9xIfcwkpt" + "xrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString277(){
		return "5KriWlLfI" + "mrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString278(){
		return "7D0t5op5n" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString279(){
		return "pXUGBM3lz" + "VrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString280(){
		return "KfMeEQPbi" + "3rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString281(){
		return "O57089e90" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString282(){
		return "P7syKcOO0" + "FrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString283(){
		return "eKuF7KaGR" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString284(){
		return "RAZeuYg0Z" + "3rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString285(){
		return "iZ6FqJEAp" + "0rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString286(){
		return "BxAqJFP2g" + "WrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString287(){
		return "bFbFfpCq6" + "artC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString288(){
		return "9lwRG9oKK" + "JrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString289(){
		return "mI47TZAfb" + "5rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString290(){
		return "SNFfZ7Pqe" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString291(){
		return "UNg8L9gsJ" + "qrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString292(){
		return "U3kRlgrYJ" + "KrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString293(){
		return "7cGwnOFJ7" + "artC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString294(){
		return "AUDx42AeP" + "mrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString295(){
		return "MSC6RsP2Z" + "3rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString296(){
		return "ver2fvdUg" + "3rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString297(){
		return "uUiTYFwLM" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString298(){
		return "wxPyVVdbM" + "yrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString299(){
		return "mXP79CR0Q" + "VrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString300(){
		return "4ZSCRMqZB" + "crtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString301(){
		return "3UCDQFSOx" + "urtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString302(){
		return "0RXuJwQkQ" + "MrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString303(){
		return "7lziFukip" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString304(){
		return "2WKSq76tX" + "srtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString305(){
		return "QpiCK4kZc" + "GrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString306(){
		return "GwoNqJzum" + "rrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString307(){
		return "kDP2t7S2W" + "PrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString308(){
		return "35MqRe9S1" + "VrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString309(){
		return "cd99tSifw" + "frtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString310(){
		return "I9JvIvJFw" + "4rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString311(){
		return "FgsbLbbC2" + "jrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString312(){
		return "ryIXPwm2K" + "frtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString313(){
		return "LbnooaZI6" + "ZrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString314(){
		return "Tcdsij9PE" + "artC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString315(){
		return "wYm5hhvci" + "LrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString316(){
		return "W2LC3NSp8" + "RrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString317(){
		return "4Y9D7h67U" + "NrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString318(){
		return "n19lbBfBs" + "NrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString319(){
		return "fVlTPguAA" + "wrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString320(){
		return "t1oLpHqHG" + "2rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString321(){
		return "LqlMvfgFA" + "2rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString322(){
		return "jB4lQl4vS" + "JrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString323(){
		return "4d4DQkYiV" + "IrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString324(){
		return "LH9gv8ckM" + "ertC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString325(){
		return "fBgYMKL3k" + "UrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString326(){
		return "KQM44QeSy" + "wrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString327(){
		return "cGHe70MBa" + "mrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString328(){
		return "BHGM8jfU9" + "TrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString329(){
		return "Loeniqhiz" + "rrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString330(){
		return "QJqqX5FMO" + "LrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString331(){
		return "GYgKE34DM" + "SrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString332(){
		return "17QI3DjyS" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString333(){
		return "fNp5BGcUO" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString334(){
		return "mcXEHYQtd" + "yrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString335(){
		return "CUsALXp97" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString336(){
		return "gePRxUtnB" + "wrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString337(){
		return "8KfGnXPDt" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString338(){
		return "oQnQX9dyk" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString339(){
		// Unsplit literal again. The value is 10 characters followed by the shared tail, 47 in
		// all, and behaves exactly like the concatenated form.
		return "G2hjS8UdeUrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString340(){
		return "vHwbEDtNm" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString341(){
		return "WoXkcJn0w" + "jrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString342(){
		return "iv39XqNni" + "3rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString343(){
		return "6AiXGyPUI" + "prtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString344(){
		return "u8k8J2jvP" + "hrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString345(){
		return "JAGOAAbor" + "GrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString346(){
		return "dMLRxmniG" + "lrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString347(){
		return "gzvl4OPps" + "IrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString348(){
		return "vCguKinV3" + "3rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString349(){
		return "9ImEJ9KLn" + "GrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString350(){
		return "byd7eaAJ6" + "nrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString351(){
		return "fWERWbb75" + "zrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString352(){
		return "d4h697Bkx" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString353(){
		return "nEiuVE9Po" + "yrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString354(){
		return "UjCWXHGVs" + "jrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString355(){
		return "sHmwBcHyw" + "jrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString356(){
		return "EZeK2bc4i" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString357(){
		return "cbxXjUfbZ" + "8rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString358(){
		return "sFmbXlhaZ" + "RrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString359(){
		return "cdH0yYsOB" + "ArtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString360(){
		return "eigyCyAre" + "0rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString361(){
		return "2jsWZksJV" + "prtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString362(){
		return "zei4yp7SG" + "hrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString363(){
		return "QAVjiSApY" + "srtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString364(){
		return "MQgaejNaM" + "qrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString365(){
		// Single-literal entry. Its length, 10 + 37 = 47, and its interned identity follow the
		// same rules as the split accessors around it.
		return "8WQgIy2ZoOrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString366(){
		return "2FLxop2Lu" + "MrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString367(){
		return "rhPJQBHjI" + "UrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString368(){
		// Same single-literal form as the entry at getString365. Each call returns the one
		// interned instance of this 47-character value.
		return "wf88ZctzmZrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString369(){
		return "DuFG9Uma2" + "0rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString370(){
		return "3EP15kfbp" + "urtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString371(){
		return "iVlKX2s8h" + "XrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString372(){
		return "4HPbvafQm" + "XrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString373(){
		return "ySvEyxjE9" + "crtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString374(){
		return "NjNfSW58K" + "krtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString375(){
		return "z9jdDgvBm" + "trtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString376(){
		return "txaX6IMJ9" + "LrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString377(){
		return "tdj0u7cci" + "frtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString378(){
		return "Crdfxc2VM" + "srtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString379(){
		return "CvvdsV9Yb" + "wrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString380(){
		return "zh6epj4jP" + "1rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString381(){
		return "sP985Elz2" + "RrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString382(){
		return "qG000uAHO" + "UrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString383(){
		return "oXXnnVveB" + "IrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString384(){
		return "X0slF2dhi" + "7rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString385(){
		return "Jhztqp4wy" + "krtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString386(){
		return "iUkjDCv3f" + "jrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString387(){
		return "qs3YgET1n" + "BrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString388(){
		return "BoJpLTsy4" + "zrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString389(){
		return "f7R2KEGaF" + "nrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString390(){
		return "sB24ikh55" + "prtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString391(){
		return "g8jUhxQwo" + "GrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString392(){
		return "VcKqBWCzn" + "ZrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString393(){
		// Unsplit literal with the usual 10 leading characters before the shared tail. The
		// 47-character result is indistinguishable from a two-piece version of the same text.
		return "GNNTYXEXUQrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString394(){
		return "XyfDw4j7U" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString395(){
		return "ouU51KRWc" + "IrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString396(){
		return "MPiJbpy5d" + "7rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString397(){
		return "VKzHfultU" + "NrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString398(){
		return "6JDJRP4cu" + "6rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString399(){
		return "ZCObIUzZM" + "zrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString400(){
		return "oqwBHYzr0" + "krtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString401(){
		return "yBq8TY06z" + "mrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString402(){
		return "BqAitBOo9" + "vrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString403(){
		return "0JRk3w0Xi" + "brtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString404(){
		return "IGqiVFBsj" + "9rtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString405(){
		return "QJVBDyn0B" + "vrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString406(){
		return "kysfb0nUS" + "vrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString407(){
		return "xa0ftSHue" + "nrtC00aafe72f58540179311d2707b5e451bdf";
	}
	public String getString408(){
		// Highest number in the sequence. The accessor names run from getString1 up to here with
		// no gaps, and each one returns a 47-character constant ending in the shared tail.
		return "9kFSsPbtb" + "CrtC00aafe72f58540179311d2707b5e451bdf";
	}
}
