/*
 * Stores the session in a private SharedPreferences file: auth and IM tokens, phone number, user
 * id, a location-visibility flag, and user and organization objects serialized as Gson JSON. Each
 * setter and clearer runs its own edit block, written to disk asynchronously, while getters see
 * the new values at once. clearAll removes the session keys but leaves the location-visibility
 * flag in place.
 */
package com.basic.dimoclub.utils

import android.content.Context
import androidx.core.content.edit
import com.basic.dimoclub.model.OrganizationInfo
import com.basic.dimoclub.model.UserInfoData
import com.basic.dimoclub.net.TokenHandler
import com.google.gson.Gson

class TokenManager(context: Context) {
    private val prefs = context.getSharedPreferences("token_prefs", Context.MODE_PRIVATE)

    companion object {
        const val KEY_PHONE_NUMBER = "phone_number"
        const val KEY_AUTH_TOKEN = "auth_token"
        const val KEY_USER_ID = "user_id"
        const val KEY_USER_INFO = "user_info"
        const val KEY_ORG_INFO = "org_info"
        const val KEY_LOCATE_INVISIBLE = "locate_invisible"
        const val KEY_TOKEN_IM = "token_im"

    }

    /**
     * Save token
     */
    fun setAuthToken(token: String) {
        prefs.edit { putString(KEY_AUTH_TOKEN, token) }
        // A new session: the next expiry answer logs out again.
        TokenHandler.INSTANCE.isHandlingTokenExpiration = false
    }

    /**
     * Save user phone number
     */
    fun setPhoneNumber(phoneNumber: String) {
        prefs.edit { putString(KEY_PHONE_NUMBER, phoneNumber) }
    }

    /**
     * Get user phone number
     */
    fun getPhoneNumber(): String? {
        return prefs.getString(KEY_PHONE_NUMBER, null)
    }

    /**
     * Save token_im
     */
    fun setTokenIm(tokenIm: String?) {
        // A null IM token is stored as an empty string, so getTokenIm returns "" both after
        // clearAll and before anything is saved.
        prefs.edit { putString(KEY_TOKEN_IM, tokenIm ?: "") }
    }

    /**
     * Save userId
     */
    fun setUserId(userId: Long) {
        prefs.edit { putLong(KEY_USER_ID, userId) }
    }

    /**
     * Save user info
     */
    fun setUserInfo(userInfo: UserInfoData) {
        // Stored as JSON text; getUserInfo parses it back, and a malformed value makes Gson throw
        // rather than return null.
        prefs.edit { putString(KEY_USER_INFO, Gson().toJson(userInfo)) }
    }


    /**
     * Get token
     */
    fun getAuthToken(): String? {
        return prefs.getString(KEY_AUTH_TOKEN, null)
    }

    /**
     * Get token_im
     */
    fun getTokenIm(): String? {
        return prefs.getString(KEY_TOKEN_IM, "")
    }


    /**
     * Get userId
     */
    fun getUserId(): Long {
        // -1 means no user id has been saved, or it was cleared.
        return prefs.getLong(KEY_USER_ID, -1L)
    }

    /**
     * Get user info
     */
    fun getUserInfo(): UserInfoData? {
        return prefs.getString(KEY_USER_INFO, null)?.let {
            Gson().fromJson(it, UserInfoData::class.java)
        }
    }



    /**
     * Clear token
     */
    fun clearAuthToken() {
        prefs.edit { remove(KEY_AUTH_TOKEN) }
    }

    /**
     * Clear phone
     */
    fun clearPhoneNumber() {
        prefs.edit { remove(KEY_PHONE_NUMBER) }
    }

    /**
     * Clear userId
     */
    fun clearUserId() {
        prefs.edit { remove(KEY_USER_ID) }
    }

    /**
     * Clear user info
     */
    fun clearUserInfo() {
        prefs.edit { remove(KEY_USER_INFO) }
    }

    /**
     * Clear all values
     */
    fun clearAll() {
        clearAuthToken()
        clearPhoneNumber()
        clearUserId()
        clearUserInfo()
        clearOrgInfo()
        // The IM token is overwritten with an empty value rather than removed.
        setTokenIm(null)
    }

    /**
     * Save org info
     */
    fun setOrgInfo(orgInfo: OrganizationInfo) {
        prefs.edit { putString(KEY_ORG_INFO, Gson().toJson(orgInfo)) }
    }

    /**
     * Get org info
     */
    fun getOrgInfo(): OrganizationInfo? {
        return prefs.getString(KEY_ORG_INFO, null)?.let {
            Gson().fromJson(it, OrganizationInfo::class.java)
        }
    }

    /**
     * Clear org info
     */
    fun clearOrgInfo() {
        prefs.edit { remove(KEY_ORG_INFO) }
    }

    /**
     * Save location visibility
     */
    fun setLocateInvisible(locateInvisible: Int) {
        prefs.edit { putInt(KEY_LOCATE_INVISIBLE, locateInvisible) }
    }

    /**
     * Get location visibility
     */
    fun getLocateInvisible(): Int {
        // Defaults to 0 when never set.
        return prefs.getInt(KEY_LOCATE_INVISIBLE, 0)
    }

}
