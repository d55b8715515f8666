/*
 * Declares the callback a component uses to fill a DashboardFragment's fields.
 */
package com.dorvenex.notifrelay.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
