/*
 * Lists the kinds of rows the meal details list can show.
 */
package com.quavalor.meals.inflightmeals.list

enum class MealsDetailsItemViewType {
  FLIGHT_INFO,
  MEAL_INFO,
  DIVIDER,
  CARD_FOOTER,
  CARD_HEADER,
  LEG_DIVIDER,
  DISCLAIMER_24_HOUR,
  MEAL_RESET,
  LAST_UPDATED_TIME
}
