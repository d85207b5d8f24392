/*
 * Empty final class; declares no fields or methods.
 */
package com.selrinex.mobile.mperks.di;

public final class MperksDiStub {
}
