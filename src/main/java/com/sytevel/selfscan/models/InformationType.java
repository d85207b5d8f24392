/*
 * Gives each kind of additional product information a fixed integer code from 0 to 11 and turns
 * codes back into constants.
 */
package com.sytevel.selfscan.models;

public enum InformationType
{
	MDCInformationTypeCouponInformation(0),
	MDCInformationTypeAdditionalInformation(1),
	MDCInformationTypeAllergyInformation(2),
	MDCInformationTypeNutritionalInformation(3),
	MDCInformationTypeAgeRequirementMessage(4),
	MDCInformationTypePromotionMessage(5),
	MDCInformationTypeItemMessage(6),
	MDCInformationTypeDetailedItemDescription(7),
	MDCInformationTypeAdvertisementImage(8),
	MDCInformationTypeAdvertisementVideo(9),
	MDCInformationTypeAdvertisementAudio(10),
	MDCInformationTypeDuplicateMessage(11);

	private final int value;

	InformationType(int value)
	{
		this.value = value;
	}

	public static InformationType fromValue(int value)
	{
		InformationType[] informationTypes = InformationType.values();

		for (InformationType type : informationTypes) {
			if (type.getValue() == value) {
				return type;
			}
		}

		// A code with no match, such as 12 or -1, falls back to the coupon type with code 0, so
		// the result is never null.
		return MDCInformationTypeCouponInformation;
	}

	public int getValue()
	{
		return value;
	}
}
