/*
 * Dagger module that supplies the photo feature's network and storage objects. Both Retrofit API
 * interfaces share the injected base URL and OkHttpClient, and both parse JSON with a Gson built
 * by provideGson. The Rx interface also wraps its calls in an error-handling call adapter. The
 * Room database backs the DAO for the photos_to_print table.
 */
package com.selrinex.mobile.photo.di

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selrinex.mobile.photo.commands.LifepicsV4API
import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable
import com.selrinex.mobile.photo.room.PhotoRoomDao
import com.selrinex.mobile.photo.room.PhotoRoomDatabase
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.util.DateDeserializer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object PhotoModule {
    @Provides
    @VisibleForTesting
    fun provideGson(): Gson {
        // Date fields in the JSON are read by a DateDeserializer that is given both SQL formats,
        // with the timezone format listed first.
        return GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                DateDeserializer(
                    DateDeserializer.DateDeserializerFormat.SQL_FORMAT_WITH_TZ,
                    DateDeserializer.DateDeserializerFormat.SQL_FORMAT
                )
            )
            .create()
    }

    @Provides
    fun provideLifePicsUrl(): HttpUrl {
        // Trailing slash matters: Retrofit resolves relative endpoint paths against this base, and
        // without it the last path segment would be dropped. The print lab's server is found
        // through the backend setting.
        return BackendSettings.serviceUrl("lifepics")
    }

    @Provides
    @Singleton
    fun provideLifepicsV4Api(
        lifePicsUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): LifepicsV4API {
        // provideGson is called directly rather than injected, so each Retrofit instance gets its
        // own Gson instead of one from the graph.
        return Retrofit.Builder()
            .baseUrl(lifePicsUrl)
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .client(okHttpClient)
            .build()
            .create(LifepicsV4API::class.java)
    }

    /**
     * Unscoped, unlike the blocking interface above, so each injection builds a new Retrofit
     * instance.
     */
    @Provides
    fun provideLifepicsV4ApiObservable(
        lifePicsUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): LifepicsV4ApiObservable {
        return Retrofit.Builder()
            .baseUrl(lifePicsUrl)
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(LifepicsV4ApiObservable::class.java)
    }

    @Provides
    @Singleton
    fun providePhotoRoomDatabase(@ApplicationContext context: Context): PhotoRoomDatabase {
        // When the schema version changes and no migration is defined, Room drops and recreates
        // the tables, so saved photos to print are lost instead of the app crashing.
        return Room.databaseBuilder(
            context,
            PhotoRoomDatabase::class.java,
            "mma_feature_photo.db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun providePhotosToPrintDao(photoRoomDatabase: PhotoRoomDatabase): PhotoRoomDao {
        return photoRoomDatabase.photoDao()
    }

    fun getApiKey(): String {
        return "YOUR_LIFEPICS_API_KEY"
    }

    fun getStoreId(): String {
        return "YOUR_LIFEPICS_STORE_ID"
    }

    fun getProgramId(): String {
        return "YOUR_LIFEPICS_PROGRAM_ID"
    }
}
