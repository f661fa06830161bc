// Stand-in for the platform's interface of the same name: only the members this module calls.
package com.lc.ibps.base.framework.persistence.dao;

public interface IQueryDao<PK, P> {
	P get(PK id);
}
