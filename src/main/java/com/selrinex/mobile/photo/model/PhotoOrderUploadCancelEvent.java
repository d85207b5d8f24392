/*
 * Has no fields or methods, so only its type carries meaning.
 */
package com.selrinex.mobile.photo.model;

public class PhotoOrderUploadCancelEvent {
}
