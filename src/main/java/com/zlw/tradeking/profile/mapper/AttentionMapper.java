/*
 * Turns a followed-users result into display rows. Each AttenTionResult becomes a FollowerItem2:
 * ids, text and codes are copied, and numeric stats become strings through the shared
 * PriceFormatter. A null input gives an empty list rather than null.
 */
package com.zlw.tradeking.profile.mapper;

import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.profile.model.AttenTionResult;
import com.zlw.tradeking.profile.model.FollowerItem2;
import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public final class AttentionMapper {
    /**
     * Taken once per mapper from PriceFormatter.getInstance(); both private format helpers
     * delegate to it.
     */
    private PriceFormatter container = PriceFormatter.getInstance();   //根据给定的数字，得到字符串

    // 个人中心页-转换关注用户列表
    public final List<FollowerItem2> convertAttentions(AllAttenTionResult allAttenTionResult) {  //关注列表对象
        List<FollowerItem2> followerItemList = new ArrayList<>();
        if (allAttenTionResult != null) {
            List<AttenTionResult> attenTionResultList = allAttenTionResult.getDatas();

            for (AttenTionResult attenTionResult : attenTionResultList) {
                FollowerItem2 follower = new FollowerItem2();
                follower.uid = attenTionResult.uid;                 //UID
                follower.nickName = attenTionResult.nname;          //用户名
                follower.remark = attenTionResult.remark;           //个人签名
                follower.introduce = attenTionResult.introduce;     //交易风格
                // winrate, yieldrate, maxlrate and threemonthrate use the rate format; totalearn
                // and maxloss use the amount format.
                follower.winRate = formatPercent(attenTionResult.winrate);      //交易胜率
                follower.yieldRate = formatPercent(attenTionResult.yieldrate);  //月收益率
                follower.totalEarn = formatMoney(attenTionResult.totalearn);    //最大浮盈
                follower.maxLoss = formatMoney(attenTionResult.maxloss);        //最大浮亏
                follower.city = attenTionResult.city;       //市
                follower.pro = attenTionResult.pro;         //在线状态，1，在线，0，不在线
                follower.sex = attenTionResult.sex;         //性别，1，男，2，女
                follower.gid = attenTionResult.gid;         //分组ID（暂不适用）
                follower.rtype = attenTionResult.rtype;     //炒资号类型
                follower.maxLRate = formatPercent(attenTionResult.maxlrate); //资金回撤率
                follower.threeMonthRate = formatPercent(attenTionResult.threemonthrate);    //3月收益率
                // True only for a strictly positive raw monthly yield, so 0.0 or any negative rate
                // gives false whatever the formatted text shows.
                follower.hasYield = attenTionResult.yieldrate > 0;
                followerItemList.add(follower);
            }
            return followerItemList;
        }
        return followerItemList;
    }

    private String formatMoney(float num) {
        return container.formatAmount(num);
    }

    private String formatPercent(float num) {
        return container.formatRate(num);
    }

}
