/*
 * Lists the onboarding screens; their declaration order sets the pager's page order.
 */
package com.quavalor.onboarding

enum class OnboardingType {

    SCREEN_1,

    SCREEN_2,

    SCREEN_3,

    SCREEN_4
}
