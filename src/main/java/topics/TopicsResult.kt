/*
 * Plain holders: a request with no fields, and results listing topic entries.
 */
package topics

class TopicsRequest

class TopicsResult(val topics: List<TopicEntry>)

class TopicEntry(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)
