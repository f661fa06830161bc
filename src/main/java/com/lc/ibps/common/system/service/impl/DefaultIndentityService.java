/*
 * Exposes numbering under the bean name "identityService" by delegating to IdentityRepository.
 * genNextNo returns live numbers, and isExistByAlias throws BaseException when the alias is
 * already taken.
 */
package com.lc.ibps.common.system.service.impl;

import com.lc.ibps.api.common.identity.service.IdentityService;
import com.lc.ibps.common.system.repository.IdentityRepository;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("identityService")
public class DefaultIndentityService implements IdentityService {
	@Resource
	private IdentityRepository identityRepository;

	@Override
	public String genNextNo(String alias) {
		return identityRepository.nextNo(alias);
	}

	@Override
	public void isExistByAlias(String alias) {
		identityRepository.isExistByAlias(alias);
	}
}
