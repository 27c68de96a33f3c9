package com.dorvinia.lizhifm.sdk.platformtools;

/**
 * Polled by RepeatingTimer at each tick.
 */
public interface Condition {
	/**
	 * do check and return result
	 * 
	 * <pre>
	 * <!--- -->true : check return true. e.g. repeat again. <!--- -->false: check return false. e.g. do not repeat again.
	 * </pre>
	 */
	boolean check();
}
