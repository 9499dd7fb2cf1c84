/*
 * Builds styled text that ends with an inline drawable, with an optional tappable version. Both
 * methods use the same layout: two spaces are appended, and the last space is drawn as the image.
 * The clickable variant reuses the plain one and puts its click span on that same final character.
 */
package com.quavalor.baseui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import javax.inject.Inject;

public class InlineImageTextFactory {

    private final Context context;

    @Inject
    public InlineImageTextFactory(Context context) {
        this.context = context;
    }

    public SpannableString getTextWithInlineEndImage(String text, @DrawableRes int imageResourceId) {
        // The first space separates the text from the image, and the second is the character the
        // image covers. For example, "Info" becomes "Info  ", and the image spans index 5.
        text += "  ";
        SpannableString ss = new SpannableString(text);
        int lastSpan = text.length() - 1;
        ImageSpan imageSpan = new ImageSpan(context, imageResourceId);
        ss.setSpan(imageSpan, lastSpan, lastSpan + 1, 0);
        return ss;
    }

    /** The same text, with the image tappable: a tap calls the callback. */
    public SpannableString getTextWithClickableInlineEndImage(String text, @DrawableRes int imageResourceId,
                                                              final OnInlineImageClickedCallback callback) {
        SpannableString ss = getTextWithInlineEndImage(text, imageResourceId);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callback.onInlineImageClicked();
            }
        }, ss.length() - 1, ss.length(), 0);
        return ss;
    }

    public interface OnInlineImageClickedCallback {
        void onInlineImageClicked();
    }
}
