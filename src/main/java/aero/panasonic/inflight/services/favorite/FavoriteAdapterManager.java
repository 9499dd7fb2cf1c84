package aero.panasonic.inflight.services.favorite;

import aero.panasonic.inflight.services.utils.Log;

/**
 * FavoriteAdapterManager allow to register FavoriteAdapter FavoriteAdapterManager have a
 * singleton instance in FavoriteAdapterManager.getInstance() the adapter need to
 * register and unregister with the singleton
 * 
 * <br>
 * 
 */
public class FavoriteAdapterManager {

	private static final String TAG = FavoriteAdapterManager.class.getSimpleName();
	
	private IFavoriteAdapter adapter;
	private IFavoriteAdapterRegisterListener registerListener;
	private IFavoriteAdapterResponseListener responseListener;
	private static FavoriteAdapterManager instance = null;
	
	private FavoriteAdapterManager(){		
	}
	
	/**
	 * This method is used to get a singleton instance of FavoriteAdapterManager
	 * 
	 * @return FavoriteAdapterManager instance
	 */
	public synchronized static FavoriteAdapterManager getInstance(){
		// The method is synchronized so that concurrent first calls create exactly one instance.
		if(instance==null){
			instance = new FavoriteAdapterManager();
		}
		
		return instance;
	}
	
	/**
	 * This method is used to register a FavoriteAdapter with the singleton FavoriteAdapterManager 
	 * 
	 * @param adapter FavoriteAdapter 
	 */
	public void registerAdapter(IFavoriteAdapter adapter){
		Log.d(TAG, "registerAdapter");
		// Registering replaces any adapter already held, and the listener hears only about the new
		// one. The old adapter gets no unregister notice.
		this.adapter = adapter;
		// A listener set after registration is not told about adapters registered before it.
		if(registerListener!=null){
			registerListener.onAdapterRegistered(adapter);
		}
	}
	
	/**
	 * This method is used to unregister a FavoriteAdapter with the singleton FavoriteAdapterManager
	 * 
	 * @param adapter FavoriteAdapter
	 */
	public void unregisterAdapter(IFavoriteAdapter adapter){
		
		// The stored adapter is cleared, so getAdapter returns null after this call. The listener
		// is notified with the adapter passed in, and only while some adapter is held.
		if(this.adapter!=null){			
			this.adapter = null;
			
			if(registerListener!=null){
				registerListener.onAdapterUnregistered(adapter);
			}			
		}
	}
	
	/**
	 * This method is used to get the registered FavoriteAdapter
	 * 
	 * @return the registered FavoriteAdapter
	 */
	public IFavoriteAdapter getAdapter(){
		return adapter;
	}
	
	/**
	 * This method is used to notify registration/unregistration event to the IFavoriteAdapterRegisterListener
	 * 
	 * @param registerListener IFavoriteAdapterRegisterListener
	 */
	public void setFavoriteAdapterRegisteredListener(IFavoriteAdapterRegisterListener registerListener){
		this.registerListener = registerListener;
	}
	
	/**
	 * This method is used to set a FavoriteAdapterResponseListener
	 * 
	 * @param responseListener FavoriteAdapterResponseListener
	 */
	public void setFavoriteAdapterResponseListener(IFavoriteAdapterResponseListener responseListener){
		this.responseListener = responseListener;
	}
	
	/**
	 * This method is used to get the FavoriteAdapterResponseListener register with the FavoriteAdapterManager
	 * 
	 * @return the registered FavoriteAdapterResponseListener
	 */
	public IFavoriteAdapterResponseListener getFavoriteAdapterResponseListener(){
		return responseListener;
	}
	
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		if(registerListener!=null && adapter!=null){
			registerListener.onAdapterUnregistered(adapter);
		}		
		adapter = null;
		registerListener = null;
		// Clearing the static field makes the next getInstance build a fresh manager.
		instance = null;
	}
}
