/*
 * Carries one immutable count, failedPhotoCount, set at construction.
 */
package com.selrinex.mobile.photo.model;

public class UploadPhotoCompleteEvent {

	public final int failedPhotoCount;

	public UploadPhotoCompleteEvent(int failedPhotoCount) {

		this.failedPhotoCount = failedPhotoCount;
	}

}
