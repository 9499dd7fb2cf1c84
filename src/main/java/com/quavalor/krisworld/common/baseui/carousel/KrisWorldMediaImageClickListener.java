package com.quavalor.krisworld.common.baseui.carousel;

/**
 * Told which carousel page the user tapped.
 */
public interface KrisWorldMediaImageClickListener {
    void onClick(int position);
}
