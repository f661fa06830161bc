// Stand-in for the platform's class of the same name: only the members this module calls.
package com.lc.ibps.base.framework.domain;

import com.lc.ibps.base.framework.persistence.dao.IDao;

import javax.annotation.PostConstruct;

public abstract class AbstractDomain<PK, P> {
	private P data;
	private IDao<PK, P> dao;

	/**
	 * Called once after injection.
	 */
	@PostConstruct
	protected abstract void init();

	public P getData() {
		return data;
	}

	public void setData(P data) {
		this.data = data;
	}

	public void setDao(IDao<PK, P> dao) {
		this.dao = dao;
	}
}
