package com.evsanor.pressreader.android.core.graphics

/**
 * Image sizes are asked of the thumbnail server in a few steps only, so that one stored image
 * serves every request of about that size: a size is raised to the next step (the largest step
 * when it is larger still), so the image is never drawn up.
 */
object ImageSizeResolver {

    private val STEPS = intArrayOf(50, 75, 100, 150, 200, 250, 300, 400, 500, 600, 800, 1000, 1200, 1600, 2000)

    @JvmStatic
    fun findNearestByWidth(width: Int): Int = nextStep(width)

    @JvmStatic
    fun findNearestByHeight(height: Int): Int = nextStep(height)

    /**
     * The height of a page image whose width (height times the page's width to height ratio) is
     * raised to the next step.
     */
    @JvmStatic
    fun findNearestByHeight(height: Int, ratio: Float): Int =
        if (ratio <= 0f) nextStep(height) else Math.round(nextStep(Math.round(height * ratio)) / ratio)

    private fun nextStep(size: Int): Int = STEPS.firstOrNull { it >= size } ?: STEPS.last()
}
