/*
 * Immutable base holder for a processing request's scenario name, online processing settings and
 * two portrait bitmaps; subclasses pass all four through the protected constructor, and the
 * getters return them unchanged.
 */
package com.ralnevio.documentreader.api.config;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.params.OnlineProcessingConfig;

abstract class BaseConfig {

	@Nullable
	private final OnlineProcessingConfig onlineProcessingConfig;

	@Nullable
	private final Bitmap livePortrait;

	@Nullable
	private final Bitmap extPortrait;

	@Nullable
	private final String scenario;

	/**
	 * Any argument may be null; the bitmaps are kept as the same references, so later changes to
	 * those bitmap objects show through the getters.
	 */
	protected BaseConfig(@Nullable String scenario, @Nullable OnlineProcessingConfig onlineProcessingConfig, @Nullable Bitmap livePortrait, @Nullable Bitmap extPortrait) {
		this.scenario = scenario;
		this.onlineProcessingConfig = onlineProcessingConfig;
		this.livePortrait = livePortrait;
		this.extPortrait = extPortrait;
	}

	@Nullable
	public Bitmap getExtPortrait() {
		return extPortrait;
	}

	@Nullable
	public Bitmap getLivePortrait() {
		return livePortrait;
	}

	@Nullable
	public OnlineProcessingConfig getOnlineProcessingConfig() {
		return onlineProcessingConfig;
	}

	@Nullable
	public String getScenario() {
		return scenario;
	}
}
