/*
 * Assembles the JSON request for one core processing call from an ICoreParam, a Functionality and
 * either file paths or in-memory images, plus the two static portrait bitmaps. The public
 * overloads all funnel into the private builder, which temporarily changes fields of the shared
 * process parameters (doFlipYAxis, useFaceApi) so the serialized processParam reflects image input
 * and portraits, then puts the original values back. livePortrait and extPortrait are static, so
 * whatever was last assigned to them is sent with every later call until cleared.
 */
package com.ralnevio.documentreader.api.internal.params;

import android.graphics.Bitmap;
import android.util.Base64;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.params.ImageInputData;
import com.ralnevio.documentreader.api.params.OnlineProcessingConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoreProcessParamsUtil {
    public static Bitmap livePortrait;
    public static Bitmap extPortrait;

    public static String getCoreProcessParams(ICoreParam coreParam, Functionality functionality, String path) {
        // A null path becomes a null list, so the request gets no List entry.
        return getCoreProcessParams(coreParam, functionality, null, path != null ? new String[]{path} : null);
    }

    public static String getCoreProcessParams(ICoreParam coreParam, Functionality functionality, OnlineProcessingConfig cfg, String[] path) {
        return getCoreProcessParams(coreParam, functionality, cfg, path, null);
    }

    public static String getCoreProcessParams(ICoreParam coreParam, Functionality functionality, OnlineProcessingConfig cfg, ImageInputData[] data) {
        return getCoreProcessParams(coreParam, functionality, cfg, null, data);
    }

    public static String getCoreProcessParams(ICoreParam coreParam, Functionality functionality, OnlineProcessingConfig cfg, ImageInputData[] data, String sessionLogFolder) {
        return getCoreProcessParams(coreParam, functionality, cfg, null, data);
    }

    private static String getCoreProcessParams(ICoreParam coreParam, Functionality functionality, OnlineProcessingConfig cfg, String[] pathList, ImageInputData[] imageInputDataList) {
        JSONObject rootParams = new JSONObject();
        // Saved first because the image input settings below overwrite it; it is restored just
        // before returning.
        boolean doFlipYAxis = coreParam.getProcessParam().doFlipYAxis;

        if (coreParam.getImageInputParam() != null) {
            JsonUtil.safePutKeyValue(rootParams, "imageInputParam", coreParam.getCoreImageInputParams());
            JsonUtil.safePutKeyValue(rootParams, "cameraType", coreParam.getImageInputParam().cameraType);
            // Copied into the process parameters so the processParam serialized further down
            // carries them; uvTorchEnabled stays changed after the call, unlike doFlipYAxis.
            coreParam.getProcessParam().uvTorchEnabled = coreParam.getImageInputParam().uvTorchEnabled;
            coreParam.getProcessParam().doFlipYAxis = coreParam.getImageInputParam().doFlipYAxis;
        }

        // Paths take precedence: when both paths and image data are given, only the paths are
        // sent, each as {"ImageData":{"image":path}}.
        if (pathList != null && pathList.length > 0) {
            JSONArray files = new JSONArray();
            JSONObject node;
            JSONObject imageData;
            for (String path : pathList) {
                node = new JSONObject();
                imageData = new JSONObject();
                JsonUtil.safePutKeyValue(imageData, "image", path);
                JsonUtil.safePutObjectValue(node, "ImageData", imageData);
                files.put(node);
            }
            JsonUtil.safePutObjectValue(rootParams, "List", files);
        } else if (imageInputDataList != null && imageInputDataList.length > 0) {
            JSONArray list = new JSONArray();
            JSONObject node;
            JSONObject imageData;

            for (ImageInputData imageInputData : imageInputDataList) {
                if (imageInputData != null) {
                    try {
                        node = new JSONObject();
                        imageData = new JSONObject();

                        // A bitmap wins over raw bytes and supplies its own size; raw bytes use
                        // the declared height and width, and an entry with neither still sends
                        // page_idx, light and type without an image.
                        if (imageInputData.getBitmap() != null) {
                            JsonUtil.safePutKeyValue(imageData, "image",
                                    Common.toBase64(imageInputData.getBitmap(), cfg));
                            imageData.put(("height"), imageInputData.getBitmap().getHeight());
                            imageData.put(("width"), imageInputData.getBitmap().getWidth());
                        } else if (imageInputData.getImgBytes() != null) {
                            JsonUtil.safePutKeyValue(imageData, "image",
                                    Base64.encodeToString(imageInputData.getImgBytes(), Base64.NO_WRAP));
                            imageData.put(("height"), imageInputData.getHeight());
                            imageData.put(("width"), imageInputData.getWidth());
                        }

                        imageData.put(("page_idx"), imageInputData.getPageIndex());
                        imageData.put(("light"), imageInputData.getLight());
                        imageData.put(("type"), imageInputData.getType());
                        JsonUtil.safePutObjectValue(node, "ImageData", imageData);
                        list.put(node);
                    } catch (Exception e) {
                        RegulaLog.d(e);
                    }
                }
            }
            JsonUtil.safePutObjectValue(rootParams, "List", list);
        }

        if (functionality.isDatabaseAutoupdate()) {
            JsonUtil.safePutKeyValue(rootParams, "dbAutoUpdate", String.valueOf(true));
        }

        Boolean savedUseFaceApi = coreParam.getProcessParam().useFaceApi;
        // Face matching is switched on for serialization only when a portrait is set and the
        // caller has not already enabled it; for example, with livePortrait set and useFaceApi
        // null, processParam is written with useFaceApi true and the field returns to null
        // afterwards.
        boolean setFaceApi = (CoreProcessParamsUtil.livePortrait != null ||
                CoreProcessParamsUtil.extPortrait != null) &&
                (coreParam.getProcessParam().useFaceApi == null || !coreParam.getProcessParam().useFaceApi);

        if (setFaceApi) {
            coreParam.getProcessParam().useFaceApi = true;
        }

        JsonUtil.safePutKeyValue(rootParams, "processParam", coreParam.getCoreProcessParams());
        if (setFaceApi) {
            // Restores the caller's earlier value, whether null or an explicit false.
            coreParam.getProcessParam().useFaceApi = savedUseFaceApi;
        }

        if (coreParam.getProcessParam().faceMetaData != null && coreParam.getProcessParam().faceMetaData.length > 0) {
            JSONArray array = new JSONArray();
            for (FaceMetaData f : coreParam.getProcessParam().faceMetaData) {
                array.put(f.toJsonObject());
            }
            try {
                rootParams.put("faceMetadata", array);
            } catch (JSONException e) {
                RegulaLog.e(e);
            }
        }

        JsonUtil.safePutObjectValue(rootParams, "tag", DocumentReader.Instance().tag);

        // Portraits are encoded without the online config that is passed for page images.
        String livePortrait = CoreProcessParamsUtil.livePortrait == null ?
                null : Common.toBase64(CoreProcessParamsUtil.livePortrait);
        String extPortrait = CoreProcessParamsUtil.extPortrait == null ?
                null : Common.toBase64(CoreProcessParamsUtil.extPortrait);
        JsonUtil.safePutObjectValue(rootParams, "livePortrait", livePortrait);
        JsonUtil.safePutObjectValue(rootParams, "extPortrait", extPortrait);
        coreParam.getProcessParam().doFlipYAxis = doFlipYAxis;
        return rootParams.toString();
    }
}
