/*
 * Declares the callback a component uses to fill an AppSelectorFragment's fields.
 */
package com.dorvenex.notifrelay.ui.selector;

public interface AppSelectorFragment_GeneratedInjector {
  void injectAppSelectorFragment(AppSelectorFragment appSelectorFragment);
}
