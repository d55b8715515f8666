/*
 * Supplies the true value from LogViewModel's KeyModule as a Factory. create always returns the
 * same instance, which InstanceHolder builds on first use. get boxes the result of provide, which
 * delegates to KeyModule.
 */
package com.dorvenex.notifrelay.ui.logs;

import dagger.internal.Factory;

public final class LogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
