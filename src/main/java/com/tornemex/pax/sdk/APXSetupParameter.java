package com.tornemex.pax.sdk;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tornemex.adr.ADRSetupParameter;
import com.tornemex.audioplayer.player.AAPSetupParameter;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.videoreader.reader.AVPSetupParameter;

import java.io.File;

/**
 * Add application specific parameters to {@link AbstractAPXSetupParameter}
 * 
 */
public class APXSetupParameter extends	AbstractAPXSetupParameter {

	private ADRSetupParameter adrSetupParameter;
	private AVPSetupParameter avpSetupParameter;
	private AAPSetupParameter aapSetupParameter;
	private Application   	  application;
	private boolean webItemEnabled = false;
	
	int coverCacheSize;
	
	
	/**
	 * Build a new {@link APXSetupParameter} object.
	 * 
	 * @return the {@link APXSetupParameter}
	 */
	@Deprecated
	public static APXSetupParameter getNewOpenOpeningParameter(){
		return new APXSetupParameter();
	}

	/**
	 * A reader's setup parameter is created only when that reader is present; its getter returns
	 * null otherwise.
	 */
	private APXSetupParameter(){
		super();
		if(APXReaderManager.Singleton.get().hasReader(APXReader.APR))
			adrSetupParameter = ADRSetupParameter.getNewSetupParameter();
		if(APXReaderManager.Singleton.get().hasReader(APXReader.AVP))
			avpSetupParameter = AVPSetupParameter.getNewAVPSetupParameter();
		if(APXReaderManager.Singleton.get().hasReader(APXReader.AAP))
			aapSetupParameter = AAPSetupParameter.getNewAAPSetupParameter();
		// Starts at the download manager's default until setCoverCacheSize overrides it.
		coverCacheSize = APXCoverDownloadManager.getDefaultCacheSize();
	}

	/**
	 * get the ReaderSetup parameter for ADReader {@link ADRSetupParameter}
	 * 
	 * @return the ADReaderSetupParameter
	 */
	public ADRSetupParameter getADRSetupParameter() {
		return adrSetupParameter;
	}

	/**
	 * get the ReaderSetup parameter for AVReader {@link AVPSetupParameter}
	 * 
	 * @return the AVReaderSetupParameter
	 */
	public AVPSetupParameter getAVPSetupParameter() {
		return avpSetupParameter;
	}
	
	/**
	 * get the AAPSetupParamter for APAReader {@link AAPSetupParameter}
	 * 
	 * @return the AAPSetupParamter
	 */
	public AAPSetupParameter getAAPSetupParameter(){
		return aapSetupParameter;
	}
	
	/**
	 * Set the time before downloaded files are deleted
	 * @param modelObject the time before deletion
	 */
	public void setTimeBeforeDelete(long modelObject){
		APXDownloadManager.Singleton.get().maxFileAge = modelObject;
	}

	/**
	 * Set the application.<br> 
	 * Calling this method will also initialize the different SDK module's setup parameters that need an application (like ADRSetupParameter.setApplication(Application application), etc..).<br>
	 * Setting the application will also initialize the Cache folder, Data folder, and Temp directories. 
	 * @param application a not null Application
	 * @throws APXException
	 */
	public void setApplication(Application application) throws APXException {
		this.application = application;
		
		// Fallback package name and version, used only when the package lookup fails.
		String packageName = "myName";
		String versionName = "1.0";
		try {
			PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
			versionName = packageInfo.versionName;
			packageName= packageInfo.packageName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		setPackageName(packageName);
		setAppVersion(versionName);
		
		
		// The cache folder lives under the app cache dir; data and temp live under the app data
		// dir, each inside "AdaptivePax".
		File cacheFolder = new File(application.getApplicationContext().getCacheDir().getPath()+File.separator+"AdaptivePax"+File.separator);
		File dataFolder  = new File(application.getApplicationInfo().dataDir+File.separator+"AdaptivePax"+File.separator+"Data"+File.separator);
		File tempFolder  = new File(application.getApplicationInfo().dataDir+File.separator+"AdaptivePax"+File.separator+"Temp"+File.separator);
		
		if(!dataFolder.exists())
			dataFolder.mkdirs();
		
		if(!tempFolder.exists())
			tempFolder.mkdirs();
		
		if(!cacheFolder.exists())
			cacheFolder.mkdirs();
		
		// Setup Pax folders
		setDataFolder(dataFolder);
		setTempFolder(tempFolder);
		setCacheFolder(cacheFolder);

		// Setup modules setup parameters
		if(APXReaderManager.Singleton.get().hasReader(APXReader.APR)){
			try {	
				getADRSetupParameter().setApplication(application);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		
		if(APXReaderManager.Singleton.get().hasReader(APXReader.AAP)){
			try {	
				getAAPSetupParameter().setApplication(application);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		
		if(APXReaderManager.Singleton.get().hasReader(APXReader.AVP)){
			try {	
				getAVPSetupParameter().setApplication(application);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	
	}
	
	/**
	 * Get the application 
	 * @return a not null Application or null if the application has never been set
	 */
	public Application getApplication() {
		return application;
	}

	/**
	 * Set the size of the covers cache.
	 */
	public void setCoverCacheSize(int cacheSize) {
		this.coverCacheSize = cacheSize;
	}

	@Override
	/**
	 * Check if parameters are valid {@link AbstractAPXSetupParameter.checkValidity}
	 * @throw APXException 
	 */
	public void checkValidity() throws APXException{
		if(APXReaderManager.Singleton.get().hasReader(APXReader.APR)){
			adrSetupParameter.checkValidity();
		}
		if(APXReaderManager.Singleton.get().hasReader(APXReader.AVP)){
			avpSetupParameter.checkValidity();
		}
		if(APXReaderManager.Singleton.get().hasReader(APXReader.AAP)){
			aapSetupParameter.checkValidity();
		}
		super.checkValidity();
	}

	/**
	 * Check if the webitems are enabled.
	 * @return True if webItems are enabled, false otherwise
	 */
	public boolean isWebItemEnabled() {
		return webItemEnabled;
	}

	public void setWebItemEnabled(boolean webItemEnabled) {
		this.webItemEnabled = webItemEnabled;
	}
}
