package com.evsanor.pressreader.android.core;

import java.util.Date;

/**
 * An issue known to a service, such as a library item.
 */
public interface NewspaperIssueDescription {
    String getCid();

    Date getIssueDate();

    String getServiceName();
}
