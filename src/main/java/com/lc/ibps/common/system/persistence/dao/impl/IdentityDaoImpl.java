/*
 * MyBatis-backed write DAO for IdentityPo records.
 */
package com.lc.ibps.common.system.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.system.persistence.dao.IdentityDao;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;

import org.springframework.stereotype.Repository;

@Repository
public class IdentityDaoImpl extends MyBatisDaoImpl<String, IdentityPo> implements IdentityDao {

	/**
	 * Returns IdentityPo's fully qualified class name as the namespace for the base class's
	 * statements.
	 */
	public String getNamespace() {
		return IdentityPo.class.getName();
	}
}
