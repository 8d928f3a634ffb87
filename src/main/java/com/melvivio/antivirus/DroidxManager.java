package com.melvivio.antivirus;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.ListIterator;

public class DroidxManager {
	private static final byte[] encodedData = {
		97, -110, -74, -122, 17, 3, -58, 59, 19, 2, -1, 0, -49, 79, -69, 74, -9, 18, 9, -8, -1, 7, -50, 74, 6, -14, 22, 7, 38, 0, 6, -75, 41, 51, 2, -1, 0, -50, 48, -51, 38, 50, 11, -6, 18, -8, 14, 8, 3, -64, 17, 3, -58, 56, 18, -5, 19, 2, -1, 0, -49, 59, 19, 2, -1, 0, -49, 79, -69, 74, -9, 18, 9, -8, -1, 7, -10, 7, 13, -5, 11, 3, 7, 22, -6, 18, -8, 16, 10, 18, -5, 19, 2, -1, 0, -49, 64, 10, 11, -10, 14, 11, -65, 56, 7, 22, -6, 11, 4, -59, 27, 6, 12, -2, 20, -10, 58, 2, 24, -14, -45, 58, 2, 24, -14, -45, 57, 17, 3, -58, 69, 6, 9, -6, 18, -10, 14, 11, -66, 56, 18, -5, 19, 2, -1, 0, -49, 74, 7, 73, 11, -1, 6, -10, 13, -57, 78, -17, 12, 10, -58, 73, 7, 17, 3, -58, 59, 19, 2, -1, 0, -49, 79, -69, 74, -9, 18, 9, -8, -1, 7, -50, 27, 51, 2, -1, 0, -7, -18, 50, 11, -6, 18, -8, 14, 8, 3, 17, 3, -58, 59, 19, 2, -1, 0, -49, 79, -69, 74, -9, 18, 9, -8, -1, 7, 20, 5, 1, 2, -1, 3, 24, -6, 11, 4, -58, 76, -3, -5, -49, 56, 18, -5, 19, 2, -1, 0, -49, 71, -10, 7, 13, -5, 11, 3, -51, 57, 22, -10, 10, 6, 18, -12, 73, 11, -1, 6, -10, 13, -57, 73, -12, 12, 10, -58, 73, 7, 51, 2, -1, 0, -7, -18, 50, 11, -6, 18, -8, 14, 8, 3, -64, 56, 20, 0, 73, 11, -1, 6, -10, 13, -57, 56, 12, 10, -58, 73, 7, 25, 3, 20, 18, 6, -5, 11, 4, -59, 64, 10, 0, 17, 3, -58, 56, 18, -5, 19, 2, -1, 0, -49, 59, 19, 2, -1, 0, -49, 79, -69, 74, -9, 18, 9, -8, -1, 7, -50, 27, 51, 2, -1, 0, -7, -18, 50, 11, -6, 18, -8, 14, 8, 3, 73, -12, 12, 10, -58, 73, 7, 18, -5, 19, 2, -1, 0, -49, 64, 10, 11, -10, 14, 11, -65, 56, 7, 22, -6, 11, 4, -59, 45, -8, 1, 23, 7, 22, -6, 11, 4, 38, -14, 22, 7, -79, 41, 51, 2, -1, 0, -50, 48, -51, 38, 50, 11, -6, 18, -8, 14, 8, 3, -64
	};
	private static int seedValue = 217;
	private static String decodeString(int pCount, int pOffset, int pKeyRange) {
		int key = 112 - pCount;
		byte[] buf = new byte[43-pKeyRange];
		for(int loop = 0, keyPos = pOffset + 5; ; key = key + encodedData[keyPos] - 5, keyPos++) {
			buf[loop] = (byte)key;
			if(loop++ == 43 - pKeyRange - 1) return new String(buf,0).intern();
		}
	}
	
