/*
 * Event carrying an added service and a nullable second service, serviceFrom.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.Service

class ServiceAdded(val service: Service, val serviceFrom: Service?)
