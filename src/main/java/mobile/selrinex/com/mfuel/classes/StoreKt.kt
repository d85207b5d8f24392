package mobile.selrinex.com.mfuel.classes
