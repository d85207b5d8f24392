/*
 * Names where an album comes from; Album includes it in equality.
 */
package com.selrinex.mobile.photo.model;

public enum SourceType {
	DEVICE, LIFE_PICS
}
