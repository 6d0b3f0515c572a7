/*
 * Holds the last bank card info and user properties results, which RoomFeeRepositoryImpl reads and
 * overwrites.
 */
package com.zlw.tradeking.data.roomfee;

import com.zlw.tradeking.domain.profile.model.BankCardInfoResult;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;

public final class ProfileCache {
    BankCardInfoResult bankCardInfo;
    UserPropertiesInfoResult userPropertiesInfo;
}
