/*
 * Plain data holder for one activity entry inside an ActivityPage list. It has only public fields
 * and no behaviour of its own.
 */
package com.zlw.tradeking.domain.activity.model;

import com.zlw.tradeking.domain.GsonModel;

public final class ActivityInfo extends GsonModel {

    public int type;

    public int actionaturentype;

    public int state;

    public int balance;

    public String actionname;

    public long startdate;

    public int actionid;

    public int nature;

    public int actiontype;

    public int count;

    public String actioninfo;

    public long enddate;
}
