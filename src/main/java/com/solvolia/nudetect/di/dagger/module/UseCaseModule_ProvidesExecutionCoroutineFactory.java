/*
 * Dagger factory for UseCaseModule's ExecutionCoroutine binding. Each get() runs the module's
 * provides method through the static helper, which throws if the module returns null. Since only
 * the module is held and nothing is cached, single-instance behaviour is up to the component.
 */
package com.solvolia.nudetect.di.dagger.module;

import com.solvolia.nudetect.domain.execution.ExecutionCoroutine;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UseCaseModule_ProvidesExecutionCoroutineFactory implements Factory<ExecutionCoroutine> {
  private final UseCaseModule module;

  public UseCaseModule_ProvidesExecutionCoroutineFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public ExecutionCoroutine get() {
    return providesExecutionCoroutine(module);
  }

  public static UseCaseModule_ProvidesExecutionCoroutineFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvidesExecutionCoroutineFactory(module);
  }

  public static ExecutionCoroutine providesExecutionCoroutine(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesExecutionCoroutine());
  }
}
