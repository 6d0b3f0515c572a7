/*
 * Carries one JSON reply as a Gson-mapped model: Gson fills each public field from the JSON key of
 * the same name, and each field also has a plain getter and setter. Seven values are ints and two,
 * distart and disend, are strings. A key missing from the JSON leaves its int at 0 and its string
 * at null.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

public class UserPropertiesInfoResult extends GsonModel {

	public int alowcom;
	public int lmessage;
	public int praise;
	public int prilet;
	public int sqq;
	public int stel;
	public String distart;
	public String disend;
	public int rc;

	public int getAlowcom() {
		return alowcom;
	}

	public void setAlowcom(int alowcom) {
		this.alowcom = alowcom;
	}

	public int getLmessage() {
		return lmessage;
	}

	public void setLmessage(int lmessage) {
		this.lmessage = lmessage;
	}

	public int getPraise() {
		return praise;
	}

	public void setPraise(int praise) {
		this.praise = praise;
	}

	public int getPrilet() {
		return prilet;
	}

	public void setPrilet(int prilet) {
		this.prilet = prilet;
	}

	public int getSqq() {
		return sqq;
	}

	public void setSqq(int sqq) {
		this.sqq = sqq;
	}

	public int getStel() {
		return stel;
	}

	public void setStel(int stel) {
		this.stel = stel;
	}

	public String getDistart() {
		return distart;
	}

	public void setDistart(String distart) {
		this.distart = distart;
	}

	public String getDisend() {
		return disend;
	}

	public void setDisend(String disend) {
		this.disend = disend;
	}

	public int getRc() {
		return rc;
	}

	public void setRc(int rc) {
		this.rc = rc;
	}
}
