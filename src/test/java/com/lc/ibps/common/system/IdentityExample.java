/*
 * Runs the numbering flow once against the Spring context from applicationContext.xml. It adds a
 * rule under the alias given as args[0], or SO by default, then previews, draws two numbers,
 * recovers and draws again. Finally it shows what an unknown alias and a second rule with the same
 * alias give.
 */
package com.lc.ibps.common.system;

import com.lc.ibps.api.common.identity.service.IdentityService;
import com.lc.ibps.common.system.domain.Identity;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;
import com.lc.ibps.common.system.repository.IdentityRepository;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 示例：新建一条流水号规则，然后取号、预览、回退
 */
public class IdentityExample {
	public static void main(String[] args) {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		IdentityRepository repository = context.getBean(IdentityRepository.class);
		IdentityService service = context.getBean("identityService", IdentityService.class);
		// On a second run the default alias is already stored, so add prints false. Pass a new
		// alias to begin again.
		String alias = args.length > 0 ? args[0] : "SO";

		Identity identity = repository.newInstance();
		IdentityPo po = identity.getData();
		po.setName("销售订单");
		po.setAlias(alias);
		po.setRegulation("SO{yyyy}{MM}{dd}{NO}");
		po.setNoLength(4);
		po.setInitValue(1);
		po.setStep(1);
		System.out.println("add: " + identity.add());
		System.out.println("testNextNo: " + repository.testNextNo(alias));
		System.out.println("testAlways: " + repository.testAlways(po));
		System.out.println("genNextNo: " + service.genNextNo(alias));
		System.out.println("genNextNo: " + service.genNextNo(alias));
		// In the tests, recover takes the counter back one step, so the next genNextNo repeats the
		// second number.
		identity.recover();
		System.out.println("recover, genNextNo: " + service.genNextNo(alias));
		System.out.println("genNextNo(NONE): " + service.genNextNo("NONE"));

		Identity other = repository.newInstance();
		other.getData().setAlias(alias);
		System.out.println("add same alias: " + other.add());
		context.close();
	}
}
