/*
 * Holds one static base URL string, shared across the process.
 */
package com.brivorio.android.lepton;

public class ContentManagerQS
{
	public static String BASE_URL;
}
