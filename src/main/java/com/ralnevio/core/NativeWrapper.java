/*
 * Keeps one shared instance that, when first created, copies bundled asset files into an
 * app-specific external folder and then hands processing, image and RFID calls to static methods
 * of NativeCore. getNativeWrapper has to succeed before the other methods can be reached. Its init
 * step sets rootFilePath and runs loadExternalResources, which decides whether to wipe and recopy
 * the folder by comparing the app's last update time with the modification time of one file
 * already there. Process and the image getters forward through private static methods.
 * RfidTransciever wraps an IsoDep tag and optional callbacks, turning tag exceptions into null, -1
 * or false results.
 */
package com.ralnevio.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.nfc.tech.IsoDep;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NativeWrapper {
	public static final String RESOURCES_FOLDER_NAME = "Regula";
	/**
	 * Stays null until an init succeeds, so a later call with a non-null Context tries again.
	 */
	private static NativeWrapper instance;
	private static final String DEBUG = "NativeWrapper";
	public String rootFilePath;

	public interface RfidNotification {
		public void onRfidNotification(int notification, int param);
	}

	public interface RfidRequest {
		public String onRfidRequest(String ReqData);
	}

	/**
	 * A null Context with no instance yet returns null, and a failed init leaves the instance null
	 * rather than half-built.
	 */
	public static NativeWrapper getNativeWrapper(Context activity) {
		if (instance == null && activity != null) {
			instance = new NativeWrapper();
			if (!instance.init(activity))
				instance = null;
		}

		return instance;
	}

		/**
		 * Any exception from resolving the folder or copying resources is logged and turns into
		 * false.
		 */
		private boolean init(Context activity){
		try {
			// The engine's native library (AndroidSdk) can't be had; NativeCore (stubs/) stands in
			// for it.

			File rootFolder = new File(activity.getExternalFilesDir(null), RESOURCES_FOLDER_NAME);
			// Set before copying so loadExternalResources receives a non-null path and does not
			// return early.
			rootFilePath = rootFolder.getPath();

			loadExternalResources(activity, rootFolder, rootFilePath);

			Log.d(DEBUG, "Native wrapper created v.3.4.83844");
			return true;
		} catch (Exception e) {
			Log.d(DEBUG, "NativeWrapper creating failed!");
			e.printStackTrace();
		}
		return false;
	}

	private static String process(Context context, int commIdx,
			byte[] mes, String param) {
		return NativeCore.process(context, commIdx, mes, param);
	}

	public String Process(Context context, int commIdx, byte[] mes,
			String param) {
		return process(context, commIdx, mes, param);
	}

	private static Bitmap getImageResults(Context context) {
		return NativeCore.getImageResults(context);
	}

	public Bitmap GetImageResults(Context context) {
		return getImageResults(context);
	}

	private static Bitmap[] getDocumentImages(Context context) {
		return NativeCore.getDocumentImages(context);
	}

	public Bitmap[] GetDocumentImages(Context context) {
		return getDocumentImages(context);
	}

	private static ImageResult[] getRichDocumentImages(Context context) {
		return NativeCore.getRichDocumentImages(context);
	}

	public ImageResult[] GetRichDocumentImages(Context context) {
		return getRichDocumentImages(context);
	}

	public String ReadRFID(IsoDep connectedTag, String parameters,
			RfidNotification callback, RfidRequest requestCallback) {
		// This constructor keeps requestCallback, so requestValues can answer with its strings.
		RfidTransciever transciever = new RfidTransciever(connectedTag,
				callback, requestCallback);
		return readRfid(transciever, parameters);
	}
	/**
	 * With no request callback, requestValues on this transceiver returns null, and the access key
	 * is passed on as the parameter string.
	 */
	public String ReadRFID(IsoDep connectedTag, RfidNotification callback, String rfidAccessKey) {
		RfidTransciever transciever = new RfidTransciever(connectedTag,
				callback);
		return readRfidWithParams(transciever, rfidAccessKey);
	}

	private String readRfid(RfidTransciever rfidTransciever,
			String parameters) {
		return NativeCore.readRfid(parameters);
	}

	private String readRfidWithParams(RfidTransciever rfidTransciever,
			String parameters) {
		return NativeCore.readRfid(parameters);
	}

	// Called from native code to talk to the connected tag
	private class RfidTransciever {
		private IsoDep connectedTag;
		private RfidNotification rfidNotification;
		private RfidRequest rfidRequest;

		public RfidTransciever(IsoDep connectedTag,
				RfidNotification rfidNotification) {
			this.connectedTag = connectedTag;
			this.rfidNotification = rfidNotification;
			this.rfidRequest = null;
		}

		public RfidTransciever(IsoDep connectedTag,
				RfidNotification rfidNotification, RfidRequest rfidRequest) {
			this.connectedTag = connectedTag;
			this.rfidNotification = rfidNotification;
			this.rfidRequest = rfidRequest;
		}

		/**
		 * Sends one command to the tag and returns its response; any exception, such as a lost
		 * tag, is printed and gives null.
		 */
		byte[] transcieve(byte[] command) {
			try {
				return (connectedTag.transceive(command));
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}


		/**
		 * Returns -1 when reading the timeout throws.
		 */
		int getTranscieveTimeout() {
			try {

				return (connectedTag.getTimeout());
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		}

		boolean setTranscieveTimeout(int timeout) {
			try {

				connectedTag.setTimeout(timeout);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}

		/**
		 * Notifications are dropped when no callback was given.
		 */
		void updateStatus(int status, int total) {
			if (rfidNotification != null) {
				rfidNotification.onRfidNotification(status, total);
			}

		}

		String requestValues(String reqData) {
			if (rfidRequest != null) {
				return rfidRequest.onRfidRequest(reqData);
			} else
				return null;
		}

	}

	private void loadExternalResources(Context context, File rootFolder, String rootFolderPath) {
		if(rootFolderPath == null) {
			return;
		}


		// Stays 0 if the package lookup fails; then timeInstalled > lastModified is false for any
		// existing file, so an existing folder is not recopied.
		long timeInstalled = 0;
		try {
			timeInstalled = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		boolean needCopy = true;
		if (rootFolder.exists()) {
			File[] files = rootFolder.listFiles();
			if (files != null && files.length > 0) {
				// The timestamp of this one file stands for the whole folder, and File.listFiles
				// gives no fixed order, so which file is used can vary.
				File stubFile = files[0];
				SimpleDateFormat formatter = new SimpleDateFormat("MMM dd,yyyy HH:mm", Locale.getDefault());
				Date installedDate = new Date(timeInstalled);
				Date assetsDate = new Date(stubFile.lastModified());
				Log.d(DEBUG, "App installed:" + formatter.format(installedDate));
				Log.d(DEBUG, "Assets last modified:" + formatter.format(assetsDate));
				// Example: an update at 2000 ms and a file modified at 1500 ms give true; a file
				// written at 2500 ms gives false.
				needCopy = (timeInstalled > stubFile.lastModified());
			}
		} else {
			rootFolder.mkdirs();
		}

		if(needCopy) {
			Log.d(DEBUG, "Deleting old support files");
			// Only entries directly in the folder are deleted; File.delete fails on a non-empty
			// subfolder, so those remain.
			File[] files = rootFolder.listFiles();
			for (File file : files) {
				file.delete();
			}
			Log.d(DEBUG, "Copying support files");
			// The asset folder shares the name of rootFolder and is copied under the same external
			// files dir, so it lands in rootFolder.
			copyAsset(context, RESOURCES_FOLDER_NAME);
			Log.d(DEBUG, "Support files copied to: " + rootFolderPath);
		}
	}

	// Copies an asset folder recursively; a path that is not a folder is copied as a file
	private void copyAsset(Context context, String path) {
		AssetManager assetManager = context.getAssets();
		String assets[];
		try {
			// A plain file lists as an empty array, so an empty or null listing throws into the
			// catch, which copies it as a file; a real IOException from list takes the same path.
			assets = assetManager.list(path);
			if (assets != null && assets.length != 0) {
				File dir = new File(context.getExternalFilesDir(null), path);
				dir.mkdirs();
				for(String asset : assets) {
					// Child paths are joined with '/', for example Regula/sub/a.dat.
					copyAsset(context,path + "/" + asset);
				}
			} else {
				throw new IOException();
			}
		} catch (IOException e) {
			copyFileAsset(context,path);
		}
	}

	/**
	 * Copies one asset to the same relative path under the external files dir in 1024-byte chunks.
	 * IO errors are only logged, and a partly written file is deleted.
	 */
	private void copyFileAsset(Context con, String path) {
		File file = new File(con.getExternalFilesDir(null), path);
		AssetManager assetManager = con.getAssets();
		InputStream in = null;
		OutputStream out = null;
		try {
			in = assetManager.open(path);
			// Creates or truncates the target; its parent folder must already exist, which the
			// mkdirs in copyAsset provides.
			out = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
			// Deletes only when the output was opened, since otherwise this call neither created
			// nor truncated the file.
			if (out != null) file.delete();
		} finally {
			// Releases both streams when an exception skipped the closes above; on the normal path
			// they are closed a second time.
			try {
				if (out != null) out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (in != null) in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
