/*
 * Checks under Robolectric that the launch intent resolves to Seagate. Building it then sets
 * Lepton's static settings and the content base URL, asks for a titleless fullscreen window, and
 * leaves one view under the content root.
 */
package com.brivorio.android.lepton.seagate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brivorio.android.lepton.ContentManagerQS;
import com.brivorio.android.lepton.Lepton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeagateTest
{
	@Test
	public void launcherStartsSeagateWithItsSettings()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Seagate.class.getName(), launch.getComponent().getClassName());

		// setup() runs create, start and resume, so onCreate has set the statics before the
		// assertions below read them.
		Seagate seagate = Robolectric.buildActivity(Seagate.class, launch).setup().get();
		assertEquals("Seagate", Lepton.APP_NAME);
		assertEquals("com.brivorio.android.lepton.seagate.fileprovider", Lepton.FILE_PROVIDER);
		assertFalse(Lepton.VR_ENABLED);
		assertTrue(Lepton.ARCORE_ENABLED);
		assertTrue(Lepton.ACTUAL_MD5);
		assertEquals("https://cdn.vendor.example/5301087309398016", ContentManagerQS.BASE_URL);
		assertTrue(seagate.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((seagate.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// One child matches the single plain View that Lepton.onCreate sets as content.
		assertEquals(1, ((ViewGroup) seagate.findViewById(android.R.id.content)).getChildCount());
	}
}
