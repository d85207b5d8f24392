package mobile.selrinex.com.mfuel.fragments.payment.models

import android.os.Parcel
import android.os.Parcelable
import mobile.selrinex.com.mfuel.service.response.CreditCardResponse

data class CreditCard(val id: Int, val lastFour: String, val cardType: CardType) : Parcelable {
    /**
     * fromCode does not read the type field and matches codes by hand, so a new constant also
     * needs a branch there.
     */
    enum class CardType(val type: Int) {
        MASTERCARD(1),
        VISA(2),
        AMEX(3),
        SELRINEX_MASTERCARD(4),
        DISCOVER(5),
        ALLIANCE(6),
        UNKNOWN_CREDIT(97)
    }

    /**
     * Write order must match createFromParcel's read order: id, lastFour, then the enum name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(lastFour)
        out.writeString(cardType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditCard> {
            override fun createFromParcel(parcel: Parcel): CreditCard {
                // valueOf throws if the stored name no longer matches a constant.
                return CreditCard(
                    id = parcel.readInt(),
                    lastFour = parcel.readString()!!,
                    cardType = CardType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<CreditCard?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Any code outside 1 to 6, such as 0 or 97, becomes UNKNOWN_CREDIT, so conversion never
         * fails on the type.
         */
        private fun fromCode(i: Int): CardType =
            when (i) {
                1 -> CardType.MASTERCARD
                2 -> CardType.VISA
                3 -> CardType.AMEX
                4 -> CardType.SELRINEX_MASTERCARD
                5 -> CardType.DISCOVER
                6 -> CardType.ALLIANCE
                else -> CardType.UNKNOWN_CREDIT
            }

        /**
         * Declared inside the companion, so callers outside CreditCard must import it from the
         * companion to use it.
         */
        fun CreditCardResponse.toDomain(): CreditCard {
            return CreditCard(id = this.cardId,
                lastFour = this.cardLastFour,
                cardType = fromCode(this.cardType))
        }
    }

    override fun describeContents(): Int = 0


}
