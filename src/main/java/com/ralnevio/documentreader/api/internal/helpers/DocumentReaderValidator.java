/*
 * Validates inputs and reader state before recognition, RFID and scanner-start calls, reporting
 * each failure to the completion with a null result and a DocumentReaderException, then returning
 * false. The entry points chain: performProcessingInputCheck uses the online-config overload with
 * no config, the activity checks run that overload before their own context and started checks,
 * and the RFID checks add RFID availability. Local scenario validity is read from the shared
 * DocumentReader instance and the default core scenario. Every public check except
 * performScenarioCheck returns false at once when the completion is null.
 */
package com.ralnevio.documentreader.api.internal.helpers;

import android.content.Context;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.core.CoreScenarioUtil;
import com.ralnevio.documentreader.api.params.OnlineProcessingConfig;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

public class DocumentReaderValidator {

	private static final String WRONG_INPUT_DATA = "The input data is incorrect";
	private static final String WRONG_SCENARIO = "This scenario is not supported";
	private static final String IS_SHOWING_ALREADY = "Is started already";
	public static final String NOT_INIT = "Initialization has not performed yet, or it passed with an error";

	// Completion action code reported on a failed check
	private static final int ACTION_ERROR = 4;

	/**
	 * Null-only check with no readiness or scenario test; a null data array passes, but any null
	 * element fails with WRONG_INPUT.
	 */
	public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion, Object... data) {
		if (completion == null) {
			return false;
		}
		if (data != null) {
			for (Object object : data) {
				if (object == null) {
					completion.onCompleted(ACTION_ERROR, null,
						new DocumentReaderException(DocumentReaderException.WRONG_INPUT, WRONG_INPUT_DATA));
					return false;
				}
			}
		}
		return true;
	}

	public static boolean performRecognizeProcessingInputCheck(IDocumentReaderCompletion completion,
															   OnlineProcessingConfig onlineProcessingConfig, Object... data) {
		if (completion == null) {
			return false;
		}

		// Without an online config the reader must be initialised; with one, this is deferred to
		// the online check, which needs readiness only in mode 1. Readiness is tested before data,
		// so a not-ready call with a null element reports STATE_EXCEPTION, not WRONG_INPUT.
		if (!DocumentReader.Instance().isReady() && onlineProcessingConfig == null) {
			RegulaLog.d(NOT_INIT);
			completion.onCompleted(ACTION_ERROR, null, new DocumentReaderException(DocumentReaderException.STATE_EXCEPTION, NOT_INIT));
			return false;
		}
		if (data != null) {
			for (Object object : data) {
				if (object == null) {
					completion.onCompleted(ACTION_ERROR, null,
						new DocumentReaderException(DocumentReaderException.WRONG_INPUT, WRONG_INPUT_DATA));
					return false;
				}
			}
		}
		if (onlineProcessingConfig != null) {
			return performOnlineProcessingScenarioCheck(completion, onlineProcessingConfig);
		}
		return performScenarioCheck(completion);
	}

	public static boolean performProcessingInputCheck(IDocumentReaderCompletion completion, Object... data) {
		// The null config selects the config overload, so this adds readiness and scenario checks
		// on top of the null-element test.
		return performRecognizeProcessingInputCheck(completion, null, data);
	}

	public static boolean performProcessingRfidInputCheck(IDocumentReaderCompletion completion, Object... data) {
		if (!performProcessingInputCheck(completion, data)) {
			return false;
		}
		// Runs after the general checks, so an uninitialised reader reports STATE_EXCEPTION with
		// NOT_INIT before RFID availability is considered.
		if (!DocumentReader.Instance().isRFIDAvailableForUse()) {
			RegulaLog.d("RFID not init");
			completion.onCompleted(ACTION_ERROR, null, new DocumentReaderException(DocumentReaderException.STATE_EXCEPTION, "This RFID capability is false"));
			return false;
		}
		return true;
	}

	public static boolean performActivityStartInputCheck(Context context, IDocumentReaderCompletion completion, boolean isStarted) {
		return performActivityStartInputCheck(context, completion, isStarted, null);
	}

	public static boolean performActivityStartInputCheck(Context context, IDocumentReaderCompletion completion, boolean isStarted, OnlineProcessingConfig onlineProcessingConfig) {
		// Called with no data, so only readiness and scenario are checked here; the context and
		// started state follow in that order.
		if (!performRecognizeProcessingInputCheck(completion, onlineProcessingConfig)) {
			return false;
		}
		if (context == null) {
			RegulaLog.d("Show scanner failed: Context cannot be null");
			completion.onCompleted(ACTION_ERROR, null,
				new DocumentReaderException(DocumentReaderException.WRONG_INPUT, "Context cannot be null"));
			return false;
		}
		if (isStarted) {
			RegulaLog.d(IS_SHOWING_ALREADY);
			completion.onCompleted(ACTION_ERROR, null,
				new DocumentReaderException(DocumentReaderException.STATE_EXCEPTION, IS_SHOWING_ALREADY));
			return false;
		}
		return true;
	}

	private static boolean performOnlineProcessingScenarioCheck(IDocumentReaderCompletion completion, OnlineProcessingConfig onlineProcessingConfig) {
		if (onlineProcessingConfig == null) {
			completion.onCompleted(ACTION_ERROR, null,
				new DocumentReaderException(DocumentReaderException.ONLINE_PROCESSING_WRONG_INPUT, "Online processing configuration is null"));
			return false;
		}
		// mode 1 also needs the local reader to be ready
		if (onlineProcessingConfig.getMode() == 1) {
			if (!DocumentReader.Instance().isReady()) {
				RegulaLog.d("DocumentReader not init");
				completion.onCompleted(ACTION_ERROR, null,
					new DocumentReaderException(DocumentReaderException.STATE_EXCEPTION, NOT_INIT));
				return false;
			}
			if (!performScenarioCheck(completion)) {
				return false;
			}
		}

		// Example: mode 1 with a ready reader and a valid local scenario still fails here if the
		// online process params' scenario is empty; a null or empty URL fails next.
		if (onlineProcessingConfig.getProcessParam().getScenario().isEmpty()) {
			completion.onCompleted(ACTION_ERROR, null,
				new DocumentReaderException(DocumentReaderException.ONLINE_PROCESSING_WRONG_INPUT, "The Online Processing scenario is incorrect"));
			return false;
		}

		if (onlineProcessingConfig.getUrl() == null || onlineProcessingConfig.getUrl().isEmpty()) {
			completion.onCompleted(ACTION_ERROR, null,
				new DocumentReaderException(DocumentReaderException.ONLINE_PROCESSING_WRONG_INPUT, "The service URL is empty"));
			return false;
		}

		return true;
	}

	public static boolean performRfidActivityStartInputCheck(Context context, IDocumentReaderCompletion completion, boolean isStarted) {
		if (!performActivityStartInputCheck(context, completion, isStarted)) {
			return false;
		}
		// Passes no data, so the RFID check repeats the readiness and scenario tests before
		// checking RFID availability.
		return performProcessingRfidInputCheck(completion);
	}

	public static boolean performScenarioCheck(IDocumentReaderCompletion completion) {
		DocumentReaderScenario scenario = CoreScenarioUtil.getDefaultScenario();
		RegulaLog.d("performScenarioCheck, scenario is " + (scenario == null ? "null" : scenario.name));
		// Fails when either the reader's process params have an empty scenario or the core has no
		// default scenario; with a null completion the result is returned without any report.
		if (DocumentReader.Instance().processParams().getScenario().isEmpty() || scenario == null) {
			if (completion !=null) {
				completion.onCompleted(ACTION_ERROR, null, new DocumentReaderException(DocumentReaderException.INCORRECT_SCENARIO, WRONG_SCENARIO));
			}
			return false;
		}
		return true;
	}
}
