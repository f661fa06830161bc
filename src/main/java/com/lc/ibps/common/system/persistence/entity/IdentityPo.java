/*
 * Holds one numbering rule as a plain bean with a getter and setter per field. The tests fill
 * regulation with a template such as SO{yyyy}{MM}{dd}{NO}, noLength with the zero-padded width of
 * the number, initValue with the first number and step with the gap between two numbers.
 */
package com.lc.ibps.common.system.persistence.entity;

import java.util.Date;

/**
 * 流水号规则。genType：0 每天，1 每月，2 每年，其他 不重置
 */
public class IdentityPo {
	private String id;
	private String name;
	private String alias;
	private String regulation;
	/**
	 * This is a primitive, so an unset rule has genType 0, which the class comment and the builder
	 * test both treat as a daily reset.
	 */
	private int genType;
	private int noLength;
	private int initValue;
	private int step;
	private Date curData;
	private Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getRegulation() {
		return regulation;
	}

	public void setRegulation(String regulation) {
		this.regulation = regulation;
	}

	public int getGenType() {
		return genType;
	}

	public void setGenType(int genType) {
		this.genType = genType;
	}

	public int getNoLength() {
		return noLength;
	}

	public void setNoLength(int noLength) {
		this.noLength = noLength;
	}

	public int getInitValue() {
		return initValue;
	}

	public void setInitValue(int initValue) {
		this.initValue = initValue;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public Date getCurData() {
		return curData;
	}

	public void setCurData(Date curData) {
		this.curData = curData;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
