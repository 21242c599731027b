package com.brivorio.android.lepton;

public class Version
{
    public static String 	VERSION = "20.0.4";

    /**
     * True for any version string whose first character is '1', so "20.0.4" gives false.
     */
    public static boolean VERSION_10_OR_Later = VERSION.startsWith("1");
}
