/*
 * Marker interface with no methods, used to tag types.
 */
package com.ixdalia.moneycomehere.base;

public interface Marker {
}
