package com.selrinex.mobile.photo.commands;

import androidx.annotation.NonNull;

import com.selrinex.mobile.photo.model.lifepicsV4.UploadImageRequest;
import com.selrinex.mobile.photo.model.lifepicsV4.UploadImageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * This interface is used with the Retrofit API(call) service.
 */
public interface LifepicsV4API {

    /**
     * This method will upload a specific {@link UploadImageRequest} object to
     * our endpoint:
     *
     * [host]/api/Image.ashx/UploadFile/
     *
     * @param uploadRequest - this parameter corresponds to the image to be uploaded and
     *                      is sent as the request body.
     * @param developerKey - the developer key sent along with the request.
     *
     * @return - a call that yields an UploadImageResponse object.
     */
    @POST("api/Image.ashx/UploadFile/")
    @NonNull
    Call<UploadImageResponse> uploadImage(@Body @NonNull UploadImageRequest uploadRequest,
                                          @Query("developerKey") @NonNull String developerKey);

}
