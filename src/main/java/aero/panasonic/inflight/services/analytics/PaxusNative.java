/*
 * Exposes native analytics hooks for screen changes, language transitions and application state,
 * implemented in the imagestream library that loads when the class is initialized. getInstance
 * lazily creates one shared instance using double-checked locking.
 */
package aero.panasonic.inflight.services.analytics;

import aero.panasonic.inflight.services.map.ImageStream;

public class PaxusNative {
	static {
		// If the library fails to load, class initialization fails and nothing here is usable.
		System.loadLibrary("imagestream");
	}
	
	public native void screenChange(String screenClass, String previousScreenClass);
    public native void languageTransition(String oldLanguage, String newLanguage);

    public native void applicationState(String applicationState, int playtime);

	
	/* ==============================================================================================
	 * Singleton
	 * - This is a synch singleton
	 * ==============================================================================================
	 */
	private static PaxusNative instance = null;
	
	public static PaxusNative getInstance(){
		// fast checked
		if(instance == null){
			// The lock is ImageStream's class object, so it is shared with any other code that
			// synchronizes on that class.
			synchronized(ImageStream.class){
				// checked
				if(instance == null){
					instance = new PaxusNative();
				} 
			}
		}
		return instance;
	}
}
