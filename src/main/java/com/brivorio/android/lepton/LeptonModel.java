/*
 * Holds per-model flags and reads optional SAX attributes with fallbacks: each getter returns the
 * given default when the attribute is absent, and the float and int getters parse the found
 * string. Shaders reads hasDUDV to choose its program.
 */
package com.brivorio.android.lepton;

import org.xml.sax.Attributes;

public class LeptonModel
{
	public boolean COLLADA;
	public int hasDUDV;

	public static String getStringValue(Attributes att, String name, String def)
	{
		String value = att.getValue(name);
		return value == null ? def : value;
	}

	public static float getFloatValue(Attributes att, String name, float def)
	{
		String value = getStringValue(att, name, null);
		// A present but non-numeric value throws NumberFormatException; it does not fall back to
		// def.
		return value == null ? def : Float.parseFloat(value);
	}

	public static int getIntValue(Attributes att, String name, int def)
	{
		String value = getStringValue(att, name, null);
		return value == null ? def : Integer.parseInt(value);
	}
}
