/*
 * Carries one immutable count, uploadCount, set at construction.
 */
package com.selrinex.mobile.photo.model;

public class UploadPhotoEvent {

	public final int uploadCount;

	public UploadPhotoEvent(int uploadCount) {
		this.uploadCount = uploadCount;
	}

}
