/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.dorvinia.lizhifm.activities.fm;

public interface ActivityListCallback
{
}
