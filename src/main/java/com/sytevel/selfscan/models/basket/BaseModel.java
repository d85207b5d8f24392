/*
 * Plain base type for basket models; it declares no members.
 */
package com.sytevel.selfscan.models.basket;

public class BaseModel {
}
