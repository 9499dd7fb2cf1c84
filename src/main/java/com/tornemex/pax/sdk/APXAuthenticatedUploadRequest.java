/*
 * Builds an upload request. The caller gets an instance from prepare, then chains addFile calls
 * that each add one file part to a multipart form body, kept alongside the headers, URL and HTTP
 * method.
 */
package com.tornemex.pax.sdk;

import com.tornemex.http.RequestType;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class APXAuthenticatedUploadRequest
{
	HashMap<String, String> headers;

	String url;

	RequestType requestType;

	MultipartBody.Builder multipartBuilder;

	private APXAuthenticatedUploadRequest(APXRequestTypes requestType, HashMap<String, String> headers, String url)
	{
		this.headers = headers;
		this.url = url;
		// Maps the SDK request type onto the HTTP library's; any other value falls back to GET.
		switch (requestType)
		{
		case GET:
			this.requestType = RequestType.GET;
			break;
		case POST:
			this.requestType = RequestType.POST;
			break;
		case PUT:
			this.requestType = RequestType.PUT;
			break;
		case PATCH:
			this.requestType = RequestType.PATCH;
			break;
		case DELETE:
			this.requestType = RequestType.DELETE;
			break;
		case HEAD:
			this.requestType = RequestType.HEAD;
			break;
		default:
			this.requestType = RequestType.GET;
			break;
		}

		// FORM makes the body multipart/form-data.
		this.multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
	}

	public static APXAuthenticatedUploadRequest prepare(APXRequestTypes requestType, HashMap<String, String> headers,
	        String url)
	{
		return new APXAuthenticatedUploadRequest(requestType, headers, url);
	}

	public APXAuthenticatedUploadRequest addFile(File file, String name)
	{
		IMimeTypeHelper helper = APXModuleManager.Singleton.get().authenticationManager.getMimeHelper();
		// If MediaType.parse cannot parse the helper's string it returns null, and the part is
		// then built without a content type.
		MediaType type = MediaType.parse(helper.getMimeType(file));
		// name is the form field; the part's filename is the file's own name.
		this.multipartBuilder.addFormDataPart(name, file.getName(), RequestBody.create(type, file));

		return this;
	}
}
