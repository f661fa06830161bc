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
		String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
		SwiftGenType type = config.getSwiftGenType();
		int period = type == SwiftGenType.DAY ? 8 : type == SwiftGenType.MONTH ? 6 : type == SwiftGenType.YEAR ? 4 : 0;
		String key = "swift:" + config.getAlias() + ":" + date.substring(0, period);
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
		return config.getTpl().replace("{yyyy}", date.substring(0, 4)).replace("{MM}", date.substring(4, 6))
				.replace("{dd}", date.substring(6)).replace("{NO}", no);
	}
}
