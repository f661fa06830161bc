/*
 * Reads identity rules through MyBatis. Each method builds a statement id from the entity's class
 * name plus a suffix and runs it on the injected SqlSessionTemplate, so the mapper must declare
 * get, getByAlias, getByName and isAliasExist under that namespace.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.common.system.persistence.dao.IdentityQueryDao;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class IdentityQueryDaoImpl implements IdentityQueryDao {
	@Resource
	private SqlSessionTemplate sqlSessionTemplate;

	/**
	 * The MyBatis namespace is the entity's full class name, as in IdentityDaoImpl.
	 */
	public String getNamespace() {
		return IdentityPo.class.getName();
	}

	@Override
	public IdentityPo get(String id) {
		// selectOne gives null when no row matches and throws when more than one row does.
		return sqlSessionTemplate.selectOne(getNamespace() + ".get", id);
	}

	@Override
	public IdentityPo getByAlias(String alias) {
		return sqlSessionTemplate.selectOne(getNamespace() + ".getByAlias", alias);
	}

	@Override
	public List<IdentityPo> getByName(String name) {
		// When nothing matches, this returns an empty list, not null.
		return sqlSessionTemplate.selectList(getNamespace() + ".getByName", name);
	}

	@Override
	public Integer isAliasExist(String alias, String id) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("alias", alias);
		params.put("id", id);
		// HashMap keeps a null id, so the mapper sees both keys even when no id is given.
		return sqlSessionTemplate.selectOne(getNamespace() + ".isAliasExist", params);
	}
}
