package com.selrinex.mobile.photo.model;

import com.selrinex.mobile.photo.model.lifepics.LifepicsPhotoOrder;
import com.selrinex.mobile.photo.model.lifepics.LifepicsUser;
import com.selrinex.mobile.serverapi.response.accountServer.GetSelrinexAccountResponse;

import java.util.List;

/**
 * Holder for the photo landing screen data; every field stays null until assigned.
 */
public class PhotoLandingModel {

	/**
	 * User's account data
	 */
	public GetSelrinexAccountResponse accountResponse;

	/**
	 * The user's photo orders.
	 */
	public List<LifepicsPhotoOrder> photoOrders;

	/**
	 * Account data of the user
	 */
	public LifepicsUser lifepicsUser;
}
