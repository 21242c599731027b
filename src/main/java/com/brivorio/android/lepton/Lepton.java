package com.brivorio.android.lepton;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * The engine's base Activity: each app sets its settings here before calling onCreate.
 */
public class Lepton extends Activity
{
	public static String APP_NAME;
	public static String FILE_PROVIDER;
	public static boolean VR_ENABLED;
	public static boolean ARCORE_ENABLED;
	public static boolean ACTUAL_MD5;
	public static boolean PRODUCTION;
	/**
	 * Reassignable, so tests swap in a new instance to start hasDUDV at zero.
	 */
	public static LeptonModel MODEL = new LeptonModel();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// setContentView follows, so window features must be requested before calling this.
		super.onCreate(savedInstanceState);
		// Stand-in: the renderer is not rebuilt, so a plain View takes the place of its surface.
		setContentView(new View(this));
	}
}
