/*
 * A class that declares no fields or methods.
 */
package com.sytevel.selfscan.helpers.storage;

public class StorageHelper {
}
