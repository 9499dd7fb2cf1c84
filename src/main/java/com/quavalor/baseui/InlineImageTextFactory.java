package com.quavalor.baseui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;

import javax.inject.Inject;

/**
 * Builds text that ends with an inline drawable.
 */
public class InlineImageTextFactory {

    private final Context context;

    @Inject
    public InlineImageTextFactory(Context context) {
        this.context = context;
    }

    public SpannableString getTextWithInlineEndImage(String text, @DrawableRes int imageResourceId) {
        // Two spaces are added. The image replaces the last one, and the other stays as a gap
        // after the text.
        text += "  ";
        SpannableString ss = new SpannableString(text);
        int lastSpan = text.length() - 1;
        ImageSpan imageSpan = new ImageSpan(context, imageResourceId);
        ss.setSpan(imageSpan, lastSpan, lastSpan + 1, 0);
        return ss;
    }

}
