package com.evsanor.pressreader.android.registration;

/**
 * One field of the account form: its name in the server's answers (the XML entry), its value,
 * what the user is shown, and whether it must be filled.
 */
public class RegistrationFieldData {
    public int mId;
    public String mXmlEntryName;
    public String mXmlEntryValue;
    public String mLabel;
    public String mType;
    public boolean mRequired;

    public RegistrationFieldData(int id, String xmlEntryName, String label, String type, boolean required) {
        mId = id;
        mXmlEntryName = xmlEntryName;
        mLabel = label;
        mType = type;
        mRequired = required;
    }

    public String getXmlEntryValue() {
        return mXmlEntryValue;
    }

    public void setXmlEntryValue(String value) {
        mXmlEntryValue = value;
    }

    public boolean isRequired() {
        return mRequired;
    }
}
