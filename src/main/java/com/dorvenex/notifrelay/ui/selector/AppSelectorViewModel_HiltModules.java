/*
 * Registers AppSelectorViewModel in two class-keyed maps. BindsModule binds the key to the view
 * model as a ViewModel, and KeyModule binds the same key to true. Both modules have private
 * constructors and only declare these bindings.
 */
package com.dorvenex.notifrelay.ui.selector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppSelectorViewModel_HiltModules {
  private AppSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppSelectorViewModel.class)
    public abstract ViewModel binds(AppSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppSelectorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
