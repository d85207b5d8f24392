package mobile.selrinex.com.mfuel.fragments.payment.models
