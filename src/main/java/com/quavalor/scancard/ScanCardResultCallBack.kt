/*
 * Single callback that receives the mapped outcome of a scan.
 */
package com.quavalor.scancard

interface ScanCardResultCallBack {
    fun onScanCardCompleted(result: ScanCardResult)
}
