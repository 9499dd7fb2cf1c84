/*
 * Creates RecommendationSelector instances, a new one per call, through get,
 * newRecommendationSelector or either static method. The package-private constructor is reachable
 * because this factory is in the same package.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class RecommendationSelectorFactory implements Factory {
  private static final RecommendationSelectorFactory INSTANCE = new RecommendationSelectorFactory();

  @Override
  public Object get() {
    return newRecommendationSelector();
  }

  public RecommendationSelector newRecommendationSelector() {
    return createRecommendationSelectorInstance();
  }

  public static RecommendationSelector createRecommendationSelectorInstance() {
    return new RecommendationSelector();
  }

  /**
   * Same construction as createRecommendationSelectorInstance.
   */
  public static RecommendationSelector createRecommendationSelectorInstanceAlt() {
    return new RecommendationSelector();
  }
}
