/*
 * Exception type for the document reader that carries an integer error code from a fixed set of
 * named constants. The constructors forward the code, message or cause to the parent exception
 * class, and the @IntDef annotation lets lint flag code arguments outside the set. getMessage
 * returns fixed text for two codes and otherwise defers to the parent, so callers can switch on
 * getErrorCode and still read a message.
 */
package com.ralnevio.documentreader.api.errors;

import android.annotation.SuppressLint;

import androidx.annotation.IntDef;

import com.ralnevio.common.exception.RegulaException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DocumentReaderException extends RegulaException {

	/**
	 * Codes are not contiguous: the numbered group runs from 0 to 25 without 11 and 12, and the
	 * later groups sit at separate hundreds.
	 */
	public static final int INITIALIZATION_CORE_ABSENT = 0;
	public static final int INITIALIZATION_FAILED = 1;
	public static final int INCORRECT_SCENARIO = 2;
	public static final int NO_RESULT = 3;
	public static final int REMOVE_DATABASE = 4;
	public static final int FETCHING_DATABASE = 5;
	public static final int DB_ID_NOT_FOUND = 6;
	public static final int DB_DESCRIPTION_NOT_FOUND = 7;
	public static final int SAVE_DB = 8;
	public static final int DOWNLOAD_DB_INCORRECT_CHECKSUM = 9;
	public static final int DB_DOWNLOAD = 10;
	public static final int LICENSE_ABSENT_OR_CORRUPTED = 13;
	public static final int LICENSE_INVALID_DATE = 14;
	public static final int LICENSE_INVALID_VERSION = 15;
	public static final int LICENSE_INVALID_DEVICE_ID = 16;
	public static final int LICENSE_INVALID_SYSTEM_OR_APP_ID = 17;
	public static final int LICENSE_NO_CAPABILITIES = 18;
	public static final int LICENSE_NO_AUTHENTICITY = 19;
	public static final int RECORD_PROCESS_INVALID_OUTPUT_URL = 20;
	public static final int LICENSE_ONLINE_ERROR = 21;
	public static final int LICENSE_NO_DATABASE = 22;
	public static final int LICENSE_DATABASE_INCORRECT = 23;
	public static final int INVALID_TCC_PARAMS = 24;
	public static final int RFID_IN_PROGRESS = 25;

	public static final int STATE_EXCEPTION = 500;
	public static final int WRONG_INPUT = 400;
	public static final int NATIVE_JAVA_EXCEPTION = 1000;

	public static final int ONLINE_PROCESSING_WRONG_INPUT = 800;

	public static final int BACKEND_ONLINE_PROCESSING = 303;

	public static final int BLE_EXCEPTION = 600;
	public static final int FEATURE_BLUETOOTH_LE_NOT_SUPPORTED = 601;

	public static final int APP_BACKGROUND = 700;

	public DocumentReaderException() {
		super();
	}

	public DocumentReaderException(@DocumentReaderErrorCodes int errorCode) {
		super(errorCode);
	}

	public DocumentReaderException(@DocumentReaderErrorCodes int errorCode, String message) {
		super(errorCode, message);
	}

	public DocumentReaderException(String message) {
		super(message);
	}

	public DocumentReaderException(String message, Throwable cause) {
		super(message, cause);
	}

	public DocumentReaderException(Throwable cause) {
		super(cause);
	}

	/**
	 * Source retention means the set is checked only by lint at build time; at run time the
	 * constructors accept any int.
	 */
	@IntDef({INITIALIZATION_CORE_ABSENT, INITIALIZATION_FAILED, INCORRECT_SCENARIO, NO_RESULT, REMOVE_DATABASE, FETCHING_DATABASE,
			DB_ID_NOT_FOUND, DB_DESCRIPTION_NOT_FOUND, SAVE_DB, DOWNLOAD_DB_INCORRECT_CHECKSUM, DB_DOWNLOAD, LICENSE_ABSENT_OR_CORRUPTED,
			LICENSE_INVALID_DATE, LICENSE_INVALID_VERSION, LICENSE_INVALID_DEVICE_ID, LICENSE_INVALID_SYSTEM_OR_APP_ID,
			LICENSE_NO_CAPABILITIES, LICENSE_NO_AUTHENTICITY, RECORD_PROCESS_INVALID_OUTPUT_URL, LICENSE_ONLINE_ERROR,
			LICENSE_NO_DATABASE, LICENSE_DATABASE_INCORRECT, INVALID_TCC_PARAMS, RFID_IN_PROGRESS,
			STATE_EXCEPTION, WRONG_INPUT,
			NATIVE_JAVA_EXCEPTION, ONLINE_PROCESSING_WRONG_INPUT, BACKEND_ONLINE_PROCESSING,
			BLE_EXCEPTION, FEATURE_BLUETOOTH_LE_NOT_SUPPORTED, APP_BACKGROUND
	})
	@Retention(RetentionPolicy.SOURCE)
	public @interface DocumentReaderErrorCodes { }

	/**
	 * Re-declares the parent's code with the annotation so lint checks switch cases against the
	 * set; the suppression stops lint rejecting the parent's unannotated int.
	 */
	@Override
	@SuppressLint("WrongConstant")
	public @DocumentReaderErrorCodes
	int getErrorCode() {
		return super.getErrorCode();
	}

	@Override
	public String getMessage() {
		// Example: code 601 yields the fixed Bluetooth LE text whatever message was passed to the
		// constructor, while any other code, such as 400, returns the parent's message.
		switch (getErrorCode()) {
			case INVALID_TCC_PARAMS:
				return "Failed to set TCC params";
			case FEATURE_BLUETOOTH_LE_NOT_SUPPORTED:
				return "Device doesn't have BLE support";
		}
		return super.getMessage();
	}
}
