// Stand-in for the platform's Redis numbering component: one counter per alias and period, in Redis
// at the system properties redis.host and redis.port (by default localhost:6379).
package com.lc.ibps.components.cache.redis;

import com.lc.ibps.components.cache.redis.constants.ChangeType;
import com.lc.ibps.components.cache.redis.constants.SwiftGenType;
import com.lc.ibps.components.cache.redis.entity.SwiftConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

import redis.clients.jedis.JedisPooled;
import redis.clients.jedis.params.SetParams;

public class RedisSwiftUtil {
	public static class Singleton {
		private static final RedisSwiftUtil INSTANCE = new RedisSwiftUtil();

		public static RedisSwiftUtil getInstance() {
			return INSTANCE;
		}
	}

	private final JedisPooled jedis = new JedisPooled(System.getProperty("redis.host", "localhost"),
			Integer.getInteger("redis.port", 6379));

	public String make(SwiftConfig config) {
		Date now = new Date();
		SwiftGenType type = config.getSwiftGenType();
		String period = type == SwiftGenType.DAY ? "yyyyMMdd" : type == SwiftGenType.MONTH ? "yyyyMM"
				: type == SwiftGenType.YEAR ? "yyyy" : "";
		String key = "swift:" + config.getAlias() + ":" + new SimpleDateFormat(period).format(now);
		long number;
		if (config.getChangeType() == ChangeType.DECR) {
			number = jedis.decrBy(key, config.getStep());
		} else if (jedis.set(key, String.valueOf(config.getInitNumber()), SetParams.setParams().nx()) != null) {
			number = config.getInitNumber();
		} else {
			number = jedis.incrBy(key, config.getStep());
		}
		String no = String.valueOf(number);
		while (no.length() < config.getSwiftNumberLen()) {
			no = "0" + no;
		}
		return config.getTpl().replace("{yyyy}", new SimpleDateFormat("yyyy").format(now))
				.replace("{MM}", new SimpleDateFormat("MM").format(now))
				.replace("{dd}", new SimpleDateFormat("dd").format(now)).replace("{NO}", no);
	}
}
