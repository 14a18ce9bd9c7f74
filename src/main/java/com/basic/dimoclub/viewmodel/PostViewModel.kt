/*
 * Holds the screen state for channel posts and their comments. Each public method launches a
 * coroutine in viewModelScope, calls one or two Repository requests, and turns the response into a
 * Result posted on a private MutableLiveData that is exposed as read-only LiveData. A response
 * counts as success only when its code is 200. Any other code becomes a failure carrying the
 * response's msg, and any thrown exception becomes a failure carrying that exception, including
 * the NullPointerException from a `!!` on missing data. Calls need no particular order, but
 * repeated calls to one method overwrite the same LiveData, so observers see only the latest
 * Result.
 */
package com.basic.dimoclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.basic.dimoclub.body.PubFileItemReq
import com.basic.dimoclub.model.ChannelPostList
import com.basic.dimoclub.model.CheckChannelPermission
import com.basic.dimoclub.model.PostCommentList
import com.basic.dimoclub.model.PostDesc
import com.basic.dimoclub.model.PostInfo
import com.basic.dimoclub.model.PostNavigationList
import com.basic.dimoclub.model.PubCommentData
import com.basic.dimoclub.model.TopMsgInfo
import com.basic.dimoclub.net.Repository

import java.util.ArrayList

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PostViewModel : ViewModel() {
    /**
     * A single Repository instance is created with this ViewModel and used by every request below.
     */
    private val repository = Repository()

    /**
     * Each state pairs a private MutableLiveData, written only from these methods, with a public
     * LiveData view of the same object, so observers cannot post values themselves.
     */
    private val topMsgInfoMutable = MutableLiveData<Result<TopMsgInfo>>()
    val topMsgInfoLive: LiveData<Result<TopMsgInfo>> = topMsgInfoMutable

    private val postNavigationMutable = MutableLiveData<Result<PostNavigationList>>()
    val postNavigationLive: LiveData<Result<PostNavigationList>> = postNavigationMutable

    private val channelPostsMutable = MutableLiveData<Result<ChannelPostList>>()
    val channelPostsLive: LiveData<Result<ChannelPostList>> = channelPostsMutable

    private val postCommentsMutable = MutableLiveData<Result<PostCommentList>>()
    val postCommentsLive: LiveData<Result<PostCommentList>> = postCommentsMutable

    private val subCommentsMutable = MutableLiveData<Result<PostCommentList>>()
    val subCommentsLive: LiveData<Result<PostCommentList>> = subCommentsMutable

    private val postInfoMutable = MutableLiveData<Result<PostInfo>>()
    val postInfoLive: LiveData<Result<PostInfo>> = postInfoMutable

    /**
     * postDescLive is written by both loadPostDesc and loadPostInfo, so its observers must handle
     * commentData being null when only the post was loaded.
     */
    private val postDescMutable = MutableLiveData<Result<PostDesc>>()
    val postDescLive: LiveData<Result<PostDesc>> = postDescMutable

    /**
     * The Result<Any> states hold the response data when present and Unit when the server sends
     * none, so for these actions success does not depend on a body.
     */
    private val pubPostMutable = MutableLiveData<Result<Any>>()
    val pubPostLive: LiveData<Result<Any>> = pubPostMutable

    private val pubCommentMutable = MutableLiveData<Result<PubCommentData>>()
    val pubCommentLive: LiveData<Result<PubCommentData>> = pubCommentMutable

    private val priseCommentMutable = MutableLiveData<Result<Any>>()
    val priseCommentLive: LiveData<Result<Any>> = priseCommentMutable

    private val prisePostMutable = MutableLiveData<Result<Any>>()
    val prisePostLive: LiveData<Result<Any>> = prisePostMutable

    private val permissionMutable = MutableLiveData<Result<CheckChannelPermission>>()
    val permissionLive: LiveData<Result<CheckChannelPermission>> = permissionMutable

    private val deletePostMutable = MutableLiveData<Result<Any>>()
    val deletePostLive: LiveData<Result<Any>> = deletePostMutable

    private val deleteCommentMutable = MutableLiveData<Result<Any>>()
    val deleteCommentLive: LiveData<Result<Any>> = deleteCommentMutable


    /**
     * Requests deletion of a post through repository.deleteRecord. The callback receives true only
     * for code 200, and false for other codes and thrown exceptions. It runs before deletePostLive
     * changes.
     */
    fun deletePost(postId: Long, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.deleteRecord(postId)
                if (response.code == 200) {
                    callback(true)
                    deletePostMutable.value = Result.success(response.data ?: Unit)
                } else {
                    callback(false)
                    deletePostMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                callback(false)
                deletePostMutable.value = Result.failure(e)
            }
        }
    }


    /**
     * Fetches one page of top-level comments. With code 200, a null data field throws on `!!`, and
     * the catch turns that into a failure.
     */
    fun loadPostCommentList(postId: Long, page: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                val response = repository.loadCommemts(postId, page, pageSize)
                if (response.code == 200) {
                    postCommentsMutable.value = Result.success(response.data!!)
                } else {
                    postCommentsMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                postCommentsMutable.value = Result.failure(e)
            }
        }

    }

    /**
     * Loads the post and a page of its comments together and publishes them as one PostDesc, so
     * this call never emits the post without its comment page.
     */
    fun loadPostDesc(postId: Long, page: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                // Both requests start before either is awaited, so their waits can overlap instead
                // of running back to back.
                val deferred = async { repository.loadPostInfo(postId) }
                val deferred2 = async { repository.loadCommemts(postId, page, pageSize) }
                val response = deferred.await()
                val response2 = deferred2.await()
                // Success needs both codes to be 200. Either data field may still be null here,
                // because PostDesc is built without `!!`.
                if (response.code == 200 && response2.code == 200) {
                    postDescMutable.value = Result.success(PostDesc(postData = response.data, commentData = response2.data))
                } else {
                    postDescMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                postDescMutable.value = Result.failure(e)
            }
        }

    }



    fun loadPostInfo(postId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadPostInfo(postId)
                if (response.code == 200) {
                    // Also feeds postDescLive, with commentData set to null, so screens observing
                    // the combined state refresh without a comment request.
                    postDescMutable.value = Result.success(PostDesc(postData = response.data , commentData = null))
                    postInfoMutable.value = Result.success(response.data!!)
                } else {
                    postInfoMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                postInfoMutable.value = Result.failure(e)
            }
        }

    }

    /**
     * Loads a page of posts in a channel. topicId is passed through unchanged, including null.
     */
    fun loadPostList(
        channelId: Long,
        page: Int,
        pageSize: Int,
        topicId : String?,
    ) {
        viewModelScope.launch {
            try {
                val response = repository.loadChannelPosts(channelId, page, pageSize, topicId)
                if (response.code == 200) {
                    channelPostsMutable.value = Result.success(response.data!!)
                } else {
                    channelPostsMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                channelPostsMutable.value = Result.failure(e)
            }
        }

    }

    /**
     * Loads a page of replies under commentId and reports the Result both to the caller's result
     * lambda and to subCommentsLive, with the lambda called first.
     */
    fun loadPostSubCommentList(
        postId: Long,
        commentId: String,
        page: Int,
        pageSize: Int,
        result: (Result<PostCommentList>) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val response =
                    repository.loadPostCommentsByPage(postId, commentId, page, pageSize)
                if (response.code == 200) {
                    // If data is null, `!!` throws before result is called, and the catch below
                    // then reports the failure to both the lambda and the LiveData.
                    result(Result.success(response.data!!))
                    subCommentsMutable.value = Result.success(response.data!!)
                } else {
                    result(Result.failure(Exception(response.msg)))
                    subCommentsMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                result(Result.failure(e))
                subCommentsMutable.value = Result.failure(e)
            }
        }
    }

    fun loadTopMsgInfo(channelId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadTopMsg(channelId)
                if (response.code == 200) {
                    topMsgInfoMutable.value = Result.success(response.data!!)
                } else {
                    topMsgInfoMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                topMsgInfoMutable.value = Result.failure(e)
            }
        }

    }

    /**
     * Fetches the channel's navigation list through repository.loadPostNavigation and posts it to
     * postNavigationLive.
     */
    fun loadTopicList(channelId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.loadPostNavigation(channelId)
                if (response.code == 200) {
                    postNavigationMutable.value = Result.success(response.data!!)
                } else {
                    postNavigationMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                postNavigationMutable.value = Result.failure(e)
            }
        }

    }

    /**
     * Sends commentId to repository.deleteByName and reports the outcome through the callback and
     * then priseCommentLive. Missing data counts as success with Unit.
     */
    fun priseComment(commentId: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.deleteByName(commentId)
                if (response.code == 200) {
                    callback(true)
                    priseCommentMutable.value = Result.success(response.data ?: Unit)
                } else {
                    callback(false)
                    priseCommentMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                callback(false)
                priseCommentMutable.value = Result.failure(e)
            }
        }

    }

    /**
     * Follows the same pattern as priseComment, but calls repository.cancelRecord with the post id
     * and updates prisePostLive.
     */
    fun prisePost(postId: Long, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.cancelRecord(postId)
                if (response.code == 200) {
                    callback(true)
                    prisePostMutable.value = Result.success(response.data ?: Unit)
                } else {
                    callback(false)
                    prisePostMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                callback(false)
                prisePostMutable.value = Result.failure(e)
            }
        }

    }

    /**
     * Publishes a comment or reply. parentId and cureUserId pass through as cureParentId and
     * cureUserId, and imageUrls is sent as batchId. The text is normalised before it is sent.
     */
    fun pubComment(
        parentId: String?,
        postId: Long,
        cureUserId: Long?,
        imageUrls: String?,
        commentType: Int,
        comment: String,
        callback: (Boolean, PubCommentData?) -> Unit
    ) {

        viewModelScope.launch {
            try {
                // 0. 先移除所有开头的换行符
                var processedContent = comment.replace(Regex("^(\\r?\\n)+"), "")

                // 1. 再将连续三个及以上的换行符替换为两个换行符
                processedContent = processedContent.replace(Regex("(\\r?\\n){3,}"), "\n\n")

                // Example: "\n\nHi\n\n\n\nthere" loses both leading breaks, then the run of four
                // breaks becomes two, so "Hi\n\nthere" is sent. Runs of \r\n count the same way
                // and are rewritten as plain \n, while a pair of breaks is left as it is.
                val response = repository.createPubComment(
                    cureParentId = parentId,
                    recordId = postId,
                    cureUserId = cureUserId,
                    batchId = imageUrls,
                    commentType = commentType,
                    commentText = processedContent
                )
                // The callback gets response.data as received, which may be null, before
                // pubCommentLive is updated.
                if (response.code == 200) {
                    callback(true, response.data)
                    pubCommentMutable.value = Result.success(response.data!!)
                } else {
                    callback(false, null)
                    pubCommentMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                callback(false, null)
                pubCommentMutable.value = Result.failure(e)
            }
        }

    }

    /**
     * Creates a post in the channel. fileList and topicId may be null and are passed as imagesList
     * and categoryId. This method has no callback, so callers learn the outcome only from
     * pubPostLive.
     */
    fun pubPost(
        channelId: Long,
        content: String,
        fileList: ArrayList<PubFileItemReq>?,
        topicId: String?
    ) {

        viewModelScope.launch {
            try {
                val response = repository.createPubPost(
                    recordId = channelId,
                    recordText = content,
                    imagesList = fileList,
                    categoryId = topicId
                )
                if (response.code == 200) {
                    // Unlike deletePost, a null data field here is a failure because of `!!`, not
                    // a success with Unit.
                    pubPostMutable.value = Result.success(response.data!!)
                } else {
                    pubPostMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                pubPostMutable.value = Result.failure(e)
            }
        }

    }

    /**
     * Fetches the CheckChannelPermission for channelId into permissionLive. A non-200 code becomes
     * a failure, not a denied result.
     */
    fun checkPermission(channelId: Long) {
        viewModelScope.launch {
            try {
                val response = repository.checkChannelPermission(channelId)
                if (response.code == 200) {
                    permissionMutable.value = Result.success(response.data!!)
                } else {
                    permissionMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                permissionMutable.value = Result.failure(e)
            }
        }

    }

    /**
     * Sends commentId to repository.queryByKey. Code 200 counts as success and is reported to the
     * callback first, then to deleteCommentLive, with Unit when data is null.
     */
    fun deleteComment(commentId: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val response = repository.queryByKey(commentId)
                if (response.code == 200) {
                    callback(true)
                    deleteCommentMutable.value = Result.success(response.data ?: Unit)
                } else {
                    callback(false)
                    deleteCommentMutable.value = Result.failure(Exception(response.msg))
                }
            } catch (e: Exception) {
                callback(false)
                deleteCommentMutable.value = Result.failure(e)
            }
        }

    }
}
