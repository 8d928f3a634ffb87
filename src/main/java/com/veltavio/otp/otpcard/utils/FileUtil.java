/*
 * Resolves per-app file locations and reads or writes whole byte files there. Every makeFilePath
 * overload leads into the four-argument form. That form picks either an external-storage project
 * directory or an app-private localdata directory, creates the directory if it is absent, and
 * returns the file inside it. readFile and writeFile both resolve their path through the overload
 * that prefers external storage. Failures in either I/O method are logged and swallowed rather
 * than thrown.
 */
package com.veltavio.otp.otpcard.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtil {
	public final static String DIR_NAME_PROJECT = "NFC_OTP";
	public final static String DIR_NAME_DATA = "data";
	public final static String DIR_NAME_LOCALDATA = "localdata";

	/**
	 * Selector bytes for makeFilePath; any value other than TYPE_DIRECTORY_LOCAL takes the
	 * external branch.
	 */
	public final static byte TYPE_DIRECTORY_LOCAL 		= '0';
	public final static byte TYPE_DIRECTORY_EXTERNAL	= '1';

    public static File makeFilePath(Context context, String fileName)
	{
		return (makeFilePath(context, fileName, TYPE_DIRECTORY_EXTERNAL, null));
	}

	public static File makeFilePath(Context context, String fileName, byte byDir)
	{
		return (makeFilePath(context, fileName, byDir, null));
	}

    /**
     * Example: with external storage mounted, strBaseDir "otp" and fileName "a.bin", the result is
     * NFC_OTP under the external root, then otp, then a.bin. Only the parent directories are
     * created, never the file itself.
     */
    public static File makeFilePath(Context context, String fileName, byte byDir, String strBaseDir)
	{
		String strFilePath;
		File pathFile;

		if(byDir == TYPE_DIRECTORY_LOCAL){
			strFilePath = Environment.getDataDirectory()
					+ File.separator + DIR_NAME_DATA + File.separator + context.getPackageName() + File.separator
					+ DIR_NAME_LOCALDATA;
		}else{
			// When external storage is not mounted, an external request falls back to the same
			// private path the local branch builds.
			if( Environment.getExternalStorageState().toString().equals(Environment.MEDIA_MOUNTED) )
			{
				strFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
						+ DIR_NAME_PROJECT;
			}else{
				strFilePath = Environment.getDataDirectory()
						+ File.separator + DIR_NAME_DATA + File.separator + context.getPackageName() + File.separator
						+ DIR_NAME_LOCALDATA;
			}
		}

		if(strBaseDir != null){
			strFilePath += File.separator + strBaseDir;
		}

		pathFile = new File(strFilePath);
		LogUtil.d("file[" + pathFile + "]");

		if(!pathFile.exists()){
			// The mkdirs result is only logged, so a failure shows up later when a stream is
			// opened on the returned file.
			boolean bMkDir = pathFile.mkdirs();

			LogUtil.d("exit bmkdir[" + bMkDir + "]");
		}
		pathFile = new File(strFilePath + File.separator + fileName);
		LogUtil.d("pathFile[" + pathFile + "]");
		return (pathFile);
	}

	public static byte[] readFile(Context context, String fileName)
	{
		FileInputStream inputStream = null;
		byte abyData[] = null;

        File objFile = makeFilePath(context, fileName);

		try {
			inputStream = new FileInputStream(objFile);

			// The buffer is sized from available() when the stream is opened and filled by a
			// single read call. If opening the file throws, the method returns null.
			abyData = new byte[inputStream.available()];
			inputStream.read(abyData);

            Util.DumpPacket("readFile", abyData);
			inputStream.close();

		}catch (Exception e) 	{
			LogUtil.d("Exception e[" + e + "]");
		}

		return(abyData);
	}

	public static void writeFile(Context context, String fileName, byte[] abyData)
	{
		writeFile(context, fileName, abyData, false);
	}

	public static void writeFile(Context context, String fileName, byte[] abyData, boolean bAppend)
	{
		// A null array writes nothing and leaves any existing file untouched.
		if(abyData == null)
			return;

        File objFile = FileUtil.makeFilePath(context, fileName);

		try{
			// With bAppend false the file is truncated before the bytes are written; with true
			// they are added at its end.
			FileOutputStream outputStream = new FileOutputStream(objFile, bAppend);
            outputStream.write(abyData, 0, abyData.length);
            outputStream.close();
		}catch (Exception e){
			LogUtil.d("Exception e[" + e + "]");
		}
	}

}
