/*
 * Orders RadioIdentity objects by ascending weight, e.g. 0.5 before 1.5, for the radio identity
 * lists.
 */
package com.dorvinia.lizhifm.model;

import java.util.Comparator;

final class WeightComparator implements Comparator {
	@Override
	public final int compare(Object o1, Object o2) {
		float r = ((RadioIdentity) o1).weight - ((RadioIdentity) o2).weight;
		return r == 0 ? 0 : r > 0 ? 1 : -1;
	}
}
