/*
 * Declares the callback a component uses to fill an OnboardingActivity's fields.
 */
package com.dorvenex.notifrelay.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
