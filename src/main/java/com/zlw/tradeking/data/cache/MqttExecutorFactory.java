/*
 * Enum singleton factory; each get() call builds a separate MqttThreadPool instead of sharing one.
 */
package com.zlw.tradeking.data.cache;

import dagger.internal.Factory;

public enum MqttExecutorFactory implements Factory<MqttThreadPool> {
    INSTANCE;

    @Override
    public MqttThreadPool get() {
        return new MqttThreadPool();
    }

    public static Factory<MqttThreadPool> getInstance() {
        return INSTANCE;
    }
}
