/*
 * Holds two process-wide boolean flags in static fields with plain getters and setters. Both start
 * false and keep their value until set again or the process ends; the fields are neither volatile
 * nor synchronized.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

public final class EnrollmentFlagsKt {
   private static boolean enrollmentFlagOne;
   private static boolean enrollmentFlagTwo;

   public static final boolean getEnrollmentFlagOne() {
      return enrollmentFlagOne;
   }

   public static final void setEnrollmentFlagOne(boolean value) {
      enrollmentFlagOne = value;
   }

   public static final boolean getEnrollmentFlagTwo() {
      return enrollmentFlagTwo;
   }

   public static final void setEnrollmentFlagTwo(boolean value) {
      enrollmentFlagTwo = value;
   }
}
