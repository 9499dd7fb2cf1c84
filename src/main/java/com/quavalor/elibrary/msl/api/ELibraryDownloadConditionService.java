package com.quavalor.elibrary.msl.api;

import com.quavalor.msl.elibrary.downloadcondition.ELibraryDownloadConditionRequest;
import com.quavalor.msl.elibrary.downloadcondition.ELibraryDownloadConditionResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Asks the airline's API whether a member of the given tier may download e-library titles.
 */
public interface ELibraryDownloadConditionService {

    @Headers("Accept:application/vnd.msl.v1+json")
    @POST("elibrary/downloadcondition")
    Observable<ELibraryDownloadConditionResponse> getDownloadStatus(@Body ELibraryDownloadConditionRequest request);
}
