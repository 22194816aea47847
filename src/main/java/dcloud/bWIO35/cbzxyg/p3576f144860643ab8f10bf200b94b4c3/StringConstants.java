/*
 * Hands out fixed text values. Each numbered getter takes no arguments and returns its own string
 * literal. There are no fields, so no state is shared between calls or instances, and the methods
 * can be called in any order and any number of times with identical results. Each literal is a
 * different ten-character lead followed by one common trailing run, so two values can only be told
 * apart by that lead.
 */
package dcloud.bWIO35.cbzxyg.p3576f144860643ab8f10bf200b94b4c3;

/**
 * With no fields and no explicit constructor, the compiler-supplied no-argument constructor is the
 * only way to get an instance, and every instance behaves identically. Holding one instance is
 * therefore the same as creating one per call. Because nothing is mutable, concurrent callers on
 * different threads cannot observe different results.
 */
public class StringConstants {

    /**
     * A Java string literal is interned by the language, so this call and every later call return
     * the very same String object. A call never allocates, never returns null and never throws.
     * The same holds for each getter below, since each is a single return of one literal.
     */
    public String getString1() {
        return "iohZbzTFI3rtC4ed5210aba61422ba230da7eca109d12df";
    }

    /**
     * Distinct getters return distinct literals, so their results should be compared with equals
     * rather than ==. The common trailing run means equals has to scan past the first characters
     * only when the ten-character leads match, which for two different getters they do not.
     */
    public String getString2() {
        return "csYV7Mv7MirtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString3() {
        return "bogmvqZQrertC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString4() {
        return "XrwagleWMzrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString5() {
        return "UJo4jsycXQrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString6() {
        return "Opf9HWMpiirtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString7() {
        return "PZ7g3VOvKartC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString8() {
        return "RKnvBtt6jrrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString9() {
        return "4ZYKesGewyrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString10() {
        return "d2WthE3LX8rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString11() {
        return "jJUDDN8nCCrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString12() {
        return "hhWLkv7RkKrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString13() {
        return "iVMP3rnw1LrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString14() {
        return "wTb3JhqmDDrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString15() {
        return "5IjX8N34o4rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString16() {
        return "0ShWleazOUrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString17() {
        return "oVM8HePg4drtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString18() {
        return "HhSbo5iALWrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString19() {
        return "JFv1sxIuylrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString20() {
        return "wYK9L4anaqrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString21() {
        return "kBfpNDA39grtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString22() {
        return "fCL7D592DvrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString23() {
        return "AmDVAn4bcMrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString24() {
        return "Nk2oh3zAMbrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString25() {
        return "1kFmkTTlA5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString26() {
        return "OxDsTM4MrgrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString27() {
        return "l0TIKqxtdtrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString28() {
        return "AzPiGEiOK3rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString29() {
        return "9eIkeD6L32rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString30() {
        return "Uh5ktV366nrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString31() {
        return "wiYLUFhzTJrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString32() {
        return "XQs1t2rzN7rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString33() {
        return "7j9rDZM2u5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString34() {
        return "bVZWusavSJrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString35() {
        return "StdMe2WfOjrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString36() {
        return "lfa0AXxfjGrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString37() {
        return "eHNslNpQuertC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString38() {
        return "QNAEGiOGZnrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString39() {
        return "emoRXcVIEcrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString40() {
        return "gxLtPn8YE0rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString41() {
        return "m9fowFInBzrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString42() {
        return "269R4UnURKrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString43() {
        return "mcIPQ8XwrqrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString44() {
        return "Sgob3dMgdTrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString45() {
        return "BCJdovU3MBrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString46() {
        return "7HPn7TEnFirtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString47() {
        return "ENN0RFeh0JrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString48() {
        return "Z27M6UpKgtrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString49() {
        return "41oOJWieFqrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString50() {
        return "GlEHBuxNaHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString51() {
        return "BEgGDzRvuSrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString52() {
        return "td6F0l3M14rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString53() {
        return "CVJg8AoBM6rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString54() {
        return "zdHL1FGzFlrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString55() {
        return "63xj1gMMKortC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString56() {
        return "lfqy8zJt7irtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString57() {
        return "FXbtLYd0nBrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString58() {
        return "JwfrAswvSSrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString59() {
        return "HSEIOmGfHIrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString60() {
        return "VNKiOJuPfzrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString61() {
        return "yxzN2yXjI1rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString62() {
        return "WyoolWP5ZUrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString63() {
        return "gGZCqVqYlprtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString64() {
        return "zUimOZpO42rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString65() {
        return "DHisL1jL3YrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString66() {
        return "4mcbK0nuaLrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString67() {
        return "Jg88rBZCPErtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString68() {
        return "sN8FBc1kP7rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString69() {
        return "tWjnAYxpiurtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString70() {
        return "34XNY6jhZ3rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString71() {
        return "Wc6AEeiJhdrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString72() {
        return "BkFCymMzBartC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString73() {
        return "9huaGmWeNCrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString74() {
        return "BvVBHiog0trtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString75() {
        return "Z41v3IBdlbrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString76() {
        return "sNJPCXp3tnrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString77() {
        return "goPS7hLhD4rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString78() {
        return "JSlFphefJdrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString79() {
        return "YKmJPl5pdvrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString80() {
        return "oj7xSQjKicrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString81() {
        return "2I4sf1mO19rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString82() {
        return "WZa9JSpv49rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString83() {
        return "nO3yPb2oPortC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString84() {
        return "NHGVl3TwdsrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString85() {
        return "gyESB4kw80rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString86() {
        return "wacvExkS2brtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString87() {
        return "kXcMzpJpwArtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString88() {
        return "J9rns6u4rgrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString89() {
        return "xRhkZGR7aCrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString90() {
        return "KwPqjYz02RrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString91() {
        return "BMhcJ9YlPzrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString92() {
        return "pkrTuvXJ0RrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString93() {
        return "jeZVlBleLCrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString94() {
        return "3M1zItJD2SrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString95() {
        return "HYV6cD6Jq7rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString96() {
        return "qf7OjXNFaSrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString97() {
        return "dM770HeXXPrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString98() {
        return "nostkmEETfrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString99() {
        return "O2mp1sMRn4rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString100() {
        return "bjdDn5t1x2rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString101() {
        return "HHHd9tnUY2rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString102() {
        return "0mSS7oJnNLrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString103() {
        return "eAmovZJ8CjrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString104() {
        return "JaTxyZOnIVrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString105() {
        return "TOFBShdfgrrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString106() {
        return "Fr2MMuXFICrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString107() {
        return "E11aiKfXlartC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString108() {
        return "XQBWoP9DorrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString109() {
        return "tGv42BpN77rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString110() {
        return "LpvYJROKysrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString111() {
        return "GUSlNrkWmdrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString112() {
        return "cn0P6UudlBrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString113() {
        return "KodF9IuB34rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString114() {
        return "7Ya7kcV8xGrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString115() {
        return "wNzcmtMrcLrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString116() {
        return "Pzj45imSKyrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString117() {
        return "Id15F99NrtrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString118() {
        return "eHFCoOtb60rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString119() {
        return "vGCl3CEyMIrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString120() {
        return "5WER71gurgrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString121() {
        return "DOWSlk8brQrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString122() {
        return "MZX8dZKaaHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString123() {
        return "9w2zZvfChyrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString124() {
        return "P6AmG53AfOrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString125() {
        return "wFiQ1XbMlsrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString126() {
        return "Jixgcz7nO0rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString127() {
        return "K9mCKt1z4lrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString128() {
        return "g2aGMT04J7rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString129() {
        return "foP8k4eTIZrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString130() {
        return "JTmFpwXDL1rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString131() {
        return "JCPIW6092drtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString132() {
        return "5p0o0jyWjPrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString133() {
        return "jWrhLvCGIgrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString134() {
        return "d2mtJP9g4IrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString135() {
        return "rrrAGjkOjOrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString136() {
        return "YaibesoZI8rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString137() {
        return "wC5qCaQHMvrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString138() {
        return "7BTvIvjIsVrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString139() {
        return "938ZiN1FtsrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString140() {
        return "VEYwK25UanrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString141() {
        return "cS6b9A0v4CrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString142() {
        return "GiJTQlxMiBrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString143() {
        return "Weuj0qoYUGrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString144() {
        return "iQ62thWi5krtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString145() {
        return "o9160GAt0NrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString146() {
        return "EVqiFsUO7IrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString147() {
        return "GE4F7MZlwwrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString148() {
        return "HVZxifUQXOrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString149() {
        return "rlOyTnUFk1rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString150() {
        return "1Sp9OKQdSSrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString151() {
        return "3TVdFLRgUSrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString152() {
        return "jxZdlxB6nbrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString153() {
        return "fJlftTmAtxrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString154() {
        return "TRg3hFVGG1rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString155() {
        return "f1xk2pXBpnrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString156() {
        return "mRtEkOlXzdrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString157() {
        return "N4E62bpoLqrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString158() {
        return "a63GiqTwYTrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString159() {
        return "OZaUlsZEKurtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString160() {
        return "0brG9waltprtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString161() {
        return "ZbHzvTN7k5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString162() {
        return "C22vZzf0PZrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString163() {
        return "hHh4nIQpgtrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString164() {
        return "to7aer208krtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString165() {
        return "uRJvksTcP2rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString166() {
        return "5xETMdhTaArtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString167() {
        return "wRiDQ0oUSTrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString168() {
        return "euORiKVCTurtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString169() {
        return "uF8s6FJaJ2rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString170() {
        return "A0AZwiL9isrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString171() {
        return "QsC3ayhEXOrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString172() {
        return "Q7sVvzGAo5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString173() {
        return "zHx41XY3rFrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString174() {
        return "hl42auM1tKrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString175() {
        return "RZUx6KEIo6rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString176() {
        return "USbsY5MXqzrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString177() {
        return "ueA1dp84TlrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString178() {
        return "NFscunxgSlrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString179() {
        return "bi6vppwTCYrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString180() {
        return "RFMllvCzS6rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString181() {
        return "W0lN5tY5T8rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString182() {
        return "23llFwhE7DrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString183() {
        return "ieASY77sD5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString184() {
        return "ZhYWYcEW3artC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString185() {
        return "HAQhvdFBIVrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString186() {
        return "loSFDt7wPZrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString187() {
        return "a7AI5kEVkZrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString188() {
        return "3wDKqSb5YBrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString189() {
        return "r3amv1dXdurtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString190() {
        return "pRmqIZbqAHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString191() {
        return "749A6v1mrUrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString192() {
        return "xWWbzoxjlYrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString193() {
        return "UI4dutd9LbrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString194() {
        return "JfPjyr0UVQrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString195() {
        return "wj7SLD5iozrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString196() {
        return "KZ49ebRZ4VrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString197() {
        return "lgcjQlzI5WrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString198() {
        return "PpdzGWyVtxrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString199() {
        return "2ogTRwbXPZrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString200() {
        return "Nq0fTX166zrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString201() {
        return "4nnAWEPUjfrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString202() {
        return "P5ucgpbFUKrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString203() {
        return "BXP43SYaI1rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString204() {
        return "wAUe9LW6iJrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString205() {
        return "I5gSloU2QhrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString206() {
        return "YNLrp0wEGIrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString207() {
        return "Cv31EnhtNfrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString208() {
        return "EVm2P6XW9ortC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString209() {
        return "1Swm4Jixg2rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString210() {
        return "GU8tVis8YCrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString211() {
        return "eeqyFEU3Z9rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString212() {
        return "vAiu1q70mvrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString213() {
        return "1p97D2rpwTrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString214() {
        return "EQcJ5zvENYrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString215() {
        return "Cv61SrGQz7rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString216() {
        return "bbTaAgW84crtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString217() {
        return "J0UsW9Z6ChrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString218() {
        return "T1FPQ8W2JLrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString219() {
        return "7p0RRpJ5KVrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString220() {
        return "gEiWOIQ9HDrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString221() {
        return "GKieWSnwwlrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString222() {
        return "a1wzkAlPWHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString223() {
        return "zAs1It6zjbrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString224() {
        return "FaCerK0uryrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString225() {
        return "ah3Nj75NNurtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString226() {
        return "WkXW4WEWchrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString227() {
        return "G5NxcyXB8ertC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString228() {
        return "NgKeC5tn7MrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString229() {
        return "fRGAsfvXzNrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString230() {
        return "TIFEBcPC3xrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString231() {
        return "sMCaVA8SBxrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString232() {
        return "CPaFalAcQtrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString233() {
        return "B1MH7r16JsrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString234() {
        return "guQwwzG3g5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString235() {
        return "ZIxKQwTWTbrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString236() {
        return "68BDBlkATBrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString237() {
        return "f5dJf1HwnPrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString238() {
        return "lE2TWM4BwxrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString239() {
        return "zqm4stO6rBrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString240() {
        return "pzINPrQHlxrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString241() {
        return "BUfeRyGngdrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString242() {
        return "TMZxlHjvTUrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString243() {
        return "W3ejFETfdUrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString244() {
        return "n2oG0JiMoPrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString245() {
        return "NNmzOaqF7prtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString246() {
        return "1kk4IFtWKwrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString247() {
        return "K8Hf9R5IG4rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString248() {
        return "wsxgvmQfMdrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString249() {
        return "LfvCxnR3RwrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString250() {
        return "GXjYJALFNLrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString251() {
        return "TXoVbrHO2grtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString252() {
        return "DXX1AVtTrXrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString253() {
        return "vZ0RL1ZF5ZrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString254() {
        return "PfdHMLrSu5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString255() {
        return "AtuAZQcHWXrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString256() {
        return "ConmrQYwiUrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString257() {
        return "Ag59LdlrTRrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString258() {
        return "4t5EqhXPG6rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString259() {
        return "5Rw2I4ohtdrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString260() {
        return "PbOOO1jZngrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString261() {
        return "rfxCqBCr98rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString262() {
        return "Xm2IOz5qiJrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString263() {
        return "CzZsrBXeirrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString264() {
        return "fKSGjinlblrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString265() {
        return "Jwao4m62r2rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString266() {
        return "OvD7t8izO7rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString267() {
        return "CusTpNSDvnrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString268() {
        return "BqN5BLNErXrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString269() {
        return "DLLcn9md7grtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString270() {
        return "CpbUgakaWVrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString271() {
        return "L3vls9eofCrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString272() {
        return "kTvUnKp3oTrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString273() {
        return "cj1svPEQPfrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString274() {
        return "9dS6ExeD0HrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString275() {
        return "vfWR37zeLCrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString276() {
        return "pD1Vn5vvhPrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString277() {
        return "bBIMNlWmY0rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString278() {
        return "t2gCDJ8jkJrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString279() {
        return "2upTGH94oKrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString280() {
        return "hvj56b7tXgrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString281() {
        return "1k3x1DvxEFrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString282() {
        return "LvT5pwkzMcrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString283() {
        return "xEeH61LcM4rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString284() {
        return "U42p58embzrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString285() {
        return "P6ueYpFkdErtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString286() {
        return "FKJOJddrO1rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString287() {
        return "SZHDL9zYx6rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString288() {
        return "iLKMU2jZd3rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString289() {
        return "wgviRNISkIrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString290() {
        return "SCEFdZU1CbrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString291() {
        return "icCZEhSDcVrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString292() {
        return "CNTSasEmg4rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString293() {
        return "8oGYXrCcyFrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString294() {
        return "TVDzgNXuUKrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString295() {
        return "cVyHa2P6rartC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString296() {
        return "mfGUmWzvHGrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString297() {
        return "xT5AzESqy7rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString298() {
        return "olmr1QRZQhrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString299() {
        return "uNfTzDfVdjrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString300() {
        return "CsH6SGg6PmrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString301() {
        return "bxkGsXoT4GrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString302() {
        return "B4XvQMmS8drtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString303() {
        return "h0YabP6kyjrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString304() {
        return "bF6ELTwWJbrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString305() {
        return "sl4oJR93nDrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString306() {
        return "gO6XWdx7cJrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString307() {
        return "61lf4bfuA3rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString308() {
        return "mHQmSGY8WertC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString309() {
        return "Cp7ZeywI1wrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString310() {
        return "diQHDbYNvSrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString311() {
        return "8hvPpnCWTNrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString312() {
        return "70TxDRiNAVrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString313() {
        return "VCi8I8LQ61rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString314() {
        return "SgJnMcijkPrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString315() {
        return "3QImWIUg25rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString316() {
        return "yroLc4eGgCrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString317() {
        return "Y2B2GVBKO2rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString318() {
        return "rX8rGNNyflrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString319() {
        return "xANUdJBGX9rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString320() {
        return "xZXSdRafjkrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString321() {
        return "XyxmAhvOuKrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString322() {
        return "HjrlWcYu7grtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString323() {
        return "ZXMswr0YsHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString324() {
        return "plv4MF5zjjrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString325() {
        return "hVp0bS7fXUrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString326() {
        return "t5ZX0BjaGTrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString327() {
        return "8LQl8gmOotrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString328() {
        return "GVKbQbrSArrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString329() {
        return "bQOx7R5KHArtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString330() {
        return "zvjJPOvSZJrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString331() {
        return "1MTUWcGoNHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString332() {
        return "q862RgXo8BrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString333() {
        return "PRdkuYPIYWrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString334() {
        return "ch5thf29eArtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString335() {
        return "5tKVUSaY9ZrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString336() {
        return "Q44KacDiP5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString337() {
        return "vVx168xRxartC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString338() {
        return "5o0600javbrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString339() {
        return "IkVypLFHgyrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString340() {
        return "WzXLpxps0jrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString341() {
        return "Lrd7i0kFqcrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString342() {
        return "DHLhi9S7XlrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString343() {
        return "5Pa63XbfGHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString344() {
        return "6oxPILyNq5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString345() {
        return "AbbNd8Ay5krtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString346() {
        return "K6gBBihpFtrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString347() {
        return "V23FP1zcqWrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString348() {
        return "og8kSLOc0HrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString349() {
        return "HCJK68z95rrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString350() {
        return "yrFDUmxaKWrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString351() {
        return "EyENzAVVLhrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString352() {
        return "1G2m8U0TeSrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString353() {
        return "ELSQqyrWxmrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString354() {
        return "kmONhvFcA5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString355() {
        return "YtCE4wwT2FrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString356() {
        return "n2SJJT5LIfrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString357() {
        return "1dQzxOsyDMrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString358() {
        return "B9GUjRJEzkrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString359() {
        return "DIT9NcxH6ErtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString360() {
        return "bzwGYUy9LDrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString361() {
        return "8KATAq4Za6rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString362() {
        return "t2URb0axbXrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString363() {
        return "OHmtxh2TzQrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString364() {
        return "rTLDkPnilfrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString365() {
        return "ZtTwqPsI2srtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString366() {
        return "QQ444jDDcvrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString367() {
        return "wiEenPM6scrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString368() {
        return "HYQyutN0w6rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString369() {
        return "iz1ulZ9vOgrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString370() {
        return "lydvYQ0j5HrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString371() {
        return "oXBLbNfW7artC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString372() {
        return "Ge7rmYisE7rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString373() {
        return "XCrebWji5frtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString374() {
        return "MvzxpcEV6CrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString375() {
        return "HgfuVHfD8crtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString376() {
        return "bV2OtxwJu0rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString377() {
        return "EUss3Z1q2frtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString378() {
        return "u4VF9tWbWcrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString379() {
        return "8I0AEE2uQxrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString380() {
        return "En0jIylApHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString381() {
        return "jWhvfYDYVertC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString382() {
        return "ZSKRTqzk6frtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString383() {
        return "aRedouPtrTrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString384() {
        return "HRkKQIzLpirtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString385() {
        return "Om9nJEiz8PrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString386() {
        return "OkcY6pHcB9rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString387() {
        return "6clJT5vj0yrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString388() {
        return "3m4sdNgk8ArtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString389() {
        return "a8C3dNcubnrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString390() {
        return "g5uL1cGcSJrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString391() {
        return "W2l1pT7NU7rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString392() {
        return "dxwMFsLYd1rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString393() {
        return "6knoMA9bxOrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString394() {
        return "TWxfNWXmCFrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString395() {
        return "25qDSMOXMyrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString396() {
        return "U2kSGQvFIFrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString397() {
        return "pvgFLTgVO4rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString398() {
        return "y7gajtLsVOrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString399() {
        return "9KYiZDCaE9rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString400() {
        return "5lllKNtSUlrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString401() {
        return "iB8wEFFNG8rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString402() {
        return "ajdEmwH4AertC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString403() {
        return "Sv7hB0Cc0TrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString404() {
        return "Hsona68uEprtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString405() {
        return "lFoNRtIERfrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString406() {
        return "pQll0hXvaArtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString407() {
        return "qmYfIkRfkWrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString408() {
        return "F1FzP63I2drtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString409() {
        return "tu7GatZFuSrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString410() {
        return "yjBvQv3pBQrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString411() {
        return "P7LVLhJKhHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString412() {
        return "7Wb0JlRyj9rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString413() {
        return "QZ3qaMJBSMrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString414() {
        return "ssSgxeFEzmrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString415() {
        return "Hu45X6zVB3rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString416() {
        return "IBAGhSAi0vrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString417() {
        return "vSpfSMom2frtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString418() {
        return "YgYwfelBCjrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString419() {
        return "JrT9hpFZnprtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString420() {
        return "dBqo3pdWgVrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString421() {
        return "x9Ffq8EErsrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString422() {
        return "OugdbJ3IG4rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString423() {
        return "FfPgAQPjwRrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString424() {
        return "ynYHoFUAcBrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString425() {
        return "AB5u5APcXVrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString426() {
        return "BBSqc60sIArtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString427() {
        return "z68n5hSS2frtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString428() {
        return "OocFkIHH4zrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString429() {
        return "das9oHeuz6rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString430() {
        return "XMb6SGhjwertC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString431() {
        return "vEAsy1FYKzrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString432() {
        return "boQ7aYTa3OrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString433() {
        return "M01Nzl3kzlrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString434() {
        return "4OlnfWK6znrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString435() {
        return "Zq8onNrHoxrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString436() {
        return "squH6ZuQpErtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString437() {
        return "J9sKbslUx5rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString438() {
        return "pdTfvDl2nOrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString439() {
        return "e20ritq5jyrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString440() {
        return "JvwNoGCMcmrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString441() {
        return "svky00GHAMrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString442() {
        return "IJscm2EArArtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString443() {
        return "MckpRyCMkSrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString444() {
        return "yaaVGCp7IArtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString445() {
        return "JDEkASxzFcrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString446() {
        return "P5gHegm96yrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString447() {
        return "oYGZpmMNdLrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString448() {
        return "0rt9HiMFCcrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString449() {
        return "SJEOKkeV1drtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString450() {
        return "sZiNjmz3NArtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString451() {
        return "mNKCqwXf8frtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString452() {
        return "7GPe2oeswZrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString453() {
        return "7ASdzgAjQ9rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString454() {
        return "YTZBjrabqyrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString455() {
        return "t7N3VmYWPortC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString456() {
        return "hLyxgdLDVmrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString457() {
        return "OWNJn9vKw1rtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString458() {
        return "nNOrsB0b6GrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString459() {
        return "ZoYzR2gc5nrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString460() {
        return "vGjKSm6s2UrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString461() {
        return "4ZmM44bHPHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString462() {
        return "ySbF4VoWqnrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString463() {
        return "mWs4711S0HrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString464() {
        return "fijq9E7BWHrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString465() {
        return "DCA5f556UxrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString466() {
        return "rCrvAHcnWartC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString467() {
        return "WoNuM0aFjfrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString468() {
        return "8TPFF6Lf8YrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString469() {
        return "wjj8ppNr2UrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString470() {
        return "z7QPG3hlGortC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString471() {
        return "m78sYpWvIZrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString472() {
        return "DdsCaouqqortC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString473() {
        return "673lzv76YKrtC4ed5210aba61422ba230da7eca109d12df";
    }

    public String getString474() {
        return "r4EPCiaXu2rtC4ed5210aba61422ba230da7eca109d12df";
    }

    /**
     * This is the highest-numbered getter: the names run without gaps from getString1 through
     * getString475, one per four source lines. Nothing in the class maps a number to a getter, so
     * a caller must name the method it wants at compile time. Adding a value means adding another
     * method, and no existing method changes.
     */
    public String getString475() {
        return "MdKthEG05yrtC4ed5210aba61422ba230da7eca109d12df";
    }
}
