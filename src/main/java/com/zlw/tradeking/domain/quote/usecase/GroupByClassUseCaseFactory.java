/*
 * Builds GroupByClassUseCase objects for injection. create captures a members injector and three
 * dependency providers. Every get() asks each provider for a value, calls the public
 * GroupByClassUseCase constructor with them, and runs the injector on the result. Because each
 * call makes a new object, the userId field and the one-second buffer are never shared between
 * callers.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that creates and member-injects {@link GroupByClassUseCase}.
 */
public final class GroupByClassUseCaseFactory implements Factory<GroupByClassUseCase> {
  /**
   * Injector applied to every object this factory constructs, after the constructor and before it
   * is handed out.
   */
  private final MembersInjector<GroupByClassUseCase> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private GroupByClassUseCaseFactory(MembersInjector<GroupByClassUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // The asserts take effect only when the JVM runs with assertions enabled. Otherwise a null
    // argument is stored silently and fails once get() dereferences it.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GroupByClassUseCase get() {
    // The arguments are ordered repository, executor, scheduler to match the constructor, and no
    // instance is cached.
    return (GroupByClassUseCase) MembersInjectors.injectMembers(
        useCaseProvider,
        new GroupByClassUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static creation point; the private constructor prevents direct instantiation.
   */
  public static Factory<GroupByClassUseCase> create(
      MembersInjector<GroupByClassUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new GroupByClassUseCaseFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
