/*
 * Holds one static VR-only flag that starts false.
 */
package com.brivorio.android.lepton;

public class VR_Activity
{
	public static boolean VR_ONLY_MODE = false;
}
