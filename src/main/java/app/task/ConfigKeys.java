/*
 * Holds string keys as compile-time constants so callers share one spelling for each key.
 */
package app.task;

/**
 * Each field is a static final String set from a literal, so Java inlines its text into every
 * class that reads it; after changing a value, those classes must be recompiled or they keep the
 * old text.
 */
public class ConfigKeys {
    public static final String keyCc = "cc";
    public static final String keyConfigVersion = "config_version";
    public static final String keyE = "e";
    public static final String keyEg = "eg";
    public static final String keyM = "m";
    public static final String keyN = "n";
    public static final String keyP = "p";
    /**
     * This key and keyConfigVersion are written out in full, unlike the short keys around them.
     */
    public static final String keyPackageName = "package_name";
    public static final String keyPg = "pg";
    public static final String keyPl = "pl";
    public static final String keyPs = "ps";
    public static final String keyPv = "pv";
    public static final String keyPvr = "pvr";
    public static final String keySn = "sn";
    public static final String keySr = "sr";
    public static final String keySt = "st";
    public static final String keySv = "sv";
    public static final String keyTz = "tz";
    public static final String keyAa = "aa";
    public static final String keyAc = "ac";
    public static final String keyAe = "ae";
    public static final String keyAi = "ai";
    public static final String keyAii = "aii";
    /**
     * keyAiAlt holds the same text as keyAi, so both address one entry in any map or JSON object;
     * putting values under both keeps only the one written last.
     */
    public static final String keyAiAlt = "ai";
    public static final String keyAv = "av";
    public static final String keyBm = "bm";
    public static final String keyBs = "bs";
    /**
     * Same text as keyBs, so the two names reach the same entry.
     */
    public static final String keyBsAlt = "bs";
    public static final String keyCs = "cs";
    public static final String keyDd = "dd";
    public static final String keyDt = "dt";
    public static final String keyEk = "ek";
    public static final String keyEm = "em";
    public static final String keyEs = "es";
    public static final String keyEt = "et";
    /**
     * Same text as keyEt, so the two names reach the same entry.
     */
    public static final String keyEtAlt = "et";
    public static final String keyFc = "fc";
    public static final String keyFo = "fo";
    public static final String keyGzip = "gzip";
    public static final String keyI1 = "i1";
    public static final String keyI2 = "i2";
    public static final String keyIa = "ia";
    public static final String keyIb = "ib";
    public static final String keyId = "id";
    public static final String keyLg = "lg";
    public static final String keyLt = "lt";
    public static final String keyMcm = "mcm";
    public static final String keyMcs = "mcs";
    public static final String keyMd = "md";
    public static final String keyMf = "mf";
    public static final String keyMs = "ms";
    /**
     * Same text as keyN, so the two names reach the same entry.
     */
    public static final String keyN_alt = "n";
    public static final String keyOb = "ob";
    public static final String keyOd = "od";
    public static final String keyOs = "os";
    public static final String keyOv = "ov";
    public static final String keyRc = "rc";
    public static final String keyRd = "rd";
    public static final String keyRg = "rg";
    public static final String keySid = "sid";
    public static final String keySk = "sk";
    public static final String keyPp = "pp";
    public static final String keyTs = "ts";
    public static final String keyTp = "tp";
    public static final String keyUd = "ud";
}
