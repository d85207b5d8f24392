/*
 * Wraps the payments endpoints for a signed-in user's saved credit cards: listing them with their
 * billing addresses, removing one, updating one, adding one with an encrypted number or checkout
 * details, and flipping each card's linkToMPerks flag. Each public chain takes the first token
 * that tokenProvider emits, wraps it in a BearerToken, calls paymentsApi, casts the Retrofit body
 * to the expected DTO and maps it into a Resource. Errors are turned into Resource.Failure values
 * through onErrorReturn, except in getCreditCards. HTTP error bodies are parsed with moshi through
 * readErrorBody. No mutable state is kept, and linkCards finishes by calling getCreditCards.
 */
package com.selrinex.mobile.accounts.payments.api

import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCardResponse
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.accounts.payments.api.models.domain.PaymentInfoResponse
import com.selrinex.mobile.accounts.payments.api.models.network.AccountAddressDTO
import com.selrinex.mobile.accounts.payments.api.models.network.AccountCreditCardDTO
import com.selrinex.mobile.accounts.payments.api.models.network.CreditCardAddDTO
import com.selrinex.mobile.accounts.payments.api.models.network.CreditCardErrorDTO
import com.selrinex.mobile.accounts.payments.api.models.network.PaymentUpdateDTO
import com.selrinex.mobile.accounts.payments.api.models.network.SavePaymentDTO
import com.selrinex.mobile.accounts.payments.api.models.network.SavePaymentInfoRequest
import com.selrinex.mobile.accounts.payments.api.models.network.SavePaymentInfoResponse
import com.selrinex.mobile.accounts.payments.api.models.network.UpdateConfirmationDTO
import com.selrinex.mobile.accounts.payments.api.models.network.UpdatePaymentInfoRequest
import com.selrinex.mobile.accounts.payments.util.EncryptionTransform
import com.selrinex.mobile.accounts.payments.util.PaymentCrypto
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.mapError
import com.selrinex.mobile.core.util.dates.ZoneIds
import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.YearMonth
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

/**
 * Holds only its four collaborators. Every public method builds a new cold Single, so nothing is
 * sent until a subscriber subscribes, and each subscription fetches a token again.
 */
