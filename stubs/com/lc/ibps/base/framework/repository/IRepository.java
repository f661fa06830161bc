// Stand-in for the platform's interface of the same name: only the members this module calls.
package com.lc.ibps.base.framework.repository;

public interface IRepository<PK, P, D> {
	D newInstance();

	D newInstance(P po);
}
