// Stand-in for the platform's interface of the same name: only the members this module calls.
package com.lc.ibps.base.framework.persistence.dao;

public interface IDao<PK, P> {
	void create(P po);

	void update(P po);
}
