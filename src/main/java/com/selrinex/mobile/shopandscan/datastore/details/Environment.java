/*
 * Names three environments: development, stage and production, in that declaration order.
 */
package com.selrinex.mobile.shopandscan.datastore.details;

public enum Environment {
	DEVELOPMENT,
	STAGE,
	PRODUCTION
}
