// Stand-in for the platform's Redis numbering component: the settings of one make() call.
package com.lc.ibps.components.cache.redis.entity;

import com.lc.ibps.components.cache.redis.constants.ChangeType;
import com.lc.ibps.components.cache.redis.constants.SwiftGenType;

import java.util.Map;

public class SwiftConfig {
	private String tpl = "{NO}";
	private SwiftGenType swiftGenType;
	private int swiftNumberLen;
	private int initNumber;
	private int step;
	private Map<String, String> params;
	private String alias;
	private ChangeType changeType = ChangeType.INCR;

	public String getTpl() {
		return tpl;
	}

	public void setTpl(String tpl) {
		this.tpl = tpl;
	}

	public SwiftGenType getSwiftGenType() {
		return swiftGenType;
	}

	public void setSwiftGenType(SwiftGenType swiftGenType) {
		this.swiftGenType = swiftGenType;
	}

	public int getSwiftNumberLen() {
		return swiftNumberLen;
	}

	public void setSwiftNumberLen(int swiftNumberLen) {
		this.swiftNumberLen = swiftNumberLen;
	}

	public int getInitNumber() {
		return initNumber;
	}

	public void setInitNumber(int initNumber) {
		this.initNumber = initNumber;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public ChangeType getChangeType() {
		return changeType;
	}

	public void setChangeType(ChangeType changeType) {
		this.changeType = changeType;
	}
}
