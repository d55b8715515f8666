/*
 * Exposes the true value from AppSelectorViewModel's KeyModule as a Factory of Boolean. create
 * always returns one shared instance, which the InstanceHolder class creates on first use. get
 * boxes the value that provide obtains from KeyModule.
 */
package com.dorvenex.notifrelay.ui.selector;

import dagger.internal.Factory;

public final class AppSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppSelectorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
