package com.quavalor.booking;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.booking reads in place of R. */
public final class FormValidationAttrs {
    public static final int EMPTY_ERROR_MESSAGE = R.styleable.FormValidationEditText_emptyErrorMessage;
    public static final int FORMAT_ERROR_MESSAGE = R.styleable.FormValidationEditText_formatErrorMessage;
    public static final int[] FORM_VALIDATION_STYLEABLE = R.styleable.FormValidationEditText;
    public static final int MINIMUM_LENGTH = R.styleable.FormValidationEditText_minLength;
    public static final int MINIMUM_LENGTH_ERROR_MESSAGE = R.styleable.FormValidationEditText_minLengthErrorMessage;
    public static final int SHOULD_VALIDATE_EMPTY = R.styleable.FormValidationEditText_validateEmpty;
    public static final int[] STYLEABLE = R.styleable.FormValidationEditText;
    public static final int VALIDATE_EMPTY = R.styleable.FormValidationEditText_validateEmpty;
}
