package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class holds account attributes for auto-filling the seat login form.
 *
 * It holds such data as:
 * <li><b>deviceName</b> — device name </li>
 * <li><b>messageToDisplay</b> — message to be shown on the seatback</li>
 * <li><b>frequentFlyerNumber</b> — frequent flyer number</li>
 * <li><b>emailId</b> - user email address</li>
 *
 * Frequent flyer number and email are sent lower-cased and SHA-256 hashed.
 */
public class SeatLoginAttr {

    /**
     * All four fields start null. Only the frequent flyer number and the email reach toJson.
     */
    private String deviceName;
    private String messageToDisplay;
    private String frequentFlyerNumber;
    private String emailId;

    /**
     * Get passenger device name.
     *
     * @return passenger device name.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Set passenger device name.
     *
     * @param name passenger device name.
     */
    public void setDeviceName(String name) {
        this.deviceName = name;
    }

    /**
     * Get message that will be sent to your Seatback.
     *
     * @return message that will be sent to your Seatback.
     */
    public String getMessageToDisplay() {
        return messageToDisplay;
    }

    /**
     * Set message that will be sent to your Seatback.
     *
     * @param messageToDisplay message that will be sent to your Seatback.
     */
    public void setMessageToDisplay(String messageToDisplay) {
        this.messageToDisplay = messageToDisplay;
    }

    /**
     * Frequent flyer number login parameter.
     *
     * @return frequent flyer number login parameter.
     */
    public String getFrequentFlyerNumber() {
        return frequentFlyerNumber;
    }

    /**
     * Frequent flyer number login parameter.
     *
     * @param frequentFlyerNumber frequent flyer number login parameter.
     */
    public void setFrequentFlyerNumber(String frequentFlyerNumber) {
        this.frequentFlyerNumber = frequentFlyerNumber;
    }

    /**
     * Email login parameter.
     *
     * @return Email login parameter.
     */
    public String getEmailId() {
        return emailId;
    }

    /**
     * Set email login parameter.
     *
     * @param emailId email login parameter.
     */
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    protected JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (frequentFlyerNumber != null && !frequentFlyerNumber.isEmpty()) {
                json.put("frequent_flyer_number", Utils.computeSHA256(frequentFlyerNumber.toLowerCase()));
            }
            if (emailId != null && !emailId.isEmpty()) {
                json.put("email_address", Utils.computeSHA256(emailId.toLowerCase()));
            }
        } catch (JSONException e) {
            Log.exception(e);
        } catch (Exception e) {
            Log.exception(e);
        }

        return json;
    }

}
