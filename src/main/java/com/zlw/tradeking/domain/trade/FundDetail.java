/*
 * Plain fund summary for one user: totals, available, frozen and in-transfer amounts and an
 * occupancy ratio, stored exactly as received with no logic.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

public final class FundDetail extends GsonModel{

    public  int uid;            //用户ID

    public int  rc;             //人民币金额和传入的参数一致

    public  float abletotal;    //总资金

    public  float total;        //总额

    public  float ablefund;     //可用资金

    public  float ration;       //资金占有率

    public  float blokedfund;   //冻结金额

    public  float applyfund;    //资金划拨中
}
