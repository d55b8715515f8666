/*
 * Declares the callback a component uses to fill a MainActivity's fields.
 */
package com.dorvenex.notifrelay.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
