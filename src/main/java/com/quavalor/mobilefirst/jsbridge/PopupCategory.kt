/*
 * Two popup presentation styles: sliding in or filling the screen.
 */
package com.quavalor.mobilefirst.jsbridge

enum class PopupCategory {
    SlideIn,
    FullScreen
}
