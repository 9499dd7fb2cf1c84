package com.tornemex.pax.sdk;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Description of an ACES server
 */
public class APXServer {
	
	// Alternative server URL(s), deprecated
	@Deprecated
	private ArrayList<String> alternativeUrls;
	
	
	
	/**
	 * Identifier given to servers built with the two-argument constructor.
	 */
	public static final String sDEFAULT_SERVER_IDENTIFIER = "CLOUD_ADAPTIVE";
	public enum Location{
		CLOUD, ON_BOARD
	}
	
	public enum Type{
		ACES_CLOUD, ACES_MODULAR
	}
	
	//identifier under which this sever is known (free string chosen by developer)
	private String identifier;
	private Location location;
	private Type type;
	private URL baseUrl;
	private String endpointPrefix;
	private int version = 1;
	private boolean versioned = true;
	String licenseName;
	private final String versionErrorMessage = "Given version number is not managed by this SDK";
	/**
	 * The catalog Id corresponds to the default catalog to use for a given server. If an app can be configured with several servers, then it can be needed to update this catalog between SDK initializations
	 */
	String initialCatalogId;
	String catalogId;
	ArrayList<APXLicensedFeature> enabledFeatures;

	//the URL given as parameter is this server's base URL
	public APXServer(String pIdentifier, URL pServerUrl, String pCatalogId, Location pServerLocation, Type pType, 
						String pPlatformLicense, ArrayList<APXLicensedFeature> pEnabledFeature){
		this(pIdentifier, pServerUrl, pCatalogId, pServerLocation, pType, new ArrayList<String>(), pPlatformLicense, pEnabledFeature);
	}

	//the URL given as parameter is this server's base URL
	public APXServer(String pIdentifier, URL pServerUrl, int pMajorVersion, String pCatalogId, Location pServerLocation, Type pType, 
						String pPlatformLicense, ArrayList<APXLicensedFeature> pEnabledFeature){
		this(pIdentifier, pServerUrl, pMajorVersion, pCatalogId, pServerLocation, pType, new ArrayList<String>(), pPlatformLicense, pEnabledFeature);
		
	}
	
	/**
	 * Defaults to a non-versioned CLOUD server of type ACES_CLOUD with no enabled features.
	 */
	public APXServer( URL pBaseUrl, String pCatalogId){
		this("CLOUD_ADAPTIVE", 
				pBaseUrl, 
				pCatalogId,
				Location.CLOUD,
				Type.ACES_CLOUD,
				new ArrayList<String>(),
				"SERVER_LICENSE",
				new ArrayList<APXLicensedFeature>()
				);
	}
	
	public URL getBaseUrl(){
		return baseUrl;
	}
	
	public String getIdentifier() {
		return identifier;
	}

	public Location getLocation() {
		return location;
	}

	public Type getType() {
		return type;
	}

	@Deprecated
	public ArrayList<String> getAlternativeURLs() {
		return alternativeUrls;
	}
	
	/**
	 * Returns a shallow copy, so callers cannot add or remove this server's features.
	 */
	final ArrayList<APXLicensedFeature> getEnabledFeatures(){
		return (ArrayList<APXLicensedFeature>)enabledFeatures.clone();
	}

	/**
	 * Set catalog id of the server
	 * @param catalogId Catalog id to set
	 */
	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	//constructor shared by all the others
	private APXServer(String pIdentifier, URL pServerUrl, boolean useVersion, int pMajorVersion, String pCatalogId, Location pServerLocation, Type pType, ArrayList<String> pAlternativeUrl, String pPlatformLicense, ArrayList<APXLicensedFeature> pEnabledFeature){
		super();
		
		// Argument should be valid
		if(pIdentifier == null || pIdentifier.isEmpty())
			throw new IllegalArgumentException("Identifier should not be null or empty");
		
		if(pServerUrl == null)
			throw new IllegalArgumentException("Server base URL should not be null");
		
		if( pMajorVersion <= 0 || pMajorVersion > 2 ) {
			throw new IllegalArgumentException(versionErrorMessage);	
		}
		
		if(pCatalogId == null || pCatalogId.isEmpty())
			throw new IllegalArgumentException("pCatalogId could not be set to null or empty");
		
		// A null list is accepted; each entry must be non-empty and parse as a URL.
		if(pAlternativeUrl != null){
			for(String surl:pAlternativeUrl){
				if(surl == null || surl.isEmpty()){
					throw new IllegalArgumentException("Alternative URLs should not be null");
				} else {
					try {
						@SuppressWarnings("unused")
						URL urlCheck = new URL(surl);
					} catch (MalformedURLException mue) {
						throw new IllegalArgumentException("Unrecognized alternative URL format");
					}
				}
			}
		}
		
		//~ fill the list of enabled features
		enabledFeatures = new ArrayList<APXLicensedFeature>();
		for(APXLicensedFeature feat : pEnabledFeature){
			enabledFeatures.add(feat);
			AcesLog.Singleton.get().info(APXServer.class, "Asking to enable "+feat.toString());
			AcesLog.Singleton.get().debug(APXServer.class, feat.toString()+" is licensed protected, please ensure you have the appropriated authorization");
		}

		identifier = pIdentifier;
		location = pServerLocation;
		type = pType;
		baseUrl = pServerUrl;
		catalogId = pCatalogId;
		// Kept apart from catalogId, which setCatalogId may change later.
		initialCatalogId = pCatalogId;
		alternativeUrls = pAlternativeUrl;
		licenseName = pPlatformLicense;
		versioned = useVersion;
	}
	
