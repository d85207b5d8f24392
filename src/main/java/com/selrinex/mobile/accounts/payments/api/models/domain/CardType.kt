/*
 * Sorts card numbers into card types and gives each type an icon, a minimum length and a CVV
 * length. It also formats and Luhn-checks numbers. While a number is typed, fromCardNumber matches
 * its prefix, and formatCardNumber uses that type to choose the digit grouping; detectCardType
 * accepts only complete numbers. Every number helper strips spaces first and keeps no state, so
 * the helpers can be called in any order.
 */
package com.selrinex.mobile.accounts.payments.api.models.domain

import com.selrinex.mobile.accounts.payments.PaymentIcons

/**
 * value is the numeric code for each card type, with UNKNOWN as -1; code is the card type's name
 * in the orders' payment details (the names the order screens compare against).
 */
enum class CardType(val value: Int, val code: String) {
    MASTER_CARD(1, "mastercard"),
    VISA(2, "visa"),
    AMERICAN_EXPRESS(3, "amex"),
    SELRINEX_MASTER_CARD(4, "selrinexMastercard"),
    DISCOVER(5, "discover"),
    ALLIANCE(6, "alliance"),
    SELRINEX_CREDIT_CARD(7, "selrinexCreditCard"),
    UNKNOWN(-1, "");

    /**
     * ALLIANCE and UNKNOWN have no icon and give 0.
     */
    val iconResourceId: Int
        get() {
            return when (this) {
                MASTER_CARD -> PaymentIcons.MASTER_CARD
                VISA -> PaymentIcons.VISA
                AMERICAN_EXPRESS -> PaymentIcons.AMERICAN_EXPRESS
                DISCOVER -> PaymentIcons.DISCOVER
                SELRINEX_MASTER_CARD -> PaymentIcons.SELRINEX_MASTER_CARD
                SELRINEX_CREDIT_CARD -> PaymentIcons.SELRINEX_CREDIT_CARD
                else -> 0
            }
        }

    /**
     * VISA, ALLIANCE and UNKNOWN fall to the else branch and give 13.
     */
    val minNumberOfDigits: Int
        get() = when (this) {
            MASTER_CARD, DISCOVER, SELRINEX_MASTER_CARD, SELRINEX_CREDIT_CARD -> 16
            AMERICAN_EXPRESS -> 15
            else -> 13
        }

