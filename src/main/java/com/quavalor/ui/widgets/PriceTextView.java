/*
 * Shows a price string with the part from its first '.' to the end drawn at a different size.
 * setPrice(String) scales that tail to 0.67 of the view's text size, while setPrice(String, int)
 * gives it the pixel size of a dimension resource. Text without a '.' is shown unchanged.
 */
package com.quavalor.ui.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class PriceTextView extends AppCompatTextView {
    public PriceTextView(final Context context) {
        super(context);
    }

    public PriceTextView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceTextView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPrice(String price) {
        int dollarIndex = -1;
        // price must be non-null. Only the first '.' counts: "$12.50" has it at index 3, so ".50"
        // (indexes 3 to 5) is drawn smaller.
        if (price.contains(".")) {
            dollarIndex = price.indexOf('.');
        }

        SpannableString priceWithRelativeSize = new SpannableString(price);
        if (dollarIndex != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the span
            // outside it.
            priceWithRelativeSize.setSpan(new RelativeSizeSpan(0.67f), dollarIndex, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.setText(priceWithRelativeSize);
    }

    public void setPrice(String price, @DimenRes int textSize) {
        int dollarIndex = -1;
        if (price.contains(".")) {
            dollarIndex = price.indexOf('.');
        }

        SpannableString priceWithRelativeSize = new SpannableString(price);
        if (dollarIndex != -1) {
            // textSize is a dimension resource id, not a pixel count. getDimensionPixelSize
            // converts it to whole pixels and throws Resources.NotFoundException for an unknown
            // id.
            priceWithRelativeSize.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(textSize)), dollarIndex, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        this.setText(priceWithRelativeSize);
    }
}
