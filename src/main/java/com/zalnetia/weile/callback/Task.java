/*
 * Single-method callback that runs with a variable argument list, which may be empty.
 */
package com.zalnetia.weile.callback;

public interface Task {
	 void execute(Object... params);
}
