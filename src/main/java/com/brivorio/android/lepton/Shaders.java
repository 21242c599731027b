package com.brivorio.android.lepton;

/**
 * Stand-in for the renderer's shaders: the renderer is not rebuilt, so this only keeps which
 * program the current model needs.
 */
public class Shaders
{
	public static boolean dudvProgram;

	public static void loadProperProgram()
	{
		// Any nonzero hasDUDV selects the dudv program, so call this after the model loads.
		dudvProgram = Lepton.MODEL.hasDUDV != 0;
	}
}