	private Context context = null;
	private String[] serviceNames =
		{
			decodeString(-encodedData[102], -encodedData[102] | 0x11a, 35),
			decodeString(-encodedData[102], 280, 29),
			decodeString(-encodedData[102], 248, encodedData[110]+1),
			decodeString(-encodedData[102], seedValue & 0x3b4, encodedData[110]+1),
			decodeString(-encodedData[102], -encodedData[102] | 0x2e, encodedData[18] )
		}; 

	private boolean[] rootingFlags = new boolean[serviceNames.length];
	private int currentVersion = -1;
	private int installVersion = -1;
	private int lastIndex = 0;
	
	public DroidxManager(Context context) {
		this.context=context;
	}
	public boolean chkInstall() {
		boolean result=false;
		
		if(this.isInstallPackage()) result=true;
		else this.installPackage();
		
		return result;
	}

	public boolean chkProc() {
		boolean result=false;

		ActivityManager am=(ActivityManager)context.getSystemService(decodeString(encodedData[87]-1, encodedData[156]-1, 35));
		List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(1000);
		
		for (int i=0; i<list.size(); i++) {
			ActivityManager.RunningServiceInfo info=list.get(i);
			ComponentName service = info.service;
			if(service.getClassName().equals(decodeString(encodedData[78], 305, encodedData[11])) || service.getClassName().equals(decodeString(encodedData[78], 158, encodedData[47]))) {
				result=true;
				break;
			}
		}
		
		return result;
	}

	public int getCurrentVersion() {
		int ret_version=0;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(decodeString(encodedData[78],encodedData[380],encodedData[87]), 0);
			ret_version=info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		return ret_version;
	}

	public int getInstallVersion() {
		InputStream input = null;
		
		try{
			input = context.getAssets().open(decodeString(encodedData[380]-1,293,30));
			BufferedReader inReader = new BufferedReader(new InputStreamReader(input));
			installVersion = Integer.parseInt(inReader.readLine());
		}
		catch(IOException e){
			installVersion = 0;
			e.printStackTrace();
		}
		catch(NumberFormatException e){
			installVersion = 0;
		}
		
		return installVersion;
	}
	public int getStatusCode() {
		int code = 0;

		for(int index = 0; index < rootingFlags.length; ++index) {
			if(rootingFlags[index] == true) code += (int)Math.pow(2.0, index);
		}
		return code;
	}

	public void installPackage() {
		InputStream input = null;
		OutputStream output = null;
		String fileName = decodeString(encodedData[380]-1,262,encodedData[118]);
		String absolutePathName = this.context.getFilesDir() + File.separator + fileName;
		File outFile = new File(absolutePathName);

		try{
			input = this.context.getAssets().open(fileName);
			output = this.context.openFileOutput(fileName, Context.MODE_WORLD_READABLE);

			byte[] buf = new byte[1024];
			int len = 0;

			while((len = input.read(buf)) > 0) {
				output.write(buf, 0, len);
			}

			output.flush(); 
			output.close(); 
			input.close(); 
		}
		catch(IOException e){
			e.printStackTrace();
		}

		Uri packageUri = Uri.fromFile(outFile);
		Intent intent = new Intent(decodeString(encodedData[87]-1,354,encodedData[4]));
		intent.setDataAndType(packageUri, decodeString(encodedData[87]-1,210,encodedData[108]));
		((Activity)context).startActivityForResult(intent,0);
	}

