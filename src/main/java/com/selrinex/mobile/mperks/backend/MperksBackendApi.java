/*
 * Empty interface for the backend API that MperksBackendFactory supplies to both account backends.
 */
package com.selrinex.mobile.mperks.backend;

public interface MperksBackendApi {
}
