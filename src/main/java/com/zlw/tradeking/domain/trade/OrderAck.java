/*
 * Acknowledgement for an order action. It carries a return code, routing fields such as user,
 * action, aid and rid, and the order's own fields. Here rid is a String and dprice a double.
 */
package com.zlw.tradeking.domain.trade;

public class OrderAck {
    public long restime;
    public int returncode;// 返回码
    public int user;
    public int action;
    public int actiontype;
    public int datatype;
    public int ds;
    public String rid;
    public int dvol;
    public int aid;
    public int volfcls;

    // order
    public String iid;
    public int co;
    public int dir;
    public int otype;// 委托类型（单笔、组合）
    public int status;
    public int comment;
    public double dprice;
    public int vol;
    public float price;// 委托限价
    public int tvol;// 已成交数量

    public final int getReturncode() {
        return returncode;
    }
}
