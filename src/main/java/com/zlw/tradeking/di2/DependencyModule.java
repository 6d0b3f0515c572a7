/*
 * Empty final class whose instances are passed to GetPlatformsUseCaseFactory and
 * GetRecordUseCaseFactory.
 */
package com.zlw.tradeking.di2;

public final class DependencyModule {}
