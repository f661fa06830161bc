/*
 * Maps an IdentityPo's numbering settings onto a SwiftConfig and returns that same object.
 */
package com.lc.ibps.common.system.helper;

import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;
import com.lc.ibps.components.cache.redis.constants.SwiftGenType;
import com.lc.ibps.components.cache.redis.entity.SwiftConfig;

import java.util.HashMap;
import java.util.Map;

public class IdentityBuilder {

    public static SwiftConfig builderSwiftConfig(IdentityPo identity, SwiftConfig swiftConfig) {
        // 流水号规则
        if (StringUtil.isNotEmpty(identity.getRegulation())) {
            // The template is overwritten only when regulation is non-empty, so a reused
            // SwiftConfig otherwise keeps its previous template.
            swiftConfig.setTpl(identity.getRegulation());
        }
        // 流水号的周期
        if (identity.getGenType() == 0) {
            swiftConfig.setSwiftGenType(SwiftGenType.DAY);
        } else if (identity.getGenType() == 1) {
            swiftConfig.setSwiftGenType(SwiftGenType.MONTH);
        } else if (identity.getGenType() == 2) {
            swiftConfig.setSwiftGenType(SwiftGenType.YEAR);
        } else {
            // Any genType other than 0, 1 or 2, such as 3 or -1, falls back to ALWAYS.
            swiftConfig.setSwiftGenType(SwiftGenType.ALWAYS);
        }

        // 流水号长度
        swiftConfig.setSwiftNumberLen(identity.getNoLength());
        // 流水号初始值
        swiftConfig.setInitNumber(identity.getInitValue());
        swiftConfig.setStep(identity.getStep());
        // A fresh empty map replaces any params the passed config already held.
        Map<String, String> params = new HashMap<String, String>();
        swiftConfig.setParams(params);
        // Callers may override this alias afterwards, as genIdentity does by appending TEST.
        swiftConfig.setAlias(identity.getAlias());
        return swiftConfig;
    }
}
