/*
 * Adds LogViewModel under its class key to two maps: BindsModule maps the key to the view model,
 * and KeyModule maps the same key to true. Both modules have private constructors, and they only
 * declare bindings: BindsModule is abstract and KeyModule exposes a single static method.
 */
package com.dorvenex.notifrelay.ui.logs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LogViewModel_HiltModules {
  private LogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LogViewModel.class)
    public abstract ViewModel binds(LogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
