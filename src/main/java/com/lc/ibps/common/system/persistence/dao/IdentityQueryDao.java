/*
 * Read-side DAO for IdentityPo records, adding lookups by alias and name and an alias-count check.
 */
package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;

import java.util.List;

public interface IdentityQueryDao extends IQueryDao<String, IdentityPo> {

	/**
	 * 根据别名获取Identity
	 * 
	 * @param alias
	 * @return
	 */
	IdentityPo getByAlias(String alias);

	/**
	 * 根据名称获取Identity
	 * 
	 * @param name
	 * @return List<IdentityPo>
	 */
	List<IdentityPo> getByName(String name);

	/**
	 * Returns a count for the alias; callers treat any value above zero as taken, and pass a null
	 * id when checking for a new record.
	 */
	Integer isAliasExist(String alias, String id);
}
