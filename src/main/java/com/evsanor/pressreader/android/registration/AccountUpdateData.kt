package com.evsanor.pressreader.android.registration

/**
 * Account details to send to the server, by the names of its fields (the XML entry names of the
 * registration fields).
 */
class AccountUpdateData(val fields: Map<String, String>)
