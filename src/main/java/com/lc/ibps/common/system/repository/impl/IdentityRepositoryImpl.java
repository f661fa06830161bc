/*
 * Repository that creates Identity domain objects, checks alias uniqueness and turns a stored rule
 * into the next number through RedisSwiftUtil. Every generating path goes through genIdentity,
 * which builds the SwiftConfig and picks the counter key. Live and test calls differ only in a
 * TEST suffix on that key, and the test paths follow generation with a DECR call on the same
 * reused config. That way, previewing a rule steps its test counter back instead of leaving it
 * advanced.
 */
package com.lc.ibps.common.system.repository.impl;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.system.domain.Identity;
import com.lc.ibps.common.system.helper.IdentityBuilder;
import com.lc.ibps.common.system.persistence.dao.IdentityQueryDao;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;
import com.lc.ibps.common.system.repository.IdentityRepository;
import com.lc.ibps.components.cache.redis.RedisSwiftUtil;
import com.lc.ibps.components.cache.redis.constants.ChangeType;
import com.lc.ibps.components.cache.redis.entity.SwiftConfig;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class IdentityRepositoryImpl extends AbstractRepository<String, IdentityPo, Identity> implements IdentityRepository {

	@Resource
	private IdentityQueryDao identityQueryDao;

	@Override
	public Identity newInstance() {
		IdentityPo identityPo = new IdentityPo();
		// Fetched from the container rather than built with new, so that the prototype-scoped
		// Identity gets its injected DAOs.
		Identity identity = AppUtil.getBean(Identity.class);
		identity.setData(identityPo);
		return identity;
	}

	@Override
	public Identity newInstance(IdentityPo po) {
		Identity identity = AppUtil.getBean(Identity.class);
		identity.setData(po);
		return identity;
	}

	@Override
	protected IQueryDao<String, IdentityPo> getQueryDao() {
		return identityQueryDao;
	}

	@Override
	public Integer isAliasExist(String alias) {
		return isAliasExist(alias, null);
	}

	@Override
	public Integer isAliasExist(String alias, String id) {
		return identityQueryDao.isAliasExist(alias, id);
	}

	@Override
	public void isExistByAlias(String alias) {
		isExistByIdAndAlias(alias, null);
	}

	@Override
	public void isExistByIdAndAlias(String alias, String id) {
		Integer count = identityQueryDao.isAliasExist(alias, id);
		// A null count is treated as not taken; for example, a count of 1 throws.
		if (null != count && count > 0) {
			throw new BaseException("流水号别名已存在！");
		}
	}

	@Override
	public IdentityPo getPoByAlias(String alias) {
		return identityQueryDao.getByAlias(alias);
	}

	@Override
	public String getByAlias(String alias) {
		IdentityPo identity = identityQueryDao.getByAlias(alias);
		// An unknown alias yields null without touching Redis.
		if (BeanUtils.isEmpty(identity)) {
			return null;
		}
		return genIdentity(identity, new SwiftConfig(), false);
	}

	@Override
	public String testGetByAlias(String alias) {
		IdentityPo identity = identityQueryDao.getByAlias(alias);
		if (BeanUtils.isEmpty(identity)) {
			return null;
		}
		// The same config object is used for generation and for the decrement, so the decrement
		// keeps the TEST-suffixed alias that genIdentity set.
		SwiftConfig swiftConfig = new SwiftConfig();
		// 生成流水号
		String nextNo = genIdentity(identity, swiftConfig, true);

		// 递减流水号
		swiftConfig.setStep(identity.getStep());
		// Steps the test counter back by one step after generation.
		swiftConfig.setChangeType(ChangeType.DECR);
		RedisSwiftUtil.Singleton.getInstance().make(swiftConfig);

		return nextNo;
	}

	/**
	 * 生成流水号
	 * 
	 * @param identity
	 * @param swiftConfig
	 * @param isTest
	 * @return
	 */
	private String genIdentity(IdentityPo identity, SwiftConfig swiftConfig, boolean isTest) {
		swiftConfig = IdentityBuilder.builderSwiftConfig(identity, swiftConfig);
		// The TEST suffix puts test numbers on a separate counter, so previews do not advance the
		// live sequence.
		swiftConfig.setAlias(identity.getAlias() + (isTest ? "TEST" : ""));
		return RedisSwiftUtil.Singleton.getInstance().make(swiftConfig);
	}

	@Override
	public String testAlways(IdentityPo identity) {
		String always = "";
		SwiftConfig swiftConfig = new SwiftConfig();
		// Each pass rebuilds the same config from the record and appends one number followed by
		// "<br/>", giving five numbers.
		for (int i = 0; i < 5; i++) {
			always += genIdentity(identity, swiftConfig, true) + "<br/>";
		}
		// 递减流水号
		swiftConfig.setStep(identity.getStep() * 5);
		// Undoes all five increments in one call; for example, with step 2 the counter is stepped
		// back by 10.
		swiftConfig.setChangeType(ChangeType.DECR);
		RedisSwiftUtil.Singleton.getInstance().make(swiftConfig);
		return always;
	}

	@Override
	public String nextNo(String alias) {
		// Same as getByAlias.
		return getByAlias(alias);
	}

	@Override
	public String testNextNo(String alias) {
		// Same as testGetByAlias.
		return testGetByAlias(alias);
	}
}
