/*
 * Answers TopicsManager.getTopics in tests with two fixed topics: taxonomy version 2, model
 * versions 5 and 6, and IDs 10010 and 10230. The response is delivered by a task handed to the
 * caller's executor.
 */
package com.beltalin.autocut;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.List;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A TopicsManager that answers two topics. */
@Implements(TopicsManager.class)
public class TwoTopicsShadow {
    @Implementation
    protected void getTopics(GetTopicsRequest request, Executor executor, OutcomeReceiver<GetTopicsResponse, Exception> receiver) {
        List<Topic> topics = List.of(new Topic(2L, 5L, 10010), new Topic(2L, 6L, 10230));
        executor.execute(() -> receiver.onResult(new GetTopicsResponse.Builder(topics).build()));
    }
}
