/*
 * Declares an empty final class with no declared members.
 */
package com.selrinex.mobile.photo.di;

public final class PhotoDiStub {

}