	public boolean isInstallPackage() {
		boolean result = false;
		PackageManager pkgManager = this.context.getPackageManager();
		List<PackageInfo> packageList = pkgManager.getInstalledPackages(0);

		if(packageList == null) return result;

		for(ListIterator iterator = packageList.listIterator(); iterator.hasNext(); ) {
			PackageInfo info = (PackageInfo)iterator.next();
			String packageName = info.packageName;
			if(packageName.equals(decodeString(encodedData[78], encodedData[380], encodedData[87]))) {
				result = true;
				break;
			}
			else if(packageName.equals(decodeString(encodedData[78], 480 & seedValue, encodedData[118]))) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean isOldVersion() {
		boolean result = false;
		String packageName = decodeString(encodedData[78], 480 & seedValue, encodedData[118]);
		PackageManager pkgManager = context.getPackageManager();
		List<PackageInfo> packageList = pkgManager.getInstalledPackages(0);

		if(packageList == null) return result;

		for(ListIterator iterator = packageList.listIterator(); iterator.hasNext(); ) {
			PackageInfo info = (PackageInfo)iterator.next();
			if(info.packageName.equals(packageName)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean isRooting() {
		boolean result = false;
		for(int i = 0; i < serviceNames.length; ++i) {
			File file = new File(serviceNames[i]);
			if(file.exists()) {
				rootingFlags[i] = true;
				result = true;
			}
			else
			{
				rootingFlags[i] = false;
			}
		}
		return result;
	}

	public void removeOldVersion() {
		Intent delIntent = new Intent(decodeString(encodedData[87]-1,84,encodedData[87]-1));
		delIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		delIntent.setData(Uri.fromParts(decodeString(encodedData[11],encodedData[238],36), decodeString(encodedData[78],480 & seedValue,encodedData[118]), null));
		((Activity)context).startActivityForResult(delIntent, 1);
	}

	public void start() {

		if(chkProc() == false) {
			Intent proc = new Intent(decodeString(encodedData[78],encodedData[10],encodedData[17]));
			proc.putExtra(decodeString(encodedData[87]-1,379,encodedData[28]-1),2);
			context.startService(proc);
			Toast.makeText(context, decodeString(29,384,encodedData[8]), Toast.LENGTH_SHORT).show();
		}
	}

	public void stop() {  

		if(chkProc() == true) {
			Intent proc = new Intent(decodeString(encodedData[78],encodedData[10],encodedData[17]));
			context.stopService(proc);
			Toast.makeText(context, decodeString(29,encodedData[383],encodedData[114]), Toast.LENGTH_SHORT).show();
		}
	}

	public void update() {
		if(this.currentVersion < this.installVersion) this.installPackage();
	}

	public Runnable start = new Runnable() {
		@Override
		public final void run() {
			if(chkProc()==false) {
				Intent proc=new Intent(decodeString(encodedData[11], encodedData[8], encodedData[11]).intern());
				proc.putExtra(decodeString(-encodedData[10], encodedData[11], encodedData[11] | 24).intern(), 2);
				context.startService(proc);
				Toast.makeText(context,decodeString(encodedData[53],encodedData[17],offset|13).intern(),Toast.LENGTH_SHORT).show();
			}
		}
		private static int	offset	=	16;
		private static String	decodeString(int pCount, int pOffset, int pKeyRange){
		    int		limit	=	99 -	 pCount * 2;
			int		key		=	pKeyRange + 4;
			byte[] buf=new byte[pOffset + 6];
			for(int loop=0;;limit = limit + encodedData[key]-5,key++){
		        buf[loop]=(byte)(limit);
		        if(loop++==pOffset+5){
		    		return new String(buf,0);
		    	}    
		    }    
		}
		private static final byte[] encodedData= {
				54,	 -103,	 68,	 44,	 17,	 3,	 -58,	 59,	 19,	 2,	 -1,	 0,	 -49,	 79,	 -69,	 74,	 -9,	 18,	 9,	 -8,	 -1,	 7,	 -50,	 74,	 6,	 -14,	 22,	 7,	 7,	 22,	 -6,	 11,	 4,	 38,	 -14,	 22,	 7,	 -79,	 41,	 51,	 2,	 -1,	 0,	 -50,	 48,	 -51,	 38,	 50,	 11,	 -6,	 18,	 -8,	 14,	 8,	 3,	 -64	};
	};
}