class CreditCardRepository(
    private val tokenProvider: TokenProvider,
    private val paymentsApi: PaymentsApi,
    private val cryptographyManager: PaymentCrypto,
    private val moshi: Moshi
) {

  /**
   * Runs token, then delete by id, then body cast, then result mapping. A success flag in the body
   * gives true; any thrown error is converted by mapRemoveError, so the Single completes with a
   * Resource instead of signalling an error.
   */
  fun removeCreditCard(id: Long): Single<Resource<Boolean>> =
      tokenProvider.getToken().firstOrError()
      .map(::toBearerTokenForRemove)
      .flatMap { sendRemoveRequest(id, it) }
      .map(::parseUpdateConfirmation)
      .map(::mapRemoveResult)
      .onErrorReturn(::mapRemoveError)

  /**
   * Only an HttpException carries a body worth reading; token, network or cast errors go straight
   * to the last line, keeping the original throwable.
   */
  private fun mapRemoveError(it: Throwable): Resource<Boolean> {
    val bodyString = try {
      val errorBody = (it as? HttpException)?.response()?.errorBody()
      // An OkHttp ResponseBody can be read once, so the text is kept here and passed on. An
      // IOException while reading becomes null, which falls back to Failure(false, it).
      errorBody?.string()
    } catch (io: IOException) {
      null
    }
    return bodyString?.let {
      // A JSON null body makes dto null, so the Throwable then has a null message. A body that
      // isn't this DTO's JSON makes readErrorBody return null, and the elvis keeps the original
      // error.
      readErrorBody(UpdateConfirmationDTO::class.java, it) { dto -> Resource.Failure(false, Throwable(dto?.errorMessage)) }
    } ?: Resource.Failure(false, it)
  }

  private fun mapRemoveResult(it: UpdateConfirmationDTO): Resource<Boolean> {
    return when {
      it.success -> Resource.catching { true }
      else -> Resource.Failure(false, Throwable(it.errorMessage))
    }
  }

  /**
   * Takes Response<*> so it can be used as a function reference. A body of another type would
   * throw ClassCastException, which onErrorReturn then maps.
   */
  private fun parseUpdateConfirmation(it: Response<*>) = it.bodyOrThrow() as UpdateConfirmationDTO

  private fun sendRemoveRequest(id: Long, token: BearerToken): Single<Response<UpdateConfirmationDTO>> {
    return paymentsApi.deleteCard(token.accessToken, id)
  }

  /**
   * Same conversion as the other toBearerToken* helpers; each chain uses its own copy.
   */
  private fun toBearerTokenForRemove(it: String): BearerToken {
    return BearerToken(it)
  }

  /**
   * Cards are fetched first and addresses only after that response arrives. The token is carried
   * along by zipping with Single.just so the second call can reuse it. There is no onErrorReturn,
   * so token or network errors reach the subscriber as error signals, and only failures inside the
   * final map are wrapped.
   */
  fun getCreditCards(): Single<Resource<AccountCreditCardResponse>> =
      tokenProvider.getToken().firstOrError()
      .map(::toBearerTokenForCards)
      .flatMap { token ->
        paymentsApi.getCreditCards(token.accessToken).zipWith(Single.just(token), BiFunction { t1, t2 -> Pair(t1, t2) })
      }
      .flatMap { (creditCardsResponse, bearerToken) ->
        paymentsApi.getAddresses(bearerToken.accessToken).zipWith(Single.just(creditCardsResponse), BiFunction { t1, t2 -> Pair(t1, t2) })
      }
      .map { (addressResponse, creditCardResponse) ->
        Resource.catching {
          // A null body counts as an empty list; with no addresses, every card is dropped by
          // combineCardsList.
          val creditCards = creditCardResponse.bodyOrThrow() ?: emptyList<AccountCreditCardDTO>()
          val addresses = addressResponse.bodyOrThrow() ?: emptyList<AccountAddressDTO>()
          val outgoing = combineCardsList(creditCards, addresses)
          AccountCreditCardResponse(outgoing)
        }.mapError { it as? JsonDataException }
      }

  private fun toBearerTokenForCards(it: String): BearerToken {
    return BearerToken(it)
  }

  // pairs each card with the first address it refers to; cards without an address are skipped
  private fun combineCardsList(
      creditCards: List<AccountCreditCardDTO>,
      addresses: List<AccountAddressDTO>
  ) = creditCards.mapNotNull { card ->
    addresses.firstOrNull { it.id == card.accountAddressId }?.let {
      mapCreditCard(card, it)
    }
  }

  /**
   * A cardType with no matching CardType.value becomes UNKNOWN. A null contact first or last name
   * becomes an empty string.
   */
  private fun mapCreditCard(
      creditCard: AccountCreditCardDTO,
      address: AccountAddressDTO
  ): AccountCreditCard {
    // The expiry comes as month/year ("3/2027"); the holder's name is the billing address's
    // contact.
    return AccountCreditCard(
        id = creditCard.id,
        digitalAccountId = creditCard.digitalAccountId,
        cardName = creditCard.cardName,
        lastFourDigits = creditCard.lastFourDigits,
        cardType = CardType.values().firstOrNull { it.value == creditCard.cardType } ?: CardType.UNKNOWN,
        cardTypeName = creditCard.cardTypeName,
        expirationDate = YearMonth.parse(creditCard.expirationDate, DateTimeFormatter.ofPattern("M/yyyy")),
        description = creditCard.cardDescription,
        cardGuid = creditCard.cardGuid,
        cardAuthToken = creditCard.cardCcToken,
        mperksFlag = creditCard.mperksFlag,
        linkToMPerks = creditCard.linkToMPerks,
        isPrimary = creditCard.isPrimary,
        phoneNumber = creditCard.phoneNumber,
        createDate = creditCard.createDate,
        termsOfServiceAgreementDate = creditCard.termsOfServiceAgreementDate,
        accountAddressId = address.id,
        addressName = address.name,
        addressLine1 = address.addressLine1,
        addressLine2 = address.addressLine2,
        city = address.city,
        state = address.state,
        zipCode = address.zipCode,
        nameFirst = address.addressContactFirstName ?: "",
        nameLast = address.addressContactLastName ?: "",
        addressNickname = address.addressContactNickName
    )
  }
  
  /**
   * Sends one PaymentUpdateDTO built from a copy of the card with isPrimary replaced. An empty
   * addressNickname keeps the card's current nickname. currentTime defaults to now in
   * ZoneIds.EASTERN and is sent as a local date-time, so the zone is dropped.
   */
  fun updateCard(
      cardToUpdate: AccountCreditCard,
      isPrimary: Boolean,
      currentTime: ZonedDateTime = ZonedDateTime.now(ZoneIds.EASTERN),
      addressNickname: String = ""
  ): Single<Resource<PaymentInfoResponse>> {
    // Used as the error text whenever the server gives no errorMessage, both for unsuccessful
    // bodies and for readable error bodies.
    val genericFailureMessage = "Failed to update credit card."

    return tokenProvider.getToken().firstOrError()
        .map(::toBearerTokenForUpdate)
        .flatMap { sendUpdateRequest(cardToUpdate, isPrimary, currentTime, addressNickname, it) }
        .map(::parseCardUpdateResponse)
        .map { mapCardUpdateResult(genericFailureMessage, it) }
        .onErrorReturn { mapCardUpdateError(genericFailureMessage, it) }
  }

  /**
   * For an HttpException whose body parses as SavePaymentDTO, the Failure carries a
   * PaymentInfoResponse holding the server's message, and the Throwable falls back to the generic
   * text. Any other error yields an empty PaymentInfoResponse plus the original throwable.
   */
  private fun mapCardUpdateError(
      failureToUpdateError: String,
      it: Throwable
  ): Resource<PaymentInfoResponse> {
    val errorBody = try {
      val body = (it as? HttpException)?.response()?.errorBody()
      body?.string()
    } catch (io: IOException) {
      null
    }
    return errorBody?.let {
      readErrorBody(SavePaymentDTO::class.java, it) { errorResponse ->
        Resource.Failure(
            PaymentInfoResponse(
                errorMessage = errorResponse?.errorMessage
            ),
            Throwable(errorResponse?.errorMessage ?: failureToUpdateError)
        )
      }
    } ?: Resource.Failure(PaymentInfoResponse(), it)
  }

  private fun mapCardUpdateResult(
      failureToUpdateError: String,
      cardUpdateResponse: SavePaymentInfoResponse
  ): Resource<PaymentInfoResponse> {
    return when {
      cardUpdateResponse.savePaymentDTO.success ->
        Resource.catching { SavePaymentDTO.toDomain(cardUpdateResponse.savePaymentDTO) }
      !cardUpdateResponse.savePaymentDTO.success ->
        Resource.Failure(SavePaymentDTO.toDomain(cardUpdateResponse.savePaymentDTO), Throwable(cardUpdateResponse.savePaymentDTO.errorMessage ?: failureToUpdateError))
      else -> Resource.Failure(
          PaymentInfoResponse(
              errorMessage = cardUpdateResponse.savePaymentDTO.errorMessage ?: failureToUpdateError
          ),
          Throwable(cardUpdateResponse.savePaymentDTO.errorMessage ?: failureToUpdateError)
      )
    }
  }

  /** [map] of the error body read as [type]; null when the body is not that JSON (a gateway's error page, say). */
  private fun <T, R> readErrorBody(type: Class<T>, body: String, map: (T?) -> R): R? = try {
    // A new adapter is created on each call. Malformed JSON throws JsonEncodingException, an
    // IOException subclass, and a wrong shape throws JsonDataException, so both end in the null
    // branch.
    map(moshi.adapter(type).fromJson(body))
  } catch (e: IOException) {
    null
  } catch (e: JsonDataException) {
    null
  }

  /**
   * Shared by updateCard, the checkout addCard and linkCards, since all three call
   * updatePaymentInfo.
   */
  private fun parseCardUpdateResponse(it: Response<*>) = it.bodyOrThrow() as SavePaymentInfoResponse

  private fun sendUpdateRequest(
      cardToUpdate: AccountCreditCard,
      isPrimary: Boolean,
      currentTime: ZonedDateTime,
      addressNickname: String,
      token: BearerToken
  ): Single<Response<SavePaymentInfoResponse>> {
    // The request wraps a one-element list, so one call updates exactly one card.
    return paymentsApi.updatePaymentInfo(
        token.accessToken,
        UpdatePaymentInfoRequest(
            listOf(
                PaymentUpdateDTO.fromCreditCard(
                    cardToUpdate.copy(isPrimary = isPrimary, addressNickname = addressNickname.ifEmpty { cardToUpdate.addressNickname }),
                    true,
                    currentTime.toLocalDateTime()
                )
            )
        )
    )
  }

  /** Sends a saved card, with the security code typed at checkout, for the cart [cartCode] (checkout's payment step). */
  fun addCard(
      cardToAdd: AccountCreditCard,
      saveCardEnabled: Boolean,
      cartCode: String,
      currentTime: ZonedDateTime = ZonedDateTime.now(ZoneIds.EASTERN)
  ): Single<Resource<PaymentInfoResponse>> {
    // This overload reuses the update endpoint and the update mappers, so its results and errors
    // take the same shape as updateCard's, wording included.
    val genericFailureMessage = "Failed to update credit card."

    return tokenProvider.getToken().firstOrError()
        .map(::toBearerTokenForUpdate)
        .flatMap {
          // The card goes out as given; saveCardEnabled and cartCode are passed straight to
          // PaymentUpdateDTO.fromCreditCard, and no number is encrypted here.
          paymentsApi.updatePaymentInfo(it.accessToken, UpdatePaymentInfoRequest(listOf(
              PaymentUpdateDTO.fromCreditCard(cardToAdd, saveCardEnabled, currentTime.toLocalDateTime(), cartCode))))
        }
        .map(::parseCardUpdateResponse)
        .map { mapCardUpdateResult(genericFailureMessage, it) }
        .onErrorReturn { mapCardUpdateError(genericFailureMessage, it) }
  }

  private fun toBearerTokenForUpdate(it: String): BearerToken {
    return BearerToken(it)
  }

  /**
   * Posts to savePaymentInfo with the card number encrypted and returns the token string from the
   * response. An encryption failure is thrown inside flatMap, so it ends as Failure(null,
   * Exception("Encryption failed")) through mapAddCardError.
   */
  fun addCard(
      cardToAdd: AccountCreditCard,
      cardNumberToEncrypt: String,
      isPrimary: Boolean,
      currentTime: ZonedDateTime = ZonedDateTime.now(ZoneIds.EASTERN),
      addressNickname: String = ""
  ): Single<Resource<String>> =
      tokenProvider.getToken().firstOrError()
      .map(::toBearerTokenForAdd)
      .flatMap { sendAddCardRequest(cardToAdd, cardNumberToEncrypt, isPrimary, currentTime, addressNickname, it) }
      .map(::parseSavePaymentInfo)
      .map(::mapAddCardResult)
      .onErrorReturn { mapAddCardError(it) }

  /**
   * Reads HTTP error bodies as CreditCardErrorDTO rather than SavePaymentDTO; the Failure carries
   * null data either way.
   */
  private fun mapAddCardError(it: Throwable): Resource<String> {
    val errorBody = try {
      val body = (it as? HttpException)?.response()?.errorBody()
      body?.string()
    } catch (io: IOException) {
      null
    }
    return errorBody?.let {
      readErrorBody(CreditCardErrorDTO::class.java, it) { dto -> Resource.Failure(null, Throwable(dto?.errorMessage)) }
    } ?: Resource.Failure(null, it)
  }

  private fun mapAddCardResult(it: SavePaymentInfoResponse): Resource<String> {
    return when {
      // A success with a null token yields an empty string. A failure keeps whatever token came
      // back as its data.
      it.savePaymentDTO.success -> Resource.catching { it.savePaymentDTO.token.orEmpty() }
      else -> Resource.Failure(it.savePaymentDTO.token, Throwable(it.savePaymentDTO.errorMessage))
    }
  }

  private fun parseSavePaymentInfo(it: Response<*>) = it.bodyOrThrow() as SavePaymentInfoResponse

  private fun sendAddCardRequest(
      cardToAdd: AccountCreditCard,
      cardNumberToEncrypt: String,
      isPrimary: Boolean,
      currentTime: ZonedDateTime,
      addressNickname: String,
      token: BearerToken
  ): Single<Response<SavePaymentInfoResponse>> {
    // Encryption runs while this request is built, that is, inside the flatMap, so its exception
    // becomes an error signal of the chain.
    return paymentsApi.savePaymentInfo(
        token.accessToken,
        SavePaymentInfoRequest(
            listOf(
                encryptCardToAdd(cardToAdd, cardNumberToEncrypt, isPrimary, currentTime, addressNickname)
            )
        )
    )
  }

  private fun toBearerTokenForAdd(it: String): BearerToken {
    return BearerToken(it)
  }

  /**
   * The public key is loaded on every call. A null result from encrypt is turned into an
   * exception, so no request is sent without the encrypted number.
   */
  private fun encryptCardToAdd(
      cardToAdd: AccountCreditCard,
      cardNumberToEncrypt: String,
      isPrimary: Boolean,
      currentTime: ZonedDateTime,
      addressNickname: String
  ): CreditCardAddDTO = cryptographyManager.encrypt(
      cardNumberToEncrypt,
      cryptographyManager.loadPublicKey(),
      EncryptionTransform.RSA_NONE_OAEP
  )
      ?.let {
        CreditCardAddDTO.fromCardToAdd(
            cardToAdd.copy(isPrimary = isPrimary, addressNickname = addressNickname.ifEmpty { cardToAdd.addressNickname }),
            it,
            true,
            currentTime.toLocalDateTime(),
            null
        )
      }
      ?: throw Exception("Encryption failed")

  /**
   * Example: given A with linkToMPerks false, B with true, and isPrimary true, only A is sent. An
   * empty filtered list still emits an empty list from toList, so the cards are simply refetched.
   * If any request fails or reports no success, the chain stops; the requests already applied are
   * not undone, and the Failure holds the input cards, not a refreshed list.
   */
  fun linkCards(
      isPrimary: Boolean,
      cards: List<AccountCreditCard>,
      currentTime: ZonedDateTime = ZonedDateTime.now(ZoneIds.EASTERN)
  ): Single<Resource<AccountCreditCardResponse>> {
    // only send updates for cards not already in desired state
    val cardUpdates = cards.filter { it.linkToMPerks != isPrimary }

    // flatMapSingle subscribes to every link request at once, and each runs on the io scheduler,
    // so they may finish in any order.
    return cardUpdates.toObservable()
        .flatMapSingle { linkCard(isPrimary, currentTime, it) }
        .map(::parseCardUpdateResponse)
        .map { if (it.savePaymentDTO.success) it else throw Exception(it.savePaymentDTO.errorMessage) }
        .toList().flatMap(::fetchCardsAfterLink)
        .onErrorReturn { mapLinkError(cards, it) }
  }

  private fun mapLinkError(
      cards: List<AccountCreditCard>,
      error: Throwable
  ): Resource<AccountCreditCardResponse> {
    // Logged here because the Resource keeps this error only as the cause of a new Throwable.
    Timber.e(error)
    return Resource.Failure(AccountCreditCardResponse(cards), Throwable("error linking credit cards with mPerks.", error))
  }

  /**
   * The results of the link requests are checked before this is called. Only the refetched card list is returned.
   */
  private fun fetchCardsAfterLink(it: List<Any>) = getCreditCards()

  /**
   * Each card fetches its own token through firstOrError, so concurrent links make one token
   * request each.
   */
  private fun linkCard(
      isPrimary: Boolean,
      currentTime: ZonedDateTime,
      card: AccountCreditCard
  ): Single<Response<SavePaymentInfoResponse>> =
      tokenProvider.getToken().firstOrError()
      .map(::toBearerTokenForLink)
      .flatMap { sendLinkRequest(card, isPrimary, currentTime, it) }

  private fun toBearerTokenForLink(it: String): BearerToken {
    return BearerToken(it)
  }

  /**
   * subscribeOn(Schedulers.io()) is what runs the concurrent link calls off the subscriber's
   * thread; the other chains set no scheduler.
   */
  private fun sendLinkRequest(
      card: AccountCreditCard,
      isPrimary: Boolean,
      currentTime: ZonedDateTime,
      token: BearerToken
  ): Single<Response<SavePaymentInfoResponse>> =
      paymentsApi.updatePaymentInfo(
          token.accessToken,
          UpdatePaymentInfoRequest(
              listOf(
                  PaymentUpdateDTO.fromCreditCard(
                      card.copy(linkToMPerks = isPrimary),
                      true,
                      currentTime.toLocalDateTime()
                  )
              )
          )
      ).subscribeOn(Schedulers.io())

}
