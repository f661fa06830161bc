/*
 * Domain wrapper around one IdentityPo record that writes it through IdentityDao and reads stored
 * state through IdentityQueryDao. Callers must set the data before calling save, add or recover,
 * since each reads it with getData. save and add share the same create-or-update branch, but add
 * first checks the alias and reports the outcome. recover builds a Redis counter configuration
 * from the record and steps that counter back. The class is prototype-scoped, so each bean
 * instance carries its own record.
 */
package com.lc.ibps.common.system.domain;

import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.system.helper.IdentityBuilder;
import com.lc.ibps.common.system.persistence.dao.IdentityDao;
import com.lc.ibps.common.system.persistence.dao.IdentityQueryDao;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;
import com.lc.ibps.components.cache.redis.RedisSwiftUtil;
import com.lc.ibps.components.cache.redis.constants.ChangeType;
import com.lc.ibps.components.cache.redis.entity.SwiftConfig;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 * 实体流水号管理 处理类
 */
@Transactional
@Scope("prototype")
public class Identity extends AbstractDomain<String, IdentityPo> {

	@Resource
	private IdentityDao identityDao;

    @Resource
    private IdentityQueryDao identityQueryDao;

	@Override
	protected void init() {
		// Registers the write DAO with the base class through setDao.
		this.setDao(identityDao);
	}

	/**
	 * 保存
	 */
	public void save() {
		IdentityPo identity = this.getData();
        String id = identity.getId();
        // A blank id marks a new record, which gets a generated id and a current-time curData
        // before insert.
        if (StringUtil.isEmpty(id)) {
            identity.setId(UniqueIdUtil.getId());
            identity.setCurData(new Date());
            identityDao.create(identity);
        } else {
            // An existing id is re-read so that curData can be reset to the stored creation time;
            // if no stored row matches, nothing is written and no error is raised.
            IdentityPo oldidentity = identityQueryDao.get(id);
            if (oldidentity != null) {
                identity.setCurData(oldidentity.getCreateTime());
                identityDao.update(identity);
            }
        }
	}

    /**
     * 添加
     */
    public boolean add() {
        IdentityPo identity = this.getData();
        String id = identity.getId();

        // The current id is passed along with the alias, and any count above zero means the alias
        // is taken, so add returns false without writing.
        int rtn = identityQueryDao.isAliasExist(identity.getAlias(), id);
        if (rtn <= 0) {
            if (StringUtil.isEmpty(id)) {
                identity.setId(UniqueIdUtil.getId());
                identity.setCurData(new Date());
                identityDao.create(identity);
                return true;
            } else {
                IdentityPo oldidentity = identityQueryDao.get(id);
                if (oldidentity != null) {
                    identity.setCurData(oldidentity.getCreateTime());
                    identityDao.update(identity);
                    return true;
                }
            }
        }
        // Reached when the alias is taken, and also when an id was given but no stored record
        // matched it.
        return false;
    }


    // 修复Redis里面的数据
    public void recover() {
        IdentityPo identity = this.getData();
        // The builder sets the plain alias with no TEST suffix, so this targets the live counter
        // rather than a test one.
        SwiftConfig swiftConfig = IdentityBuilder.builderSwiftConfig(identity, new SwiftConfig());

        // 递减流水号
        swiftConfig.setStep(identity.getStep());
        // Subtracts one step from the counter, for example step 1 after a number was handed out.
        swiftConfig.setChangeType(ChangeType.DECR);
        RedisSwiftUtil.Singleton.getInstance().make(swiftConfig);
    }

}
