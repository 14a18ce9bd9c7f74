/*
 * Lets one list hold post records and top messages, matched exhaustively by case.
 */
package com.basic.dimoclub.model

sealed class PostItem {
    data class Post(val data: PostRecord) : PostItem()
    data class TopMsg(val data: TopMsgInfo) : PostItem()
}
