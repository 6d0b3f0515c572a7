/*
 * Dagger-style factory that assembles a MarketDataRepository from five providers: the service
 * manager, the trade-time repository, the reference cache, the MiscMapper and the MQTT thread
 * pool. Each get() asks every provider afresh, so whether the repository shares those objects with
 * others depends on how each provider is bound.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.data.cache.MqttThreadPool;
import com.zlw.tradeking.data.mapper.MiscMapper;
import com.zlw.tradeking.data.service.ServiceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExchangeRepositoryFactory implements Factory<MarketDataRepository> {
    private final Provider<ServiceManager> serviceProvider;

    private final Provider<TradeTimeRepository> tradeTimeProvider;

    private final Provider<ReferenceCache> referenceProvider;

    private final Provider<MiscMapper> dataSourceProvider;

    /**
     * Supplies the MqttThreadPool that is passed as the last constructor argument.
     */
    private final Provider<MqttThreadPool> mqttExecutorProvider;

    private ExchangeRepositoryFactory(
        Provider<ServiceManager> serviceProvider,
        Provider<TradeTimeRepository> tradeTimeProvider,
        Provider<ReferenceCache> referenceProvider,
        Provider<MiscMapper> dataSourceProvider,
        Provider<MqttThreadPool> mqttExecutorProvider) {
        // These checks guard against null providers only when the JVM runs with assertions
        // enabled.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert tradeTimeProvider != null;
        this.tradeTimeProvider = tradeTimeProvider;
        assert referenceProvider != null;
        this.referenceProvider = referenceProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert mqttExecutorProvider != null;
        this.mqttExecutorProvider = mqttExecutorProvider;
    }

    @Override
    public MarketDataRepository get() {
        // Argument order must match the MarketDataRepository constructor, which takes the five
        // dependencies in exactly this sequence.
        return new MarketDataRepository(
            serviceProvider.get(),
            tradeTimeProvider.get(),
            referenceProvider.get(),
            dataSourceProvider.get(),
            mqttExecutorProvider.get());
    }

    /**
     * Static creation method; the private constructor makes this the only way to obtain the
     * factory.
     */
    public static Factory<MarketDataRepository> create(Provider<ServiceManager> serviceProvider,
        Provider<TradeTimeRepository> tradeTimeProvider,
        Provider<ReferenceCache> referenceProvider, Provider<MiscMapper> dataSourceProvider,
        Provider<MqttThreadPool> mqttExecutorProvider) {
        return new ExchangeRepositoryFactory(
            serviceProvider,
            tradeTimeProvider,
            referenceProvider,
            dataSourceProvider,
            mqttExecutorProvider);
    }
}
