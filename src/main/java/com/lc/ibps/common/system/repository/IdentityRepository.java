/*
 * Repository contract for numbering rules: alias checks, record lookup, and production of next
 * numbers, either live or on separate test counters.
 */
package com.lc.ibps.common.system.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.system.domain.Identity;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;

public interface IdentityRepository extends IRepository<String, IdentityPo, Identity> {
	/**
	 * 判断别名是否存在
	 * 
	 * @param alias
	 * @return
	 */
	Integer isAliasExist(String alias);

	/**
	 * Same count check, with an id passed through to the query DAO.
	 */
	Integer isAliasExist(String alias, String id);

	/**
	 * 判断别名是否存在
	 * 
	 * @param alias
	 * @throws BaseException
	 */
	void isExistByAlias(String alias);

	/**
	 * Throws instead of returning a count when the alias is taken.
	 */
	void isExistByIdAndAlias(String alias, String id);

	/**
	 * 根据别名获取对象
	 * 
	 * @param alias
	 * @return
	 */
	IdentityPo getPoByAlias(String alias);
	/**
	 * 根据别名获取下一个流水号
	 */
	String getByAlias(String alias);

	/**
	 * Generates sample numbers for a record that need not be stored.
	 */
	public String testAlways(IdentityPo idPo);

	/**
	 * 根据别名获取下一个流水号
	 */
	String nextNo(String alias);

	/**
	 * 根据别名获取下一个流水号（用于页面测试）
	 */
	String testGetByAlias(String alias);

	/**
	 * 根据别名获取下一个流水号（用于页面测试）
	 */
	String testNextNo(String alias);
}
