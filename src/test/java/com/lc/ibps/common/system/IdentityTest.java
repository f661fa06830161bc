/*
 * Integration tests of the identity rules; they need the Spring context and a live Redis. rule()
 * builds an unsaved rule with a random alias, so tests never share a counter, and no() formats the
 * number expected for today. The nextNo test shows that the repository and IdentityService draw
 * from one counter per alias.
 */
package com.lc.ibps.common.system;

import static org.junit.Assert.*;

import com.lc.ibps.api.common.identity.service.IdentityService;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.common.system.domain.Identity;
import com.lc.ibps.common.system.helper.IdentityBuilder;
import com.lc.ibps.common.system.persistence.dao.IdentityQueryDao;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;
import com.lc.ibps.common.system.repository.IdentityRepository;
import com.lc.ibps.components.cache.redis.constants.SwiftGenType;
import com.lc.ibps.components.cache.redis.entity.SwiftConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 需要 localhost:6379 上的 Redis；每个测试用新的别名
 */
public class IdentityTest {
	private static ClassPathXmlApplicationContext context;
	private static IdentityRepository repository;
	private static IdentityQueryDao queryDao;

	@BeforeClass
	public static void setUp() {
		context = new ClassPathXmlApplicationContext("applicationContext.xml");
		repository = context.getBean(IdentityRepository.class);
		queryDao = context.getBean(IdentityQueryDao.class);
	}

	@AfterClass
	public static void tearDown() {
		context.close();
	}

	/**
	 * This leaves genType at 0, which the builder test maps to SwiftGenType.DAY.
	 */
	private static Identity rule(int step) {
		Identity identity = repository.newInstance();
		IdentityPo po = identity.getData();
		po.setAlias(UniqueIdUtil.getId());
		po.setName(po.getAlias());
		po.setRegulation("SO{yyyy}{MM}{dd}{NO}");
		po.setNoLength(4);
		po.setInitValue(1);
		po.setStep(step);
		return identity;
	}

	private static String no(int number) {
		// For example, no(3) gives SO, then today's date as yyyyMMdd, then 0003. The %04d width
		// matches the noLength of 4 set in rule().
		return "SO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", number);
	}

	@Test
	public void save() {
		Identity identity = rule(1);
		identity.save();
		IdentityPo po = identity.getData();
		assertNotNull(queryDao.get(po.getId()));
		po.setName("renamed");
		identity.save();
		assertEquals("renamed", queryDao.get(po.getId()).getName());

		// A preset id that has no row must not make save insert one.
		Identity unknown = rule(1);
		unknown.getData().setId("none");
		unknown.save();
		assertNull(queryDao.get("none"));
	}

	@Test
	public void add() {
		Identity identity = rule(1);
		assertTrue(identity.add());
		String alias = identity.getData().getAlias();
		assertNotNull(repository.getPoByAlias(alias));

		// A second rule with a taken alias gets false from add and stores nothing. This is checked
		// by its name, which still holds its first random alias.
		Identity taken = rule(1);
		taken.getData().setAlias(alias);
		assertFalse(taken.add());
		assertTrue(queryDao.getByName(taken.getData().getName()).isEmpty());

		// Adding again the rule that owns the alias succeeds and overwrites its row, so the alias
		// check ignores the rule's own row.
		identity.getData().setName("again");
		assertTrue(identity.add());
		assertEquals("again", repository.getPoByAlias(alias).getName());
	}

	@Test
	public void aliasChecks() {
		Identity identity = rule(1);
		identity.add();
		String alias = identity.getData().getAlias(), id = identity.getData().getId();
		// With one argument, every row with the alias is counted. Giving the owner's id as well
		// leaves that row out, which gives 0.
		assertEquals(Integer.valueOf(1), repository.isAliasExist(alias));
		assertEquals(Integer.valueOf(0), repository.isAliasExist(alias, id));
		repository.isExistByAlias(UniqueIdUtil.getId());
		repository.isExistByIdAndAlias(alias, id);
		assertThrows(BaseException.class, () -> repository.isExistByAlias(alias));
		// A null id counts as another rule, so the taken alias throws.
		assertThrows(BaseException.class, () -> repository.isExistByIdAndAlias(alias, null));
		IdentityService service = context.getBean("identityService", IdentityService.class);
		assertThrows(BaseException.class, () -> service.isExistByAlias(alias));
	}

	@Test
	public void find() {
		Identity first = rule(1), second = rule(1);
		second.getData().setName(first.getData().getName());
		first.add();
		second.add();
		IdentityPo po = first.getData();
		assertEquals(po.getId(), repository.getPoByAlias(po.getAlias()).getId());
		assertEquals(2, queryDao.getByName(po.getName()).size());
		assertEquals(po.getAlias(), queryDao.get(po.getId()).getAlias());
	}

	@Test
	public void nextNo() {
		Identity identity = rule(2);
		identity.add();
		String alias = identity.getData().getAlias();
		IdentityService service = context.getBean("identityService", IdentityService.class);
		// With step 2, the first draw gives initValue 1, and the repository then gives 1 + 2 = 3.
		assertEquals(no(1), service.genNextNo(alias));
		assertEquals(no(3), repository.nextNo(alias));
		assertNull(service.genNextNo(UniqueIdUtil.getId()));
	}

	@Test
	public void preview() {
		Identity identity = rule(1);
		identity.add();
		String alias = identity.getData().getAlias();
		assertEquals(no(1), repository.nextNo(alias));
		// A preview does not draw: two previews agree, and the next real draw is still 2.
		String preview = repository.testNextNo(alias);
		assertEquals(preview, repository.testNextNo(alias));
		assertEquals(no(2), repository.nextNo(alias));
	}

	@Test
	public void testAlways() {
		IdentityPo po = rule(2).getData();
		String always = repository.testAlways(po);
		// Five numbers from an unsaved rule with step 2: 1, 3, 5, 7 and 9, each followed by <br/>.
		// A second call repeats them.
		assertEquals(no(1) + "<br/>" + no(3) + "<br/>" + no(5) + "<br/>" + no(7) + "<br/>" + no(9) + "<br/>", always);
		assertEquals(always, repository.testAlways(po));
	}

	@Test
	public void recover() {
		Identity identity = rule(1);
		identity.add();
		String alias = identity.getData().getAlias();
		repository.nextNo(alias);
		assertEquals(no(2), repository.nextNo(alias));
		// The counter stands at 2, and after recover the next draw gives 2 again.
		identity.recover();
		assertEquals(no(2), repository.nextNo(alias));
	}

	@Test
	public void builder() {
		IdentityPo po = new IdentityPo();
		SwiftGenType[] types = { SwiftGenType.DAY, SwiftGenType.MONTH, SwiftGenType.YEAR, SwiftGenType.ALWAYS };
		for (int i = 0; i < types.length; i++) {
			// genType 0 to 3 must map to DAY, MONTH, YEAR and ALWAYS, in that order.
			po.setGenType(i);
			assertEquals(types[i], IdentityBuilder.builderSwiftConfig(po, new SwiftConfig()).getSwiftGenType());
		}

		Identity bare = rule(1);
		// Without a template, the number comes back alone, padded to 0001.
		bare.getData().setRegulation(null);
		bare.add();
		assertEquals("0001", repository.nextNo(bare.getData().getAlias()));
	}
}
