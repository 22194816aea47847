/*
 * Supplies fixed text values through a set of parameterless instance getters on a class with no
 * fields, so no getter reads shared state and the order of calls never changes a result. Each
 * getter returns a 47-character constant made of a 10-character leading part followed by a
 * 37-character tail: "rt", then this class's 33-character simple name, then "df". Every operand of
 * each return is a string literal, so Java folds the concatenation at compile time into one
 * interned constant. Two calls to the same getter therefore return the same String instance,
 * whether the literal is written whole or split into pieces.
 */
package dcloud.bJ58B0.czPBfY.p8e467d8bd1d34cd0bce0a7e45aefe2bd;

/**
 * Declares no fields and no constructor, so the implicit public no-argument constructor is the
 * only one, and any two instances behave identically. A caller needs some instance to reach the
 * getters because none of them is static, but which instance it uses makes no difference to what
 * comes back.
 */
public class Cc46f0f136ffc44eb9f82a1ee56043db6 {
    /**
     * Result traced: "rrAbFHaqm5" has 10 characters and the tail has 37, so the value has 47
     * characters. Indices 0 to 9 hold the leading part, 10 to 11 hold "rt", 12 to 44 hold the
     * class's simple name and 45 to 46 hold "df". The getters below keep this same split, so a
     * caller can cut any of their results at these fixed indices.
     */
    public String get0048852f48c5467eb873657c071b4e04() {
        // The two literals form a constant expression, so the compiler stores their joined text
        // once and no StringBuilder runs when the method is called. Each call hands back the same
        // pooled instance, so comparing two results of this getter with == gives true, and no
        // allocation happens per call.
        return "rrAbFHaqm5" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Compared with the previous getter's value, the first characters differ: 'r' is code 114 and
     * 'j' is code 106. "rrAb…".compareTo("j8iD…") therefore returns 114 − 106 = 8, and the reverse
     * comparison returns −8. The comparison stops at index 0, so the shared tail is never
     * examined.
     */
    public String get00e196daadaf4754aa87a804f388d4e0() {
        return "j8iDQiKr3k" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Never returns null and throws nothing, because the body is a single constant with no branch,
     * lookup or arithmetic. Calling it through a null reference still fails with
     * NullPointerException before the body runs, since an instance method needs a receiver.
     */
    public String get01072df428ef4dd3b3ecd28c3e387527() {
        return "M1lhxJjQUk" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * All these results have the same length and the same 37-character tail, so equals, compareTo
     * and any ordering between two of them are settled inside the first 10 characters. Two results
     * are equal exactly when their leading parts are equal, and the tail only adds cost to a full
     * match.
     */
    public String get01d59aeaae2d4700917865aa02206631() {
        return "QdMqmBPppP" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The tail is literal text, not a call to getClass().getSimpleName(). Today substring(12, 45)
     * of this result equals getSimpleName(), but renaming the class would leave every returned
     * string carrying the old name until each literal is edited by hand.
     */
    public String get01fd294120c74cf78a0b83327ec7a422() {
        return "LCpGtZo2Mb" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The package name appears nowhere in the returned text, so moving the class to another
     * package leaves every result unchanged. Only a rename of the class itself diverges from what
     * the strings contain.
     */
    public String get021eed14f64b4be39aabfc8eff045432() {
        return "EG2TpkNfWX" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The value uses only ASCII letters and digits, so its length in UTF-8 or ISO-8859-1 bytes
     * equals its 47 chars. Encoding and decoding it through either charset gives back an equal
     * string with no replacement characters.
     */
    public String get02ad62f984ca4d278c551ac28514cf76() {
        return "HfV3KYzlW9" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Case matters to equals: a copy of this result with "k3V3k6IXx3" lowercased would not be
     * equal to it, while equalsIgnoreCase would still report a match. The tail holds both 'C' and
     * 'c' at indices 12 and 13, so case changes reach it as well.
     */
    public String get03637493ee104c31a18426cd0158e498() {
        return "k3V3k6IXx3" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The leading '9' is code 57, below every uppercase letter (65 to 90) and every lowercase
     * letter (97 to 122). Under natural String ordering this value therefore sorts ahead of any
     * result here that begins with a letter, whatever follows.
     */
    public String get03bda60ada094043bc46c1ead0bc74f6() {
        return "9mgsHzoaB5" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * String caches its hash code after the first computation, and because the same pooled
     * instance comes back each time, repeated hashing of this result costs one computation in
     * total. Distinct results can still share a hash code, in which case a HashMap falls back to
     * equals on the full 47 characters.
     */
    public String get03d5f9e7a2c249d8a0dc3cf164f8db12() {
        return "ndEbCalWah" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Splitting traced: substring(0, 10) of the result gives "cQ7FL90370", and substring(10) gives
     * the 37-character tail starting "rt". Joining those two pieces back together yields a string
     * equal to the result, though not the same instance unless it is interned.
     */
    public String get03dcfa06e7254fbeb7c2bb16ea93dc45() {
        return "cQ7FL90370" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * In this value indexOf("rt") returns 10, because "GDZJZrLrmC" has 'r' at indices 5 and 7 but
     * neither is followed by 't'. A leading part containing "rt" would make that search stop
     * earlier, so the fixed index 10 locates the tail more reliably than a text search does.
     */
    public String get04b5afab2122473d8b837126be39c3eb() {
        return "GDZJZrLrmC" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Holds no state and has no side effects, so calling it any number of times, or not at all,
     * changes nothing else in the object or the program. Replacing a call with its literal value
     * would give an equal result.
     */
    public String get04c5cad71f12404684a385183a217bc7() {
        return "avuCiKLKEZ" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The value is a String, which is immutable, so a caller cannot alter the text other callers
     * later receive. Methods such as replace or toUpperCase on the result return new objects and
     * leave the pooled constant untouched.
     */
    public String get04f955aba4b34f7a960ab2f84fdde114() {
        return "v78ROYTjp4" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Concurrent calls from several threads read no mutable fields and all receive the same
     * immutable instance, so no locking is involved and each thread sees identical text.
     */
    public String get0517475246334e4ea0cee64f0b00db21() {
        return "gRzkVU2e6P" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Because this constant is interned, it is the very same instance as an equal constant
     * expression written anywhere else in the program. A string with the same characters assembled
     * at run time, for example with a StringBuilder, is a separate object: equals gives true but
     * == gives false.
     */
    public String get058345cf94a7448dbba9f4d94a0a0c48() {
        return "XES9fI8DjW" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * startsWith("rvurFdOcUl") on this result is true, and startsWith("rt", 10) is true as well.
     * The second check holds for each getter here because the leading part is always 10 characters
     * long.
     */
    public String get05cfd410cb4544f0a767ac55ee9215b2() {
        return "rvurFdOcUl" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * endsWith("df") is true, and endsWith with the class name followed by "df" is also true. The
     * name occupies indices 12 to 44 and is therefore never split across the boundary with the
     * leading part.
     */
    public String get05d5b9bf5e124dff87aa2f156187f2e4() {
        return "lZlXxfUMry" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * lastIndexOf("df") returns 45 for this value, because "df" closes the tail and the class name
     * itself contains "db" but not "df". indexOf("df") may return an earlier position only if the
     * leading part happens to contain that pair.
     */
    public String get060f8df8282641fbaecd1a31dc23e1de() {
        return "vR09LYFZY9" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Applying toUpperCase to this result turns the name's "Cc" into "CC" and its lowercase hex
     * letters into capitals, so the upper-cased text no longer contains the class name as a
     * case-sensitive substring.
     */
    public String get06777cca9275460ca07218a3b946a688() {
        return "EQ6hdfq78A" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Two results here differ only in their leading parts, so a sorted collection of them keeps
     * the order of those 10-character parts. For example, this value, starting 'h' (104), comes
     * after one starting 'E' (69).
     */
    public String get0697f229034542808cbefa15b37596db() {
        return "hIIeEfrMSg" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * A leading '8' (code 56) compared with the '9' (code 57) of an earlier getter gives
     * "8FDI…".compareTo("9mgs…") = 56 − 57 = −1, so this value sorts one code unit ahead at index
     * 0.
     */
    public String get06bbbca9508948cfabde4e9a99fc428b() {
        return "8FDINC8lLj" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * contains("Cc46f0f136ffc44eb9f82a1ee56043db6") is true for this value and the name occurs
     * exactly once, because the 10-character leading part is too short to hold a second copy of
     * the 33-character name.
     */
    public String get072185f778e34a979c7cafa048bb822c() {
        return "kT8U53nxN7" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * A getter call is not a constant expression, so a switch statement cannot use it as a case
     * label even though its value is fixed. Code that needs a case label would have to repeat the
     * literal text instead.
     */
    public String get0939cb5e35984738bf84f16576bf383f() {
        return "Cy992B0cH8" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The value returned has no surrounding or embedded whitespace, so trim() and strip() return
     * text equal to it. isBlank() and isEmpty() are both false, since the length is 47.
     */
    public String get09a8f2cd6b1444739a2ccd5fd237d4d6() {
        return "FuC3fgTfuF" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Every character here is a letter or digit, so the value matches the regular expression
     * [A-Za-z0-9]{47}. It can be placed in a regex pattern unquoted, because none of its
     * characters has a special meaning in one.
     */
    public String get0a0574eecf5344fa90e125e121d933a2() {
        return "Aqi7H1gYkI" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get0a21356feff74ff5898be71935c3ebfc() {
        return "W7Vt6YbzLB" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Compared with another getter whose value begins "lMdQd9chux", the first characters tie at
     * 'l', and index 1 decides: 'M' (77) against 'a' (97). "lMdQ…".compareTo("la72…") therefore
     * returns 77 − 97 = −20.
     */
    public String get0e5c9af43c1044b5a98c1f42d02ade5e() {
        return "la720VFhuo" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get0ea4df3518774941a4e3b63dd2a3558b() {
        return "ecMAcSoMsE" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get0ef82bdf3b9041d6aa2bdf87055acd3a() {
        return "NaGowbelPa" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get0fab96cb3b5e4cea9728a8d6cc73bd37() {
        return "sRpSi7tYP2" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get0fafe17171004f7ba64a491d34aef795() {
        return "4ls9A5eqSF" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get0fcc78edc21c4f99b0ecc6dfe4a48a44() {
        return "PBFqTO7FrV" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * "O0Pj52MsoE" places the uppercase letter O (code 79) next to the digit 0 (code 48). The two
     * look alike but are different characters, so equals treats them as distinct, and a value
     * copied by eye can fail to match.
     */
    public String get106f93538958408684eb17ec086526bf() {
        return "O0Pj52MsoE" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1146a10444a64515bd539a88e37593dd() {
        return "NryP1tuQsO" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get128f6e3f92d74552b0fd17215715e00c() {
        return "DxGxpc9Xkl" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get134bd9746ea44e21b34a677b536f5afd() {
        return "wQu8M6qik0" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1381f73cc5c04177aad8d454d31bb11d() {
        return "GTyRZpTzql" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * A leading '4' (code 52) against the '8' (code 56) of an earlier getter gives
     * "45b1…".compareTo("8FDI…") = 52 − 56 = −4, so this value sorts ahead of that one.
     */
    public String get13ee523e2ad94d1bb8acde3862d52a6c() {
        return "45b10eOxBg" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get13f5660f3459416380f8dda5f5aba8da() {
        return "mDzvC9E1AK" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get14683b33b3e14bcdb21e2587d958923f() {
        return "lMdQd9chux" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1529dd442c8548e4bb4cb10e7cd4fc62() {
        return "T6wnpUi3cJ" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get15c0699462874e4596e9f39acd4690c5() {
        return "oPktGBuP4F" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get15f1643c6c9b4bceb61a09e67ae59061() {
        return "KRqiaBmb3b" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get167270a89d3c4172a8438301e1e44fab() {
        return "g3XxRD7OM1" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get167987e82b4347019d4f8be608603047() {
        return "R85UiwZkVB" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get171605964fa64922a5080be11c269a89() {
        return "Q4qUZ165D8" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get17c8adc51fa948b5856b685c65f4e84d() {
        return "RQCzZQwKfY" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get17ee86253ff44399b3b62b3af3d36676() {
        return "u92WzqnMl7" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get186b138725b0485da6326995b0a2920d() {
        return "zToHD1T3tj" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1963c467ea52490e862d2046b63d4fa7() {
        return "aV1bg0hvbq" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1c4ff5fa58254282917e1c9d64f65c8b() {
        return "wVxfou8cGf" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1d08f617be8c47319caef9ddf38c1e68() {
        return "5Rclm6CmoW" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1da8fd379cd447cea1e6c852539d98a4() {
        return "NivnSRkwpy" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1e08309081804a2d92536ab72239f4e2() {
        return "iVMRwIHMZn" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1e889a3af4fd4c8d89eb1c54f29e3814() {
        return "KI73HaLzSG" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1e9ab7c00c324d3cb94bb1c77c569aec() {
        return "rFXOBvQ369" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1eb420ad832440c791506dad9f5bd530() {
        return "bObxHYL9eO" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1ede5fd05ed84d179ff743a73237d893() {
        return "zdW8hVEoin" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1f1cd024ab7e4506b29e813d1123efda() {
        return "tlmDVjbbqL" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get1f1d03f1d4da498fb5b3b2dc043eb59d() {
        return "mfwlK7gq2g" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get203526e413da457e86922ca90cd2fd44() {
        return "c7BoGcUCyM" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2053f199b4284ee7bdb190350d35c951() {
        return "T9K6EHcugf" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get20f368294dc7442d940bf4e25f8c8de5() {
        return "wpqud9utGQ" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The leading '0' is code 48, the lowest of the ten digits. Among results that start with a
     * digit, this one sorts first under natural String ordering.
     */
    public String get21611a2a7d6c44328c693208b6aecc6d() {
        return "07Xdbkfj3r" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2225eba01adf4480a4801caef024887c() {
        return "W1iQxGCrYM" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get229db81e4e8240e1810e0c745894ecb5() {
        return "MX6vJd4U4y" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get23cfe09d52644851b1deeef5773b7cf3() {
        return "lusMbsvBnO" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get246d4647baba44cda08307a48d19895a() {
        return "cx6DlBqqx2" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get24d59140db4a4dc7b139ba62ce1359f3() {
        return "s2L1DPIGR4" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2524c0aa14e04535b8e8e1081214c6a2() {
        return "DH2vqL6BZZ" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get25e680822d6f49268e9ceef6730d137e() {
        return "ELj2AHEgFg" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get262af783095c4b2a9870b873c09f0ebe() {
        return "dM3v2JuH1I" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get263ce1c9ef7e45eaa3a656b41bf6ff49() {
        return "FCXrR0Q8hm" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2642aa9f9b1d446e9861a2dede5cd9e8() {
        return "jFN0VnjwK6" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2698a717fc734175aea4e6ebdc041629() {
        return "H4uo7JQDOL" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get26a430234526479aac8aea442ece3feb() {
        return "nnwvXaUPTf" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get26a8e35eae414c0795128415b1f5d114() {
        return "z4c7gMkpL7" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get272f0892ecc94160b261181778b7700e() {
        return "MSX5IlD4a4" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get287940bfa8c8456ca05c8fab5d130cc0() {
        return "SlGTvQU7Id" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get29d0187cd0e5479aae9440616fedaf99() {
        return "UYfpeMShI8" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get29d9232d0945456d827cd84c8959db51() {
        return "AGnuNaIPS4" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2a8d5083cea94c29a7cf43b52fba6af0() {
        return "cgvuNWr9K0" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Built from three literals instead of two, yet they still fold at compile time into one
     * constant. The result is identical to writing "gK5QPCPNYe" followed by the 37-character tail
     * as a single literal: 10 + 2 + 35 = 47 characters, one pooled instance.
     */
    public String get2af0b3a113e74a528a5e37fd8860cc86() {
        // The middle piece "rt" is exactly the two characters at indices 10 and 11. Editing the
        // first piece to a length other than 10 would shift the name and break the fixed split
        // shared by the other getters.
        return "gK5QPCPNYe" + "rt" + "Cc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2b154953dcf04e4cb57470ddee9ff2d8() {
        return "S17CIAgMbg" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2b22722b8d344406bdd3fcd6f8213bb2() {
        return "n9ouXv7G1V" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2b45238c12764f37afc14a3fdbb872b2() {
        return "8OyeEQoYjz" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2b86bac859074c7ca526b120946d4f0e() {
        return "5DXkUfKGLj" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2c3a414350514968ab6d72fa02783912() {
        return "CjYi8pBPud" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2c490ae1af3247d69e0d7a3dd6038b58() {
        return "1OVIxVPMoD" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2c87e55b49ad420391bf5947c657774f() {
        return "nsGkeoEDq3" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2cec3f788f3e42cf9b19fc4d4824a227() {
        return "xM0MQOU0LW" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2d0b289ff5ee4a3bb81389277d1e0a37() {
        return "t6Cykz8V7a" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2d28553178e24e66b772cc456d1c8137() {
        return "CPOeCEKJBU" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2d6eed1838594371b2c6efdf6b2f0f7c() {
        return "PMhowEkp1D" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2dc3dea6ce754fb3bab08975c0df030a() {
        return "XW0PRcIC4C" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2deb36bc51784349af49d8b62d248ed7() {
        return "ygGCbbyyRC" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2e73d2af79454b808c21c9c15d2192db() {
        return "Q8hlrCATFP" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2eda6b3f61044fa4bf355e6818bcd401() {
        return "H8Br3nuF7i" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2f68a07ae60744ff93022035a833d277() {
        return "a45achbOdx" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get2fe6dbdc42e6492ba22b9c8441be23b5() {
        return "nYV259Svmx" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get305b10efe7ab40d89454a78bd69c0c6e() {
        return "GZxl9SOJgy" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3246e772821c46eca0f38b073bb82f1e() {
        return "kDLFC1Sw9Z" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get32bfc162390e43d189da1a2767e16c1e() {
        return "ynbocuQdIH" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get32c3fde4b2014cd0b66d342213aa343d() {
        return "2mQRwXEBI7" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get32f589134f644e76b2401b41cadbaf31() {
        return "nrmUbcSYYb" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get33d29fbe547f4bd293ed2d50f253c4c6() {
        return "mLtqu7bBr1" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3450e5d0b25a4dd4906a082a475a7726() {
        return "8q3cyBPUPq" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get364ba88b7df94846b25735b977d84bb6() {
        return "FmWzOgfelg" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get36696ba3d01e4663ace0490139afc9dc() {
        return "XgiXJT1RDU" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get36a21505019846699b605eba22255c2d() {
        return "Giyj6bHI0L" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get372395f2a5034f7eb2526b765df4dfa2() {
        return "xPE2nNGLPa" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get377aa69e7dfe45189ad88c79fb9c6602() {
        return "986VI3qtn5" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3786cc2bedde432895daff2689080665() {
        return "K8Xjf6w1Hu" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3850e82918934d288b826e6b2aeebedf() {
        return "4h50zxZLoL" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get38d5a291e70142c0b806fab799bc7085() {
        return "9W54Ztn408" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3966eac5ea4c434c968a62d4b30b1cce() {
        return "RlNCfAFK4x" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3a967336fbcd4a878484d969d2e71f9f() {
        return "PTIxMBmbmV" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3ad84bd98622417ea5f2e270ac8350b8() {
        return "lmTiAvMBHZ" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3be4da77142b4e12a65535825de55b94() {
        return "GaXmGsu6nk" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3bec0a9708c34e96b1ea1a5311a34140() {
        return "fOObFyMBXm" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3c2b6ae763924c5b8b1d7e98283765e4() {
        return "YljgFQeBtY" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3c7d1f6d0f5d4dc58b8a4800c41cce59() {
        return "E0lofZlbdy" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3c828a4380a649ca8c2506ebbcb12538() {
        return "OSklSPAofH" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3c83f8f90f4e41358090ea56514bfb22() {
        return "htCqxPujfD" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3e6b92486b274bf6a1466da0a0471be6() {
        return "efAxrXZqDy" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get3eece229bf5f43eba8be95e2bbaeeb18() {
        return "QPEh46YUMh" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4096ff0c723f4d60b467efa48aa0e31a() {
        return "DAfxRG2gIM" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get40d409b5a508447295c81b2c08b718e4() {
        return "qxoKAoEQXn" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get414334fc23c54fd6a2b05eeb8858419e() {
        return "e8kyFzWFYL" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get43700e64550849f9a9593b12d2a37376() {
        return "m7U7y26ctf" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4464c3e3d6204cba808d7112f2f4c079() {
        return "dAkL30dPbu" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get44946a273771496f9dbaa79741f0be4c() {
        return "NGNMD2N4AY" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get451e9d1fadd849aca12f4f14cbdcade2() {
        return "RXvOXn66TV" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4530af78d38344829994470a3d036a29() {
        return "XJiCH0c3J6" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get45b27f313f464a34ba63fe94801b2fed() {
        return "xJZzvBbqx9" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get47057379cf69400ba99e3dce70d4096c() {
        return "Aasy6FKgh1" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4864505590a94f8989f0e313ebc57652() {
        return "KnV3slqr89" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get48ed1adaba2f433da50596f6d6b712f9() {
        return "r4l24SNAsW" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get497b37884df1404f8c60ab4798e73aa5() {
        return "UaimjnztaK" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get499104d23a6043b795bc7db35090f60c() {
        return "WSm7fUHd5n" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get49de15404c6044bab2b74cb92732badb() {
        return "gXtENospbt" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4a8a3f8c156842668291affca0668d45() {
        return "kRQnvMwDsZ" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4af1caec8aa243e49b8b8a15e5b3e051() {
        return "E3bfVzgG9F" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4c116790e48a4bf38d2ff69763732537() {
        return "m2Q3rELlqe" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4c3642bccb2e48d4b83643334c582867() {
        return "ckH4ZRDdAd" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4d175b99a3a94d1bb1f59f3d7fb2078c() {
        return "mCYsT9c8Zg" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4d8ebdd9a4f84f79a76fddbb841a9a9d() {
        return "dtmi6uuxup" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4da3cb4de7164f45a2baa257ca348ce2() {
        return "7UAvi61NKx" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get4f0f29d2827245268a62bb5c0ea73cad() {
        return "DfFQx6wt7R" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5078b2fd095e486f8c9ce5b09f8b5ca4() {
        return "KTzdLqjvh4" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5202f8159ea04a488d46354cb9db5171() {
        return "Quy6z24I6T" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get52114768c1174f9d8faf35c71a3579e2() {
        return "Gb5wQaAT3s" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get529a1b4791d54510b1d8648a6620e422() {
        return "2RdJHFwvLz" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get533fda1b543e41f0a7c109ad638b3737() {
        return "GPyJ5ySN7a" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get53c0e431341a431a873fa06af80d1d76() {
        return "PetmxG1J7x" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get53e350d0d358422aaa2a44ad24fc6c58() {
        return "Xp3LVseaFU" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5457361d2de844009de0367ff10e3a0f() {
        return "KaRwsvY8Gj" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get54acb45a05344884a3bd3b1f296a1207() {
        return "lAAOph3CBD" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Follows the same three-piece form as the earlier split getter; the pieces are 10, 2 and 35
     * characters long. Any change to one piece's length shifts the indices of every later piece.
     */
    public String get5541c22592e94453ae99d65abe651f80() {
        return "di48vdsHje" + "rt" + "Cc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get55e5fac1cde442ffb87d65222a5dba9e() {
        return "mJjeM5Iu7S" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get560e74bf46e4433e9af1b708324024d5() {
        return "ScCUlpepww" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5652124c3943473c82e93372e77164dc() {
        return "kUya41x9Pi" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get576022e1ac8646098b1b15e70ee847e5() {
        return "M4euBf96OJ" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5812a4803def4f7a9cc86856b0a43157() {
        return "FKEPATNiTu" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get581f199bac4d4628adbe3610faca3366() {
        return "iaOxP58cd8" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5877e05bc82e4f928396a8909529148d() {
        return "MCLzPf7930" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get58d4ca468c61401688e24118928250df() {
        return "llyt0OQkAL" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5bf150901bb34d7e89f9b3d194c3dbcb() {
        return "HxLBpNGdTg" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5c5ec13d602a4804a7fa8872e497281d() {
        return "OFmVdvwIFa" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5cb056e66f7c4a51aeb47658ccadd98e() {
        return "2y1zj7xUeY" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5d21f5febe1c425c956dc27b9f08215a() {
        return "pddZc00Lsp" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5d26f9a54951498a99cbb2d65cc9dba2() {
        return "kieaCvgw8o" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get5fa8f6fdca884619ab1f8dd06faa3290() {
        return "Hfr4RO0h0C" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get611670f54b8148b8a56e57146fd65523() {
        return "QPAK6iZeWr" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get619c5c70a1fd412ead49af12828f6c5c() {
        return "JyQeIm7jK4" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get631c926dbcc5491ba3e74b8ba4a456de() {
        return "NltiBsYrQg" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get632c56eb18af4502a46df30d4e30d849() {
        return "ywASAGKVoi" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get64310f11a5f944d8b31551b686500878() {
        return "4G2QWD53gm" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get6470834e47c14df698a79d39458d429a() {
        return "5iKq481Xdj" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get64be572843604e7f93f24520cd7c568f() {
        return "soMbCSNSah" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get64d85cab78f64f1b81d80cd3a62e3790() {
        return "oAFJWTyLJP" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get653f0a068b074b8593d193df9fa13103() {
        return "1JRwqcoDra" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get65ece1b140544d47969479e4632a9a0e() {
        return "ITF45bCClA" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get667637349b8241f5a513e5049c9eef51() {
        return "Yk2CeLeZH3" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get66f0f78c7c3a4bc3b4552772082c41cb() {
        return "CGkXiSOrkZ" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get6794643f8ceb4bca9bfaf5436032ce34() {
        return "mKvfSQ66IH" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get6868028b87cd47f4abd8cb961e8286b0() {
        return "JnSOCchck4" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get68b07f8990fa4c0cb498ec9e7354d380() {
        return "wtu4LUvj3D" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get6c9b0d814a424fdbbf2ab85a1ce927a8() {
        return "MMytzIN1jG" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get6d0dccb6f68a4a969c5a153c7cfcc28c() {
        return "i3OuJUotTk" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get6db988e11eef4cd4bb29ad598e022a89() {
        return "hEg1tGGkvs" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get6ea0700863f84065bc2d76e1791f12cf() {
        return "NaPCGydlK2" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get6f28a7c7b30442faa6c5e0411e417d43() {
        return "vBI1vCc0g7" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get6f9057579ab34a71b1dbe683c89342ed() {
        return "moRzDk9vOl" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get706d599d20014378916e730cb07efdeb() {
        return "wT7teQTIU9" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get707bd938ef954df3872d0a4da46ee4e3() {
        return "JMf9wGLuOv" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get70bab2f18b8f46778730bf42b2b7bbd5() {
        return "w1o8pNNbC9" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get70dc3f4c0aea4b2ca794dccf829d954d() {
        return "Y63mlXBSeu" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get70f92b4e235a4ce48a1a7afcf39eacde() {
        return "oCB3pYjnO8" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get712cfec317a84398a70e436d5c6aa7a3() {
        return "NO2f6zDU7X" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7206c50673454f5c822d0a7489922c48() {
        return "bQmuf9fbpL" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get725234d18db44bbb8eb6282587071434() {
        return "icEeE4DNoW" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get73f7bae3c9c64912990ab34edfc43420() {
        return "LT96hy0cL4" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get74c1cd118119470d938b7e73e297cffb() {
        return "OZX2L0ifXg" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get753919f179fb472b85a08b51b1acacaa() {
        return "KzCtV2UXgA" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get75bbb79441c846749d5ad8a7adc77430() {
        return "NY9yBURYKI" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get76eea2d7d7ac4dd39d094d666f9d24e5() {
        return "qy0t3N1sqb" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get76ff1de974cc488eb8e6c3792810d9a6() {
        return "uVYFvEx3tI" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get79287c4cf37f48a1a7af395dd880f286() {
        return "3N3jZug3Yl" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7980d39d154b42229d34331b60e3975f() {
        return "ss4kNLACd2" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7a5dfdfff35f44f29558c41acbce39bf() {
        return "MYFcnub7hL" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7b051ee97f924dc382c94659146e5ea0() {
        return "xoQqUAEuF4" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7b66e677e80f4a0fa222c44bbd314edc() {
        return "ncKsAOMoNp" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7b679a59ec864d0e99e01c0be544b536() {
        return "M7nnCCGNHb" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7b8e68b80cee4d1db6acca97adbc9353() {
        return "5e1vmqrUea" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7c4cb22ff1c54e1b88e845c8ad2b9d89() {
        return "pidb2WpUWJ" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7d7fca64f45544ad9b31de097fe86265() {
        return "94e7wbX5Di" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7df51887ea744e3f9f9de9ef1834be39() {
        return "2L9GQs4fjb" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7e00f5d2fbbd4e97b8648fabfa832abb() {
        return "EhGpT07EJA" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7eb745d8fa194af79ad82624174ec6ee() {
        return "7WmvgQw0Vb" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7f5afecdbe3048ec96e5fce2ae556313() {
        return "BXG3QcgXg7" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get7ffb195500bd42e8826abeb51805290a() {
        return "6ssYt7XsUR" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get822e6342206748e08d5b4ebbf1c9bdc6() {
        return "GAU59S11HG" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get823f74cc744f42e5a583394a5323e028() {
        return "qMdzGuYr4V" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get827e935a865a419681a743f84dbfa42e() {
        return "dxXg1cDyfK" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get84b55fe7c9e34d159b324c2a0b5a0be9() {
        return "Rq9JQtbeX0" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get86af30508cde41b28c68ca6e4104f7e0() {
        return "OTa2kEqpBD" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get877ac848771f4d97a2fefcfbc886baee() {
        return "n5FxEU4fFP" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get89c8879c2c884d8590845e9769585744() {
        return "nLUHVe57wY" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get89ff27d0b78947acbc05c725168caad1() {
        return "rHiNt3rMqR" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get8baf3d472184429db7d9f4108d919bb4() {
        return "Ssu6tfjyXm" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get8d7aa79d0c164521a5cfbbc1aace3a87() {
        return "4QEjJQtTpM" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Written as one 47-character literal with no concatenation, so there is no join to fold at
     * all. Its layout and its returned instance behave exactly like those of the getters built
     * from pieces.
     */
    public String get8f8155b150944e4880de180bdbd39391() {
        // The first 10 characters "gcF54Nmtwl" are the leading part, and index 10 begins "rt".
        // Because no plus sign marks the boundary here, the split has to be found by counting
        // characters.
        return "gcF54NmtwlrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get8ff97d455a9c48268a2d0e475a609b64() {
        return "3F0qiQIebArtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get901c11791da44aefb5180e4e7f7301f4() {
        return "arugvo5BtOrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get901dc6d3ee5d49e986df588fb0ee18d6() {
        return "6enOYZy8Uh" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9149c1202a2f450b9138991c6a0354d4() {
        return "Ol0rbOFyBm" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get92c9b2b005234e9aa4ae87952404c3f8() {
        return "aMZnSnLnzm" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get92cbe1e97e2b442d8f9d094ada61ca21() {
        return "9Aq9cbdalf" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get92f28652075040cf9a3ca5319c9207b5() {
        return "h1r5jBeFmE" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get92fa07d9fa1c41f3b40fa50b8db9674a() {
        return "yIm3VXtdyQ" + "rt" + "Cc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get935cadba11d04ed2958b963fa3c4c39a() {
        return "c5jYtdgwATrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Split after "rt" instead of before it: the first piece "9fbxCJ1Krurt" has 12 characters and
     * the second has 35, still totaling 47. The leading part is "9fbxCJ1Kru", the first 10 of
     * those 12 characters.
     */
    public String get93f4c575d8b24acb81a0159f073730ca() {
        return "9fbxCJ1Krurt" + "Cc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get94d84ae2f2e34d8a95a120cbcbe12559() {
        return "Ob0WwN4NGD" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get94e64e31754f4d04aa346ec11a2bedc4() {
        return "3eRxeUclVL" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The leading part "6MxJumbzWr" ends in 'r', so indices 9, 10 and 11 read "rrt". indexOf("rt")
     * still returns 10, because the pair at 9 to 10 is "rr" and the first "rt" starts at 10.
     */
    public String get952f69a092314f3ea8ee4398966fdfda() {
        return "6MxJumbzWrrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Shares its first character 'q' with another getter whose value begins "qO2hnzVqiK". Index 1
     * decides between them: 'O' (79) against 'f' (102), so "qO2h…".compareTo("qfKc…") returns −23.
     */
    public String get953a62d0f6cf4d6db85d76730d28ed94() {
        return "qfKcdDt0R6rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9769515c9d8a4406b66f0b166d98299a() {
        return "yaEo2YEhXw" + "rt" + "Cc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get98f0e4acf83e446ba960e117066ae1e2() {
        return "l3hwPDQ5uL" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get98fe3dabbe6a46088def946abc42f513() {
        return "qO2hnzVqiKrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The result's length() is always 47 for this method, and charAt(46) is 'f' while charAt(45)
     * is 'd'. Any index of 47 or more passed to charAt throws StringIndexOutOfBoundsException.
     */
    public String get9985616503c74aff8c27e838e71f89ff() {
        return "YGK1pJca1f" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9a6e725480de4fc69ac34db134a377dd() {
        return "9629ULTZyX" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9ab5911bf3aa4e4ca33fb8991f4d1e32() {
        return "A479dTkvRI" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9b730528feb546cf9c3bb3885003e8b8() {
        return "2QnidVK2Mw" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9bed8b945ae44790ab734b172c9c516e() {
        return "aiOgaulRxD" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9bf3e4c42be84b0680775de48ce2546b() {
        return "wgOePaTQYtrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9ca6136bc35b4606b343b61cf1ed38e2() {
        return "Mito7lcpp2rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9d99a5d65061498f9ad5340a6f2532e1() {
        return "ywIOZXtYoJrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9dd3da50b70842ab9927822fe199f31d() {
        return "GGHCOIVGMQrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9ef42f24e2264a3d8e04d456a191ef69() {
        return "AIogxIiJRFrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9fb2bef51c6d4d8abe5bcb1f3eb5d91c() {
        return "dsTCaxtYZd" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String get9fce58586fbe4146ab4bee262b2798cf() {
        return "NGacczjx22rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta04c0f1d98344c3085550a2631e81fd4() {
        return "pcOSkMJe9D" + "rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta0bfd20094ff4c2b8ba9e5c344ee1983() {
        return "OXyFT58YD4rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta1832640a63b488c8939d18c746315e6() {
        return "CG0McPjasTrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta1a5e4fc85c548cb9b5864d6353112e1() {
        return "3Jj7LRkEEprtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta218c705d2154e048ab01148fc340bed() {
        return "dYvLI7JlqxrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta28bf38c11774a25b0355682021c9136() {
        return "PaYIVBAUJZrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta304813fe8864948bf4ee90ee09b28f0() {
        return "jp0ARkrbhtrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta4c785ca74f14b40a9d55a7032f08f43() {
        return "vCX6aO4uhprtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta4cf969dec0749e98777f9c7f281eeb3() {
        return "KMNSishmByrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta4f1562ec4764ea0a05af8e31baf5e33() {
        return "MhJnfeI8cgrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta5b1524681b14fd88ddf734996fd4ea8() {
        return "osOXmLXbKIrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta5d5212ee061428b9952317815cd4b3d() {
        return "GisSGJnSJJrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta62c6442b82747818ef46106f5293902() {
        return "fqSR8B205ortCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta6dc0402f812476fb83637ee1a62369d() {
        return "MG5nFOEKURrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Same split-after-"rt" form as an earlier getter: "hjXfI4Y8Vbrt" holds 12 characters and the
     * remaining piece 35. The compiler folds them into one constant equal to the single-literal
     * form.
     */
    public String geta6ecc6a4af764030baed6ec43fabf0a2() {
        return "hjXfI4Y8Vbrt" + "Cc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta722360a74d44a28bf3f4a6897928a78() {
        return "K0kQZQiwU1rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta77a8c0ae518468485804cd95a2b32e6() {
        return "ZeH2CSOspNrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta7efe15c78374ab4ad809b39f071a881() {
        return "hIcVRpqvQprtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta8195b1d881b464683afd09523e40d94() {
        return "KSqt7HpSVJrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geta833dd4f4ddc4721a1fdf7d1d6f8b19f() {
        return "nu01a12pq1rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getaa7bec5eeb2d4c10939b37abc9cf1ec3() {
        return "2EQgEn4CWWrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getaa8ca7e6de1740b2bf1770aae25b40b2() {
        return "lcxhbLIkgjrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getabafde94889540ba841e10d1dc414365() {
        return "Yk2aUxsi2xrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getac11b576a5de4d3aafc7fa07d8c677b9() {
        return "CF7ekuAUlkrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getac5779026f3f4f99ba8b7c0336b96ebb() {
        return "UmxuEwDiJyrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getac8e758227544fef8d059ccbfc0900a4() {
        return "iju76peOqertCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getaca949c875a04022b36b2420f6043e3c() {
        return "LZnwtieaNLrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getafd7237c1a894a768aaaa923eac54722() {
        return "7oSWxpfQX7rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb0285b18b551443eb002fbbd96a0802a() {
        return "OLcynr947BrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb1ab377a33564b42bff1da4d79bfa0e2() {
        return "kX9ybvmr0srtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb22d13b0e73f45508b2a2478d6d1e267() {
        return "BBC002r6lzrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb23756615bc441a2af133308e110feb2() {
        return "9KKA1UR5yartCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb2966d14ef2e4ea999c83ad5d286ad43() {
        return "pVr1tz8saGrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb4118a690a544425894db9ac1ad6b41f() {
        return "AuVxB4syoDrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb49235c7fcec4c358f8b069eedf86d8d() {
        return "UEduh17gAErtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb4932a7dbf164c74aef6930d184f2458() {
        return "NPUqs1AipsrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The leading part mixes digits and letters of both cases, and the tail always starts at index
     * 10. substring(0, 10) gives "5cAHlY8l1m" with no need to search for a delimiter.
     */
    public String getb4b009a6d5d44bb795c1330dc62dc85a() {
        return "5cAHlY8l1mrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb4c42fb56c97433e9471811318fb7aad() {
        return "PIhnvM4EEJrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb559fcd4482b47889268e98f0efbb3f5() {
        return "60ZBAy01r6rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb6c9bd02abca4fa787197fe1a8381782() {
        return "Ke4KHRyJZzrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb847b2ba50894ff6a253d274fa7ef2d7() {
        return "I76btIShROrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb85abee33fa0422281d8286e89fa9d41() {
        return "WdrUDj0tv2rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb8804eeaeaa84d3fa2ddc2f4225ecb9a() {
        return "GAwAVRfEX0rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb93542030eb34077b3d13dd119aee118() {
        return "QI5WP8sBVFrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb99c0df6546e4d7eabbdf426a236c07e() {
        return "3mBhnc8AD6rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb9cc7eebe51a4a70a55f2fcd612ad88b() {
        return "8zrjGx14tXrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getb9d75ef40bd949b291fdb0d68601d392() {
        return "dsyyJDG3hprtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getbd614c5f4dcf4db3b852d004ab48e185() {
        return "JRQ61TmiTgrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getbdcb928ed9b6442894fb992240ac8833() {
        return "LOs3YbN9oDrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getbdf4e1909dee47a885a47e8f1b8e5605() {
        return "Y1LMR5n15artCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getbe1daa9a8dd04ebab656f8e216cac529() {
        return "yRkBWfMZRXrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getbe479229ae3649698fa479b04a842324() {
        return "VeBkRKBOYNrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getbf095f8438274821992633760cf80500() {
        return "M9Qoy1tzusrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getbf284ff5680840d095591bb6cbab0810() {
        return "hvPGxDxwylrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc1264dfdaab24b7d80f454a64c455769() {
        return "MoDGd5fe06rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc168c40cb3cf439eab7252f3524ecbb5() {
        return "1a1rvNm9pvrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc217b0ccdec64a54854382bc3f4dd703() {
        return "buWbXYtCcdrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc2da5f91f31e4c4aa4e1120b736feb56() {
        return "6pTsVXwa0prtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc2f0265280934cbf978b3a7b98e287b8() {
        return "a5aGHCBiDQrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc423f0c70499499eb878909c2d3b7ffd() {
        return "nxziA8O721rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc4b66932bf2d491c9717b77e69455d4e() {
        return "adiov7BHbvrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * A value split as prefix + "rt" + name + "df" can be checked by comparing substring(10) with
     * the tail of any other getter here. For this getter that suffix comparison returns true,
     * because the tail text is identical.
     */
    public String getc5edc02307494369b6a9b1d67aecec22() {
        return "c4utYwpcXErtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc5fba49613684d2e8ec81b9832ef05c2() {
        return "5hejJIGreBrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc692d7b1f3dc4b96ad80f9e28bd1136e() {
        return "WKW83Es0hBrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc6993c6be1874fb28ad3cd66b9f1f705() {
        return "ctjfwrTVKJrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc775fcdb2ed54c128e57549a715ddc6b() {
        return "tfiW6VbkbNrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc793e6ed7e334ab58a4da8b84ea79e5a() {
        return "UY8Fp3WQB5rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc826b5558c9642de8cc475c0b9a3c40e() {
        return "Y66tzg39ozrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc88d0fcf4f6e402b9dd3bdeec9f137f3() {
        return "cg1FS73aUIrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc9693dd9fdc846bdb55479832f57bfcf() {
        return "7m0KklycpyrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getc96c4fed995e427bb1b9afd5bf11db51() {
        return "hjlQVhPtSkrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getcba6a4dc214e45db8c7eef1f550c12dd() {
        return "3vZzsALpdnrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getcbb032618c344759bbc99509b7dae92a() {
        return "73OMvjVfKRrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getcbbe99b6bcd140328c4164259f0a1d9e() {
        return "oS3a7lpTQOrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getcc0c623ce1124465b182f8456ebfd9de() {
        return "iFk2WLPNuvrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getcc82bf046e2d472eaa94d08ff8b4d829() {
        return "PQ8KzNgRM4rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getcd1dc6884e1545b283839b7853d042dd() {
        return "14D8LGrLOjrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getce65aa20d415476f8002f5551d833a00() {
        return "BrrJukycHurtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getcf1860354de1445884fdbe9712b6107f() {
        return "CylCJjWv2KrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getcf464bd6db634f69940e5b12bc4077ab() {
        return "I0FZ91Vv6XrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getd0dbd68ecb504cbf99794cd8aa5cd1c9() {
        return "mUD95AeNaArtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getd1770e89d6494f9f95c4c5029db15b5f() {
        return "lCmDvqiFVhrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Like the earlier case ending in 'r', "FFQyUDjADr" produces "rrt" at indices 9 to 11, and
     * indexOf("rt") gives 10. lastIndexOf("r", 11) gives 10 as well, while the 'r' at index 9
     * belongs to the leading part.
     */
    public String getd20d1baf382b40c2b812c1a603dbf168() {
        return "FFQyUDjADrrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getd28c8d66a0374881823e7efca671f2de() {
        return "x15TIuwSEkrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getd299bbf6f44c40da9f63dd384b1c7d7e() {
        return "f2dEFbKFFHrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getd2f850b80a2b4d2cb2cf0a17ef906d32() {
        return "LzioOngfuPrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Returns "a48UijALWb" plus the shared tail, 47 characters in total. The leading part sits at
     * indices 0 to 9 and is the only part that tells this result apart from those of the
     * neighbouring getters.
     */
    public String getd497b39fba644420b2f29c259d3dd0c0() {
        return "a48UijALWbrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getd522fef497d4415f8285fef7176391fc() {
        return "EgVhSPO6G8rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getd5a12a5285b44e799ae77c9dd90cdc42() {
        return "4dHzhoi3sMrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getd65f4b1c255d41649b198520f28b490f() {
        return "e7e45GkjzzrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getd7e9731a143344e9ac0f5d5486d6f9d7() {
        return "8Fnk8auPtArtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * "oAwpTc7yyr" ends in 'r' too, so this result contains "rrt" at indices 9 to 11. That does
     * not change indexOf("rt"), which still returns 10.
     */
    public String getd82556529e6c47af834f2b2d255db8e1() {
        return "oAwpTc7yyrrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getdb0f8eb9de384b76becadc74919f3342() {
        return "RFHXUTKejYrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getdb5d888c03c24ad688bc4310823a18a2() {
        return "OT1oZqEewurtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getdb8feba5793a4bc2b5b869bf7c19357c() {
        return "Ca4k4Shof4rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getdbb229ca93234e8b92645bf6168cbadf() {
        return "vsdnmFl6B4rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getdcab320311c9433295be2cf112435572() {
        return "sKNAnG9ge1rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getdeed3b226ce24e20bcd698f7c48c7d2e() {
        return "SCn9ciUJHfrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getdf5482d0a6ab49f78d08a545093399ce() {
        return "vgD0Xc6x6trtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete11e35cef2d14165923292d2be1f7b6e() {
        return "eF2w86Mgg5rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete21cc6e4ca2a42cca31d095d5fab962e() {
        return "2bHgILroC8rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete2b0d4a4b60847fc90397aa3b87a7430() {
        return "veeE2sW8NFrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete30dbaf9328b4b0fbb0847a162f6b3b9() {
        return "VTchiFPafTrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete33f99c44b3844388ac4c0d3b6eb2127() {
        return "4gi1sV3mnArtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete589deccb3d3453aacdb8ded5f800632() {
        return "th3Di4kSlwrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete6f53f4e3fe54feebf8aa6da36f62b2e() {
        return "ayJw18GtHGrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete775d7f1805e4ecea32a223fe782f226() {
        return "n5B6PyjIA4rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete7cae1bb879c477d98cb839d18ac63b5() {
        return "eq8yTDnWy0rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete7f2e24282354ca4800c812ef0b0aef3() {
        return "YR2WsPjHLMrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete8440ac9ff49488d8f907d3314570b8c() {
        return "OOBHq4L7GnrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete8b35829ed1041e38cfa8a6349039ea5() {
        return "cMl3SY0JnBrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Starts with 'D' (68); against a value starting 'c' (99), "D8yI…".compareTo("cMl3…") returns
     * 68 − 99 = −31. Uppercase letters sort before lowercase ones under natural String ordering.
     */
    public String gete8bcd19bd83b4110ba4ad353205e3d96() {
        return "D8yIu2xLGArtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete935ca59b59e4b36a59027145c07e022() {
        return "DLsvOtiDWqrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String gete99774b6d4234863bcb68ea9f913a911() {
        return "9x8RLgbYJartCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geteb11181e34f54fbda514624348a7af9f() {
        return "TTyeSEA87crtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geteb1fdd480bbe4593ac57ed938c18d108() {
        return "fKD7gnnW4CrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getebad6611380e4b5da153d75c9e39d41e() {
        return "cF18XX5tn1rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geted6fd8dd46c345259541dbddc88d3c40() {
        return "Kws3SavuFCrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getee391c27ab0d477fa15d5910941d70c1() {
        return "jzcysSKHPHrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geteeba15f7349b4969abe3cb00787a5b9c() {
        return "dOPvr9PxTfrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String geteff29c16b4a34ef5b4b1d8eeb49aec76() {
        return "2ymytHojS4rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf162c46ed42848b398eff829e7c90a61() {
        return "Ci4CIH0EH3rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf1aa098a2f5045a1a5fef0ff5bf15e0b() {
        return "5rd8983rkhrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf26e8d519eb94673b3341a8b9346fe56() {
        return "nn2M82eCmErtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf2b7cf0d93bd4e7a98aeee74a9c7798d() {
        return "zkDW0MpQNfrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf3400de87d68446f8cb2f18f50347c3d() {
        return "mmJrJgzfOLrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf3ae1b708fc446208eaff9fc47b69a8f() {
        return "8Zov9p4MTDrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf3d5ac0559374e39833b96b11823375a() {
        return "nFOnaVX3NtrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf407cb50b5b34b349a1ad95ffba3d29a() {
        return "QNrNALTNXGrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf4e34120c3524a06b8d24c1c87efdb19() {
        return "CFz8myqWSQrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf50b2322ff8744d59003a6a030aec921() {
        return "W8kzClLJuCrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf52f5d09ecda432d9f251c596c2c584d() {
        return "SSeDuhwHoHrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf5b397889a4647238bf687a875d5322d() {
        return "0cGfGBqn3VrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf6b830da574a4997963e54d058e4ce4e() {
        return "jAKk4QhUT6rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf6bfbed16d0545efa1c9c3d94ec8bc5f() {
        return "AUMPRsAZTcrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getf75c476106d2443fbcac9fe084e81e79() {
        return "gE8GbeJRI1rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * The leading part "Ld9971dbnE" contains "db", and so does the class name in the tail.
     * indexOf("db") therefore returns 6 here, from the leading part, instead of the tail's
     * position 42.
     */
    public String getf7cc3d5303fb429885a5561d995d63ad() {
        return "Ld9971dbnErtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfa15a588b1594e9c96dc98ddd77455cd() {
        return "0hpJNSvseXrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfacc615000e2440f88d4cb2062698060() {
        return "u78jsS5dkqrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfad661fb43664ab58406728411359220() {
        return "0yld2p8Qe3rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfc0aee84b5454888bac8cd8676e9dc8c() {
        return "BWcH6haa6UrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfcf929bec4eb4d1b9bba58252e926cd2() {
        return "9HPdKxcoqPrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfdae2bf1b45649f3b6a13b1c7774024e() {
        return "p7p5Asar8vrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfdc103ddd20745a39347d5a5af8f7b46() {
        return "7nI7ixAR1DrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfe2c017b6cd84326a86bcac26e116ad4() {
        return "GiGsYpjQ29rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfe42a9af62e545f589d15d899f9ec03c() {
        return "nqkCDK3okgrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfe57bc62947a4219966a5c54c58cefbf() {
        return "9RnogRR1ivrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * "CImIXw4WKr" ends in 'r', giving "rrt" at indices 9 to 11. The value begins with the same
     * "CI" pair as the tail's name starts "Cc", but the name is still found only at index 12.
     */
    public String getfe8e0980083d46a7b1bb0b609775b139() {
        return "CImIXw4WKrrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    public String getfed5ab12b0234a94b39bdaea47ef64aa() {
        return "EFWxfnYW42rtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }

    /**
     * Closes the run of getters, which appear in ascending order of the hexadecimal text after
     * "get", ending with "ff85…". Keeping that order places a new getter at its sorted spot,
     * though reflection through getDeclaredMethods returns methods in no guaranteed order.
     */
    public String getff8598d7168a4a32914c784dda67f641() {
        return "utORHklZTXrtCc46f0f136ffc44eb9f82a1ee56043db6df";
    }
}
