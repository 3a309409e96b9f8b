/*
 * Wraps the callback-style TopicsManager.getTopics in a suspend function and copies each topic's
 * id and versions into a TopicEntry. buildRequest ignores its argument and sends a default request
 * unless a subclass overrides it.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

import androidx.core.os.asOutcomeReceiver

import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val mTopicsManager: TopicsManager) {

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =

        GetTopicsRequest.Builder().build()

    open suspend fun fetchTopics(request: TopicsRequest): TopicsResult {
        val getTopicsRequest = buildRequest(request)
        // asOutcomeReceiver resumes with the response or throws the error. The executor runs the
        // callback on the thread that delivers it.
        val topics = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager.getTopics(
                getTopicsRequest,
                { it.run() },
                continuation.asOutcomeReceiver())
        }

        return TopicsResult(topics.topics.map {
            TopicEntry(
                it.topicId,
                it.taxonomyVersion,
                it.modelVersion
            )
        })
    }
}
