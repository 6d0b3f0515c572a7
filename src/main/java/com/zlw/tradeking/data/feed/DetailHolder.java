/*
 * Bundles the user session with the service manager, so the repository can reach both, and the
 * remote services behind them, through one object built by DetailHolderFactory.
 */
package com.zlw.tradeking.data.feed;

public final class DetailHolder {

    private static final Object detailTag = "detail";

    com.zlw.tradeking.data.UserState userSession;
    com.zlw.tradeking.data.service.ServiceManager apiService;

    public DetailHolder(com.zlw.tradeking.data.UserState userSession,
                 com.zlw.tradeking.data.service.ServiceManager apiService) {
        this.userSession = userSession;
        this.apiService = apiService;
    }
}
