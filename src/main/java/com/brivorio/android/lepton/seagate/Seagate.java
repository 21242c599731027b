/*
 * Configures the Seagate build of the Lepton app. It sets the static app name, file provider,
 * VR/ARCore and MD5 options and the content base URL, then runs the base onCreate, adding a
 * title-less fullscreen window unless the app is in VR-only mode.
 */
package com.brivorio.android.lepton.seagate;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.brivorio.android.lepton.ContentManagerQS;
import com.brivorio.android.lepton.Lepton;
import com.brivorio.android.lepton.VR_Activity;

public class Seagate extends Lepton
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		APP_NAME = "Seagate";
		FILE_PROVIDER = "com.brivorio.android.lepton.seagate.fileprovider";

		VR_ENABLED = false;

		if(!VR_Activity.VR_ONLY_MODE)
			ARCORE_ENABLED = true;

		//MD5
		ACTUAL_MD5 = !VR_Activity.VR_ONLY_MODE;
		if(!VR_Activity.VR_ONLY_MODE) {
			// This is requested before super.onCreate because Android rejects window feature
			// requests once content is set.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if(PRODUCTION)
		{
			ContentManagerQS.BASE_URL = 	"https://cdn.vendor.example/5301087309398016";
		} else
		{
			ContentManagerQS.BASE_URL = 	"https://cdn.vendor.example/5301087309398016";
		}
		super.onCreate(savedInstanceState);
		if(!VR_Activity.VR_ONLY_MODE)
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
