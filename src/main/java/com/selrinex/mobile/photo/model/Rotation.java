/*
 * Lists the four quarter-turn rotations, each holding its angle as 0 or a negative multiple of 90,
 * and add steps between them.
 */
package com.selrinex.mobile.photo.model;

public enum Rotation {
	ZERO(0), NINETY(-90), ONE_EIGHTY(-180), TWO_SEVENTY(-270);


	private int value;

	Rotation(int value) {
		this.value = value;
	}


	public Rotation add(int rotation) {
		// Validate input, should get called with increments of 90 (positive and negative allowed)
		if (rotation % 90 != 0) {
			throw new IllegalArgumentException("Changes in rotation can only be in multiples of 90.");
		}

		int maxRotation = 360;

		rotation %= maxRotation;
		// The sum is then shifted into the range (-360, 0]: ZERO.add(270) gives 270, which wraps
		// to -90, NINETY; TWO_SEVENTY.add(-180) gives -450, which also wraps to -90.
		int newValue = this.value + rotation;

		if (newValue > 0) {
			newValue = newValue - maxRotation;
		}

		if (newValue <= -maxRotation) {
			newValue = newValue + maxRotation;
		}

		Rotation returnRotation;
		switch (newValue) {
			case 0:
				returnRotation = ZERO;
				break;
			case -360:
				returnRotation = ZERO;
				break;
			case -90:
				returnRotation = NINETY;
				break;
			case -180:
				returnRotation = ONE_EIGHTY;
				break;
			case -270:
				returnRotation = TWO_SEVENTY;
				break;
			default:
				returnRotation = ZERO;
				break;
		}


		return returnRotation;
	}

	public int getValue() {
		return value;
	}

}
