/*
 * Write-side DAO for IdentityPo records, adding nothing to IDao.
 */
package com.lc.ibps.common.system.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;

public interface IdentityDao extends IDao<String, IdentityPo> {
}
