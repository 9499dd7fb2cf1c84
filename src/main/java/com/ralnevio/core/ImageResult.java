package com.ralnevio.core;

import android.graphics.Bitmap;

/**
 * Pairs one document image with its page index and light source.
 */
public class ImageResult {
	//! Page index.
	public int pageIndex;
	//! Light source.
	public int light;
	//! Image.
	public Bitmap image;
}
