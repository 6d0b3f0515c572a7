/*
 * Maps OrderRecord rows one-to-one into DynamicItemModel entries, formatting price, profit, volume
 * and two times. The prices map is looked up by each record's iid and passed to formatPrice.
 */
package com.zlw.tradeking.news.mapper;

import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.common.util.TimeFormatter;
import com.zlw.tradeking.domain.dto.OrderRecord;
import com.zlw.tradeking.news.model.DynamicItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 将交易记录转换为列表项
 */
public final class TradeListMapper {

    /**
     * Replaced on each toNewsItems call and read only inside that call.
     */
    private HashMap<String, Object> prices;

    public final List<DynamicItemModel> toNewsItems(List<OrderRecord> orderList, HashMap<String, Object> prices) {
        List<DynamicItemModel> list = new ArrayList<>();
        this.prices = prices;

        // Null or empty input returns an empty mutable list rather than null.
        if (orderList == null || orderList.isEmpty()) {
            return list;
        }
        for (OrderRecord item : orderList) {
            // A null record still adds a null entry, so output positions match input positions.
            DynamicItemModel entity = null;
            if (item != null) {
                entity = new DynamicItemModel();

                entity.nickname = item.iid;
                entity.avatar = item.avatar;
                entity.userId = item.uid;
                entity.sex = item.sex;
                entity.title = item.nname;
                entity.orderId = item.oid;
                entity.positionId = item.pid;
                entity.direction = item.co;
                entity.subDirection = item.dir;
                // The prices map must be non-null whenever a non-null record is present, or get
                // throws NullPointerException.
                entity.price = PriceFormatter.getInstance().formatPrice(item.price, this.prices.get(item.iid));
                // The sign goes to win and profit shows the magnitude only: offsetprofit -12.5
                // gives win false and formatValue(12.5); zero counts as a win.
                entity.win = (item.offsetprofit >= 0);
                entity.profit = PriceFormatter.getInstance().formatValue(Math.abs(item.offsetprofit));
                entity.volume = String.valueOf(item.vol);
                entity.feeType = item.rtype;

                entity.time = TimeFormatter.format(item.otime, "HH:mm:ss");

                entity.orderNum = item.num;
                entity.attachInfo = TimeFormatter.format(item.htime, 1);
            }
            list.add(entity);
        }

        return list;
    }
}
