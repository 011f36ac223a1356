/*
 * One onboarding page made of four Int fields, and Serializable.
 */
package de.bradetec.entities.app_onboarding

import java.io.Serializable

class AppOnboardingPage(
    val teaser: Int,
    val icon: Int,
    val title: Int,
    val text: Int
): Serializable
