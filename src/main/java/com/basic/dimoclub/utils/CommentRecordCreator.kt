/*
 * Builds a CommentRecord that pairs the given comment text, id, time and topic with the avatar,
 * nickname and user id of the user held by App.tokenManager. The record is handed to callback
 * synchronously on the calling thread.
 */
package com.basic.dimoclub.utils

import com.basic.dimoclub.App
import com.basic.dimoclub.model.CommentRecord

/**
 * 评论记录创建器
 * 用于创建带有当前用户信息的评论记录对象，
 * 仅在存在当前用户信息时回调
 */
object CommentRecordCreator {
    fun createCommentRecord(
        comment: String,
        id: String,
        time: String,
        topicId: String?,
        callback: (CommentRecord) -> Unit
    ){
        val user = App.tokenManager.getUserInfo()
        user?.let {
            callback(
                CommentRecord(
                user.avatar,
                comment,
                time,
                topicId,
                0,
                id,
                null,
                true,
                user.nickName,
                0,
                mutableListOf(),
                0,
                user.userId
            ))
        }

    }
}
