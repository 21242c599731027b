/*
 * Holds one animation keyframe: transform, alpha, UV offset and material values at fraction p,
 * built from XML attributes, from a JSON object, or from a sequence position. A bit mask records
 * which channels the waypoint drives. The JSON constructor derives the mask from the keys present,
 * while the XML one reads it from an attribute. Both parsing paths negate z, theta, pivZ and dv,
 * and either can set the shared Lepton.MODEL.hasDUDV flag.
 */
package com.brivorio.android.lepton;

import android.util.Log;

import org.json.JSONObject;
import org.xml.sax.Attributes;

public class Waypoint
{
    private static String TAG = "Lepton";
	public String wpID;
	/**
	 * Bit set of driven channels; the JSON constructor uses 0x01 position, 0x02 pivot, 0x04
	 * rotation, 0x08 alpha, 0x20 material swap, 0x40 du/dv and 0x100 scale, while 0x80 marks a
	 * single target value held in value.
	 */
	public int mask;
	public float x, y, z; // Position of root
	public float scaleX, scaleY, scaleZ; // Scale of node. (default 1.0f)
	public float theta, phi, psi; // Euler angles of root
    public float alpha;
	public float pivX, pivY, pivZ; // Pivot of root
	public float p;
	public String mat; // Material
	public String swap; // Swap material
	public float du, dv; // Diff U, V
    // animation value
    public String targetName;
    public String valueID;
    /**
     * Four entries whenever a constructor sets it; unused slots are zero.
     */
    public float[] value;
    public FilterMaterial filterMaterial;

	public Waypoint(Attributes att)
	{
		wpID 	= LeptonModel.getStringValue(att, "id", null);

 		p  		= LeptonModel.getFloatValue(att, "wp", 0.0f);
		mask 	= LeptonModel.getIntValue(att, "mask", 0);
		
		x  	= LeptonModel.getFloatValue(att, "x", 0.0f);
		y  	= LeptonModel.getFloatValue(att, "y", 0.0f);
		// Z and theta are read negated, as are pivZ and dv below, matching the sign flips in the
		// JSON constructor.
		z  	= -LeptonModel.getFloatValue(att, "z", 0.0f);
		theta  	= -LeptonModel.getFloatValue(att, "theta", 0.0f);
		phi  	= LeptonModel.getFloatValue(att, "phi", 0.0f);
		psi  	= LeptonModel.getFloatValue(att, "psi", 0.0f);
		pivX  	= LeptonModel.getFloatValue(att, "pivX", 0.0f);
		pivY  	= LeptonModel.getFloatValue(att, "pivY", 0.0f);
		pivZ  	= -LeptonModel.getFloatValue(att, "pivZ", 0.0f);
	
		alpha  	= LeptonModel.getFloatValue(att, "alpha", 1.0f);

		scaleX  	= LeptonModel.getFloatValue(att, "scaleX", 1.0f);
		scaleY  	= LeptonModel.getFloatValue(att, "scaleY", 1.0f);
		scaleZ  	= LeptonModel.getFloatValue(att, "scaleZ", 1.0f);
		
		du  	= LeptonModel.getFloatValue(att, "du", 0.0f);
		dv  	= -LeptonModel.getFloatValue(att, "dv", 0.0f);
		// Any non-zero UV offset marks the shared model as needing du/dv support; nothing here
		// clears the flag.
		if(du != 0.0f || dv != 0.0f)
			Lepton.MODEL.hasDUDV = 1;		
		mat  	= LeptonModel.getStringValue(att, "mat", null);
		swap  	= LeptonModel.getStringValue(att, "swap", null);
		filterMaterial = null;
// new COLLADA
		if(Lepton.MODEL.COLLADA && mask == 0x80)
		{
			targetName 	= LeptonModel.getStringValue(att, "target", null);
			valueID 	= LeptonModel.getStringValue(att, "valueID", null);
			// Entries beyond four are ignored and missing ones become 0, so "1.5 2" yields {1.5,
			// 2, 0, 0}.
			String[] parts 	= LeptonModel.getStringValue(att, "value", null).split(" ");
			value = new float[4];
			for(int i = 0; i < 4;i++)
			{
				if(i < parts.length)
					value[i] =  Float.parseFloat(parts[i]);
				else
					value[i] = 0.0f;
			}
		}
// new COLLADA

	}

