/*
 * A callback that receives the URL of a link tapped in text set by TextViewHtmlHelper.
 */
package com.quavalor.baseui.helper

interface TextViewHtmlOnClickListener {
  fun textViewOnClicked(url: String)
}
