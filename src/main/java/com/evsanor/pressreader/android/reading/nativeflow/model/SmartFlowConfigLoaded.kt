package com.evsanor.pressreader.android.reading.nativeflow.model

/**
 * A new reading-flow configuration was loaded; SmartFlowConfig.getInstance() holds it.
 */
class SmartFlowConfigLoaded
