/*
 * Declares no methods at all.
 */
package com.dordavex.rh.adapter;

public interface IApplicationAdapter {
}
