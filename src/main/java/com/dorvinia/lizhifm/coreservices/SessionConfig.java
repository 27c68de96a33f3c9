/*
 * Holds maxRetries, default 3, and lastTime, default 0, as public fields.
 */
package com.dorvinia.lizhifm.coreservices;

/**
 * Session config.
 */
public final class SessionConfig {

	public int maxRetries = 3;
	public long lastTime = 0;
}
