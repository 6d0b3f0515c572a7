/*
 * Contract record keyed by iid, linked to exchange eid and product pid, with an int type.
 */
package com.zlw.tradeking.domain.trade;

public final class Instrument {

    public String iid;
    public String eid;
    public String pid;
    public String iname;
    public int type;

    public final int getType() {
        return type;
    }
}
