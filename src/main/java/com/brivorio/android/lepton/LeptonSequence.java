/*
 * Carries a target name and value ID that a Waypoint copies.
 */
package com.brivorio.android.lepton;

public class LeptonSequence
{
	public String targetName;
	public String valueID;
}
