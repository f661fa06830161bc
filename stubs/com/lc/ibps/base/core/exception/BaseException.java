// Stand-in for the platform's class of the same name: only the members this module calls.
package com.lc.ibps.base.core.exception;

public class BaseException extends RuntimeException {
	public BaseException(String message) {
		super(message);
	}
}
