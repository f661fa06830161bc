// Stand-in for the platform's class of the same name: only the members this module calls.
package com.lc.ibps.base.db.id;

import java.util.UUID;

public class UniqueIdUtil {
	public static String getId() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
