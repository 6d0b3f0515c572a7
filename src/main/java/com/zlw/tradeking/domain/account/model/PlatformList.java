package com.zlw.tradeking.domain.account.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * Gson-mapped list of the platforms an account can be bound to; no screen reads its fields.
 */
public final class PlatformList extends GsonModel {
}
