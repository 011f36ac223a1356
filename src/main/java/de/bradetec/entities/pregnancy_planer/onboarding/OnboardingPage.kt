/*
 * Holds one onboarding page's content: two integer values, a title, intro and two bullet lines.
 */
package de.bradetec.entities.pregnancy_planer.onboarding

class OnboardingPage(
    val teaser: Int,
    val icon: Int,
    val title: String,
    val intro: String,
    val bullet1: String,
    val bullet2: String
)
