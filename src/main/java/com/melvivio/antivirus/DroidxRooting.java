package com.melvivio.antivirus;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import java.util.List;

public class DroidxRooting {
	private static final byte[] encodedData = {
		38, 60, 126, 126, -14, 3, 6, 5, -20, -2, -17, 11, -13, 13, -11, -5, -12, 2, 63, -51, -13, 10, -14, 3, 6, 5, 54, -54, -14, 3, 6, 5, 54, -74, 74, -69, 14, -13, -4, 13, 6, -2, 55, -22, -46, 3, 6, 5, 12, 23, -45, -6, 11, -13, 13, -9, -3, 2
	};
	private static String decodeString(int pCount, int pOffset, int pKeyRange) {
		int key = 100 - pKeyRange;
		byte[] buf = new byte[pOffset+6];
		for(int loop = 0, keyPos = pCount + 5; ; key = key - encodedData[keyPos], keyPos++) {
			buf[loop] = (byte)key;
			if(loop++ == pOffset + 5) return new String(buf, 0);
		}
	}
	
	private Activity activity = null;
	private DroidxManager manager = null;

	public DroidxRooting(Activity activity) {
		this.activity = activity;
	}
	
	public void requestKillProcess() {
		if(Integer.parseInt(Build.VERSION.SDK) < 8) {
			ActivityManager am = (ActivityManager)this.activity.getSystemService(decodeString(-encodedData[38],encodedData[17],encodedData[5]).intern());
			am.restartPackage(this.activity.getPackageName());
		}
		else
		{
			this.activity.moveTaskToBack(true);
			this.activity.finish();

			android.os.Process.killProcess(android.os.Process.myPid());

			ActivityManager am = (ActivityManager)this.activity.getSystemService(decodeString(-encodedData[38],encodedData[17],encodedData[5]).intern());
			am.restartPackage(this.activity.getPackageName());
		}
	}

	public boolean rooting(boolean autoStart) {
		boolean result = false;
		boolean isProc = false;

		this.manager = new DroidxManager(this.activity);

		if(this.manager.isInstallPackage()) {
			if(this.manager.isRooting()) activity.getIntent().putExtra(decodeString(encodedData[9] + 1, encodedData[9] + 2, encodedData[9] + 2).intern(), false);
			else
			{
				ActivityManager am = (ActivityManager)this.activity.getSystemService(decodeString(-encodedData[38],encodedData[17],encodedData[5]).intern());
				List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(50);

				for(int i = 0; i < list.size(); i++) {
					ActivityManager.RunningServiceInfo info = list.get(i);
					ComponentName service = info.service;
					if(service.getClassName().equals(decodeString(encodedData[11],(encodedData[0] - 1), ((encodedData[0] - 1) & 3)).intern())) {
						isProc = true;
						break;
					}
				}

				if(isProc == true) {
					activity.getIntent().putExtra(decodeString(encodedData[9] + 1, encodedData[9] + 2, encodedData[9] + 2).intern(), true);
					result = true;
				}
				else if(autoStart == true) {
					this.manager.start();
					activity.getIntent().putExtra(decodeString(encodedData[9] + 1, encodedData[9] + 2, encodedData[9] + 2).intern(), true);
					result = true;
				}
				else
				{
					activity.getIntent().putExtra(decodeString(encodedData[9] + 1, encodedData[9] + 2, encodedData[9] + 2).intern(), false);
				}
			}
		}
		else {
			activity.getIntent().putExtra(decodeString(encodedData[9] + 1, encodedData[9] + 2, encodedData[9] + 2).intern(), false);
		}

		return result;
	}
}
