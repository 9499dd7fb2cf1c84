package com.quavalor.msl.kfdashboard

import androidx.annotation.Keep

/**
 * Body of kf/dynamicstatement/{tier}. No caller reads its fields yet, so it declares none.
 */
@Keep
class KrisflyerDynamicStatementResponse
