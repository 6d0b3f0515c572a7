/*
 * Builds VerifyCodeRequest objects. create captures the members injector and three providers. Each
 * get() constructs a new VerifyCodeRequest from a RoomService, a ThreadExecutor and a
 * SchedulerProvider, and then lets the injector populate its injected members. The factory holds
 * no state besides these four references, so any number of get() calls can follow one create.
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
 * Dagger factory that creates and member-injects {@link VerifyCodeRequest}.
 */
public final class PrimaryUseCaseFactory implements Factory<VerifyCodeRequest> {
  /**
   * Members injector run on every VerifyCodeRequest this factory builds, after the constructor.
   */
  private final MembersInjector<VerifyCodeRequest> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private PrimaryUseCaseFactory(MembersInjector<VerifyCodeRequest> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These asserts apply only when assertions are enabled. Without them null providers are kept
    // and raise a NullPointerException once get() uses them.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Constructs a new VerifyCodeRequest per call, pulling each dependency from its provider in
   * constructor order.
   */
  @Override
  public VerifyCodeRequest get() {
    // Member injection runs on the new object before it is returned, so callers never see it
    // half-injected.
    return (VerifyCodeRequest) MembersInjectors.injectMembers(
        useCaseProvider,
        new VerifyCodeRequest(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Entry point for building the factory, since the constructor is private; the result is typed as
   * Factory.
   */
  public static Factory<VerifyCodeRequest> create(MembersInjector<VerifyCodeRequest> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new PrimaryUseCaseFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
