// Stand-in for the platform's class of the same name: only the members this module calls.
package com.lc.ibps.base.framework.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

public abstract class AbstractRepository<PK, P, D> implements IRepository<PK, P, D> {
	protected abstract IQueryDao<PK, P> getQueryDao();
}
