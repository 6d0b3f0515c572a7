/*
 * Order record that mixes order fields (oid, co, dir, vol, price), fill fields (did, dvol, dprice,
 * dtime) and routing fields (user, action, rid). All fields are public and each getter returns its
 * field unchanged, so both routes read the same value. Any number left unset stays 0 except otype.
 */
package com.zlw.tradeking.domain.trade;

public class OrderRecord {
    public long oid;
    /**
     * Defaults to 1, which Order's field note marks as a combined order; Order itself defaults
     * otype to 0.
     */
    public int otype = 1;
    public int co;
    public int dir;
    public int tvol;
    public String iid;
    public int status;

    /**
     * In Order these mean the error count and the next order price; here both default to 0 instead
     * of -1.
     */
    public int con;
    public float conprice;
    public int comment;
    public long ctime;

    public long dtime;
    public float price;
    public float dprice;
    public int vol;
    public long restime;
    public int expirydate;

    public int user;
    public int action;
    public int actiontype;
    public int ds;
    public long did;
    public int dvol;
    public int aid;
    public int volfcls;
    public String rid;
    /**
     * com is a separate field from comment; only comment has a getter.
     */
    public int com;
    public String tradingday;
    public int datatype;

    /**
     * Getters cover only part of the fields; routing fields such as user, rid and did are read
     * directly.
     */
    public final long getOid() {
        return oid;
    }

    public final int getCo() {
        return co;
    }

    public final int getDir() {
        return dir;
    }

    public final int getTvol() {
        return tvol;
    }

    public final int getCon() {
        return con;
    }

    public final float getConprice() {
        return conprice;
    }

    public final int getStatus() {
        return status;
    }

    public final int getOtype() {
        return otype;
    }

    public final int getComment() {
        return comment;
    }

    public final long getCtime() {
        return ctime;
    }

    public final long getDtime() {
        return dtime;
    }

    public final String getIid() {
        return iid;
    }

    public final float getPrice() {
        return price;
    }

    public final float getDprice() {
        return dprice;
    }

    public final int getVol() {
        return vol;
    }

    public final long getRestime() {
        return restime;
    }

    public final int getExpirydate() {
        return expirydate;
    }

}