    /**
     * Builds a value keyframe for the sequence's target at fraction percent, with pos in value[0]
     * and the other three entries left at zero.
     */
    public Waypoint(LeptonSequence lcs, float percent, float pos)
    {
		wpID = "";
        mask 	= 0x80;

        p = percent;
        value = new float[4];
        value[0] = pos;

        targetName = lcs.targetName;
        valueID 	= lcs.valueID;
    }
    public Waypoint(JSONObject nw)
    {
		wpID 	= (String) nw.opt("id");
		if(wpID == null)
			wpID = "";
		p  		= (float)nw.optDouble("wp", 0);
		mask = 0;
        // optDouble returns NaN for an absent key, so each channel either sets its mask bit or
        // falls back to an identity default; for example, {"x":2,"wp":0.5} gives mask 0x01 with y
        // = z = 0 and scale 1.
        x  	= (float)nw.optDouble("x");
        if(!Double.isNaN(x))
			mask |= 0x01;
		else
        	x = 0.0f;
        y  	= (float)nw.optDouble("y");
		if(!Double.isNaN(y))
			mask |= 0x01;
		else
			y = 0.0f;
        // Negating NaN still gives NaN, so the absence check works after the sign flip.
        z  	= -(float)nw.optDouble("z");
		if(!Double.isNaN(z))
			mask |= 0x01;
		else
			z = 0.0f;
        scaleX  	= (float)nw.optDouble("scaleX");
		if(!Double.isNaN(scaleX))
			mask |= 0x100;
		else
			scaleX = 1.0f;
        scaleY  	= (float)nw.optDouble("scaleY");
		if(!Double.isNaN(scaleY))
			mask |= 0x100;
		else
			scaleY = 1.0f;
        scaleZ  	= (float)nw.optDouble("scaleZ");
		if(!Double.isNaN(scaleZ))
			mask |= 0x100;
		else
			scaleZ = 1.0f;
		theta  	= -(float)nw.optDouble("theta");
		if(!Double.isNaN(theta))
			mask |= 0x04;
		else
			theta = 0.0f;
		phi  	= (float)nw.optDouble("phi");
		if(!Double.isNaN(phi))
			mask |= 0x04;
		else
			phi = 0.0f;
		psi  	= (float)nw.optDouble("psi");
		if(!Double.isNaN(psi))
			mask |= 0x04;
		else
			psi = 0.0f;
		pivX  	= (float)nw.optDouble("pivX");
		if(!Double.isNaN(pivX))
			mask |= 0x02;
		else
			pivX = 0.0f;
		pivY  	= (float)nw.optDouble("pivY");
		if(!Double.isNaN(pivY))
			mask |= 0x02;
		else
			pivY = 0.0f;
		pivZ  	= (float)nw.optDouble("pivZ");
		if(!Double.isNaN(pivZ))
		{
			pivZ = -pivZ;
			mask |= 0x02;
		}
		else
			pivZ = 0.0f;
		alpha  	= (float)nw.optDouble("alpha");
		if(!Double.isNaN(alpha))
			mask |= 0x08;
		else
			alpha = 1.0f;

		du  	= (float)nw.optDouble("du");
		if(!Double.isNaN(du))
			mask |= 0x040;
		else
			du = 0.0f;
		dv  	= -(float)nw.optDouble("dv");
		if(!Double.isNaN(dv))
			mask |= 0x040;
		else
			dv = 0.0f;
		// dU/dV needs a shader that supports it
		if((mask & 0x40) != 0 && Lepton.MODEL.hasDUDV == 0)
		{
			Lepton.MODEL.hasDUDV = 1;
			Log.w(TAG, "dU/dV in waypoint, Reload shader");
			Shaders.loadProperProgram();
		}

		mat  	= (String) nw.opt("mat");
		swap  		= (String) nw.opt("swap");
		// The swap bit needs both names; either one alone leaves mask unchanged.
		if(mat != null && swap != null)
		{
			mask |= 0x20;
		}
	}
}
