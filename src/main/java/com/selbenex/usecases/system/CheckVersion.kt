package com.selbenex.usecases.system

import com.selbenex.ChicPerformanceModule
import com.selbenex.common.interfaces.LatestVersionRetreiver
import com.selbenex.common.interfaces.Logger
import com.selbenex.data.networking.HealthApi
import com.selbenex.errors.CheckVersionError
import com.selbenex.responses.CheckVersionResponse
import com.belnero.kor.usecases.StandaloneUseCase
import com.belnero.kor.usecases.UseCase

import java.io.IOException

/**
 * Use case to determine whether there is a new version available and if the remote workflow succeeded or failed.
 */
class CheckVersion(
    internal val log: Logger,
    internal val api: HealthApi,
    internal val versionRetreiver: LatestVersionRetreiver
) : StandaloneUseCase<Boolean, CheckVersionError, CheckVersionResponse> {
  /**
   * A true params value suppresses the health-check flag; the version lookup runs either way.
   */
  override fun instantiate(params: Boolean): UseCase<CheckVersionError, CheckVersionResponse> =
      UseCase.Execute<CheckVersionError, CheckVersionResponse> {
        // Flagged only when the health check answers unsuccessfully and the caller did not ask to skip it
        val checkResponse = try {
          val response = api.check().execute()
          !response.isSuccessful && !params
        } catch(io: IOException) {
          // A network failure gets no health answer, so it is never flagged as a failed check.
          false
        }
        try {
          val latestVersion = versionRetreiver.latestVersion
          CheckVersionResponse(checkResponse, latestVersion.latestVersion, latestVersion.latestVersionName, latestVersion.isForced)
        } catch(e: Exception) {
          // A failed version lookup still returns the health result, with version 0, an empty name
          // and no forced update.
          CheckVersionResponse(checkResponse, 0, "", false)
        }
      }.onError {
        it.message.apply {
          log.e("CheckVersion", it.message ?: "", it)
        }
        CheckVersionError(it)
      }.withIntrospection(ChicPerformanceModule(log, "check.version"))
          .build()
}
