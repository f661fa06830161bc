package com.lc.ibps.api.common.identity.service;

/**
 * 流水号服务
 */
public interface IdentityService {
	/**
	 * 根据别名获取下一个流水号，没有该别名的规则时返回null
	 */
	String genNextNo(String alias);

	/**
	 * 判断别名是否存在，已存在时抛出BaseException
	 */
	void isExistByAlias(String alias);
}
