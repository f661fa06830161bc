// Stand-in for the platform's class of the same name: runs <namespace>.create and <namespace>.update.
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;

public abstract class MyBatisDaoImpl<PK, P> implements IDao<PK, P> {
	@Resource
	protected SqlSessionTemplate sqlSessionTemplate;

	public abstract String getNamespace();

	@Override
	public void create(P po) {
		sqlSessionTemplate.insert(getNamespace() + ".create", po);
	}

	@Override
	public void update(P po) {
		sqlSessionTemplate.update(getNamespace() + ".update", po);
	}
}
