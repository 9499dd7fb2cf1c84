package com.lorrovia.sdk.ubform.utils

import android.content.Context
import android.content.pm.PackageInfo

/**
 * The package info of the host app.
 */
internal fun getPackageInfo(context: Context): PackageInfo =
    context.packageManager.getPackageInfo(context.packageName, 0)
