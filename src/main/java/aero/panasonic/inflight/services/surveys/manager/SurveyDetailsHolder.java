/*
 * Defines the operations a survey flow must supply, namely saving answers, moving to and checking
 * for next or previous questions, and exposing its questions, with results delivered to the given
 * listeners. A static factory picks the concrete flow from the survey details.
 */
package aero.panasonic.inflight.services.surveys.manager;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetails;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;
import aero.panasonic.inflight.services.surveys.request.SurveyGetNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyGetPreviousRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsPreviousRequest;

import java.util.List;

/**
 * Base class to manage the different behaviors of various survey flows.
 */
public abstract class SurveyDetailsHolder {

    /**
     * Protected so only subclasses construct holders; outside code goes through getSurvey.
     */
    protected SurveyDetailsHolder() {}


    /**
     * Compares the flow name case-insensitively with SurveyManager.SEQUENTIAL and returns a
     * sequential holder; any other flow yields null, so callers must check for null before use.
     */
    public static SurveyDetailsHolder getSurvey(final SurveyDetails surveyDetails) {
        if (surveyDetails.getFlow().equalsIgnoreCase(SurveyManager.SEQUENTIAL)) {
            return new SequentialSurveyDetailsHolder(surveyDetails);
        } else {
            // TODO Follow proper exception handling.
            return null;
        }
    }

    protected abstract void saveAnswer(final SurveyRequestParcelable requestParcelable);

    /**
     * Subclasses report the next question through the listener rather than returning it.
     */
    protected abstract void moveNext(final SurveyGetNextRequest.NextQuestionReceivedListener
                                             nextQuestionReceivedListener);

    protected abstract void movePrevious(final SurveyGetPreviousRequest.PreviousQuestionReceivedListener
                                                 nextQuestionReceivedListener);

    protected abstract void isNextAvailable(final SurveyIsNextRequest.NextAvailabilityStatusReceivedListener
                                                    nextAvailabilityStatusReceivedListener);

    protected abstract void isPreviousAvailable(final SurveyIsPreviousRequest.PreviousAvailabilityStatusReceivedListener
                                                        previousAvailabilityStatusReceivedListener);

    protected abstract List<SurveyQuestion> getQuestions();

    protected abstract SurveyQuestionCollection getCurrentSurveyCollection();


    /**
     * True only for an index inside the list's bounds: for a list of size 3, indexes 0 to 2 pass
     * while -1 and 3 fail, and an empty list rejects every index.
     */
    protected boolean ifValidIndex(final List list, final int index) {
        return (index >= 0 && index < list.size());
    }

}
