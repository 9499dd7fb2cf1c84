/*
 * Rewrites the width and height attributes of an HTML snippet such as an iframe, setting width to
 * a given value and scaling height to keep the original aspect ratio.
 */
package com.evsanor.pressreader.android.utils.xml

val widthRegex = Regex(" width=\"([^\"]+)\"")
val heightRegex = Regex(" height=\"([^\"]+)\"")

fun String.canCalculateRatio() = widthRegex.containsMatchIn(this) && heightRegex.containsMatchIn(this)

fun String.setIframeWidthToPercentage(width: Int): String {
    var widthText = this
    if (canCalculateRatio()) {
        val originWidthString = widthRegex.find(this, 0)?.value ?: "0"
        // Keeps only the digits of the whole match, so ' width="640"' gives 640.
        val originWidth = originWidthString.filter { it.isDigit() }.toInt()
        val originHeightString = heightRegex.find(this, 0)?.value ?: "0"
        val originHeight = originHeightString.filter { it.isDigit() }.toInt()
        var newHeight: Int
        // With a pixel width, 640x360 scaled to 320 gives ratio 1.777 and height 180. With a
        // percentage width, the height number stays as it was.
        if (!originWidthString.contains('%')) {
            val ratio = originWidth.toFloat() / originHeight
            newHeight = (width / ratio).toInt()
        } else {
            newHeight = originHeight
        }
        // Every occurrence of the first matched attribute text is replaced, not only the first
        // one.
        widthText = widthText.replace(originWidthString, " width=\"$width\"")
        widthText = widthText.replace(originHeightString, " height=\"$newHeight\"")
    }
    return widthText
}
