/*
 * Holds the user state and service manager handed in by its factory; it declares no methods.
 */
package com.zlw.tradeking.data.ranking;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

public final class RankingSource {
    private final UserState dataSource;
    private final ServiceManager service;

    public RankingSource(
            UserState dataSource,
            ServiceManager service) {
        this.dataSource = dataSource;
        this.service = service;
    }
}
