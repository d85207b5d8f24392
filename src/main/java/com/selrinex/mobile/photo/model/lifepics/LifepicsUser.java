/*
 * Gson model holding a Lifepics user's id and user name.
 */
package com.selrinex.mobile.photo.model.lifepics;

public class LifepicsUser {

    @com.google.gson.annotations.SerializedName("UserId")
    public String userId;

    @com.google.gson.annotations.SerializedName("UserName")
    public String userName;
}