	//non-versioned constructor
	public APXServer(String pIdentifier, URL pServerUrl, String pCatalogId, Location pServerLocation, Type pType, ArrayList<String> pAlternativeUrl, String pPlatformLicense, ArrayList<APXLicensedFeature> pEnabledFeature){
		this(pIdentifier, pServerUrl, false, 1, pCatalogId, pServerLocation, pType, pAlternativeUrl, pPlatformLicense, pEnabledFeature);
	}
	
	//versioned constructor
	public APXServer(String pIdentifier, URL pServerUrl, int pMajorVersion, String pCatalogId, Location pServerLocation, Type pType, ArrayList<String> pAlternativeUrl, String pPlatformLicense, ArrayList<APXLicensedFeature> pEnabledFeature){
		this(pIdentifier, pServerUrl, true, pMajorVersion, pCatalogId, pServerLocation, pType, pAlternativeUrl, pPlatformLicense, pEnabledFeature);
	}
	
	//builds once and caches the prefix shared by all endpoint URLs of this server
	final String getEndPointPrefix(String pModuleName){
		if(endpointPrefix == null){
			endpointPrefix = baseUrl.toString();
			if(isPaymentEnabled()){
				endpointPrefix += "aces_pay/";
			}
			if(type.equals(Type.ACES_MODULAR)){
				endpointPrefix += "api/";
			}
			if( versioned ) {
				endpointPrefix += "v" + version + "/";
			}
			if(type.equals(Type.ACES_MODULAR)){
				endpointPrefix += pModuleName + "/";
			}
		}
		return endpointPrefix;
	}
	
	private boolean isPaymentEnabled() {
		return (enabledFeatures.contains(APXLicensedFeature.ACES_PAY));
	}

	/**
	 * These four endpoints always take the server's current catalogId as their parameter and
	 * ignore pAdditionalParameters.
	 */
	final String getEndpointSuffix(Endpoint pEndpointId, String pModuleName, String...pAdditionalParameters){
		switch( pEndpointId ) {
			case CATALOG:
			case DECRYPTION:
			case STATISTICS:
			case BULK_STATISTICS:
				return pEndpointId.getSuffix(pModuleName, isPaymentEnabled(), catalogId);
			default:
				return pEndpointId.getSuffix(pModuleName, isPaymentEnabled(), pAdditionalParameters);
		}
	}
	
	//the endpoint parameter indicates the type of endpoint to get and the additional string array is used for potential additional parameters
	final URL getEndpointUrl(Endpoint pEndpointId, String pModuleName, String...pAdditionalParameters){
		URL endpoint = null;
		try {
			endpoint = new URL(getEndPointPrefix(pModuleName)+getEndpointSuffix(pEndpointId, pModuleName, pAdditionalParameters));
		} catch (MalformedURLException e) {
			endpoint = null;
		}
		return endpoint;
	}
	
	//enumeration describing the different endpoints of the ACES servers
	enum Endpoint{
		REGISTER("register/"),
		CUSTOMER("customers/"),
		TOKEN("token/"),
		CATALOG("catalog/%s/"),
		DECRYPTION("decryption/%s/"),
		STATISTICS("statistics/%s/"),
		BULK_STATISTICS("bulk_statistics/%s/"),
		CHECK_UPDATE("validate_version/"),
		ORDER_CATALOG("catalog/"),
		ORDER("order/"),
		ORDER_REFERENCE("reference/"),
		ORDER_STATUS("status/"),
		HEALTHY("healthy");
		//pattern to get the suffix of the endpoint corresponding to the enumeration value
		//this pattern is given to String.format method, when formating, one can insert parameters by replacing the first %s with a parameter
		String mSuffixPattern;
		
		//enum constructor
		Endpoint(String pSuffixPattern){
			mSuffixPattern = pSuffixPattern;
		}
		
		/**
		 * Cases that read pAdditionalParameters[0] throw ArrayIndexOutOfBoundsException when no
		 * parameter is given.
		 */
		final String getSuffix(String pModuleName, boolean isPaymentEnabled,  String...pAdditionalParameters){
			String suffix = "";
			switch(this){
			case REGISTER:
			case CUSTOMER:
			case TOKEN:
				suffix = mSuffixPattern;
				break;
			case CATALOG:
				// With payment enabled, catalog "abc" gives "catalog_with_prices/abc/"; without
				// it, "catalog/abc/".
				suffix = (isPaymentEnabled) ? String.format("catalog_with_prices/%s/", pAdditionalParameters[0]) : String.format(mSuffixPattern, pAdditionalParameters[0]) ;
				break;
			case DECRYPTION:
			case STATISTICS:
			case BULK_STATISTICS:
				suffix = String.format(mSuffixPattern, pAdditionalParameters[0]);
				break;
			case CHECK_UPDATE:
			case ORDER:
				// These patterns contain no %s, so the module name is not inserted and the pattern
				// is returned as is.
				suffix = String.format(mSuffixPattern, pModuleName); 
				break;
			case ORDER_STATUS:
			case ORDER_CATALOG:
			case ORDER_REFERENCE:
				// Reference "42" with ORDER_STATUS gives "order/42/status/".
				suffix = String.format(ORDER.mSuffixPattern, pModuleName) + pAdditionalParameters[0] + "/" + mSuffixPattern;
				break;
			}
			return suffix;
		}
	}
}
