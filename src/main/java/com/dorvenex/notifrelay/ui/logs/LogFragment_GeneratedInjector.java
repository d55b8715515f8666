/*
 * Declares the callback a component uses to fill a LogFragment's fields.
 */
package com.dorvenex.notifrelay.ui.logs;

public interface LogFragment_GeneratedInjector {
  void injectLogFragment(LogFragment logFragment);
}
