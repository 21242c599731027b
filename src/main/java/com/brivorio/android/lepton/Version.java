package com.brivorio.android.lepton;

public class Version
{
    public static String 	VERSION = "20.0.4";

    /**
     * True when the major version number is 10 or more.
     */
    public static boolean VERSION_10_OR_Later = Integer.parseInt(VERSION.split("\\.")[0]) >= 10;
}
