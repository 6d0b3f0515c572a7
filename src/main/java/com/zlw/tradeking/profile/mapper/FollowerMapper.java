/*
 * Turns a list of FollowerInfo records into FollowerItem display rows, copying ids, text and
 * codes, and formats rate and money figures through the shared PriceFormatter. Unlike the
 * attention mapper, a null input yields null rather than an empty list. Each row carries the
 * follow state (role), but no three-month rate and no yield flag.
 */
package com.zlw.tradeking.profile.mapper;

import com.zlw.tradeking.domain.profile.model.FollowerInfo;
import com.zlw.tradeking.profile.model.FollowerItem;
import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public final class FollowerMapper {
    private PriceFormatter container = PriceFormatter.getInstance();   //根据给定的数字，得到字符串

    // 个人中心页-转换粉丝列表
    public final List<FollowerItem> convertFollowers(List<FollowerInfo> followerInfoList) {  //传入粉丝列表items
        if (followerInfoList != null) {
            List<FollowerItem> followerItemList = new ArrayList<>(followerInfoList.size());
            for (FollowerInfo followerInfo : followerInfoList) {
                FollowerItem followerItem = new FollowerItem();
                followerItem.uid = followerInfo.uid;           //UID
                followerItem.nickName = followerInfo.nname;         //昵称
                followerItem.remark = followerInfo.remark;        //个人签名
                followerItem.introduce = followerInfo.introduce;     //交易风格
                // winrate, yieldrate and maxlrate go through formatRate; totalearn and maxloss go
                // through formatAmount.
                followerItem.winRate = formatPercent(followerInfo.winrate);    //交易胜率
                followerItem.yieldRate = formatPercent(followerInfo.yieldrate);  //月收益率
                followerItem.totalEarn = formatMoney(followerInfo.totalearn);    //总浮盈
                followerItem.maxLoss = formatMoney(followerInfo.maxloss);      //最大浮亏
                followerItem.city = followerInfo.city;      //市
                followerItem.pro = followerInfo.pro;       //在线状态，1，在线，0，不在线
                followerItem.sex = followerInfo.sex;       //性别，1，男，2，女
                followerItem.role = followerInfo.role;      //关注状态
                followerItem.rtype = followerInfo.rtype;     //炒资号类型
                followerItem.maxLRate = formatPercent(followerInfo.maxlrate);   //资金亏损率
                followerItemList.add(followerItem);
            }
            return followerItemList;
        }
        return null;
    }

    private String formatMoney(float num) {
        return container.formatAmount(num);
    }

    private String formatPercent(float num) {
        return container.formatRate(num);
    }

}
