/*
 * Tilts one image view back and forth around its X and Y axes to imitate a moving hologram.
 * Hologram keeps the current animator set; each playAnimation call cancels it, builds two
 * 1.2-second reversing, endlessly repeating rotations, picks which to play by type code, starts
 * them and shows the view. stopAnimation cancels a running set and hides the view.
 */
package com.ralnevio.documentreader.api.internal.helpers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public final class AnimationHelper {
	public static final class Hologram {

		private final ImageView mHoloAnimationIv;
		/**
		 * Tilt limits in degrees for both rotations.
		 */
		private final float valueStart = -30f, valueStop = 30f;
		private AnimatorSet mHoloAnimationSet = new AnimatorSet();

		public Hologram(ImageView holoAnimationIv) {
			mHoloAnimationIv = holoAnimationIv;
		}

		private ObjectAnimator getHorizontalAnimation(final ImageView view) {
			ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotationX", valueStart, valueStop);
			objectAnimator.setDuration(1200);
			objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
			objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
			objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
			return objectAnimator;
		}

		private ObjectAnimator getVerticalAnimation(final ImageView view) {
			ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotationY", valueStart, valueStop);
			objectAnimator.setDuration(1200);
			objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
			objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
			objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
			return objectAnimator;
		}

		/**
		 * Replaces the set rather than reusing it, so each call starts from a fresh set holding
		 * only the animators chosen below.
		 */
		public void playAnimation(int animationType) {
			for (Animator v : mHoloAnimationSet.getChildAnimations()) {
				v.cancel();
			}
			mHoloAnimationSet.cancel();
			mHoloAnimationSet = new AnimatorSet();

			ObjectAnimator horizontalAnimation = getHorizontalAnimation(mHoloAnimationIv);
			ObjectAnimator verticalAnimation = getVerticalAnimation(mHoloAnimationIv);

			switch (animationType) {
				case 0:
				case 4:
					// Types 0 and 4 narrow the ranges: X goes from -30 to 0 and Y from 30 to 0,
					// then reverse, so the view rocks between a tilted and a flat pose.
					horizontalAnimation.setFloatValues(valueStart, 0);
					verticalAnimation.setFloatValues(valueStop, 0);
					mHoloAnimationSet.playTogether(horizontalAnimation, verticalAnimation);
					break;
				case 8:
					horizontalAnimation.setFloatValues(0, valueStart);
					verticalAnimation.setFloatValues(0, valueStart);
					mHoloAnimationSet.playTogether(horizontalAnimation, verticalAnimation);
					break;
				case 1:
					mHoloAnimationSet.play(horizontalAnimation);
					break;
				case 2:
					mHoloAnimationSet.play(verticalAnimation);
					break;
				// Unknown types still start an empty set and make the view visible, leaving its
				// rotation where the cancelled animators left it.
				default:
					//unknown state
					break;
			}
			mHoloAnimationSet.start();
			mHoloAnimationIv.setVisibility(View.VISIBLE);
		}

		public void stopAnimation() {
			// The view is hidden only while the set is running; a finished or never-started set
			// leaves visibility unchanged.
			if (mHoloAnimationSet != null) {
				if (mHoloAnimationSet.isRunning()) {
					mHoloAnimationSet.cancel();
					mHoloAnimationIv.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
}
