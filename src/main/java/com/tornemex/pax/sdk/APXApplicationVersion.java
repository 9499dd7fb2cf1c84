package com.tornemex.pax.sdk;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Allow to handle the version the Application, so we can compare the versions.
 * 
 */
public class APXApplicationVersion
{
	// Member

	/**
	 * Field that hold the OS Type
	 */
	private String osType;

	/**
	 * Field that hold the version of the application
	 */
	private String version;

	/**
	 * Field that hold the minimum version of the OS to be compatible
	 */
	private String osMinVersion;

	/**
	 * Field that hold the url where to download the application
	 */
	private String updateUrl;

	// Constructor

	/**
	 * Initialize a new instance of the APXApplicationVersion class.
	 * 
	 * @param version
	 *            : the version x.y.z of the application
	 * @param osMinVersion
	 *            : the minimum version of the OS to be compatible
	 * @param updateUrl
	 *            : url where to download the application
	 */
	public APXApplicationVersion(final String version, final String osMinVersion, final String updateUrl)
	{
		this.version = version;
		this.osMinVersion = osMinVersion;
		this.updateUrl = updateUrl;
	}

	/**
	 * Initialize a new instance of an APXApplicationVersion class from a JSON content, the json should only define one
	 * application description.
	 * 
	 * @param json
	 *            : the JSON
	 * @throws JSONException
	 */
	public APXApplicationVersion(final JSONObject json) throws JSONException
	{
		// All three keys are required; getString throws JSONException if any is missing. osType
		// stays null.
		this.version = json.getString("app_version");
		this.osMinVersion = json.getString("os_version");
		this.updateUrl = json.getString("url");
	}

	public String getVersion()
	{
		return this.version;
	}

	public void setVersion(final String p)
	{
		this.version = p;
	}

	public String getOSType()
	{
		return this.osType;
	}

	public void setOSType(final String p)
	{
		this.osType = p;
	}

	public String getOSMinVersion()
	{
		return this.osMinVersion;
	}

	public void setOSMinVersion(final String p)
	{
		this.osMinVersion = p;
	}

	public String getUpdateUrl()
	{
		return this.updateUrl;
	}

	public void setUpdateUrl(final String p)
	{
		this.updateUrl = p;
	}

	/**
	 * Check if the current version is greater than the passed version
	 * 
	 * @param version
	 * @return true if the current version is greater than version, otherwise false
	 */
	public boolean isGreater(final APXApplicationVersion version)
	{
		// Compares only the application versions; the OS fields and the update url are ignored.
		return APXApplicationVersion.isVersionGreater(this.version, version.version);
	}

	/**
	 * Check if a new OS version is required to be able to upgrade
	 */
	public boolean requireOSUpdate(final APXApplicationVersion version)
	{
		final String deviceVersion = version.osMinVersion;
		return APXApplicationVersion.isVersionGreater(deviceVersion, this.osMinVersion);
	}

	/**
	 * Compare the version of two strings and check if the version1 is a greater version than version2.
	 * 
	 * @param version1
	 *            : the version to check
	 * @param version2
	 *            : the version to compare with
	 * @return : true if version1 is greater than version2
	 */
	static boolean isVersionGreater(final String version1, final String version2)
	{
		// Cut the datas with .
		final String[] v1 = version1.split(Pattern.quote("."));
		// split takes a regex, so the dot is quoted. An unquoted "." matches every character and
		// would leave no parts.
		final String[] v2 = version2.split(Pattern.quote("."));

		// Walks the parts of version2. For example, "1.2.1" against "1.2" finds equal parts here
		// and then returns true below because the extra 1 is above 0. "1.2.0" against "1.2"
		// returns false.
		for (int i = 0; i < v2.length; i++)
		{
			// We have to check all the minor values
			if (v1.length < i)
			{
				return false;
			}
			else
			{
				int value_v1 = 0;
				try
				{
					value_v1 = Integer.parseInt(v1[i]);
				}
				catch (final Exception e)
				{
					// a missing or non-numeric part counts as 0
				}

				int value_v2 = 0;
				try
				{
					value_v2 = Integer.parseInt(v2[i]);
				}
				catch (final Exception e)
				{
					// a missing or non-numeric part counts as 0
				}

				// The first differing part decides, compared as numbers: "1.10" against "1.9" is
				// true because 10 > 9, unlike a string comparison.
				if (value_v1 > value_v2)
					return true;
				else if (value_v1 < value_v2)
					return false;
			}
		}

		// All compared values are equal; if v1 has more parts, any non-zero one makes it greater

		if (v1.length > v2.length)
		{
			// As in the loop above, a non-numeric extra part counts as 0.
			for (int i = v2.length; i < v1.length; i++)
			{
				try
				{
					if (Integer.parseInt(v1[i]) > 0) return true;
				}
				catch (final NumberFormatException e)
				{
					// a non-numeric part counts as 0
				}
			}
		}

		// All values are equals
		return false;
	}
}
