/*
 * Turns the endpoints of a Retrofit service into blocking calls that each return an ApiResponse,
 * so network I/O failures come back as error values instead of thrown exceptions. initialize must
 * run first to build the shared Retrofit instance. After that, each endpoint method creates an
 * ApiService proxy from it and runs the call on the caller's thread. Endpoints that need a
 * customer token go through executeAuthorized, which returns a 401 error response without any
 * request when FlyBuyApi.customerApiToken is blank. Several methods wrap their data argument in a
 * request envelope type before sending it.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.api.model.AppResponse
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequest
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequestData
import com.radiusnetworks.flybuy.api.model.CreateCustomerRequest
import com.radiusnetworks.flybuy.api.model.CreateOrderRequest
import com.radiusnetworks.flybuy.api.model.CreateOrderRequestData
import com.radiusnetworks.flybuy.api.model.CustomerResponse
import com.radiusnetworks.flybuy.api.model.GetNotifyCampaignsResponse
import com.radiusnetworks.flybuy.api.model.GetNotifySitesResponse
import com.radiusnetworks.flybuy.api.model.GetOrdersResponse
import com.radiusnetworks.flybuy.api.model.GetSitesResponse
import com.radiusnetworks.flybuy.api.model.LoginRequest
import com.radiusnetworks.flybuy.api.model.NotifyEventData
import com.radiusnetworks.flybuy.api.model.NotifyEventRequest
import com.radiusnetworks.flybuy.api.model.OrderEventRequest
import com.radiusnetworks.flybuy.api.model.OrderEventRequestData
import com.radiusnetworks.flybuy.api.model.OrderResponse
import com.radiusnetworks.flybuy.api.model.RequestNewPasswordRequest
import com.radiusnetworks.flybuy.api.model.SetNewPasswordRequest
import com.radiusnetworks.flybuy.api.model.SignUpCustomerRequest
import com.radiusnetworks.flybuy.api.model.UpdateCustomerRequest
import com.radiusnetworks.flybuy.api.model.UpdateOrderRequest
import com.radiusnetworks.flybuy.api.model.UpdateOrderRequestData
import com.radiusnetworks.flybuy.api.network.common.ApiErrorResponse
import com.radiusnetworks.flybuy.api.network.common.ApiResponse
import com.radiusnetworks.flybuy.api.network.common.RetrofitBuilder
import retrofit2.Call
import retrofit2.Retrofit
import java.io.File
import java.io.IOException

internal object ApiClient {
    /**
     * Assigned only by initialize; because it is lateinit, calling any endpoint before initialize
     * throws UninitializedPropertyAccessException instead of returning an ApiResponse.
     */
    private lateinit var retrofit: Retrofit

    /**
     * Generic execute helper utilized by the fetch methods
     */
    private inline fun <T> execute(call: () -> Call<T>): ApiResponse<T> {
        // call() builds the Call and execute() runs it synchronously, blocking until the server
        // answers or the connection fails; the HTTP result, success or not, is converted by
        // ApiResponse.fromResponse.
        return try {
            ApiResponse.fromResponse(call().execute())
        } catch (e: IOException) {
            // Only IOException is mapped to a response here; any other exception thrown while
            // building or running the call propagates to the caller.
            ApiResponse.fromException<T>(e)
        }
    }

    /**
     * Execute an authenticated API call if customer api token is available,
     * otherwise answer with a 401 error response.
     */
    private inline fun <T> executeAuthorized(call: () -> Call<T>): ApiResponse<T> {
        // isBlank treats an empty or whitespace-only token as missing, so a token of "  " yields
        // ApiErrorResponse(401, null) and the call lambda is never invoked.
        return if (!FlyBuyApi.customerApiToken.isBlank()) {
            execute { call() }
        } else ApiErrorResponse(401, null)
    }

    fun getNotifySites(
        latitude: Double,
        longitude: Double,
        radius: Float
    ): ApiResponse<GetNotifySitesResponse> {
        return execute {
            // A new ApiService proxy is created from the shared Retrofit instance on every call;
            // coordinates are sent as their toString form, for example 40.5 becomes "40.5", while
            // radius is passed as a Float unchanged.
            retrofit.create(ApiService::class.java).getNotifySites(
                latitude.toString(),
                longitude.toString(),
                radius
            )
        }
    }

    fun getSites(
        latitude: Double,
        longitude: Double,
        radius: Float,
        page: Int?,
        pageSize: Int?
    ): ApiResponse<GetSitesResponse> {
        return execute {
            // page and pageSize are nullable and forwarded exactly as given, with no defaults
            // applied here.
            retrofit.create(ApiService::class.java).getSites(
                latitude.toString(),
                longitude.toString(),
                radius,
                page,
                pageSize
            )
        }
    }

    fun createCustomer(createCustomerRequest: CreateCustomerRequest): ApiResponse<CustomerResponse> {
        // Uses plain execute, so no customer token is checked before creating a customer.
        return execute {
            retrofit.create(ApiService::class.java).createCustomer(createCustomerRequest)
        }
    }

    fun createOrder(createOrderData: CreateOrderRequestData): ApiResponse<OrderResponse> {
        return executeAuthorized {
            // The data is wrapped in a CreateOrderRequest envelope, and the call is only made when
            // a customer token is present.
            retrofit.create(ApiService::class.java).createOrder(
                CreateOrderRequest(
                    createOrderData
                )
            )
        }
    }

    fun login(loginRequest: LoginRequest): ApiResponse<CustomerResponse> {
        return execute {
            retrofit.create(ApiService::class.java).login(loginRequest)
        }
    }

    /**
     * The result type is Void, so callers can read only the status or error from the ApiResponse,
     * never a body.
     */
    fun notifyEvent(notifyEventData: NotifyEventData): ApiResponse<Void> {
        return execute {
            retrofit.create(ApiService::class.java).notifyEvent(
                NotifyEventRequest(
                    notifyEventData
                )
            )
        }
    }

    fun sendOrderEvent(orderEventRequestData: OrderEventRequestData): ApiResponse<Void> {
        return executeAuthorized {
            retrofit.create(ApiService::class.java).sendOrderEvent(
                OrderEventRequest(
                    orderEventRequestData
                )
            )
        }
    }

    fun requestNewPassword(requestNewPasswordRequest: RequestNewPasswordRequest): ApiResponse<Void> {
        return execute {
            retrofit.create(ApiService::class.java).requestNewPassword(
                requestNewPasswordRequest
            )
        }
    }

    fun setNewPassword(setNewPasswordRequest: SetNewPasswordRequest): ApiResponse<CustomerResponse> {
        return executeAuthorized {
            retrofit.create(ApiService::class.java).setNewPassword(
                setNewPasswordRequest
            )
        }
    }

    fun signUp(signUpCustomerRequest: SignUpCustomerRequest): ApiResponse<CustomerResponse> {
        // Goes through executeAuthorized, so sign-up is rejected locally with 401 unless a
        // customer token is already set.
        return executeAuthorized {
            retrofit.create(ApiService::class.java).signUp(
                signUpCustomerRequest
            )
        }
    }

    fun updateCustomer(updateCustomerRequest: UpdateCustomerRequest): ApiResponse<CustomerResponse> {
        return executeAuthorized {
            retrofit.create(ApiService::class.java).updateCustomer(
                updateCustomerRequest
            )
        }
    }

    fun getOrder(code: String): ApiResponse<OrderResponse> {
        // Looking up an order by code needs no token, whereas claiming or updating that order
        // does.
        return execute {
            retrofit.create(ApiService::class.java).getOrder(
                code
            )
        }
    }

    fun claimOrder(
        code: String,
        claimOrderData: ClaimOrderRequestData
    ): ApiResponse<OrderResponse> {
        return executeAuthorized {
            retrofit.create(ApiService::class.java).claimOrder(
                code,
                ClaimOrderRequest(claimOrderData)
            )
        }
    }

    fun updateOrder(
        code: String,
        updateOrderRequestData: UpdateOrderRequestData
    ): ApiResponse<OrderResponse> {
        return executeAuthorized {
            retrofit.create(ApiService::class.java).updateOrder(
                code,
                UpdateOrderRequest(updateOrderRequestData)
            )
        }
    }

    fun getSitesByCode(
        code: String?,
        page: Int?,
        pageSize: Int?
    ): ApiResponse<GetSitesResponse> {
        return execute {
            // code may be null and is forwarded unchanged along with the paging values.
            retrofit.create(ApiService::class.java).getSitesByCode(
                code,
                page,
                pageSize
            )
        }
    }

    /**
     * Each call replaces the shared Retrofit instance, so later endpoint calls use the newest
     * baseUrl and cacheDir; debug mode is always off here.
     */
    fun initialize(baseUrl: String, cacheDir: File) {
        retrofit = RetrofitBuilder(baseUrl, enableDebugMode = false, cacheDir).createBuilder()
            .build()
    }

    fun getApps(): ApiResponse<AppResponse> {
        return execute {
            retrofit.create(ApiService::class.java).getApps()
        }
    }

    fun getCustomer(): ApiResponse<CustomerResponse> {
        // Fetching the current customer requires a token; without one the result is the local 401
        // error response.
        return executeAuthorized {
            retrofit.create(ApiService::class.java).getCustomer()
        }
    }

    fun getNotifyCampaigns(): ApiResponse<GetNotifyCampaignsResponse> {
        return execute {
            retrofit.create(ApiService::class.java).getNotifyCampaigns()
        }
    }

    fun getOrders(): ApiResponse<GetOrdersResponse> {
        // Order listing is authorized, unlike getOrder, which fetches a single order by code
        // without a token.
        return executeAuthorized {
            retrofit.create(ApiService::class.java).getOrders()
        }
    }
}