    companion object {
        /**
         * Length of the first digit group, and also the input length up to which formatCardNumber
         * returns bare digits with no spacing.
         */
        const val CC_LEN_FOR_TYPE = 4
        const val STANDARD_CVV = 3
        const val ALTERNATE_CVV = 4

        /**
         * Drops every regex whitespace character, including tabs and newlines, not only spaces.
         */
        private fun String.removeWhitespace() = this.replace("\\s".toRegex(), "")

        fun formatCardNumber(enteredNumber: String): String {
            val whitespace = " "
            val creditCardNumberWithoutSpaces = enteredNumber.removeWhitespace()
            val creditCardNumberLength: Int = creditCardNumberWithoutSpaces.length
            // With four or fewer digits no space is due yet, so only the stripped digits come
            // back; for example "41 1" gives "411".
            if (creditCardNumberLength <= CC_LEN_FOR_TYPE) {
                return creditCardNumberWithoutSpaces
            }
            val spaces = ArrayList<String>()
            // Lengths of the second to fifth groups. Index 3 is never set and stays 0, so the
            // fifth group is always empty. Output therefore holds at most 16 digits for the
            // 4-4-4-4 types and 15 for AMERICAN_EXPRESS.
            val spacePositions = intArrayOf(0, 0, 0, 0, 0)
            val formattedNumber: String
            val position1 = CC_LEN_FOR_TYPE

            var position2 = CC_LEN_FOR_TYPE
            var position3 = CC_LEN_FOR_TYPE
            var position4 = CC_LEN_FOR_TYPE

            val detectedCardType: CardType = fromCardNumber(creditCardNumberWithoutSpaces)

            // ALLIANCE and UNKNOWN take the else branch and get the input back unchanged,
            // whitespace included.
            when (detectedCardType) {
                // Groups of 4-4-4-4: spacePositions becomes [4,4,4,0,0] and all four separators
                // are single spaces.
                VISA, MASTER_CARD, DISCOVER, SELRINEX_MASTER_CARD, SELRINEX_CREDIT_CARD -> {
                    spaces.add(whitespace)
                    spacePositions[0] = position2
                    spaces.add(whitespace)
                    spacePositions[1] = position3
                    spaces.add(whitespace)
                    spacePositions[2] = position4
                    spaces.add(whitespace)
                }
                // Groups of 4-6-5: spacePositions becomes [6,5,0,0,0]; the third separator is
                // empty because the fourth group has length 0.
                AMERICAN_EXPRESS -> {
                    spaces.add(whitespace)
                    position2 += 2
                    spacePositions[0] = position2
                    spaces.add(whitespace)
                    position3 += 1
                    spacePositions[1] = position3
                    spaces.add("")
                    position4 = 0
                    spacePositions[2] = position4
                    spaces.add(whitespace)
                }
                else -> return enteredNumber
            }
            var startIndex = 0
            val endIndex: Int = position1
            var cardNumberSegment1 = creditCardNumberWithoutSpaces.substring(startIndex, endIndex)
            startIndex = endIndex
            // Each end index is capped at the digit count so partial input stops early. A capped
            // group puts the next start at the end, so every later group comes out empty.
            var endIndex2 = startIndex + spacePositions[0]
            if (endIndex2 > creditCardNumberLength) {
                endIndex2 = creditCardNumberLength
            }
            var cardNumberSegment2 = creditCardNumberWithoutSpaces.substring(startIndex, endIndex2)
            startIndex = endIndex2
            var endIndex3 = startIndex + spacePositions[1]
            if (endIndex3 > creditCardNumberLength) {
                endIndex3 = creditCardNumberLength
            }
            var cardNumberSegment3 = creditCardNumberWithoutSpaces.substring(startIndex, endIndex3)
            startIndex = endIndex3
            var endIndex4 = startIndex + spacePositions[2]
            if (endIndex4 > creditCardNumberLength) {
                endIndex4 = creditCardNumberLength
            }
            var cardNumberSegment4 = creditCardNumberWithoutSpaces.substring(startIndex, endIndex4)
            startIndex = endIndex4
            var endIndex5 = startIndex + spacePositions[3]
            //Avoid index out of bounds error
            if (endIndex5 > creditCardNumberLength) {
                endIndex5 = creditCardNumberLength
            }
            var cardNumberSegment5 = creditCardNumberWithoutSpaces.substring(startIndex, endIndex5)
            // Example: "411111" splits into "4111", "11" and three empty groups, giving "4111 11
            // " before trimming.
            formattedNumber = String.format(
                "%s%s%s%s%s%s%s%s%s",
                cardNumberSegment1,
                spaces[0],
                cardNumberSegment2,
                spaces[1],
                cardNumberSegment3,
                spaces[2],
                cardNumberSegment4,
                spaces[3],
                cardNumberSegment5
            )
            // Find the new whitespaces to be removed:
            var trimmedSuffixLength = formattedNumber.length - 1
            // The loop trims characters at or below ' ' from both ends, which removes the trailing
            // spaces that empty groups leave, so "4111 11   " becomes "4111 11".
            var trimmedPrefixLength = 0
            var startingFromSuffix = false
            // It first moves the prefix index past leading blanks. At the first other character it
            // switches to stepping the suffix index back, and it stops at a non-blank or when the
            // indexes cross.
            while (trimmedPrefixLength <= trimmedSuffixLength) {
                val charIndex = if (startingFromSuffix) {
                    trimmedSuffixLength
                } else {
                    trimmedPrefixLength
                }
                val charAtIndex = formattedNumber[charIndex].toInt() <= ' '.toInt()
                if (!startingFromSuffix) {
                    if (charAtIndex) {
                        trimmedPrefixLength++
                    } else {
                        startingFromSuffix = true
                    }
                } else {
                    if (charAtIndex) {
                        trimmedSuffixLength--
                    } else {
                        break
                    }
                }
            }
            // The end bound of substring is exclusive, hence the +1.
            return formattedNumber.substring(trimmedPrefixLength, trimmedSuffixLength + 1)
        }

        /**
         * Needs a complete number: Mastercard is 16 digits starting 51-55, Visa is 13 or 16,
         * American Express is 15 starting 34 or 37, and the others are 16. Patterns are tried top
         * to bottom and the first match wins; anything else, partial input included, gives
         * UNKNOWN.
         */
        fun detectCardType(cardNumber: String): CardType {

            val creditCardNumberWithoutSpaces = cardNumber.removeWhitespace()

            return when {
                "^5[1-5][0-9]{14}\$".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    MASTER_CARD
                }
                "^4[0-9]{12}(?:[0-9]{3})?\$".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    VISA
                }
                "^3[47][0-9]{13}$".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    AMERICAN_EXPRESS
                }
                "^517479[0-9]{10}$".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    SELRINEX_MASTER_CARD
                }
                "^603537[0-9]{10}$".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    SELRINEX_CREDIT_CARD
                }
                "^6(?:011|5[0-9]{2})[0-9]{12}$".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    DISCOVER
                }
                "^778830[0-9]{10}$".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    ALLIANCE
                }
                else -> UNKNOWN
            }
        }

        /**
         * Matches partial input while typing. The SELRINEX checks must stay ahead of MASTER_CARD,
         * because 517479 also fits its 51-55 range.
         */
        fun fromCardNumber(cardNumber: String): CardType {

            val creditCardNumberWithoutSpaces = cardNumber.removeWhitespace()

            // matches() must cover the whole string, so any non-digit left after stripping gives
            // UNKNOWN. American Express is known after 2 digits; Visa, Mastercard and Discover
            // after 4; the SELRINEX types and ALLIANCE after 6.
            return when {
                "^4[0-9]{3}[0-9]*".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    VISA
                }
                "^3[47][0-9]*".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    AMERICAN_EXPRESS
                }
                "^517479[0-9]*$".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    SELRINEX_MASTER_CARD
                }
                "^603537[0-9]*$".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    SELRINEX_CREDIT_CARD
                }
                "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]*$".toRegex()
                    .matches(creditCardNumberWithoutSpaces) -> {
                    // Besides 51-55, four-digit prefixes from 2221 to 2720 also map to
                    // MASTER_CARD.
                    MASTER_CARD
                }
                "^6(?:011|5[0-9]{2})[0-9]*".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    DISCOVER
                }
                "^778830[0-9]*$".toRegex().matches(creditCardNumberWithoutSpaces) -> {
                    ALLIANCE
                }
                else -> UNKNOWN
            }
        }

        /**
         * American Express takes 4 digits; every other type, UNKNOWN included, takes 3.
         */
        fun cvvLengthOf(cardType: CardType): Int = when (cardType) {
            AMERICAN_EXPRESS -> ALTERNATE_CVV
            else -> STANDARD_CVV
        }

        fun isValidCardNumber(cardNumber: String): Boolean {

            // Only ASCII spaces are removed here, so a tab or other whitespace fails the digit
            // check below.
            val cardNumberWithoutSpaces = cardNumber.replace(" ", "")

            // all() is true on an empty string, so empty or space-only input passes here and is
            // rejected by the isEmpty check instead.
            if(!cardNumberWithoutSpaces.all { ch -> ch.isDigit() }) {
                return false
            }

            // Luhn check runs from the rightmost digit
            val digits = cardNumberWithoutSpaces.map { it.toString().toInt() }.reversed()

            if (digits.isEmpty())
               return false

            var sum = 0
            var checkNextDigit = false

            // Luhn: every second digit from the right is doubled, and a doubled value of 10 or
            // more loses 9, which equals its digit sum. Example "59": reversed it is 9,5, and 9 +
            // (5*2-9=1) = 10, so the number is valid.
            digits.forEach {
                var value = it

                if (checkNextDigit) {
                    value *= 2

                    if(value >= 10){
                        value -= 9
                    }
                }

                sum += value
                checkNextDigit = !checkNextDigit
            }

            return sum % 10 == 0
        }
    }

}
