// Stand-in for the platform's Redis numbering component: which way make() moves a counter.
package com.lc.ibps.components.cache.redis.constants;

public enum ChangeType {
	INCR, DECR
}
