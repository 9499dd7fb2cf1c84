/*
 * Holds one image and its capture attributes for the native core and copies them to and from a
 * result class loaded by name at runtime. Both copy methods match public non-final fields by name
 * through reflection, logging and skipping any name the other side lacks. @Keep stops code
 * shrinking from renaming or removing the fields that this name matching depends on.
 */
package com.ralnevio.documentreader.api;

import androidx.annotation.Keep;

import com.ralnevio.common.utils.RegulaLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

class CoreImageData {
    @Keep
    public byte[] imgBytes;
    @Keep
    public int width;
    @Keep
    public int height;
    @Keep
    public int exposure;
    @Keep
    public double exposureTime;
    @Keep
    public int iso;
    @Keep
    public int type;
    @Keep
    public int light;
    @Keep
    public int pageIndex;

    /**
     * Returns null when the result class cannot be loaded or built with its no-argument
     * constructor; otherwise each public non-final field here is copied into the new instance.
     */
    Object getImageResult() {
        Object imageResult = null;
        Class resultClass = getImageResultClass();
        if (resultClass == null)
            return null;
        try {
            imageResult = resultClass.newInstance();
        } catch (InstantiationException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        }
        if (imageResult == null)
            return null;
        for (Field field : this.getClass().getFields()) {
            if (Modifier.isFinal(field.getModifiers()))
                continue;
            try {
                //noinspection JavaReflectionMemberAccess
                Field resultField = getImageResultClass().getField(field.getName());
                resultField.set(imageResult, field.get(this));
            } catch (IllegalAccessException e) {
                RegulaLog.d(e);
            } catch (NoSuchFieldException e) {
                RegulaLog.d(e);
            }
        }
        return imageResult;
    }

    /**
     * Reverse copy: walks the given object's public non-final fields and writes each value into
     * the field of the same name on this object.
     */
    void setImageResult(Object value) {
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isFinal(field.getModifiers()))
                continue;
            try {
                Field resultField = this.getClass().getField(field.getName());
                resultField.set(this, field.get(value));
            } catch (IllegalAccessException e) {
                RegulaLog.d(e);
            } catch (NoSuchFieldException e) {
                RegulaLog.d(e);
            }
        }
    }

    /**
     * Returns null when the class cannot be found, which makes getImageResult return null too.
     */
    static Class getImageResultClass() {
        try {
            return Class.forName("com.ralnevio.core.ImageResult");
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
            return null;
        }
    }
}
