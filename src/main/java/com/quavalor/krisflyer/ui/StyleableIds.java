/*
 * Exposes the FormValidationEditText styleable from R: the int array lists that view's attribute
 * ids, and each FormValidationEditText_ int is an index into that array, which is the layout
 * Android's obtainStyledAttributes and TypedArray index getters expect.
 */
package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class StyleableIds {
    /**
     * This field refers to the same array object as R.styleable.FormValidationEditText, since Java
     * array assignment copies the reference; the order of that array fixes the index values below.
     */
    public static final int[] FormValidationEditText = R.styleable.FormValidationEditText;
    public static final int FormValidationEditText_clearErrorOnValid = R.styleable.FormValidationEditText_clearErrorOnValid;
    public static final int FormValidationEditText_emptyErrorMessage = R.styleable.FormValidationEditText_emptyErrorMessage;
    public static final int FormValidationEditText_enableValidateEmpty = R.styleable.FormValidationEditText_enableValidateEmpty;
    public static final int FormValidationEditText_formatAdditionalCharacters = R.styleable.FormValidationEditText_formatAdditionalCharacters;
    public static final int FormValidationEditText_formatErrorMessage = R.styleable.FormValidationEditText_formatErrorMessage;
    public static final int FormValidationEditText_formatValidationType = R.styleable.FormValidationEditText_formatValidationType;
    public static final int FormValidationEditText_minimumLength = R.styleable.FormValidationEditText_minimumLength;
    public static final int FormValidationEditText_minimumLengthErrorMessage = R.styleable.FormValidationEditText_minimumLengthErrorMessage;
    public static final int FormValidationEditText_uppercaseOnly = R.styleable.FormValidationEditText_uppercaseOnly;
}
