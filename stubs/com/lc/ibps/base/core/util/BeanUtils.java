// Stand-in for the platform's class of the same name: only the members this module calls.
package com.lc.ibps.base.core.util;

public class BeanUtils {
	public static boolean isEmpty(Object o) {
		return o == null || "".equals(o);
	}
}
