// Stand-in for the platform's Redis numbering component: when a counter starts again.
package com.lc.ibps.components.cache.redis.constants;

public enum SwiftGenType {
	DAY, MONTH, YEAR, ALWAYS
}
