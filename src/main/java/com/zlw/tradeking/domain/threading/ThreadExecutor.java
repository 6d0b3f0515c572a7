/*
 * Subtype of java.util.concurrent.Executor that adds no methods. It is the executor type handed to
 * use case constructors.
 */
package com.zlw.tradeking.domain.threading;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {

}
